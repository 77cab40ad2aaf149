/*
 * Binds the settings screen. Clicks from ten views are sent to SettingActivity.onViewClicked,
 * which must branch on the view passed in. No view is stored as a field on the activity; each is
 * kept here only so unbind() can detach its listener. unbind() may run once, and a second call
 * throws.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View loginOutView;

  private View cacheLayoutView;

  private View accountDestoryLayoutView;

  private View circleArrowView;

  private View notifyLayoutView;

  private View fankuiLayoutView;

  private View registerLayoutView;

  private View privacyLayoutView;

  private View messageLayoutView;

  private View shareLayoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks ids up from the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required, so a layout missing any of the ten views fails here rather than on a
   * later tap.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_out, "method 'onViewClicked'");
    loginOutView = view;
    // Debounced, so a quick second tap on logout or any other row is dropped until the first one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_layout, "method 'onViewClicked'");
    cacheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_destory_layout, "method 'onViewClicked'");
    accountDestoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_arrow, "method 'onViewClicked'");
    circleArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notify_layout, "method 'onViewClicked'");
    notifyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_layout, "method 'onViewClicked'");
    fankuiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_layout, "method 'onViewClicked'");
    registerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_layout, "method 'onViewClicked'");
    privacyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_layout, "method 'onViewClicked'");
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onViewClicked'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared first, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its reference is dropped, so the views no longer lead back
    // to the activity.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    cacheLayoutView.setOnClickListener(null);
    cacheLayoutView = null;
    accountDestoryLayoutView.setOnClickListener(null);
    accountDestoryLayoutView = null;
    circleArrowView.setOnClickListener(null);
    circleArrowView = null;
    notifyLayoutView.setOnClickListener(null);
    notifyLayoutView = null;
    fankuiLayoutView.setOnClickListener(null);
    fankuiLayoutView = null;
    registerLayoutView.setOnClickListener(null);
    registerLayoutView = null;
    privacyLayoutView.setOnClickListener(null);
    privacyLayoutView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
  }
}
