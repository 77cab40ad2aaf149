/*
 * Hooks six views of the order search screen to OrderSearchActivity.onViewClicked: for each id it
 * finds the view under the supplied root, remembers it and sets a debouncing click listener that
 * hands the tapped view to the activity. unbind undoes this in the same order, clearing each
 * listener and stored view, and it may run only once. The set matches the cargo search binding
 * except that ordersearch_timedel takes the place of cargo_search_linear1 and
 * cargo_search_linear2.
 */
package com.elmetix.wlb_wls.ui.guiji;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

/**
 * Binds six clickable views of OrderSearchActivity to onViewClicked.
 */
public final class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View view2131298799;

  private View view2131299494;

  private View view2131299228;

  private View view2131299728;

  private View view2131299729;

  private View viewSearchCha;

  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // Roots the lookups at the decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ordersearch_cancel, or any later id, is missing, so a layout change that drops one
    // of these views fails at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.ordersearch_cancel, "method 'onViewClicked'");
    view2131298799 = view;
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
    view = Utils.findRequiredView(source, R.id.ordersearch_timedel, "method 'onViewClicked'");
    view2131299729 = view;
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
    // target doubles as the bound flag; nulling it before the views makes a second call throw
    // rather than reach the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298799.setOnClickListener(null);
    view2131298799 = null;
    view2131299494.setOnClickListener(null);
    view2131299494 = null;
    view2131299228.setOnClickListener(null);
    view2131299228 = null;
    view2131299728.setOnClickListener(null);
    view2131299728 = null;
    view2131299729.setOnClickListener(null);
    view2131299729 = null;
    viewSearchCha.setOnClickListener(null);
    viewSearchCha = null;
  }
}
