/*
 * Puts the views of a ZhaohuoFragment's layout into the fragment's fields, and sends clicks on two
 * of those views to its onViewClicked. The constructor finds each view by id under source and
 * writes it to the target. It keeps the two clicked views in fields of its own so that unbind can
 * remove their listeners. unbind is meant to run once, and a second call throws.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb.lib_poptabview.PopTabViews;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.superluo.textbannerlibrary.TextBannerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ZhaohuoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private ZhaohuoFragment target;

  /**
   * The zhaohuo_fab view is also kept here, so unbind can remove its click listener after the
   * fragment's field has been cleared.
   */
  private View zhaohuoFabView;

  private View linearLayoutCompatView;

  public ZhaohuoFragment_ViewBinding(final ZhaohuoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent under source or the view is not of the given class.
    target.zhaohuoRecycle = Utils.findRequiredViewAsType(source, R.id.main_recycle, "field 'zhaohuoRecycle'", SwipeMenuRecyclerView.class);
    target.mainPoptabview = Utils.findRequiredViewAsType(source, R.id.main_poptabview, "field 'mainPoptabview'", PopTabViews.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.main_loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.zhaohuoTips = Utils.findRequiredViewAsType(source, R.id.zhaohuo_tips, "field 'zhaohuoTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhaohuo_fab, "field 'floatingActionButton' and method 'onViewClicked'");
    target.floatingActionButton = Utils.castView(view, R.id.zhaohuo_fab, "field 'floatingActionButton'", FloatingActionButton.class);
    zhaohuoFabView = view;
    // After a click is handled, the debouncing listener ignores further clicks until a re-enable
    // posted to the main thread has run. That gate is shared by all such listeners. Both clicked
    // views call the same onViewClicked and pass in the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", View.class);
    // This view has no field on the fragment. Only its listener is set, so the local reference is
    // how unbind reaches it.
    view = Utils.findRequiredView(source, R.id.linearLayoutCompat, "method 'onViewClicked'");
    linearLayoutCompatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaohuoFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhaohuoRecycle = null;
    target.mainPoptabview = null;
    target.swipeRefreshLayout = null;
    target.loadinglayout = null;
    target.zhaohuoTips = null;
    target.floatingActionButton = null;
    target.tvBanner = null;
    target.empty = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references the fragment.
    zhaohuoFabView.setOnClickListener(null);
    zhaohuoFabView = null;
    linearLayoutCompatView.setOnClickListener(null);
    linearLayoutCompatView = null;
  }
}
