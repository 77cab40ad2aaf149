package com.elmetix.wlb_wls.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A banner ViewPager that turns its pages slowly (800 ms) when they change by themselves.
 */
public class CustomScrollerViewPager extends ViewPager {

    private static final int DURATION = 800;

    public CustomScrollerViewPager(Context context) {
        this(context, null);
    }

    public CustomScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new FixedDurationScroller(context));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static class FixedDurationScroller extends Scroller {

        FixedDurationScroller(Context context) {
            super(context, (Interpolator) t -> {
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            });
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, DURATION);
        }
    }
}
