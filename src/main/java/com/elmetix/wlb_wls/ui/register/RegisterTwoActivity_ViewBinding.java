/*
 * Connects a RegisterTwoActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the matching activity field. It also attaches click
 * listeners that all forward to the activity's single onViewClicked method, which receives the
 * clicked view. The seven clicked views are also kept in this object's own fields so that unbind
 * can later detach their listeners. Binding must run after the activity's content view is set,
 * because lookups search the window's decor view, and unbind may run only once per binding.
 */
package com.elmetix.wlb_wls.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class RegisterTwoActivity_ViewBinding implements Unbinder {
  /**
   * Marks whether the bindings are still live; it is null once unbind has run.
   */
  private RegisterTwoActivity target;

  /**
   * The seven clicked views are kept only so unbind can remove their listeners:
   * registertwoHeadimg, registertwoSfzimg, registertwoSfzshouchi, registertwoSub, back, and the
   * two radio-row views, in that order.
   */
  private View view2131296336;

  private View view2131296337;

  private View view2131296341;

  private View view2131296642;

  private View view2131299094;

  private View view2131296878;

  private View view2131296879;

  public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target) {
    // Binds against the whole window, so the activity must already have called setContentView or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterTwoActivity_ViewBinding(final RegisterTwoActivity target, View source) {
    this.target = target;

    // The two toolbar ids come from the R class imported at the top, while every other id is
    // qualified with the app's own R class; a missing view of either kind makes the lookup throw
    // IllegalStateException naming the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Reused holder so each clickable view is found once, then both stored in its field and given
    // a listener.
    View view;
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_headimg, "field 'registertwoHeadimg' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of type fails here
    // rather than later.
    target.registertwoHeadimg = Utils.castView(view, com.elmetix.wlb_wls.R.id.registertwo_headimg, "field 'registertwoHeadimg'", ImageView.class);
    view2131296336 = view;
    // The debouncing listener filters rapid repeat clicks; every clickable view shares one
    // handler, so onViewClicked must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_sfzimg, "field 'registertwoSfzimg' and method 'onViewClicked'");
    target.registertwoSfzimg = Utils.castView(view, com.elmetix.wlb_wls.R.id.registertwo_sfzimg, "field 'registertwoSfzimg'", ImageView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener.
    target.registertwoSfzname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_sfzname, "field 'registertwoSfzname'", TextView.class);
    target.registertwoSfzno = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_sfzno, "field 'registertwoSfzno'", TextView.class);
    target.registertwoSfzlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_sfzlinear, "field 'registertwoSfzlinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_sfzshouchi, "field 'registertwoSfzshouchi' and method 'onViewClicked'");
    target.registertwoSfzshouchi = Utils.castView(view, com.elmetix.wlb_wls.R.id.registertwo_sfzshouchi, "field 'registertwoSfzshouchi'", ImageView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_sub, "field 'registertwoSub' and method 'onViewClicked'");
    target.registertwoSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.registertwo_sub, "field 'registertwoSub'", Button.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registertwoInputradio = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_inputradio, "field 'registertwoInputradio'", RadioButton.class);
    target.registertwoTakeradio = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_takeradio, "field 'registertwoTakeradio'", RadioButton.class);
    target.registertwoInputlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_inputlinear, "field 'registertwoInputlinear'", LinearLayout.class);
    target.registertwoTakerlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_takerlinear, "field 'registertwoTakerlinear'", LinearLayout.class);
    target.registertwoInputname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_inputname, "field 'registertwoInputname'", EditText.class);
    target.registertwoInputcard = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_inputcard, "field 'registertwoInputcard'", EditText.class);
    // This view and the two radio rows below get a listener but no activity field, so the activity
    // sees them only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_inputradiolinear, "method 'onViewClicked'");
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_takerradiolinear, "method 'onViewClicked'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterTwoActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.registertwoHeadimg = null;
    target.registertwoSfzimg = null;
    target.registertwoSfzname = null;
    target.registertwoSfzno = null;
    target.registertwoSfzlinear = null;
    target.registertwoSfzshouchi = null;
    target.registertwoSub = null;
    target.registertwoInputradio = null;
    target.registertwoTakeradio = null;
    target.registertwoInputlinear = null;
    target.registertwoTakerlinear = null;
    target.registertwoInputname = null;
    target.registertwoInputcard = null;

    // Removing each listener unlinks the views from the anonymous listeners that hold the
    // activity, and after this the clicks do nothing.
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
  }
}
