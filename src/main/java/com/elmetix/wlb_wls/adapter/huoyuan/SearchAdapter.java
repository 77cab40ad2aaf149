/*
 * Shows location search results with single selection: tapping a row shows a check image on it and
 * hides the image on every other row. The selected index lives in checkPosition, where -1 means
 * none, and getCheckPosition reads it. setNewList replaces the results and clears the selection,
 * so an old index cannot point into the new list.
 */
package com.elmetix.wlb_wls.adapter.huoyuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.LocationBean;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchPoiViewHolder> {
    private List<LocationBean> cityPoiList;
    private Context mContext;
    /**
     * -1 means no row is selected; any other value is an index into cityPoiList.
     */
    private int checkPosition = -1;

    public SearchAdapter(Context context, List<LocationBean> lists) {
        this.mContext = context;
        this.cityPoiList = lists;
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    @Override
    public SearchPoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_aroundpoi_item, parent, false);
        SearchPoiViewHolder holder = new SearchPoiViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchPoiViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            checkPosition = position;
            // The whole list is rebound, not just one item, so the previously checked row also
            // hides its image. For example, tapping row 2 while row 0 was checked shows row 2's
            // image and hides row 0's.
            notifyDataSetChanged();
        });
        LocationBean items = cityPoiList.get(position);
        holder.tvMLIPoiName.setText(items.getLocName());
        holder.tvMLIPoiAddress.setText(items.getAddStr());
        if (this.checkPosition == position) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }
    }

    public void setNewList(List<LocationBean> lists) {
        // The selection is reset before the swap, so a choice made in the old results does not
        // appear on an unrelated new row.
        checkPosition = -1;
        cityPoiList = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cityPoiList == null ? 0 : cityPoiList.size();
    }

    class SearchPoiViewHolder extends RecyclerView.ViewHolder {

        public TextView tvMLIPoiName;
        public TextView tvMLIPoiAddress;
        ImageView image;

        public SearchPoiViewHolder(View itemView) {
            super(itemView);
            tvMLIPoiName = itemView.findViewById(R.id.tvMLIPoiName);
            tvMLIPoiAddress = itemView.findViewById(R.id.tvMLIPoiAddress);
            image = itemView.findViewById(R.id.search_image);
        }
    }
}
