/*
 * RecyclerView adapter that draws CargoOfferListResponse entries as quote cards: time stamps,
 * route, vehicle model and length, weight and volume labels, and an open or closed status. The
 * call and delete buttons report the bound position and the view id to the ItemClickListenser
 * given to the constructor. A tap elsewhere on the card goes to an OnItemClickListenser set later
 * through the setter. setData swaps the list and redraws every row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOfferListResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;

import java.util.List;

public class BaojiaAdapter extends RecyclerView.Adapter<BaojiaAdapter.BaojiaCallHolder> {

    private List<CargoOfferListResponse> Data;
    private Context context;
    private ItemClickListenser itemClickListenser;
    private OnItemClickListenser onItemClickListenser;

    public BaojiaAdapter(Context context, List<CargoOfferListResponse> data, ItemClickListenser itemClickListenser) {
        this.context = context;
        Data = data;
        this.itemClickListenser = itemClickListenser;
    }


    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<CargoOfferListResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaojiaCallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new BaojiaCallHolder(LayoutInflater.from(context).inflate(R.layout.activity_baojiaitem_listview, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull BaojiaCallHolder holder, final int position) {
        CargoOfferListResponse response = Data.get(position);
        holder.baojiatime.setText(DatetimeUtil.getDateString(response.getGmtModified()) + "报价");
        // A cargo shows as closed when either flag is true; it shows as in progress only when both
        // are false.
        if (response.getDeleted()||response.getReserved()) {
            holder.status.setText("货源已关闭");
        }else{
            holder.status.setText("货源进行中");
        }

        holder.fabutime.setText(DatetimeUtil.getDateString(response.getGmtModified()) + "发布");
        // Example: start city A and end city B display as "A → B".
        holder.startaddress.setText(response.getDisplayStartCity() + " → " + response.getDisplayEndCity());
        // A null or empty model shows the vehicle-type-unrestricted text instead.
        if (TextUtils.isEmpty(response.getModel())) {
            holder.cartype.setText("车型不限");
        } else {
            holder.cartype.setText(response.getModel());
        }
        // Length rule: null or empty shows the 配货 label, a value that already contains 米 is shown
        // as it is, and any other value gets 米 appended, so both 9.6 and 9.6米 display as 9.6米.
        if (TextUtils.isEmpty(response.getLength())) {
            holder.carlen.setText("配货");
        } else {
            if (response.getLength().contains("米")) {
                holder.carlen.setText(response.getLength());
            } else {
                holder.carlen.setText(response.getLength() + "米");
            }
        }
        // The weight label is hidden for null or 0.0 and otherwise shows the value plus 吨, e.g.
        // 12.5 becomes 12.5吨. Visibility is set in both branches because a reused holder may carry
        // the other state.
        if (response.getWeight() == null || response.getWeight().doubleValue() == 0.0) {
            holder.zhonghuo.setVisibility(View.GONE);
        } else {
            holder.zhonghuo.setText(response.getWeight() + "吨");
            holder.zhonghuo.setVisibility(View.VISIBLE);
        }
        // Volume follows the same rule with 方: null or 0.0 hides the label, and 30 shows as 30方.
        if (response.getVolume() == null || response.getVolume().doubleValue() == 0.0) {
            holder.paohuo.setVisibility(View.GONE);
        } else {
            holder.paohuo.setText(response.getVolume() + "方");
            holder.paohuo.setVisibility(View.VISIBLE);
        }
        // call and del report to the same listener, which tells them apart by view.getId().
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListenser != null) {
                    itemClickListenser.onClick(position, view.getId());
                }
            }
        });
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListenser != null) {
                    itemClickListenser.onClick(position, view.getId());
                }
            }
        });
        // Whole-card tap, separate from the call and delete buttons, which handle their own
        // clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    class BaojiaCallHolder extends RecyclerView.ViewHolder {
        TextView fabutime, startaddress, cartype, carlen, zhonghuo, paohuo, call, baojiatime, status;
        ImageView del, isreciver;
        CheckBox checkBox;


        public BaojiaCallHolder(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.baojiaitem_status);
            fabutime = itemView.findViewById(R.id.baojiaitem_fabutime);
            startaddress = itemView.findViewById(R.id.baojiaitem_startaddress);
            cartype = itemView.findViewById(R.id.baojiaitem_cartype);
            carlen = itemView.findViewById(R.id.baojiaitem_carlen);
            zhonghuo = itemView.findViewById(R.id.baojiaitem_zhonghuo);
            paohuo = itemView.findViewById(R.id.baojiaitem_paohuo);
            call = itemView.findViewById(R.id.baojiaitem_call);
            baojiatime = itemView.findViewById(R.id.baojiaitem_baojiatime);
            del = itemView.findViewById(R.id.baojiaitem_del);
            isreciver = itemView.findViewById(R.id.baojiaitem_isreciver);
            checkBox = itemView.findViewById(R.id.baojiaitem_checkbox);
        }
    }
}
