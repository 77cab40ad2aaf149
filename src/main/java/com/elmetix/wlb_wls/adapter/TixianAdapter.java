/*
 * Binds a list of WithdrawCash records into RecyclerView rows. Each row shows the cash number, the
 * creation date formatted with DatetimeUtil.ZH_CN_DATETIME_PATTERN, the amount and a status label,
 * and the amount is colored by status. The list is held by reference. setData replaces it and
 * triggers a full rebind, and getItemCount treats a null list as empty. A row tap passes its bound
 * position to the listener given to setOnItemClickListenser; that listener is called without a
 * null check, so it has to be set before rows can be tapped.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.WithdrawCash;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.constants.WishdrawcashConstants;

import java.util.List;

public class TixianAdapter extends RecyclerView.Adapter<TixianAdapter.TixianViewHolder> {
    private Context context;
    private OnItemClickListenser onItemClickListenser;
    private List<WithdrawCash> Data;


    public TixianAdapter(Context context, List<WithdrawCash> data) {
        this.context = context;
        Data = data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<WithdrawCash> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @Override
    public TixianViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_tixianitem, parent, false);
        TixianViewHolder holder = new TixianViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(TixianViewHolder holder, int position) {

        // The click handler is replaced on every bind and captures the position from this bind, so
        // a tap reports the index the row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenser.onClick(position);
            }
        });

        holder.cashnum.setText(Data.get(position).getWithdrawCashNum());
        holder.date.setText(DatetimeUtil.fmtDate(Data.get(position).getCreateDate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        // Concatenating with an empty string turns the amount into text for the TextView.
        holder.money.setText(Data.get(position).getMoney() + "");
        // The status is stored as a string and parsed to an int for the WishdrawcashConstants
        // lookup, so a non-numeric status throws NumberFormatException here.
        holder.status.setText(WishdrawcashConstants.ENUM_APPLY_SETTLEEMENT_STATUS.getValueByName(Integer.parseInt(Data.get(position).getStatus())));
        // Color by status string: "0" gives black, "1" gives tixian_0, and any other value gives
        // colorPrimary.
        if (Data.get(position).getStatus().equals("0")) {
            holder.money.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (Data.get(position).getStatus().equals("1")) {
            holder.money.setTextColor(ContextCompat.getColor(context, R.color.tixian_0));
        } else {
            holder.money.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return Data == null ? 0 : Data.size();
    }

    class TixianViewHolder extends RecyclerView.ViewHolder {
        TextView cashnum, date, status, money;

        public TixianViewHolder(View itemView) {
            super(itemView);
            cashnum = itemView.findViewById(R.id.tixian_listvie_cashnum);
            date = itemView.findViewById(R.id.tixian_listvie_date);
            status = itemView.findViewById(R.id.tixian_listvie_status);
            money = itemView.findViewById(R.id.tixian_listvie_money);
        }
    }

}
