/*
 * Connects three views of an order screen to a click handler on the fragment it binds. The
 * constructor finds each view by id inside the given root view and attaches a listener. Each
 * listener forwards the tapped view to `target.onViewClick`, so that method must tell the three
 * apart by the view it receives. `unbind()` undoes the wiring and may run only once per binding.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public final class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind()`; a non-null value is what marks the binding as still active.
   */
  private OrderFragment target;

  private View orderSearchLinearView;

  private View yonjgjinSearchImgView;

  private View orderGuizeView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if `source` has no view with this id, so a layout without any of
    // the three ids fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.order_searchLinear, "method 'onViewClick'");
    orderSearchLinearView = view;
    // The debouncing listener drops rapid repeat taps before they reach `onViewClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonjgjin_searchImg, "method 'onViewClick'");
    yonjgjinSearchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_guize, "method 'onViewClick'");
    orderGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails because `target` was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The fragment gets no view fields from this binding, so only the listeners and the stored
    // views need clearing.
    orderSearchLinearView.setOnClickListener(null);
    orderSearchLinearView = null;
    yonjgjinSearchImgView.setOnClickListener(null);
    yonjgjinSearchImgView = null;
    orderGuizeView.setOnClickListener(null);
    orderGuizeView = null;
  }
}
