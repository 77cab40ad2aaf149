/*
 * Assigns PhoneItemActivity's six view fields from a root view and routes clicks on the back view
 * to onViewClicked; unbind reverses both and may run only once. Each lookup is required, so a
 * layout missing any of these ids fails when the binding is constructed rather than later on first
 * use.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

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

public class PhoneItemActivity_ViewBinding implements Unbinder {
  private PhoneItemActivity target;

  /**
   * back has no field in the activity, so this reference is the only handle unbind has to detach
   * its listener.
   */
  private View backView;

  public PhoneItemActivity_ViewBinding(PhoneItemActivity target) {
    // Uses the window's decor view as the search root, covering toolbar and content.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneItemActivity_ViewBinding(final PhoneItemActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBianji = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    // back is looked up only for its click, which onViewClicked handles by finishing the activity.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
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
    PhoneItemActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.swipe = null;
    target.recycle = null;
    target.loadinglayout = null;

    // Detaching the listener drops the anonymous class that still references the activity.
    backView.setOnClickListener(null);
    backView = null;

  }
}
