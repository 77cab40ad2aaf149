/*
 * getItemOffsets reserves the gaps, and onDraw paints the same rectangles only when a colour was
 * given, so the two must be changed together. The first two constructors leave paint null, which
 * switches drawing off. The first row's top gap depends on its adapter position, so it appears
 * only while that row is the adapter's item 0.
 */
package com.elmetix.wlb_wls.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the rows of a vertical list: leftRight px at both sides of each row and topBottom px
 * below it; with includeEdge also above the first row. A colour, when given, fills the space.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;

    private final int topBottom;

    private final boolean includeEdge;

    private final Paint paint;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this(leftRight, topBottom, false);
    }

    public SpaceItemDecoration(int leftRight, int topBottom, boolean includeEdge) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.includeEdge = includeEdge;
        // A null paint is the no-colour marker that onDraw checks.
        this.paint = null;
    }

    public SpaceItemDecoration(int leftRight, int topBottom, boolean includeEdge, int color) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.includeEdge = includeEdge;
        // color is an ARGB int, not a resource id.
        this.paint = new Paint();
        this.paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.bottom = topBottom;
        // getChildAdapterPosition returns NO_POSITION (-1) for a removed item, so such a view gets
        // no top gap.
        if (includeEdge && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topBottom;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Widens the rectangle by leftRight on both sides, so the side gaps are also covered
            // at the level of the bottom gap.
            int left = child.getLeft() - leftRight;
            int right = child.getRight() + leftRight;
            canvas.drawRect(left, child.getBottom(), right, child.getBottom() + topBottom, paint);
            if (includeEdge && parent.getChildAdapterPosition(child) == 0) {
                canvas.drawRect(left, child.getTop() - topBottom, right, child.getTop(), paint);
            }
        }
    }
}
