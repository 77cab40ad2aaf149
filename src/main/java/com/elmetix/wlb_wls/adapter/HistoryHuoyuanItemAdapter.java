/*
 * Binds a list of CargoResponse records to RecyclerView rows showing route, cargo description,
 * creation time and guarantee and multi-shipment icons. A flag fixed at construction picks one of
 * two action layouts. With flag true, rows show delete, share, a refresh label, an unread badge
 * and a line of view, offer and call counts. With flag false, share, delete and the badge are
 * hidden and the main button reads as republish. Setting type to 1 reveals a per-row checkbox
 * whose state lives in a position-keyed SparseBooleanArray. Row taps reach OnItemClickListenser
 * with the position, the three buttons reach ItemClickListenser with position and view id, and
 * dragging the badge away reports the position to GooViewInterFace.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.GooViewInterFace;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum;
import com.elmetix.wlb_wls.util.view.gooview.view.GooViewListener;

import java.util.List;

public class HistoryHuoyuanItemAdapter extends RecyclerView.Adapter<HistoryHuoyuanItemAdapter.VH> {
    private Context context;
    private List<CargoResponse> Data;
    private OnItemClickListenser onItemClickListenser;
    private GooViewInterFace gooViewInterFace;
    /**
     * True when built with the three-argument constructor; onBindViewHolder reads it on every bind
     * to choose the action layout.
     */
    private boolean flag;
    private int type=0;//为1时显示勾选框
    /**
     * Checkbox state per adapter position. Missing keys read as false, so after clearing every row
     * shows unchecked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();
    private ItemClickListenser clickListenser;
    public HistoryHuoyuanItemAdapter(List<CargoResponse> data,Context context,ItemClickListenser clickListenser) {
        Data = data;
        flag=true;
        this.context=context;
        this.clickListenser=clickListenser;
    }

    public HistoryHuoyuanItemAdapter(List<CargoResponse> data,Context context,ItemClickListenser clickListenser,boolean flgas) {
        Data = data;
        this.flag=flgas;
        this.context=context;
        this.clickListenser=clickListenser;
    }

    public int getType() {
        return type;
    }

    /**
     * Clearing checks before the redraw means each mode switch starts with nothing selected.
     * notifyDataSetChanged rebinds the visible rows so checkbox visibility follows the new type.
     */
    public void setType(int type) {
        this.type = type;
        checkedStates.clear();
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setGooViewInterFace(GooViewInterFace gooViewInterFace) {
        this.gooViewInterFace = gooViewInterFace;
    }

    /**
     * Only the list reference changes here; checkedStates keeps its entries, so any existing
     * checks stay tied to positions, not to records.
     */
    public void setData(List<CargoResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.activity_huoyuanitem_item1,parent,false);
      VH vh=  new VH(view);
        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        holder.itemView.setOnClickListener((v)-> {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(position);
                }
        });

        if(type==1){
            holder.checkBox.setVisibility(View.VISIBLE);
        }else{
            holder.checkBox.setVisibility(View.GONE);
        }
        // A recycled holder still carries the previous row's listener, so it is removed first;
        // otherwise setChecked would write this row's stored state into the old row's position.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedStates.get(position));
        holder.checkBox.setOnCheckedChangeListener((b, isChecked) -> checkedStates.put(position, isChecked));
        CargoResponse cargoResponse=Data.get(position);
        if(!flag){
            holder.weidu.setVisibility(View.GONE);
            holder. align.setText("重新发布");
            holder. share.setVisibility(View.GONE);
          holder.  del.setVisibility(View.GONE);
            holder.  del.setText("分享货源");
        }else{
            if(Data.get(position).getHintCount()>0){
                holder.weidu.setVisibility(View.VISIBLE);
            }else{
                holder.weidu.setVisibility(View.GONE);
            }

            holder.del.setVisibility(View.VISIBLE);
            holder. share.setVisibility(View.VISIBLE);
            holder.  align.setText("刷新置顶");
            holder. del.setText("删除货源");

            // Builds HTML for Html.fromHtml. Each count appears only when non-null and non-zero,
            // and the call count only when positive. For example, views 12, offers 0 and calls 3
            // give a bold orange 12 with 人浏览 followed by a bold orange 3 with 人联系. With no counts
            // the text is empty.
            StringBuffer stringBuffer=new StringBuffer();
            if(cargoResponse.getViewCount()!=null&&cargoResponse.getViewCount()!=0) stringBuffer.append("<font color='#FD9000'><b>"+ cargoResponse.getViewCount()+"</b></font>人浏览　");
            if(cargoResponse.getOfferCount()!=null&&cargoResponse.getOfferCount()!=0) stringBuffer.append("<font color='#FD9000'><b>"+cargoResponse.getOfferCount()+"</b></font>人报价　");
            if(cargoResponse.getPhoneCallCount()!=null&&cargoResponse.getPhoneCallCount()>0) stringBuffer.append("<font color='#FD9000'><b>"+cargoResponse.getPhoneCallCount()+"</b></font>人联系");
            holder. baojiainfo.setText(Html.fromHtml(stringBuffer.toString()));

        }
        holder.  time.setText(DatetimeUtil.getDateString(cargoResponse.getGmtCreate()));

        // Parts are added in this order: weight 吨, volume 方, name, length, model. For example,
        // weight 5.0, volume null, name 钢材, length 9.6 and an empty model give
        // Utils.getValue("5.0") followed by 吨 钢材 9.6米 车型不限.
        StringBuffer  stringBuffer=new StringBuffer();
        if(cargoResponse.getWeight()!=null&& cargoResponse.getWeight()!=0) stringBuffer.append(Utils.getValue(cargoResponse.getWeight()+"")+"吨 ");
        if(cargoResponse.getVolume()!=null&& cargoResponse.getVolume()!=0) stringBuffer.append(Utils.getValue(cargoResponse.getVolume()+"")+"方 ");
        if(!TextUtils.isEmpty(cargoResponse.getName())) stringBuffer.append(cargoResponse.getName()+" ");
        // An empty length shows 配货. A length that already contains 米 is used as is; otherwise 米 is
        // appended, so the unit never appears twice.
        if(TextUtils.isEmpty(cargoResponse.getLength()))stringBuffer.append("配货 ");
        else {
            if(cargoResponse.getLength().contains("米"))  stringBuffer.append(cargoResponse.getLength()+" ");
            else  stringBuffer.append(cargoResponse.getLength()+"米 ");
        }
        if(TextUtils.isEmpty(cargoResponse.getModel()))stringBuffer.append("车型不限");
        else {
            stringBuffer.append(cargoResponse.getModel());
        }
        holder.    huoname.setText(stringBuffer.toString());
        // The guarantee icon is hidden only when the type code equals Not_Guaranteed; every other
        // code shows it.
        if(cargoResponse.getGuaranteedType().intValue()== CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode()){
            holder.  baozhang.setVisibility(View.GONE);
        }else {
            holder.  baozhang.setVisibility(View.VISIBLE);
        }
        // A multi-shipment route is built from Utils.getCityString of the start and end cities
        // plus the child count, so three children end in 等3票货. A single shipment uses the display
        // city strings.
        if(cargoResponse.getMultiple()){
            holder.  duopiao.setVisibility(View.VISIBLE);
            holder.startaddress.setText(Utils.getCityString(cargoResponse.getStartCity())+" → "+Utils.getCityString(cargoResponse.getEndCity())+"等"+cargoResponse.getChildList().size()+"票货");
        }else{
            holder.  duopiao.setVisibility(View.GONE);
            holder.startaddress.setText(cargoResponse.getDisplayStartCity()+" → "+cargoResponse.getDisplayEndCity());
        }
        // All three buttons send the same position, and the listener tells them apart by the
        // clicked view id.
        holder.  del.setOnClickListener((v)->{
         clickListenser.onClick(position,v.getId());
            });
          holder.  align.setOnClickListener((v)->{
              clickListenser.onClick(position,v.getId());
        });

         holder.   share.setOnClickListener((v)->{
             clickListenser.onClick(position,v.getId());
         });


        holder.weidu.setTag("新");
        // A new listener is made on every bind so that it captures this holder and position.
        // onDisappear forwards the position after the badge is dragged away, and onReset puts the
        // 新 text back and shows the badge again.
        GooViewListener listener = new GooViewListener(context,holder.weidu) {
            @Override
            public void onDisappear(PointF mDragCenter) {
                super.onDisappear(mDragCenter);


                if(gooViewInterFace!=null) {
                    gooViewInterFace.onDiss(position);
                }
            }

            @Override
            public void onReset(boolean isOutOfRange) {
                super.onReset(isOutOfRange);
                holder. weidu.setText("新");
                holder.weidu.setVisibility(View.VISIBLE);

            }
        };
        holder.weidu.setOnTouchListener(listener);


    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    class VH extends RecyclerView.ViewHolder{
        /**
         * References are looked up once per inflated layout in the constructor and reused on every
         * rebind.
         */
        TextView time,huoname,baojiainfo,startaddress,share,weidu,del,align;
        ImageView baozhang,duopiao;

        CheckBox checkBox;
        public VH(@NonNull View itemView) {
            super(itemView);
            time=itemView.findViewById(R.id.fahuoitem_time);
            baojiainfo=itemView.findViewById(R.id.baojiainfo_text);
            startaddress=itemView.findViewById(R.id.fahuoitem_startaddress);
            huoname=itemView.findViewById(R.id.fahuoitem_huoname);
            share=itemView.findViewById(R.id.fahuoitem_share);
            weidu=itemView.findViewById(R.id.fahuoitem_isreciver);
            del=itemView.findViewById(R.id.fahuoitem_del);
            align=itemView.findViewById(R.id.fahuoitem_aglin);
            checkBox=itemView.findViewById(R.id.huoyuanitem_checkbox);
            baozhang=itemView.findViewById(R.id.fahuoitem_baozhang);
            duopiao=itemView.findViewById(R.id.fahuoitem_duopiao);
        }
    }

}
