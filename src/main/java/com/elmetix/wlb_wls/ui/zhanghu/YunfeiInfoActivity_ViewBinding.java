/*
 * Connects YunfeiInfoActivity to its layout. The constructor finds each required view by id under
 * the given root and stores it in the activity's matching field, then attaches a debounced
 * listener to the finish view that calls onViewClicked. unbind undoes this by nulling every field,
 * detaching the listener and dropping its own references, so it may run only once per binding.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class YunfeiInfoActivity_ViewBinding implements Unbinder {
  private YunfeiInfoActivity target;

  private View finishView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public YunfeiInfoActivity_ViewBinding(YunfeiInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunfeiInfoActivity_ViewBinding(final YunfeiInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xiaofeiInfoMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofei_info_money, "field 'xiaofeiInfoMoney'", TextView.class);
    target.xiaofeiInfoFangshi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofei_info_fangshi, "field 'xiaofeiInfoFangshi'", TextView.class);
    target.xiaofeiInfoTuikuanType = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofei_info_type, "field 'xiaofeiInfoTuikuanType'", TextView.class);
    target.xiaofei_type = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofeiinfo_type, "field 'xiaofei_type'", TextView.class);
    target.xiaofeiinfoPaytext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofeiinfo_paytext, "field 'xiaofeiinfoPaytext'", TextView.class);
    target.xiaofeiTuikuanrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofeiinfo_tuikuanrela, "field 'xiaofeiTuikuanrela'", RelativeLayout.class);
    target.xiaofeiinfoPpayrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofeiinfo_payrela, "field 'xiaofeiinfoPpayrela'", RelativeLayout.class);
    target.xiaofeiInfoTime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofei_info_time, "field 'xiaofeiInfoTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.finish, "method 'onViewClicked'");
    finishView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YunfeiInfoActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching finishView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.xiaofeiInfoMoney = null;
    target.xiaofeiInfoFangshi = null;
    target.xiaofeiInfoTuikuanType = null;
    target.xiaofei_type = null;
    target.xiaofeiinfoPaytext = null;
    target.xiaofeiTuikuanrela = null;
    target.xiaofeiinfoPpayrela = null;
    target.xiaofeiInfoTime = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
