/*
 * Draws a row of bannerSize dot indicators. The dot at currentPosition shows a filled 8dp oval in
 * one colour and every other dot shows a grey one. Both drawables are built once in the
 * constructor and shared by all rows. setPosition changes the highlighted index and redraws the
 * whole row, so the previously selected dot goes back to grey.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.util.weight.DensityUtils;

public class IndicatorAdapter extends RecyclerView.Adapter {
    private Context context;
    private Drawable mSelectedDrawable;
    private Drawable mUnselectedDrawable;
    /**
     * Index of the highlighted dot. It is not checked against bannerSize, so a value outside
     * 0..bannerSize-1 leaves every dot grey.
     */
    int currentPosition = 0;
    /**
     * Fixed item count, set only in the constructor.
     */
    int bannerSize;

    public IndicatorAdapter(Context context, int bannerSize) {
        this.context = context;

        this.bannerSize = bannerSize;
        if (mSelectedDrawable == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(Color.parseColor("#e5c8a3"));
            gradientDrawable.setSize(DensityUtils.dip2px(context,8), DensityUtils.dip2px(context,8));
            // Half the side length makes the shape fully round. For example, at a density of 2,
            // 8dp is 16px and the radius is 8px.
            gradientDrawable.setCornerRadius(DensityUtils.dip2px(context,8) / 2);
            Drawable[] selector = {gradientDrawable};
            mSelectedDrawable = new LayerDrawable(selector);
        }

        if (mUnselectedDrawable == null) {
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setShape(GradientDrawable.OVAL);
            gradientDrawable2.setColor(Color.parseColor("#cccccc"));
            gradientDrawable2.setSize(DensityUtils.dip2px(context,8), DensityUtils.dip2px(context,8));
            gradientDrawable2.setCornerRadius(DensityUtils.dip2px(context,8) / 2);
            Drawable[] selector2 = {gradientDrawable2};
            mUnselectedDrawable = new LayerDrawable(selector2);
        }
    }

    public void setPosition(int position) {
        this.currentPosition = position;
        // Rebinds every dot rather than only the old and new ones. This is simple, and the cost is
        // small for a handful of dots.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // A 4dp left margin spaces the dots apart. The first dot gets the margin as well.
        params.setMargins(DensityUtils.dip2px(context,4), 0, 0, 0);
        imageView.setLayoutParams(params);
        // No custom holder type is needed, because the item view itself is the ImageView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        view.setImageDrawable(currentPosition == position ? mSelectedDrawable : mUnselectedDrawable);
    }

    @Override
    public int getItemCount() {
        return bannerSize;
    }
}
