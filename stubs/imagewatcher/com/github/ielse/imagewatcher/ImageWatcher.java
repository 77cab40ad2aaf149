// Stand-in for the ImageWatcher library's viewer view (com.github.ielse.imagewatcher.ImageWatcher):
// a full-screen black layer with a ViewPager of the given images, a "n / total" index at the top
// and an optional overlay view; a tap on an image closes it. Images come through the Loader.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    /** Loads the picture behind a Uri and reports it to the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback callback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ViewPager pager;
    private final TextView index;
    private final Loader loader;
    private List<Uri> urls = new ArrayList<>();

    public ImageWatcher(Context context, Loader loader) {
        super(context);
        this.loader = loader;
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        index = new TextView(context);
        index.setTextColor(Color.WHITE);
        index.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(index, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    void setTopOffset(int offset) {
        ((LayoutParams) index.getLayoutParams()).topMargin = offset + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        index.requestLayout();
    }

    void addOverlay(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    void show(List<Uri> urls, int position) {
        this.urls = new ArrayList<>(urls);
        pager.setAdapter(new Adapter());
        pager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        index.setText(urls.size() > 1 ? (position + 1) + " / " + urls.size() : "");
    }

    private final class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page here is a plain ImageView scaled to fit, with no pinch zoom or drag, and a
            // tap takes the viewer off the screen at once. The ImageWatcher library lets the user
            // zoom and drag the image to close it, and it animates the image back to its thumbnail
            // when closing.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(ImageWatcher.this);
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (loader != null) {
                loader.load(container.getContext(), urls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        image.setImageDrawable(errorDrawable);
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
