/*
 * Binds XiaofeiFragment's loading layout from the fragment's root view and clears it in unbind,
 * which throws if called again after the target has been cleared.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class XiaofeiFragment_ViewBinding implements Unbinder {
    private XiaofeiFragment target;

    /**
     * Only a source-view constructor exists, since a fragment has no window of its own to search
     * by default.
     */
    public XiaofeiFragment_ViewBinding(XiaofeiFragment target, View source) {
        this.target = target;

        target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        XiaofeiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field keeps the fragment from holding the old view after its view is
        // destroyed.
        target.loadinglayout = null;
    }
}
