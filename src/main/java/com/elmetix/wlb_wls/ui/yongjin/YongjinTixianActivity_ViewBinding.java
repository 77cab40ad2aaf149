/*
 * Connects the views of YongjinTixianActivity's layout to that activity's fields, and sends clicks
 * on seven views to its one onViewClicked method. The two-argument constructor looks up every
 * required id under the source view and stores each typed view in a target field. For each click
 * target it also keeps the raw view in a private field and installs a DebouncingOnClickListener.
 * unbind is meant to run once after construction: it nulls the target fields, then detaches every
 * listener through the kept views.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class YongjinTixianActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind also uses a null here to detect a second call.
   */
  private YongjinTixianActivity target;

  /**
   * The click views are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled. left_back and tianxian_guize have no target field, so
   * these fields are the only references to them.
   */
  private View tianxianAddView;

  private View tianxianHaveView;

  private View tianxianAllView;

  private View tianxianSubmitView;

  private View tianxianChaView;

  private View backView;

  private View guizeView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public YongjinTixianActivity_ViewBinding(YongjinTixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YongjinTixianActivity_ViewBinding(final YongjinTixianActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // For a view that is both a field and a click target, the code calls findRequiredView and then
    // castView so that one View instance fills the field and gets the listener. The description
    // string is what a lookup failure message names.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_add, "field 'tianxianAdd' and method 'onViewClicked'");
    target.tianxianAdd = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_add, "field 'tianxianAdd'", LinearLayout.class);
    tianxianAddView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the activity must
    // tell the seven sources apart by view id. The debouncing listener suppresses rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tianxianBankicon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_bankicon, "field 'tianxianBankicon'", ImageView.class);
    target.tianxianBankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_bankname, "field 'tianxianBankname'", TextView.class);
    target.tianxianLimit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_limit, "field 'tianxianLimit'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_have, "field 'tianxianHave' and method 'onViewClicked'");
    target.tianxianHave = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_have, "field 'tianxianHave'", LinearLayout.class);
    tianxianHaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tianxianMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_money, "field 'tianxianMoney'", EditText.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_all, "field 'tianxianAll' and method 'onViewClicked'");
    target.tianxianAll = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_all, "field 'tianxianAll'", TextView.class);
    tianxianAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tianxianShouxufei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_shouxufei, "field 'tianxianShouxufei'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_submit, "field 'tianxianSubmit' and method 'onViewClicked'");
    target.tianxianSubmit = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_submit, "field 'tianxianSubmit'", Button.class);
    tianxianSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_cha, "field 'tianxianCha' and method 'onViewClicked'");
    target.tianxianCha = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_cha, "field 'tianxianCha'", ImageView.class);
    tianxianChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_back is bound only for its click, so there is no castView call and the target gets no
    // field for it.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.left_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_guize, "method 'onViewClicked'");
    guizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YongjinTixianActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the check above fails on every later call.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tianxianAdd = null;
    target.tianxianBankicon = null;
    target.tianxianBankname = null;
    target.tianxianLimit = null;
    target.tianxianHave = null;
    target.tianxianMoney = null;
    target.tianxianAll = null;
    target.tianxianShouxufei = null;
    target.tianxianSubmit = null;
    target.tianxianCha = null;

    // Listeners are removed through the kept views, because the target's fields are already null
    // by this point.
    tianxianAddView.setOnClickListener(null);
    tianxianAddView = null;
    tianxianHaveView.setOnClickListener(null);
    tianxianHaveView = null;
    tianxianAllView.setOnClickListener(null);
    tianxianAllView = null;
    tianxianSubmitView.setOnClickListener(null);
    tianxianSubmitView = null;
    tianxianChaView.setOnClickListener(null);
    tianxianChaView = null;
    backView.setOnClickListener(null);
    backView = null;
    guizeView.setOnClickListener(null);
    guizeView = null;
  }
}
