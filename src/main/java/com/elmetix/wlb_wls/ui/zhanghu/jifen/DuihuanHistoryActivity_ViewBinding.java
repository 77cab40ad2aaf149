/*
 * Fills DuihuanHistoryActivity's toolbar, list, refresh and loading-layout fields from a root
 * view, and sends clicks on toolbar_bianji and toolbar_back to onViewClicked through
 * DebouncingOnClickListener. unbind clears every field and removes both listeners, and throws if
 * called a second time.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen;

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

public class DuihuanHistoryActivity_ViewBinding implements Unbinder {
  private DuihuanHistoryActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View toolbarBianjiView;

  /**
   * Back button view; it has no field in the activity, so this reference exists only for unbind.
   */
  private View backView;

  public DuihuanHistoryActivity_ViewBinding(DuihuanHistoryActivity target) {
    // Takes the window's decor view as root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DuihuanHistoryActivity_ViewBinding(final DuihuanHistoryActivity target, View source) {
    this.target = target;

    // R here is the imported com.luck.picture.lib.R, while the list, refresh and loading ids name
    // the app's R in full.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The view is both stored in a field and given a click listener, hence the description names
    // the field and the method.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the view is missing or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xiaoxiRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoxi_recycle, "field 'xiaoxiRecycle'", SwipeMenuRecyclerView.class);
    target.xiaoxiSwiperefresh = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoxi_swiperefresh, "field 'xiaoxiSwiperefresh'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
    // Debounced like the other button, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuihuanHistoryActivity target = this.target;
    // Clearing target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.xiaoxiRecycle = null;
    target.xiaoxiSwiperefresh = null;
    target.loadinglayout = null;

    // Detaching listeners drops the references the anonymous listeners hold to the activity.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
