/*
 * Connects WlsEndOneActivity's view fields to views found under a source view and sends clicks on
 * submit, toolbar back and the address picker icon to onViewClicked; unbind undoes both. The
 * one-argument constructor uses the activity window's decor view as the source. Every lookup is
 * required, so a missing id or a view of the wrong type fails while the binding is being built,
 * before the activity can use any field.
 */
package com.elmetix.wlb_wls.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class WlsEndOneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds null and throws.
   */
  private WlsEndOneActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the fields are
   * cleared.
   */
  private View wlsendSubView;
  private View backView;
  private View wlsregisterCompanyaddressimgView;

  public WlsEndOneActivity_ViewBinding(WlsEndOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WlsEndOneActivity_ViewBinding(final WlsEndOneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wlsregisterCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_companyname, "field 'wlsregisterCompanyname'", EditText.class);
    target.wlsregisterCompanyserver = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_companyserver, "field 'wlsregisterCompanyserver'", EditText.class);
    target.wlsregisterCompanyaddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_companyaddress, "field 'wlsregisterCompanyaddress'", EditText.class);
    // The submit view is both a field and a click source, so it is found once, checked with
    // castView, and given a listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wlsend_sub, "field 'wlsendSub' and method 'onViewClicked'");
    target.wlsendSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.wlsend_sub, "field 'wlsendSub'", Button.class);
    wlsendSubView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs, so a quick
    // double tap on submit calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wlsregisterHuowuphone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_huowuphone, "field 'wlsregisterHuowuphone'", EditText.class);
    target.wlsregisterCompanytousuphone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_companytousuphone, "field 'wlsregisterCompanytousuphone'", EditText.class);
    target.wlsregisterNametips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_nametips, "field 'wlsregisterNametips'", TextView.class);
    target.wlsregisterCompanyservertips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_companyservertips, "field 'wlsregisterCompanyservertips'", TextView.class);
    target.wlsregisterHuowuphonetips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_huowuphonetips, "field 'wlsregisterHuowuphonetips'", TextView.class);
    target.wlsregisterCompanytousuphonetips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_companytousuphonetips, "field 'wlsregisterCompanytousuphonetips'", TextView.class);
    target.wlsregisterCompanyaddresstips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_companyaddresstips, "field 'wlsregisterCompanyaddresstips'", TextView.class);
    target.wlsregisterGuideLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_guidelinear, "field 'wlsregisterGuideLinear'", LinearLayout.class);
    // Back and the address icon have no fields; they are looked up only to attach the shared click
    // handler.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wlsregister_companyaddressimg, "method 'onViewClicked'");
    wlsregisterCompanyaddressimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first so a repeated call fails fast, then nulls every field and removes each
   * listener, so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    WlsEndOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.wlsregisterCompanyname = null;
    target.wlsregisterCompanyserver = null;
    target.wlsregisterCompanyaddress = null;
    target.wlsendSub = null;
    target.wlsregisterHuowuphone = null;
    target.wlsregisterCompanytousuphone = null;
    target.wlsregisterNametips = null;
    target.wlsregisterCompanyservertips = null;
    target.wlsregisterHuowuphonetips = null;
    target.wlsregisterCompanytousuphonetips = null;
    target.wlsregisterCompanyaddresstips = null;
    target.wlsregisterGuideLinear = null;

    wlsendSubView.setOnClickListener(null);
    wlsendSubView = null;
    backView.setOnClickListener(null);
    backView = null;
    wlsregisterCompanyaddressimgView.setOnClickListener(null);
    wlsregisterCompanyaddressimgView = null;
  }
}
