/*
 * Shows a list of Beizhu options as checkboxes and enforces a selection rule: the first item
 * excludes all others, and the remaining items may be checked only up to count. The checked state
 * lives in the Beizhu objects themselves, so the list passed in reflects the user's choice as they
 * tap. Every change ends in notifyDataSetChanged, so all boxes redraw from that stored state.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.Beizhu;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.List;

public class CarAdapter extends BaseAdapter {
    private List<Beizhu> DataSourse;
    private Context context;
    private boolean isSign = false;
    /**
     * Upper bound on checked items; with the two-argument constructor it stays 0.
     */
    private int count;

    public CarAdapter(Context context, List<Beizhu> dataSourse) {
        this.context = context;
        DataSourse = dataSourse;
    }

    public CarAdapter(Context context, List<Beizhu> dataSourse, boolean isSign, int count) {
        this.context = context;
        DataSourse = dataSourse;
        this.isSign = isSign;
        this.count = count;
    }

    public void setDataSourse(List<Beizhu> dataSourse) {
        DataSourse = dataSourse;
        notifyDataSetChanged();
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
    public View getView(final int position, View view, ViewGroup parent) {

        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.activity_huoyuan_beizhus, null);
            holder.beizhu = (CheckBox) view.findViewById(R.id.huoyuan_beizhu_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.beizhu.setText(DataSourse.get(position).getBeizhuStr());
        // The old listener is removed before the stored state is applied; otherwise a recycled
        // view's listener would fire on setChecked and write that state into the item it was last
        // bound to.
        holder.beizhu.setOnCheckedChangeListener(null);
        holder.beizhu.setChecked(DataSourse.get(position).isChecked());
        holder.beizhu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 第0项与其他项互斥，其他项最多选 count 个
                    if (isMoreThanCount() && position != 0) {
                        // Unchecking here calls this listener again with isChecked false, which
                        // stores false for this item and refreshes.
                        buttonView.setChecked(false);
                        MyToast.toastShow("最多选择" + count + "种车长", context);
                    } else {
                        // Checking item 0 clears every item first, while checking any other item
                        // clears only item 0, which keeps the two kinds mutually exclusive.
                        if (position == 0) {
                            changeChecked();
                        } else {
                            DataSourse.get(0).setChecked(false);
                        }
                        DataSourse.get(position).setChecked(isChecked);
                        notifyDataSetChanged();
                    }


                } else {
                    DataSourse.get(position).setChecked(isChecked);
                    notifyDataSetChanged();
                }


            }
        });
        return view;
    }

    class ViewHolder {
        public CheckBox beizhu;
    }

    public void changeChecked() {
        for (int i = 0; i < DataSourse.size(); i++) {
            DataSourse.get(i).setChecked(false);
        }
    }

    public boolean isMoreThanCount() {
        int checkNum = 0;
        for (int i = 0; i < DataSourse.size(); i++) {
            if (DataSourse.get(i).isChecked()) {
                checkNum++;
            }
        }
        if (checkNum >= count) {
            return true;
        } else {
            return false;
        }
    }
}
