/*
 * Shows a list of incoming phone calls, one row per PhoneCallResponse, each with the caller's
 * avatar, name, call time and a call button. The rows read the offers list directly, so setData
 * only swaps the list and asks the adapter to redraw. Tapping a row opens a detail screen chosen
 * by the caller's user type.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.PhoneCallResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.car.ZhaocarInfoActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.LineInfoActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.constants.AppTypeEnum;
import com.elmetix.wlb_wls.util.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class HuoyuanPhoneFragment extends BaseRxDetailFragment {
    private View view;
    private MyListView listview;
    /**
     * Replaced as a whole by setData. The adapter and the item-click listener both read this field
     * when used, so they see the latest list.
     */
    private List<PhoneCallResponse> offers = new ArrayList<>();
    private HuoyuanPhoneAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.huoyuan_baojia_listview, null);
        listview = view.findViewById(R.id.huoyuaninfo_listview);
        // LINE callers open LineInfoActivity keyed by "uuid", and any other type opens
        // ZhaocarInfoActivity keyed by "carUserId". Both pass the same user id; only the extra
        // name differs.
        listview.setOnItemClickListener((parent, view, position, id) -> {
            PhoneCallResponse response = offers.get(position);
            if(AppTypeEnum.LINE.getCode() == response.getUserType()){
                Intent intent = new Intent(getActivity(), LineInfoActivity.class);
                intent.putExtra("uuid", offers.get(position).getUserId());
                getActivity().startActivity(intent);
            }else{
                Intent intent = new Intent(getActivity(), ZhaocarInfoActivity.class);
                intent.putExtra("carUserId", response.getUserId());
                getActivity().startActivity(intent);
            }
        });

        listview.setAdapter(adapter = new HuoyuanPhoneAdapter());
        return view;
    }

    /**
     * May run before onCreateView. The adapter is then still null and nothing is notified, but the
     * list is kept and read once the adapter is created. The list is stored by reference, not
     * copied.
     */
    public void setData(List<PhoneCallResponse> offers) {
        this.offers = offers;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    class HuoyuanPhoneAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list from setData counts as empty here instead of throwing.
            return offers == null ? 0 : offers.size();
        }

        @Override
        public Object getItem(int i) {
            return offers.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Holder reuse: a fresh row is inflated and its child views looked up once, then
            // cached in the tag. A recycled row just reads the tag back.
            PhoneHolder holder;
            if (view == null) {
                view = LayoutInflater.from(_mActivity).inflate(R.layout.huoyuaninfo_phone_listview_item, null);
                holder = new PhoneHolder();
                holder.headimg = view.findViewById(R.id.huoyuanphoneitem_head);
                holder.name = view.findViewById(R.id.huoyuanphoneitem_name);
                holder.carinfo = view.findViewById(R.id.huoyuanphoneitem_carinfo);
                holder.time = view.findViewById(R.id.huoyuanphoneitem_time);
                holder.call = view.findViewById(R.id.huoyuanbaojiaitem_call);
                view.setTag(holder);
            }
            holder = (PhoneHolder) view.getTag();
            final PhoneCallResponse response = offers.get(i);

            GlideImageLoader.displayCirlImage(getActivity(), response.getHeadImg(), holder.headimg);
            holder.time.setText(DatetimeUtil.getDateString(response.getGmtModified()) + "拨入");
            if(AppTypeEnum.LINE.getCode() == response.getUserType()){
                holder.carinfo.setVisibility(View.GONE);
                // LINE callers show company and user name joined by a dash and hide the vehicle
                // line. Others show only the user name plus vehicle info. In both cases the type
                // description in full-width brackets has every 版 removed.
                holder.name.setText(response.getComName()+"-"+response.getUserName()+"（"+AppTypeEnum.byCode(response.getUserType()).getDescription().replace("版","")+"）");
            }else{
                holder.name.setText(response.getUserName()+"（"+AppTypeEnum.byCode(response.getUserType()).getDescription().replace("版","")+"）");
                holder.carinfo.setVisibility(View.VISIBLE);
                holder.carinfo.setText(response.getVehicleInfo());
            }
            //点击拨打该用户的电话
            holder.call.setOnClickListener((v) -> {
                callPhone(response.getUserPhone());
            });
            return view;
        }

        class PhoneHolder {
            public ImageView headimg;
            public TextView name;
            public TextView carinfo;
            public TextView time;
            public ImageView call;
        }
    }
}
