/*
 * Hooks three views to ChongzhiCargoActivity's onClick method through debouncing listeners, and
 * removes them on unbind. No activity fields are written; onClick receives the tapped view and
 * must branch on its id.
 */
package com.elmetix.wlb_wls.ui.fahuo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public final class ChongzhiCargoActivity_ViewBinding implements Unbinder {

  private ChongzhiCargoActivity target;

  private View view7f130257;

  private View view7f1307e7;

  private View view7f130822;

  public ChongzhiCargoActivity_ViewBinding(ChongzhiCargoActivity target) {
    // The decor view must already contain the inflated layout, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChongzhiCargoActivity_ViewBinding(final ChongzhiCargoActivity target, View source) {
    this.target = target;

    // If the id is missing under source, findRequiredView throws IllegalStateException, quoting
    // this description.
    view7f130257 =
        Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    // Taps that arrive before the debounce's posted re-enable runs are dropped, so a fast double
    // tap reaches onClick once.
    view7f130257.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f1307e7 =
        Utils.findRequiredView(source, R.id.chongzhicargo_btn, "method 'onClick'");
    view7f1307e7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130822 =
        Utils.findRequiredView(source, R.id.toolbar_text, "method 'onClick'");
    view7f130822.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Checking and clearing target first means a second unbind throws here instead of
    // dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, so the view no longer references the
    // activity through the anonymous class.
    view7f130257.setOnClickListener(null);
    view7f130257 = null;
    view7f1307e7.setOnClickListener(null);
    view7f1307e7 = null;
    view7f130822.setOnClickListener(null);
    view7f130822 = null;
  }
}
