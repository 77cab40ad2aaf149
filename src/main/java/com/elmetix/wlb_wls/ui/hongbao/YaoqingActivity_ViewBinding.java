/*
 * Butter Knife view binding for YaoqingActivity. The constructor fills the activity's four view
 * fields and attaches a debouncing click listener to five views, each forwarding to onViewClicked,
 * which then dispatches on the view id. unbind nulls those fields, detaches all five listeners and
 * throws if it is called twice.
 */
package com.elmetix.wlb_wls.ui.hongbao;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class YaoqingActivity_ViewBinding implements Unbinder {
  private YaoqingActivity target;

  /**
   * Each of these fields holds one clickable view only so that unbind can remove its listener.
   */
  private View view7f090b16;

  private View view7f090b18;

  private View view7f090cb2;

  private View view7f090cb4;

  private View view7f090cb5;

  public YaoqingActivity_ViewBinding(YaoqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaoqingActivity_ViewBinding(final YaoqingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The toolbar action is both a bound field and a click target, so it is found once, cast to
    // TextView and then given a listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, naming the field in the message.
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    view7f090b18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.yaoqingGuizetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yaoqing_guizetext, "field 'yaoqingGuizetext'", TextView.class);
    // The back button, both rule links and the invite button are click-only; no activity field
    // holds them.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yaoqing_guize1, "method 'onViewClicked'");
    view7f090cb4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yaoqing_btn, "method 'onViewClicked'");
    view7f090cb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yaoqing_guize2, "method 'onViewClicked'");
    view7f090cb5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YaoqingActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.yaoqingGuizetext = null;

    // Listeners are removed so these views no longer reach back into the activity after unbinding.
    view7f090b18.setOnClickListener(null);
    view7f090b18 = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
    view7f090cb4.setOnClickListener(null);
    view7f090cb4 = null;
    view7f090cb2.setOnClickListener(null);
    view7f090cb2 = null;
    view7f090cb5.setOnClickListener(null);
    view7f090cb5 = null;
  }
}
