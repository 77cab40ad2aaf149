/*
 * Supplies a ListView of strings drawn as drop-down options, marking at most one as checked.
 * checkItemPosition holds the checked index, with -1 for none, and setCheckItem changes it and
 * redraws. lev is an extra level number kept with the data: either setData overload or setLev sets
 * it, and getLev reads it.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.elmetix.wlb_wls.R;

import java.util.List;

public class ConstellationAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * -1 means nothing is checked, so every row uses the unselected style.
     */
    private int checkItemPosition = -1;
    private int lev = 0;

    public ConstellationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public ConstellationAdapter(Context context, List<String> list, int lev) {
        this.context = context;
        this.list = list;
        this.lev = lev;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }


    public void setData(List<String> data, int lev) {
        this.list = data;
        this.lev = lev;
        notifyDataSetChanged();
    }

    public int getLev() {
        return lev;
    }

    /**
     * Unlike the setData overloads, this does not redraw the list.
     */
    public void setLev(int lev) {
        this.lev = lev;
    }

    public void setData(List<String> data) {
        this.list = data;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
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
        ViewHolder holder;

        // Rows are recycled with their holder kept in the view's tag; only a fresh row is inflated
        // and looked up.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {


        holder.mText.setText(list.get(position));
        // 改变颜色
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {

                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                holder.mText.setBackgroundResource(R.drawable.check_bg);
            } else {

                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.mText.setBackgroundResource(R.drawable.uncheck_bg);
            }
        } else {
            holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            holder.mText.setBackgroundResource(R.drawable.uncheck_bg);
        }
    }

    static class ViewHolder {
        @BindView(R.id.text)
        TextView mText;

        /**
         * Looks up the text view directly rather than through the binding class.
         */
        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
        }
    }
}
