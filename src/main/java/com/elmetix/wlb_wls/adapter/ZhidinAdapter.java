/*
 * Binds LineOrVehicleQueryResponse items into a RecyclerView with two row layouts. The item's
 * getType code picks the layout: the LINE or DRIVER codes of AppTypeEnum get the detailed
 * item_zhidin row, and any other code gets the compact noregister_item row showing a masked phone
 * number. Inside the detailed row, a second check against UserTypeEnum.Line chooses between line
 * account content (avatar or logo, main or sub account label, route, popularity, name, star level)
 * and vehicle content (plate, length, model, address). Button clicks go to one ItemClickListenser
 * with the row position and the clicked view's id.
 */
package com.elmetix.wlb_wls.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineOrVehicleQueryResponse;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AppTypeEnum;
import com.elmetix.wlb_wls.util.constants.UserTypeEnum;

import java.util.List;

public class ZhidinAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<LineOrVehicleQueryResponse> Data;
    private ItemClickListenser itemClickListenser;

    public ZhidinAdapter(Context context, List<LineOrVehicleQueryResponse> data) {
        this.context = context;
        this.Data = data;
    }


    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    public void setData(List<LineOrVehicleQueryResponse> data) {
        this.Data = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the item's raw type code, which onCreateViewHolder then receives as its type
     * argument.
     */
    @Override
    public int getItemViewType(int position) {
        return Data.get(position).getType();
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder = null;
        // Example: an item whose getType equals AppTypeEnum.DRIVER.getCode() gets item_zhidin with
        // holder1, while any other code, including unknown ones, gets NoRegisterViewHolder.
        // Passing the parent with false applies the RecyclerView's layout params without attaching
        // the view.
        if (type == AppTypeEnum.LINE.getCode() || type == AppTypeEnum.DRIVER.getCode()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_zhidin, viewGroup, false);
            holder = new holder1(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.noregister_item, viewGroup, false);
            holder = new NoRegisterViewHolder(view);
        }
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LineOrVehicleQueryResponse res = Data.get(i);
        // The branch follows the holder's class, so it always matches the layout picked in
        // onCreateViewHolder.
        if (viewHolder instanceof holder1) {
            holder1 holder1 = (holder1) viewHolder;
            // The layout was chosen with AppTypeEnum but the content is chosen with UserTypeEnum;
            // any detailed-layout item whose code is not UserTypeEnum.Line shows vehicle content.
            if (res.getType() == UserTypeEnum.Line.getCode()) {
                if(!TextUtils.isEmpty(res.getUserAvatar())){
                    //有头像时显示用户头像
                    GlideImageLoader.displayCirlImage(context, res.getUserAvatar(), holder1.header);
                }else{
                    //没有头像时显示logo
                    GlideImageLoader.displayCirlImage(context, res.getLogoImage(), holder1.header);
                }

                // Visibility of type, type1 and leve is set in both branches because holders are
                // recycled between line and vehicle items; without it a vehicle row could keep the
                // star image or account label of an earlier line row.
                holder1.type1.setVisibility(View.GONE);
                holder1.type.setVisibility(View.VISIBLE);
                if (res.getMaster()) {
                    holder1.type.setText("专线主账户");
                } else {
                    holder1.type.setText("专线子账户");
                }
                // The placeholder text appears only when both cities are empty; if just one is
                // set, the arrow is still shown with the helpers' output on each side. The result
                // goes through Html.fromHtml, so any markup in those strings is rendered rather
                // than shown literally.
                if (TextUtils.isEmpty(res.getStartCity()) && TextUtils.isEmpty(res.getEndCity())) {
                    holder1.content.setText("暂无线路");
                } else {
                    holder1.content.setText(Html.fromHtml(Utils.getCityString(res.getStartCity()) + " → " + Utils.getEndNameString(res.getEndCity(), "")));
                }
                // A null click count is shown as 0 instead of the text null.
                if (res.getClickNumber() == null) {
                    holder1.memo.setText("人气：0");
                } else {
                    holder1.memo.setText("人气：" + res.getClickNumber());
                }
                if (TextUtils.isEmpty(res.getName())) {
                    holder1.name.setText("未完善");
                } else {
                    holder1.name.setText(res.getName());
                }
                // Levels 1 to 5 map to the star1 to star5 images; null or any other value, such as
                // 0 or 6, hides the star view.
                if (res.getLevel() == null) {
                    holder1.leve.setVisibility(View.GONE);
                } else if (res.getLevel() == 1) {
                    holder1.leve.setVisibility(View.VISIBLE);
                    holder1.leve.setImageResource(R.mipmap.star1);
                } else if (res.getLevel() == 2) {
                    holder1.leve.setVisibility(View.VISIBLE);
                    holder1.leve.setImageResource(R.mipmap.star2);
                } else if (res.getLevel() == 3) {
                    holder1.leve.setVisibility(View.VISIBLE);
                    holder1.leve.setImageResource(R.mipmap.star3);
                } else if (res.getLevel() == 4) {
                    holder1.leve.setVisibility(View.VISIBLE);
                    holder1.leve.setImageResource(R.mipmap.star4);
                } else if (res.getLevel() == 5) {
                    holder1.leve.setVisibility(View.VISIBLE);
                    holder1.leve.setImageResource(R.mipmap.star5);
                } else {
                    holder1.leve.setVisibility(View.GONE);
                }
            } else {
                GlideImageLoader.displayCirlImage(context, res.getUserAvatar(), holder1.header);
                holder1.leve.setVisibility(View.GONE);
                holder1.type1.setVisibility(View.VISIBLE);
                holder1.type.setVisibility(View.GONE);
                // Plain concatenation here prints null fields as the text null, as this branch
                // substitutes no placeholders.
                holder1.name.setText(res.getPlateNumber() + "一" + res.getUserName());
                holder1.content.setText(res.getLength() + " " + res.getModel());
                holder1.memo.setText(res.getAddress());
            }
            // Example: a distance of 12.5 is shown as 12.5km; null shows the unknown-distance text
            // instead.
            if(res.getDistance() != null){
                holder1.juli.setText(res.getDistance() + "km");
            }else {
                holder1.juli.setText("距离未知");
            }
            holder1.username.setText(res.getUserName());
            // Listeners are reset on each bind and report the position i captured at bind time
            // plus the view id, so call and submit share one handler and the listener tells them
            // apart by R.id.zhidin_call or R.id.zhidin_submit.
            holder1.call.setOnClickListener(v -> {
                if (itemClickListenser != null) {
                    itemClickListenser.onClick(i, v.getId());
                }
            });
            holder1.submit.setOnClickListener(v -> {
                if (itemClickListenser != null) {
                    itemClickListenser.onClick(i, v.getId());
                }
            });
        } else {
            // Only the phone text and call button are bound; the head image is looked up in the
            // holder but never set here.
            NoRegisterViewHolder holder = (NoRegisterViewHolder) viewHolder;
            holder.phone.setText(Utils.getHidePhone(res.getMobilePhone()));
            holder.call.setOnClickListener(v -> {
                if (itemClickListenser != null) {
                    itemClickListenser.onClick(i, v.getId());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    class holder1 extends RecyclerView.ViewHolder {
        TextView name, content, memo, type, type1, juli, username, submit;
        ImageView call, leve, header;

        public holder1(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.zhidin_name);
            content = itemView.findViewById(R.id.zhidin_content);
            memo = itemView.findViewById(R.id.zhidin_memo);
            type = itemView.findViewById(R.id.zhidin_type);
            type1 = itemView.findViewById(R.id.zhidin_type1);
            juli = itemView.findViewById(R.id.zhidin_juli);
            username = itemView.findViewById(R.id.zhidin_username);
            submit = itemView.findViewById(R.id.zhidin_submit);
            call = itemView.findViewById(R.id.zhidin_call);
            leve = itemView.findViewById(R.id.zhidin_leve);
            header = itemView.findViewById(R.id.zhidin_head);
        }
    }

    class NoRegisterViewHolder extends RecyclerView.ViewHolder {
        TextView phone;
        ImageView head;
        ImageView call;

        public NoRegisterViewHolder(@NonNull View itemView) {
            super(itemView);
            phone = itemView.findViewById(R.id.noregister_item_phone);
            head = itemView.findViewById(R.id.noregister_item_head);
            call = itemView.findViewById(R.id.noregister_item_call);
        }
    }


}
