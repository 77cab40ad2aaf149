/*
 * Draws a pill-shaped track and a white round knob from the single opened flag; setOpened and
 * toggleSwitch both set the flag and redraw. The click listener installed in the constructor
 * either flips the flag itself or only tells the listener, so with a listener the state changes
 * only when the listener sets it.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elmetix.wlb_wls.R;

/**
 * On/off switch. A tap asks the OnStateChangedListener (toggleToOn when off, toggleToOff when on)
 * and the listener decides by calling setOpened/toggleSwitch; with no listener the tap toggles
 * the switch itself.
 */
public class SwitchView extends View {
    private boolean opened;
    private OnStateChangedListener onStateChangedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // super.setOnClickListener installs the internal tap handling when the view is created.
        super.setOnClickListener(v -> {
            if (onStateChangedListener == null) {
                setOpened(!opened);
            } else if (opened) {
                onStateChangedListener.toggleToOff(this);
            } else {
                onStateChangedListener.toggleToOn(this);
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean open) {
        setOpened(open);
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50 by 30 dp, e.g. 150 by 90 px at density 3, adjusted to the
        // parent's spec by resolveSize.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, so the track's ends are semicircles.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(opened ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob centre sits one radius in from the right end when on and from the left end when
        // off. Its radius is r minus 2 dp, e.g. 45 - 6 = 39 px at height 90 and density 3.
        float cx = opened ? w - r : r;
        canvas.drawCircle(cx, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
