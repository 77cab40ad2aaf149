/*
 * Sets debouncing click listeners on three views under a CargoFragment's view, cargo_toolbar,
 * cargo_phone and cargo_baojia, each forwarding the clicked view to onViewClicked(View). unbind
 * clears target, then detaches and drops each view, and throws if called after the bindings were
 * cleared.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class CargoFragment_ViewBinding implements Unbinder {
  private CargoFragment target;

  private View cargoToolbarView;

  private View cargoPhoneView;

  private View cargoBaojiaView;

  /**
   * There is no window-based constructor, because a fragment has no window of its own; the caller
   * passes the view to search as source.
   */
  public CargoFragment_ViewBinding(final CargoFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming "method 'onViewClicked'", when the id is not under
    // source.
    view = Utils.findRequiredView(source, R.id.cargo_toolbar, "method 'onViewClicked'");
    cargoToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_phone, "method 'onViewClicked'");
    cargoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cargo_baojia shares the handler; the handler receives this view when it is tapped.
    view = Utils.findRequiredView(source, R.id.cargo_baojia, "method 'onViewClicked'");
    cargoBaojiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CargoFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cargoToolbarView.setOnClickListener(null);
    cargoToolbarView = null;
    cargoPhoneView.setOnClickListener(null);
    cargoPhoneView = null;
    cargoBaojiaView.setOnClickListener(null);
    cargoBaojiaView = null;
  }
}
