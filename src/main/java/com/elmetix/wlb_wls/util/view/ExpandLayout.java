/*
 * Collapses and expands by rewriting its own LayoutParams height. initExpand sets the height
 * directly, while toggleExpand animates from the current height to either 0 or the content's
 * measured height. The expand flag changes at once, before the animation ends.
 */
package com.elmetix.wlb_wls.util.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Panel that folds its content away to zero height and unfolds it again, animating the height.
 */
public class ExpandLayout extends FrameLayout {
    private static final long DURATION = 200;
    private boolean expand = true;
    private ValueAnimator animator;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the state at once, without animation.
     */
    public void initExpand(boolean expand) {
        this.expand = expand;
        setViewHeight(expand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    public boolean isExpand() {
        return expand;
    }

    public void toggleExpand() {
        expand = !expand;
        // A toggle during a running animation cancels it and starts from whatever height is on
        // screen, so repeated taps reverse the motion.
        if (animator != null) animator.cancel();
        int from = getHeight();
        int to = 0;
        if (expand) {
            // Measures at the current width with unbounded height to learn the full content height
            // before animating toward it.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            to = getMeasuredHeight();
        }
        final boolean opening = expand;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setViewHeight((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // On opening, the fixed pixel height is swapped back to WRAP_CONTENT so later
                // content changes resize the panel.
                if (opening) setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.start();
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet added to a parent has no LayoutParams, so a fresh set is made with full
        // width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        setLayoutParams(params);
    }
}
