/*
 * Connects YongjinOrderActivity's annotated fields and click handler to views in its window, and
 * undoes that on unbind. The constructor looks up each id and stores the view into the target's
 * fields. toolbar_bianji is both stored and given a listener, while toolbar_back only gets a
 * listener and is kept in finishView so unbind can detach it.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class YongjinOrderActivity_ViewBinding implements Unbinder {
  private YongjinOrderActivity target;

  private View toolbarBianjiView;

  private View finishView;

  public YongjinOrderActivity_ViewBinding(YongjinOrderActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public YongjinOrderActivity_ViewBinding(final YongjinOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the window or the view has another
    // type, so every id looked up here must exist once the layout is set.
    target.toolbarBackimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.yonjgjinTablayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yonjgjin_tablayout, "field 'yonjgjinTablayout'", TabLayout.class);
    target.yonjgjinViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yonjgjin_viewpager, "field 'yonjgjinViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YongjinOrderActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackimg = null;
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.yonjgjinTablayout = null;
    target.yonjgjinViewpager = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous callbacks.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
