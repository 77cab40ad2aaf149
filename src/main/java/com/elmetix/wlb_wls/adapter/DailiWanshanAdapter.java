/*
 * Binds a list of RecommendCodeResponse records to RecyclerView rows built from item_dailiwanshan.
 * Each row shows an avatar, the user name with one of two suffixes chosen by
 * getAccountCompleteOnly, the formatted binding time and a commission badge. The list is held by
 * reference and replaced through setData, which rebinds every row. Each row's views are looked up
 * once in HongbaoViewHolder and then reused for other items, so onBindViewHolder has to set every
 * view, visibility included, on every call.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.RecommendCodeResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoOrderCommissionStatusEnum;

import java.util.List;

public class DailiWanshanAdapter extends RecyclerView.Adapter<DailiWanshanAdapter.HongbaoViewHolder> {

    /**
     * Backing list, kept by reference; a null list is shown as zero rows by getItemCount.
     */
    private List<RecommendCodeResponse> Data;
    private Context context;
    private int type;
    private ItemClickListenser itemClickListenser;

    public DailiWanshanAdapter(Context context, List<RecommendCodeResponse> data) {
        this.context = context;
        this.type = type;
        Data = data;
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged, so all visible rows are rebound rather
     * than updated one by one.
     */
    public void setData(List<RecommendCodeResponse> data) {
        this.Data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @NonNull
    @Override
    public HongbaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // lets the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dailiwanshan, parent, false);
        return new HongbaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HongbaoViewHolder holder, int position) {
        RecommendCodeResponse response = Data.get(position);
        GlideImageLoader.displayyuanImage(context, response.getAvatar(), holder.head, R.mipmap.left_logo);
        if (response.getAccountCompleteOnly()){
            holder.name.setText(response.getUserName()+"-仅完善个人信息");
        }else {
            holder.name.setText(response.getUserName()+"-已完善用户");
        }
        holder.date.setText("绑定时间："+DatetimeUtil.formatDate(response.getGmtCreate(),DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        // The commission badge is only shown while in transport or once balanced
        if (response.getCommissionStatus() == null || (response.getCommissionStatus().intValue()!=CargoOrderCommissionStatusEnum.Transportation.getCode() && response.getCommissionStatus().intValue()!=CargoOrderCommissionStatusEnum.Balanced.getCode())){
            // GONE is set explicitly because a recycled row may still show the badge from the item
            // it displayed before.
            holder.status.setVisibility(View.GONE);
        }else {
            holder.status.setVisibility(View.VISIBLE);
            // Balanced gets the dailiwanshan_shap background, the yongjinText colour and the 已返
            // prefix, and Transportation, the only other code reaching here, gets the shap1
            // background and the hint colour with 待返. In both cases the amount goes through
            // Utils.getValue on its string form before the 元 suffix is added.
            if (response.getCommissionStatus() != null && response.getCommissionStatus().intValue()==CargoOrderCommissionStatusEnum.Balanced.getCode()){
                holder.status.setBackground(ContextCompat.getDrawable(context, R.drawable.dailiwanshan_shap));
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.yongjinText));
                holder.status.setText("已返"+ Utils.getValue(response.getCommissionAmount().toString())+"元");
            }else {
                holder.status.setBackground(ContextCompat.getDrawable(context, R.drawable.dailiwanshan_shap1));
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.text_hint));
                holder.status.setText("待返"+ Utils.getValue(response.getCommissionAmount().toString())+"元");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set, or was set to null, yields no rows.
        return Data == null ? 0 : Data.size();
    }

    class HongbaoViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name, date, status;
        public HongbaoViewHolder(@NonNull View itemView) {
            super(itemView);
            // These lookups run once per holder, so binding does no findViewById calls.
            head = itemView.findViewById(R.id.yongjin_head);
            name = itemView.findViewById(R.id.yongjin_name);
            date = itemView.findViewById(R.id.yongjin_date);
            status = itemView.findViewById(R.id.yongjin_status);
        }
    }
}
