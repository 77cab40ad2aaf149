/*
 * List adapter that shows each Address name as one text row and can highlight one checked row.
 * setCheckItem and both setData forms redraw through notifyDataSetChanged. setCheckItemPosition
 * and setLev only store their value, which shows up at the next redraw. Each row view is inflated
 * once and reused through a holder kept in its tag.
 */
package com.elmetix.wlb_wls.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.Address;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    /**
     * -1 means no row is checked, and fillValue then leaves text colour and background as they
     * are.
     */
    private  int checkItemPosition = -1;
    private Context context;
    private List<Address> list;
    /**
     * Stored and returned only; drawing in this adapter never reads it.
     */
    private int lev =0;


    public AddressAdapter(Context context, List<Address> list) {
        this.context = context;
        this.list = list;
    }
    public AddressAdapter(Context context, List<Address> list,int lev) {
        this.context = context;
        this.list = list;
        this.lev=lev;
    }


    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    public void setCheckItemPosition(int checkItemPosition) {
        this.checkItemPosition = checkItemPosition;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Address> data,int lev) {
        this.list = data;
        this.lev=lev;
        notifyDataSetChanged();
    }

    public int getLev() {
        return lev;
    }

    public void setLev(int lev) {
        this.lev = lev;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Address> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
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

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        }else {
            // A new row stores its holder in the tag, so recycled rows reuse it without another id
            // lookup.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position,holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position).getName());
        if (checkItemPosition!=-1)
        {
            // Example: with checkItemPosition 2, row 2 gets the selected colour and check_bg, and
            // rows 0, 1 and 3 get the unselected colour and uncheck_bg.
            if (checkItemPosition==position){
                holder.mText.setTextColor(ContextCompat.getColor(context,R.color.drop_down_selected));
                holder.mText.setBackgroundResource(R.drawable.check_bg);
            }
            else{
                holder.mText.setTextColor(ContextCompat.getColor(context,R.color.drop_down_unselected));
                holder.mText.setBackgroundResource(R.drawable.uncheck_bg);
            }
        }

    }

    static class ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        ViewHolder(View view) {
            mText = view.findViewById(R.id.text);
        }
    }
}
