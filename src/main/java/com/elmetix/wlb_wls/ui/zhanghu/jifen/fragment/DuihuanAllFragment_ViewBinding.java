/*
 * Looks up the fragment's three bound views in the inflated layout and writes them into its
 * fields, then sets those fields back to null on unbind.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DuihuanAllFragment_ViewBinding implements Unbinder {
    private DuihuanAllFragment target;

    public DuihuanAllFragment_ViewBinding(DuihuanAllFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.swipeMenuRecyclerView, "field 'recycle'", SwipeMenuRecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        DuihuanAllFragment target = this.target;
        // Clearing target makes unbind single-use: a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
        target.swipe = null;
        target.loadinglayout = null;
    }
}
