// Stands in for the old com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView (not served): the
// served com.yanzhenjie.recyclerview:x SwipeRecyclerView does the work under the imported name.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SwipeMenuRecyclerView extends SwipeRecyclerView {

    /** The old name of SwipeRecyclerView.LoadMoreListener. */
    public interface LoadMoreListener extends SwipeRecyclerView.LoadMoreListener {
    }

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
