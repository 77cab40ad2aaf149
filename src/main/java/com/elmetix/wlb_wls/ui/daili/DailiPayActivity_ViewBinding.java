/*
 * Connects a DailiPayActivity's view fields to views found by id under a root view. It also sends
 * clicks from six views to the activity's single onViewClicked(View) method, which can tell them
 * apart by the clicked view's id. The constructor assigns the fields, attaches the listeners and
 * keeps each clicked view in its own field. unbind later nulls every field and detaches those
 * listeners. unbind clears target first, so a second unbind throws instead of running twice.
 */
package com.elmetix.wlb_wls.ui.daili;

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

public class DailiPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, and that null is what marks the binding as
   * already released.
   */
  private DailiPayActivity target;

  /**
   * Each view… field keeps a view that got a click listener, so unbind can detach it later; the
   * same holds for the five such fields below.
   */
  private View view2131299094;

  private View view2131299592;

  private View view2131299973;

  private View view2131299339;

  private View view2131299515;

  private View view2131296554;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the lookups fail.
   */
  public DailiPayActivity_ViewBinding(DailiPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailiPayActivity_ViewBinding(final DailiPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception instead of leaving a field null when the id is
    // missing or the view has another type; the quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.montyinPut = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.money, "field 'montyinPut'", MyEditText.class);
    target.yuetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetext, "field 'yuetext'", TextView.class);
    target.yuetexttips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yuetexttips, "field 'yuetexttips'", TextView.class);
    target.yueRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yue_rb, "field 'yueRb'", RadioButton.class);
    // yue_rela is both a field and a click target, so it is found once as a plain View and cast
    // for the field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela' and method 'onViewClicked'");
    target.yueRela = Utils.castView(view, com.elmetix.wlb_wls.R.id.yue_rela, "field 'yueRela'", RelativeLayout.class);
    view2131299592 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, and it
    // forwards the clicked view so onViewClicked can switch on its id.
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
    // tool_back and the four views after it get only a listener and no field, so the stored view…
    // reference is the only handle unbind has on each of them.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tool_back, "method 'onViewClicked'");
    view2131299094 = view;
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
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yinhangka_rela, "method 'onViewClicked'");
    view2131299515 = view;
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

  /**
   * Throws IllegalStateException on a second call; otherwise nulls every bound field so the
   * activity holds no references to these views afterwards.
   */
  @Override
  public void unbind() {
    DailiPayActivity target = this.target;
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

    // Each listener captures target, so it is removed here; without this, a later click on a view
    // that is still alive would call into the released activity.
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
