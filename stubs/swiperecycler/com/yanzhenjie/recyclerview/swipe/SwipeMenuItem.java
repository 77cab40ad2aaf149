// Stands in for the old com.yanzhenjie.recyclerview.swipe.SwipeMenuItem (not served): the served
// com.yanzhenjie.recyclerview.SwipeMenuItem under the imported name, which also reads back the
// background and text colours that were set (Kotlin callers assign them as properties).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem extends com.yanzhenjie.recyclerview.SwipeMenuItem {

    private int backgroundColor;
    private int textColor;

    public SwipeMenuItem(Context context) {
        super(context);
    }

    @Override
    public SwipeMenuItem setBackgroundColor(int color) {
        backgroundColor = color;
        super.setBackgroundColor(color);
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        super.setTextColor(textColor);
        return this;
    }

    public int getTextColor() {
        return textColor;
    }
}
