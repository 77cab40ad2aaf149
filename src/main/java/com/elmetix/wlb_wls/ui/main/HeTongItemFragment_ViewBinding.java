/*
 * Wires a HeTongItemFragment's TabLayout and ViewPager fields to views found in the given root
 * when constructed, and clears both fields again on unbind.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elmetix.wlb_wls.R;

public class HeTongItemFragment_ViewBinding implements Unbinder {
  private HeTongItemFragment target;

  public HeTongItemFragment_ViewBinding(HeTongItemFragment target, View source) {
    this.target = target;

    target.addressmangerPagersliding = Utils.findRequiredViewAsType(source, R.id.addressmanger_tablayout, "field 'addressmangerPagersliding'", TabLayout.class);
    target.addressmangerViewpager = Utils.findRequiredViewAsType(source, R.id.addressmanger_viewpager, "field 'addressmangerViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HeTongItemFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressmangerPagersliding = null;
    target.addressmangerViewpager = null;
  }
}
