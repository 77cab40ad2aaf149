/*
 * Lists the users who hold a coupon, one row per CouponUserResponse, showing name, avatar,
 * validity dates, and the spend threshold with its discount. The type fixed at construction picks
 * one of two status labels for every row, so each adapter instance serves a single kind of history
 * list. setData replaces the list and redraws all rows, and a null list shows nothing.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CouponUserResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.List;

public class YouhuiquanHistoryAdapter extends RecyclerView.Adapter<YouhuiquanHistoryAdapter.RecodesViewHolder> {
    private Context context;
    private List<CouponUserResponse> Data;
    private OnItemClickListenser onItemClickListenser;
    /**
     * Set once in the constructor and has no setter; bind compares it with 2 to choose the status
     * label.
     */
    private int type;

    public YouhuiquanHistoryAdapter(Context context, List<CouponUserResponse> list, int i) {
        this.context = context;
        this.Data = list;
        this.type = i;
    }

    public void setData(List<CouponUserResponse> list) {
        this.Data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    @Override
    public RecodesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RecodesViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_youhuiquanhistory, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecodesViewHolder recodesViewHolder, int i) {
        CouponUserResponse couponUserResponse = this.Data.get(i);
        // The label depends only on type, never on the row's data, so every row in one adapter
        // shows the same status.
        if (this.type == 2) {
            recodesViewHolder.status.setText("TA还未使用");
        } else {
            recodesViewHolder.status.setText("已使用");
        }
        recodesViewHolder.name.setText(couponUserResponse.getUserName());
        // Start and end dates are formatted as year-month-day and joined with " ~ ", e.g. 2 dates
        // give "start ~ end".
        recodesViewHolder.date.setText(DatetimeUtil.formatDate(couponUserResponse.getFrom(), "yyyy-MM-dd") + " ~ " + DatetimeUtil.formatDate(couponUserResponse.getTo(), "yyyy-MM-dd"));
        // Threshold and discount are concatenated as given, e.g. spendAmount 100 and amount 10
        // give 满100-10.
        recodesViewHolder.money.setText("满" + couponUserResponse.getSpendAmount() + "-" + couponUserResponse.getAmount());
        GlideImageLoader.displayyuanImage(this.context, couponUserResponse.getAvatar(), recodesViewHolder.imageView, R.mipmap.left_logo);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be created before any data arrives.
        return this.Data == null ? 0 : this.Data.size();
    }

    class RecodesViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView money;
        TextView name;
        TextView status;
        ImageView imageView;

        public RecodesViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.youhuihistory_name);
            this.money = (TextView) view.findViewById(R.id.youhuihistory_money);
            this.date = (TextView) view.findViewById(R.id.youhuihistory_date);
            this.status = (TextView) view.findViewById(R.id.youhuihistory_status);
            this.imageView = (ImageView) view.findViewById(R.id.youhuihistory_image);
        }
    }
}
