/*
 * Connects the layout's views to the fields of AddYouhuiquanActivity and sends clicks on seven of
 * them to onViewClicked. The constructor looks up each view by id, raises an error when a required
 * one is missing, and casts it to the field's type. It keeps each clickable view in its own
 * private field so unbind can later remove the click listener. unbind clears the activity's view
 * fields and those listeners, and it can run only once.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddYouhuiquanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  private AddYouhuiquanActivity target;

  /**
   * Each of these private fields holds one clicked view, kept only so unbind can remove its
   * listener.
   */
  private View view7f090b16;

  private View view7f0900fa;

  private View view7f0900f2;

  private View view7f0900f3;

  private View view7f0900ec;

  private View view7f0900ed;

  private View view7f0900f9;

  public AddYouhuiquanActivity_ViewBinding(AddYouhuiquanActivity target) {
    // Uses the activity's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddYouhuiquanActivity_ViewBinding(final AddYouhuiquanActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup. When the id is not found, the error message names the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    view7f090b16 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in one step and are not kept in a
    // private view field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addyouhui_suiji, "field 'addyouhuiSuiji' and method 'onViewClicked'");
    target.addyouhuiSuiji = Utils.castView(view, com.elmetix.wlb_wls.R.id.addyouhui_suiji, "field 'addyouhuiSuiji'", RadioButton.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addyouhui_gudin, "field 'addyouhuiGudin' and method 'onViewClicked'");
    target.addyouhuiGudin = Utils.castView(view, com.elmetix.wlb_wls.R.id.addyouhui_gudin, "field 'addyouhuiGudin'", RadioButton.class);
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addyouhuiGudinMan = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addyouhui_gudin_man, "field 'addyouhuiGudinMan'", EditText.class);
    target.addyouhuiGudinMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addyouhui_gudin_money, "field 'addyouhuiGudinMoney'", EditText.class);
    target.addyouhuiGudinrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addyouhui_gudinrela, "field 'addyouhuiGudinrela'", RelativeLayout.class);
    target.addyouhuiSuijiMan = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addyouhui_suiji_man, "field 'addyouhuiSuijiMan'", EditText.class);
    target.addyouhuiSuijiMin = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addyouhui_suiji_min, "field 'addyouhuiSuijiMin'", EditText.class);
    target.addyouhuiSuijiMax = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addyouhui_suiji_max, "field 'addyouhuiSuijiMax'", EditText.class);
    target.addyouhuiSuijilinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addyouhui_suijilinear, "field 'addyouhuiSuijilinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addyouhui_starttime, "field 'addyouhuiStarttime' and method 'onViewClicked'");
    target.addyouhuiStarttime = Utils.castView(view, com.elmetix.wlb_wls.R.id.addyouhui_starttime, "field 'addyouhuiStarttime'", TextView.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addyouhui_endtime, "field 'addyouhuiEndtime' and method 'onViewClicked'");
    target.addyouhuiEndtime = Utils.castView(view, com.elmetix.wlb_wls.R.id.addyouhui_endtime, "field 'addyouhuiEndtime'", TextView.class);
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addyouhui_upload, "field 'addyouhuiUpload' and method 'onViewClicked'");
    target.addyouhuiUpload = Utils.castView(view, com.elmetix.wlb_wls.R.id.addyouhui_upload, "field 'addyouhuiUpload'", TextView.class);
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no matching field in the activity. It is bound only for its click handler,
    // which opens the coupon help dialog.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addyouhui_tip, "method 'onViewClicked'");
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddYouhuiquanActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so the check above catches any later call.
    this.target = null;

    // Dropping these references means the activity no longer holds any bound view.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.addyouhuiSuiji = null;
    target.addyouhuiGudin = null;
    target.addyouhuiGudinMan = null;
    target.addyouhuiGudinMoney = null;
    target.addyouhuiGudinrela = null;
    target.addyouhuiSuijiMan = null;
    target.addyouhuiSuijiMin = null;
    target.addyouhuiSuijiMax = null;
    target.addyouhuiSuijilinear = null;
    target.addyouhuiStarttime = null;
    target.addyouhuiEndtime = null;
    target.addyouhuiUpload = null;

    // Each stored view first loses its click listener, so no later click reaches the activity, and
    // then its reference is released.
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
  }
}
