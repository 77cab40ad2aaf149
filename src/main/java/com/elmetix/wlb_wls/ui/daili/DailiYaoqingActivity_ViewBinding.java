/*
 * Wires a DailiYaoqingActivity to its layout. Each annotated field receives its matching view, and
 * the toolbar_bianji and toolbar_back views pass their clicks to the activity's onViewClicked. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and throws on a missing view. unbind reverses all of this once and clears the activity's view
 * fields.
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

public class DailiYaoqingActivity_ViewBinding implements Unbinder {
  private DailiYaoqingActivity target;

  /**
   * Holds the toolbar_bianji view so unbind can detach its click listener.
   */
  private View view7f090b18;

  /**
   * Holds the toolbar_back view for the same reason; unlike toolbar_bianji, it has no field on the
   * activity.
   */
  private View view7f090b16;

  public DailiYaoqingActivity_ViewBinding(DailiYaoqingActivity target) {
    // With no explicit root, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DailiYaoqingActivity_ViewBinding(final DailiYaoqingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView; the quoted text only names the
    // field in that error.
    target.toolbarBackimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    view7f090b18 = view;
    // The debouncing listener ignores rapid repeat clicks, so one fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DailiYaoqingActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackimg = null;
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;

    view7f090b18.setOnClickListener(null);
    view7f090b18 = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
