/*
 * Puts the fields of a RegisterOneActivity onto views in its layout, and routes clicks on nine
 * views to the activity's single onViewClicked, passing the clicked view. The one-argument
 * constructor binds against the window's decor view, and the two-argument constructor does the
 * work. It stores each clicked view in a field of its own so that unbind can later remove the
 * listeners and null every bound field. unbind is meant to run once, and calling it again throws.
 */
package com.elmetix.wlb_wls.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class RegisterOneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which marks the binding as cleared.
   */
  private RegisterOneActivity target;

  /**
   * Each clicked view is kept in a field like this, whether or not the activity has a field for
   * it, so unbind can detach each listener.
   */
  private View toolbarBackView;

  private View registerYanzhengmatextView;

  private View registerUploadhuozhuView;

  private View registerUploadcarView;

  private View registeroneSubView;

  private View zhucexieyiView;

  private View registeroneYuyingyzmView;

  private View registerBottonLianxiView;

  private View registerBottonBangzhuView;

  public RegisterOneActivity_ViewBinding(RegisterOneActivity target) {
    // The decor view is the root of the activity's window, so every id in its content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOneActivity_ViewBinding(final RegisterOneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another class. So a layout change fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registeroneXieyi = Utils.findRequiredViewAsType(source, R.id.registerone_xieyi, "field 'registeroneXieyi'", CheckBox.class);
    // A view that is both a field and clickable is found as a plain view, stored, and then cast.
    // One lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.registerone_sub, "field 'registeroneSub' and method 'onViewClicked'");
    target.registeroneSub = Utils.castView(view, R.id.registerone_sub, "field 'registeroneSub'", Button.class);
    registeroneSubView = view;
    // After a click is handled, DebouncingOnClickListener ignores further clicks until a re-enable
    // posted to the main thread has run. The gate is shared, so quick taps on two of these views
    // count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_yanzhengmatext, "field 'registerYanzhengmatext' and method 'onViewClicked'");
    target.registerYanzhengmatext = Utils.castView(view, R.id.register_yanzhengmatext, "field 'registerYanzhengmatext'", TextView.class);
    registerYanzhengmatextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerYanzhengma = Utils.findRequiredViewAsType(source, R.id.register_yanzhengma, "field 'registerYanzhengma'", EditText.class);
    target.registerYuyingLinear = Utils.findRequiredViewAsType(source, R.id.registerone_yuyinglinear, "field 'registerYuyingLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zhucexieyi, "field 'zhucexieyi' and method 'onViewClicked'");
    target.zhucexieyi = Utils.castView(view, R.id.zhucexieyi, "field 'zhucexieyi'", TextView.class);
    zhucexieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only clicked have no field on the activity. The local reference kept here is
    // the only one the binding holds.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_uploadhuozhu, "method 'onViewClicked'");
    registerUploadhuozhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_uploadcar, "method 'onViewClicked'");
    registerUploadcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerone_yuyingyzm, "method 'onViewClicked'");
    registeroneYuyingyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_botton_lianxi, "method 'onViewClicked'");
    registerBottonLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_botton_bangzhu, "method 'onViewClicked'");
    registerBottonBangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOneActivity target = this.target;
    // The target is cleared before anything else, so a second call fails here and does not touch
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.registerPhone = null;
    target.registeroneXieyi = null;
    target.registeroneSub = null;
    target.registerYanzhengmatext = null;
    target.registerYanzhengma = null;
    target.registerYuyingLinear = null;
    target.zhucexieyi = null;

    // Listeners are removed through the stored views, which still exist even though the activity's
    // fields are now null. Each anonymous listener holds the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    registerYanzhengmatextView.setOnClickListener(null);
    registerYanzhengmatextView = null;
    registerUploadhuozhuView.setOnClickListener(null);
    registerUploadhuozhuView = null;
    registerUploadcarView.setOnClickListener(null);
    registerUploadcarView = null;
    registeroneSubView.setOnClickListener(null);
    registeroneSubView = null;
    zhucexieyiView.setOnClickListener(null);
    zhucexieyiView = null;
    registeroneYuyingyzmView.setOnClickListener(null);
    registeroneYuyingyzmView = null;
    registerBottonLianxiView.setOnClickListener(null);
    registerBottonLianxiView = null;
    registerBottonBangzhuView.setOnClickListener(null);
    registerBottonBangzhuView = null;
  }
}
