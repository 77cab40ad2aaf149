package com.elmetix.wlb_wls.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns a banner ViewPager to its next page every few seconds while the pager is on screen: it
 * pauses when the pager leaves the window and goes on when it comes back. With one page or none it
 * does nothing.
 */
public class AutoScrollHandler extends Handler implements Runnable, View.OnAttachStateChangeListener {

    private static final long INTERVAL = 3000;

    private final ViewPager viewPager;

    private final int count;

    public AutoScrollHandler(ViewPager viewPager, int count) {
        super(Looper.getMainLooper());
        this.viewPager = viewPager;
        this.count = count;
    }

    public void startAutoScroll() {
        if (count > 1) {
            viewPager.addOnAttachStateChangeListener(this);
            removeCallbacks(this);
            postDelayed(this, INTERVAL);
        }
    }

    @Override
    public void run() {
        if (viewPager.getAdapter() != null) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
        postDelayed(this, INTERVAL);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        removeCallbacks(this);
        postDelayed(this, INTERVAL);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeCallbacks(this);
    }
}
