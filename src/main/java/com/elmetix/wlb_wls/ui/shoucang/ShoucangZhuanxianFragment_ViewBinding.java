/*
 * Finds the fragment's recycler view, swipe layout and loading layout in the inflated view and
 * stores them in its fields. findRequiredViewAsType throws if an id is missing or has another
 * type. unbind nulls those fields and the target.
 */
package com.elmetix.wlb_wls.ui.shoucang;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShoucangZhuanxianFragment_ViewBinding implements Unbinder {
  private ShoucangZhuanxianFragment target;

  public ShoucangZhuanxianFragment_ViewBinding(ShoucangZhuanxianFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ShoucangZhuanxianFragment target = this.target;
    // A null target marks an unbind that already ran, so a second call fails at once instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;
  }
}
