/*
 * Feeds a RecyclerView with LocationBean rows, showing each bean's location name and address
 * string in an inflated item layout. The list is held by reference and replaced whole through
 * setNewList, which redraws every row. Row taps are reported as an adapter position to an optional
 * listener set through setOnItemClickListenser.
 */
package com.elmetix.wlb_wls.ui.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.LocationBean;

import java.util.List;

public class SearchPoiAdapter extends RecyclerView.Adapter<SearchPoiAdapter.SearchPoiViewHolder> {
    private Context mContext;
    private List<LocationBean> cityPoiList;
    private OnItemClickListenser onItemClickListenser;

    public SearchPoiAdapter(Context mContext, List<LocationBean> cityPoiList) {
        this.mContext = mContext;
        this.cityPoiList = cityPoiList;
    }


    @Override
    public SearchPoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item the RecyclerView's layout params
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_aroundpoi_item, parent,false);
        SearchPoiViewHolder viewhoder = new SearchPoiViewHolder(view);
        return viewhoder;
    }

    @Override
    public void onBindViewHolder(final SearchPoiViewHolder holder, final int position) {
        // A new listener is set on every bind and reports the position captured at that bind; taps
        // are ignored while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(position);
                }
            }
        });
        LocationBean cityPoi = cityPoiList.get(position);
        holder.tvMLIPoiName.setText(cityPoi.getLocName());
        holder.tvMLIPoiAddress.setText(cityPoi.getAddStr());
    }

    public void setNewList(List<LocationBean> locationList) {
        // No diff is computed, so all visible rows are rebound; passing null empties the list
        // because getItemCount treats null as zero items.
        this.cityPoiList = locationList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    @Override
    public int getItemCount() {
        // The null check also means onBindViewHolder is never called while the list is null.
        return cityPoiList == null ? 0 : cityPoiList.size();
    }

    class SearchPoiViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMLIPoiName;
        public TextView tvMLIPoiAddress;

        public SearchPoiViewHolder(View itemView) {
            super(itemView);
            tvMLIPoiName = (TextView) itemView.findViewById(R.id.tvMLIPoiName);
            tvMLIPoiAddress = (TextView) itemView.findViewById(R.id.tvMLIPoiAddress);
        }
    }

}
