/*
 * Builds one equal-width TextView tab per title and keeps curIndex as the single selection.
 * refresh recolours the tabs, and dispatchDraw paints the underline under the current one.
 * setCurIndex is the one path that changes the selection, tab taps included, and it calls the
 * listener after refreshing.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elmetix.wlb_wls.R;

/**
 * Row of text tabs with an underline under the current one. The titles come from the layout's
 * android:entries array or from setTextArr. Choosing a tab, by tap or setCurIndex, reports
 * (new index, its title, previous index) to the OnSelectListener, the current tab too, so a
 * listener hears the first tab that is current from the start.
 */
public class XTabHost extends LinearLayout {
    private String[] textArr = new String[0];
    private int curIndex = 0;
    private OnSelectListener onSelectListener;
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XTabHost(Context context) {
        this(context, null);
    }

    public XTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicator.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        if (attrs != null) {
            // Reads android:entries from the layout attributes; with no entries the host stays
            // empty until setTextArr is called.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] entries = a.getTextArray(0);
            a.recycle();
            if (entries != null) {
                String[] texts = new String[entries.length];
                for (int i = 0; i < entries.length; i++) texts[i] = entries[i].toString();
                setTextArr(texts);
            }
        }
    }

    public void setTextArr(String[] textArr) {
        this.textArr = textArr;
        // The old index is kept when it still fits the new titles. Otherwise it falls back to the
        // first tab, without notifying the listener.
        if (curIndex >= textArr.length) curIndex = 0;
        removeAllViews();
        for (int i = 0; i < textArr.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(textArr[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setOnClickListener(v -> setCurIndex(index));
            // Width 0 with weight 1 shares the row equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    public int getTextArrSize() {
        return textArr.length;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int index) {
        // Out-of-range indexes, including every index while there are no titles, are ignored
        // without a callback.
        if (index < 0 || index >= textArr.length) return;
        int last = curIndex;
        curIndex = index;
        refresh();
        if (onSelectListener != null) onSelectListener.onSelect(index, textArr[index], last);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void refresh() {
        int selected = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int normal = ContextCompat.getColor(getContext(), R.color.tab_unselect);
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == curIndex ? selected : normal);
            tab.setSelected(i == curIndex);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Guards against an empty host, where curIndex 0 has no child to draw under.
        if (curIndex < getChildCount()) {
            TextView tab = (TextView) getChildAt(curIndex);
            float height = 2 * getResources().getDisplayMetrics().density;
            // The underline is 2 dp tall at the bottom and spans the middle half of the tab, e.g.
            // a 200 px tab gets a line from 50 px to 150 px inside it.
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicator);
        }
    }

    public interface OnSelectListener {
        void onSelect(int index, String text, int lastIndex);
    }
}
