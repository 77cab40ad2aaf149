/*
 * Lists plain strings as selectable text tiles with one highlighted position and an optional
 * delete icon on each. Taps inside the adapter do not change the selection; the caller sets it
 * through setCheckItem and reads the highlighted text with getCheckItemString. In filter mode only
 * the first four entries are shown, and taps on a tile's delete icon are forwarded with the
 * position and the view id.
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

import java.util.List;

public class CartypelenAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    /**
     * Starts at 0, so the first entry is highlighted until setCheckItem is called; setData leaves
     * it unchanged.
     */
    private int checkItemPosition = 0;// 选中项
    private boolean isShaixuan = false;//是否筛选
    private onItemViewClickListenser onItemViewClickLister;
    private boolean ischa = false;//是否显示删除按钮

    public void setOnItemViewClickLister(onItemViewClickListenser onItemViewClickLister) {
        this.onItemViewClickLister = onItemViewClickLister;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public String getCheckItemString() {
        // checkItemPosition must lie within the current list, otherwise the lookup throws.
        return list.get(checkItemPosition);
    }

    public CartypelenAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public CartypelenAdapter(Context context, List<String> list, boolean isShaixuan) {
        this.context = context;
        this.list = list;
        this.isShaixuan = isShaixuan;
    }

    public CartypelenAdapter(Context context, List<String> list, boolean isShaixuan, boolean ischa) {
        this.context = context;
        this.list = list;
        this.isShaixuan = isShaixuan;
        this.ischa = ischa;
    }

    public void setData(List<String> data) {
        list = data;
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return list;
    }


    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            if (isShaixuan) {
                // Filter mode shows at most four rows: a list of 6 shows 4, and a list of 3 shows
                // all 3.
                return list.size() < 4 ? list.size() : 4;
            } else {
                return list.size();
            }

        }
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed; callers use getData or getCheckItemString instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null != view)
            viewHolder = (ViewHolder) view.getTag();
        else {
            view = LayoutInflater.from(context).inflate(R.layout.activity_car_type_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        fillValue(position, viewHolder);
        return view;
    }

    private void fillValue(final int position, ViewHolder viewHolder) {
        viewHolder.mText.setText(list.get(position));
        // Both branches set the selected state because recycled views may carry the previous row's
        // state; the same holds for the delete icon's visibility below.
        if (checkItemPosition == position) {
            viewHolder.mText.setSelected(true);
        } else {
            viewHolder.mText.setSelected(false);
        }

        if (ischa) {
            viewHolder.cha.setVisibility(View.VISIBLE);
        }else {
            viewHolder.cha.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so that it carries this row's position.
        viewHolder.cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickLister != null){
                    onItemViewClickLister.onClick(position,v.getId());
                }
            }
        });
    }

    static class ViewHolder {
        TextView mText;
        ImageView cha;

        ViewHolder(View view) {
            this.mText = (TextView) view.findViewById(R.id.cartype_item_text);
            this.cha = (ImageView) view.findViewById(R.id.cartype_item_cha);
        }
    }
}
