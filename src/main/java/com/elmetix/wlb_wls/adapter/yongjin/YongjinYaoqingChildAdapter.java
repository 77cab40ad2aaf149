/*
 * Binds RecommendCodeResponse records into the same item_yongjinyaoqing rows as
 * YongjinYaoqingAdapter, but with one fixed layout: raw user name, bind date, ordered status, the
 * dengji2 icon and only the first extra row of figures. setData replaces the list and refreshes
 * all rows, and a null list yields no rows.
 */
package com.elmetix.wlb_wls.adapter.yongjin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.RecommendCodeResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.List;

public class YongjinYaoqingChildAdapter extends RecyclerView.Adapter<YongjinYaoqingChildAdapter.HongbaoViewHolder> {
    private List<RecommendCodeResponse> Data;
    private ItemClickListenser itemClickListenser;
    private Context context;


    public YongjinYaoqingChildAdapter(Context context, List<RecommendCodeResponse> Data) {
        this.context = context;
        this.Data = Data;
    }

    public void setData(List<RecommendCodeResponse> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @NonNull
    @Override
    public HongbaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yongjinyaoqing, parent, false);
        return new HongbaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HongbaoViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RecommendCodeResponse yongjinResponse = Data.get(position);
        GlideImageLoader.displayyuanImage(context, yongjinResponse.getAvatar(), holder.head, R.mipmap.left_logo);
        // No fallback here: an empty user name leaves the name blank instead of showing the phone
        // number.
        holder.name.setText(yongjinResponse.getUserName());
        holder.date.setText("绑定时间：" + DatetimeUtil.formatDate(yongjinResponse.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        // Ordered rows get the yongjinText color and yaoqing_shap1; the others get the hint color
        // and yaoqing_shap2.
        if (yongjinResponse.getOrdered()) {
            holder.status.setText("已下单");
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.yongjinText));
            holder.status.setBackgroundResource(R.drawable.yaoqing_shap1);
        } else {
            holder.status.setText("未下单");
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.text_hint));
            holder.status.setBackgroundResource(R.drawable.yaoqing_shap2);

        }
        // Every row gets dengji2_icon; getLevel is not consulted.
        holder.leftTop.setImageResource(R.drawable.dengji2_icon);
        // Only the second extra row is hidden; the first keeps the layout's own visibility and
        // receives order count and commission.
        holder.otherLinear2.setVisibility(View.GONE);
        holder.otherLeft.setText("佣金单数：" + yongjinResponse.getOrderCount());
        // Unlike the type 2 row in YongjinYaoqingAdapter, this amount carries a currency sign
        // after the label, so 12.5 shows as label, sign, 12.5.
        holder.otherRight.setText("贡献返利：￥" + yongjinResponse.getCommissionAmount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until setData supplies one.
        if (Data == null) {
            return 0;
        }
        return Data.size();
    }

    /**
     * Looks up only the views this adapter writes; call, phone and status1 in the layout are left
     * untouched.
     */
    class HongbaoViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        ImageView leftTop;
        TextView name;
        TextView date;
        TextView otherLeft;
        TextView otherRight;
        TextView status;
        LinearLayout otherLinear;
        LinearLayout otherLinear2;

        public HongbaoViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.yongjin_head);
            name = itemView.findViewById(R.id.yongjin_name);
            date = itemView.findViewById(R.id.yongjin_date);
            otherLeft = itemView.findViewById(R.id.yongjin_otherleft);
            otherRight = itemView.findViewById(R.id.yongjin_otherright);
            status = itemView.findViewById(R.id.yongjin_status);
            leftTop = itemView.findViewById(R.id.yongin_lefttop);
            otherLinear = itemView.findViewById(R.id.yongjin_otherlinear);
            otherLinear2 = itemView.findViewById(R.id.yongjin_otherlinear2);
        }
    }
}
