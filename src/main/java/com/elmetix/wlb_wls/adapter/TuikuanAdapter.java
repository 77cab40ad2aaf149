/*
 * ListView adapter for a single-choice list of TuikuanModel items, where each row shows an item's
 * text and mirrors its selected flag on a CheckBox. Change clears every item's flag, marks one,
 * and redraws, so when selection goes only through Change at most one item is selected.
 * getSelectText returns the text of the first selected item, or an empty string when none is
 * selected.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.TuikuanModel;

import java.util.List;

public class TuikuanAdapter extends BaseAdapter {
    private List<TuikuanModel> Data;
    private Context context;

    public TuikuanAdapter(List<TuikuanModel> data, Context context) {
        Data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return Data.size();
    }

    @Override
    public Object getItem(int position) {
        return Data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is offered. The holder stored as the view's
        // tag lets reused rows skip the findViewById lookups.
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_tuikuan_listview, null);
            holder.text = convertView.findViewById(R.id.tuikuanlistview_text);
            holder.button = convertView.findViewById(R.id.tuikuanlistview_checkbox);
            convertView.setTag(holder);
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();

        holder.text.setText(Data.get(position).getText());
        // The view's selected state, not its checked state, follows the model flag.
        holder.button.setSelected(Data.get(position).isSelected());
        return convertView;
    }


    public void Change(int position) {
        for (TuikuanModel item : Data) {
            item.setSelected(false);
        }

        // The position must be in range; otherwise IndexOutOfBoundsException is thrown after all
        // flags have already been cleared.
        Data.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    public String getSelectText(){
        for (TuikuanModel item : Data) {
           if(item.isSelected()){
               return item.getText();
           }
        }

        // Reached when the list is empty or no item is selected.
        return "";
    }


    class ViewHolder {
        TextView text;
        CheckBox button;
    }
}
