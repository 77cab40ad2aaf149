/*
 * Butter Knife view binding for HongbaoHistoryActivity. The constructor looks up each required
 * view in the layout, stores it in the activity's fields, and sends toolbar back clicks to
 * onViewClicked through a debouncing listener. unbind reverses this and may run only once.
 */
package com.elmetix.wlb_wls.ui.hongbao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HongbaoHistoryActivity_ViewBinding implements Unbinder {
  private HongbaoHistoryActivity target;

  private View view7f090b16;

  public HongbaoHistoryActivity_ViewBinding(HongbaoHistoryActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HongbaoHistoryActivity_ViewBinding(final HongbaoHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hongbaoRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.hongbao_recycle, "field 'hongbaoRecycle'", SwipeMenuRecyclerView.class);
    target.hongbaoSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.hongbao_swipe, "field 'hongbaoSwipe'", SwipeRefreshLayout.class);
    target.hongbaoLoadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.hongbao_loadinglayout, "field 'hongbaoLoadinglayout'", LoadingLayout.class);
    target.hongbaoEmptylinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.hongbao_emptylinear, "field 'hongbaoEmptylinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener later.
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HongbaoHistoryActivity target = this.target;
    // A second unbind throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.hongbaoRecycle = null;
    target.hongbaoSwipe = null;
    target.hongbaoLoadinglayout = null;
    target.hongbaoEmptylinear = null;

    // Removing the listener stops the back button from calling into the unbound activity.
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
