/*
 * Footer view driven by the SwipeRecyclerView load-more callbacks. Each callback sets the spinner,
 * the text, the visibility and whether a tap may load. onWaitToLoadMore keeps the listener that a
 * later tap in the waiting or error state calls, after the footer is switched back to its loading
 * state.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Footer of the paged lists: a spinner while the next page loads, "点击加载更多" while waiting (a
 * tap loads), "没有更多数据了" at the end, and the error text after a failure (a tap retries).
 * With setOther(true) the end-of-list text is left out, for lists that carry their own footer
 * below. The two-argument constructor sets the footer's minimum height in dp.
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {
    private final ProgressBar progressBar;
    private final TextView textView;
    private SwipeRecyclerView.LoadMoreListener loadMoreListener;
    private boolean other;
    /**
     * True only in the waiting and error states; onClick checks it before loading.
     */
    private boolean tapToLoad;

    public DefineLoadMoreView(Context context) {
        this(context, 48);
    }

    public DefineLoadMoreView(Context context, int heightDp) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Minimum height in pixels, e.g. the default 48 dp at density 3 gives 144 px; the spinner
        // is 20 dp square.
        setMinimumHeight((int) (heightDp * density));
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        int size = (int) (20 * density);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setPadding((int) (8 * density), 0, 0, 0);
        addView(textView);
        // Hidden until the first callback arrives.
        setVisibility(GONE);
        setOnClickListener(this);
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    @Override
    public void onLoading() {
        tapToLoad = false;
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        textView.setText("正在加载...");
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        tapToLoad = false;
        progressBar.setVisibility(GONE);
        if (hasMore) {
            // INVISIBLE rather than GONE keeps the footer's space while more pages remain.
            setVisibility(INVISIBLE);
        } else if (dataEmpty || other) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            textView.setText("没有更多数据了");
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        tapToLoad = true;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        textView.setText("点击加载更多");
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        // The retry tap uses the listener saved by the last onWaitToLoadMore; if none was ever
        // given, the tap does nothing.
        tapToLoad = true;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        textView.setText(errorMessage);
    }

    @Override
    public void onClick(View v) {
        // onLoading runs first, so tapToLoad is already false and a second tap before the load
        // starts is ignored.
        if (tapToLoad && loadMoreListener != null) {
            onLoading();
            loadMoreListener.onLoadMore();
        }
    }
}
