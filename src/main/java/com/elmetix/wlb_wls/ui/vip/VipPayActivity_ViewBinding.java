/*
 * Each view is found in source by id, type-checked and assigned to a VipPayActivity field, and six
 * views get a debounced click listener. Only yue_rela is both an activity field and a click
 * source. fanhui and the zhifubao, weixin, yinhangka and bank rows are held solely by this
 * binding's own fields, which unbind uses to remove their listeners.
 */
package com.elmetix.wlb_wls.ui.vip;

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

/**
 * Binds the VipPayActivity layout to the activity's fields and sends clicks on fanhui and the
 * five row views to target.onViewClicked, which must branch on v.getId(). unbind may run only
 * once.
 */
public class VipPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; the null check there relies on it.
   */
  private VipPayActivity target;

  private View yueRelaView;

  /**
   * Holds the fanhui view, which has a listener but no activity field.
   */
  private View clickableView;

  private View zhifubaoRelaView;

  private View weixinRelaView;

  private View yinhangkaRelaView;

  private View bankRelaView;

  /**
   * Searches the decor view, so the activity's content view must be set before this runs or the
   * required lookups throw.
   */
  public VipPayActivity_ViewBinding(VipPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipPayActivity_ViewBinding(final VipPayActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_title and toolbar come from the imported com.luck.picture.lib.R; the remaining ids
    // use the app's fully qualified R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The type check is against MyEditText, so the money_input view in the layout must be that
    // class or a subclass, else IllegalStateException is thrown.
    target.montyinPut = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.money_input, "field 'montyinPut'", MyEditText.class);
    target.yuetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetext, "field 'yuetext'", TextView.class);
    target.yuetexttips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetexttips, "field 'yuetexttips'", TextView.class);
    // The radio buttons get no listener from this binding. Clicks arrive only through the row
    // views and fanhui.
    target.yueRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yue_rb, "field 'yueRb'", RadioButton.class);
    // yue_rela is fetched untyped first, so the same View can be stored in yueRelaView for unbind
    // after castView checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela' and method 'onViewClicked'");
    target.yueRela = Utils.castView(view, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela'", RelativeLayout.class);
    yueRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to moneySub the views are fields only; moneySub is a Button but gets no listener,
    // so this binding delivers none of its clicks.
    target.yinhangkaRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yinhangka_rb, "field 'yinhangkaRb'", RadioButton.class);
    target.bankicon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankicon, "field 'bankicon'", ImageView.class);
    target.bankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankname, "field 'bankname'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.limit, "field 'limit'", TextView.class);
    target.zhifubaoRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhifubao_rb, "field 'zhifubaoRb'", RadioButton.class);
    target.weixinRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.weixin_rb, "field 'weixinRb'", RadioButton.class);
    target.moneySub = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.money_sub, "field 'moneySub'", Button.class);
    // fanhui and the four rows after it are bound for the click only, and the activity receives no
    // field for them.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fanhui, "method 'onViewClicked'");
    clickableView = view;
    // The debounced listener shares one enabled flag across instances, so a tap on another bound
    // view right after this one can be dropped until the flag is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhifubao_rela, "method 'onViewClicked'");
    zhifubaoRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.weixin_rela, "method 'onViewClicked'");
    weixinRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yinhangka_rela, "method 'onViewClicked'");
    yinhangkaRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.bankrela, "method 'onViewClicked'");
    bankRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears all fourteen activity fields and then removes the six listeners, each of which captures
   * target and would otherwise keep forwarding clicks.
   */
  @Override
  public void unbind() {
    VipPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.montyinPut = null;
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
    target.moneySub = null;

    // Each view must still be held here to clear its listener, so the reference is dropped only
    // after setOnClickListener(null).
    yueRelaView.setOnClickListener(null);
    yueRelaView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
    zhifubaoRelaView.setOnClickListener(null);
    zhifubaoRelaView = null;
    weixinRelaView.setOnClickListener(null);
    weixinRelaView = null;
    yinhangkaRelaView.setOnClickListener(null);
    yinhangkaRelaView = null;
    bankRelaView.setOnClickListener(null);
    bankRelaView = null;
  }
}
