/*
 * Shows a member's point history. Each row holds the source name, the point change with a sign and
 * the date. setData swaps the list and redraws it, and a row tap reports the row's position to an
 * optional OnItemClickListenser.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.jifen.AccountPointBO;

import java.util.List;

/**
 * @Description: 个人积分适配器
 */
public class JifenAdapter extends RecyclerView.Adapter<JifenAdapter.JifenHolder> {
    private Context context;
    private List<AccountPointBO> Data;
    /**
     * Stored from the constructor but not read anywhere in this adapter.
     */
    private String memberId;
    private OnItemClickListenser onItemClickListenser;

    public JifenAdapter(List<AccountPointBO> Data, Context context, String memberId) {
        this.Data = Data;
        this.context = context;
        this.memberId=memberId;
    }

    public void setData(List<AccountPointBO> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    @Override
    public JifenHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JifenHolder(LayoutInflater.from(context).inflate(R.layout.jifen_item, parent, false));
    }

    @Override
    public void onBindViewHolder(JifenHolder holder, final int position) {
        AccountPointBO infoBean = Data.get(position);
        holder.title.setText(infoBean.getSourceName());
        // A change direction of 0 means points were deducted; any other value means they were
        // added. For example, 20 points with direction 0 shows "-20", and with direction 1 shows
        // "+20".
        if(infoBean.getChangeDirection().byteValue()==0){
            holder.jifen.setText("-"+infoBean.getPoint());
        }else{
            holder.jifen.setText("+"+infoBean.getPoint());
        }

        holder.date.setText(infoBean.getDate());

        // The listener keeps the position captured at bind time, so a tap reports the index this
        // row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener set, taps do nothing.
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list instead of failing.
        if (Data == null) {
            return 0;
        }
        return Data.size();
    }

    class JifenHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView date;
        TextView jifen;

        public JifenHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.jifenitem_title);
            date = itemView.findViewById(R.id.jifenitem_date);
            jifen = itemView.findViewById(R.id.jifenitem_jifen);
        }
    }
}
