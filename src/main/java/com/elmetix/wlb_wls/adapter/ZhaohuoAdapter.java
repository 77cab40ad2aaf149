/*
 * Shows a list of cargo records in a RecyclerView with two row layouts: single-cargo rows and
 * multi-ticket rows whose nested list is handed to ZhaohuoChildAdapter. getItemViewType picks the
 * layout from getMultiple(), onCreateViewHolder inflates it and attaches click listeners once per
 * holder, and onBindViewHolder fills the views from the record at that position. System parameters
 * and the current user are read from shared preferences once, in the constructor, and reused on
 * every bind. Taps on the call, quote and avatar views go to ItemClickListenser with the position
 * and the view id, while taps on the whole row go to OnItemClickListenser.
 */
package com.elmetix.wlb_wls.adapter;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.huoyuan.ZhaohuoChildAdapter;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoQueryResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.SystemPropertyResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum;

import java.util.List;

public class ZhaohuoAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, read by position in getItemViewType, onBindViewHolder and getItemCount, so it
     * must be non-null before the first layout pass.
     */
    private List<CargoQueryResponse> Data;
    private Context context;
    private ItemClickListenser itemClickListenser;
    private OnItemClickListenser onItemClickListenser;
    /**
     * Loaded only in the constructor; the guaranteed-cargo commission rate shown in rows comes
     * from here.
     */
    private SystemPropertyResponse systemPropertyResponse;
    /**
     * Also loaded only in the constructor; its id decides whether a guaranteed row belongs to the
     * current user.
     */
    private UserResponse userResponse;

    public ZhaohuoAdapter(List<CargoQueryResponse> data, Context context) {
        Data = data;
        this.context = context;
        systemPropertyResponse = SharedPrefsUtil.getSystemPar(context);
        userResponse = SharedPrefsUtil.getUser(context);
    }

    /**
     * Swaps the list reference and asks for a full rebind, since no finer change information is
     * available.
     */
    public void setData(List<CargoQueryResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any call, quote or avatar view is tapped, because those handlers invoke
     * it without a null check.
     */
    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    /**
     * Optional: while null, taps on the whole row do nothing.
     */
    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    @Override
    public int getItemViewType(int position) {
        // A multi-ticket record maps to type 1 (DuopiaoHolder), anything else to type 0
        // (ZhaohuoHolder); onCreateViewHolder relies on exactly these two values.
        return Data.get(position).getMultiple() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 0) {
            final ZhaohuoHolder holder = new ZhaohuoHolder(LayoutInflater.from(context).inflate(R.layout.activity_zhaohuo_listview_item, viewGroup, false));
            // getAdapterPosition() is read when the click happens, not when the holder is created,
            // so a recycled or shifted row reports its current position.
            holder.call.setOnClickListener(view -> itemClickListenser.onClick(holder.getAdapterPosition(), holder.call.getId()));
            holder.baojia.setOnClickListener(view -> itemClickListenser.onClick(holder.getAdapterPosition(), holder.baojia.getId()));
            holder.zhaohuo_image.setOnClickListener(view -> itemClickListenser.onClick(holder.getAdapterPosition(), holder.zhaohuo_image.getId()));
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(holder.getAdapterPosition());
                }
            });
            return holder;
        } else {
            final DuopiaoHolder holder = new DuopiaoHolder(LayoutInflater.from(context).inflate(R.layout.item_zhaohuoduopiao, viewGroup, false));
            holder.zhaohuo_image.setOnClickListener(view -> itemClickListenser.onClick(holder.getAdapterPosition(), holder.zhaohuo_image.getId()));
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(holder.getAdapterPosition());
                }
            });

            // 子列表的触摸事件交给整条目处理
            holder.recyclerView.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));
            // The layout manager is set once per holder; only the child adapter is replaced on
            // each bind.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CargoQueryResponse cargoQueryResponse = Data.get(i);
        // The holder's class, not the view type, selects the branch, so the casts below match the
        // layout that was inflated.
        if (viewHolder instanceof ZhaohuoHolder) {
            ZhaohuoHolder holder = (ZhaohuoHolder) viewHolder;
            // Both branches set all four colours because a recycled holder keeps whatever colours
            // its previous record left.
            if (cargoQueryResponse.isClick()) {
                holder.city.setTextColor(ContextCompat.getColor(context, R.color.text_hint));
                holder.info.setTextColor(ContextCompat.getColor(context, R.color.text_hint));
                holder.huoinfo.setTextColor(ContextCompat.getColor(context, R.color.text_hint));
                holder.huozhuinfo.setTextColor(ContextCompat.getColor(context, R.color.text_hint));

            } else {
                holder.city.setTextColor(ContextCompat.getColor(context, R.color.black1));
                holder.info.setTextColor(ContextCompat.getColor(context, R.color.black1));
                holder.huoinfo.setTextColor(ContextCompat.getColor(context, R.color.black666));
                holder.huozhuinfo.setTextColor(ContextCompat.getColor(context, R.color.black666));
            }

            // Start and end cities joined by an arrow, for example "A → B".
            holder.city.setText(cargoQueryResponse.getDisplayStartCity() + " → " + cargoQueryResponse.getDisplayEndCity());
            // The placeholder is set explicitly when there is no thumbnail, so a recycled row
            // never shows the previous record's avatar.
            if (!TextUtils.isEmpty(cargoQueryResponse.getAvatarThumbnail())) {
                GlideImageLoader.displayCirlImage(context, cargoQueryResponse.getAvatarThumbnail(), holder.zhaohuo_image, R.mipmap.left_logo);
            } else {
                holder.zhaohuo_image.setImageResource(R.mipmap.left_logo);
            }

            StringBuffer infoBuffer = new StringBuffer();
            StringBuffer buffer = new StringBuffer();
            StringBuffer huobuffer = new StringBuffer();

            //吨位
            if (cargoQueryResponse.getWeight() != null && cargoQueryResponse.getWeight().doubleValue() != 0.0) {
                // Weight and volume are shown only when present and non-zero; the raw number
                // passes through Utils.getValue before the unit is added.
                infoBuffer.append(Utils.getValue(cargoQueryResponse.getWeight() + "") + "吨 ");
            }

            //方数
            if (cargoQueryResponse.getVolume() != null && cargoQueryResponse.getVolume().doubleValue() != 0.0) {
                infoBuffer.append(Utils.getValue(cargoQueryResponse.getVolume() + "") + "方 ");
            }
            //车长
            if (TextUtils.isEmpty(cargoQueryResponse.getLength())) {
                // With no length the row shows "配货" instead of a truck length.
                infoBuffer.append("配货 ");
            } else if (cargoQueryResponse.getLength().contains("米")) {
                // A length that already contains "米" is shown as-is, so the unit is not doubled.
                infoBuffer.append(cargoQueryResponse.getLength() + " ");
            } else {
                // A bare number such as "9.6" becomes "9.6米 ".
                infoBuffer.append(cargoQueryResponse.getLength() + "米 ");
            }
            //车型
            if (TextUtils.isEmpty(cargoQueryResponse.getModel())) {
                // With no model the row shows "车型不限".
                infoBuffer.append("车型不限");
            } else {
                infoBuffer.append(cargoQueryResponse.getModel());
            }
            // For example, weight and volume null, length "6.8" and model empty give "6.8米 车型不限".
            holder.info.setText(infoBuffer.toString());

            // Each non-empty part except the memo is followed by a full-width comma; the memo is
            // appended last with no separator.
            if (!TextUtils.isEmpty(cargoQueryResponse.getName())) {
                buffer.append(cargoQueryResponse.getName() + "，");
            }
            if (!TextUtils.isEmpty(cargoQueryResponse.getLoadUnload())) {
                buffer.append(cargoQueryResponse.getLoadUnload() + "，");
            }
            if (!TextUtils.isEmpty(cargoQueryResponse.getDeliveryType())) {
                buffer.append(cargoQueryResponse.getDeliveryType() + "，");
            }
            if (!TextUtils.isEmpty(cargoQueryResponse.getMemo())) {
                buffer.append("" + cargoQueryResponse.getMemo());
            }

            // When every part is empty the goods line is hidden rather than shown blank.
            if (TextUtils.isEmpty(buffer.toString())) {
                holder.huoinfo.setVisibility(View.GONE);
            } else {
                holder.huoinfo.setVisibility(View.VISIBLE);
                // Drops one trailing comma left when the memo is empty; for example "钢材，一装一卸，"
                // becomes "钢材，一装一卸". deleteCharAt changes buffer in place.
                StringBuffer stringBuffer = buffer.toString().endsWith("，") ? buffer.deleteCharAt(buffer.length() - 1) : buffer;
                holder.huoinfo.setText(stringBuffer.toString());
            }

            // A null deposit flag is treated as false.
            if (cargoQueryResponse.getDeposit() != null && cargoQueryResponse.getDeposit()) {
                holder.bzj.setVisibility(View.VISIBLE);
            } else {
                holder.bzj.setVisibility(View.GONE);
            }
            // getGuaranteedType() is unboxed here, so it must be non-null for every single-cargo
            // record.
            if (cargoQueryResponse.getGuaranteedType().intValue() != CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode()) {
                //保障货源
                if (userResponse.getId().equals(cargoQueryResponse.getUserId())) {
                    // The current user's own guaranteed cargo hides the commission banner; the
                    // text is still set but not visible.
                    holder.danbaoLinear.setVisibility(View.GONE);
                    holder.danbaotext.setText("选择保障发货平台最高可返总运费1%");
                } else {
                    holder.danbaoLinear.setVisibility(View.VISIBLE);
                    // The platform rate is a fraction scaled to a percentage, for example 0.01
                    // gives "1.0" before Utils.getValue formats it.
                    holder.danbaotext.setText("此单货源需向平台支付总运费" + Utils.getValue(String.valueOf(systemPropertyResponse.getGuaranteedCargoPlatformRate().doubleValue() * 100.0)) + "%佣金");
                }

                if (cargoQueryResponse.getPayType() != null && cargoQueryResponse.getPayType() == CargoPayTypeEnum.Online.getCode()) {
                    holder.linepay.setVisibility(View.VISIBLE);
                } else {
                    holder.linepay.setVisibility(View.GONE);
                }
                // Guaranteed rows always use this background, whatever the pay type; only the
                // online-pay label depends on it.
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.danbaoBack));
            } else {
                //不是保障货源
                holder.danbaoLinear.setVisibility(View.GONE);
                if (cargoQueryResponse.getPayType() != null && cargoQueryResponse.getPayType() == CargoPayTypeEnum.Online.getCode()) {
                    // Every branch sets a background, so a recycled row never keeps a colour from
                    // an earlier record.
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.payerBack));
                    holder.linepay.setVisibility(View.VISIBLE);
                } else {
                    holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.item_selector));
                    holder.linepay.setVisibility(View.GONE);
                }
            }

            //发货方信息
            huobuffer.append(cargoQueryResponse.getUserName() + " 发货");
            // The shipper line is the user name, " 发货", then the cargo count, with null or 0
            // written as "0", for example a count of 5 gives "<name> 发货5".
            if (cargoQueryResponse.getCargoNum() == null || cargoQueryResponse.getCargoNum() == 0) {
                huobuffer.append("0");
            } else {
                huobuffer.append("" + cargoQueryResponse.getCargoNum());
            }

            holder.huozhuinfo.setText(huobuffer.toString());

            // The quote button image shows whether an offer id is present on the record.
            if (TextUtils.isEmpty(cargoQueryResponse.getOfferId())) {
                holder.baojia.setImageResource(R.mipmap.baojia_butt);
            } else {
                holder.baojia.setImageResource(R.mipmap.baojia_butt2);
            }
            // getInvoice() is unboxed, so a null value here would throw.
            if (cargoQueryResponse.getInvoice()) {
                holder.fapiao.setVisibility(View.VISIBLE);
            } else {
                holder.fapiao.setVisibility(View.GONE);
            }
            // Made visible on every bind, since this holder's quote button is never hidden
            // elsewhere.
            holder.baojia.setVisibility(View.VISIBLE);

            if (cargoQueryResponse.getShowPhone()) {
                holder.call.setVisibility(View.VISIBLE);
            } else {
                holder.call.setVisibility(View.GONE);
            }
            // Last-modified time, formatted by DatetimeUtil.
            holder.time.setText(DatetimeUtil.getDateString(cargoQueryResponse.getGmtModified()));
        } else {
            // The multi-ticket branch fills only the shipper line, avatar, ticket count, child
            // list and time.
            StringBuffer huobuffer = new StringBuffer();
            DuopiaoHolder holder = (DuopiaoHolder) viewHolder;
            //发货方信息
            huobuffer.append(cargoQueryResponse.getUserName() + " 发货");
            if (cargoQueryResponse.getCargoNum() == null || cargoQueryResponse.getCargoNum() == 0) {
                huobuffer.append("0");
            } else {
                huobuffer.append("" + cargoQueryResponse.getCargoNum());
            }

            holder.huozhuinfo.setText(huobuffer.toString());

            if (!TextUtils.isEmpty(cargoQueryResponse.getAvatarThumbnail())) {
                GlideImageLoader.displayCirlImage(context, cargoQueryResponse.getAvatarThumbnail(), holder.zhaohuo_image, R.mipmap.left_logo);
            } else {
                holder.zhaohuo_image.setImageResource(R.mipmap.left_logo);
            }
            // The count comes from getChildList().size(), so the child list must be non-null, for
            // example 3 children give "此单3票货".
            holder.huocount.setText("此单" + cargoQueryResponse.getChildList().size() + "票货");
            // A new child adapter is created on each bind, so the nested list always reflects the
            // record now bound.
            holder.recyclerView.setAdapter(new ZhaohuoChildAdapter(context, cargoQueryResponse.getChildList()));

            holder.time.setText(DatetimeUtil.getDateString(cargoQueryResponse.getGmtModified()));
        }
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, with no header or footer rows.
        return Data.size();
    }

    /**
     * Views for single-cargo rows, looked up once when the holder is created and reused on every
     * bind.
     */
    class ZhaohuoHolder extends RecyclerView.ViewHolder {
        TextView city;
        TextView time;
        TextView info;
        TextView huoinfo;
        TextView huozhuinfo;
        TextView linepay;
        ImageView fapiao;
        TextView danbaotext;
        ImageView baojia;
        ImageView call;
        ImageView zhaohuo_image;
        ImageView bzj;
        LinearLayout danbaoLinear;

        public ZhaohuoHolder(View itemView) {
            super(itemView);
            city = itemView.findViewById(R.id.zhaohuoitem_start_end);
            time = itemView.findViewById(R.id.zhaohuoitem_time);
            info = itemView.findViewById(R.id.zhaohuoitem_info);
            huoinfo = itemView.findViewById(R.id.zhaohuoitem_huoinfo);
            huozhuinfo = itemView.findViewById(R.id.zhaohuoitem_huozhuinfo);
            linepay = itemView.findViewById(R.id.zhaohuoitem_linepay);
            fapiao = itemView.findViewById(R.id.zhaohuoitem_fapiao);
            danbaotext = itemView.findViewById(R.id.danbao_text);
            baojia = itemView.findViewById(R.id.zhaohuoitem_baojia);
            call = itemView.findViewById(R.id.zhaohuoitem_call);
            zhaohuo_image = itemView.findViewById(R.id.zhaohuoitem_image);
            bzj = itemView.findViewById(R.id.zhaohuoitem_bzj);
            danbaoLinear = itemView.findViewById(R.id.danbao_linear);
        }
    }

    /**
     * Views for multi-ticket rows; the nested RecyclerView shows one line per child ticket.
     */
    class DuopiaoHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView time;
        TextView huocount;
        TextView huozhuinfo;
        TextView danbaotext;
        ImageView zhaohuo_image;


        public DuopiaoHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.zhaohuoitem_time);
            huocount = itemView.findViewById(R.id.zhaohuoitem_huocount);
            huozhuinfo = itemView.findViewById(R.id.zhaohuoitem_huozhuinfo);
            danbaotext = itemView.findViewById(R.id.danbao_text);
            zhaohuo_image = itemView.findViewById(R.id.zhaohuoitem_image);
            recyclerView = itemView.findViewById(R.id.zhaohuoitem_recyclerview);
        }
    }
}
