/*
 * Connects FindZhuanxianFragment's thirteen view fields to views under a given root and sends
 * clicks on five of them to the fragment's onViewClicked. These five are the location-tip open and
 * close views, the floating action button, the right-hand image and the search bar. Lookups use
 * ButterKnife's required variants, so a missing id or wrong view type fails at bind time, not at
 * first use. Clicks go through DebouncingOnClickListener, which drops a second tap that arrives
 * right after the first. unbind() nulls every field and detaches every listener, and throws if
 * called twice.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb.lib_poptabview.PopTabViews;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.DragFloatActionButton;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FindZhuanxianFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); a null value marks the bindings as already
   * released.
   */
  private FindZhuanxianFragment target;

  /**
   * These five views are the clickable ones, kept only so that unbind() can remove their
   * listeners.
   */
  private View locationOpenClick;
  private View locationCloseClick;
  private View fabClick;
  private View rightImgClick;
  private View searchLinearClick;

  /**
   * There is only the root-view constructor, so the caller must pass the fragment's inflated view;
   * every id below must exist inside it.
   */
  public FindZhuanxianFragment_ViewBinding(final FindZhuanxianFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", NestedScrollView.class);
    target.zhaohuoTips = Utils.findRequiredViewAsType(source, R.id.zhaohuo_tips, "field 'zhaohuoTips'", TextView.class);
    target.mainPoptabview = Utils.findRequiredViewAsType(source, R.id.main_poptabview, "field 'mainPoptabview'", PopTabViews.class);
    // The field name differs from the view id it is bound to (ll_location_tips), so search for the
    // id when changing the layout.
    target.locationTipLiner = Utils.findRequiredViewAsType(source, R.id.ll_location_tips, "field 'locationTipLiner'", LinearLayoutCompat.class);
    View view;
    // The open and close views of the location tip both go to the shared onViewClicked, which must
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_location_open, "field 'locationOpen' and method 'onViewClicked'");
    target.locationOpen = Utils.castView(view, R.id.tv_location_open, "field 'locationOpen'", TextView.class);
    locationOpenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_close, "field 'locationClose' and method 'onViewClicked'");
    target.locationClose = Utils.castView(view, R.id.iv_location_close, "field 'locationClose'", ImageView.class);
    locationCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The draggable floating button is bound with its own view type, and its clicks go to the same
    // handler as the other four views.
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_fab, "field 'zhaozhuanxianFab' and method 'onViewClicked'");
    target.zhaozhuanxianFab = Utils.castView(view, R.id.zhaozhuanxian_fab, "field 'zhaozhuanxianFab'", DragFloatActionButton.class);
    fabClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text next to the search bar is bound without a listener, so taps on it go to no handler
    // here.
    target.zhaozhuanxianText = Utils.findRequiredViewAsType(source, R.id.zhaozhuanxian_text, "field 'zhaozhuanxianText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_right_img, "field 'zhaozhuanxianRightImg' and method 'onViewClicked'");
    target.zhaozhuanxianRightImg = Utils.castView(view, R.id.zhaozhuanxian_right_img, "field 'zhaozhuanxianRightImg'", ImageView.class);
    rightImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each clickable view is cast to its field's type right after the lookup, so a layout change
    // of view type fails at bind time.
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_seachlinear, "field 'zhaozhuanxianSeachlinear' and method 'onViewClicked'");
    target.zhaozhuanxianSeachlinear = Utils.castView(view, R.id.zhaozhuanxian_seachlinear, "field 'zhaozhuanxianSeachlinear'", LinearLayout.class);
    searchLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindZhuanxianFragment target = this.target;
    // A second unbind() throws here, before any listener references are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swipeRefreshLayout = null;
    target.loadinglayout = null;
    target.empty = null;
    target.zhaohuoTips = null;
    target.mainPoptabview = null;
    target.locationTipLiner = null;
    target.locationOpen = null;
    target.locationClose = null;
    target.zhaozhuanxianFab = null;
    target.zhaozhuanxianText = null;
    target.zhaozhuanxianRightImg = null;
    target.zhaozhuanxianSeachlinear = null;

    // Each listener is detached before its reference is cleared, so the views stop pointing back
    // to the fragment.
    locationOpenClick.setOnClickListener(null);
    locationOpenClick = null;
    locationCloseClick.setOnClickListener(null);
    locationCloseClick = null;
    fabClick.setOnClickListener(null);
    fabClick = null;
    rightImgClick.setOnClickListener(null);
    rightImgClick = null;
    searchLinearClick.setOnClickListener(null);
    searchLinearClick = null;
  }
}
