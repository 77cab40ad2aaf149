package com.elmetix.wlb_wls.util.guide;

import android.view.View;

/**
 * Collects the settings of a guide overlay and builds the Guide.
 */
public class GuideBuilder {
    View targetView;
    int alpha = 150;
    int highTargetCorner;
    int highTargetPadding;
    boolean overlayTarget;
    boolean outsideTouchable;
    boolean autoDismiss;
    OnVisibilityChangedListener onVisibilityChangedListener;

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /**
     * Opacity of the dark overlay, 0 to 255.
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Corner radius of the highlight around the target, in dp.
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
        return this;
    }

    /**
     * Space between the target and the edge of its highlight, in dp.
     */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.highTargetPadding = padding;
        return this;
    }

    /**
     * true: the overlay covers the target too; false: the target shows through a hole.
     */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /**
     * true: touches outside the target pass through to the screen below.
     */
    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    /**
     * true: any tap closes the guide; false: only a tap on the target does.
     */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
