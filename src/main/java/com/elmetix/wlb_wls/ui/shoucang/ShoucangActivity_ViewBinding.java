/*
 * Connects the favourites screen's toolbar, tab layout and pager to the fields of
 * ShoucangActivity, and wires the clickable view to the activity's no-argument onViewClicked,
 * which closes the screen. unbind clears those fields and detaches the listener, and it throws if
 * called a second time.
 */
package com.elmetix.wlb_wls.ui.shoucang;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class ShoucangActivity_ViewBinding implements Unbinder {
  private ShoucangActivity target;

  /**
   * Kept only so unbind can remove the click listener, since this view has no field on the
   * activity.
   */
  private View view2131299094;

  public ShoucangActivity_ViewBinding(ShoucangActivity target) {
    // Uses the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShoucangActivity_ViewBinding(final ShoucangActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addressmangerPagersliding = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addressmanger_tablayout, "field 'addressmangerPagersliding'", TabLayout.class);
    target.addressmangerViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addressmanger_viewpager, "field 'addressmangerViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.clickable, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShoucangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call throws before touching the fields again.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.addressmangerPagersliding = null;
    target.addressmangerViewpager = null;

    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
