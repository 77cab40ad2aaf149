/*
 * Hides the attached view by animating its translationY down by its own height when nested content
 * scrolls with positive dy, and slides it back on negative dy. Only purely vertical nested scrolls
 * are accepted, and each direction uses its own lazily built 200 ms animator.
 */
package com.elmetix.wlb_wls.util.behavior;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

// 底部Tab 滚动时动画
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // 上滑时向下移出隐藏，下滑时移回显示
        if(dy > 0){
            // Created on first use, so the slide distance is the child's height at that moment.
            if (null == outAnimator){
                outAnimator = ObjectAnimator.ofFloat(child, "translationY", 0, child.getHeight());
                outAnimator.setDuration(200);
            }
            // Starts only when the view is fully shown and no hide is already running, so a stream
            // of dy events in one gesture triggers it once; a dy of zero changes nothing.
            if (!outAnimator.isRunning() && child.getTranslationY() <= 0){
                //移除
                outAnimator.start();
            }
        }else if(dy < 0){
            if (null == inAnimator){
                inAnimator = ObjectAnimator.ofFloat(child, "translationY", child.getHeight(), 0);
                inAnimator.setDuration(200);
            }
            if (!inAnimator.isRunning() && child.getTranslationY() >= child.getHeight()){
                inAnimator.start();
            }
        }
    }
    private ObjectAnimator inAnimator;
    private ObjectAnimator outAnimator;

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Ensure we react to vertical scrolling
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
