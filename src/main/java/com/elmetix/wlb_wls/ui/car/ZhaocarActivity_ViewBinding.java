/*
 * Binds ZhaocarActivity's fields to views found by id and sends clicks on the toolbar and the back
 * icon to onViewClicked through debouncing listeners. The two-argument constructor does the work;
 * the one-argument form searches the activity's decor view. unbind undoes every binding.
 */
package com.elmetix.wlb_wls.ui.car;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb.lib_poptabview.PopTabViews;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ZhaocarActivity_ViewBinding implements Unbinder {
  private ZhaocarActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090b15;

  private View view7f090b16;

  @UiThread
  public ZhaocarActivity_ViewBinding(ZhaocarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaocarActivity_ViewBinding(final ZhaocarActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view7f090b15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainPoptabview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.main_poptabview, "field 'mainPoptabview'", PopTabViews.class);
    target.mainRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.main_recycle, "field 'mainRecycle'", SwipeMenuRecyclerView.class);
    target.mainSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.main_swipe, "field 'mainSwipe'", SwipeRefreshLayout.class);
    target.mainLoadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.main_loadinglayout, "field 'mainLoadinglayout'", LoadingLayout.class);
    // The back icon gets only a click handler and is not stored in a field.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.ic_back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaocarActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mainPoptabview = null;
    target.mainRecycle = null;
    target.mainSwipe = null;
    target.mainLoadinglayout = null;

    // Clearing the listeners drops their references to the target activity.
    view7f090b15.setOnClickListener(null);
    view7f090b15 = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
