/*
 * Finds the fragment's list, pull-to-refresh and loading views in the inflated layout and assigns
 * them to its fields, and unbind sets them back to null. The fragment unbinds in onDestroyView, so
 * these fields are null from then on; that is why its search-event handler checks swipe for null.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class YongjinYaoqingFragment_ViewBinding implements Unbinder {
  private YongjinYaoqingFragment target;

  public YongjinYaoqingFragment_ViewBinding(YongjinYaoqingFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    YongjinYaoqingFragment target = this.target;
    // Only the first unbind succeeds; a repeat call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;
  }
}
