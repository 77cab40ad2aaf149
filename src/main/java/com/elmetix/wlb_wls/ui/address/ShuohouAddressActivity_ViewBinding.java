/*
 * Connects ShuohouAddressActivity's annotated fields and click handler to real views. The
 * constructor finds each required view under source, casts it into the matching target field, and
 * attaches debounced click listeners that route the title-bar add button and the back button to
 * onViewClicked. unbind reverses this: it clears the fields and detaches both listeners, and a
 * second call throws.
 */
package com.elmetix.wlb_wls.ui.address;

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

public class ShuohouAddressActivity_ViewBinding implements Unbinder {
  private ShuohouAddressActivity target;

  private View view2131299096;

  private View view2131299094;

  public ShuohouAddressActivity_ViewBinding(ShuohouAddressActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShuohouAddressActivity_ViewBinding(final ShuohouAddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_bianji is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    // Kept so unbind can detach the listener later.
    view2131299096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.guanlihuo_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    // The back button has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.my_title_back, "method 'onViewClicked'");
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
    ShuohouAddressActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.recycle = null;
    target.swipeRefreshLayout = null;
    target.loadinglayout = null;

    // Detaching listeners keeps these views from calling into the activity after unbinding.
    view2131299096.setOnClickListener(null);
    view2131299096 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
