/*
 * Shows a list of Beizhu options as text items that act as a single choice which can also be
 * cleared. The choice is stored in each item's checked flag and mirrored onto the text view's
 * selected state on every bind. Callers read the result back through getDataSourse, which returns
 * the live list rather than a copy.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.Beizhu;

import java.util.List;

public class CarTypeAdapter extends BaseAdapter {
    private List<Beizhu> DataSourse;
    private Context context;

    public CarTypeAdapter(Context context, List<Beizhu> dara) {
        this.context = context;
        DataSourse = dara;
    }

    public void setDataSourse(List<Beizhu> dataSourse) {
        DataSourse = dataSourse;
        notifyDataSetChanged();
    }

    public List<Beizhu> getDataSourse() {
        return DataSourse;
    }

    @Override
    public int getCount() {
        return DataSourse.size();
    }

    @Override
    public Object getItem(int i) {
        return DataSourse.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.activity_car_type_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        int index = position;
        viewHolder.mText.setText(DataSourse.get(position).getBeizhuStr());
        // The selected state is redrawn from the stored flag on every bind because views are
        // recycled.
        viewHolder.mText.setSelected(DataSourse.get(position).isChecked());
        // 单选：点击未选项则选中它，点击已选项则全部取消
        viewHolder.mText.setOnClickListener(v -> {
            // Clearing every flag before setting one keeps at most one item checked, even if
            // several were checked when the data was supplied.
            if (!DataSourse.get(index).isChecked()) {
                changeChecked();
                DataSourse.get(index).setChecked(true);
            } else {
                changeChecked();
            }
            notifyDataSetChanged();
        });
        return view;
    }

    /**
     * Resets the checked flag of every item in place; the caller decides when to redraw.
     */
    public void changeChecked() {
        for (int i = 0; i < DataSourse.size(); i++) {
            DataSourse.get(i).setChecked(false);
        }
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View itemView) {
            this.mText = (TextView) itemView.findViewById(R.id.cartype_item_text);
        }
    }
}
