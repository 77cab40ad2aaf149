/*
 * Binds the fragment's three view fields: the constructor finds each required view by id in the
 * inflated layout and assigns it, and unbind sets them back to null. It is created by
 * ButterKnife.bind in onCreateView and released from onDestroyView.
 */
package com.elmetix.wlb_wls.ui.hongbao;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class YaoqingFragment_ViewBinding implements Unbinder {
  private YaoqingFragment target;

  public YaoqingFragment_ViewBinding(YaoqingFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    YaoqingFragment target = this.target;
    // Clearing target makes a second unbind call throw, not fail silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;
  }
}
