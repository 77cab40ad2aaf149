/*
 * Binds an XieyiActivity's views and click handling through ButterKnife's Unbinder contract. The
 * constructor looks up each required view under a root view, casts it and writes it into the
 * activity's fields. It also attaches debounced listeners that route clicks on four views to the
 * activity's single onViewClicked(View). Those four clickable views are kept in private fields so
 * unbind can detach their listeners again. Construction must come after the activity's content
 * view is set, because each lookup fails on a missing view. unbind may run only once and nulls
 * every field the constructor set.
 */
package com.elmetix.wlb_wls.ui.xieyi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class XieyiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private XieyiActivity target;

  /**
   * Holds the view bound as xieyiAlign so unbind can clear its click listener.
   */
  private View view7f090c90;

  /**
   * Holds the view bound as xieyiNo so unbind can clear its click listener.
   */
  private View view7f090ca4;

  /**
   * Holds the view bound as xieyiUpload so unbind can clear its click listener.
   */
  private View view7f090cab;

  private View view7f090b16;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window, toolbar included.
   */
  public XieyiActivity_ViewBinding(XieyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or has the wrong type, and the quoted text
   * names the field or method in that error. The local 'view' is reused for each clickable view
   * and must be stored and given its listener before the next lookup overwrites it.
   */
  public XieyiActivity_ViewBinding(final XieyiActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_backimg is looked up twice: here as a typed field, and again near the end to attach
    // the back listener.
    target.toolbarBackimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.xieyiTablayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_tablayout, "field 'xieyiTablayout'", TabLayout.class);
    target.xieyiViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_viewpager, "field 'xieyiViewpager'", AutoHeightViewPager.class);
    target.xieyiStartcity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_startcity, "field 'xieyiStartcity'", TextView.class);
    target.addxieyiDiffday = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_diffday, "field 'addxieyiDiffday'", TextView.class);
    target.xieyiJuli = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_juli, "field 'xieyiJuli'", TextView.class);
    target.xieyiEndcity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_endcity, "field 'xieyiEndcity'", TextView.class);
    target.xieyiOrderno = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_orderno, "field 'xieyiOrderno'", TextView.class);
    target.xieyiName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_name, "field 'xieyiName'", TextView.class);
    target.xieyiHuo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_huo, "field 'xieyiHuo'", TextView.class);
    target.xieyiCar = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_car, "field 'xieyiCar'", TextView.class);
    target.xieyiPayday = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_payday, "field 'xieyiPayday'", TextView.class);
    target.xieyiTihuo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_tihuo, "field 'xieyiTihuo'", TextView.class);
    target.xieyiXiehuo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_xiehuo, "field 'xieyiXiehuo'", TextView.class);
    target.xieyiDinjing = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_dinjing, "field 'xieyiDinjing'", TextView.class);
    target.xieyiYunfei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_yunfei, "field 'xieyiYunfei'", TextView.class);
    target.xieyiStatusimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_statusimg, "field 'xieyiStatusimg'", ImageView.class);
    target.xieyiCheckbox = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_checkbox, "field 'xieyiCheckbox'", CheckBox.class);
    target.xieyiCheckboxTips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_checkbox_tips, "field 'xieyiCheckboxTips'", TextView.class);
    target.xieyiCheckboxLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_checkbox_linear, "field 'xieyiCheckboxLinear'", LinearLayout.class);
    // For views that are both a field and a click target, findRequiredView fetches the raw view
    // and castView then checks its type, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.xieyi_align, "field 'xieyiAlign' and method 'onViewClicked'");
    target.xieyiAlign = Utils.castView(view, com.elmetix.wlb_wls.R.id.xieyi_align, "field 'xieyiAlign'", TextView.class);
    view7f090c90 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not reach
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so onViewClicked has to tell the clicked view
        // apart by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.xieyi_no, "field 'xieyiNo' and method 'onViewClicked'");
    target.xieyiNo = Utils.castView(view, com.elmetix.wlb_wls.R.id.xieyi_no, "field 'xieyiNo'", TextView.class);
    view7f090ca4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.xieyi_upload, "field 'xieyiUpload' and method 'onViewClicked'");
    target.xieyiUpload = Utils.castView(view, com.elmetix.wlb_wls.R.id.xieyi_upload, "field 'xieyiUpload'", TextView.class);
    view7f090cab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xieyiBottomLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xieyi_bottomLinear, "field 'xieyiBottomLinear'", LinearLayout.class);
    // The back image's listener; its view is kept in view7f090b16 solely so unbind can remove
    // that listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_backimg, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    XieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds references to the
    // views.
    target.toolbarBackimg = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.loadingLayout = null;
    target.xieyiTablayout = null;
    target.xieyiViewpager = null;
    target.xieyiStartcity = null;
    target.addxieyiDiffday = null;
    target.xieyiJuli = null;
    target.xieyiEndcity = null;
    target.xieyiOrderno = null;
    target.xieyiName = null;
    target.xieyiHuo = null;
    target.xieyiCar = null;
    target.xieyiPayday = null;
    target.xieyiTihuo = null;
    target.xieyiXiehuo = null;
    target.xieyiDinjing = null;
    target.xieyiYunfei = null;
    target.xieyiStatusimg = null;
    target.xieyiCheckbox = null;
    target.xieyiCheckboxTips = null;
    target.xieyiCheckboxLinear = null;
    target.xieyiAlign = null;
    target.xieyiNo = null;
    target.xieyiUpload = null;
    target.xieyiBottomLinear = null;

    // The anonymous listeners capture the activity, so they are detached before the stored views
    // are dropped; otherwise the views would keep referencing the activity.
    view7f090c90.setOnClickListener(null);
    view7f090c90 = null;
    view7f090ca4.setOnClickListener(null);
    view7f090ca4 = null;
    view7f090cab.setOnClickListener(null);
    view7f090cab = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
