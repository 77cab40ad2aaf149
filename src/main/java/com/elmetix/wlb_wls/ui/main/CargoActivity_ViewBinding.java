/*
 * Attaches debouncing click listeners to three views of CargoActivity, cargo_back, cargo_toolbar
 * and zhaozhuanxian_changyong, all forwarding the clicked view to onViewClicked(View). unbind
 * nulls target first, then removes each listener and field, and throws when the bindings are
 * already cleared.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class CargoActivity_ViewBinding implements Unbinder {
  private CargoActivity target;

  private View cargoBackView;

  private View cargoToolbarView;

  private View zhaozhuanxianChangyongView;

  /**
   * Takes the window's decor view as source, so call it after setContentView.
   */
  public CargoActivity_ViewBinding(CargoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoActivity_ViewBinding(final CargoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, naming "method 'onViewClicked'", and leaves the later views unbound.
    view = Utils.findRequiredView(source, R.id.cargo_back, "method 'onViewClicked'");
    cargoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three listeners share the debounce flag, so only the first of two rapid taps across them
    // is delivered.
    view = Utils.findRequiredView(source, R.id.cargo_toolbar, "method 'onViewClicked'");
    cargoToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_changyong, "method 'onViewClicked'");
    zhaozhuanxianChangyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CargoActivity target = this.target;
    // The null check turns a double unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cargoBackView.setOnClickListener(null);
    cargoBackView = null;
    cargoToolbarView.setOnClickListener(null);
    cargoToolbarView = null;
    zhaozhuanxianChangyongView.setOnClickListener(null);
    zhaozhuanxianChangyongView = null;
  }
}
