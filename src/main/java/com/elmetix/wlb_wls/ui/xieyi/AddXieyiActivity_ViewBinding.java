/*
 * Resolves every view AddXieyiActivity declares by id and writes it into the activity's fields. It
 * also attaches one debounced click listener to each of ten clickable views, and every listener
 * calls the same onViewClicked(View), passing the clicked view so the activity can branch on it.
 * Each clickable view is also kept in its own private field so unbind can detach the listener
 * later. unbind nulls the activity's fields first, then removes each listener, and can run only
 * once. toolbar_title and toolbar use ids from the imported com.luck.picture.lib.R; every other id
 * is from the app's R.
 */
package com.elmetix.wlb_wls.ui.xieyi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.MyEditText;

/**
 * Holds the activity and the ten clickable views between construction and unbind; no other state.
 */
public class AddXieyiActivity_ViewBinding implements Unbinder {
  private AddXieyiActivity target;

  /**
   * Each R_…View field keeps one clicked view solely so unbind can clear its listener; the ten are
   * the date, time, address, car, car-number, submit and back views.
   */
  private View R_tihuodateView;

  private View R_xiehuodateView;

  private View R_tihuotimeView;

  private View R_xiehuotimeView;

  private View R_startaddView;

  private View R_endaddView;

  private View R_carView;

  private View R_carnumberView;

  private View R_submitView;

  /**
   * The back button gets a listener but no activity field; this reference is the only handle kept
   * for it.
   */
  private View R_backView;

  public AddXieyiActivity_ViewBinding(AddXieyiActivity target) {
    // The single-argument form binds against the decor view, so lookups span the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": a missing id or wrong view type throws at bind time, naming the
   * field or method from the description string.
   */
  public AddXieyiActivity_ViewBinding(final AddXieyiActivity target, View source) {
    this.target = target;

    View view;
    // The back image is bound as a plain field with no listener; clicks are handled on
    // toolbar_back instead.
    target.toolbarBackimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addxieyiDinjing = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_dinjing, "field 'addxieyiDinjing'", EditText.class);
    target.addxieyiYunfei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_yunfei, "field 'addxieyiYunfei'", EditText.class);
    target.addxieyiDay = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_day, "field 'addxieyiDay'", EditText.class);
    target.addxieyiDiffdayDay = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_diffday, "field 'addxieyiDiffdayDay'", TextView.class);
    // The description names both the field and the method so an exception explains why the view
    // was needed.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addxieyi_tihuodate, "field 'addxieyiTihuodate' and method 'onViewClicked'");
    // castView only checks and converts the type of the view just found, so the field and the
    // listener share one view instance.
    target.addxieyiTihuodate = Utils.castView(view, com.elmetix.wlb_wls.R.id.addxieyi_tihuodate, "field 'addxieyiTihuodate'", TextView.class);
    R_tihuodateView = view;
    // The same pattern repeats for every clickable view: store the view, then attach a debounced
    // listener that forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked must tell the ten sources apart by that
        // view or its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addxieyi_xiehuodate, "field 'addxieyiXiehuodate' and method 'onViewClicked'");
    target.addxieyiXiehuodate = Utils.castView(view, com.elmetix.wlb_wls.R.id.addxieyi_xiehuodate, "field 'addxieyiXiehuodate'", TextView.class);
    R_xiehuodateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addxieyi_tihuotime, "field 'addxieyiTihuotime' and method 'onViewClicked'");
    target.addxieyiTihuotime = Utils.castView(view, com.elmetix.wlb_wls.R.id.addxieyi_tihuotime, "field 'addxieyiTihuotime'", TextView.class);
    R_tihuotimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addxieyi_xiehuotime, "field 'addxieyiXiehuotime' and method 'onViewClicked'");
    target.addxieyiXiehuotime = Utils.castView(view, com.elmetix.wlb_wls.R.id.addxieyi_xiehuotime, "field 'addxieyiXiehuotime'", TextView.class);
    R_xiehuotimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two LinearLayouts are bound only as fields, with no click handling.
    target.addxieyiDateLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_dateLinear, "field 'addxieyiDateLinear'", LinearLayout.class);
    target.addxieyiDingjingLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_dingjinglinear, "field 'addxieyiDingjingLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addxieyi_startadd, "field 'addxieyiStartadd' and method 'onViewClicked'");
    target.addxieyiStartadd = Utils.castView(view, com.elmetix.wlb_wls.R.id.addxieyi_startadd, "field 'addxieyiStartadd'", TextView.class);
    R_startaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addxieyiStartaddinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_startaddinfo, "field 'addxieyiStartaddinfo'", EditText.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addxieyi_endadd, "field 'addxieyiEndadd' and method 'onViewClicked'");
    target.addxieyiEndadd = Utils.castView(view, com.elmetix.wlb_wls.R.id.addxieyi_endadd, "field 'addxieyiEndadd'", TextView.class);
    R_endaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addxieyiEndaddinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_endaddinfo, "field 'addxieyiEndaddinfo'", EditText.class);
    target.addxieyiHuoname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_huoname, "field 'addxieyiHuoname'", EditText.class);
    // The tonnage and volume inputs must be the app's MyEditText type; a plain EditText in the
    // layout fails the type check here.
    target.addxieyiDun = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_dun, "field 'addxieyiDun'", MyEditText.class);
    target.addxieyiFang = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_fang, "field 'addxieyiFang'", MyEditText.class);
    target.addxieyiNum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_num, "field 'addxieyiNum'", EditText.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addxieyi_car, "field 'addxieyiCar' and method 'onViewClicked'");
    target.addxieyiCar = Utils.castView(view, com.elmetix.wlb_wls.R.id.addxieyi_car, "field 'addxieyiCar'", TextView.class);
    R_carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addxieyi_carnumber, "field 'addxieyiCarnumber' and method 'onViewClicked'");
    target.addxieyiCarnumber = Utils.castView(view, com.elmetix.wlb_wls.R.id.addxieyi_carnumber, "field 'addxieyiCarnumber'", TextView.class);
    R_carnumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addxieyiXieyinput = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_xieyinput, "field 'addxieyiXieyinput'", EditText.class);
    target.addxieyiCheckbox = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_checkbox, "field 'addxieyiCheckbox'", CheckBox.class);
    target.addxieyiXieyitext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addxieyi_xieyitext, "field 'addxieyiXieyitext'", TextView.class);
    // Submit goes through the same shared onViewClicked as the pickers, so the activity decides
    // what a tap on it does.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addxieyi_submit, "field 'addxieyiSubmit' and method 'onViewClicked'");
    target.addxieyiSubmit = Utils.castView(view, com.elmetix.wlb_wls.R.id.addxieyi_submit, "field 'addxieyiSubmit'", TextView.class);
    R_submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Described as method-only, so only the listener is attached and nothing is written into the
    // activity.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    R_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddXieyiActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared before the listeners so the activity no longer points at views
    // from a torn-down layout.
    target.toolbarBackimg = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.addxieyiDinjing = null;
    target.addxieyiYunfei = null;
    target.addxieyiDay = null;
    target.addxieyiDiffdayDay = null;
    target.addxieyiTihuodate = null;
    target.addxieyiXiehuodate = null;
    target.addxieyiTihuotime = null;
    target.addxieyiXiehuotime = null;
    target.addxieyiDateLinear = null;
    target.addxieyiDingjingLinear = null;
    target.addxieyiStartadd = null;
    target.addxieyiStartaddinfo = null;
    target.addxieyiEndadd = null;
    target.addxieyiEndaddinfo = null;
    target.addxieyiHuoname = null;
    target.addxieyiDun = null;
    target.addxieyiFang = null;
    target.addxieyiNum = null;
    target.addxieyiCar = null;
    target.addxieyiCarnumber = null;
    target.addxieyiXieyinput = null;
    target.addxieyiCheckbox = null;
    target.addxieyiXieyitext = null;
    target.addxieyiSubmit = null;

    // Each listener holds the activity, so clearing it on every stored view drops those references
    // before the views themselves are released.
    R_tihuodateView.setOnClickListener(null);
    R_tihuodateView = null;
    R_xiehuodateView.setOnClickListener(null);
    R_xiehuodateView = null;
    R_tihuotimeView.setOnClickListener(null);
    R_tihuotimeView = null;
    R_xiehuotimeView.setOnClickListener(null);
    R_xiehuotimeView = null;
    R_startaddView.setOnClickListener(null);
    R_startaddView = null;
    R_endaddView.setOnClickListener(null);
    R_endaddView = null;
    R_carView.setOnClickListener(null);
    R_carView = null;
    R_carnumberView.setOnClickListener(null);
    R_carnumberView = null;
    R_submitView.setOnClickListener(null);
    R_submitView = null;
    R_backView.setOnClickListener(null);
    R_backView = null;
  }
}
