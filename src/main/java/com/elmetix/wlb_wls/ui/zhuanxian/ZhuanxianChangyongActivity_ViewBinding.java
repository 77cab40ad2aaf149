/*
 * Attaches the list activity's title, list, loading layout and refresh layout to its fields, and
 * routes back-button clicks to onViewClicked. unbind() clears those fields and removes the click
 * listener.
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

public class ZhuanxianChangyongActivity_ViewBinding implements Unbinder {
  private ZhuanxianChangyongActivity target;
  private View viewClicked;

  public ZhuanxianChangyongActivity_ViewBinding(ZhuanxianChangyongActivity target) {
    // Without an explicit root view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanxianChangyongActivity_ViewBinding(ZhuanxianChangyongActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view has
    // another type, naming the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.xiaoxiSwiperefresh = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoxi_swiperefresh, "field 'xiaoxiSwiperefresh'", SwipeRefreshLayout.class);
    // The back view is kept in viewClicked only so unbind() can detach its listener later; it has
    // no field in the activity.
    View view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    viewClicked = view;
    // Butter Knife's debouncing listener drops a repeat click that comes before the first click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanxianChangyongActivity target = this.target;
    // A second unbind() call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recycle = null;
    target.loadinglayout = null;
    target.xiaoxiSwiperefresh = null;

    // Clearing the listener removes the reference to the target activity held by the anonymous
    // click listener.
    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
