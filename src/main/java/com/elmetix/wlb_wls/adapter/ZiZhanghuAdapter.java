/*
 * Lists UserResponse records as rows showing status, avatar, creation date, name, phone and an
 * action button. The button's label, visibility and selected state depend on the numeric status
 * code, and for the last case also on the valid flag. Tapping the button reports the row position
 * and the button's id to ItemClickListenser, if one is set. The list is held by reference, setData
 * redraws every row, and a null list gives zero rows.
 */
package com.elmetix.wlb_wls.adapter;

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
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.constants.UserStatusEnum;

import java.util.List;

public class ZiZhanghuAdapter extends RecyclerView.Adapter<ZiZhanghuAdapter.ZiZhanghuViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then returns 0.
     */
    private List<UserResponse> Data;
    private ItemClickListenser itemClickListenser;

    public void setData(List<UserResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    public ZiZhanghuAdapter(Context context, List<UserResponse> data) {
        this.context = context;
        Data = data;
    }

    @NonNull
    @Override
    public ZiZhanghuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_zizhanghu_item, parent, false);
        ZiZhanghuViewHolder holder = new ZiZhanghuViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ZiZhanghuViewHolder holder, int position) {
        UserResponse userResponse = Data.get(position);
        // The status text comes from UserStatusEnum.byCode. Codes other than 0, 1 and 3 overwrite
        // it below with "已认证".
        holder.status.setText(UserStatusEnum.byCode(userResponse.getStatus()).getDescription());
        // Code 0 shows the button as "提交资料", 1 hides it, and 3 shows "重新认证". Any other code marks
        // the button selected and labels it "停用" when valid is true, or "重新启用" when it is false.
        // Every branch sets status selection and button visibility, so recycled rows are reset.
        if (userResponse.getStatus()==0){
            holder.status.setSelected(true);
            holder.update.setVisibility(View.VISIBLE);
            holder.update.setText("提交资料");
            holder.update.setSelected(false);
        }else if (userResponse.getStatus() == 1) {
            holder.status.setSelected(false);
            holder.update.setVisibility(View.GONE);
        } else if(userResponse.getStatus()==3) {
            holder.status.setSelected(true);
            holder.update.setVisibility(View.VISIBLE);
            holder.update.setText("重新认证");
            holder.update.setSelected(false);
        }else {
            holder.status.setSelected(true);
            holder.status.setText("已认证");
            holder.update.setVisibility(View.VISIBLE);
            holder.update.setSelected(true);

            if (userResponse.getValid()) {
                holder.update.setText("停用");
            }else {
                holder.update.setText("重新启用");
            }
        }


        GlideImageLoader.displayCirlImage(context,userResponse.getAvatarThumbnail(),holder.head,R.mipmap.left_logo);
        // A null creation time shows "时间未知"; otherwise DatetimeUtil formats it with the pattern
        // yyyy-MM-dd.
        if (userResponse.getGmtCreate() != null) {
            holder.date.setText(DatetimeUtil.formatDate(userResponse.getGmtCreate(),"yyyy-MM-dd"));
        } else {
            holder.date.setText("时间未知");
        }

        holder.name.setText(userResponse.getName());
        holder.phone.setText(userResponse.getMobilePhone());

        // The listener is set again on each bind and captures this bind's position along with the
        // button's id.
        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenser != null) {
                    itemClickListenser.onClick(position,holder.update.getId());
                }
            }
        });




    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    /**
     * Looks up the six child views once per inflated row, so binds only set values.
     */
    class ZiZhanghuViewHolder extends RecyclerView.ViewHolder {

        TextView status,name,phone,date,update;
        ImageView head;
        public ZiZhanghuViewHolder(@NonNull View itemView) {
            super(itemView);
            status = (TextView) itemView.findViewById(R.id.zizhanghu_item_status);
            name = (TextView) itemView.findViewById(R.id.zizhanghu_item_name);
            phone = (TextView) itemView.findViewById(R.id.zizhanghu_item_phone);
            date = (TextView) itemView.findViewById(R.id.zizhanghu_item_createdate);
            update = (TextView) itemView.findViewById(R.id.zizhanghu_item_update);
            head = (ImageView) itemView.findViewById(R.id.zizhanghu_item_headimg);
        }
    }
}
