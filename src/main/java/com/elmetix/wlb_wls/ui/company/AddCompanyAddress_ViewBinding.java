/*
 * Connects AddCompanyAddress's annotated fields to views in the given root view and sends clicks
 * on the submit, finish and add-row views to onViewClicked. The constructor does all of the
 * lookups and listener wiring, and unbind undoes them exactly once.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddCompanyAddress_ViewBinding implements Unbinder {
  private AddCompanyAddress target;

  private View submitView;
  private View finishView;
  private View addView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public AddCompanyAddress_ViewBinding(AddCompanyAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCompanyAddress_ViewBinding(final AddCompanyAddress target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the view is missing or is not of the requested type, so a
    // layout mismatch fails at bind time instead of later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jieshaoAddressAddrtype = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jieshao_address_addrtype, "field 'jieshaoAddressAddrtype'", EditText.class);
    target.jieshaoAddressAddr = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jieshao_address_addr, "field 'jieshaoAddressAddr'", EditText.class);
    target.jieshaoAddressRecycler = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jieshao_address_recycler, "field 'jieshaoAddressRecycler'", RecyclerView.class);
    // The submit view is both stored in a field and used as a click source, so it is looked up
    // first and then cast.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.jieshao_address_submit, "field 'jieshaoAddressSubmit' and method 'onViewClicked'");
    target.jieshaoAddressSubmit = Utils.castView(view, com.elmetix.wlb_wls.R.id.jieshao_address_submit, "field 'jieshaoAddressSubmit'", TextView.class);
    submitView = view;
    // Repeated taps in quick succession are dropped by the debouncing listener before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The finish and add-row views are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.activity_toolbar_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.jieshao_address_addlinear, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCompanyAddress target = this.target;
    // A second call to unbind throws, because target was cleared by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.jieshaoAddressAddrtype = null;
    target.jieshaoAddressAddr = null;
    target.jieshaoAddressRecycler = null;
    target.jieshaoAddressSubmit = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
