/*
 * Finds the pay screen's views under a given root view, stores them in the activity's fields, and
 * sends clicks on six views to the activity's one onViewClicked handler, each through a debouncing
 * listener. The constructor does every lookup and every listener setup at once, and unbind undoes
 * both. Views that carry a listener are also kept in this object's own fields, because unbind
 * needs them after the activity's fields are nulled. The constructor runs first, and unbind may
 * run only once.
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

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind call is caught and rejected.
   */
  private PayActivity target;

  /**
   * Views with a click listener, kept so unbind can detach them; only yue_rela is also written to
   * an activity field, the others get a listener only.
   */
  private View yueRelaClickView;
  private View backView;
  private View zhifubaoRelaView;
  private View weixinRelaView;
  private View yinhangkaRelaView;
  private View bankRelaView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.montyinPut = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.monty_inPut, "field 'montyinPut'", MyEditText.class);
    target.yuetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetext, "field 'yuetext'", TextView.class);
    target.yuetexttips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetexttips, "field 'yuetexttips'", TextView.class);
    target.yueRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yue_rb, "field 'yueRb'", RadioButton.class);
    // Looked up once as a plain View so the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela' and method 'onViewClicked'");
    target.yueRela = Utils.castView(view, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela'", RelativeLayout.class);
    yueRelaClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yinhangkaRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yinhangka_rb, "field 'yinhangkaRb'", RadioButton.class);
    target.bankicon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankicon, "field 'bankicon'", ImageView.class);
    target.bankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankname, "field 'bankname'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.limit, "field 'limit'", TextView.class);
    target.zhifubaoRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhifubao_rb, "field 'zhifubaoRb'", RadioButton.class);
    target.weixinRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.weixin_rb, "field 'weixinRb'", RadioButton.class);
    target.moneySub = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.money_sub, "field 'moneySub'", Button.class);
    // The toolbar back button has no activity field, only a listener; it shares onViewClicked, so
    // that handler must tell the views apart by id.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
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
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yinhangka_rela, "method 'onViewClicked'");
    yinhangkaRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.bankrela, "method 'onViewClicked'");
    bankRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so the guard above fires on any later call.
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

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture the activity.
    yueRelaClickView.setOnClickListener(null);
    yueRelaClickView = null;
    backView.setOnClickListener(null);
    backView = null;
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
