/*
 * Draws a back wave and a front wave, each filled down to the bottom and clipped to a circle, then
 * the border on top. The level and shift setters only store a value and redraw. An ObjectAnimator
 * can therefore drive them through the property names waterLevelRatio and waveShiftRatio.
 */
package com.elmetix.wlb_wls.util.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round "water tank": two sine waves filled up to the water level (0 to 1) inside a circle with
 * a border. The wave shift (0 to 1, one wavelength) is moved by WaveHelper to animate it.
 */
public class WaveView extends View {
    private float waterLevel;
    private float waveShift;
    private int behindColor = Color.parseColor("#89CCE9");
    private int frontColor = Color.parseColor("#72C9ED");
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final Path wave = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * width is in pixels; with 0, onDraw leaves the border out.
     */
    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        behindColor = behindWaveColor;
        frontColor = frontWaveColor;
        invalidate();
    }

    public float getWaterLevelRatio() {
        return waterLevel;
    }

    public void setWaterLevelRatio(float waterLevel) {
        this.waterLevel = Math.max(0, Math.min(1, waterLevel));
        invalidate();
    }

    /**
     * The shift is not clamped. The sine repeats every whole unit, so a shift of 1 draws the same
     * as 0 and a repeating 0 to 1 animation wraps without a jump.
     */
    public void setWaveShiftRatio(float waveShift) {
        this.waveShift = waveShift;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float border = borderPaint.getStrokeWidth();
        // Half the border is taken off the radius so the stroke, centred on the circle, stays
        // inside the view: 200x200 with a 10px border gives radius 95.
        float radius = Math.min(w, h) / 2f - border / 2f;
        clip.reset();
        clip.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        // The back wave runs a quarter wavelength ahead, so its crests fall between those of the
        // front wave.
        drawWave(canvas, w, h, waveShift + 0.25f, behindColor);
        drawWave(canvas, w, h, waveShift, frontColor);
        canvas.restore();
        if (border > 0) canvas.drawCircle(w / 2f, h / 2f, radius, borderPaint);
    }

    private void drawWave(Canvas canvas, float w, float h, float shift, int color) {
        // Amplitude is 5% of the height. On a 200px view at level 0.6, the mean line is at y 80
        // and the wave runs between 70 and 90.
        float amplitude = h * 0.05f;
        float baseY = h * (1 - waterLevel);
        wave.reset();
        // The path starts at the bottom left and follows the wave in 2px steps across the width,
        // one wavelength in all. It then drops to the bottom right and closes, so the fill covers
        // everything under the wave.
        wave.moveTo(0, h);
        for (int x = 0; x <= w; x += 2) {
            double angle = 2 * Math.PI * (x / w + shift);
            wave.lineTo(x, (float) (baseY + amplitude * Math.sin(angle)));
        }
        wave.lineTo(w, h);
        wave.close();
        wavePaint.setColor(color);
        canvas.drawPath(wave, wavePaint);
    }
}
