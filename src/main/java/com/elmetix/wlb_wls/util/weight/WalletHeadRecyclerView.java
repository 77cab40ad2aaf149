/*
 * Sets itself up as a horizontal list with a PagerSnapHelper, then watches the scroll state. Only
 * when scrolling stops does it ask the helper which card it settled on, and it reports that
 * position only when it differs from the last one reported.
 */
package com.elmetix.wlb_wls.util.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal card strip that snaps one card at a time. When a swipe settles on a new card its
 * adapter position is reported to the OnSelectListener.
 */
public class WalletHeadRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnSelectListener onSelectListener;
    /**
     * -1 matches no adapter position, so the first settled card, even position 0, is reported.
     */
    private int selected = -1;

    public WalletHeadRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public WalletHeadRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) return;
        View snapped = snapHelper.findSnapView(getLayoutManager());
        // There is no card to snap to, as with an empty list.
        if (snapped == null) return;
        int position = getChildAdapterPosition(snapped);
        // NO_POSITION comes back for a view no longer tied to the adapter; settling again on the
        // same card reports nothing.
        if (position != NO_POSITION && position != selected) {
            selected = position;
            if (onSelectListener != null) onSelectListener.onSelect(position);
        }
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
