/*
 * Connects CompanyZhandianFragment's list, swipe layout and loading layout fields to views in the
 * given root, and sends add-button clicks to onViewClicked. The add view is kept so unbind can
 * remove its listener. unbind clears the fields once; a second call throws IllegalStateException.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CompanyZhandianFragment_ViewBinding implements Unbinder {
    private CompanyZhandianFragment target;

    /**
     * Add button, kept only so its listener can be detached.
     */
    private View view7f080470;

    /**
     * There is no activity-style constructor here, so the caller must supply the inflated view.
     */
    public CompanyZhandianFragment_ViewBinding(final CompanyZhandianFragment target, View source) {
        this.target = target;

        View view;
        target.zhandianRecycle = Utils.findRequiredViewAsType(source, R.id.zhandian_recycle, "field 'zhandianRecycle'", SwipeMenuRecyclerView.class);
        target.zhandianSwipe = Utils.findRequiredViewAsType(source, R.id.zhandian_swipe, "field 'zhandianSwipe'", SwipeRefreshLayout.class);
        target.zhandianLoading = Utils.findRequiredViewAsType(source, R.id.zhandian_loading, "field 'zhandianLoading'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.zhandian_add, "method 'onViewClicked'");
        view7f080470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyZhandianFragment target = this.target;
        // The target is cleared first, so the fragment's later null checks on these fields see
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhandianRecycle = null;
        target.zhandianSwipe = null;
        target.zhandianLoading = null;

        view7f080470.setOnClickListener(null);
        view7f080470 = null;
    }
}
