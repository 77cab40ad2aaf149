/*
 * Connects CompanyLineFragment's list, swipe layout and loading layout fields to the views of its
 * inflated layout and sends add-button clicks to onViewClicked. The view is stored in its own
 * field for unbind.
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

public class CompanyLineFragment_ViewBinding implements Unbinder {
    private CompanyLineFragment target;

    /**
     * Add button, kept only so unbind can remove its listener.
     */
    private View view7f0801f7;

    public CompanyLineFragment_ViewBinding(final CompanyLineFragment target, View source) {
        this.target = target;

        View view;
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.addline, "method 'onViewClicked'");
        view7f0801f7 = view;
        // The debouncing listener filters out rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyLineFragment target = this.target;
        // After the first unbind the target is null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what the fragment's response handlers later see through
        // getView() and its bindings.
        target.recycle = null;
        target.swipe = null;
        target.loadinglayout = null;

        view7f0801f7.setOnClickListener(null);
        view7f0801f7 = null;
    }
}
