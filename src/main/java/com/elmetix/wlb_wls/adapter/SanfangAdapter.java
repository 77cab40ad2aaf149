/*
 * Renders WarehouseQueryResponse entries as RecyclerView rows showing route, distance, view and
 * deal counts, prices, discounts, coupon, badge icons and label chips. onBindViewHolder works out
 * each view's text and visibility from the entry's fields and sets optional views both ways, so
 * recycled rows carry nothing over. Two callbacks are kept apart. OnItemClickListenser gets taps
 * on the whole row by position. ItemClickListenser gets taps on the call text, the phone icon and
 * the avatar, together with the tapped view's id. Either listener may stay unset, in which case
 * its taps do nothing.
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

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.WarehouseQueryResponse;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.view.flow.FlowLayout;
import com.elmetix.wlb_wls.util.view.flow.TagAdapter;
import com.elmetix.wlb_wls.util.view.flow.TagFlowLayout;
import com.elmetix.wlb_wls.util.view.flow.TagView;

import java.util.List;

public class SanfangAdapter extends RecyclerView.Adapter<SanfangAdapter.SanfangHolder> {

    private OnItemClickListenser onItemClickListenser;

    private ItemClickListenser itemClickListenser;

    private Context context;
    private List<WarehouseQueryResponse> Data;

    public SanfangAdapter(Context context, List<WarehouseQueryResponse> data) {
        this.context = context;
        Data = data;
    }

    /**
     * Swaps the list reference and redraws all rows; no copy is made, so the caller's list is what
     * later binds read.
     */
    public void setData(List<WarehouseQueryResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    public SanfangHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sanfang, parent, false);
        SanfangHolder holder = new SanfangHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SanfangHolder holder, int position) {
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps; the position is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListenser != null)
                onItemClickListenser.onClick(position);
        });
        WarehouseQueryResponse moudle = Data.get(position);
        // A non-null distance is appended as is with a km suffix; null shows a fixed
        // unknown-distance text instead.
        if (moudle.getDistance()!=null)
        holder.putong_juli.setText("距我" + moudle.getDistance() + "km");
        else holder.putong_juli.setText("距离未知");

        // A zero dispatch count clears the text rather than hiding the view, so the label stays in
        // place but shows nothing.
        if (moudle.getDispatchUserNum() == 0)
            holder.yaoqingcount.setText("");
        else holder.yaoqingcount.setText("已有" + moudle.getDispatchUserNum() + "人派单");

        // A level above zero shows the guanggao view; zero or a negative level hides it.
        if (moudle.getLevel() > 0)
            holder.guanggao.setVisibility(View.VISIBLE);
        else holder.guanggao.setVisibility(View.GONE);

        // The user avatar takes priority. The logo image is used only when the avatar string is
        // null or empty, and both calls pass the same mipmap as the extra image argument.
        if (!TextUtils.isEmpty(moudle.getUserAvatar()))
            GlideImageLoader.displayyuanImage(context, moudle.getUserAvatar(), holder.header, R.mipmap.header_sign);
        else
            GlideImageLoader.displayyuanImage(context, moudle.getLogoImage(), holder.header, R.mipmap.header_sign);
        holder.loginname.setText(moudle.getUserName());
        // The start and end city strings pass through Utils helpers and then Html.fromHtml, so
        // markup returned by the helpers is rendered; the two are joined by an arrow.
        holder.startcity.setText(Html.fromHtml(Utils.getCityString(Data.get(position).getDisplayStartCity()) + " → " + Utils.getEndNameString(Data.get(position).getDisplayEndCity())));
        holder.companyname.setText(moudle.getDisplayName());
        // With 12 clicks and no orders the text reads only the view count; with 3 orders the deal
        // count is appended after a semicolon.
        if (moudle.getCargoOrderNum() == 0) {
            holder.clickcount.setText(moudle.getClickNumber() + "人浏览过");
        } else {
            holder.clickcount.setText(moudle.getClickNumber() + "人浏览过；已成交" + moudle.getCargoOrderNum() + "单");
        }

        // The agent and insured flags are boxed Booleans checked for null first, so a missing flag
        // hides the badge just as false does.
        if (moudle.getAgent() != null && moudle.getAgent())
            holder.vip.setVisibility(View.VISIBLE);
        else holder.vip.setVisibility(View.GONE);

        if (moudle.getInsured() != null && moudle.getInsured())
            holder.bao.setVisibility(View.VISIBLE);
        else holder.bao.setVisibility(View.GONE);

        if (moudle.getOrdered())
            holder.sanfnag_payed.setVisibility(View.VISIBLE);
        else holder.sanfnag_payed.setVisibility(View.GONE);

        // Four price cases are handled. When both prices are zero the view is hidden. When both
        // are nonzero the per-kilogram trunk price and the per-order delivery price both appear.
        // When only price1 is set, just the trunk text shows; when only price2 is set, just the
        // delivery text shows. Each number goes through Utils.getValue and is wrapped in bold
        // orange HTML.
        if (moudle.getPrice1() == 0 && moudle.getPrice2() == 0)
            holder.price.setVisibility(View.GONE);
        else {
            holder.price.setVisibility(View.VISIBLE);
            if (moudle.getPrice1() != 0 && moudle.getPrice2() != 0)
                holder.price.setText(Html.fromHtml("干线<font color ='#FD9000'><strong>" + Utils.getValue(moudle.getPrice1()) + "</strong></font>元/公斤起；派送<font color ='#FD9000'><strong>" + Utils.getValue(moudle.getPrice2()) + "</strong></font>元/单起"));
            else if (moudle.getPrice2() == 0)
                holder.price.setText(Html.fromHtml("干线<font color ='#FD9000'><strong>" + Utils.getValue(moudle.getPrice1()) + "</strong></font>元/公斤起"));
            else
                holder.price.setText(Html.fromHtml("派送<font color ='#FD9000'><strong>" + Utils.getValue(moudle.getPrice2()) + "</strong></font>元/单起"));
        }

        // The discount block is hidden only when there is no coupon description and both discounts
        // are zero; otherwise each of its pieces is set separately below.
        if (TextUtils.isEmpty(moudle.getCouponDescription()) && moudle.getTrunkDiscount() == 0 && moudle.getBranchDiscount() == 0)
            holder.zhekouLinear.setVisibility(View.GONE);
        else {
            holder.zhekouLinear.setVisibility(View.VISIBLE);
            // The coupon tag shows whenever a description exists, but the description text shows
            // only when both discounts are zero. For example, a coupon with a trunk discount of 8
            // shows the tag alone, next to the trunk discount row.
            if (TextUtils.isEmpty(moudle.getCouponDescription())) {
                holder.quan.setVisibility(View.GONE);
                holder.quanInfo.setVisibility(View.GONE);
            } else {
                holder.quan.setVisibility(View.VISIBLE);
                if (moudle.getBranchDiscount() == 0 && moudle.getTrunkDiscount() == 0) {
                    holder.quanInfo.setVisibility(View.VISIBLE);
                    holder.quanInfo.setText(moudle.getCouponDescription());
                } else holder.quanInfo.setVisibility(View.GONE);
            }

            // Each discount row shows only when its value is nonzero, with the Utils.getValue
            // output followed by the 折 suffix.
            if(moudle.getBranchDiscount() == 0)
                holder.peisongLinear.setVisibility(View.GONE);
            else {
                holder.peisongLinear.setVisibility(View.VISIBLE);
                holder.peisong.setText(Utils.getValue(moudle.getBranchDiscount()) + "折");
            }
            if(moudle.getTrunkDiscount() == 0)
                holder.ganxianLinear.setVisibility(View.GONE);
            else {
                holder.ganxianLinear.setVisibility(View.VISIBLE);
                holder.ganxian.setText(Utils.getValue(moudle.getTrunkDiscount()) + "折");
            }

        }

        // Labels here are split on semicolons. The max line setting is applied before the adapter
        // is set, and a new adapter on every bind keeps recycled rows from showing old chips.
        if (!TextUtils.isEmpty(moudle.getLabel())) {
            holder.tagFlowLayout.setVisibility(View.VISIBLE);
            String[] array = moudle.getLabel().split(";");
            holder.tagFlowLayout.setMaxLine(1);
            holder.tagFlowLayout.setAdapter(new TagAdapter<String>(array) {

                // Clearing the parent TagView's check right after selection keeps chips from
                // staying selected, as the inline note says.
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    ((TagView) view.getParent()).setChecked(false);//影藏状态（不可被选中）
                }

                @Override
                public View getView(FlowLayout parent, int position, String s) {

                    TextView tv = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.sanfang_flow, holder.tagFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else holder.tagFlowLayout.setVisibility(View.GONE);

        // The call text, phone icon and avatar share one callback, and the view id tells the
        // receiver which was tapped. The listeners are set again on every bind, so a recycled
        // holder reports the position it currently shows.
        holder.call.setOnClickListener(v -> {
            if (itemClickListenser != null)
                itemClickListenser.onClick(position, v.getId());
        });
        holder.callphone.setOnClickListener(v -> {
            if (itemClickListenser != null)
                itemClickListenser.onClick(position, v.getId());
        });
        holder.header.setOnClickListener(v -> {
            if (itemClickListenser != null)
                itemClickListenser.onClick(position, v.getId());
        });

    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    /**
     * Looks up every row view once, when the holder is created, so binding only writes values and
     * visibility.
     */
    class SanfangHolder extends RecyclerView.ViewHolder {
        TextView startcity, companyname, putong_juli, clickcount, call, loginname, quan, quanInfo, yaoqingcount, sanfnag_payed, guanggao, price, peisong, ganxian;
        ImageView vip, bao, header;
        ImageView callphone;
        TagFlowLayout tagFlowLayout;
        LinearLayout zhekouLinear, ganxianLinear, peisongLinear;

        public SanfangHolder(View itemView) {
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
            tagFlowLayout = (TagFlowLayout) itemView.findViewById(R.id.zhuanxian_flowLayout);
        }
    }
}
