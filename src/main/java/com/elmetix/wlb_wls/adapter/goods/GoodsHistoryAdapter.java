/*
 * Shows a list of strings, each row with a text and an image that reports taps. A tap on the image
 * goes to the listener set through setItemClickListenser, with the row position and the tapped
 * view's id. If no listener is set, taps do nothing. setData replaces the list and redraws, and
 * rows are reused through a tagged ViewHolder.
 */
package com.elmetix.wlb_wls.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;

import java.util.List;

public class GoodsHistoryAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    private ItemClickListenser itemClickListenser;

    public GoodsHistoryAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * This can be called at any time. The listener is read when a tap happens, not when the row is
     * bound, so rows already on screen use the new listener.
     */
    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    public int getCount() {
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
        if (convertView != null) {
            hodler = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.goods_item_history, parent, false);
            hodler = new ViewHolder(convertView);
            convertView.setTag(hodler);
        }
        fillValue(position, hodler);
        return convertView;
    }

    private void fillValue(int position, ViewHolder hodler) {
        hodler.mText.setText(list.get(position));
        // A new listener is attached on every bind and replaces the one from the row's previous
        // position, so a reused row reports the position it now shows.
        hodler.cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenser != null) {
                    // The second argument is the id of the tapped image view, which lets one
                    // listener tell click sources apart.
                    itemClickListenser.onClick(position, v.getId());
                }
            }
        });
    }

    static class ViewHolder {
        TextView mText;
        ImageView cha;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.goods_itemhistory_text);
            cha = (ImageView) view.findViewById(R.id.goods_itemhistory_cha);
        }
    }
}
