/*
 * Connects five views found under a root view to the activity's click handler, and detaches them
 * later. The constructor looks up each view by id, keeps it in a field and installs a debouncing
 * listener that forwards the tapped view. unbind may run only once; after it, the listeners are
 * removed and every field is null.
 */
package com.elmetix.wlb_wls.ui.fahuo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

/**
 * Binds five clickable views of CargoMoneyActivity so that each tap calls target.click with the
 * tapped view. click must tell them apart by id.
 */
public final class CargoMoneyActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared first in unbind, so null here means the binding is already
   * spent.
   */
  private CargoMoneyActivity target;

  private View view7f130257;

  private View view7f1307af;

  private View view7f1307cb;

  private View view7f1307d0;

  private View view7f09088e;

  public CargoMoneyActivity_ViewBinding(CargoMoneyActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CargoMoneyActivity_ViewBinding(final CargoMoneyActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, naming this description, when the id is
    // absent under source. The view is kept in a field only so that unbind can remove its
    // listener.
    view7f130257 =
        Utils.findRequiredView(source, R.id.uploadmoney_back, "method 'click'");
    // ButterKnife's debouncing listener ignores further taps until a re-enable posted after the
    // first tap has run, so a fast double tap reaches click once.
    view7f130257.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view7f1307af =
        Utils.findRequiredView(source, R.id.uploadmoney_btn, "method 'click'");
    view7f1307af.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view7f1307cb =
        Utils.findRequiredView(source, R.id.uploadmoney_all, "method 'click'");
    view7f1307cb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view7f1307d0 =
        Utils.findRequiredView(source, R.id.toolbar_rightimage, "method 'click'");
    view7f1307d0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view7f09088e =
        Utils.findRequiredView(source, R.id.uploadmoney_rule, "method 'click'");
    view7f09088e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, before the view fields, which are already null, would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep it reachable.
    view7f130257.setOnClickListener(null);
    view7f130257 = null;
    view7f1307af.setOnClickListener(null);
    view7f1307af = null;
    view7f1307cb.setOnClickListener(null);
    view7f1307cb = null;
    view7f1307d0.setOnClickListener(null);
    view7f1307d0 = null;
    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
  }
}
