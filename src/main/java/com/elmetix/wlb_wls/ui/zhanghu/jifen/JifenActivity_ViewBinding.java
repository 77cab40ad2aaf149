/*
 * Connects JifenActivity's annotated fields and click handler to its layout. The constructor looks
 * up each required view by id, casts it to the field's type, and assigns it. For each of the seven
 * clickable ids, it also keeps the view and installs a debouncing listener that forwards the click
 * to onViewClicked. unbind reverses all of this: it clears the fields and listeners and refuses to
 * run a second time.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class JifenActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null value marks a binding as already
   * released.
   */
  private JifenActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners later.
   */
  private View toolbarBianjiView;
  private View jifenQiandaoView;
  private View jifenCloseView;
  private View finishView;
  private View jifenGuizeView;
  private View jifenGetView;
  private View jifenDuihuanView;

  public JifenActivity_ViewBinding(JifenActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public JifenActivity_ViewBinding(final JifenActivity target, View source) {
    this.target = target;

    View view;
    // Here R is the imported library R class. It supplies the toolbar and toolbar_title ids,
    // matching the activity's annotations, while every other id is written with the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A required view throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // cleared, so a double tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.AppBarLayout01, "field 'appBarLayout'", AppBarLayout.class);
    target.jifenSum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jifen_sum, "field 'jifenSum'", TextView.class);
    target.jifenTips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jifen_tips, "field 'jifenTips'", TextView.class);
    target.jifenYesterday = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jifen_yesterday, "field 'jifenYesterday'", TextView.class);
    target.jifenRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jifen_recycle, "field 'jifenRecycle'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.empty, "field 'empty'", NestedScrollView.class);
    target.jifenSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jifen_swipe, "field 'jifenSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.jifen_qiandao, "field 'jifenQiandao' and method 'onViewClicked'");
    target.jifenQiandao = Utils.castView(view, com.elmetix.wlb_wls.R.id.jifen_qiandao, "field 'jifenQiandao'", ImageView.class);
    jifenQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.jifen_close, "field 'jifenClose' and method 'onViewClicked'");
    target.jifenClose = Utils.castView(view, com.elmetix.wlb_wls.R.id.jifen_close, "field 'jifenClose'", ImageView.class);
    jifenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jifenQiandaoframe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.jifen_qiandaoframe, "field 'jifenQiandaoframe'", FrameLayout.class);
    // finish has no field, only a click handler, so just the view is kept for later unbinding.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.jifen_guize, "method 'onViewClicked'");
    jifenGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.jifen_get, "method 'onViewClicked'");
    jifenGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.jifen_duihuan, "method 'onViewClicked'");
    jifenDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JifenActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.appBarLayout = null;
    target.jifenSum = null;
    target.jifenTips = null;
    target.jifenYesterday = null;
    target.jifenRecycle = null;
    target.empty = null;
    target.jifenSwipe = null;
    target.jifenQiandao = null;
    target.jifenClose = null;
    target.jifenQiandaoframe = null;

    // Each listener captures target, so clearing the listeners drops the views' references back to
    // the activity.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    jifenQiandaoView.setOnClickListener(null);
    jifenQiandaoView = null;
    jifenCloseView.setOnClickListener(null);
    jifenCloseView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    jifenGuizeView.setOnClickListener(null);
    jifenGuizeView = null;
    jifenGetView.setOnClickListener(null);
    jifenGetView = null;
    jifenDuihuanView.setOnClickListener(null);
    jifenDuihuanView = null;
  }
}
