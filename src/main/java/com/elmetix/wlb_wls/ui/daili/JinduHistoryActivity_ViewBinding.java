/*
 * Links JinduHistoryActivity's annotated fields and its back-button handler to views found under a
 * source view, and undoes this in unbind. The one-argument constructor uses the window's decor
 * view as the source. Each lookup is required and typed, so a missing ID or a view of another type
 * fails at bind time.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class JinduHistoryActivity_ViewBinding implements Unbinder {
  private JinduHistoryActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f090b16;

  public JinduHistoryActivity_ViewBinding(JinduHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JinduHistoryActivity_ViewBinding(final JinduHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jinduRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jindu_recycle, "field 'jinduRecycle'", SwipeMenuRecyclerView.class);
    target.jinduSwiperefresh = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jindu_swiperefresh, "field 'jinduSwiperefresh'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    view7f090b16 = view;
    // ButterKnife's debouncing listener drops repeat clicks that come before the previous one is
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JinduHistoryActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.jinduRecycle = null;
    target.jinduSwiperefresh = null;
    target.loadinglayout = null;

    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
