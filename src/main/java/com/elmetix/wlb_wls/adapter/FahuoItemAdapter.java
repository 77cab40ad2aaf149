/*
 * Renders a list of CargoOrderResponse objects as RecyclerView rows. Each bind reads one order and
 * sets the row's texts and images, plus the visibility of its panels and action buttons, from the
 * order's status, payment, adjustment, appeal and read fields. Orders flagged as multiple show a
 * nested horizontal list of child tickets in place of the plain panel. Two callbacks carry clicks
 * out: the whole-row listener gets only the position, while the per-view listener gets the
 * position plus the clicked view's id. The list is held by reference and replaced through setData,
 * which redraws every row.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.huoyuan.YunshuDuopiaoAdapter;
import com.elmetix.wlb_wls.listenser.GooViewInterFace;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.ChangeStatusEnum;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AppealStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderAdjustmentCategoryEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderSourceEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;

import java.util.List;

/**
 * Holders are recycled, so each bind must set every view it toggles on both sides of a condition.
 * A branch that touched a view only in one case would leave the state of whatever order the holder
 * showed before.
 */
public class FahuoItemAdapter extends RecyclerView.Adapter<FahuoItemAdapter.ZhaohuoViewHolder> {
    private Context context;
    /**
     * Must be non-null before the first layout pass, because getItemCount and onBindViewHolder
     * index it directly. Row positions are indices into this list.
     */
    private List<CargoOrderResponse> Data;

    /**
     * Set only through the constructor. It receives the position and the view id from every action
     * view and from the adjustment and appeal panels.
     */
    private ItemClickListenser itemClickListenser;
    /**
     * Optional whole-row listener; every call site checks it for null. It fires for taps on the
     * row itself, on the empty_click area and on any child ticket of a multiple order, always with
     * the parent order's position.
     */
    private OnItemClickListenser onItemClickListenser;
    private GooViewInterFace gooViewInterFace;

    public FahuoItemAdapter(Context context, List<CargoOrderResponse> Data, ItemClickListenser itemClickListenser) {
        this.context = context;
        this.Data = Data;
        this.itemClickListenser = itemClickListenser;
    }

    /**
     * Stores the passed list reference as is and invalidates all rows. Later changes to that same
     * list are read only when rows are bound again.
     */
    public void setData(List<CargoOrderResponse> data) {
        this.Data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setGooViewInterFace(GooViewInterFace gooViewInterFace) {
        this.gooViewInterFace = gooViewInterFace;
    }

    @NonNull
    @Override
    public ZhaohuoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is passed so the root's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fayunshuitem, parent, false);
        ZhaohuoViewHolder yunShuViewHolder = new ZhaohuoViewHolder(view);
        // The nested child-ticket list gets its horizontal layout manager once per holder here.
        // Binds only swap its adapter, so a recycled holder keeps this manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        yunShuViewHolder.flowLayout.setLayoutManager(layoutManager);
        return yunShuViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ZhaohuoViewHolder holder, int position1) {
        // This bound position is captured by every listener created below, so each click reports
        // the index the holder had when it was last bound.
        final int position = position1;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenser != null)
                    onItemClickListenser.onClick(position);
            }
        });

        CargoOrderResponse order = Data.get(position);
        // After this block exactly one of the multiple-ticket panel and the plain panel is
        // visible. For example, an order with three children shows 此单共3票货 and gets a child adapter
        // over those three entries.
        if (order.getMultiple()) {
            holder.duopiaoLinear.setVisibility(View.VISIBLE);
            holder.putonglinear.setVisibility(View.GONE);
            holder.duopiaoCount.setText("此单共" + order.getChildList().size() + "票货");
            // A fresh child adapter is built on every bind, over the order's own child list.
            YunshuDuopiaoAdapter adapter = new YunshuDuopiaoAdapter(context, order.getChildList());
            // Taps on this area inside the child panel go to the same whole-row callback as the
            // row itself.
            holder.empty_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListenser != null)
                        onItemClickListenser.onClick(position);
                }
            });
            // a click on any child ticket opens the whole order
            adapter.setOnItemClickListenser(new OnItemClickListenser() {
                @Override
                public void onClick(int childPosition) {
                    if (onItemClickListenser != null)
                        onItemClickListenser.onClick(position);
                }
            });
            holder.flowLayout.setAdapter(adapter);
        } else {
            holder.duopiaoLinear.setVisibility(View.GONE);
            holder.putonglinear.setVisibility(View.VISIBLE);
        }
        // Deposit status 1 and 2 show the same amount line with different suffixes, 已支付 and 已退还.
        // Any other value hides the line, so a recycled row never keeps an old deposit text
        // visible.
        if (order.getDepositStatus() == 1) {
            holder.dingjin.setVisibility(View.VISIBLE);
            holder.dingjin.setText("定金：￥" + Utils.getValue(order.getDeposit()) + "（已支付）");
        } else if (order.getDepositStatus() == 2) {
            holder.dingjin.setVisibility(View.VISIBLE);
            holder.dingjin.setText("定金：￥" + Utils.getValue(order.getDeposit()) + "（已退还）");
        } else {
            holder.dingjin.setVisibility(View.GONE);
        }
        // Both time views get the same formatted creation time, and the two name and head pairs
        // below are likewise filled identically. A null creation time shows 时间未知 in both time
        // views.
        if (order.getGmtCreate() != null) {
            holder.time.setText(DatetimeUtil.getDateString(order.getGmtCreate()));
            holder.time1.setText(DatetimeUtil.getDateString(order.getGmtCreate()));
        } else {
            holder.time.setText("时间未知");
            holder.time1.setText("时间未知");
        }
        GlideImageLoader.displayCirlImage(context, order.getShipperAvatar(), holder.head, R.mipmap.left_logo);
        GlideImageLoader.displayCirlImage(context, order.getShipperAvatar(), holder.head1, R.mipmap.left_logo);
        holder.name.setText("承运方：" + order.getShipperName());
        holder.name1.setText("承运方：" + order.getShipperName());
        holder.city.setText(order.getDisplayStartCity() + " → " + order.getDisplayEndCity());

        // Builds the cargo summary in three parts: the weight and volume, then the count and unit,
        // then the cargo name. A null or zero weight or volume is left out.
        StringBuffer sb = new StringBuffer();

        // With both weight and volume set, the text is the weight, 吨, a space, the volume, 方 and a
        // trailing space. With only one set, no trailing space follows, so a count that comes next
        // sits directly after the unit. For example, weight only with num "3" gives the weight, 吨,
        // then 3, a space, the cargo unit and a space, then the name.
        if (order.getWeight() != null && order.getWeight() != 0 && order.getVolume() != null && order.getVolume() != 0
        ) {
            sb.append(order.getWeight() + "吨 " + order.getVolume() + "方 ");
        } else if (order.getWeight() != null && order.getWeight() != 0) {
            sb.append(order.getWeight() + "吨");
        } else if (order.getVolume() != null && order.getVolume() != 0) {
            sb.append(order.getVolume() + "方");
        }
        // num is held as a string. An empty value skips this part, and a value of 0 or below is
        // left out. A non-empty value that is not a whole number makes Integer.parseInt throw
        // NumberFormatException during binding.
        if (!TextUtils.isEmpty(order.getNum())) {
            if (Integer.parseInt(order.getNum()) > 0){
                sb.append(order.getNum() + " " + order.getCargoUnit() + " ");
            }
        }
        sb.append(order.getName());
        holder.huoinfo.setText(sb.toString());
        // The price row is hidden only when freight and offered freight are both zero; for
        // example, freight 0 with an offer of 500 still shows the row. Under Rejected status the
        // offered freight becomes the main price and the original freight appears struck through
        // via the <s> tag in Html.fromHtml. Otherwise only the freight shows, and price1 is
        // hidden.
        if (order.getFreight().doubleValue() == 0 && order.getOfferFreight().doubleValue() == 0) {
            holder.pricelinear.setVisibility(View.GONE);
        } else {
            holder.pricelinear.setVisibility(View.VISIBLE);
            if (order.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                holder.price.setText("￥" + Utils.getValue(order.getOfferFreight()));
                holder.price1.setText(Html.fromHtml("<s>￥" + Utils.getValue(order.getFreight()) + "</s>"));
                holder.price1.setVisibility(View.VISIBLE);
            } else {
                holder.price1.setVisibility(View.GONE);
                holder.price.setText("￥" + Utils.getValue(order.getFreight()));
            }
        }
        // A Dispatch source labels the agree button "支付运费". The Rejected branch below sets the
        // label back to "同意运费".
        if (order.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
            holder.align.setText("支付运费");
        } else {
            holder.align.setText("同意运费");
        }
        // Each of the five status branches sets both status texts, the updaterela row and the
        // action buttons. A status code outside these five sets none of these views.
        if (order.getStatus() == CargoOrderStatusEnum.Transportation.getCode()) {
            holder.status.setText("运输中");
            holder.status1.setText("运输中");
            holder.updaterela.setVisibility(View.VISIBLE);
            // In transit, the buttons follow a ladder. agreeFreight 0 shows align. Otherwise, an
            // online pay type with freightStatus 1 or 2 shows shouhuo, and any other freightStatus
            // shows pay. A null or non-online pay type shows shouhuo directly.
            if (order.getAgreeFreight() == 0) {
                holder.cancel.setVisibility(View.VISIBLE);
                holder.shouhuo.setVisibility(View.GONE);
                holder.pay.setVisibility(View.GONE);
                holder.align.setVisibility(View.VISIBLE);
                holder.pingjia.setVisibility(View.GONE);
            } else {
                // A null pay type takes the else branch, the same as any non-online type.
                if (order.getPayType() != null && order.getPayType() == CargoPayTypeEnum.Online.getCode()) {
                    if (order.getFreightStatus() == 1) {
                        holder.cancel.setVisibility(View.VISIBLE);
                        holder.shouhuo.setVisibility(View.VISIBLE);
                        holder.pay.setVisibility(View.GONE);
                        holder.align.setVisibility(View.GONE);
                        holder.pingjia.setVisibility(View.GONE);
                    } else if (order.getFreightStatus() == 2) {
                        holder.cancel.setVisibility(View.VISIBLE);
                        holder.pay.setVisibility(View.GONE);
                        holder.shouhuo.setVisibility(View.VISIBLE);
                        holder.align.setVisibility(View.GONE);
                        holder.pingjia.setVisibility(View.GONE);
                    } else {
                        holder.cancel.setVisibility(View.VISIBLE);
                        holder.pay.setVisibility(View.VISIBLE);
                        holder.shouhuo.setVisibility(View.GONE);
                        holder.align.setVisibility(View.GONE);
                        holder.pingjia.setVisibility(View.GONE);
                    }
                } else {
                    holder.cancel.setVisibility(View.VISIBLE);
                    holder.shouhuo.setVisibility(View.VISIBLE);
                    holder.align.setVisibility(View.GONE);
                    holder.pingjia.setVisibility(View.GONE);
                    holder.pay.setVisibility(View.GONE);
                }
            }
        } else if (order.getStatus() == CargoOrderStatusEnum.Complete.getCode()) {
            holder.status.setText("已完成");
            holder.status1.setText("已完成");
            // A completed order with a comment hides the whole updaterela row and the pingjia
            // button; without a comment, both show. All other action buttons are hidden either
            // way.
            if (order.getComment()) {
                holder.updaterela.setVisibility(View.GONE);
                holder.pingjia.setVisibility(View.GONE);
            } else {
                holder.pingjia.setVisibility(View.VISIBLE);
                holder.updaterela.setVisibility(View.VISIBLE);
            }
            holder.align.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.shouhuo.setVisibility(View.GONE);
            holder.pay.setVisibility(View.GONE);
        } else if (order.getStatus() == CargoOrderStatusEnum.Cancel.getCode()) {
            holder.status.setText("已取消");
            holder.status1.setText("已取消");
            holder.updaterela.setVisibility(View.VISIBLE);
            holder.pingjia.setVisibility(View.GONE);
            holder.align.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.shouhuo.setVisibility(View.GONE);
            holder.pay.setVisibility(View.GONE);
        } else if (order.getStatus() == CargoOrderStatusEnum.CargoOrder.getCode()) {
            holder.status.setText("待承运");
            holder.status1.setText("待承运");
            holder.updaterela.setVisibility(View.VISIBLE);
            holder.pingjia.setVisibility(View.GONE);
            holder.align.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.VISIBLE);
            holder.shouhuo.setVisibility(View.GONE);
            holder.pay.setVisibility(View.GONE);

            Intent intent = new Intent();
            intent.putExtra("a", "");

        } else if (order.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
            // The status text here comes from the enum's own description, unlike the literal texts
            // in the other branches.
            holder.status.setText(CargoOrderStatusEnum.Rejected.getDescription());
            holder.status1.setText(CargoOrderStatusEnum.Rejected.getDescription());
            holder.align.setText("同意运费");
            holder.updaterela.setVisibility(View.VISIBLE);
            holder.align.setVisibility(View.VISIBLE);
            holder.cancel.setVisibility(View.VISIBLE);
            holder.shouhuo.setVisibility(View.GONE);
            holder.pingjia.setVisibility(View.GONE);
            holder.pay.setVisibility(View.GONE);
        }
        // Adjust category Unknown hides the adjustment panel. Freight uses the freight-change
        // texts, and every other category uses the surcharge texts. Within each, Approving,
        // Rejected and Approved pick the heading and the hint; an adjust status outside those
        // three sets neither text.
        if (order.getAdjustCategory() == CargoOrderAdjustmentCategoryEnum.Unknown.getCode()) {
            holder.jiajiaLinear.setVisibility(View.GONE);
        } else {
            holder.jiajiaLinear.setVisibility(View.VISIBLE);
            if (order.getAdjustCategory() == CargoOrderAdjustmentCategoryEnum.Freight.getCode()) {

                if (order.getAdjustStatus() == ChangeStatusEnum.Approving.getCode()) {
                    holder.jiajiastatus.setText("修改运费");
                    holder.jiajiatext.setText("申请修改运费，点击查看");
                } else if (order.getAdjustStatus() == ChangeStatusEnum.Rejected.getCode()) {
                    holder.jiajiastatus.setText("运费修改驳回");
                    holder.jiajiatext.setText("点击查看");
                } else if (order.getAdjustStatus() == ChangeStatusEnum.Approved.getCode()) {
                    holder.jiajiastatus.setText("运费修改成功");
                    holder.jiajiatext.setText("对方已同意该订单运费修改");
                }
            } else {

                if (order.getAdjustStatus() == ChangeStatusEnum.Approving.getCode()) {
                    holder.jiajiastatus.setText("申请附加费");
                    holder.jiajiatext.setText("对方申请附加费，请点击处理");
                } else if (order.getAdjustStatus() == ChangeStatusEnum.Rejected.getCode()) {
                    holder.jiajiastatus.setText("申请附加费驳回");
                    holder.jiajiatext.setText("点击查看");
                } else if (order.getAdjustStatus() == ChangeStatusEnum.Approved.getCode()) {
                    holder.jiajiastatus.setText("申请附加费成功");
                    holder.jiajiatext.setText("已同意申请附加费");
                }
            }
        }
        // Appeal status -1 hides the appeal panel and shows shensuLine in its place; any other
        // value swaps the two. Wait and Pass both also set the heading colour, colorPrimary or
        // black1, so a recycled row does not keep the other colour.
        if (order.getAppealStatus() == -1) {
            holder.shensulinear.setVisibility(View.GONE);
            holder.shensuLine.setVisibility(View.VISIBLE);
        } else {
            holder.shensulinear.setVisibility(View.VISIBLE);
            holder.shensuLine.setVisibility(View.GONE);
            if (order.getAppealStatus() == AppealStatusEnum.Wait.getCode()) {
                holder.shensustatus.setText("申诉中");
                holder.shensustatus.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.shensutext.setText("该订单正在申诉，等待平台处理");
            } else if (order.getAppealStatus() == AppealStatusEnum.Pass.getCode()) {
                holder.shensustatus.setText("申诉完成");
                holder.shensustatus.setTextColor(ContextCompat.getColor(context, R.color.black1));
                holder.shensutext.setText("平台已为您处理，感谢您的支持");
            }
        }
        holder.cancel.setVisibility(View.GONE);//不展示取消
        // Every action view below reports to itemClickListenser with the bound position and its
        // own view id. The host tells call, call1, cancel, align, pay, shouhuo, pingjia, share and
        // the two panels apart by that id. Views left GONE above receive no taps, so the
        // visibility set earlier decides which ids can arrive.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });

        // The adjustment panel forwards its id the same way, whatever category or status text it
        // currently shows.
        holder.jiajiaLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });

        holder.call1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });

        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.align.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.shouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });

        // getRead true shows both weidu views and false hides both. Both cases are set so a
        // recycled row stays in step with its order.
        if (Data.get(position).getRead()) {
            holder.weidu.setVisibility(View.VISIBLE);
            holder.weidu1.setVisibility(View.VISIBLE);
        } else {
            holder.weidu.setVisibility(View.GONE);
            holder.weidu1.setVisibility(View.GONE);
        }

        // Appeal panel taps use the same callback. The panel can only be tapped when the appeal
        // status is not -1, since it is hidden otherwise.
        holder.shensulinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenser != null)
                    itemClickListenser.onClick(position, v.getId());
            }
        });

    }


    @Override
    public int getItemCount() {
        // Reads the current list directly, so a null list from the constructor or setData makes
        // this throw.
        return Data.size();
    }

    /**
     * Holds one row's views, looked up once when the holder is created so that binds avoid
     * repeated findViewById calls. Field names match the id suffixes in activity_fayunshuitem.
     */
    class ZhaohuoViewHolder extends RecyclerView.ViewHolder {
        TextView city, status, status1, align, name, name1, time, time1, huoinfo, dingjin, pingjia, cancel, shouhuo, pay, price, price1, weidu, weidu1, shensustatus, jiajiastatus, jiajiatext, shensutext, duopiaoCount;
        ImageView call, head, head1, share;
        ImageView call1;
        RelativeLayout updaterela;
        RelativeLayout putonglinear;
        LinearLayout pricelinear, shensulinear, duopiaoLinear, jiajiaLinear;
        /**
         * Nested list for child tickets; its layout manager is set in onCreateViewHolder, its
         * adapter on each multiple-order bind.
         */
        RecyclerView flowLayout;
        /**
         * empty_click is typed only as View and used solely as a tap target in multiple-ticket
         * rows.
         */
        View shensuLine, empty_click;

        /**
         * Each field maps to one id in activity_fayunshuitem. An id absent from that layout leaves
         * its field null, and the first bind that touches it throws NullPointerException.
         */
        public ZhaohuoViewHolder(@NonNull View itemView) {
            super(itemView);
            city = itemView.findViewById(R.id.yunshuitem_city);
            status = itemView.findViewById(R.id.yunshuitem_status);
            status1 = itemView.findViewById(R.id.yunshuitem_status1);
            huoinfo = itemView.findViewById(R.id.yunshuitem_huoinfo);
            name = itemView.findViewById(R.id.yunshuitem_name);
            name1 = itemView.findViewById(R.id.yunshuitem_name1);
            time = itemView.findViewById(R.id.yunshuitem_time);
            time1 = itemView.findViewById(R.id.yunshuitem_time1);
            dingjin = itemView.findViewById(R.id.yunshuitem_dingjin);
            call = itemView.findViewById(R.id.yunshuitem_call);
            call1 = itemView.findViewById(R.id.yunshuitem_call1);
            head = itemView.findViewById(R.id.yunshuitem_head);
            head1 = itemView.findViewById(R.id.yunshuitem_head1);
            pingjia = itemView.findViewById(R.id.yunshuitem_pingjia);
            cancel = itemView.findViewById(R.id.yunshuitem_cancel);
            align = itemView.findViewById(R.id.yunshuitem_align);
            shouhuo = itemView.findViewById(R.id.yunshuitem_shouhuo);
            pay = itemView.findViewById(R.id.yunshuitem_pay);
            price = itemView.findViewById(R.id.yunshuitem_price);
            price1 = itemView.findViewById(R.id.yunshuitem_price1);
            weidu = itemView.findViewById(R.id.yunshuitem_weidu);
            weidu1 = itemView.findViewById(R.id.yunshuitem_weidu1);
            pricelinear = itemView.findViewById(R.id.yunshuitem_pricelinear);
            updaterela = itemView.findViewById(R.id.yunfeiitem_cancelrela);
            putonglinear = itemView.findViewById(R.id.yunshuitem_putonglinear);
            shensulinear = itemView.findViewById(R.id.yunshuitem_shensulinear);
            duopiaoLinear = itemView.findViewById(R.id.yunshuitem_duopiaolinear);
            shensustatus = itemView.findViewById(R.id.yunshuitem_shensustatus);
            jiajiaLinear = itemView.findViewById(R.id.yunshuitem_jiajia);
            jiajiastatus = itemView.findViewById(R.id.yunshuitem_jiajiaStatus);
            jiajiatext = itemView.findViewById(R.id.yunshuitem_jiajiaTest);
            shensutext = itemView.findViewById(R.id.yunshuitem_shensutext);
            shensuLine = itemView.findViewById(R.id.yunshuitem_shensuline);
            empty_click = itemView.findViewById(R.id.empty_click);
            flowLayout = itemView.findViewById(R.id.yunshuitem_recycler);
            duopiaoCount = itemView.findViewById(R.id.yunshuitem_duopiaoCount);
            share = itemView.findViewById(R.id.yunfeiitem_share);
        }

    }

}
