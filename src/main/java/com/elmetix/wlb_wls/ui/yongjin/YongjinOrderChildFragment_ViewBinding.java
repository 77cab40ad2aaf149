/*
 * Looks up the fragment's list, refresh and loading views in its inflated view and assigns them to
 * the target's fields; unbind clears those fields again.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class YongjinOrderChildFragment_ViewBinding implements Unbinder {
  private YongjinOrderChildFragment target;

  public YongjinOrderChildFragment_ViewBinding(YongjinOrderChildFragment target, View source) {
    this.target = target;

    // Each lookup throws if activity_recycleview lacks the id or the view is of another type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    YongjinOrderChildFragment target = this.target;
    // Unbinding twice throws; the fragment's onDestroyView calls this once for each view it
    // created.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;
  }
}
