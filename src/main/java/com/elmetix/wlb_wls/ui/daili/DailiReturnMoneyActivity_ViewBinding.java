/*
 * Connects DailiReturnMoneyActivity's toolbar, list, swipe and loading-layout fields to views
 * found under a root view. Clicks on toolbar_bianji and toolbar_back are routed to the activity's
 * onViewClicked(View). The two clicked views are kept so unbind can detach their listeners after
 * nulling the fields. unbind clears target first, so calling it twice throws.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DailiReturnMoneyActivity_ViewBinding implements Unbinder {
  private DailiReturnMoneyActivity target;

  private View view2131299096;

  private View view2131299094;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs.
   */
  public DailiReturnMoneyActivity_ViewBinding(DailiReturnMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailiReturnMoneyActivity_ViewBinding(final DailiReturnMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBackimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_bianji is both a field and a click target: one lookup, one cast for the field, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    view2131299096 = view;
    // Each listener forwards the clicked view to onViewClicked, which chooses what to do by its
    // id; the debouncing base ignores repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    // toolbar_back has no field, so view2131299094 is the only reference unbind has to it.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws if the binding was already released; otherwise the bound fields are nulled so the
    // activity keeps no view references.
    DailiReturnMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackimg = null;
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;

    // The listeners capture target, so they are detached to stop clicks from reaching the released
    // activity.
    view2131299096.setOnClickListener(null);
    view2131299096 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
