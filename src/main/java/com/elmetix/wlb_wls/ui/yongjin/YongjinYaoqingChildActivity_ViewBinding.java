/*
 * Binds the child invitation screen's toolbar, list, pull-to-refresh and loading views onto the
 * activity's fields, and sends clicks on the back area to the activity's onViewClicked. The
 * constructor does every lookup at once, and each lookup fails at once if its view is missing.
 * unbind reverses the constructor's work and can succeed only once for each binding.
 */
package com.elmetix.wlb_wls.ui.yongjin;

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

public class YongjinYaoqingChildActivity_ViewBinding implements Unbinder {
  private YongjinYaoqingChildActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener later.
   */
  private View view2131299094;

  public YongjinYaoqingChildActivity_ViewBinding(YongjinYaoqingChildActivity target) {
    // With no explicit root, views are looked up under the window's decor view, which contains the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public YongjinYaoqingChildActivity_ViewBinding(final YongjinYaoqingChildActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarBackimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.xiaoxi_recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.xiaoxi_swiperefresh, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view2131299094 = view;
    // The debouncing listener drops taps that come in very fast after the first one, so one double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YongjinYaoqingChildActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackimg = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
