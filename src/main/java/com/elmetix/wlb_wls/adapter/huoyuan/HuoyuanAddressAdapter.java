/*
 * Lists address entries, one line of text each, with a delete icon on every row. Each line joins
 * the entry's non-empty name, province, city, area and address, in that order. Tapping the delete
 * icon calls the onDeleteClicker callback with the row position. The adapter removes nothing
 * itself, so the caller must change its list and call setData. getWriteData counts entries using
 * the same five fields.
 */
package com.elmetix.wlb_wls.adapter.huoyuan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.JustFahuo;

import java.util.List;

public class HuoyuanAddressAdapter extends BaseAdapter {
    private List<JustFahuo> list;
    private Context context;
    /**
     * This is package-private and null until setOnDeleteClicker is called. Delete taps are ignored
     * while it is null.
     */
    onDeleteClicker onDeleteClicker;

    public HuoyuanAddressAdapter(Context context, List<JustFahuo> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<JustFahuo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    // Counts the entries that have at least one filled-in field
    public int getWriteData() {
        int count = 0;
        for (JustFahuo fahuo : list) {
            // It checks the same five fields that fillValue appends, so an entry is counted here
            // exactly when its row text is non-empty.
            if (!TextUtils.isEmpty(fahuo.getName()) || !TextUtils.isEmpty(fahuo.getProvince()) || !TextUtils.isEmpty(fahuo.getCity()) || !TextUtils.isEmpty(fahuo.getArea()) || !TextUtils.isEmpty(fahuo.getAddress())) {
                count++;
            }
        }
        return count;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.fbhuoyuan_addressitem, parent, false);
            hodler = new ViewHolder(convertView);
            convertView.setTag(hodler);
        }
        fillValue(position, hodler);
        return convertView;
    }

    private void fillValue(final int position, ViewHolder hodler) {
        JustFahuo justFahuo = list.get(position);
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(justFahuo.getName())) {
            buffer.append(justFahuo.getName() + "　");
        }

        if (!TextUtils.isEmpty(justFahuo.getProvince())) {
            buffer.append(justFahuo.getProvince() + "　");
        }

        if (!TextUtils.isEmpty(justFahuo.getCity())) {
            buffer.append(justFahuo.getCity() + "　");
        }

        if (!TextUtils.isEmpty(justFahuo.getArea())) {
            buffer.append(justFahuo.getArea() + "　");
        }

        if (!TextUtils.isEmpty(justFahuo.getAddress())) {
            buffer.append(justFahuo.getAddress() + "　");
        }
        hodler.mText.setText(buffer.toString());
        // The listener is replaced on every bind, so a recycled row reports the position it
        // currently shows.
        hodler.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClicker != null) {
                    onDeleteClicker.ondelete(position);
                }
            }
        });
    }

    public void setOnDeleteClicker(onDeleteClicker onDeleteClicker) {
        this.onDeleteClicker = onDeleteClicker;
    }

    static class ViewHolder {
        TextView mText;
        ImageView del;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.fbhuoyuan_addressitem_city);
            del = (ImageView) view.findViewById(R.id.fbhuoyuan_addressitem_del);
        }
    }

    /**
     * Implemented by whoever owns the list, which decides what deleting a position means.
     */
    public interface onDeleteClicker {
        void ondelete(int position);
    }
}
