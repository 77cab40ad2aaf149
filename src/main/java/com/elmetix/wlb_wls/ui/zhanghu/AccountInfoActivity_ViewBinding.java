/*
 * Connects AccountInfoActivity to its layout. Each annotated field is looked up by id and cast to
 * its declared type. Five views get click listeners that all pass the click to onViewClicked,
 * which tells them apart by view id. Those five views are kept in fields so unbind can detach
 * their listeners; unbind also nulls every bound field and can run only once.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private AccountInfoActivity target;

  /**
   * Holds the company upload view so unbind can remove its click listener.
   */
  private View view7f090061;

  /**
   * Holds the phone-change view so unbind can remove its click listener.
   */
  private View view7f090069;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f090b16;

  /**
   * Holds the account upload view so unbind can remove its click listener.
   */
  private View view7f09005a;

  /**
   * Holds the avatar view so unbind can remove its click listener.
   */
  private View view7f090063;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window.
   */
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw if an id is missing or the view has the wrong type, so the layout and
   * the field list must match.
   */
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.accountinfo_accountupload, "field 'accountinfoAccountupload' and method 'onViewClicked'");
    target.accountinfoAccountupload = Utils.castView(view, R.id.accountinfo_accountupload, "field 'accountinfoAccountupload'", TextView.class);
    view7f09005a = view;
    // DebouncingOnClickListener drops clicks that come too quickly after another, so a fast double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountinfo_head, "field 'accountinfoHead' and method 'onViewClicked'");
    target.accountinfoHead = Utils.castView(view, R.id.accountinfo_head, "field 'accountinfoHead'", ImageView.class);
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountinfoName = Utils.findRequiredViewAsType(source, R.id.accountinfo_name, "field 'accountinfoName'", TextView.class);
    target.accountinfoPhone = Utils.findRequiredViewAsType(source, R.id.accountinfo_phone, "field 'accountinfoPhone'", TextView.class);
    target.accountinfoSfz = Utils.findRequiredViewAsType(source, R.id.accountinfo_sfz, "field 'accountinfoSfz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accountinfo_companyupload, "field 'companyUpload' and method 'onViewClicked'");
    target.companyUpload = Utils.castView(view, R.id.accountinfo_companyupload, "field 'companyUpload'", TextView.class);
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountinfoCompanyname = Utils.findRequiredViewAsType(source, R.id.accountinfo_companyname, "field 'accountinfoCompanyname'", TextView.class);
    target.accountinfoCompanyfuwuphone = Utils.findRequiredViewAsType(source, R.id.accountinfo_companyfuwuphone, "field 'accountinfoCompanyfuwuphone'", TextView.class);
    target.accountinfoCompanyaddress = Utils.findRequiredViewAsType(source, R.id.accountinfo_companyaddress, "field 'accountinfoCompanyaddress'", TextView.class);
    target.accountinfoGrid = Utils.findRequiredViewAsType(source, R.id.accountinfo_grid, "field 'accountinfoGrid'", RecyclerView.class);
    target.accountinfoLoading = Utils.findRequiredViewAsType(source, R.id.accountinfo_loading, "field 'accountinfoLoading'", LoadingLayout.class);
    target.accountinfoAccountbohui = Utils.findRequiredViewAsType(source, R.id.accountinfo_accountbohui, "field 'accountinfoAccountbohui'", TextView.class);
    target.accountinfoAccountbohuiLinear = Utils.findRequiredViewAsType(source, R.id.accountinfo_accountbohui_linear, "field 'accountinfoAccountbohuiLinear'", LinearLayout.class);
    target.accountinfoCompanybohuiLinear = Utils.findRequiredViewAsType(source, R.id.accountinfo_companybohui_linear, "field 'accountinfoCompanybohuiLinear'", LinearLayout.class);
    target.accountinfoCompanybohui = Utils.findRequiredViewAsType(source, R.id.accountinfo_companybohui, "field 'accountinfoCompanybohui'", TextView.class);
    target.accountinfo_logcus_linear = Utils.findRequiredViewAsType(source, R.id.accountinfo_logcus_linear, "field 'accountinfo_logcus_linear'", LinearLayout.class);
    target.accountinfoAccountstatusimg = Utils.findRequiredViewAsType(source, R.id.accountinfo_accountstatusimg, "field 'accountinfoAccountstatusimg'", ImageView.class);
    target.accountinfoCompanystatusimg = Utils.findRequiredViewAsType(source, R.id.accountinfo_companystatusimg, "field 'accountinfoCompanystatusimg'", ImageView.class);
    // The back view and the phone-change view only carry a click handler; neither has a field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.backx, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountinfo_phone_genggai, "method 'onViewClicked'");
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInfoActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.accountinfoAccountupload = null;
    target.accountinfoHead = null;
    target.accountinfoName = null;
    target.accountinfoPhone = null;
    target.accountinfoSfz = null;
    target.companyUpload = null;
    target.accountinfoCompanyname = null;
    target.accountinfoCompanyfuwuphone = null;
    target.accountinfoCompanyaddress = null;
    target.accountinfoGrid = null;
    target.accountinfoLoading = null;
    target.accountinfoAccountbohui = null;
    target.accountinfoAccountbohuiLinear = null;
    target.accountinfoCompanybohuiLinear = null;
    target.accountinfoCompanybohui = null;
    target.accountinfo_logcus_linear = null;
    target.accountinfoAccountstatusimg = null;
    target.accountinfoCompanystatusimg = null;

    // Removing the listeners means the views no longer reach the activity through the click
    // callbacks.
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
