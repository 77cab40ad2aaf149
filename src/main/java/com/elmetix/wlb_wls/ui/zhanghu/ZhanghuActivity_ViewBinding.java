/*
 * Attaches ZhanghuActivity's view fields and its click handler to views found under a root view,
 * and undoes this on unbind. Each lookup is a required one, so a missing id or wrong view type
 * fails during construction. Six clickable views each get a listener that forwards to
 * onViewClicked. Their references are kept in fields so unbind can detach the listeners again.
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
import com.elmetix.wlb_wls.util.view.SwitchView;

public class ZhanghuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there as the guard against unbinding twice.
   */
  private ZhanghuActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The five similar fields below serve the
   * same purpose for the other clickable views.
   */
  private View view2131299094;

  private View view2131299685;

  private View view2131299686;

  private View view2131296302;

  private View view2131299684;

  private View view2131296303;

  /**
   * Uses the window's decor view as the root, so it must be called after setContentView has placed
   * the layout.
   */
  public ZhanghuActivity_ViewBinding(ZhanghuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Three rows are stored on the activity and also get click listeners. Back, exit and the privacy
   * row only need a click listener, so they are kept here and not on the target.
   */
  public ZhanghuActivity_ViewBinding(final ZhanghuActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vesion = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vesion, "field 'vesion'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhanghu_fankui, "field 'zhanghuFankui' and method 'onViewClicked'");
    target.zhanghuFankui = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhanghu_fankui, "field 'zhanghuFankui'", RelativeLayout.class);
    view2131299685 = view;
    // DebouncingOnClickListener filters repeated taps in quick succession, so one tap does not
    // open a screen or start a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhanghu_gengxin, "field 'zhanghuGengxin' and method 'onViewClicked'");
    target.zhanghuGengxin = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhanghu_gengxin, "field 'zhanghuGengxin'", RelativeLayout.class);
    view2131299686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.about_register, "field 'aboutRegister' and method 'onViewClicked'");
    target.aboutRegister = Utils.castView(view, com.elmetix.wlb_wls.R.id.about_register, "field 'aboutRegister'", RelativeLayout.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch is bound without a click listener; init handles its state changes through its own
    // listener.
    target.zhanghuBtn = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghu_btn, "field 'zhanghuBtn'", SwitchView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhanghu_exit, "method 'onViewClicked'");
    view2131299684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.about_yingsi, "method 'onViewClicked'");
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZhanghuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.vesion = null;
    target.zhanghuFankui = null;
    target.zhanghuGengxin = null;
    target.aboutRegister = null;
    target.zhanghuBtn = null;

    view2131299685.setOnClickListener(null);
    view2131299685 = null;
    view2131299686.setOnClickListener(null);
    view2131299686 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131299684.setOnClickListener(null);
    view2131299684 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
  }
}
