/*
 * RecyclerView adapter that lists XiaofeiBean account records: a use-type label, the remaining
 * balance, a formatted creation time and a signed amount. Type 1 shows as a deduction and every
 * other type as an addition, each in its own colour. Row taps report the bound position to an
 * optional OnItemClickListenser. setData replaces the list and redraws.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.XiaofeiBean;
import com.elmetix.wlb_wls.util.DatetimeUtil;

import java.util.List;

public class BzjtemAdapter extends RecyclerView.Adapter<BzjtemAdapter.XiaofeiItemViewHolder> {
    private List<XiaofeiBean> Data;
    private Context context;

    private OnItemClickListenser onItemClickListenser;

    public BzjtemAdapter(Context context, List<XiaofeiBean> data) {
        this.context = context;
        Data = data;

    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<XiaofeiBean> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @Override
    public XiaofeiItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_bzjitem_recycle, parent, false);
        XiaofeiItemViewHolder holder = new XiaofeiItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(XiaofeiItemViewHolder holder, final int position) {
        // The click handler is attached again on every bind, so a reused holder reports its newest
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(position);
                }
            }
        });

        holder.text.setText(Data.get(position).getUseType());
        // Appending an empty string turns the remaining money value into text.
        holder.rangemoney.setText(Data.get(position).getRemainingMoney() + "");
        holder.date.setText(DatetimeUtil.formatDate(Data.get(position).getCreateDate(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        // Example: type 1 with use money 20 shows -20 in colorPrimary, while type 0 or 2 with 20
        // shows +20 in tixian_0.
        if (Data.get(position).getType() == 1) {
            holder.xiaofeimoney.setText("-" + Data.get(position).getUseMoney());
            holder.xiaofeimoney.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.xiaofeimoney.setText("+" + Data.get(position).getUseMoney());
            holder.xiaofeimoney.setTextColor(ContextCompat.getColor(context, R.color.tixian_0));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be created before data arrives.
        return Data == null ? 0 : Data.size();
    }

    class XiaofeiItemViewHolder extends RecyclerView.ViewHolder {
        TextView text, date, rangemoney, xiaofeimoney;

        public XiaofeiItemViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            date = itemView.findViewById(R.id.chongzhi_listvie_date);
            rangemoney = itemView.findViewById(R.id.xiaofei_rangemoney);
            xiaofeimoney = itemView.findViewById(R.id.xiaofei_xiaofeimoney);
        }
    }
}
