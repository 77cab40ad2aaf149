/*
 * Shows commission orders in a RecyclerView, one row per CargoOrderCommissionResponse. Each bind
 * fills in the shipper avatar, creation time, order amount and order number. It then picks a
 * status label, status icon and styled total by comparing the row's status code with the
 * Transportation, Balanced and Cancel codes of CargoOrderCommissionStatusEnum. The total shown is
 * the commission amount plus the initial amount. A copy button puts the order number on the
 * clipboard, and setData swaps the list and redraws every row.
 */
package com.elmetix.wlb_wls.adapter.yongjin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderCommissionResponse;
import com.elmetix.wlb_wls.util.Arith;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoOrderCommissionStatusEnum;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.List;

public class YongjinOrderAdapter extends RecyclerView.Adapter<YongjinOrderAdapter.HongbaoViewHolder> {
    private List<CargoOrderCommissionResponse> Data;
    private Context context;
    private int type;

    public YongjinOrderAdapter(Context context, List<CargoOrderCommissionResponse> Data, int type) {
        this.context = context;
        this.type = type;
        this.Data = Data;
    }

    public void setData(List<CargoOrderCommissionResponse> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }

    @Override
    public HongbaoViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yongjinorder, parent, false);
        HongbaoViewHolder viewHolder = new HongbaoViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final HongbaoViewHolder holder, final int position) {
        final CargoOrderCommissionResponse responseEntity = Data.get(position);
        // The avatar URL is loaded round through GlideImageLoader, with R.mipmap.left_logo passed
        // as the extra drawable argument.
        GlideImageLoader.displayyuanImage(context, responseEntity.getShipperAvatar(), holder.head, R.mipmap.left_logo);
        // The creation time is formatted with the ZH_CN_DATETIME_HOURS pattern from DatetimeUtil.
        holder.date.setText(DatetimeUtil.formatDate(responseEntity.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        // The freight is turned into a double and then a string before Utils.getValue formats it
        // for the order amount text.
        holder.name.setText(responseEntity.getShipperUserName() + " 一 订单金额：￥" + Utils.getValue(String.valueOf(responseEntity.getFreight().doubleValue())));
        holder.no.setText("订单号：" + responseEntity.getOrderNumber());
        // a missing initial amount counts as zero in the total
        double initialAmount = responseEntity.getInitialAmount() == null ? 0 : responseEntity.getInitialAmount().doubleValue();
        // Every branch below sets the label, the icon and the money text, so a recycled holder
        // never keeps these values from the row it showed before.
        if (responseEntity.getStatus() == CargoOrderCommissionStatusEnum.Transportation.getCode()) {
            // The breakdown appears only when an initial amount exists and is not zero. For
            // example, an amount of 5 and an initial amount of 2 give "未结算佣金（￥5+￥2.0）", because
            // the amount prints with its own string form and the initial amount prints as a
            // double.
            if (responseEntity.getInitialAmount() != null && responseEntity.getInitialAmount().doubleValue() != 0) {
                holder.yongjinStatus.setText("未结算佣金（￥" + responseEntity.getAmount() + "+￥" + String.valueOf(responseEntity.getInitialAmount().doubleValue()) + "）");
            } else {
                holder.yongjinStatus.setText("未结算佣金");
            }
            holder.status.setImageResource(R.drawable.zhuangtai6_btn);
            // The money field shows the sum from Arith.add, so 5 and 2 give Arith.add(5.0, 2.0)
            // passed through Utils.getValue, in the gold colour.
            holder.money.setText(Html.fromHtml("<font color='#b4895f'>￥" + Utils.getValue(String.valueOf(Arith.add(responseEntity.getAmount().doubleValue() ,  initialAmount))) + "</font>"));
        }
        else if (responseEntity.getStatus() == CargoOrderCommissionStatusEnum.Balanced.getCode()) {

            // Settled orders use the same breakdown rule but with the 已结算 label and a different
            // icon.
            if (responseEntity.getInitialAmount() != null && responseEntity.getInitialAmount().doubleValue() != 0) {
                holder.yongjinStatus.setText("已结算佣金（￥" + responseEntity.getAmount() + "+￥" + String.valueOf(responseEntity.getInitialAmount().doubleValue()) + "）");
            } else {
                holder.yongjinStatus.setText("已结算佣金");
            }
            holder.status.setImageResource(R.drawable.zhuangtai1_btn);
            holder.money.setText(Html.fromHtml("<font color='#b4895f'>￥" + Utils.getValue(String.valueOf(Arith.add(responseEntity.getAmount().doubleValue() ,  initialAmount))) + "</font>"));
        } else if (responseEntity.getStatus() == CargoOrderCommissionStatusEnum.Cancel.getCode()) {
            // Cancelled orders reuse the unsettled label text; only the icon and the money styling
            // set them apart.
            if (responseEntity.getInitialAmount() != null && responseEntity.getInitialAmount().doubleValue() != 0) {
                holder.yongjinStatus.setText("未结算佣金（￥" + responseEntity.getAmount() + "+￥" + String.valueOf(responseEntity.getInitialAmount().doubleValue()) + "）");
            } else {
                holder.yongjinStatus.setText("未结算佣金");
            }
            holder.status.setImageResource(R.drawable.zhuangtai3_btn);
            // The cancelled total is wrapped in a del tag and a grey font so it renders struck
            // through.
            holder.money.setText(Html.fromHtml("<del><font color='#333333'>￥" + Utils.getValue(String.valueOf(Arith.add(responseEntity.getAmount().doubleValue() , initialAmount))) + "</del></font>"));
        } else {
            // Any unknown status clears the label and removes the icon; without this, a recycled
            // holder would keep the previous row's status.
            holder.yongjinStatus.setText("");
            holder.status.setImageDrawable(null);
            holder.money.setText(Html.fromHtml("<font color='#b4895f'>￥" + Utils.getValue(String.valueOf(Arith.add(responseEntity.getAmount().doubleValue() , initialAmount))) + "</font>"));
        }
        // The listener captures this bind's responseEntity, so the copied number always matches
        // the order number shown in the row.
        holder.copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip carries plain text under the label "Label", and setPrimaryClip replaces
            // whatever the clipboard held.
            ClipData clip = ClipData.newPlainText("Label", responseEntity.getOrderNumber());
            clipboard.setPrimaryClip(clip);
            MyToast.toastShow("复制成功", context);
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not reached with a null list.
        return Data == null ? 0 : Data.size();
    }

    /**
     * Caches the row's eight views once per inflated item_yongjinorder layout so each bind only
     * sets their contents.
     */
    class HongbaoViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView no;
        TextView name;
        TextView date;
        TextView money;
        ImageView status;
        TextView copy;
        TextView yongjinStatus;

        public HongbaoViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.yongjinorder_head);
            no = itemView.findViewById(R.id.yongjinorder_no);
            name = itemView.findViewById(R.id.yongjinorder_name);
            date = itemView.findViewById(R.id.yongjinorder_date);
            money = itemView.findViewById(R.id.yongjinorder_money);
            copy = itemView.findViewById(R.id.yongjinorder_copy);
            status = itemView.findViewById(R.id.yongjinorder_status);
            yongjinStatus = itemView.findViewById(R.id.yongjinorder_yongjinstatus);
        }
    }
}
