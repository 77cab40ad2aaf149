/*
 * Wires a PayDingjingActivity's views and click handling. The constructor looks up each view by id
 * inside a source view, stores it in the activity's fields and attaches click listeners, and
 * unbind later reverses all of this. All six listeners forward to the activity's single
 * onViewClicked method, so that method must tell the click sources apart by the view it receives.
 * The binding keeps its own references to the clickable views because unbind needs them to detach
 * the listeners. unbind can succeed only once per binding.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class PayDingjingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect that the
   * bindings were already cleared.
   */
  private PayDingjingActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's fields, so unbind can still
   * detach its listener; the toolbar back and submit views have no activity field at all.
   */
  private View dingjing200ClickView;

  private View dingjing100ClickView;

  private View dingjing50ClickView;

  private View hongbaoRelaClickView;

  private View idClickView;

  private View submitClickView;

  public PayDingjingActivity_ViewBinding(PayDingjingActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PayDingjingActivity_ViewBinding(final PayDingjingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dingjingYunfei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dingjing_yunfei, "field 'dingjingYunfei'", EditText.class);
    target.dingjingInput = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dingjing_input, "field 'dingjingInput'", EditText.class);
    // Views that are both fields and click targets are fetched untyped first, so one reference can
    // be cast for the field and also kept for listener removal.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.dingjing_200, "field 'dingjing200' and method 'onViewClicked'");
    target.dingjing200 = Utils.castView(view, com.elmetix.wlb_wls.R.id.dingjing_200, "field 'dingjing200'", Button.class);
    dingjing200ClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on this amount button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.dingjing_100, "field 'dingjing100' and method 'onViewClicked'");
    target.dingjing100 = Utils.castView(view, com.elmetix.wlb_wls.R.id.dingjing_100, "field 'dingjing100'", Button.class);
    dingjing100ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.dingjing_50, "field 'dingjing50' and method 'onViewClicked'");
    target.dingjing50 = Utils.castView(view, com.elmetix.wlb_wls.R.id.dingjing_50, "field 'dingjing50'", Button.class);
    dingjing50ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dingjingHongbaomonty = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dingjing_hongbaomonty, "field 'dingjingHongbaomonty'", TextView.class);
    target.dingjingMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dingjing_money, "field 'dingjingMoney'", TextView.class);
    target.dingjingHongbaotext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dingjing_hongbaotext, "field 'dingjingHongbaotext'", TextView.class);
    target.dingjingYongjin = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dingjing_yongjin, "field 'dingjingYongjin'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.dingjing_hongbaorela, "field 'hongbaoRela' and method 'onViewClicked'");
    target.hongbaoRela = Utils.castView(view, com.elmetix.wlb_wls.R.id.dingjing_hongbaorela, "field 'hongbaoRela'", RelativeLayout.class);
    hongbaoRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is wired here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    idClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.dingjing_submit, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayDingjingActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to the bound views, so the activity no longer reaches them
    // after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.dingjingYunfei = null;
    target.dingjingInput = null;
    target.dingjing200 = null;
    target.dingjing100 = null;
    target.dingjing50 = null;
    target.dingjingHongbaomonty = null;
    target.dingjingMoney = null;
    target.dingjingHongbaotext = null;
    target.dingjingYongjin = null;
    target.hongbaoRela = null;

    // Each listener captures the activity, so detaching it stops these views from keeping the
    // activity reachable after unbind.
    dingjing200ClickView.setOnClickListener(null);
    dingjing200ClickView = null;
    dingjing100ClickView.setOnClickListener(null);
    dingjing100ClickView = null;
    dingjing50ClickView.setOnClickListener(null);
    dingjing50ClickView = null;
    hongbaoRelaClickView.setOnClickListener(null);
    hongbaoRelaClickView = null;
    idClickView.setOnClickListener(null);
    idClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
