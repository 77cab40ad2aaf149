/*
 * Feeds a RecyclerView with Baidu map PoiInfo entries, one row per entry showing its name and
 * address. Row taps are reported by position to an optional listener. setNewList swaps the list
 * and redraws every row, and a null list shows no rows.
 */
package com.elmetix.wlb_wls.ui.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;

import java.util.List;

public class AroundPoiAdapter extends RecyclerView.Adapter<AroundPoiAdapter.AroundPoiViewHolder> {
    private List<PoiInfo> mkPoiInfoList;
    private Context mContext;
    private OnItemClickListenser onItemClickListenser;

    public AroundPoiAdapter(Context context, List<PoiInfo> poiInfos) {
        this.mContext = context;
        this.mkPoiInfoList = poiInfos;
    }

    @NonNull
    @Override
    public AroundPoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_aroundpoi_item, parent, false);
        return new AroundPoiViewHolder(view);
    }

    /**
     * Stores the given list reference as is, then redraws all rows because no finer change is
     * known.
     */
    public void setNewList(List<PoiInfo> poiInfos) {
        this.mkPoiInfoList = poiInfos;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    @Override
    public void onBindViewHolder(@NonNull AroundPoiViewHolder holder, int position) {
        // The click handler is set on each bind and keeps the position from bind time. The
        // listener field is read at click time, so a listener set later still receives taps on
        // rows already shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(position);
                }
            }
        });
        holder.tvMLIPoiName.setText(mkPoiInfoList.get(position).name);
        holder.tvMLIPoiAddress.setText(mkPoiInfoList.get(position).address);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        return mkPoiInfoList == null ? 0 : mkPoiInfoList.size();
    }

    class AroundPoiViewHolder extends RecyclerView.ViewHolder {
        public  TextView tvMLIPoiName;
        public  TextView tvMLIPoiAddress;

        public AroundPoiViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMLIPoiName = itemView.findViewById(R.id.tvMLIPoiName);
            tvMLIPoiAddress = itemView.findViewById(R.id.tvMLIPoiAddress);
        }
    }
}
