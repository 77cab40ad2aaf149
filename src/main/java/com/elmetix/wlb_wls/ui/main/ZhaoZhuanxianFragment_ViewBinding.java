/*
 * Binds a ZhaoZhuanxianFragment in two ways: three views are written straight into the fragment's
 * fields with a type check, and two more get debouncing listeners that forward the clicked view to
 * onViewClicked(View). unbind clears target, nulls the three fragment fields, then removes both
 * listeners and drops the stored views, throwing if called a second time.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.XTabHost;
import com.superluo.textbannerlibrary.TextBannerView;

public class ZhaoZhuanxianFragment_ViewBinding implements Unbinder {
  private ZhaoZhuanxianFragment target;

  private View zhaozhuanxianChangyongView;

  private View toolbarView;

  public ZhaoZhuanxianFragment_ViewBinding(final ZhaoZhuanxianFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class, naming the field in its message.
    target.zhaozhuanxianTab = Utils.findRequiredViewAsType(source, R.id.zhaozhuanxian_tab, "field 'zhaozhuanxianTab'", XTabHost.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    // From here on the views only get click wiring; they are kept in this class's own fields, not
    // the fragment's.
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_changyong, "method 'onViewClicked'");
    zhaozhuanxianChangyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaoZhuanxianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled through the local copy, since this.target is already null.
    target.zhaozhuanxianTab = null;
    target.framelayout = null;
    target.tvBanner = null;

    // Removing the listeners releases the fragment captured by the anonymous classes.
    zhaozhuanxianChangyongView.setOnClickListener(null);
    zhaozhuanxianChangyongView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
