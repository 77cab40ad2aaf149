/*
 * Lists followed freight routes in one of two modes chosen by itemType. In mode 0 a row shows an
 * unread count and a notification bell, and long-press is enabled. In any other mode a row shows a
 * delete button instead. Each row also shows its start and end cities and a vehicle summary put
 * together from length, model, maximum weight and maximum volume. Row taps, delete taps and
 * long-presses go to three separate listeners, each of which may be absent.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.JustHuoyuanOnItemClickListenser;
import com.elmetix.wlb_wls.listenser.onItemViewClickListenser;
import com.elmetix.wlb_wls.listenser.onLongClicker;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineFollowResponse;
import com.elmetix.wlb_wls.util.Utils;

import java.util.List;

/**
 * @Description: 货源----即时发货
 */
public class JustHuoyuanAdapter extends RecyclerView.Adapter<JustHuoyuanAdapter.JustHuoyuanHolder> {
    private Context context;
    private List<LineFollowResponse> Data;
    private int itemType;//0显示数字和通知，其他显示删除按钮

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        notifyDataSetChanged();
    }


    /**
     * Switches on the per-row check of the notify flag for the bell, then redraws.
     */
    public void setIsreceiver(boolean isreceiver) {
        this.isreceiver = isreceiver;
        notifyDataSetChanged();
    }


    /**
     * When false, every row shows the bell in mode 0, whatever its notify flag says.
     */
    private boolean isreceiver;
    private JustHuoyuanOnItemClickListenser clickListenser;
    private onLongClicker onLongClicker;

    public void setOnLongClicker(com.elmetix.wlb_wls.listenser.onLongClicker onLongClicker) {
        this.onLongClicker = onLongClicker;
    }

    private onItemViewClickListenser onItemViewClickListerser;

    public void setOnItemViewClickListerser(onItemViewClickListenser onItemViewClickListerser) {
        this.onItemViewClickListerser = onItemViewClickListerser;
    }

    public List<LineFollowResponse> getData() {
        return Data;
    }

    public void setData(List<LineFollowResponse> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }

    public JustHuoyuanAdapter(List<LineFollowResponse> Data, Context context, int itemType, JustHuoyuanOnItemClickListenser clickListenser) {
        this.Data = Data;
        this.context = context;
        this.itemType = itemType;
        this.clickListenser = clickListenser;
    }

    @Override
    public JustHuoyuanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_* attributes on the item root in the XML are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.justhuoyuan_listview_item, null);
        return new JustHuoyuanHolder(view);
    }

    @Override
    public void onBindViewHolder(JustHuoyuanHolder holder, int position) {
        LineFollowResponse infoBean = Data.get(position);
        if (itemType == 0) {//是否显示数字
            // A null count is shown as hidden. A zero or negative count is hidden as well; only a
            // count above 0 is visible.
            if (infoBean.getNumber() == null) {
                holder.count.setText("0");
                holder.count.setVisibility(View.GONE);
            } else {
                holder.count.setText(infoBean.getNumber() + "");
                if (infoBean.getNumber() > 0) {
                    holder.count.setVisibility(View.VISIBLE);
                } else {
                    holder.count.setVisibility(View.GONE);
                }
            }
            //是否显示接收通知小铃铛
            if (isreceiver) {
                // The bell appears only for routes that do not receive notifications.
                if (infoBean.getNotify()) {//是否接收通知，true 代表接收，false不接收
                    holder.tongzhi.setVisibility(View.GONE);
                } else {
                    holder.tongzhi.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tongzhi.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE keeps the delete button's space in the layout, so the row
            // does not shift between modes.
            holder.del.setVisibility(View.INVISIBLE);
        } else {
            holder.tongzhi.setVisibility(View.GONE);
            holder.count.setVisibility(View.GONE);
            holder.del.setVisibility(View.VISIBLE);
        }
        //显示车信息
        if (TextUtils.isEmpty(infoBean.getLength()) && TextUtils.isEmpty(infoBean.getModel()) && infoBean.getWeightEnd().doubleValue() == 0 && infoBean.getVolumeEnd().doubleValue() == 0) {
            holder.car.setVisibility(View.GONE);
        } else {
            holder.car.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(infoBean.getLength())) {
                stringBuffer.append(infoBean.getLength() + "米 ");
            }
            if (!TextUtils.isEmpty(infoBean.getModel())) {
                stringBuffer.append(infoBean.getModel() + " ");
            }
            if (infoBean.getWeightEnd().doubleValue() != 0) {
                stringBuffer.append("≤" + Utils.getValue(infoBean.getWeightEnd()) + "吨 ");
            }
            if (infoBean.getVolumeEnd().doubleValue() != 0) {
                stringBuffer.append("≤" + Utils.getValue(infoBean.getVolumeEnd()) + "方");
            }
            holder.car.setText(stringBuffer.toString());
        }
        //显示起始地目的地
        holder.startCity.setText(infoBean.getDisplayStartCity() + " → " + infoBean.getDisplayEndCity());

        //单击事件
        holder.itemView.setOnClickListener(v -> {
            if (clickListenser != null) {
                clickListenser.onClick(position, itemType);
            }
        });
        //删除
        holder.del.setOnClickListener(v -> {
            if (onItemViewClickListerser != null) {
                onItemViewClickListerser.onClick(position, v.getId());
            }
        });
        //长按
        holder.itemView.setOnLongClickListener(v -> {
            if (onLongClicker != null && itemType == 0) {
                onLongClicker.onLongClick(position);
            }
            return true;
        });

    }

    @Override
    public int getItemCount() {
        // Data must be non-null here, because there is no null guard.
        return Data.size();
    }

    class JustHuoyuanHolder extends RecyclerView.ViewHolder {
        TextView startCity;
        TextView car;
        TextView count;
        TextView del;
        ImageView tongzhi;


        public JustHuoyuanHolder(View itemview) {
            super(itemview);
            startCity = itemview.findViewById(R.id.justhuoyuan_item_city);
            car = itemview.findViewById(R.id.justhuoyuan_item_car);
            count = itemview.findViewById(R.id.justhuoyuan_item_count);
            del = itemview.findViewById(R.id.justhuoyuan_item_del);
            tongzhi = itemview.findViewById(R.id.justhuoyuan_item_tongzhi);
        }
    }
}
