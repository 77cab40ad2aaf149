/*
 * Wires AddZengpiaoActivity's view fields and click handling to a view tree using ButterKnife's
 * Utils helpers. The constructor looks up each required view by id and casts it into the matching
 * field on the activity. It also attaches a debouncing click listener to five views (update,
 * delete, submit, the back layout and the agreement text), and each listener forwards to the
 * activity's single onViewClicked. It keeps its own references to those five clickable views so
 * that unbind can later detach their listeners. unbind may run only once, and it leaves every
 * bound field on the activity null.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class AddZengpiaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private AddZengpiaoActivity target;

  /**
   * Each of these five View fields holds one clickable view and is kept only so unbind can detach
   * its listener; for the back layout and the agreement text this is the only reference, since the
   * activity has no field for them.
   */
  private View view2131299094;

  private View view2131301365;

  private View view2131297767;

  private View view2131298751;

  private View view2131302587;

  public AddZengpiaoActivity_ViewBinding(AddZengpiaoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddZengpiaoActivity_ViewBinding(final AddZengpiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error; this id is taken from the com.luck.picture.lib R
    // class, while the rest come from the app's own R class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.zengpiaoStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_status, "field 'zengpiaoStatus'", TextView.class);
    target.zengpiaoCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_companyname, "field 'zengpiaoCompanyname'", EditText.class);
    target.zengpiaoShuino = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_shuino, "field 'zengpiaoShuino'", EditText.class);
    target.zengpiaoAddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_address, "field 'zengpiaoAddress'", EditText.class);
    target.zengpiaoPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_phone, "field 'zengpiaoPhone'", EditText.class);
    target.zengpiaoBank = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_bank, "field 'zengpiaoBank'", EditText.class);
    target.zengpiaoBankno = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_bankno, "field 'zengpiaoBankno'", EditText.class);
    target.zengpiaoXieyi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_xieyi, "field 'zengpiaoXieyi'", CheckBox.class);
    // A view that is both a field and a click target is found untyped first, so one reference can
    // be cast into the field and also stored for listener cleanup.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zengpiao_update, "field 'zengpiaoUpdate' and method 'onViewClicked'");
    target.zengpiaoUpdate = Utils.castView(view, com.elmetix.wlb_wls.R.id.zengpiao_update, "field 'zengpiaoUpdate'", TextView.class);
    view2131301365 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick; all five
    // listeners reach the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zengpiao_delete, "field 'zengpiaoDelete' and method 'onViewClicked'");
    target.zengpiaoDelete = Utils.castView(view, com.elmetix.wlb_wls.R.id.zengpiao_delete, "field 'zengpiaoDelete'", TextView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zengpiaoXiyilinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_xiyilinear, "field 'zengpiaoXiyilinear'", LinearLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zengpiao_submit, "field 'zengpiaoSubmit' and method 'onViewClicked'");
    target.zengpiaoSubmit = Utils.castView(view, com.elmetix.wlb_wls.R.id.zengpiao_submit, "field 'zengpiaoSubmit'", TextView.class);
    view2131302587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back layout is bound only for its click, so it is never cast or assigned to the
    // activity.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back_layout, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zengpiao_xieyitext, "method 'onViewClicked'");
    view2131298751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddZengpiaoActivity target = this.target;
    // A second call finds target already null and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the detached layout.
    target.toolbarTitle = null;
    target.zengpiaoStatus = null;
    target.zengpiaoCompanyname = null;
    target.zengpiaoShuino = null;
    target.zengpiaoAddress = null;
    target.zengpiaoPhone = null;
    target.zengpiaoBank = null;
    target.zengpiaoBankno = null;
    target.zengpiaoXieyi = null;
    target.zengpiaoUpdate = null;
    target.zengpiaoDelete = null;
    target.zengpiaoXiyilinear = null;
    target.loadinglayout = null;
    target.zengpiaoSubmit = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // target.
    view2131301365.setOnClickListener(null);
    view2131301365 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131302587.setOnClickListener(null);
    view2131302587 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131298751.setOnClickListener(null);
    view2131298751 = null;
  }
}
