/*
 * Looks up YunfeiPayActivity's payment-screen views under a root view, assigns twenty of them to
 * activity fields, and routes clicks on eight views to the activity's onViewClicked. Two clickable
 * views, yue_rela and vip_rela, are also stored as activity fields; the other six (back,
 * yinhangka_rela, bankrela, zhifubao_rela, weixin_rela, dingjing_hongbaorela) are kept only in
 * this binding. unbind nulls every field, detaches all eight listeners and may be called only
 * once.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class YunfeiPayActivity_ViewBinding implements Unbinder {
  private YunfeiPayActivity target;

  /**
   * Each of these View fields keeps one clicked view so unbind can remove its listener; all are
   * set in the constructor and nulled in unbind.
   */
  private View yueRelaView;

  private View vipRelaView;

  /**
   * back, like the rows stored after it, has no activity field, so this reference is the only way
   * unbind can reach it.
   */
  private View backView;

  private View yinhangkaRelaView;

  private View bankRelaView;

  private View zhifubaoRelaView;

  private View weixinRelaView;

  private View dingjingHongbaoRelaView;

  public YunfeiPayActivity_ViewBinding(YunfeiPayActivity target) {
    // The search root is the window's decor view, covering both the toolbar and the content.
    this(target, target.getWindow().getDecorView());
  }

  public YunfeiPayActivity_ViewBinding(final YunfeiPayActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_title and toolbar come from the imported library R class; every other id comes from
    // the app's own R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.yuetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetext, "field 'yuetext'", TextView.class);
    target.yuetexttips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetexttips, "field 'yuetexttips'", TextView.class);
    target.yueRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yue_rb, "field 'yueRb'", RadioButton.class);
    // Found once so the same view serves as the yueRela field and the click source; castView
    // throws if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela' and method 'onViewClicked'");
    target.yueRela = Utils.castView(view, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela'", RelativeLayout.class);
    yueRelaView = view;
    // Every listener forwards to the one onViewClicked method, which receives the clicked view to
    // tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viptext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.viptext, "field 'viptext'", TextView.class);
    target.viptips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.viptips, "field 'viptips'", TextView.class);
    target.vipRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vip_rb, "field 'vipRb'", RadioButton.class);
    // vip_rela follows the same pattern: stored as a field and given a click listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vip_rela, "field 'vipRela' and method 'onViewClicked'");
    target.vipRela = Utils.castView(view, com.elmetix.wlb_wls.R.id.vip_rela, "field 'vipRela'", RelativeLayout.class);
    vipRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vip_linear, "field 'vipLinear'", LinearLayout.class);
    target.yinhangkaRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yinhangka_rb, "field 'yinhangkaRb'", RadioButton.class);
    target.bankicon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankicon, "field 'bankicon'", ImageView.class);
    target.bankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankname, "field 'bankname'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.limit, "field 'limit'", TextView.class);
    target.zhifubaoRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhifubao_rb, "field 'zhifubaoRb'", RadioButton.class);
    target.weixinRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.weixin_rb, "field 'weixinRb'", RadioButton.class);
    target.hongbaomonty = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.hongbaomonty, "field 'hongbaomonty'", TextView.class);
    // The field name and id differ here: yunfeipayMoney is bound to the paymoney view.
    target.yunfeipayMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.paymoney, "field 'yunfeipayMoney'", TextView.class);
    // yunfeipaySubmit is bound as a field only; no click listener is set on it in this binding.
    target.yunfeipaySubmit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yunfeipay_submit, "field 'yunfeipaySubmit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // From here on, views are looked up only for their clicks and are not assigned to activity
    // fields.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yinhangka_rela, "method 'onViewClicked'");
    yinhangkaRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bankrela is a separate click target from yinhangka_rela above, with its own stored
    // reference.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.bankrela, "method 'onViewClicked'");
    bankRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhifubao_rela, "method 'onViewClicked'");
    zhifubaoRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.weixin_rela, "method 'onViewClicked'");
    weixinRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target; like the others, its listener is removed in unbind.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.dingjing_hongbaorela, "method 'onViewClicked'");
    dingjingHongbaoRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunfeiPayActivity target = this.target;
    // A repeated unbind throws because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty fields so the activity no longer references its views after unbind.
    target.toolbarTitle = null;
    target.yuetext = null;
    target.yuetexttips = null;
    target.yueRb = null;
    target.yueRela = null;
    target.viptext = null;
    target.viptips = null;
    target.vipRb = null;
    target.vipRela = null;
    target.vipLinear = null;
    target.yinhangkaRb = null;
    target.bankicon = null;
    target.bankname = null;
    target.limit = null;
    target.zhifubaoRb = null;
    target.weixinRb = null;
    target.hongbaomonty = null;
    target.yunfeipayMoney = null;
    target.yunfeipaySubmit = null;
    target.toolbar = null;

    // Each stored view has its listener set to null before the reference is dropped, eight in all.
    yueRelaView.setOnClickListener(null);
    yueRelaView = null;
    vipRelaView.setOnClickListener(null);
    vipRelaView = null;
    backView.setOnClickListener(null);
    backView = null;
    yinhangkaRelaView.setOnClickListener(null);
    yinhangkaRelaView = null;
    bankRelaView.setOnClickListener(null);
    bankRelaView = null;
    zhifubaoRelaView.setOnClickListener(null);
    zhifubaoRelaView = null;
    weixinRelaView.setOnClickListener(null);
    weixinRelaView = null;
    dingjingHongbaoRelaView.setOnClickListener(null);
    dingjingHongbaoRelaView = null;
  }
}
