/*
 * Supplies the page view for an overlay pager by inflating the item_viewpager layout, passing
 * Glide RequestOptions and the update listener up to BaseOverlayPageAdapter. The two-argument
 * constructor uses default options with error and placeholder drawables, and the three-argument
 * one takes the caller's options.
 */
package com.elmetix.wlb_wls.adapter.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.LineBaseUpdateListenser;

public class SimpleOverlayAdapter extends BaseOverlayPageAdapter {

    private LayoutInflater mInflater;

    public SimpleOverlayAdapter(Context context, LineBaseUpdateListenser updateListenser) {
        super(context, new RequestOptions()
                .error( R.drawable.picture_icon_data_error)
                .placeholder(R.drawable.picture_icon_placeholder)
                , updateListenser);
        mInflater = LayoutInflater.from(context);
    }

    public SimpleOverlayAdapter(Context context, RequestOptions options, LineBaseUpdateListenser updateListenser) {
        super(context, options, updateListenser);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected View itemView() {
        // The view is inflated with a null parent, so the root element's layout params in
        // item_viewpager are not applied.
        return mInflater.inflate(R.layout.item_viewpager, null);
    }



}
