/*
 * Binds a list of CargoOrderResponse orders into rows of a RecyclerView, filling each row from the
 * order's status, deposit, freight, adjustment, appeal and cargo fields. onCreateViewHolder
 * inflates the row and gives its nested RecyclerView a horizontal layout manager once.
 * onBindViewHolder then shows either the multi-ticket block, backed by a YunshuDuopiaoAdapter over
 * the child list, or the single block, and sets the text and visibility of every other section.
 * Taps on the whole row go to OnItemClickListenser with the row position. Taps on single buttons
 * go to ItemClickListenser with the position and the clicked view's id, so the receiver tells
 * buttons apart by id.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.util.List;

public class ZhaohuoItemAdapter extends RecyclerView.Adapter<ZhaohuoItemAdapter.ZhaohuoViewHolder> {

    private Context context;
    /**
     * Backing list, kept by reference as passed in; getItemCount and onBindViewHolder both read
     * it, so it must be non-null before the RecyclerView asks for items.
     */
    private List<CargoOrderResponse> Data;
    /**
     * Receives button taps as (position, view id); every button handler in onBindViewHolder checks
     * it for null first, so an adapter built with null ignores those taps.
     */
    private ItemClickListenser itemClickListenser;
    /**
     * Receives whole-row taps, including taps on the nested child list and the empty_click area;
     * it stays null until setOnItemClickListenser is called, and taps are ignored until then.
     */
    private OnItemClickListenser onItemClickListenser;
    private GooViewInterFace gooViewInterFace;

    /**
     * Only context, data and the button listener are stored here; the row listener and
     * GooViewInterFace come from their setters.
     */
    public ZhaohuoItemAdapter(Context context, List<CargoOrderResponse> data, int count, ItemClickListenser itemClickListenser) {
        this.context = context;
        this.Data = data;
        this.itemClickListenser = itemClickListenser;
    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged, which rebinds all visible
     * rows rather than animating single changes.
     */
    public void setData(List<CargoOrderResponse> newDats) {
        Data = newDats;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser childOnItemClickListenser) {
        onItemClickListenser = childOnItemClickListenser;
    }

    public void setGooViewInterFace(GooViewInterFace gooViewInterFace) {
        this.gooViewInterFace = gooViewInterFace;
    }

    @Override
    public ZhaohuoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_zhaoyunshuitem, parent, false);
        ZhaohuoViewHolder zhaohuoViewHolder = new ZhaohuoViewHolder(view);
        // The horizontal layout manager is set once per holder here, since holders are reused;
        // only the nested adapter is replaced on each bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        zhaohuoViewHolder.flowLayout.setLayoutManager(linearLayoutManager);
        return zhaohuoViewHolder;
    }

    @Override
    public void onBindViewHolder(ZhaohuoViewHolder holder, int position) {
        // The lambda captures the position passed to this bind call, so the listener gets the
        // index the row had when it was last bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(position);
            }
        });

        CargoOrderResponse data = Data.get(position);
        // Multi-ticket orders show duopiaoLinear and hide putonglinear; single orders do the
        // reverse. Both branches set both views, so a recycled row never keeps the other mode's
        // block visible.
        if (data.getMultiple()) {
            holder.duopiaoLinear.setVisibility(View.VISIBLE);
            holder.putonglinear.setVisibility(View.GONE);
            // The count comes from the child list size; with three children the label reads
            // 此单共3票货.
            holder.duopiaoCount.setText("此单共" + data.getChildList().size() + "票货");
            final YunshuDuopiaoAdapter yunshuDuopiaoAdapter = new YunshuDuopiaoAdapter(context, data.getChildList());
            // The child index position1 is ignored and the parent row's position is forwarded, so
            // tapping any child ticket acts like tapping the whole order.
            yunshuDuopiaoAdapter.setOnItemClickListenser(position1 -> {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(position);
                }
            });
            holder.flowLayout.setAdapter(yunshuDuopiaoAdapter);
            // empty_click forwards to the same row listener, so taps on the blank part of the
            // nested list area also open the order.
            holder.empty_click.setOnClickListener(v -> {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(position);
                }
            });
        } else {
            holder.duopiaoLinear.setVisibility(View.GONE);
            holder.putonglinear.setVisibility(View.VISIBLE);
        }

        // Deposit status 1 shows the amount as paid and 2 as refunded. Any other value hides the
        // label for cancelled orders; otherwise it shows the label as still to be paid, with no
        // amount when getDeposit() is null.
        if (data.getDepositStatus() == 1) {
            //支付
            holder.dingjin.setVisibility(View.VISIBLE);
            holder.dingjin.setText("定金：￥" + Utils.getValue(data.getDeposit()) + "（已支付）");
        } else if (data.getDepositStatus() == 2) {
            //退还
            holder.dingjin.setVisibility(View.VISIBLE);
            holder.dingjin.setText("定金：￥" + Utils.getValue(data.getDeposit()) + "（已退还）");
        } else {
            if (data.getStatus() == CargoOrderStatusEnum.Cancel.getCode()) {
                holder.dingjin.setVisibility(View.GONE);
            } else {
                holder.dingjin.setVisibility(View.VISIBLE);
                if (data.getDeposit() == null) {
                    holder.dingjin.setText("待支付定金");
                } else {
                    holder.dingjin.setText("定金：￥" + Utils.getValue(data.getDeposit()) + "（待支付）");
                }
            }
        }
        if (data.getGmtCreate() != null) {
            holder.time.setText(DatetimeUtil.getDateString(data.getDisplayTime()));
            holder.time1.setText(DatetimeUtil.getDateString(data.getDisplayTime()));
        } else {
            holder.time.setText("时间未知");
            holder.time1.setText("时间未知");
        }
        // Each status sets both status and status1 because the row holds the same field in two
        // layouts. updatelinear holds the pingjia action button and the bohui button, and is
        // hidden for in-transit, cancelled and rejected orders.
        if (data.getStatus() == CargoOrderStatusEnum.Transportation.getCode()) {
            holder.status.setText("运输中");
            holder.status1.setText("运输中");
            holder.updatelinear.setVisibility(View.GONE);
        } else if (data.getStatus() == CargoOrderStatusEnum.Complete.getCode()) {
            holder.status.setText("已完成");
            holder.status1.setText("已完成");
            // A completed order shows the action row only while getComment() is false, with bohui
            // hidden and pingjia labelled as an evaluation prompt.
            if (data.getComment()) {
                holder.updatelinear.setVisibility(View.GONE);
            } else {
                holder.updatelinear.setVisibility(View.VISIBLE);
                holder.bohui.setVisibility(View.GONE);
                holder.pingjia.setText("立即评价");
            }
        } else if (data.getStatus() == CargoOrderStatusEnum.CargoOrder.getCode()) {
            //代表待承运
            holder.status.setText("待承运");
            holder.status1.setText("待承运");
            // Pending orders first get the deposit label on pingjia; the Dispatch-source branch
            // below may replace it.
            holder.updatelinear.setVisibility(View.VISIBLE);
            holder.pingjia.setText("支付定金");
            // For Dispatch orders, bohui is shown only when getUnsure() is false, and pingjia then
            // reads 同意接单. When unsure, a null or zero weight asks for the missing info. A set
            // weight with zero freight asks for the freight. A set weight with non-zero freight
            // keeps the deposit label set just above.
            if (data.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
                if (data.getUnsure()) {
                    holder.bohui.setVisibility(View.GONE);
                } else {
                    holder.bohui.setVisibility(View.VISIBLE);
                }
                if (data.getUnsure()) {
                    if (data.getWeight() == null || data.getWeight() == 0) {
                        holder.pingjia.setText("填写信息并接单");
                    } else {
                        if (data.getFreight().doubleValue() == 0) {
                            holder.pingjia.setText("填写运费并接单");
                        }
                    }
                } else {
                    holder.pingjia.setText("同意接单");
                }
            } else {
                holder.bohui.setVisibility(View.GONE);
                holder.pingjia.setText("支付定金");
            }
        } else if (data.getStatus() == CargoOrderStatusEnum.Cancel.getCode()) {
            holder.status.setText("已取消");
            holder.status1.setText("已取消");
            holder.updatelinear.setVisibility(View.GONE);
        } else if (data.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
            holder.status.setText(CargoOrderStatusEnum.Rejected.getDescription());
            holder.status1.setText(CargoOrderStatusEnum.Rejected.getDescription());
            holder.updatelinear.setVisibility(View.GONE);
        }

        // 运费修改 / 附加费申请的状态提示
        if (data.getAdjustCategory() == CargoOrderAdjustmentCategoryEnum.Unknown.getCode()) {
            holder.jiajiaLinear.setVisibility(View.GONE);
        } else {
            holder.jiajiaLinear.setVisibility(View.VISIBLE);
            if (data.getAdjustCategory() == CargoOrderAdjustmentCategoryEnum.Freight.getCode()) {
                if (data.getAdjustStatus() == ChangeStatusEnum.Approving.getCode()) {
                    holder.jiajiastatus.setText("修改运费");
                    holder.jiajiatext.setText("对方申请修改运费，点击处理");
                } else if (data.getAdjustStatus() == ChangeStatusEnum.Rejected.getCode()) {
                    holder.jiajiastatus.setText("运费修改驳回");
                    holder.jiajiatext.setText("点击查看");
                } else if (data.getAdjustStatus() == ChangeStatusEnum.Approved.getCode()) {
                    holder.jiajiastatus.setText("运费修改成功");
                    holder.jiajiatext.setText("对方已同意该订单运费修改");
                }
            } else {
                if (data.getAdjustStatus() == ChangeStatusEnum.Approving.getCode()) {
                    holder.jiajiastatus.setText("申请附加费");
                    holder.jiajiatext.setText("申请附加费，点击查看");
                } else if (data.getAdjustStatus() == ChangeStatusEnum.Rejected.getCode()) {
                    holder.jiajiastatus.setText("申请附加费驳回");
                    holder.jiajiatext.setText("点击查看");
                } else if (data.getAdjustStatus() == ChangeStatusEnum.Approved.getCode()) {
                    holder.jiajiastatus.setText("申请附加费成功");
                    holder.jiajiatext.setText("对方已同意申请附加费");
                }
            }
        }

        // Dispatch orders always show pricelinear, while other sources hide it when freight is
        // zero. In both cases a Rejected order shows getOfferFreight() instead of getFreight(),
        // and price and yunfei1 always get the same amount.
        if (data.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
            holder.priceLinear1.setVisibility(View.GONE);
            // priceRela1 is hidden only on this path; the other-source path sets priceLinear1
            // alone.
            holder.priceRela1.setVisibility(View.GONE);
            holder.pricelinear.setVisibility(View.VISIBLE);

            if (data.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                holder.price.setText("￥" + Utils.getValue(data.getOfferFreight()));
                holder.yunfei1.setText("￥" + Utils.getValue(data.getOfferFreight()));
            } else {
                holder.price.setText("￥" + Utils.getValue(data.getFreight()));
                holder.yunfei1.setText("￥" + Utils.getValue(data.getFreight()));
            }
        } else {
            holder.priceLinear1.setVisibility(View.GONE);

            if (data.getFreight().doubleValue() == 0) {
                holder.pricelinear.setVisibility(View.GONE);
            } else {
                holder.pricelinear.setVisibility(View.VISIBLE);

                if (data.getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                    holder.price.setText("￥" + Utils.getValue(data.getOfferFreight()));
                    holder.yunfei1.setText("￥" + Utils.getValue(data.getOfferFreight()));
                } else {
                    holder.price.setText("￥" + Utils.getValue(data.getFreight()));
                    holder.yunfei1.setText("￥" + Utils.getValue(data.getFreight()));
                }
            }
        }
        // 申诉状态为 -1 时不显示申诉栏
        if (data.getAppealStatus() == -1) {
            // With the appeal bar hidden, shensuLine is shown in its place, and the two swap when
            // an appeal exists.
            holder.shensulinear.setVisibility(View.GONE);
            holder.shensuLine.setVisibility(View.VISIBLE);
        } else {
            holder.shensulinear.setVisibility(View.VISIBLE);
            holder.shensuLine.setVisibility(View.GONE);
            // Only Wait and Pass get text and colour; any other appeal status shows the bar with
            // whatever text and colour it last had.
            if (data.getAppealStatus() == AppealStatusEnum.Wait.getCode()) {
                holder.shensustatus.setText("申诉中");
                holder.shensustatus.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.shensutext.setText("该订单正在申诉，等待平台处理");
            } else if (data.getAppealStatus() == AppealStatusEnum.Pass.getCode()) {
                holder.shensustatus.setText("申诉完成");
                holder.shensustatus.setTextColor(ContextCompat.getColor(context, R.color.black1));
                holder.shensutext.setText("平台已为您处理，感谢您的支持");
            }

        }

        // The same avatar URL is loaded into both head views, one per layout, with
        // R.mipmap.left_logo passed as the image resource argument.
        GlideImageLoader.displayCirlImage(context, data.getUserAvatar(), holder.head,
                R.mipmap.left_logo);
        GlideImageLoader.displayCirlImage(context, data.getUserAvatar(), holder.head1,
                R.mipmap.left_logo);

        holder.name.setText("发货方：" + data.getUserName());
        holder.name1.setText("发货方：" + data.getUserName());
        holder.city.setText(data.getDisplayStartCity() + " → " + data.getDisplayEndCity());
        // Builds the cargo line as weight and volume, then count and unit, then the cargo name.
        // With a non-zero weight and a null volume only the weight part is added, and the name
        // follows it directly.
        StringBuffer yunshu = new StringBuffer();
        // Weight and volume are added only when non-null and non-zero, each case ending with a
        // space before the count or name that follows.
        if (data.getWeight() != null && data.getWeight() != 0 &&
                data.getVolume() != null && data.getVolume() != 0) {
            yunshu.append(data.getWeight() + "吨 " + data.getVolume() + "方 ");
        } else if (data.getWeight() != null && data.getWeight() != 0) {
            yunshu.append(data.getWeight() + "吨 ");
        } else if (data.getVolume() != null && data.getVolume() != 0) {
            yunshu.append(data.getVolume() + "方 ");
        }

        //货物数量单位
        if (!TextUtils.isEmpty(data.getNum()) && Integer.parseInt(data.getNum()) > 0) {
            yunshu.append((data.getNum() + " " + data.getCargoUnit() + " "));
        }

        // The cargo name is always appended last, after any weight, volume or count parts.
        yunshu.append(data.getName());
        holder.huoinfo.setText(yunshu.toString());
        // Every button handler passes v.getId(), so the receiver tells call, call1, bohui,
        // pingjia, the appeal bar, the adjustment bar, share and share1 apart by their view ids.
        holder.call.setOnClickListener(v -> {
            if (itemClickListenser != null)
                itemClickListenser.onClick(position, v.getId());
        });
        holder.bohui.setOnClickListener(v -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.call1.setOnClickListener(v -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.pingjia.setOnClickListener(v -> {
            if (itemClickListenser != null)
                itemClickListenser.onClick(position, v.getId());
        });
        holder.shensulinear.setOnClickListener(v -> {
            if (itemClickListenser != null)
                itemClickListenser.onClick(position, v.getId());
        });

        holder.jiajiaLinear.setOnClickListener(v -> {
            if (itemClickListenser != null)
                itemClickListenser.onClick(position, v.getId());
        });

        holder.share1.setOnClickListener(v -> {
            if (itemClickListenser != null)
                itemClickListenser.onClick(position, v.getId());
        });

        holder.share.setOnClickListener(v -> {
            if (itemClickListenser != null)
                itemClickListenser.onClick(position, v.getId());
        });

        // When getRead() returns true, the weidu markers in both layouts are shown, and they are
        // hidden otherwise.
        if (Data.get(position).getRead()) {
            holder.weidu.setVisibility(View.VISIBLE);
            holder.weidu1.setVisibility(View.VISIBLE);
        } else {
            holder.weidu.setVisibility(View.GONE);
            holder.weidu1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current backing list, so its size changes as soon as setData swaps the list.
        return Data.size();
    }

    /**
     * Looks up every row view once in the constructor so binds avoid repeated findViewById calls.
     * Fields ending in 1 are the matching views of the second layout in the same row.
     */
    class ZhaohuoViewHolder extends RecyclerView.ViewHolder {
        TextView city, status, status1, huoinfo, name, name1, time, time1, dingjin, pingjia, price, bohui, yunfei1, weidu,
                weidu1, shensustatus, shensutext;
        ImageView call, call1, head, head1;
        LinearLayout pricelinear, priceLinear1, shensulinear, jiajiaLinear, duopiaoLinear;
        RelativeLayout priceRela1, cancelrela, putonglinear;
        LinearLayout updatelinear;

        View shensuLine, empty_click;
        TextView jiajiastatus;
        TextView jiajiatext;
        /**
         * Nested horizontal list for a multi-ticket order's child tickets; its layout manager is
         * set in onCreateViewHolder and its adapter in onBindViewHolder.
         */
        RecyclerView flowLayout;
        TextView duopiaoCount;
        ImageView share, share1;


        public ZhaohuoViewHolder(View view) {
            super(view);
            city = view.findViewById(R.id.yunshuitem_city);
            status = view.findViewById(R.id.yunshuitem_status);
            status1 = view.findViewById(R.id.yunshuitem_status1);
            huoinfo = view.findViewById(R.id.yunshuitem_huoinfo);
            name = view.findViewById(R.id.yunshuitem_name);
            name1 = view.findViewById(R.id.yunshuitem_name1);
            time = view.findViewById(R.id.yunshuitem_time);
            time1 = view.findViewById(R.id.yunshuitem_time1);
            priceRela1 = view.findViewById(R.id.yunshuitem_pricerela1);
            priceLinear1 = view.findViewById(R.id.yunshuitem_pricelinear1);
            yunfei1 = view.findViewById(R.id.yunshuitem_price1);
            dingjin = view.findViewById(R.id.yunshuitem_dingjin);
            pingjia = view.findViewById(R.id.yunshuitem_pingjia);
            call = view.findViewById(R.id.yunshuitem_call);
            call1 = view.findViewById(R.id.yunshuitem_call1);
            head = view.findViewById(R.id.yunshuitem_head);
            bohui = view.findViewById(R.id.yunshuitem_cancelorder);
            head1 = view.findViewById(R.id.yunshuitem_head1);
            weidu = view.findViewById(R.id.yunshuitem_weidu);
            weidu1 = view.findViewById(R.id.yunshuitem_weidu1);
            updatelinear = view.findViewById(R.id.yunshuitem_updatelinear);
            price = view.findViewById(R.id.yunshuitem_price);
            pricelinear = view.findViewById(R.id.yunshuitem_pricelinear);
            cancelrela = view.findViewById(R.id.yunfeiitem_cancelrela);

            shensulinear = view.findViewById(R.id.yunshuitem_shensulinear);
            shensustatus = view.findViewById(R.id.yunshuitem_shensustatus);
            shensutext = view.findViewById(R.id.yunshuitem_shensutext);
            shensuLine = view.findViewById(R.id.yunshuitem_shensuline);

            jiajiaLinear = view.findViewById(R.id.yunshuitem_jiajia);
            jiajiastatus = view.findViewById(R.id.yunshuitem_jiajiaStatus);
            jiajiatext = view.findViewById(R.id.yunshuitem_jiajiaTest);

            // Tap target over the multi-ticket area that forwards to the row listener during binds
            // of multi-ticket orders.
            empty_click = view.findViewById(R.id.empty_click);
            putonglinear = view.findViewById(R.id.yunshuitem_putonglinear);
            duopiaoLinear = view.findViewById(R.id.yunshuitem_duopiaolinear);
            flowLayout = view.findViewById(R.id.yunshuitem_recycler);
            duopiaoCount = view.findViewById(R.id.yunshuitem_duopiaoCount);
            share1 = view.findViewById(R.id.yunfeiitem_share1);
            share = view.findViewById(R.id.yunfeiitem_share);

        }
    }
}
