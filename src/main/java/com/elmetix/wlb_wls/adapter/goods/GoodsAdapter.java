/*
 * Shows a list of plain strings, one goods_item row per string. The list is held as given and
 * replaced by setData, which then asks the widget to redraw. Rows are inflated once and then
 * reused through a ViewHolder stored in each view's tag.
 */
package com.elmetix.wlb_wls.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;

    public GoodsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hodler;
        // A reused row already holds its ViewHolder in its tag, so only new rows inflate the
        // layout and look up the TextView.
        if (convertView != null) {
            hodler = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.goods_item, parent, false);
            hodler = new ViewHolder(convertView);
            convertView.setTag(hodler);
        }
        fillValue(position, hodler);
        return convertView;
    }

    private void fillValue(int position, ViewHolder hodler) {
        hodler.mText.setText(list.get(position));
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.goods_item_text);
        }
    }
}
