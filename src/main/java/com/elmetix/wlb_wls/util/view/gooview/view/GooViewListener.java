/*
 * Moves the touched view by the finger's offset from where the touch began, using translation so
 * its layout position stays put. On release the translation is cleared, and the drop distance
 * decides between two outcomes: the badge field is hidden and onDisappear runs, or onReset runs.
 * Both hooks are empty, for subclasses to override.
 */
package com.elmetix.wlb_wls.util.view.gooview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * Touch listener that lets a badge be dragged off. Released farther than the drag range from
 * where it started, the badge is hidden and onDisappear gets its last centre; released within
 * range it springs back and onReset(false) is called.
 */
public class GooViewListener implements View.OnTouchListener {
    private final TextView badge;
    private final float range;
    private float downX, downY;

    public GooViewListener(Context context, TextView badge) {
        this.badge = badge;
        // 80dp in pixels, which is 240px at density 3.
        this.range = 80 * context.getResources().getDisplayMetrics().density;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates do not shift as the view moves under the finger, unlike
                // coordinates relative to the view.
                downX = event.getRawX();
                downY = event.getRawY();
                ViewParent parent = v.getParent();
                // Stops a scrolling parent from taking over the gesture in the middle of a drag.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                v.setTranslationX(event.getRawX() - downX);
                v.setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // A cancelled gesture always springs back. With a range of 80px, a drop 60px right
                // and 80px down lies 100px away, so the badge is hidden.
                boolean outOfRange = event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.hypot(dx, dy) > range;
                // Taken before the translation is cleared, so it marks where the view was let go.
                PointF center = new PointF(v.getX() + v.getWidth() / 2f, v.getY() + v.getHeight() / 2f);
                v.setTranslationX(0);
                v.setTranslationY(0);
                if (outOfRange) {
                    badge.setVisibility(View.GONE);
                    onDisappear(center);
                } else {
                    onReset(false);
                }
                return true;
            default:
                return false;
        }
    }

    public void onDisappear(PointF bubbleCenter) {
    }

    public void onReset(boolean isOutOfRange) {
    }
}
