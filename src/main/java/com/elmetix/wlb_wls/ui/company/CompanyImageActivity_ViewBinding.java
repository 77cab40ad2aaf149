/*
 * Connects the views of CompanyImageActivity's layout to its fields and routes taps on the submit
 * and back views to onViewClicked, then undoes all of it in unbind. Toolbar ids come from the
 * picture library's R class, the rest from the app's own.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CompanyImageActivity_ViewBinding implements Unbinder {
  private CompanyImageActivity target;

  private View companySubClickView;

  private View backClickView;

  public CompanyImageActivity_ViewBinding(CompanyImageActivity target) {
    // Binds against the activity's decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyImageActivity_ViewBinding(final CompanyImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBianji = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.companyimageInfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.companyimage_info, "field 'companyimageInfo'", EditText.class);
    target.companyimageRecycleview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.companyimage_recycleview, "field 'companyimageRecycleview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.company_sub, "field 'companySub' and method 'onViewClicked'");
    target.companySub = Utils.castView(view, com.elmetix.wlb_wls.R.id.company_sub, "field 'companySub'", Button.class);
    // Kept so unbind can remove the listener.
    companySubClickView = view;
    // DebouncingOnClickListener drops taps that arrive too soon after a previous one, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyImageActivity target = this.target;
    // A second unbind fails fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.companyimageInfo = null;
    target.companyimageRecycleview = null;
    target.companySub = null;

    // Listeners are removed so the views no longer hold the activity.
    companySubClickView.setOnClickListener(null);
    companySubClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
