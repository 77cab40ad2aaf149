/*
 * Binds the views and click handlers declared with annotations on HistoryHuoyuanActivity, by
 * looking each view up in the given root and storing it in the target's fields. The title,
 * toolbar, list, loading layout and swipe layout are stored only as fields. toolbar_bianji is both
 * a field and a click source, and backlinear is a click source only. Both click sources route to
 * onViewClicked. unbind() reverses all of this once.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HistoryHuoyuanActivity_ViewBinding implements Unbinder {
  private HistoryHuoyuanActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View toolbarBianjiView;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so it must be called after setContentView.
   */
  public HistoryHuoyuanActivity_ViewBinding(HistoryHuoyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with the quoted field or method name if the id is missing from
   * source.
   */
  public HistoryHuoyuanActivity_ViewBinding(HistoryHuoyuanActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.backlinear, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryHuoyuanActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recycle = null;
    target.loadinglayout = null;
    target.toolbarBianji = null;
    target.swipe = null;

    // Detaching the listeners drops their references to target.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
