/*
 * Sets the fragment's list, swipe-refresh layout and loading layout from the given view, and fails
 * if any id is missing or has the wrong type. Unbind nulls all three fields and throws if it is
 * called a second time.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class YouhuiquanHistoryFragment_ViewBinding implements Unbinder {
    private YouhuiquanHistoryFragment target;

    public YouhuiquanHistoryFragment_ViewBinding(YouhuiquanHistoryFragment target, View source) {
        this.target = target;

        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        YouhuiquanHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeated call reaches the throw above
        // instead of running again.
        this.target = null;

        target.recycle = null;
        target.swipe = null;
        target.loadinglayout = null;
    }
}
