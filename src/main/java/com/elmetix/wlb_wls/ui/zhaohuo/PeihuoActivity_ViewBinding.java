/*
 * Wires PeihuoActivity's view fields and two click handlers to views found under a root view, and
 * can undo that wiring. The constructor looks up each required view by id and stores it in the
 * activity; toolbar_bianji and toolbar_lefttext forward their clicks to onViewClicked. unbind
 * nulls the fields and detaches both listeners, and it may run only once per binding.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.SwitchView;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PeihuoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private PeihuoActivity target;

  /**
   * Kept only so unbind can detach the click listener from toolbar_bianji.
   */
  private View toolbarBianjiView;

  private View backView;

  public PeihuoActivity_ViewBinding(PeihuoActivity target) {
    // Searches the whole window, so every id below must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PeihuoActivity_ViewBinding(final PeihuoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLefttext = Utils.findRequiredViewAsType(source, R.id.toolbar_lefttext, "field 'toolbarLefttext'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The view is looked up once and serves as both the field and the click source; castView
    // throws with the field name if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // Debounced, so taps that arrive in quick succession lead to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchtext = Utils.findRequiredViewAsType(source, R.id.peihuo_switchviewtext, "field 'switchtext'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.peihuoLoading = Utils.findRequiredViewAsType(source, R.id.peihuo_loading, "field 'peihuoLoading'", ImageView.class);
    target.peihuoSwitchview = Utils.findRequiredViewAsType(source, R.id.peihuo_switchview, "field 'peihuoSwitchview'", SwitchView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.toolbarLinear = Utils.findRequiredViewAsType(source, R.id.toolbar_linear, "field 'toolbarLinear'", LinearLayout.class);
    // toolbar_lefttext is also kept in backView, so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.toolbar_lefttext, "method 'onViewClicked'");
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
    PeihuoActivity target = this.target;
    // A binding can be cleared only once; a repeated unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLefttext = null;
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.switchtext = null;
    target.toolbar = null;
    target.peihuoLoading = null;
    target.peihuoSwitchview = null;
    target.recycle = null;
    target.swipeRefreshLayout = null;
    target.loadinglayout = null;
    target.toolbarLinear = null;

    // Listeners are removed as well as fields cleared, so the views no longer hold anonymous
    // listeners that reference the activity.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    backView.setOnClickListener(null);
    backView = null;

  }
}
