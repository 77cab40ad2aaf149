/*
 * Shows AccountCashCouponBO coupons as rows with amount, minimum-spend text, validity range and a
 * status label. The status code sets the styling: the Unused code gets one set of colors, a top
 * image and a status background, and any other code gets the muted set. Row taps reach
 * OnItemClickListenser with the position, and taps on the status label reach ItemClickListenser
 * with the position and view id. Both listeners are optional and are checked for null when the tap
 * happens.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.hongbao.AccountCashCouponBO;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AccountCashCouponStatusEnum;

import java.util.List;

public class HongbaoAdapter extends RecyclerView.Adapter<HongbaoAdapter.HongbaoViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<AccountCashCouponBO> Data;
    private OnItemClickListenser onItemClickListenser;
    private ItemClickListenser itemClickListenser;

    public HongbaoAdapter(Context context, List<AccountCashCouponBO> data) {
        this.context = context;
        Data = data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void setData(List<AccountCashCouponBO> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HongbaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.qianbao_item, parent, false);
        return new HongbaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HongbaoViewHolder holder, int position) {

        AccountCashCouponBO bo = Data.get(position);
        // The empty-string prefix turns the numeric amount into the string that Utils.getValue
        // takes.
        holder.money.setText("" + Utils.getValue("" + bo.getAmount()));
        // For example, a spend amount of 100 gives 满, then Utils.getValue("100"), then 可用.
        holder.maxmoney.setText("满" + Utils.getValue("" + bo.getSpendAmount()) + "可用");
        // Both ends use the yyyy.MM.dd pattern and are joined with a hyphen into a single range
        // string.
        holder.date.setText(DatetimeUtil.formatDate(bo.getFrom(), "yyyy.MM.dd") + "-" + DatetimeUtil.formatDate(bo.getTo(), "yyyy.MM.dd"));
        // Each branch sets every styled view, so a recycled holder never keeps colors or images
        // from the row it showed before.
        if (bo.getStatus() == AccountCashCouponStatusEnum.Unused.getCode()) {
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
        }
        // The label text comes from the enum entry looked up by the same status code that chose
        // the styling.
        holder.status.setText(AccountCashCouponStatusEnum.byCode(bo.getStatus()).getDescription());
        // Both lambdas capture the position at bind time and pass it unchanged to the listeners.
        holder.itemView.setOnClickListener((v) -> {
            if (onItemClickListenser != null) onItemClickListenser.onClick(position);
        });
        holder.status.setOnClickListener((v) -> {
            if (itemClickListenser != null) itemClickListenser.onClick(position, v.getId());
        });

    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }


    /**
     * View references are looked up once per inflated layout and reused on every bind.
     */
    class HongbaoViewHolder extends RecyclerView.ViewHolder {

        TextView status;
        TextView money, moneytext, maxmoney, date, tijiao, tijiaotext, text1, text2;
        ImageView topview;
        ConstraintLayout constrainlayout;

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

        }
    }
}
