/*
 * Shows a list of CompanyImage entries as image views. Each row is loaded from a server URL built
 * from the entry's image name, and views are reused through a holder kept in the row's tag.
 * setData replaces the list and redraws.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.CompanyImage;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private Context context;
    private List<CompanyImage> Data;

    public void setData(List<CompanyImage> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public ImageAdapter(Context context, List<CompanyImage> data) {
        this.context = context;
        Data = data;
    }

    @Override
    public int getCount() {
        return Data == null ? 0 : Data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the CompanyImage itself. Data must be non-null for this call.
        return Data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated without a parent, and its ImageView is cached in the tag so that
        // reused rows skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.activity_imageitem, null);
            holder.image = view.findViewById(R.id.imageitem_image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The base URL comes from UrlUtil.server, and "/FileUpload/" plus the entry's image name
        // is appended. The result is passed to GlideImageLoader along with the left_logo mipmap.
        String url = UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + Data.get(i).getImages();
        GlideImageLoader.displayImage(context, url, holder.image, R.mipmap.left_logo);
        return view;
    }

    class ViewHolder {
        ImageView image;
    }
}
