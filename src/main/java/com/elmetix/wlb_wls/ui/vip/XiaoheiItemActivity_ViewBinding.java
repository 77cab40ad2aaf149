/*
 * Binds XiaoheiItemActivity's views and clicks: the constructor looks up each required view in a
 * source view, defaulting to the window's decor view, and stores it in the activity's fields. The
 * toolbar button, tips text and back button each get a debouncing listener that forwards to
 * onViewClicked. Those three views are also kept here so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class XiaoheiItemActivity_ViewBinding implements Unbinder {
  private XiaoheiItemActivity target;

  private View toolbarBianjiView;

  private View xiaofeiitemTipsView;

  private View backView;

  public XiaoheiItemActivity_ViewBinding(XiaoheiItemActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoheiItemActivity_ViewBinding(final XiaoheiItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change fails immediately at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so one tap does not
    // start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.xiaofeiitem_tips, "field 'xiaofeiitemTips' and method 'onViewClicked'");
    target.xiaofeiitemTips = Utils.castView(view, com.elmetix.wlb_wls.R.id.xiaofeiitem_tips, "field 'xiaofeiitemTips'", TextView.class);
    xiaofeiitemTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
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
    XiaoheiItemActivity target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;
    target.xiaofeiitemTips = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    xiaofeiitemTipsView.setOnClickListener(null);
    xiaofeiitemTipsView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
