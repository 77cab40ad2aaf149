/*
 * Callers set size, colour, orientation and includeVisible through the setters. getItemOffsets
 * then reserves space for each item, and onDraw paints the gap around each child. In GRID mode
 * with a GridLayoutManager, the gap goes between columns and above every row but the first.
 * Otherwise the gap goes right of items for HORIZONTAL and below them for VERTICAL, and also below
 * them for GRID on a non-grid layout. Drawing is skipped while the colour is 0, which is fully
 * transparent.
 */
package com.elmetix.wlb_wls.util.ext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The divider set up by RecyclerView.divider { }: its size (px, or dp), its colour (none by
 * default, so the list's background shows through), its orientation, and whether the last item
 * (a list footer) gets one too (includeVisible).
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {

    private final Context context;

    private final Paint paint = new Paint();

    private final Rect bounds = new Rect();

    private int size = 1;

    private boolean includeVisible;

    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;

    public DefaultDecoration(Context context) {
        this.context = context;
        paint.setColor(0);
    }

    public boolean getIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    /** The divider's size, in dp when dp is true, else in pixels. */
    public void setDivider(int width, boolean dp) {
        // Example: 8 dp at density 2.75 gives 22 px after rounding.
        size = dp ? Math.round(width * context.getResources().getDisplayMetrics().density) : width;
    }

    public void setColorRes(int colorRes) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A view that is being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // count comes from the state, so last means the final adapter item, not the last visible
        // child.
        boolean last = position == count - 1;
        if (orientation == DividerOrientation.GRID && parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int column = position % spanCount;
            // Splits the gap so every column gives up the same total width. With size 12 and 3
            // columns, column 0 gets 0 left and 8 right, column 1 gets 4 and 4, and column 2 gets
            // 8 and 0.
            outRect.left = column * size / spanCount;
            outRect.right = size - (column + 1) * size / spanCount;
            // Column and row come from the position alone, so they hold when each item takes one
            // span.
            outRect.top = position >= spanCount ? size : 0;
        } else if (orientation == DividerOrientation.HORIZONTAL) {
            outRect.right = !last || includeVisible ? size : 0;
        } else {
            outRect.bottom = !last || includeVisible ? size : 0;
        }
    }

    /** Fills each item's divider space with the colour, when one is set. */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 0 is transparent black, the colour the constructor sets.
        if (paint.getColor() == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // bounds take in the decoration offsets and margins; the four rectangles fill what
            // lies between them and the child's translated edges.
            manager.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(bounds.left, bounds.top, left, bounds.bottom, paint);
            canvas.drawRect(right, bounds.top, bounds.right, bounds.bottom, paint);
            canvas.drawRect(left, bounds.top, right, top, paint);
            canvas.drawRect(left, bottom, right, bounds.bottom, paint);
        }
    }
}
