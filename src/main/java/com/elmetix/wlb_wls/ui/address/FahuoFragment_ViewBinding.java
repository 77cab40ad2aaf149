/*
 * Copies three required views of a FahuoFragment out of a root view into the fragment's fields,
 * looking each up by resource id and expected type and failing if one is absent, and later
 * releases them through unbind.
 */
package com.elmetix.wlb_wls.ui.address;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FahuoFragment_ViewBinding implements Unbinder {
  private FahuoFragment target;

  public FahuoFragment_ViewBinding(FahuoFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
  }

  /**
   * The first call nulls target, so a second unbind throws instead of silently passing; the fields
   * are then cleared so the fragment stops holding on to the old views.
   */
  @Override
  public void unbind() {
    FahuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swipeRefreshLayout = null;
    target.loadinglayout = null;
  }
}
