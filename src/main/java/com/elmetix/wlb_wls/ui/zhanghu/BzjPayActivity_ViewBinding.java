/*
 * Wires the payment screen's views into BzjPayActivity fields. Taps from six controls (the
 * yue_rela row, back, zhifubao_rela, weixin_rela, yinhangka_rela and bankrela) all go to the one
 * onViewClicked(View) method, which must tell them apart by the view it receives. All lookups
 * happen in the constructor. unbind nulls the fourteen bound fields, detaches all six listeners,
 * and may be called only once.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.MyEditText;

public class BzjPayActivity_ViewBinding implements Unbinder {
  private BzjPayActivity target;

  /**
   * Each of the six View fields holds one clickable control so unbind can remove its listener;
   * only the first is also exposed to the activity, as yueRela.
   */
  private View view2131299592;

  private View view2131299094;

  private View view2131299973;

  private View view2131299339;

  private View view2131299515;

  private View view2131296554;

  public BzjPayActivity_ViewBinding(BzjPayActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BzjPayActivity_ViewBinding(final BzjPayActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // moneyInput is typed as the app's MyEditText, so the layout element must be that class or a
    // subclass, or the type check in the lookup throws.
    target.moneyInput = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.money_input, "field 'moneyInput'", MyEditText.class);
    target.yuetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetext, "field 'yuetext'", TextView.class);
    target.yuetexttips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetexttips, "field 'yuetexttips'", TextView.class);
    target.yueRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yue_rb, "field 'yueRb'", RadioButton.class);
    // yue_rela is both a field and a click source. It is found once, then cast to RelativeLayout
    // for the activity field, so one lookup serves both bindings, and the description names both
    // for any error message.
    view2131299592 = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela' and method 'onViewClicked'");
    target.yueRela = Utils.castView(view2131299592, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela'", RelativeLayout.class);
    // DebouncingOnClickListener forwards to doClick only while clicks are enabled. It then
    // disables them until a task it posts to the view runs, so a burst of taps yields one
    // onViewClicked call.
    view2131299592.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bank card radio, icon, name and limit views are bound as plain fields; filling them and
    // checking the radio are left to the activity.
    target.yinhangkaRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yinhangka_rb, "field 'yinhangkaRb'", RadioButton.class);
    target.bankicon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankicon, "field 'bankicon'", ImageView.class);
    target.bankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankname, "field 'bankname'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.limit, "field 'limit'", TextView.class);
    target.zhifubaoRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhifubao_rb, "field 'zhifubaoRb'", RadioButton.class);
    target.weixinRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.weixin_rb, "field 'weixinRb'", RadioButton.class);
    // The submit button is bound as a field only, with no listener attached here, so any click
    // handling for it belongs to the activity.
    target.chongzhiMoneySub = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhi_money_sub, "field 'chongzhiMoneySub'", Button.class);
    // This back control is looked up by the id back and has no field on the activity; it only
    // forwards clicks.
    view2131299094 = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    view2131299094.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Alipay, WeChat and bank card rows are click-only. Their radio buttons are bound
    // separately above, so checking the matching radio on a row tap is up to onViewClicked.
    view2131299973 = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhifubao_rela, "method 'onViewClicked'");
    view2131299973.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131299339 = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.weixin_rela, "method 'onViewClicked'");
    view2131299339.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131299515 = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yinhangka_rela, "method 'onViewClicked'");
    view2131299515.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bankrela also feeds the same onViewClicked, so that method sees six possible view ids in
    // all.
    view2131296554 = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.bankrela, "method 'onViewClicked'");
    view2131296554.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BzjPayActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.moneyInput = null;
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
    target.chongzhiMoneySub = null;

    // Each listener is removed before its field is nulled; removing them drops every view's
    // reference back to the activity.
    view2131299592.setOnClickListener(null);
    view2131299592 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131299973.setOnClickListener(null);
    view2131299973 = null;
    view2131299339.setOnClickListener(null);
    view2131299339 = null;
    view2131299515.setOnClickListener(null);
    view2131299515 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
  }
}
