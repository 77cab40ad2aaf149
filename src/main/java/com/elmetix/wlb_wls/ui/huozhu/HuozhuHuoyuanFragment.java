/*
 * Shows one cargo owner's cargo entries as a list and opens a detail screen when an entry is
 * tapped. The owner id comes from the fragment arguments. The entries come from outside through
 * setData, which may be called before or after the view exists. Tap handling has three cases. If
 * the logged-in user's id equals the owner id, it opens HuoyuanInfoNewActivity. If the entry's
 * offer type is 1, it shows a dialog. Otherwise it opens ZhaohuoInfoActivity.
 */
package com.elmetix.wlb_wls.ui.huozhu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.CommonAdapter;
import com.elmetix.wlb_wls.adapter.ViewHolder;
import com.elmetix.wlb_wls.moudle.newmoudle.Cargo;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.huoyuan.HuoyuanInfoNewActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.ZhaohuoInfoActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class HuozhuHuoyuanFragment extends BaseRxDetailFragment{
    /**
     * The list that both the adapter and the click handler index by position. setData replaces it,
     * so both must end up reading the same list.
     */
    private List<Cargo> Data = new ArrayList<>();
    private CommonAdapter<Cargo> adapter;
    MyListView listview;
    private String uuid;
    private HuozhuHuoyuanFragment huozhufragment;

    /**
     * The uuid goes into the arguments rather than a field, so it is still present when the
     * fragment is recreated and onCreateView reads it.
     */
    public static HuozhuHuoyuanFragment newInstance( String uuid){
        Bundle args = new Bundle();
        args.putString("uuid",uuid);

        HuozhuHuoyuanFragment fragment = new HuozhuHuoyuanFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The whole fragment view is this single list, built in code with no layout inflated.
        listview = new MyListView(_mActivity);
        uuid = getArguments().getString("uuid");
        listview.setDivider(null);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id){
                // The logged-in user's id is compared with the owner id, so the stored user and
                // its id must be non-null here.
                if(SharedPrefsUtil.getUser(_mActivity).getId().equals(uuid)){
                    Intent intent = new Intent(_mActivity, HuoyuanInfoNewActivity.class);
                    intent.putExtra("uuid",Data.get(position).getId().toString());
                    startActivity(intent);
                }else if(Data.get(position).getOfferType()==1){
                    //1:仅限司机报价
                    showDialog("抱歉，该货源被货主设为仅限司机报价，您不能查看");
                }else {
                    Intent intent = new Intent(_mActivity, ZhaohuoInfoActivity.class);
                    intent.putExtra("demandId",Data.get(position).getId().toString());
                    startActivity(intent);
                }
            }
        });
        // The adapter is built over whatever Data holds now. If setData ran before this, the given
        // list is shown right away.
        listview.setAdapter(adapter = new CommonAdapter<Cargo>(_mActivity, Data, R.layout.activity_huozhuinfo_listviewitem){
            @Override
            public void convert(ViewHolder holder,Cargo info,int position){
                holder.setText(R.id.huozhuinfo_listview_startadd,Utils.getCityString(info.getStartCity())+" → "+ Utils.getCityString(info.getEndCity()));
                // Only the hour and minute of the last-modified time are shown, for example 14:05.
                holder.setText(R.id.huozhuinfo_listview_date, DatetimeUtil.formatDate(info.getGmtModified(), "HH:mm"));
                StringBuffer sb = new StringBuffer();
                // Weight and volume are appended only when present and non-zero. Length and model
                // fall back to fixed words. For example, weight null, volume 0, length "9.6" and
                // an empty model give "9.6米 车型不限".
                if(info.getWeight()!=null&&info.getWeight().doubleValue()!=0){
                    sb.append(Utils.getValue(info.getWeight()+"")+"吨"+" ");
                }
                if(info.getVolume()!=null&&info.getVolume().doubleValue()!=0){
                    sb.append(Utils.getValue(info.getVolume()+"")+"方"+" ");
                }
                if(TextUtils.isEmpty(info.getLength())){
                    sb.append("配货 ");
                }else{
                    sb.append(info.getLength()+"米 ");
                }
                if(TextUtils.isEmpty(info.getModel())){
                    sb.append("车型不限");
                }else{
                    sb.append(info.getModel());
                }
                holder.setText(R.id.huozhuinfo_listview_huoinfo, sb.toString());
            }
        });
        return listview;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState){
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Always replaces Data, so later taps read the new list. The adapter is updated only if
     * onCreateView has already built it; otherwise onCreateView picks up this list.
     */
    public void setData(List<Cargo> data){
        this.Data = data;
        if(adapter!=null){
            adapter.setData(data);
        }
    }
}
