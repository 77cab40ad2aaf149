/*
 * Connects PingjiaItemActivity's annotated fields and back-button handler to the views of its
 * layout, and undoes that on unbind. The one-argument constructor looks views up in the activity
 * window's decor view. The two-argument one fills each field from source and attaches the click
 * handler, and unbind clears them all.
 */
package com.elmetix.wlb_wls.ui.pingjia;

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

public class PingjiaItemActivity_ViewBinding implements Unbinder {
  private PingjiaItemActivity target;

  private View viewClicked;

  public PingjiaItemActivity_ViewBinding(PingjiaItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingjiaItemActivity_ViewBinding(final PingjiaItemActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.xiaoxiSwiperefresh = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoxi_swiperefresh, "field 'xiaoxiSwiperefresh'", SwipeRefreshLayout.class);
    // The back button is not stored on the activity; the binding keeps it so unbind can remove the
    // listener.
    viewClicked = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    // The debouncing listener drops clicks that follow too closely, so a quick double tap calls
    // onViewClicked once.
    viewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PingjiaItemActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recycle = null;
    target.loadinglayout = null;
    target.xiaoxiSwiperefresh = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
