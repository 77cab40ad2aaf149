/*
 * Binds the grid, submit button and loading layout from the inflated view and routes submit clicks
 * to onViewClicked. unbind clears all of these.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class CompanyImgFragment_ViewBinding implements Unbinder {
  private CompanyImgFragment target;

  private View companySubView;

  public CompanyImgFragment_ViewBinding(final CompanyImgFragment target, View source) {
    this.target = target;

    View view;
    target.companyinfoGrid = Utils.findRequiredViewAsType(source, R.id.companyinfo_grid, "field 'companyinfoGrid'", GridView.class);
    // The button is kept as companySubView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.company_sub, "field 'companySub' and method 'onViewClicked'");
    target.companySub = Utils.castView(view, R.id.company_sub, "field 'companySub'", Button.class);
    companySubView = view;
    // The debouncing listener ignores repeat clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.companyinfothreeLoading = Utils.findRequiredViewAsType(source, R.id.companyinfothree_loading, "field 'companyinfothreeLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    CompanyImgFragment target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyinfoGrid = null;
    target.companySub = null;
    target.companyinfothreeLoading = null;

    // Detaching the listener stops clicks reaching a fragment whose views are gone.
    companySubView.setOnClickListener(null);
    companySubView = null;
  }
}
