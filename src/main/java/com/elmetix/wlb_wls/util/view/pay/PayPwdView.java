/*
 * Keeps the typed digits in a StringBuilder and draws them as six outlined boxes, with one dot per
 * digit filled from the left. append, delete and clearPassword change the buffer and redraw. Only
 * append can complete the entry, and it calls InputCallBack when the length reaches LENGTH. The
 * view is focusable so that key events arrive in onKeyDown.
 */
package com.elmetix.wlb_wls.util.view.pay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

/**
 * Six boxes for a six-digit payment password, one dot per digit typed. Digits come from
 * append/delete (the on-screen keypad of PassView) or from key events; the sixth digit hands the
 * whole password to the InputCallBack.
 */
public class PayPwdView extends View {
    public static final int LENGTH = 6;
    /**
     * Never longer than LENGTH, because append refuses digits once the buffer is full.
     */
    private final StringBuilder password = new StringBuilder();
    private InputCallBack inputCallBack;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayPwdView(Context context) {
        this(context, null);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        dotPaint.setColor(Color.BLACK);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    public void append(int digit) {
        // Once six digits are in, further digits are ignored. The callback fires again only after
        // delete or clearPassword shortens the buffer and it fills up once more.
        if (password.length() >= LENGTH) return;
        // StringBuilder.append(int) adds the decimal text, so 7 adds "7".
        password.append(digit);
        invalidate();
        if (password.length() == LENGTH && inputCallBack != null) {
            inputCallBack.onInputFinish(password.toString());
        }
    }

    public void delete() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            invalidate();
        }
    }

    public void clearPassword() {
        password.setLength(0);
        invalidate();
    }

    public String getPassword() {
        return password.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Key codes 0 to 9 are consecutive, so KEYCODE_7 minus KEYCODE_0 gives 7.
            append(keyCode - KeyEvent.KEYCODE_0);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            delete();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit from the parent, the strip asks for 45dp per box, 270dp in all.
            width = (int) (LENGTH * 45 * getResources().getDisplayMetrics().density);
        }
        // The height asked for is one box width, so the boxes come out square. A width of 1080
        // asks for 180, kept within what the parent allows.
        setMeasuredDimension(width, resolveSize(width / LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = getWidth() / (float) LENGTH;
        float h = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box, 0, (i + 1) * box, h, boxPaint);
            if (i < password.length()) {
                // The dot radius is an eighth of the box's smaller side: a 180 by 180 box gives
                // 22.5.
                canvas.drawCircle(i * box + box / 2, h / 2, Math.min(box, h) / 8, dotPaint);
            }
        }
    }

    public interface InputCallBack {
        void onInputFinish(String password);
    }
}
