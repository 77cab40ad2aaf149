/*
 * Renders account change-flow records as list rows with a round image, description, signed amount
 * and creation time. BaseQuickAdapter calls convert once per visible row with that row's record. A
 * row tap goes to an optional listener as the row's current adapter position.
 */
package com.elmetix.wlb_wls.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountChangeFlowResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.List;

public class ChongzhiAdapter extends BaseQuickAdapter<AccountChangeFlowResponse, BaseViewHolder> {

    private OnItemClickListenser onItemClickListenser;
    private String uuid;

    public ChongzhiAdapter(int layoutResId, List data, String uuid) {
        super(layoutResId, data);
        this.uuid = uuid;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    @Override
    protected void convert(final BaseViewHolder holder, AccountChangeFlowResponse item) {
        GlideImageLoader.displayyuanImage(mContext, item.getImg(), (ImageView) holder.getView(R.id.liushui_img), R.mipmap.left_logo);
        holder.setText(R.id.liushui_title, item.getDescription());
        // Direction 0 counts as spending: a display amount whose text is 12.50 shows as -12.50 in
        // black. Any other direction shows +12.50 in the primary color.
        if (item.getChangeDirection().intValue() == 0) {//支出
            holder.setText(R.id.liushui_money, "-"+item.getDisplayAmount().toString());
            ((TextView) holder.getView(R.id.liushui_money)).setTextColor(ContextCompat.getColor(mContext, R.color.black1));
        } else {
            holder.setText(R.id.liushui_money, "+"+item.getDisplayAmount().toString());
            ((TextView) holder.getView(R.id.liushui_money)).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
        // Formats the creation time with a year, month and day pattern followed by 24-hour hours
        // and minutes.
        holder.setText(R.id.liushui_time, DatetimeUtil.fmtDate(item.getGmtCreate(), "yyyy年MM月dd日 HH:mm"));
        // getAdapterPosition is read at tap time, so the reported index stays right after rows
        // above are inserted or removed. With no listener set, the tap is ignored.
        holder.itemView.setOnClickListener(view -> {
            if (null != onItemClickListenser) {
                onItemClickListenser.onClick(holder.getAdapterPosition());
            }
        });
    }


}
