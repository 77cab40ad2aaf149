/*
 * Binds ShenqingDailiActivity's annotated fields to views under a source view and routes clicks on
 * the city, upload and back views to its onViewClicked, which tells them apart by ID. The
 * one-argument constructor uses the window's decor view. Each lookup is required and typed, so a
 * missing or mismatched view fails at bind time. unbind clears the fields, detaches the three
 * listeners and may only be called once.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ShenqingDailiActivity_ViewBinding implements Unbinder {
  private ShenqingDailiActivity target;

  /**
   * Back view, kept so unbind can detach its listener.
   */
  private View view7f090b16;

  /**
   * City view, kept so unbind can remove its click listener.
   */
  private View view7f0902e9;

  /**
   * Upload view, kept so unbind can remove its click listener.
   */
  private View view7f090315;

  public ShenqingDailiActivity_ViewBinding(ShenqingDailiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShenqingDailiActivity_ViewBinding(final ShenqingDailiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBackimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
    // toolbar_title and toolbar are resolved through the library R imported at the top; the other
    // IDs go through the app's R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dailiCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_companyname, "field 'dailiCompanyname'", EditText.class);
    target.dailiYewu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_yewu, "field 'dailiYewu'", EditText.class);
    target.dailiPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_phone, "field 'dailiPhone'", EditText.class);
    target.dailiPeople = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_people, "field 'dailiPeople'", EditText.class);
    // The city view is looked up once, cast to TextView for the field and also given a click
    // listener, so the field and the handler share one view.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_city, "field 'dailiCity' and method 'onViewClicked'");
    target.dailiCity = Utils.castView(view, com.elmetix.wlb_wls.R.id.daili_city, "field 'dailiCity'", TextView.class);
    view7f0902e9 = view;
    // Debounced: repeat clicks that come before the previous one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailiAddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_address, "field 'dailiAddress'", EditText.class);
    target.dailiCompanyinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_companyinfo, "field 'dailiCompanyinfo'", EditText.class);
    target.dailiInfotext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_infotext, "field 'dailiInfotext'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_upload, "field 'dailiUpload' and method 'onViewClicked'");
    target.dailiUpload = Utils.castView(view, com.elmetix.wlb_wls.R.id.daili_upload, "field 'dailiUpload'", TextView.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShenqingDailiActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackimg = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.dailiCompanyname = null;
    target.dailiYewu = null;
    target.dailiPhone = null;
    target.dailiPeople = null;
    target.dailiCity = null;
    target.dailiAddress = null;
    target.dailiCompanyinfo = null;
    target.dailiInfotext = null;
    target.dailiUpload = null;

    // Listeners are removed so these views no longer call back into the activity after unbinding.
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
