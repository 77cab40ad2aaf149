/*
 * Connects the registration screen's views to the fields of WlsEndTwoActivity and sends clicks on
 * four of them to that activity's onViewClicked(View). The constructor finds each required view
 * under the given root, and it keeps the four clickable views in its own fields. unbind later uses
 * those fields to detach the listeners and clear the activity's references. unbind works only
 * once, because the second call finds target null and throws.
 */
package com.elmetix.wlb_wls.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.MyGridView;

public class WlsEndTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private WlsEndTwoActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  private View wlsregisterLogoView;

  private View wlsregisterYunshuView;

  private View wlsregisterSubView;

  private View view2131299094;

  /**
   * Searches the whole window's decor view. The activity's content must already be set, since each
   * required lookup fails when its view is missing.
   */
  public WlsEndTwoActivity_ViewBinding(WlsEndTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WlsEndTwoActivity_ViewBinding(final WlsEndTwoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A single lookup serves both the field and the click listener. The description string names
    // both, so a missing view reports each use in its error.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wlsregister_logo, "field 'wlsregisterLogo' and method 'onViewClicked'");
    target.wlsregisterLogo = Utils.castView(view, com.elmetix.wlb_wls.R.id.wlsregister_logo, "field 'wlsregisterLogo'", ImageView.class);
    wlsregisterLogoView = view;
    // Passes the clicked view itself, so onViewClicked has to branch on the view's id to tell the
    // four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wlsregisterOne = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_one, "field 'wlsregisterOne'", RadioButton.class);
    target.wlsregisterThree = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_three, "field 'wlsregisterThree'", RadioButton.class);
    target.wlsregisterGrid = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_grid, "field 'wlsregisterGrid'", MyGridView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wlsregister_yunshu, "field 'wlsregisterYunshu' and method 'onViewClicked'");
    target.wlsregisterYunshu = Utils.castView(view, com.elmetix.wlb_wls.R.id.wlsregister_yunshu, "field 'wlsregisterYunshu'", ImageView.class);
    wlsregisterYunshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wlsregister_sub, "field 'wlsendtworegisterSub' and method 'onViewClicked'");
    target.wlsendtworegisterSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.wlsregister_sub, "field 'wlsendtworegisterSub'", Button.class);
    wlsregisterSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wlsendtwoguidelinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wlsregister_guidezhengjian_linear, "field 'wlsendtwoguidelinear'", LinearLayout.class);
    // This view gets a listener but no field on the activity, so this object's reference is the
    // only handle unbind has to it.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.clickable, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WlsEndTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call throws instead of running the
    // cleanup again.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.wlsregisterLogo = null;
    target.wlsregisterOne = null;
    target.wlsregisterThree = null;
    target.wlsregisterGrid = null;
    target.wlsregisterYunshu = null;
    target.wlsendtworegisterSub = null;
    target.wlsendtwoguidelinear = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    wlsregisterLogoView.setOnClickListener(null);
    wlsregisterLogoView = null;
    wlsregisterYunshuView.setOnClickListener(null);
    wlsregisterYunshuView = null;
    wlsregisterSubView.setOnClickListener(null);
    wlsregisterSubView = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
