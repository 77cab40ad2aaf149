/*
 * Connects the list, swipe container and loading layout of ShoucangCarFragment to its fields under
 * the fragment's inflated view, and clears them again on unbind. No click listeners are attached
 * here.
 */
package com.elmetix.wlb_wls.ui.shoucang;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShoucangCarFragment_ViewBinding implements Unbinder {
  private ShoucangCarFragment target;

  /**
   * The root is the fragment's inflated view, so every required lookup searches only that layout.
   */
  public ShoucangCarFragment_ViewBinding(ShoucangCarFragment target, View source) {
    this.target = target;

    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShoucangCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call throws instead of clearing the fields again.
    this.target = null;

    target.loadinglayout = null;
    target.recycle = null;
    target.swipe = null;
  }
}
