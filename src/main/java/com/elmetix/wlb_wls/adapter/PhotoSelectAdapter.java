/*
 * Feeds a list-style widget from a list of PhotoSelectMoudle entries, showing each entry's image
 * resource and name in one inflated row. getView reuses recycled rows through a ViewHolder stored
 * in the row's tag, so inflation and view lookups happen only when no row is handed back. setData
 * swaps the whole list and asks the widget to redraw.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.PhotoSelectMoudle;

import java.util.List;

public class PhotoSelectAdapter extends BaseAdapter {


    private List<PhotoSelectMoudle> Data;

    private Context context;
    public PhotoSelectAdapter(Context context, List<PhotoSelectMoudle> Data) {
        this.context = context;
        this.Data = Data;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list appear on the
     * next redraw; notifyDataSetChanged makes the widget rebuild its rows.
     */
    public void setData(List<PhotoSelectMoudle> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public List<PhotoSelectMoudle> getData() {
        return Data;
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
        // The position doubles as the id, so an id only matches the same entry while the list
        // order stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null) {
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.activity_photoselect_item, null);
            holder.name=(TextView) convertView.findViewById(R.id.wlsregister_text);
            holder.image=(ImageView) convertView.findViewById(R.id.wlsregister_image);
            convertView.setTag(holder);//将convertView内嵌的子item赋值给holder
        }else {
            //从convertView中获取已经缓存的holder，赋值给holder引用
            holder=(ViewHolder) convertView.getTag();
        }
        holder.image.setImageResource(Data.get(position).getImageresoure());
        holder.name.setText(Data.get(position).getName());

        return convertView;
    }
    class ViewHolder{
        ImageView image;
        TextView name;
    }
}
