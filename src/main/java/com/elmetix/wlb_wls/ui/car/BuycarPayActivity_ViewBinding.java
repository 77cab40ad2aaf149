/*
 * Attaches debounced click listeners from seven views of the pay screen to
 * BuycarPayActivity.onViewClicked(View), passing the clicked view through. The constructor binds
 * the views in a fixed order. If an id is missing it throws partway through, and the views bound
 * before it keep their listeners. unbind works once: it nulls target first, then removes and drops
 * each listener in the same order the views were bound.
 */
package com.elmetix.wlb_wls.ui.car;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

/**
 * Routes the back button, pay_option1, the four payment rows and bankrela to one
 * onViewClicked(View). The activity tells them apart by the view passed in.
 */
public final class BuycarPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared, and the guard in
   * unbind checks for that.
   */
  private BuycarPayActivity target;

  private View view2131299094;

  private View view2131299592;

  private View view2131299973;

  private View view2131299339;

  private View view2131299515;

  private View view2131296554;

  /**
   * Holds the yue_rela row, the seventh view routed to onViewClicked, kept only so unbind can
   * detach its listener.
   */
  private View viewYueRela;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this runs.
   */
  public BuycarPayActivity_ViewBinding(BuycarPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuycarPayActivity_ViewBinding(final BuycarPayActivity target, View source) {
    this.target = target;

    View view;
    // The back button is found by R.id.back, not toolbar_back, so the pay layout must contain a
    // view with that id or construction fails here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131299094 = view;
    // Each listener passes the tapped view on, so a single handler can branch on its id;
    // debouncing drops taps that arrive while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_option1, "method 'onViewClicked'");
    view2131299592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_rela, "method 'onViewClicked'");
    view2131299973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_rela, "method 'onViewClicked'");
    view2131299339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhangka_rela, "method 'onViewClicked'");
    view2131299515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankrela, "method 'onViewClicked'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The yue_rela row is bound last; if it is missing, the six earlier views already have
    // listeners when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.yue_rela, "method 'onViewClicked'");
    viewYueRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here instead of dereferencing view fields that were nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // holds the activity.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131299592.setOnClickListener(null);
    view2131299592 = null;
    view2131299973.setOnClickListener(null);
    view2131299973 = null;
    view2131299339.setOnClickListener(null);
    view2131299339 = null;
    view2131299515.setOnClickListener(null);
    view2131299515 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    viewYueRela.setOnClickListener(null);
    viewYueRela = null;
  }
}
