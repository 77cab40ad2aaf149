/*
 * Connects ChongzhiMoneyActivity's annotated fields to views found under a root view and routes
 * clicks on five rows to its onViewClicked. The constructor looks up each id and fails with an
 * exception naming the field or method if one is absent. It keeps the clickable views so unbind
 * can later detach their listeners. unbind clears every field and listener and may be called only
 * once.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.MyEditText;

public class ChongzhiMoneyActivity_ViewBinding implements Unbinder {
  private ChongzhiMoneyActivity target;

  /**
   * The five clickable views are held only so unbind can remove their listeners.
   */
  private View view2131299094;

  private View view2131299515;

  private View view2131299973;

  private View view2131299339;

  private View view2131296554;

  public ChongzhiMoneyActivity_ViewBinding(ChongzhiMoneyActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChongzhiMoneyActivity_ViewBinding(final ChongzhiMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chongzhiMoneyInput = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhi_money_input, "field 'chongzhiMoneyInput'", MyEditText.class);
    target.chongzhiMoneySub = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhi_money_sub, "field 'chongzhiMoneySub'", Button.class);
    target.yinhangkaRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yinhangka_rb, "field 'yinhangkaRb'", RadioButton.class);
    target.bankicon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankicon, "field 'bankicon'", ImageView.class);
    target.bankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankname, "field 'bankname'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.limit, "field 'limit'", TextView.class);
    target.zhifubaoRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhifubao_rb, "field 'zhifubaoRb'", RadioButton.class);
    target.weixinRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.weixin_rb, "field 'weixinRb'", RadioButton.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    view2131299094 = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only for a click not too close to the
    // previous one; the clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yinhangka_rela, "method 'onViewClicked'");
    view2131299515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhifubao_rela, "method 'onViewClicked'");
    view2131299973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.weixin_rela, "method 'onViewClicked'");
    view2131299339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.bankrela, "method 'onViewClicked'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChongzhiMoneyActivity target = this.target;
    // Clearing target first makes a second call fail here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.chongzhiMoneyInput = null;
    target.chongzhiMoneySub = null;
    target.yinhangkaRb = null;
    target.bankicon = null;
    target.bankname = null;
    target.limit = null;
    target.zhifubaoRb = null;
    target.weixinRb = null;

    // Listeners are detached so the views no longer point back into the activity.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131299515.setOnClickListener(null);
    view2131299515 = null;
    view2131299973.setOnClickListener(null);
    view2131299973 = null;
    view2131299339.setOnClickListener(null);
    view2131299339 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
  }
}
