/*
 * Binds the views of ApplyActivity's layout to the activity. The two-argument constructor looks
 * each id up under the source view and stores it in a field of the target. It also sends clicks
 * from six views to the single target.onViewClicked(View) method, so that method must tell them
 * apart by the view it is given. unbind() reverses the binding and may run only once per binding.
 * The target's fields are valid only between construction and unbind().
 */
package com.elmetix.wlb_wls.ui.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

/**
 * Holds the activity until unbind() clears it; a null value marks the binding as already released.
 */
public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * Kept only so unbind() can detach its click listener: this view has no field in the activity.
   */
  private View activityImageCloseView;

  private View applyDianziView;

  private View applyZengzhiView;

  private View applySubmitView;

  private View toolbarBianjiView;

  private View applyZengzhiGetcityView;

  /**
   * Uses the window's decor view as the root, so every id must be somewhere in the activity's
   * content view, which must already be set.
   */
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once with the quoted description when the id is missing or the view has
   * the wrong type, so a layout change shows up when the screen opens.
   */
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    target.applyZengzhilinear = Utils.findRequiredViewAsType(source, R.id.apply_zengzhilinear, "field 'applyZengzhilinear'", LinearLayout.class);
    target.applyDianzilinear = Utils.findRequiredViewAsType(source, R.id.apply_dianzilinear, "field 'applyDianzilinear'", LinearLayout.class);
    // The toolbar edit view is both a field and a click source, so it is looked up once, cast for
    // the field and kept in toolbarBianjiView for unbind().
    view = Utils.findRequiredView(source, R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_dianzi, "field 'applyDianzi' and method 'onViewClicked'");
    target.applyDianzi = Utils.castView(view, R.id.apply_dianzi, "field 'applyDianzi'", TextView.class);
    applyDianziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_zengzhi, "field 'applyZengzhi' and method 'onViewClicked'");
    target.applyZengzhi = Utils.castView(view, R.id.apply_zengzhi, "field 'applyZengzhi'", TextView.class);
    applyZengzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_submit, "field 'applySubmit' and method 'onViewClicked'");
    target.applySubmit = Utils.castView(view, R.id.apply_submit, "field 'applySubmit'", TextView.class);
    applySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Several of these 增值 fields are TextViews and others are EditTexts; the activity's field
    // types must match the classes named here or the cast fails.
    target.applyZengzhiCompanyname = Utils.findRequiredViewAsType(source, R.id.apply_zengzhi_companyname, "field 'applyZengzhiCompanyname'", TextView.class);
    target.applyZengzhiPhone = Utils.findRequiredViewAsType(source, R.id.apply_zengzhi_phone, "field 'applyZengzhiPhone'", TextView.class);
    target.applyZengzhiBankno = Utils.findRequiredViewAsType(source, R.id.apply_zengzhi_bankno, "field 'applyZengzhiBankno'", TextView.class);
    target.applyZengzhiShuino = Utils.findRequiredViewAsType(source, R.id.apply_zengzhi_shuino, "field 'applyZengzhiShuino'", TextView.class);
    target.applyDianziTaitou = Utils.findRequiredViewAsType(source, R.id.apply_dianzi_taitou, "field 'applyDianziTaitou'", EditText.class);
    target.applyDianziEmil = Utils.findRequiredViewAsType(source, R.id.apply_dianzi_emil, "field 'applyDianziEmil'", EditText.class);
    target.applyDianziShuino = Utils.findRequiredViewAsType(source, R.id.apply_dianzi_shuino, "field 'applyDianziShuino'", EditText.class);
    target.applyZengzhiGetname = Utils.findRequiredViewAsType(source, R.id.apply_zengzhi_getname, "field 'applyZengzhiGetname'", EditText.class);
    target.applyZengzhiGetphone = Utils.findRequiredViewAsType(source, R.id.apply_zengzhi_getphone, "field 'applyZengzhiGetphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_zengzhi_getcity, "field 'applyZengzhiGetcity' and method 'onViewClicked'");
    target.applyZengzhiGetcity = Utils.castView(view, R.id.apply_zengzhi_getcity, "field 'applyZengzhiGetcity'", TextView.class);
    applyZengzhiGetcityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.applyZengzhiGetaddress = Utils.findRequiredViewAsType(source, R.id.apply_zengzhi_getaddress, "field 'applyZengzhiGetaddress'", EditText.class);
    target.applyZengzhiBankname = Utils.findRequiredViewAsType(source, R.id.apply_zengzhi_bankname, "field 'applyZengzhiBankname'", TextView.class);
    target.applyZengzhiAddress = Utils.findRequiredViewAsType(source, R.id.apply_zengzhi_address, "field 'applyZengzhiAddress'", TextView.class);
    // Bound by method only: the close image routes its clicks but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.activity_image_close, "method 'onViewClicked'");
    activityImageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    // A second call throws instead of doing nothing, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected with the old layout and makes any
    // later use of them fail fast.
    target.applyZengzhilinear = null;
    target.applyDianzilinear = null;
    target.toolbarBianji = null;
    target.toolbarTitle = null;
    target.applyDianzi = null;
    target.applyZengzhi = null;
    target.applySubmit = null;
    target.applyZengzhiCompanyname = null;
    target.applyZengzhiPhone = null;
    target.applyZengzhiBankno = null;
    target.applyZengzhiShuino = null;
    target.applyDianziTaitou = null;
    target.applyDianziEmil = null;
    target.applyDianziShuino = null;
    target.applyZengzhiGetname = null;
    target.applyZengzhiGetphone = null;
    target.applyZengzhiGetcity = null;
    target.applyZengzhiGetaddress = null;
    target.applyZengzhiBankname = null;
    target.applyZengzhiAddress = null;

    // Clicks are detached from each stored view, so a late tap can no longer reach an activity
    // that has been unbound.
    activityImageCloseView.setOnClickListener(null);
    activityImageCloseView = null;
    applyDianziView.setOnClickListener(null);
    applyDianziView = null;
    applyZengzhiView.setOnClickListener(null);
    applyZengzhiView = null;
    applySubmitView.setOnClickListener(null);
    applySubmitView = null;
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    applyZengzhiGetcityView.setOnClickListener(null);
    applyZengzhiGetcityView = null;
  }
}
