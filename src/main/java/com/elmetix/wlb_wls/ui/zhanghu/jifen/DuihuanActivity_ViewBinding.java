/*
 * Fills DuihuanActivity's view fields from a root view and sends clicks on toolbar_bianji and
 * toolbar_back to onViewClicked through DebouncingOnClickListener. unbind reverses this, clearing
 * the fields and the listeners, and can run only once per binder.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class DuihuanActivity_ViewBinding implements Unbinder {
  private DuihuanActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View toolbarBianjiView;

  private View backView;

  public DuihuanActivity_ViewBinding(DuihuanActivity target) {
    // Uses the window's decor view as root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DuihuanActivity_ViewBinding(final DuihuanActivity target, View source) {
    this.target = target;

    // This id comes from the imported com.luck.picture.lib.R, while the other ids here name the
    // app's R in full.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is not found under source; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duihuanTablayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.duihuan_tablayout, "field 'duihuanTablayout'", TabLayout.class);
    target.duihuanViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.duihuan_viewpager, "field 'duihuanViewpager'", ViewPager.class);
    target.duihuanJifen = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.duihuan_jifen, "field 'duihuanJifen'", TextView.class);
    // The back button has no field in the activity; only its listener is set, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuihuanActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the views it has already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.duihuanTablayout = null;
    target.duihuanViewpager = null;
    target.duihuanJifen = null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // capture.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
