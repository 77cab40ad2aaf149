/*
 * BaseAdapter for HistoryAddress entries that shows each entry's getShowAdd text, marks one
 * position as selected and gives every row a close icon. When built with isShaixuan true, it shows
 * at most four rows however long the list is. setCheckItem and setData both redraw every row. A
 * close-icon tap is passed to onItemViewClickListenser with the position and the icon's id. Rows
 * reuse the recycled view through a tag that holds its ViewHolder.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.onItemViewClickListenser;
import com.elmetix.wlb_wls.moudle.HistoryAddress;

import java.util.List;

public class HistoryAddressAdapter extends BaseAdapter {

    private Context context;
    private List<HistoryAddress> list;
    /**
     * When true, getCount caps the visible rows at four.
     */
    private boolean isShaixuan = false;
    /**
     * Starts at 0, so the first row shows as selected until setCheckItem is called; a position
     * outside the shown range marks no row.
     */
    private int checkItemPosition = 0; // 选中项

    public HistoryAddressAdapter(Context context, List<HistoryAddress> list) {
        this.context = context;
        this.list = list;
    }

    public HistoryAddressAdapter(Context context, List<HistoryAddress> list, boolean isshaixuan) {
        this.context = context;
        this.list = list;
        this.isShaixuan = isshaixuan;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setData(List<HistoryAddress> data) {
        list = data;
        notifyDataSetChanged();
    }

    private onItemViewClickListenser onItemViewClickLister;

    public void setOnItemViewClickLister(onItemViewClickListenser onItemViewClickLister) {
        this.onItemViewClickLister = onItemViewClickLister;
    }

    /**
     * Returns the same list the adapter holds, so changes made through it affect the rows shown.
     */
    public  List<HistoryAddress> getData(){
        return list;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        if (isShaixuan) {
            // For example, a list of 2 shows 2 rows and a list of 7 shows 4.
            return list.size() < 4 ? list.size() : 4;
        } else {
            return list.size();
        }

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder as a tag. A new view is inflated and
        // tagged so later calls can skip the lookups.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.activity_car_type_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        fillValue(position, holder);
        return view;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position).getShowAdd());
        // Selection is set or cleared on every bind so a reused view does not keep another row's
        // selection.
        if (checkItemPosition == position) {
            holder.mText.setSelected(true);
        } else {
            holder.mText.setSelected(false);
        }
        // The close icon is made visible on every row regardless of mode.
        holder.cha.setVisibility(View.VISIBLE);
        holder.cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickLister != null) {
                    onItemViewClickLister.onClick(position, v.getId());
                }
            }
        });
    }

    static class ViewHolder {
        TextView mText;
        ImageView cha;

        ViewHolder(View view) {
            mText = view.findViewById(R.id.cartype_item_text);
            cha = view.findViewById(R.id.cartype_item_cha);
        }
    }
}
