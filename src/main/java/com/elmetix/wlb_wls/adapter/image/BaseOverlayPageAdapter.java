package com.elmetix.wlb_wls.adapter.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elmetix.wlb_wls.listenser.LineBaseUpdateListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineVip5Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless image carousel for list rows. With more than one image the pages repeat the images in
 * turn (page n shows image n % count), so the pager can start far into the middle; neighbouring
 * pages are drawn slightly smaller behind the current one. Each page is the subclass's
 * itemView(): the view itself when it is an ImageView, else its first ImageView child. A tap on a
 * page is passed to the listener's itemClick (with no item; the row supplies its own).
 */
public abstract class BaseOverlayPageAdapter extends PagerAdapter {
    private final Context context;
    private final RequestOptions options;
    private final LineBaseUpdateListenser updateListenser;
    private List<LineVip5Entity> images = new ArrayList<>();

    public BaseOverlayPageAdapter(Context context, RequestOptions options, LineBaseUpdateListenser updateListenser) {
        this.context = context;
        this.options = options;
        this.updateListenser = updateListenser;
    }

    protected abstract View itemView();

    /**
     * @param count number of images to cycle through, the first count of the list
     */
    public void setImgUrlsAndBindViewPager(ViewPager viewPager, List<LineVip5Entity> images, int count) {
        this.images = images.subList(0, Math.min(count, images.size()));
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageTransformer(false, (page, position) -> {
            float scale = 1 - 0.1f * Math.min(1, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size() > 1 ? Integer.MAX_VALUE : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = itemView();
        ImageView imageView = findImage(view);
        if (imageView != null) {
            Glide.with(context).load(images.get(position % images.size()).getImageUrl()).apply(options).into(imageView);
        }
        view.setOnClickListener(v -> {
            if (updateListenser != null) updateListenser.itemClick(null);
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
