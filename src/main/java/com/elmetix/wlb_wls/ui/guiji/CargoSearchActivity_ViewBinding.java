/*
 * Connects seven views of the cargo search screen to CargoSearchActivity.onViewClicked, routing
 * every tap on them into that one method. Construction resolves each id under the given root,
 * stores the view and installs a debouncing click listener that passes the tapped view through.
 * unbind reverses this by removing each listener and clearing the stored views. The activity
 * object is held only to forward clicks, and no activity fields are written.
 */
package com.elmetix.wlb_wls.ui.guiji;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

/**
 * Binds seven clickable views of CargoSearchActivity to its one onViewClicked handler; the handler
 * must branch on the view id.
 */
public final class CargoSearchActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the live flag: set in the constructor and nulled by the first unbind, so any later
   * call fails.
   */
  private CargoSearchActivity target;

  /**
   * Kept only so unbind can reach the view and detach its listener; the same holds for the six
   * View fields below.
   */
  private View view2131298799;

  private View view2131299494;

  private View view2131299228;

  private View view2131299728;

  private View view2131299050;

  private View view2131299056;

  private View viewSearchCha;

  public CargoSearchActivity_ViewBinding(CargoSearchActivity target) {
    // Searching from the decor view covers the whole window, so this form needs an activity whose
    // content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  public CargoSearchActivity_ViewBinding(final CargoSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, so all seven views must exist in it.
    view = Utils.findRequiredView(source, R.id.ordersearch_cancel, "method 'onViewClicked'");
    view2131298799 = view;
    // Each listener forwards the clicked view itself, which is what lets one handler tell the
    // seven sources apart; rapid repeat taps are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_sousuo, "method 'onViewClicked'");
    view2131299494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    view2131299228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordersearch_historydel, "method 'onViewClicked'");
    view2131299728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_search_linear1, "method 'onViewClicked'");
    view2131299050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_search_linear2, "method 'onViewClicked'");
    view2131299056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cha, "method 'onViewClicked'");
    viewSearchCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Repeating unbind trips this check, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the activity; each view field is then
    // nulled.
    view2131298799.setOnClickListener(null);
    view2131298799 = null;
    view2131299494.setOnClickListener(null);
    view2131299494 = null;
    view2131299228.setOnClickListener(null);
    view2131299228 = null;
    view2131299728.setOnClickListener(null);
    view2131299728 = null;
    view2131299050.setOnClickListener(null);
    view2131299050 = null;
    view2131299056.setOnClickListener(null);
    view2131299056 = null;
    viewSearchCha.setOnClickListener(null);
    viewSearchCha = null;
  }
}
