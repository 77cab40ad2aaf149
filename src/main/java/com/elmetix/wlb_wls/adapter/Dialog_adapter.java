/*
 * Supplies a fixed String array to a list widget through BaseAdapter, one row per element. Each
 * row is an alert_dialog_huoyuan_item layout whose adress_text_city TextView shows that element.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;

public class Dialog_adapter extends BaseAdapter {
    private Context context;
    private String[] Data;

    public Dialog_adapter(Context context,String[] data){
        this.Data = data;
        this.context  =context;
    }
    @Override
    public int getCount() {
        return Data.length;
    }

    @Override
    public Object getItem(int position) {
        return Data[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are stable only while the array is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        view = convertView;

        // A recycled convertView is reused with only its text reset, so inflation happens just for
        // new rows.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_huoyuan_item, null);
        }
        TextView textView = view.findViewById(R.id.adress_text_city);
        textView.setText(Data[position]);
        return view;
    }
}
