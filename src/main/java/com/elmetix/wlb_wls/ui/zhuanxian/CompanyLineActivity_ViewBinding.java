/*
 * Attaches CompanyLineActivity's view fields to views found under a root view, and routes clicks
 * on the toolbar_bianji and back views to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and both click listeners, and it
 * throws IllegalStateException if it is called again.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CompanyLineActivity_ViewBinding implements Unbinder {
  private CompanyLineActivity target;

  /**
   * Holds the toolbar_bianji view so unbind can remove its click listener.
   */
  private View view2131299096;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131299094;

  public CompanyLineActivity_ViewBinding(CompanyLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyLineActivity_ViewBinding(final CompanyLineActivity target, View source) {
    this.target = target;

    View view;
    target.toolbartTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbartTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbartBianji' and method 'onViewClicked'");
    target.toolbartBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbartBianji'", TextView.class);
    view2131299096 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another; onViewClicked
    // then branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    view2131299094 = view;
    // The back view is found only for its click, so no field in the activity is set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyLineActivity target = this.target;
    // Nulling target before clearing makes a second unbind fail fast instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbartTitle = null;
    target.toolbartBianji = null;
    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;

    view2131299096.setOnClickListener(null);
    view2131299096 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
