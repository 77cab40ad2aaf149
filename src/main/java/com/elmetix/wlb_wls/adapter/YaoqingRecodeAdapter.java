/*
 * Lists invited users (CashCouponInvitedUserBO) in yaoqing_recodesitem rows. A boolean fixed at
 * construction picks one presentation for all rows: true shows the registration date, a credited
 * status and the cash amount, and false shows a pending status with the date and no amount. Each
 * row shows the user name, or the mobile number when the name is empty. setData swaps the list and
 * redraws every row.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.CashCouponInvitedUserBO;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.Utils;

import java.util.List;

public class YaoqingRecodeAdapter extends RecyclerView.Adapter<YaoqingRecodeAdapter.RecodesViewHolder> {
    private List<CashCouponInvitedUserBO> Data;
    private Context context;
    /**
     * Chosen once in the constructor; no setter changes it, so switching modes needs a new
     * adapter.
     */
    private boolean type;
    private OnItemClickListenser onItemClickListenser;

    public YaoqingRecodeAdapter(Context context,List<CashCouponInvitedUserBO> Data,boolean type) {
        this.Data = Data;
        this.context = context;
        this.type = type;
    }

    public void setData(List<CashCouponInvitedUserBO> Data){
        this.Data = Data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser){
        this.onItemClickListenser = onItemClickListenser;
    }

    @Override
    public RecodesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecodesViewHolder(LayoutInflater.from(context).inflate(R.layout.yaoqing_recodesitem,parent,false));
    }

    @Override
    public void onBindViewHolder(RecodesViewHolder recodesViewHolder, int position) {
        final CashCouponInvitedUserBO bo = Data.get(position);
        // TextUtils.isEmpty treats null and "" the same way, so either one falls back to the phone
        // number.
        if (!TextUtils.isEmpty(bo.getUserName())){
            recodesViewHolder.name.setText(bo.getUserName());
        }else {
            recodesViewHolder.name.setText(bo.getMobilePhone());
        }

        if (type){
            // In this mode, the date carries a suffix marking it as the registration date.
            recodesViewHolder.date.setText(DatetimeUtil.formatDate(bo.getGmtCreate(),"yyyy-MM-dd")+" 注册");
            recodesViewHolder.status.setText("已到账");
            // The amount is turned into a string and passed to Utils.getValue, and the result is
            // shown between a plus sign and a currency word.
            recodesViewHolder.money.setText("+"+Utils.getValue(""+bo.getAmount())+"元现金");
        }else {
            // The amount is cleared explicitly so this mode never shows a value in that view.
            recodesViewHolder.money.setText("");
            recodesViewHolder.status.setText("TA还未完善");
            recodesViewHolder.date.setText(DatetimeUtil.formatDate(bo.getGmtCreate(),"yyyy-MM-dd"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return Data == null ? 0 : Data.size();
    }

    class RecodesViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView money;
        TextView date;
        TextView status;
        public RecodesViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.recodes_name);
            money = itemView.findViewById(R.id.recodes_money);
            date = itemView.findViewById(R.id.recodes_date);
            status = itemView.findViewById(R.id.recodes_status);
        }
    }


}
