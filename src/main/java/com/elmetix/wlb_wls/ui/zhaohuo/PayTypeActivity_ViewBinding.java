/*
 * Binds a PayTypeActivity's views by id from a source view into its fields and wires six click
 * listeners, all routed to the activity's one onViewClicked method, which must branch on the
 * clicked view. The constructor does all lookups eagerly, and any missing or mistyped view aborts
 * binding with an exception. Clickable views are also retained in this class so that unbind can
 * detach their listeners after clearing the activity's fields. unbind succeeds once; a repeat call
 * throws.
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

public class PayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null state is what makes a second unbind
   * throw.
   */
  private PayTypeActivity target;

  /**
   * Holds the clicked view only for unbind; backView and the rows after it are never exposed to
   * the activity as fields.
   */
  private View yueRelaClickView;

  private View backView;

  private View yinhangkaRelaClickView;

  private View bankRelaClickView;

  private View zhifubaoRelaClickView;

  private View weixinRelaClickView;

  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.yuetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetext, "field 'yuetext'", TextView.class);
    target.yuetexttips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetexttips, "field 'yuetexttips'", TextView.class);
    // yueRb is bound only as a field and gets no listener; clicks on the yue choice are taken by
    // its row, bound next.
    target.yueRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yue_rb, "field 'yueRb'", RadioButton.class);
    // The row is looked up untyped, cast for the activity's yueRela field and kept for unbind, all
    // from one reference.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela' and method 'onViewClicked'");
    target.yueRela = Utils.castView(view, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela'", RelativeLayout.class);
    yueRelaClickView = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it, so a fast
    // double tap selects once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The yinhangka, zhifubao and weixin radio buttons are plain fields here; their enclosing
    // rows, bound further down, carry the click listeners.
    target.yinhangkaRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yinhangka_rb, "field 'yinhangkaRb'", RadioButton.class);
    target.bankicon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankicon, "field 'bankicon'", ImageView.class);
    target.bankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankname, "field 'bankname'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.limit, "field 'limit'", TextView.class);
    target.zhifubaoRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhifubao_rb, "field 'zhifubaoRb'", RadioButton.class);
    target.weixinRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.weixin_rb, "field 'weixinRb'", RadioButton.class);
    target.payMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pay_money, "field 'payMoney'", TextView.class);
    // paySubmit is bound as a field only; no click listener is attached to it in this class.
    target.paySubmit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pay_submit, "field 'paySubmit'", LinearLayout.class);
    // Uses the id back rather than the toolbar_back id, and feeds the same onViewClicked as every
    // other row.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows with no activity field are still retained, because without the stored reference unbind
    // could not remove their listeners.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yinhangka_rela, "method 'onViewClicked'");
    yinhangkaRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.bankrela, "method 'onViewClicked'");
    bankRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhifubao_rela, "method 'onViewClicked'");
    zhifubaoRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.weixin_rela, "method 'onViewClicked'");
    weixinRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypeActivity target = this.target;
    // Fails on repeat calls, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen activity fields set in the constructor are cleared here, including the ones
    // that have no listener.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.yuetext = null;
    target.yuetexttips = null;
    target.yueRb = null;
    target.yueRela = null;
    target.yinhangkaRb = null;
    target.bankicon = null;
    target.bankname = null;
    target.limit = null;
    target.zhifubaoRb = null;
    target.weixinRb = null;
    target.payMoney = null;
    target.paySubmit = null;

    // Every listener holds the activity, so removing it keeps these views from retaining the
    // activity after unbind.
    yueRelaClickView.setOnClickListener(null);
    yueRelaClickView = null;
    backView.setOnClickListener(null);
    backView = null;
    yinhangkaRelaClickView.setOnClickListener(null);
    yinhangkaRelaClickView = null;
    bankRelaClickView.setOnClickListener(null);
    bankRelaClickView = null;
    zhifubaoRelaClickView.setOnClickListener(null);
    zhifubaoRelaClickView = null;
    weixinRelaClickView.setOnClickListener(null);
    weixinRelaClickView = null;
  }
}
