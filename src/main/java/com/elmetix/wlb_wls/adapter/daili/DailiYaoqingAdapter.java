/*
 * Binds RecommendCodeResponse entries into rows showing avatar, user name, bind time, ordered
 * status and commission figures. The leve value given at construction picks one row variant for
 * the whole list. With 0 or 1, a second info line shows member count and secondary commission,
 * each level with its own badge. Any other value hides that line. The optional name appears only
 * in the leve 1 label. Taps on the second info line go to an ItemClickListenser with the position
 * and the tapped view's id.
 */
package com.elmetix.wlb_wls.adapter.daili;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.RecommendCodeResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.List;

public class DailiYaoqingAdapter extends RecyclerView.Adapter<DailiYaoqingAdapter.HongbaoViewHolder> {
    private Context context;
    /**
     * 0 gives the yuangong badge and first-level wording, and 1 gives the dengji1 badge and
     * second-level wording. Any other value, e.g. 2, gives the dengji2 badge and hides the second
     * info line.
     */
    private int leve;
    private ItemClickListenser itemClickListenser;
    private List<RecommendCodeResponse> Data;
    /**
     * Set only by the four-argument constructor and read only in the leve 1 branch of
     * onBindViewHolder.
     */
    private String name;

    public DailiYaoqingAdapter(Context context, List<RecommendCodeResponse> data, int leve) {
        this.context = context;
        this.leve = leve;
        Data = data;
    }
    public DailiYaoqingAdapter(Context context, List<RecommendCodeResponse> data, int leve,String name) {
        this.context = context;
        this.leve = leve;
        this.name=name;
        Data = data;
    }

    public void setData(List<RecommendCodeResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @NonNull
    @Override
    public HongbaoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dailiyaoqing, viewGroup, false);
        return new HongbaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HongbaoViewHolder viewHolder, int i) {
        RecommendCodeResponse hong = Data.get(i);
        // Passes the avatar URL, the target view and R.mipmap.left_logo to GlideImageLoader.
        GlideImageLoader.displayyuanImage(context, hong.getAvatar(), viewHolder.head, R.mipmap.left_logo);
        viewHolder.name.setText(hong.getUserName());
        // The fixed label prefix is followed by getGmtCreate formatted with
        // DatetimeUtil.ZH_CN_DATETIME_PATTERN.
        viewHolder.date.setText("绑定时间：" + DatetimeUtil.formatDate(hong.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        // Example: leve 1 with name "A" and getMemberCount 5 gives otherLeft2 text of "A", then
        // the second-level member label, then "5" and the person suffix. otherRight2 shows
        // getSecondaryCommissionAmount after the yuan sign.
        if (leve == 0) {
            viewHolder.leftTop.setImageResource(R.drawable.yuangong_icon);
            viewHolder.otherLinear2.setVisibility(View.VISIBLE);
            viewHolder.otherLeft2.setText("员工的一级会员："+hong.getMemberCount()+"人");
            viewHolder.otherRight2.setText("一级返利：￥"+hong.getSecondaryCommissionAmount());
        } else if (leve == 1) {
            viewHolder.leftTop.setImageResource(R.drawable.dengji1_icon);
            viewHolder.otherLinear2.setVisibility(View.VISIBLE);
            viewHolder.otherLeft2.setText(name+"的二级会员："+hong.getMemberCount()+"人");
            viewHolder.otherRight2.setText("二级返利：￥"+hong.getSecondaryCommissionAmount());
        } else {
            viewHolder.leftTop.setImageResource(R.drawable.dengji2_icon);
            // GONE removes the line from layout, so rows at this level are shorter. Every branch
            // sets visibility, so a recycled row never keeps a previous state.
            viewHolder.otherLinear2.setVisibility(View.GONE);
        }
        // One of two status drawables is set in each case, so recycled rows get the right image.
        if (hong.getOrdered()){
            viewHolder.status.setImageResource(R.drawable.zhuangtai4_btn);
        }else {
            viewHolder.status.setImageResource(R.drawable.zhuangtai5_btn);
        }
        // These two values are shown at every level, unlike the second info line.
        viewHolder.otherLeft.setText("佣金次数："+hong.getOrderCount());
        viewHolder.otherRight.setText("贡献返利："+hong.getCommissionAmount());
        // Only the second info line is clickable, not the whole row. When it is GONE it cannot be
        // tapped. The listener gets view.getId() along with the position.
        viewHolder.otherLinear2.setOnClickListener(view -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(i, view.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    class HongbaoViewHolder extends RecyclerView.ViewHolder {
        ImageView head, leftTop, status;
        TextView name, date, otherLeft, otherRight,otherRight2,otherLeft2;
        LinearLayout otherLinear,otherLinear2;
        public HongbaoViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.daili_head);
            name = itemView.findViewById(R.id.daili_name);
            date = itemView.findViewById(R.id.daili_date);
            otherLeft = itemView.findViewById(R.id.daili_otherleft);
            otherLeft2 = itemView.findViewById(R.id.daili_otherleft2);
            otherRight = itemView.findViewById(R.id.daili_otherright);
            otherRight2 = itemView.findViewById(R.id.daili_otherright2);
            status = itemView.findViewById(R.id.daili_status);
            leftTop = itemView.findViewById(R.id.daili_lefttop);
            otherLinear = itemView.findViewById(R.id.daili_otherlinear);
            otherLinear2 = itemView.findViewById(R.id.daili_otherlinear2);

        }
    }
}
