package com.elmetix.wlb_wls.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures (web addresses or local paths) into ImageViews with Glide. A placeholder, where
 * given, shows while loading and when the picture can't be had.
 */
public class GlideImageLoader {

    public static void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(placeholder(placeholder)).into(imageView);
    }

    /** Cropped to a circle (avatars). */
    public static void displayyuanImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(placeholder(placeholder).circleCrop())
                .into(imageView);
    }

    /** Centre-cropped with rounded corners. */
    public static void displayCirlImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(rounded()).into(imageView);
    }

    public static void displayCirlImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(rounded().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /**
     * A picture the user is choosing or has just uploaded: read afresh each time, since a new
     * picture may come under the same path.
     */
    public static void displayHttpImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    private static RequestOptions placeholder(int placeholder) {
        return new RequestOptions().placeholder(placeholder).error(placeholder);
    }

    private static RequestOptions rounded() {
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8));
    }
}
