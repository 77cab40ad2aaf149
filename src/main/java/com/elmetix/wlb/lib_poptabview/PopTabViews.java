/*
 * Builds a horizontal strip of equal-width tabs, one per addItem call, each paired with the popup
 * at the same list index. A tap goes to toggle, which dismisses any open popup and then shows the
 * tapped tab's popup unless that tab was the one just closed. showingIndex records the open tab
 * and is -1 when none is open. Each popup's dismiss listener clears showingIndex if it still
 * points at that popup and recolours the tabs, so a popup closed from outside the strip also
 * leaves the colours correct.
 */
package com.elmetix.wlb.lib_poptabview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elmetix.wlb_wls.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of filter tabs, each opening its own SuperPopWindows under the row. Tapping the open tab
 * closes its popup; tapping another switches popups. The open tab is shown in the primary
 * colour.
 */
public class PopTabViews extends LinearLayout {
    /**
     * tabs and popWindows stay index-aligned: addItem appends to both, so entry i in one matches
     * entry i in the other.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private final List<SuperPopWindows> popWindows = new ArrayList<>();
    private int showingIndex = -1;

    public PopTabViews(Context context) {
        this(context, null);
    }

    public PopTabViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void addItem(String title, SuperPopWindows popWindow) {
        // The index is taken before appending, so the first tab gets 0 and the third gets 2; the
        // click and dismiss lambdas keep that value.
        final int index = tabs.size();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setEllipsize(android.text.TextUtils.TruncateAt.END);
        tab.setTextSize(14);
        tab.setOnClickListener(v -> toggle(index));
        // The check stops a late dismiss of an old popup from clearing the index of the one opened
        // after it.
        popWindow.setOnDismissListener(() -> {
            if (showingIndex == index) showingIndex = -1;
            refresh();
        });
        tabs.add(tab);
        popWindows.add(popWindow);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        refresh();
    }

    public void setItemText(int index, String text) {
        tabs.get(index).setText(text);
    }

    public boolean isShowing() {
        return showingIndex >= 0;
    }

    public void hidePopwindow() {
        if (showingIndex >= 0) popWindows.get(showingIndex).dismiss();
    }

    private void toggle(int index) {
        // Read before hidePopwindow, because dismissing runs the dismiss listener, which resets
        // showingIndex to -1. With tab 1 open, tapping tab 1 closes it and opens nothing; tapping
        // tab 2 closes popup 1 and shows popup 2.
        boolean wasShowing = showingIndex == index;
        hidePopwindow();
        if (!wasShowing) {
            showingIndex = index;
            popWindows.get(index).show(this, index);
        }
        refresh();
    }

    private void refresh() {
        int selected = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int normal = ContextCompat.getColor(getContext(), R.color.black);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == showingIndex ? selected : normal);
        }
    }
}
