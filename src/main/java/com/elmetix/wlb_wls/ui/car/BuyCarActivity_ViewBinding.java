/*
 * Wires four views of the buy-car screen (toolbar_back, buycar_submit, buycar_item,
 * buycar_buyitem) to the activity's one onViewClick(View) handler through debounced click
 * listeners. It keeps each view so unbind can detach its listener later. unbind works once: it
 * clears target first and throws on a second call.
 */
package com.elmetix.wlb_wls.ui.car;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public final class BuyCarActivity_ViewBinding implements Unbinder {
  private BuyCarActivity target;

  /**
   * Holds the toolbar_back view so unbind can remove its listener; the other three view fields do
   * the same for their ids.
   */
  private View view2131299094;

  private View view2131296730;

  private View view2131296722;

  private View view2131296719;

  /**
   * Searches the whole window by using the decor view as the root, so the content view must
   * already be set or findRequiredView throws.
   */
  public BuyCarActivity_ViewBinding(BuyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyCarActivity_ViewBinding(final BuyCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the quoted text is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClick'");
    view2131299094 = view;
    // The debouncing listener drops clicks that come in while an earlier click is still being
    // handled, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buycar_submit, "method 'onViewClick'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buycar_item, "method 'onViewClick'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buycar_buyitem, "method 'onViewClick'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind fail here, before it touches view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}
