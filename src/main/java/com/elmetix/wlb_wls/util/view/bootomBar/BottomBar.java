/*
 * Keeps an ordered list of tabs, laid out as equal-width children, and tracks which index is
 * current. addItem gives each tab its index and a click handler that calls setCurrentItem, so taps
 * and calls from code take the same path. That path flips the selected flags and then notifies the
 * listener.
 */
package com.elmetix.wlb_wls.util.view.bootomBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation of equal-width tabs. The first tab added starts selected. A tap or
 * setCurrentItem on another tab reports onTabSelected(new, previous) and onTabUnselected(previous);
 * on the current tab it reports onTabReselected.
 */
public class BottomBar extends LinearLayout {
    /**
     * The index in this list equals each tab's stored position and its child index.
     */
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = 0;
    private OnTabSelectedListener onTabSelectedListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // The size before adding becomes the position, so tabs are numbered 0, 1, 2 in the order
        // they are added.
        tab.setTabPosition(tabs.size());
        tab.setOnClickListener(v -> setCurrentItem(((BottomBarTab) v).getTabPosition()));
        tabs.add(tab);
        // Zero width with weight 1 splits the bar's width evenly among all tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // On the first add only the tab at index 0 matches, which is how the first tab starts
        // selected.
        tab.setSelected(tab.getTabPosition() == currentPosition);
        return this;
    }

    public BottomBarTab getItem(int index) {
        return tabs.get(index);
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored without notice, and so is any call on an empty bar.
        if (position < 0 || position >= tabs.size()) return;
        if (position == currentPosition) {
            if (onTabSelectedListener != null) onTabSelectedListener.onTabReselected(position);
            return;
        }
        int pre = currentPosition;
        currentPosition = position;
        // The state changes before the listener runs, so the listener sees the new tab already
        // selected.
        tabs.get(pre).setSelected(false);
        tabs.get(position).setSelected(true);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position, pre);
            onTabSelectedListener.onTabUnselected(pre);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
