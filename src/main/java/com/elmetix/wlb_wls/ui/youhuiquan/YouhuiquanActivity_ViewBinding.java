/*
 * Wires YouhuiquanActivity's annotated fields by looking up each view id under a source view and
 * casting it to the field type. Clicks on back, toolbar_bianji and youhuiquan_add are routed to
 * onViewClicked through debouncing listeners. unbind() nulls those fields and removes the
 * listeners. A second call to unbind() throws. The toolbar_title and toolbar ids resolve through
 * the imported R class, and the rest through the app's own R.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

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

public class YouhuiquanActivity_ViewBinding implements Unbinder {
  private YouhuiquanActivity target;

  private View backView;

  private View toolbarBianjiView;

  private View addView;

  public YouhuiquanActivity_ViewBinding(YouhuiquanActivity target) {
    // Without an explicit source view, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YouhuiquanActivity_ViewBinding(final YouhuiquanActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.youhuiquan_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.youhuiquanRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.youhuiquan_recycle, "field 'youhuiquanRecycle'", SwipeMenuRecyclerView.class);
    target.youhuiquanLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.youhuiquan_loading, "field 'youhuiquanLoading'", LoadingLayout.class);
    // toolbar_bianji is both a bound field and a click target, so one lookup is cast for the field
    // and also kept for removing its listener later.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks before forwarding the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.youhuiquan_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YouhuiquanActivity target = this.target;
    // A cleared target marks that unbinding already happened, so a repeat call fails instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.youhuiquanRecycle = null;
    target.youhuiquanLoading = null;
    target.toolbarBianji = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
