/*
 * Draws grid dividers. getItemOffsets reserves a strip of size pixels to the right of and below
 * every item, and onDraw paints those strips for each attached child.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One-pixel grey lines between the cells of a grid (right of and below each cell).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    public DividerGridItemDecoration(Context context) {
        paint.setColor(Color.parseColor("#E5E5E5"));
        // Density is truncated to an int before halving, e.g. density 2.75 gives 2/2 = 1 px and
        // density 4 gives 2 px; the result is never below 1 px.
        size = Math.max(1, (int) context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // The bottom strip runs from the child's left edge to right + size, and the right
            // strip runs down to bottom + size, so both fill the corner square where they meet.
            c.drawRect(child.getLeft() - lp.leftMargin, bottom, right + size, bottom + size, paint);
            c.drawRect(right, child.getTop() - lp.topMargin, right + size, bottom + size, paint);
        }
    }
}
