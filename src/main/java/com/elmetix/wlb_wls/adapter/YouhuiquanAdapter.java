/*
 * Shows a list of coupons, one card per CouponResponse, with its value, name, validity dates,
 * obtained and used counts and a status label. Click handlers for the update, delete and share
 * icons are attached once, when a holder is created. All three forward to a single
 * ItemClickListenser with the holder's current position and the clicked view's id, so the listener
 * tells the buttons apart by id. setData swaps in a whole new list and redraws every row, and bind
 * reads whichever list was last given.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CouponResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CouponEffectiveStatusEnum;

import java.util.List;

public class YouhuiquanAdapter extends RecyclerView.Adapter<YouhuiquanAdapter.CouponViewHolder> {
    private Context context;
    /**
     * Kept as given; may be null, in which case getItemCount reports zero rows.
     */
    private List<CouponResponse> Data;
    private ItemClickListenser itemClickListenser;

    public YouhuiquanAdapter(Context context, List<CouponResponse> list) {
        this.context = context;
        this.Data = list;
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    public void setData(List<CouponResponse> list) {
        this.Data = list;
        notifyDataSetChanged();
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.youhuiquan_item, viewGroup, false);
        CouponViewHolder couponViewHolder = new CouponViewHolder(inflate);
        // Hidden once per holder, and bind never changes its visibility, so recycled rows keep it
        // hidden.
        couponViewHolder.update.setVisibility(View.GONE);
        couponViewHolder.update.setOnClickListener(v -> {
            if (this.itemClickListenser != null) {
                // Position is read at click time rather than captured, so a recycled holder
                // reports the row it shows now; RecyclerView gives NO_POSITION (-1) if the holder
                // is not bound to a row.
                this.itemClickListenser.onClick(couponViewHolder.getAdapterPosition(), v.getId());
            }
        });
        couponViewHolder.delete.setOnClickListener(v -> {
            if (this.itemClickListenser != null) {
                this.itemClickListenser.onClick(couponViewHolder.getAdapterPosition(), v.getId());
            }
        });
        couponViewHolder.share.setOnClickListener(v -> {
            if (this.itemClickListenser != null) {
                this.itemClickListenser.onClick(couponViewHolder.getAdapterPosition(), v.getId());
            }
        });
        return couponViewHolder;
    }

    @Override
    public void onBindViewHolder(CouponViewHolder couponViewHolder, int i) {
        CouponResponse couponResponse = this.Data.get(i);
        // Category 1 shows a single amount, e.g. amount 5 gives ￥5; any other category shows a
        // range, e.g. min 1 and max 10 give ￥1~10. The category and the amounts are unboxed or
        // turned into strings, so they must be non-null.
        if (couponResponse.getCategory().intValue() == 1) {
            // Each of the four nested small tags shrinks the currency sign one more step, so it
            // renders well below the size of the figure.
            couponViewHolder.money.setText(Html.fromHtml("<small><small><small><small>￥</small></small></small></small>" + couponResponse.getAmount().toString()));
            couponViewHolder.jianmian.setText(couponResponse.getName());
        } else {
            couponViewHolder.money.setText(Html.fromHtml("<small><small><small><small>￥</small></small></small></small>" + couponResponse.getMinAmount().toString() + "~" + couponResponse.getMaxAmount().toString()));
            couponViewHolder.jianmian.setText(couponResponse.getName());
        }
        // Both ends are formatted as year-month-day and joined with " - ".
        couponViewHolder.date.setText(DatetimeUtil.formatDate(couponResponse.getFrom(), "yyyy-MM-dd") + " - " + DatetimeUtil.formatDate(couponResponse.getTo(), "yyyy-MM-dd"));
        // Each count sits inside its own coloured, underlined HTML span, and Html.fromHtml turns
        // the markup into styled text.
        couponViewHolder.get.setText(Html.fromHtml("共有 <font color='#FD9000'><u>" + couponResponse.getObtainedNumber() + "人</u></font> 领取　<font color='#FD9000'><u>" + couponResponse.getUsedNumber() + "人</u></font> 使用"));
        // This must run after the money text is set, because the size is derived from the final
        // text, sign and range included.
        couponViewHolder.money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getTextSize(couponViewHolder.money.getText().toString()));
        // The label is the description of the enum entry looked up by the integer status code.
        couponViewHolder.status.setText(CouponEffectiveStatusEnum.byCode(couponResponse.getStatus().intValue()).getDescription());
    }

    @Override
    public int getItemCount() {
        return this.Data == null ? 0 : this.Data.size();
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references instead
     * of searching the view tree again.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView get;
        TextView jianmian;
        TextView money;
        ImageView update;
        ImageView delete;
        TextView status;
        ImageView share;

        public CouponViewHolder(View view) {
            super(view);
            this.money = (TextView) view.findViewById(R.id.coupon_money);
            this.jianmian = (TextView) view.findViewById(R.id.coupon_jianmian);
            this.date = (TextView) view.findViewById(R.id.coupon_date);
            this.get = (TextView) view.findViewById(R.id.coupon_get);
            this.update = (ImageView) view.findViewById(R.id.coupon_update);
            this.delete = (ImageView) view.findViewById(R.id.coupon_delete);
            this.status = (TextView) view.findViewById(R.id.coupon_status);
            this.share = (ImageView) view.findViewById(R.id.coupon_share);
        }
    }
}
