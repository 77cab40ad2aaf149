/*
 * Binds AgentMemberResponse entries into rows with the member's avatar, user name, bind time and
 * an ordered-status image. setData replaces the list and redraws every row. Binding attaches no
 * click handlers to the row views.
 */
package com.elmetix.wlb_wls.adapter.daili;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentMemberResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.List;

public class DailiYuangongAdapter extends RecyclerView.Adapter<DailiYuangongAdapter.HongbaoViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<AgentMemberResponse> Data;
    private ItemClickListenser itemClickListenser;
    public DailiYuangongAdapter(Context context, List<AgentMemberResponse> data) {
        this.context = context;
        Data = data;
    }

    /**
     * Swaps the list reference and triggers a full rebind of visible rows.
     */
    public void setData(List<AgentMemberResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @NonNull
    @Override
    public HongbaoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dailiyuangong, viewGroup, false);
        return new HongbaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HongbaoViewHolder viewHolder, int i) {
        AgentMemberResponse hong = Data.get(i);
        // Uses the member-prefixed getters, and passes R.mipmap.left_logo to GlideImageLoader
        // along with the avatar and target view.
        GlideImageLoader.displayyuanImage(context, hong.getMemberAvatar(), viewHolder.head, R.mipmap.left_logo);
        viewHolder.name.setText(hong.getMemberUserName());
        // The bind time is the entry's getGmtCreate formatted with
        // DatetimeUtil.ZH_CN_DATETIME_PATTERN after a fixed label.
        viewHolder.date.setText("绑定时间：" + DatetimeUtil.formatDate(hong.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_PATTERN));

        // The status image is set in both branches, so a recycled row cannot show the previous
        // entry's status.
        if (hong.getOrdered()){
            viewHolder.status.setImageResource(R.drawable.zhuangtai4_btn);
        }else {
            viewHolder.status.setImageResource(R.drawable.zhuangtai5_btn);
        }
    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    class HongbaoViewHolder extends RecyclerView.ViewHolder {
        ImageView head, status;
        TextView name, date;
        /**
         * The holder caches the four view lookups, so onBindViewHolder does no findViewById calls.
         */
        public HongbaoViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.daili_head);
            name = itemView.findViewById(R.id.daili_name);
            date = itemView.findViewById(R.id.daili_date);
            status = itemView.findViewById(R.id.daili_status);
        }
    }
}
