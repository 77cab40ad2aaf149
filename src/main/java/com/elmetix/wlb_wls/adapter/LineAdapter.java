/*
 * Lists a user's dedicated route offers. Each row shows the cities, a memo, the publish time,
 * heavy and light cargo prices (rendered as HTML, with any promotion shown after the original
 * struck through) and controls that depend on the approval status. Listeners are attached once per
 * holder in onCreateViewHolder and look up the adapter position when clicked. Row taps go to an
 * optional OnItemClickListenser. The update, special price and delete buttons go to the
 * ItemClickListenser given to the constructor, along with the id of the button tapped.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.ChangeStatusEnum;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineChangeResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;

import java.util.List;

public class LineAdapter extends RecyclerView.Adapter<LineAdapter.ZhuanxianitemFragmentViewHolder> {
    private Context context;
    private List<LineChangeResponse> Data;
    /**
     * Called with no null check by the three buttons, so the constructor must receive a non-null
     * one.
     */
    private ItemClickListenser itemClickListenser;

    public void setData(List<LineChangeResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    private OnItemClickListenser onItemClickListenser;

    public LineAdapter(Context context, List<LineChangeResponse> data, ItemClickListenser itemClickListenser) {
        this.context = context;
        Data = data;
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    public ZhuanxianitemFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_xianluitemnew, parent, false);
        ZhuanxianitemFragmentViewHolder zhuanxianitemFragmentViewHolder = new ZhuanxianitemFragmentViewHolder(inflate);
        // getAdapterPosition is read at click time, so it follows moves. It can be
        // RecyclerView.NO_POSITION (-1) while a removal is still pending.
        zhuanxianitemFragmentViewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(zhuanxianitemFragmentViewHolder.getAdapterPosition());
            }

        });
        zhuanxianitemFragmentViewHolder.update.setOnClickListener(v -> {
                    // One callback serves all three buttons. The view id tells the owner which one
                    // was tapped.
                    itemClickListenser.onClick(zhuanxianitemFragmentViewHolder.getAdapterPosition(), v.getId());
                }
        );

        //发布特价
        zhuanxianitemFragmentViewHolder.fabutejia.setOnClickListener(v -> {
            itemClickListenser.onClick(zhuanxianitemFragmentViewHolder.getAdapterPosition(), v.getId());
        });
        //删除
        zhuanxianitemFragmentViewHolder.delete.setOnClickListener(v -> {
            itemClickListenser.onClick(zhuanxianitemFragmentViewHolder.getAdapterPosition(), v.getId());
        });
        return zhuanxianitemFragmentViewHolder;
    }

    @Override
    public void onBindViewHolder(ZhuanxianitemFragmentViewHolder holder, int position) {
        LineChangeResponse changeResponse = Data.get(position);
        holder.city.setText(changeResponse.getDisplayStartCity() + " → " + changeResponse.getDisplayEndCity());
        if (TextUtils.isEmpty(changeResponse.getMemo())) {
            holder.beizhu.setText("备注：未填写");
        } else {
            holder.beizhu.setText("备注：" + changeResponse.getMemo());
        }
        // A null creation time leaves the field blank, which also clears any text left over from a
        // recycled row.
        if (changeResponse.getGmtCreate() != null) {
            holder.time.setText(DatetimeUtil.getDateString(changeResponse.getGmtCreate()) + "发布");
        } else {
            holder.time.setText("");
        }
        // Each price has three cases. A non-zero promotion shows the struck-through grey original
        // followed by the promotional price. Otherwise a non-zero original price is shown on its
        // own, and if there is none a placeholder text is used. intValue() is used, so a value
        // such as 0.5 truncates to 0 and counts as unset. For example, heavy 200 with promotion
        // 150 and no light price renders 200 struck through, then "150元/吨 丨 泡货价格未填写".
        StringBuffer stringBuffer = new StringBuffer();
        if (changeResponse.getHeavyPromotion() != null && changeResponse.getHeavyPromotion().intValue() != 0) {
            stringBuffer.append("<del><font color='#999999'>" + changeResponse.getHeavy() + "</font></del> " );
            stringBuffer.append(changeResponse.getHeavyPromotion() + "元/吨 丨 ");
        } else if (changeResponse.getHeavy() != null && changeResponse.getHeavy().intValue() != 0) {
            stringBuffer.append(changeResponse.getHeavy() + "元/吨 丨 ");
        } else {
            stringBuffer.append("重货价格未填写 丨 ");
        }

        if (changeResponse.getLightPromotion() != null && changeResponse.getLightPromotion().intValue() != 0) {
            stringBuffer.append("<del><font color='#999999'>" + changeResponse.getLight() + "</font></del> ");
            stringBuffer.append(changeResponse.getLightPromotion() + "元/方");
        } else if (changeResponse.getLight() != null && changeResponse.getLight().intValue() != 0) {
            stringBuffer.append(changeResponse.getLight() + "元/方");
        } else {
            stringBuffer.append("泡货价格未填写");
        }

        StringBuffer stringBuffer1;
        // When both prices fall back to their placeholders, a single combined placeholder replaces
        // the two separate ones.
        if (stringBuffer.toString().contains("重货价格未填写") && stringBuffer.toString().contains("泡货价格未填写")) {
            stringBuffer1 = new StringBuffer("重货、泡货价格未填写");
        } else {
            stringBuffer1 = stringBuffer;
        }
        holder.tejia.setText(Html.fromHtml(stringBuffer1.toString()));
        // The promotion badge shows if either the heavy or the light price has a non-zero
        // promotion, using the same truncating test as above.
        if ((changeResponse.getHeavyPromotion() != null && changeResponse.getHeavyPromotion().intValue() != 0) || (changeResponse.getLightPromotion() != null && changeResponse.getLightPromotion().intValue() != 0)) {
            holder.hui.setVisibility(View.VISIBLE);
        } else {
            holder.hui.setVisibility(View.GONE);
        }

        // byCode is applied to every status before the branches below, so the status must be one
        // that byCode can resolve.
        holder.status.setText(ChangeStatusEnum.byCode(changeResponse.getStatus()).getDescription());
        // Three visibility states. Approving shows only the status text. Rejected shows the
        // status, the update button and the refusal reason. Every other status hides the status
        // and shows the certification icon, update and special price controls. The delete button's
        // visibility is never changed here.
        if (changeResponse.getStatus() == ChangeStatusEnum.Approving.getCode()) {
            holder.status.setVisibility(View.VISIBLE);
            holder.renzheng.setVisibility(View.GONE);
            holder.update.setVisibility(View.GONE);
            holder.fabutejia.setVisibility(View.GONE);
            holder.bohui.setVisibility(View.GONE);

        } else if (changeResponse.getStatus() == ChangeStatusEnum.Rejected.getCode()) {
            holder.status.setVisibility(View.VISIBLE);
            holder.renzheng.setVisibility(View.GONE);
            holder.update.setVisibility(View.VISIBLE);
            holder.fabutejia.setVisibility(View.GONE);
            holder.bohui.setVisibility(View.VISIBLE);
            holder.bohui.setText(changeResponse.getRefuseReason());

        } else {
            holder.status.setVisibility(View.GONE);
            holder.renzheng.setVisibility(View.VISIBLE);
            holder.update.setVisibility(View.VISIBLE);
            holder.fabutejia.setVisibility(View.VISIBLE);
            holder.bohui.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Data must be non-null, because there is no null guard.
        return Data.size();
    }

    class ZhuanxianitemFragmentViewHolder extends RecyclerView.ViewHolder {
        TextView city;
        TextView time;
        TextView beizhu;
        TextView status;
        TextView update;
        TextView delete;
        TextView bohui;
        TextView fabutejia;
        ImageView renzheng;
        ImageView hui;
        TextView tejia;

        public ZhuanxianitemFragmentViewHolder(View itemview) {
            super(itemview);
            city = itemview.findViewById(R.id.xianluitem_city);
            time = itemview.findViewById(R.id.xianluitem_time);
            beizhu = itemview.findViewById(R.id.xianluitem_beizhu);
            status = itemview.findViewById(R.id.xianluitem_status);
            update = itemview.findViewById(R.id.xianluitem_update);
            delete = itemview.findViewById(R.id.xianluitem_delete);
            bohui = itemview.findViewById(R.id.xianluitem_bohui);
            fabutejia = itemview.findViewById(R.id.xianluitem_fabutejia);
            renzheng = itemview.findViewById(R.id.xianluitem_renzhengimg);
            hui = itemview.findViewById(R.id.xianluitem_hui);
            tejia = itemview.findViewById(R.id.xianluitem_tejia);
        }
    }
}
