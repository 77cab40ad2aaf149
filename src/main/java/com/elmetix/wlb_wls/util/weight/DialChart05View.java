/*
 * Draws a gauge from one value: setCurrentStatus clamps it and redraws. onDraw then draws, on a
 * square centred in the view, a grey 270° track, a blue arc over part of it and the percentage
 * text in the middle.
 */
package com.elmetix.wlb_wls.util.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Dial gauge: a 270° grey track with a coloured arc for the current rate (0 to 1, capped at 1)
 * and the rate as a percentage in the centre.
 */
public class DialChart05View extends View {
    private float currentStatus;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DialChart05View(Context context) {
        this(context, null);
    }

    public DialChart05View(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(8 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setCurrentStatus(float currentStatus) {
        // 1.3 becomes 1 and -0.2 becomes 0, so the blue arc never sweeps past the track.
        this.currentStatus = Math.max(0, Math.min(1, currentStatus));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = arcPaint.getStrokeWidth();
        // The stroke straddles the oval's edge, so the square shrinks by a whole stroke width to
        // stay inside the view. A 300x200 view with a 16px stroke gets a 184 square placed at 58,
        // 8.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        arcPaint.setColor(Color.parseColor("#E5E5E5"));
        // Angles run clockwise from three o'clock, so 135° starts at the lower left and a 270°
        // sweep ends at the lower right, leaving the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#72C9ED"));
        // A status of 0.5 sweeps 135° and ends at the top.
        canvas.drawArc(oval, 135, 270 * currentStatus, false, arcPaint);
        // %.0f rounds, so 0.456 shows as 46%. Ascent is negative, so subtracting half of
        // ascent+descent puts the middle of the text on the view's centre.
        canvas.drawText(String.format(Locale.US, "%.0f%%", currentStatus * 100), getWidth() / 2f,
                getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
