/*
 * Binds LineQueryResponse records into rows of the zhuanxian_listview layout, one row per list
 * element, setting text, images and visibility for each field on every bind. The list is held by
 * reference from the constructor or setData, and setData redraws all rows. selectedCity is read
 * during each bind when the route text is built, so setting it alone changes nothing on screen
 * until rows are bound again. Taps on the whole row report only the position to
 * OnItemClickListenser. Taps on call, callphone and header report the position and the view id to
 * ItemClickListenser. Both listeners are checked for null when the tap happens, so they can be set
 * before or after the list is shown.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryResponse;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;

import java.util.List;

public class ZhuanxianAdapter extends RecyclerView.Adapter<ZhuanxianAdapter.ZhuanxianHolder> {
    private Context context;
    /**
     * Kept as the caller's list, not a copy; getItemCount calls size() on it directly, so it needs
     * a non-null list whenever the RecyclerView asks for a count.
     */
    private List<LineQueryResponse> Data;
    private OnItemClickListenser onItemClickListenser;
    private ItemClickListenser itemClickListenser;
    /**
     * Starts empty and is passed with each row's end city to Utils.getEndNameString when the route
     * text is built.
     */
    private String selectedCity = "";

    public ZhuanxianAdapter(Context context, List<LineQueryResponse> Data) {
        this.context = context;
        this.Data = Data;
    }

    @NonNull
    @Override
    public ZhuanxianHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; parent is used only
        // for the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.zhuanxian_listview, parent, false);
        ZhuanxianHolder zhuanxianHolder = new ZhuanxianHolder(view);

        return zhuanxianHolder;
    }
    /**
     * No notify here; the new city shows only on rows bound after this call, for example by a
     * following setData.
     */
    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }
    public void setData(List<LineQueryResponse> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }
    public void setOnItemClickListenser(OnItemClickListenser itemClickListenser) {
        this.onItemClickListenser = itemClickListenser;
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    public void onBindViewHolder(@NonNull ZhuanxianHolder holder, int position) {
        // Each listener captures the position of this bind. Holders are recycled, so every bind
        // sets the listeners again for the row now shown.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(position);
            }
        });
        LineQueryResponse response = Data.get(position);
        // A null distance shows "未知"; otherwise the value is wrapped as "距我" + distance + "km",
        // with no rounding done here.
        if (response.getDistance() != null) {
            holder.putong_juli.setText("距我" + response.getDistance() + "km");
        } else {
            holder.putong_juli.setText("未知");
        }
        // A zero count blanks the text but leaves the view visible.
        if (response.getDispatchUserNum() == 0) {
            holder.yaoqingcount.setText("");
        } else {
            holder.yaoqingcount.setText("已有" + response.getDispatchUserNum() + "人派单");
        }
        if (response.getLevel() > 0) {
            holder.guanggao.setVisibility(View.VISIBLE);
        } else {
            holder.guanggao.setVisibility(View.GONE);
        }
        // The user avatar URL is used when it is non-empty; otherwise the logo image URL is used.
        // R.mipmap.header_sign is passed in both cases.
        if (!TextUtils.isEmpty(Data.get(position).getUserAvatar())) {
            GlideImageLoader.displayyuanImage(context, response.getUserAvatar(), holder.header, R.mipmap.header_sign);
        } else {
            GlideImageLoader.displayyuanImage(context, response.getLogoImage(), holder.header, R.mipmap.header_sign);
        }
        holder.loginname.setText(response.getUserName());
        // The route string goes through Html.fromHtml, so any markup returned by the two Utils
        // helpers is rendered, not shown as text.
        holder.startcity.setText(Html.fromHtml(Utils.getCityString(Data.get(position).getDisplayStartCity()) + " → " + Utils.getEndNameString(Data.get(position).getDisplayEndCity(), selectedCity)));
        holder.companyname.setText(response.getDisplayName());
        // For example, 35 clicks and 0 orders gives "35人浏览过", and 35 clicks with 2 orders gives
        // "35人浏览过；已成交2单".
        if (response.getCargoOrderNum() == 0) {
            holder.clickcount.setText(response.getClickNumber() + "人浏览过");
        } else {
            holder.clickcount.setText(response.getClickNumber() + "人浏览过；已成交" + response.getCargoOrderNum() + "单");
        }
        // A null Boolean counts as false, so the badge is hidden.
        if (response.getAgent() != null && response.getAgent()) {
            holder.vip.setVisibility(View.VISIBLE);
        } else {
            holder.vip.setVisibility(View.GONE);
        }
        if (response.getInsured() != null && response.getInsured()) {
            holder.bao.setVisibility(View.VISIBLE);
        } else {
            holder.bao.setVisibility(View.GONE);
        }
        // Each optional field sets visibility both ways, so a recycled row never keeps a tag, text
        // or image from an earlier record.
        if (TextUtils.isEmpty(response.getAvatarText())) {
            holder.biaoqian.setVisibility(View.GONE);
        } else {
            holder.biaoqian.setVisibility(View.VISIBLE);
            holder.biaoqian.setText(response.getAvatarText());
        }
        if (TextUtils.isEmpty(response.getPromotionText())) {
            holder.quanText.setVisibility(View.GONE);
        } else {
            holder.quanText.setVisibility(View.VISIBLE);
            holder.quanText.setText(response.getPromotionText());
        }
        if (TextUtils.isEmpty(response.getPromotionImage())) {
            holder.huodongImg.setVisibility(View.GONE);
        } else {
            holder.huodongImg.setVisibility(View.VISIBLE);
            // The load goes through the application context rather than the row's context.
            Glide.with(context.getApplicationContext()).load(response.getPromotionImage()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.huodongImg);
        }

        //支付状态 false 未付款，true 已支付
        if (response.getOrdered()) {
            holder.sanfnag_payed.setVisibility(View.VISIBLE);
        } else {
            holder.sanfnag_payed.setVisibility(View.GONE);
        }


        // The price line is hidden only when both prices are exactly 0.0. If price1 is 120 and
        // price2 is 0, the else-if branch shows only the 重货 part with Utils.getValue(120) in bold
        // orange.
        if (response.getPrice1() == 0.0 && response.getPrice2() == 0.0) {
            holder.price.setVisibility(View.GONE);
        } else {
            holder.price.setVisibility(View.VISIBLE);
            // When both prices are non-zero, the two parts are joined with "；". The final else
            // covers price1 == 0 with price2 non-zero.
            if (response.getPrice1() != 0.0 && response.getPrice2() != 0.0) {
                holder.price.setText(Html.fromHtml("重货" + "<font color =" + "'#FD9000'><strong>" + Utils.getValue(response.getPrice1()) + "</strong></font>" + "元/吨起；" + "泡货" + "<font color =" + "'#FD9000'><strong>" + Utils.getValue(response.getPrice2()) + "</strong></font>" + "元/方起"));
            }else if (response.getPrice2()==0.0){
                holder.price.setText(Html.fromHtml("重货" + "<font color =" + "'#FD9000'><strong>" + Utils.getValue(response.getPrice1()) + "</strong></font>" + "元/吨起"));
            }else {
                holder.price.setText(Html.fromHtml("泡货" + "<font color =" + "'#FD9000'><strong>" + Utils.getValue(response.getPrice2()) + "</strong></font>" + "元/方起"));
            }
        }


        // The discount block shows if any of the three values is present: a non-empty coupon
        // description, or a trunk or branch discount other than 0.0.
        if (TextUtils.isEmpty(response.getCouponDescription()) && response.getTrunkDiscount() == 0.0 && response.getBranchDiscount() == 0.0) {
            holder.zhekouLinear.setVisibility(View.GONE);
        } else {
            holder.zhekouLinear.setVisibility(View.VISIBLE);
            // quanInfo is set to GONE in both branches; only quan follows the coupon description.
            if (TextUtils.isEmpty(response.getCouponDescription())) {
                holder.quan.setVisibility(View.GONE);
                holder.quanInfo.setVisibility(View.GONE);
            } else {
                holder.quan.setVisibility(View.VISIBLE);
                holder.quanInfo.setVisibility(View.GONE);
            }
            // For example, with branch discount 0 and trunk discount 8.5, the peisong row hides
            // and ganxian shows Utils.getValue(8.5) + "折".
            if (response.getBranchDiscount() == 0.0) {
                holder.peisongLinear.setVisibility(View.GONE);
            } else {
                holder.peisongLinear.setVisibility(View.VISIBLE);
                holder.peisong.setText(Utils.getValue(response.getBranchDiscount()) + "折");
            }
            if (response.getTrunkDiscount() == 0.0) {
                holder.ganxianLinear.setVisibility(View.GONE);
            } else {
                holder.ganxianLinear.setVisibility(View.VISIBLE);
                holder.ganxian.setText(Utils.getValue(response.getTrunkDiscount()) + "折");
            }

        }

        // call, callphone and header all send v.getId(), so one ItemClickListenser can tell which
        // view in the row was tapped.
        holder.call.setOnClickListener(v -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, v.getId());
            }

        });
        holder.callphone.setOnClickListener(v -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, v.getId());
            }

        });
        holder.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenser != null) {
                    itemClickListenser.onClick(position, v.getId());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count always equals the current list size.
        return Data.size();
    }

    /**
     * Looks up every child view once per inflated row, so binds only set values. findViewById
     * returns null for any id missing from zhuanxian_listview.
     */
    class ZhuanxianHolder extends RecyclerView.ViewHolder {
        TextView startcity, companyname, putong_juli, clickcount, call, loginname, sanfnag_payed, guanggao, yaoqingcount, price, peisong, ganxian,
                biaoqian, quan, quanInfo, quanText;
        ImageView vip, header, bao, huodongImg;
        LinearLayout zhekouLinear, ganxianLinear, peisongLinear;
        ImageView callphone;

        public ZhuanxianHolder(@NonNull View itemView) {
            super(itemView);
            startcity = (TextView) itemView.findViewById(R.id.findzhuanxina_item_startcity);
            companyname = (TextView) itemView.findViewById(R.id.findzhuanxina_item_companyname);
            putong_juli = (TextView) itemView.findViewById(R.id.findzhuanxina_item_putongjuli);
            clickcount = (TextView) itemView.findViewById(R.id.zhuanxianitem_lineclick);
            call = (TextView) itemView.findViewById(R.id.findzhuanxina_item_call);
            callphone = (ImageView) itemView.findViewById(R.id.zhuanxian_call_phone);
            loginname = (TextView) itemView.findViewById(R.id.findzhuanxina_item_username);
            header = (ImageView) itemView.findViewById(R.id.findzhuanxina_item_header);
            bao = (ImageView) itemView.findViewById(R.id.zhuanxianitem_bao);
            quan = (TextView) itemView.findViewById(R.id.findzhuanxina_item_quan);
            quanInfo = (TextView) itemView.findViewById(R.id.findzhuanxina_item_quan_info);
            vip = (ImageView) itemView.findViewById(R.id.findzhuanxina_item_vip);
            yaoqingcount = (TextView) itemView.findViewById(R.id.sanfnag_yaoqingcount);
            sanfnag_payed = (TextView) itemView.findViewById(R.id.sanfnag_payed);
            guanggao = (TextView) itemView.findViewById(R.id.findzhuanxina_item_gunggao);
            price = (TextView) itemView.findViewById(R.id.findzhuanxina_item_price);
            peisong = (TextView) itemView.findViewById(R.id.findzhuanxina_item_peisong);
            ganxian = (TextView) itemView.findViewById(R.id.findzhuanxina_item_ganxian);
            zhekouLinear = (LinearLayout) itemView.findViewById(R.id.findzhuanxina_item_zhekou_linear);
            ganxianLinear = (LinearLayout) itemView.findViewById(R.id.findzhuanxina_item_ganxian_linear);
            peisongLinear = (LinearLayout) itemView.findViewById(R.id.findzhuanxina_item_peisong_linear);
            biaoqian = (TextView) itemView.findViewById(R.id.findzhuanxina_item_biaoqian);
            huodongImg = (ImageView) itemView.findViewById(R.id.zhidin_huodong_img);
            quanText = (TextView) itemView.findViewById(R.id.findzhuanxina_item_quan_text);

        }
    }


}
