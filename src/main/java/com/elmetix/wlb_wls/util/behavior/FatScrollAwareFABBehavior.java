/*
 * Hides a floating action button when nested content scrolls forward by more than 20 px of
 * consumed distance, and shows it again on any backward scroll. onStartNestedScroll claims every
 * purely vertical scroll so that onNestedScroll is delivered, and other axes are left to the
 * Material base behavior.
 */
package com.elmetix.wlb_wls.util.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FatScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    public FatScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       FloatingActionButton child,
                                       View directTargetChild,
                                       View target,
                                       int nestedScrollAxes) {
        boolean returnValue;

        // This is an exact equality test, so a scroll flagged on both axes fails it and goes to
        // the superclass.
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            returnValue = true;//垂直滚动
        } else {
            // Let the parent class handle it.
            returnValue = super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
        }

        return returnValue;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               FloatingActionButton child,
                               View target,
                               int dxConsumed,  //已消费的X轴方向距离
                               int dyConsumed,  //已消费的Y轴方向距离
                               int dxUnconsumed, //未消费的X轴方向距离
                               int dyUnconsumed)  //未消费的Y轴方向距离
    {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // The threshold of 20 ignores small forward jitters. Hiding sets INVISIBLE directly, which
        // keeps the button's layout space, while showing uses show(). The visibility check on each
        // branch stops repeated calls.
        if (dyConsumed > 20 && child.getVisibility() == View.VISIBLE) {
            child.setVisibility(View.INVISIBLE); //隐藏按钮
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
