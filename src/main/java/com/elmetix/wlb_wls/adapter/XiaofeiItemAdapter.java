/*
 * Lists recharge history entries (AccountMemberRechargeHistoryResponse) in
 * activity_xiaofeiitem_recycle rows, each showing the amount, creation date and status
 * description. A row's button is shown only when the status code is 0, and tapping it reports the
 * row position to the OnItemClickListenser. setData swaps the list and redraws every row, and a
 * null list is shown as empty.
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
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountMemberRechargeHistoryResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.constants.AccountMemberRechargeHistoryStatusEnum;

import java.util.List;

public class XiaofeiItemAdapter extends RecyclerView.Adapter<XiaofeiItemAdapter.XiaofeiItemViewHolder> {
    private List<AccountMemberRechargeHistoryResponse> Data;
    private Context context;
    private OnItemClickListenser onItemClickListenser;

    public XiaofeiItemAdapter(Context context, List<AccountMemberRechargeHistoryResponse> Data) {
        this.context = context;
        this.Data = Data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser){
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<AccountMemberRechargeHistoryResponse> Data){
        this.Data = Data;
        notifyDataSetChanged();
    }

    @Override
    public XiaofeiItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_xiaofeiitem_recycle,parent,false);
        XiaofeiItemViewHolder holder = new XiaofeiItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(XiaofeiItemViewHolder holder, int position) {
        AccountMemberRechargeHistoryResponse response = Data.get(position);
        // The amount is concatenated after a currency sign, so it appears exactly as the response
        // object turns it into a string.
        holder.money.setText("￥"+response.getAmount());
        // A null creation time gets a fallback label instead of being passed to the formatter.
        if (response.getGmtCreate() != null){
            holder.date.setText(DatetimeUtil.formatDate(response.getGmtCreate(),"yyyy-MM-dd"));
        }else {
            holder.date.setText("时间异常");
        }

        // The status code is mapped through AccountMemberRechargeHistoryStatusEnum.byCode, and the
        // row shows that entry's description.
        holder.status.setText(AccountMemberRechargeHistoryStatusEnum.byCode(response.getStatus()).getDescription());
        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // row reused from a status-0 item would keep its button.
        if (response.getStatus() == 0){
            holder.sumb.setVisibility(View.VISIBLE);
        }else {
            holder.sumb.setVisibility(View.GONE);
        }
        // Replaced on each bind; it passes the position from this bind, and a null listener makes
        // the tap a no-op.
        holder.sumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenser != null){
                    onItemClickListenser.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return Data == null ? 0 : Data.size();
    }

    class XiaofeiItemViewHolder extends RecyclerView.ViewHolder{
        TextView money;
        TextView date;
        TextView status;
        TextView sumb;
        public XiaofeiItemViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.xiaofeiitem_money);
            date = itemView.findViewById(R.id.xiaofeiitem_date);
            status = itemView.findViewById(R.id.xiaofeiitem_status);
            sumb = itemView.findViewById(R.id.xiaofeiitem_btn);
        }
    }

}
