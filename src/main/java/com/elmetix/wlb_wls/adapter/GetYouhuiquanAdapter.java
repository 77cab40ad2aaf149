/*
 * Renders AccountCouponResponse entries as cards showing the amount, batch name, validity range,
 * company name and a status label. The status code picks one of two styles.
 * AccountCashCouponStatusEnum.Unused gets the red and black palette, the hongbao_use image, the
 * hongbaoround_shap1 background and a visible share area. Every other status gets the muted
 * palette, the hongbao_nuse image, the hongbaoround_shap2 background and a hidden share area. A
 * tap on the whole card goes to OnItemClickListenser with the position. A tap on the status label
 * or the share area goes to ItemClickListenser with the position and the tapped view's id.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountCouponResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AccountCashCouponStatusEnum;

import java.util.List;

public class GetYouhuiquanAdapter extends RecyclerView.Adapter<GetYouhuiquanAdapter.HongbaoViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<AccountCouponResponse> Data;
    /**
     * Both listeners are optional; each click handler checks for null before calling.
     */
    private OnItemClickListenser onItemClickListenser;
    private ItemClickListenser itemClickListenser;

    public GetYouhuiquanAdapter(Context context, List<AccountCouponResponse> data) {
        this.context = context;
        this.Data = data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    /**
     * Replaces the list reference without copying it and redraws every card.
     */
    public void setData(List<AccountCouponResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HongbaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.qianbao_item, parent, false);

        HongbaoViewHolder viewHolder = new HongbaoViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HongbaoViewHolder holder, int position) {
        AccountCouponResponse response = Data.get(position);
        // The amount is turned into a string and passed through Utils.getValue, and the result is
        // shown as-is.
        holder.money.setText("" + Utils.getValue("" + response.getAmount()));
        holder.maxmoney.setText(response.getBatchName());
        // Shows the validity range as the start date and the end date, each formatted with the
        // pattern yyyy.MM.dd, joined by a hyphen.
        holder.date.setText(DatetimeUtil.formatDate(response.getFrom(), "yyyy.MM.dd") + "-" + DatetimeUtil.formatDate(response.getTo(), "yyyy.MM.dd"));
        // This label and the condition line below are set the same way for every card; only the
        // company name changes per entry.
        holder.tijiao.setText("仅限运费抵扣使用");
        holder.tijiaotext.setText("使用条件：" + response.getCompanyName() + "运费抵扣券");
        // Every color, image, background and visibility is set in both branches because holders
        // are reused. Leaving one out of a branch would carry the previous card's style over to
        // this one.
        if (response.getStatus() == AccountCashCouponStatusEnum.Unused.getCode()) {
            holder.money.setTextColor(ContextCompat.getColor(context, R.color.red1));
            holder.moneytext.setTextColor(ContextCompat.getColor(context, R.color.red1));
            holder.maxmoney.setTextColor(ContextCompat.getColor(context, R.color.black1));
            holder.date.setTextColor(ContextCompat.getColor(context, R.color.black1));
            holder.tijiao.setTextColor(ContextCompat.getColor(context, R.color.black1));
            holder.tijiao.setTextColor(ContextCompat.getColor(context, R.color.black1));
            holder.tijiaotext.setTextColor(ContextCompat.getColor(context, R.color.black666));
            holder.text1.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.text2.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.topview.setImageResource(R.mipmap.hongbao_use);
            holder.status.setBackgroundResource(R.drawable.hongbaoround_shap1);
            // The share area is visible only for Unused cards; a GONE view cannot be tapped, so
            // only those cards can raise the share click.
            holder.shareLinear.setVisibility(View.VISIBLE);
        } else {
            holder.money.setTextColor(ContextCompat.getColor(context, R.color.red2));
            holder.moneytext.setTextColor(ContextCompat.getColor(context, R.color.red2));
            holder.maxmoney.setTextColor(ContextCompat.getColor(context, R.color.text_hint1));
            holder.date.setTextColor(ContextCompat.getColor(context, R.color.text_hint1));
            holder.tijiao.setTextColor(ContextCompat.getColor(context, R.color.text_hint1));
            holder.tijiao.setTextColor(ContextCompat.getColor(context, R.color.text_hint1));
            holder.tijiaotext.setTextColor(ContextCompat.getColor(context, R.color.text_hint1));
            holder.text1.setTextColor(ContextCompat.getColor(context, R.color.red3));
            holder.text2.setTextColor(ContextCompat.getColor(context, R.color.red3));
            holder.topview.setImageResource(R.mipmap.hongbao_nuse);
            holder.status.setBackgroundResource(R.drawable.hongbaoround_shap2);
            holder.shareLinear.setVisibility(View.GONE);
        }

        // The label text comes from the enum entry that byCode finds for the status code, so it
        // follows the same code that chose the style above.
        holder.status.setText(AccountCashCouponStatusEnum.byCode(response.getStatus()).getDescription());

        // Each position is captured at bind time and passed on when the view is tapped.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(position);
            }
        });

        // The status label and the share area report through the same ItemClickListenser, which
        // tells them apart by v.getId(): R.id.hongbao_status for the label or R.id.hongbao_share
        // for the share area.
        holder.status.setOnClickListener(v -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.shareLinear.setOnClickListener(v -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, v.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    /**
     * Views are looked up once per inflated card and reused on every later bind.
     */
    class HongbaoViewHolder extends RecyclerView.ViewHolder {
        TextView money;//价格
        TextView moneytext;
        TextView maxmoney;
        TextView status;//优惠券状态
        TextView date;//有效日期
        TextView tijiao;
        TextView tijiaotext;
        /**
         * Only their colors change with the status; their text comes from the layout.
         */
        TextView text1, text2;
        ConstraintLayout constrainlayout;
        LinearLayout shareLinear;
        ImageView topview;

        public HongbaoViewHolder(@NonNull View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.hongbao_money);
            moneytext = itemView.findViewById(R.id.hongbao_moneytext);
            maxmoney = itemView.findViewById(R.id.hongbao_maxmoney);
            status = itemView.findViewById(R.id.hongbao_status);
            date = itemView.findViewById(R.id.hongbao_date);
            tijiao = itemView.findViewById(R.id.hongbao_tijiao);
            tijiaotext = itemView.findViewById(R.id.hongbao_tijiaotext);
            text1 = itemView.findViewById(R.id.textView8);
            text2 = itemView.findViewById(R.id.textView7);
            topview = itemView.findViewById(R.id.hongbao_top);
            constrainlayout = itemView.findViewById(R.id.hongbao_constrainlayout);
            shareLinear = itemView.findViewById(R.id.hongbao_share);
        }
    }
}
