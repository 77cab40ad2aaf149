/*
 * Turns a list of RecommendCodeResponse records into rows inflated from item_yongjinyaoqing, and
 * the int type fixed at construction picks which of the row's views are filled and shown. setData
 * swaps the list and refreshes every row, while getItemCount reports zero for a null list so
 * nothing is bound. Taps on the phone icon, on the second extra row and, for type 1, on the call
 * icon all reach one ItemClickListenser as the row position plus the tapped view's id, which is
 * how a listener tells the targets apart.
 */
package com.elmetix.wlb_wls.adapter.yongjin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.elmetix.wlb_wls.util.constants.RecommendCodeStatusEnum;

import java.util.List;

public class YongjinYaoqingAdapter extends RecyclerView.Adapter<YongjinYaoqingAdapter.HongbaoViewHolder> {
    /**
     * Held by reference, so edits made to this same list elsewhere are not announced to the
     * RecyclerView; setData is the path that triggers a refresh.
     */
    private List<RecommendCodeResponse> Data;
    private ItemClickListenser itemClickListenser;
    private Context context;
    /**
     * Display mode read on every bind: 0, 1 and 2 each take their own branch below, and with no
     * setter it cannot change after construction.
     */
    private int type;

    public YongjinYaoqingAdapter(Context context, List<RecommendCodeResponse> Data, int type) {
        this.context = context;
        this.type = type;
        this.Data = Data;
    }

    public void setData(List<RecommendCodeResponse> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }

    /**
     * May be called before or after binding, because the click lambdas read this field at tap time
     * and do nothing while it is null.
     */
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
        // A null or empty user name, or one fixed placeholder name, falls back to the mobile phone
        // number; types 0 and 2 then overwrite the name with getUserName, so the fallback stays
        // visible only for type 1 and any other type.
        if (TextUtils.isEmpty(yongjinResponse.getUserName()) || yongjinResponse.getUserName().equals("匿名用户")) {
            holder.name.setText(yongjinResponse.getMobilePhone());
        } else {
            holder.name.setText(yongjinResponse.getUserName());
        }
        // Shows a fixed label followed by gmtCreate formatted through DatetimeUtil with
        // ZH_CN_DATETIME_PATTERN.
        holder.date.setText("绑定时间：" + DatetimeUtil.formatDate(yongjinResponse.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        if (type == 0) {
            holder.phone.setVisibility(View.GONE);
            holder.name.setText(yongjinResponse.getUserName());
            holder.status.setText("已完善");
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.yongjinText));
            holder.status.setBackgroundResource(R.drawable.yaoqing_shap1);
        } else if (type == 2) {
            holder.phone.setVisibility(View.VISIBLE);
            holder.name.setText(yongjinResponse.getUserName());
            // Ordered rows get the yongjinText color and yaoqing_shap1 background; the others get
            // the hint color and yaoqing_shap2.
            if (yongjinResponse.getOrdered()) {
                holder.status.setText("已下单");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.yongjinText));
                holder.status.setBackgroundResource(R.drawable.yaoqing_shap1);
            } else {
                holder.status.setText("未下单");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.text_hint));
                holder.status.setBackgroundResource(R.drawable.yaoqing_shap2);

            }
        } else if (type == 1) {
            holder.phone.setVisibility(View.GONE);
            // Type 1 shows status1 in place of status, with text looked up from the numeric status
            // through RecommendCodeStatusEnum.byCode.
            holder.status1.setText(RecommendCodeStatusEnum.byCode(yongjinResponse.getStatus()).getDescription());
            holder.status1.setTextColor(ContextCompat.getColor(context, R.color.yongjinText));
            holder.status1.setBackgroundResource(R.drawable.yaoqing_shap1);
            holder.status1.setVisibility(View.VISIBLE);
            holder.call.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.GONE);
            // The call icon gets its listener only in this branch, so it reports taps only on type
            // 1 rows, using the position captured at bind time.
            holder.call.setOnClickListener(view -> {
                if (itemClickListenser != null) {
                    itemClickListenser.onClick(position, view.getId());
                }
            });
        }
        // Level 1 gets dengji1_icon; every other level value gets dengji2_icon.
        if (yongjinResponse.getLevel() == 1) {
            holder.leftTop.setImageResource(R.drawable.dengji1_icon);
        } else {
            holder.leftTop.setImageResource(R.drawable.dengji2_icon);
        }

        // Both extra rows show only for type 2; for example a memberCount of 3 becomes the label,
        // then 3, then the unit character.
        if (type != 2) {
            holder.otherLinear.setVisibility(View.GONE);
            holder.otherLinear2.setVisibility(View.GONE);
        } else {
            holder.otherLinear2.setVisibility(View.VISIBLE);
            holder.otherLinear.setVisibility(View.VISIBLE);
            holder.otherLeft.setText("佣金单数：" + yongjinResponse.getOrderCount());
            holder.otherRight.setText("贡献返利：" + yongjinResponse.getCommissionAmount());
            holder.otherLeft2.setText("已邀二级用户：" + yongjinResponse.getMemberCount() + "人");
            holder.otherRight2.setText("二级返利：￥" + yongjinResponse.getSecondaryCommissionAmount());
        }
        // Bound for every type, but for types 0 and 1 both otherLinear2 and phone are GONE and
        // take no taps, so these listeners fire on type 2 rows.
        holder.otherLinear2.setOnClickListener(view -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, view.getId());
            }
        });
        holder.phone.setOnClickListener(view -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, view.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) clears the list without onBindViewHolder
        // ever reading Data.
        if (Data == null) {
            return 0;
        }
        return Data.size();
    }

    /**
     * Looks each child view up once per inflated row so later binds reuse the references; status
     * is the tag used by types 0 and 2, status1 the one used by type 1.
     */
    class HongbaoViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        ImageView call;
        ImageView leftTop;
        TextView name;
        TextView date;
        TextView otherLeft;
        TextView otherRight;
        TextView otherLeft2;
        TextView otherRight2;
        TextView status;
        TextView status1;
        LinearLayout otherLinear;
        LinearLayout otherLinear2;
        ImageView phone;

        public HongbaoViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.yongjin_head);
            call = itemView.findViewById(R.id.yongjin_call);
            name = itemView.findViewById(R.id.yongjin_name);
            date = itemView.findViewById(R.id.yongjin_date);
            otherLeft = itemView.findViewById(R.id.yongjin_otherleft);
            otherLeft2 = itemView.findViewById(R.id.yongjin_otherleft2);
            otherRight = itemView.findViewById(R.id.yongjin_otherright);
            otherRight2 = itemView.findViewById(R.id.yongjin_otherright2);
            status = itemView.findViewById(R.id.yongjin_status);
            status1 = itemView.findViewById(R.id.yongjin_status1);
            leftTop = itemView.findViewById(R.id.yongin_lefttop);
            otherLinear = itemView.findViewById(R.id.yongjin_otherlinear);
            otherLinear2 = itemView.findViewById(R.id.yongjin_otherlinear2);
            phone = itemView.findViewById(R.id.yongjin_phone);
        }
    }
}
