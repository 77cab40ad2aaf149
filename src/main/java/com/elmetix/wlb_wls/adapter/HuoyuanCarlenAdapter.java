/*
 * Backs a list of Beizhu labels in which several can be checked, and position 0 works as an
 * exclusive entry that rules out every other choice. Chosen positions are kept as index strings in
 * selects. setCheckItem changes that list, and setChecked copies it into each Beizhu's checked
 * flag, which getView and getCheckString then read. Both constructors seed selects from the flags
 * already set on the list.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.Beizhu;

import java.util.ArrayList;
import java.util.List;

public class HuoyuanCarlenAdapter extends BaseAdapter {
    private List<Beizhu> list;
    private Context context;
    private boolean isWuxian;
    /**
     * Positions are stored as strings, such as "0" or "3". A "0" entry always stands alone.
     */
    private List<String> selects = new ArrayList<>();

    public HuoyuanCarlenAdapter(Context context, List<Beizhu> list) {
        this.context = context;
        this.list = list;
        getSelects();
    }

    public HuoyuanCarlenAdapter(Context context, List<Beizhu> list, boolean isWuxian) {
        this.context = context;
        this.list = list;
        this.isWuxian = isWuxian;
        getSelects();
    }

    public void setData(List<Beizhu> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public List<Beizhu> getData() {
        return list;
    }

    /**
     * Tapping position 0 clears everything and leaves only "0" selected. Any other position is
     * toggled under the rules below, and the flags and views are then refreshed.
     */
    public void setCheckItem(int posstion) {
        if (posstion == 0) {
            clearChecked();
            selects.clear();
            selects.add(posstion + "");
            setChecked();
        } else {
            // Choosing a specific entry drops the exclusive "0" entry first.
            if (selects.contains("0")) {
                selects.clear();
                clearChecked();
            }
            if (!selects.contains(posstion + "")) {
                // Unless isWuxian is set, at most three entries stay selected. A fourth pick
                // removes the oldest one, so with {1,2,3} a tap on 5 gives {2,3,5}.
                if (selects.size() >= 3 && !isWuxian) {
                    selects.remove(0);
                    selects.add(posstion + "");
                } else {
                    selects.add(posstion + "");
                    // Selecting every entry except position 0 collapses back to just "0". With six
                    // items and isWuxian set, picking 1 to 5 ends as {0}.
                    if (selects.size() == (list.size() - 1)) {
                        selects.clear();
                        clearChecked();
                        selects.add("0");
                    }
                }
            } else {
                // Deselecting the last remaining entry falls back to "0", so the selection is
                // never left empty.
                selects.remove(posstion + "");
                if (selects.size() == 0) {
                    selects.add("0");
                }
            }
            setChecked();
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the labels of checked items with "/" in list order. Checked "A" and "C" give "A/C",
     * and no checked items give an empty string.
     */
    public String getCheckString() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                buffer.append(list.get(i).getBeizhuStr() + "/");
            }
        }
        // Removes the separator that follows the last label.
        if (!TextUtils.isEmpty(buffer.toString()) && buffer.substring(buffer.length() - 1).equals("/")) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int posstion, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_car_type_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(posstion, holder);
        return convertView;
    }

    private void fillValue(int posstion, ViewHolder holder) {
        holder.mText.setText(list.get(posstion).getBeizhuStr());
        if (list.get(posstion).isChecked()) {
            holder.mText.setSelected(true);
        } else {
            holder.mText.setSelected(false);
        }
    }

    public void clearChecked() {
        for (Beizhu b : list) {
            b.setChecked(false);
        }
        selects.clear();
    }

    /**
     * Adds to selects without clearing it first. It is called from the constructors while selects
     * is still empty.
     */
    public void getSelects() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                selects.add(i + "");
            }
        }
    }

    public int getCheckedCount() {
        int i = 0;
        for (Beizhu b : list) {
            if (b.isChecked()) {
                i++;
            }
        }
        return i;
    }

    /**
     * For each item, the flag becomes true if its index is in selects and false otherwise. When
     * selects is empty, the inner loop does not run and the flags keep their current values.
     */
    public void setChecked() {
        for (int i = 0; i < list.size(); i++) {
            for (String string : selects) {
                if (Integer.parseInt(string) == i) {
                    list.get(i).setChecked(true);
                    break;
                }
                // A mismatch sets the flag to false only for now. A later match in the same loop
                // sets it back to true and stops.
                list.get(i).setChecked(false);
            }
        }
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            mText = view.findViewById(R.id.cartype_item_text);
        }
    }
}
