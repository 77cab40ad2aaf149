/*
 * Finds the activity's bound views by id under a root view and assigns them to its fields. It also
 * connects the back, toolbar menu, withdraw and recharge views to onViewClicked through
 * DebouncingOnClickListener. unbind clears those fields and listeners and may run only once.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ZhanghuNewActivity_ViewBinding implements Unbinder {
  private ZhanghuNewActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  private View toolbarBianjiView;
  private View backView;
  private View withdrawView;
  private View rechargeView;

  public ZhanghuNewActivity_ViewBinding(ZhanghuNewActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhanghuNewActivity_ViewBinding(final ZhanghuNewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, naming
    // the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghunew_recycle, "field 'mainRecycle'", SwipeMenuRecyclerView.class);
    target.zhanghunewSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghunew_swipe, "field 'zhanghunewSwipe'", SwipeRefreshLayout.class);
    View view;
    // The toolbar menu view is the one view that is both assigned to a field and wired for clicks.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // The debouncing listener ignores clicks that come in quick succession before passing one to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.left_img, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhanghu_tixian, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhanghu_chongzhi, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhanghuNewActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity in
    // both directions.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mainRecycle = null;
    target.zhanghunewSwipe = null;
    target.toolbarBianji = null;

    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    backView.setOnClickListener(null);
    backView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
