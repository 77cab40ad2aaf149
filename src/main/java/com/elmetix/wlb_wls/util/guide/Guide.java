package com.elmetix.wlb_wls.util.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dark overlay over the whole activity that leaves its target highlighted, shown once per key:
 * show(activity, key) does nothing when the guide with that key was already shown (remembered in
 * the "guide" shared preferences). Closing it reports onDismiss.
 */
public class Guide {
    private static final String PREFS = "guide";
    private final GuideBuilder builder;
    private boolean shouldCheckLocInWindow = true;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /**
     * true: the target's position is taken within the window; false: on the screen.
     */
    public void setShouldCheckLocInWindow(boolean shouldCheckLocInWindow) {
        this.shouldCheckLocInWindow = shouldCheckLocInWindow;
    }

    public void show(Activity activity, String key) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(key, false) || maskView != null) return;
        prefs.edit().putBoolean(key, true).apply();
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity, targetRect(content));
        content.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) builder.onVisibilityChangedListener.onShown();
    }

    public void dismiss() {
        if (maskView == null) return;
        ((ViewGroup) maskView.getParent()).removeView(maskView);
        maskView = null;
        if (builder.onVisibilityChangedListener != null) builder.onVisibilityChangedListener.onDismiss();
    }

    private RectF targetRect(View content) {
        View target = builder.targetView;
        int[] loc = new int[2];
        int[] origin = new int[2];
        if (shouldCheckLocInWindow) {
            target.getLocationInWindow(loc);
            content.getLocationInWindow(origin);
        } else {
            target.getLocationOnScreen(loc);
            content.getLocationOnScreen(origin);
        }
        float pad = builder.highTargetPadding * content.getResources().getDisplayMetrics().density;
        float left = loc[0] - origin[0], top = loc[1] - origin[1];
        return new RectF(left - pad, top - pad, left + target.getWidth() + pad, top + target.getHeight() + pad);
    }

    @SuppressLint("ViewConstructor")
    private class MaskView extends View {
        private final RectF target;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float corner;

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            corner = builder.highTargetCorner * context.getResources().getDisplayMetrics().density;
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0));
            if (!builder.overlayTarget) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawRoundRect(target, corner, corner, paint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean onTarget = target.contains(event.getX(), event.getY());
            if (event.getAction() == MotionEvent.ACTION_UP && (builder.autoDismiss || onTarget)) {
                dismiss();
                return true;
            }
            return !(builder.outsideTouchable && !onTarget);
        }
    }
}
