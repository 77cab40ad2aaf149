/*
 * Binds HongbaoFragment's annotated view fields from the inflated root and sends clicks on the
 * history and rules links to onViewClicked; unbind undoes both.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HongbaoFragment_ViewBinding implements Unbinder {
  private HongbaoFragment target;

  /**
   * The two link views are held here so unbind can remove their click listeners.
   */
  private View view7f09058b;

  private View view7f090589;

  @UiThread
  public HongbaoFragment_ViewBinding(final HongbaoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from source or has a different view type,
    // so the layout must contain all seven views.
    target.toolbarLinear = Utils.findRequiredViewAsType(source, R.id.toolbar_linear, "field 'toolbarLinear'", LinearLayout.class);
    target.hongbaoRecycle = Utils.findRequiredViewAsType(source, R.id.hongbao_recycle, "field 'hongbaoRecycle'", SwipeMenuRecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.hongbaoEmptylinear = Utils.findRequiredViewAsType(source, R.id.hongbao_emptylinear, "field 'hongbaoEmptylinear'", LinearLayout.class);
    target.hongbaoSwipe = Utils.findRequiredViewAsType(source, R.id.hongbao_swipe, "field 'hongbaoSwipe'", SwipeRefreshLayout.class);
    target.hongbaoLoadinglayout = Utils.findRequiredViewAsType(source, R.id.hongbao_loadinglayout, "field 'hongbaoLoadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.hongbao_history2, "method 'onViewClicked'");
    view7f09058b = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hongbao_guize2, "method 'onViewClicked'");
    view7f090589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HongbaoFragment target = this.target;
    // A second unbind throws, because the target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the references between the views and the
    // fragment once its view is destroyed.
    target.toolbarLinear = null;
    target.hongbaoRecycle = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.hongbaoEmptylinear = null;
    target.hongbaoSwipe = null;
    target.hongbaoLoadinglayout = null;

    view7f09058b.setOnClickListener(null);
    view7f09058b = null;
    view7f090589.setOnClickListener(null);
    view7f090589 = null;
  }
}
