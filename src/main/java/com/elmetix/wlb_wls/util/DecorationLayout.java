package com.elmetix.wlb_wls.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.ielse.imagewatcher.ImageWatcherHelper;

/**
 * Layer over the picture viewer: shows which picture is open ("第n张") and, when tapped, closes
 * the viewer of the attached ImageWatcherHelper.
 */
public class DecorationLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final TextView indexText;

    private ImageWatcherHelper imageWatcherHelper;

    public DecorationLayout(Context context) {
        super(context);
        indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(16);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (40 * context.getResources().getDisplayMetrics().density);
        addView(indexText, params);
        indexText.setOnClickListener(v -> {
            if (imageWatcherHelper != null) {
                imageWatcherHelper.handleBackPressed();
            }
        });
    }

    public void attachImageWatcher(ImageWatcherHelper helper) {
        imageWatcherHelper = helper;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        indexText.setText("第" + (position + 1) + "张");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
