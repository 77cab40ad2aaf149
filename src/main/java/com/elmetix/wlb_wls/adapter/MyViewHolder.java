/*
 * Keeps direct references to the views of one RecyclerView row. Each is looked up by id once, in
 * the constructor, and the fields are public, so any adapter can write text and images into them
 * without searching the row again.
 */
package com.elmetix.wlb_wls.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;

public class MyViewHolder extends RecyclerView.ViewHolder{

    public TextView title,content,time,delete;
    public ImageView yidu;
    public LinearLayout layout;
    public MyViewHolder(View view)
    {
        super(view);
        title = (TextView)view.findViewById(R.id.item_textview_wlb);
        content = (TextView)view.findViewById(R.id.item_order);
        time = (TextView)view.findViewById(R.id.item_date2);
        delete =(TextView)view.findViewById(R.id.ll_menu);
        yidu = (ImageView) view.findViewById(R.id.xiaoxi_delone);
        layout = (LinearLayout) view.findViewById(R.id.item_layout);
    }
}
