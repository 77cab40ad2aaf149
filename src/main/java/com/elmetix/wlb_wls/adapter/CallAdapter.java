/*
 * Binds a list of phone-call records to RecyclerView rows, each showing when the call happened,
 * whether the cargo is still open, the publish time, the route, the truck type and length, and
 * optional weight and volume badges. The list is held by reference and replaced whole through
 * setData, which redraws every row. Taps go out through two callbacks: the call and delete buttons
 * report the row position plus the tapped view's id to one listener, and a tap on the row itself
 * reports only the position to the other.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.PhoneCallListResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;

import java.util.List;

public class CallAdapter extends RecyclerView.Adapter<CallAdapter.BaojiaCallHolder> {
    /**
     * Rows are read straight from this list, so it must be non-null whenever the RecyclerView asks
     * for its size or binds a row.
     */
    private List<PhoneCallListResponse> Data;

    private Context context;
    /**
     * Shared by the call and delete buttons; the view id passed along lets the receiver tell which
     * one was pressed.
     */
    private ItemClickListenser itemClickListenser;
    private OnItemClickListenser onItemClickListenser;

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    /**
     * 构造方法
     *
     * @param context
     * @param dara
     */
    public CallAdapter(Context context, List<PhoneCallListResponse> dara, ItemClickListenser itemClickListenser) {
        this.context = context;
        Data = dara;
        this.itemClickListenser = itemClickListenser;
    }

    /**
     * 设置数据,刷新数据
     *
     * @param data
     */
    public void setData(List<PhoneCallListResponse> data) {
        // The list is kept by reference, not copied, so later edits by the caller show up on the
        // next redraw.
        Data = data;
        notifyDataSetChanged();
    }


    @Override
    public BaojiaCallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_baojiaitem_listview, parent, false);
        BaojiaCallHolder holder = new BaojiaCallHolder(view);//最后返回
        return holder;
    }


    @Override
    public void onBindViewHolder(BaojiaCallHolder holder, final int position) {
        final PhoneCallListResponse response = Data.get(position);
        // The record's modification time is shown with a "通话" suffix, marking it as the time of
        // the call.
        holder.baojiatime.setText(DatetimeUtil.getDateString(response.getGmtModified()) + "通话");
        // A record counts as closed when it is deleted or reserved; only when both flags are false
        // is it shown as in progress.
        if (response.getDeleted() || response.getReserved()) {
            holder.status.setText("货源已关闭");
        } else {
            holder.status.setText("货源进行中");
        }
        holder.fabutime.setText(DatetimeUtil.getDateString(response.getCargoCreateTime()) + "发布");
        holder.startaddress.setText(response.getDisplayStartCity() + " → " + response.getDisplayEndCity());
        if (TextUtils.isEmpty(response.getModel())) {
            holder.cartype.setText("车型不限");
        } else {
            holder.cartype.setText(response.getModel());
        }

        // Three cases for length: empty shows "配货"; a value that already holds the metre unit,
        // such as "9.6米", is shown as is; a bare value such as "9.6" gets "米" appended, giving
        // "9.6米".
        if (TextUtils.isEmpty(response.getLength())) {
            holder.carlen.setText("配货");
        } else if (response.getLength().contains("米")) {
            holder.carlen.setText(response.getLength());
        } else {
            holder.carlen.setText(response.getLength() + "米");
        }
        // A null or zero weight hides the badge; otherwise a weight of 12.5 reads "12.5吨".
        // Visibility is set in both branches because holders are recycled and may still carry the
        // other state.
        if (response.getWeight() == null || response.getWeight().doubleValue() == 0) {
            holder.zhonghuo.setVisibility(View.GONE);
        } else {
            holder.zhonghuo.setText(response.getWeight() + "吨");
            holder.zhonghuo.setVisibility(View.VISIBLE);
        }
        // Same rule for volume, shown with the "方" unit.
        if (response.getVolume() == null || response.getVolume().doubleValue() == 0) {
            holder.paohuo.setVisibility(View.GONE);
        } else {
            holder.paohuo.setText(response.getVolume() + "方");
            holder.paohuo.setVisibility(View.VISIBLE);
        }



        // The position is captured when the row is bound, so the listener receives the index the
        // row had at that time.
        holder.call.setOnClickListener(v -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, v.getId());
            }
        });

        holder.del.setOnClickListener(v -> {
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return Data.size();
    }



    class BaojiaCallHolder extends RecyclerView.ViewHolder {
        TextView status;
        TextView fabutime;
        TextView startaddress;
        TextView cartype;
        TextView carlen;
        TextView zhonghuo;
        TextView paohuo;
        TextView call;
        TextView baojiatime;
        ImageView del;
        ImageView isreciver;
        ImageView duopiao;
        CheckBox checkBox;

        /**
         * Each child view is looked up once per holder, so binding only has to set values.
         */
        public BaojiaCallHolder(View itemView) {
            super(itemView);
            status = (TextView) itemView.findViewById(R.id.baojiaitem_status);
            fabutime = (TextView) itemView.findViewById(R.id.baojiaitem_fabutime);
            startaddress = (TextView) itemView.findViewById(R.id.baojiaitem_startaddress);
            cartype = (TextView) itemView.findViewById(R.id.baojiaitem_cartype);
            carlen = (TextView) itemView.findViewById(R.id.baojiaitem_carlen);
            zhonghuo = (TextView) itemView.findViewById(R.id.baojiaitem_zhonghuo);
            paohuo = (TextView) itemView.findViewById(R.id.baojiaitem_paohuo);
            call = (TextView) itemView.findViewById(R.id.baojiaitem_call);
            baojiatime = (TextView) itemView.findViewById(R.id.baojiaitem_baojiatime);
            del = (ImageView) itemView.findViewById(R.id.baojiaitem_del);
            isreciver = (ImageView) itemView.findViewById(R.id.baojiaitem_isreciver);
            duopiao = (ImageView) itemView.findViewById(R.id.baojiaitem_duopiao);
            checkBox = (CheckBox) itemView.findViewById(R.id.baojiaitem_checkbox);
        }
    }
}
