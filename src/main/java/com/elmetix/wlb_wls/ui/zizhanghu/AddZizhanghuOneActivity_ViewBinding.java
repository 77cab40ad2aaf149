/*
 * Connects AddZizhanghuOneActivity's fields and its click handler to the layout. The constructor
 * looks up each required view, fills eleven fields, and sets a click listener on nine views that
 * forwards to onViewClicked. Those nine views are also kept in fields so that unbind can detach
 * their listeners and clear every reference set here. The toolbar_title and toolbar ids are
 * resolved through the imported com.luck.picture.lib.R, and the other ids through the app's own R.
 */
package com.elmetix.wlb_wls.ui.zizhanghu;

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

import com.luck.picture.lib.R;

/**
 * Each instance binds one activity; target becomes null after unbind.
 */
public class AddZizhanghuOneActivity_ViewBinding implements Unbinder {
  private AddZizhanghuOneActivity target;

  /**
   * Each view field holds one clickable view so unbind can remove its listener; for example,
   * view2131298722 holds the registerone_sub view.
   */
  private View view2131298722;

  private View view2131298725;

  private View view2131299994;

  private View view2131299094;

  private View view2131298706;

  private View view2131298703;

  private View view2131298716;

  private View view2131298718;

  private View view2131298715;

  public AddZizhanghuOneActivity_ViewBinding(AddZizhanghuOneActivity target) {
    // Binds against the activity's decor view, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AddZizhanghuOneActivity_ViewBinding(final AddZizhanghuOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type, so a layout that lacks any of these ids cannot be bound.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.registeroneXieyi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registerone_xieyi, "field 'registeroneXieyi'", CheckBox.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhucexieyi, "field 'zhucexieyi' and method 'onViewClicked'");
    target.zhucexieyi = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhucexieyi, "field 'zhucexieyi'", TextView.class);
    view2131299994 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registerone_sub, "field 'registeroneSub' and method 'onViewClicked'");
    target.registeroneSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.registerone_sub, "field 'registeroneSub'", Button.class);
    view2131298722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerYanzhengma = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.register_yanzhengma, "field 'registerYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_yanzhengmatext, "field 'registerYanzhengmatext' and method 'onViewClicked'");
    target.registerYanzhengmatext = Utils.castView(view, com.elmetix.wlb_wls.R.id.register_yanzhengmatext, "field 'registerYanzhengmatext'", TextView.class);
    view2131298718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registeroneYuyinglinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registerone_yuyinglinear, "field 'registeroneYuyinglinear'", LinearLayout.class);
    target.registerLinear1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.register_linear1, "field 'registerLinear1'", LinearLayout.class);
    target.registerLinear2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.register_linear2, "field 'registerLinear2'", LinearLayout.class);
    // toolbar_title is looked up a second time here only to attach the click listener; the same id
    // was already bound to toolbarTitle above.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_botton_bangzhu, "method 'onViewClicked'");
    view2131298703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_botton_lianxi, "method 'onViewClicked'");
    view2131298706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_uploadhuozhu, "method 'onViewClicked'");
    view2131298716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_uploadcar, "method 'onViewClicked'");
    view2131298715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registerone_yuyingyzm, "method 'onViewClicked'");
    view2131298725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddZizhanghuOneActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.registeroneXieyi = null;
    target.zhucexieyi = null;
    target.registeroneSub = null;
    target.registerPhone = null;
    target.registerYanzhengma = null;
    target.registerYanzhengmatext = null;
    target.registeroneYuyinglinear = null;
    target.registerLinear1 = null;
    target.registerLinear2 = null;

    // Each listener is cleared before its reference, so the views stop holding the anonymous
    // listeners, which capture the activity as target.
    view2131299994.setOnClickListener(null);
    view2131299994 = null;
    view2131298722.setOnClickListener(null);
    view2131298722 = null;
    view2131298718.setOnClickListener(null);
    view2131298718 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131298703.setOnClickListener(null);
    view2131298703 = null;
    view2131298706.setOnClickListener(null);
    view2131298706 = null;
    view2131298716.setOnClickListener(null);
    view2131298716 = null;
    view2131298715.setOnClickListener(null);
    view2131298715 = null;
    view2131298725.setOnClickListener(null);
    view2131298725 = null;
  }
}
