/*
 * Binds a HuidanMuiltInfoActivity to its layout. The constructor looks up each required view under
 * a root view and stores it in the activity's fields. Clicks on the edit and back views go to the
 * activity's single onViewClicked handler through debounced listeners, and those two views are
 * also kept here so unbind can detach their listeners. unbind nulls everything and may run only
 * once per instance; a second call throws.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class HuidanMuiltInfoActivity_ViewBinding implements Unbinder {
    private HuidanMuiltInfoActivity target;

    private View toolbarBianjiView;
    private View closeView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window.
     */
    public HuidanMuiltInfoActivity_ViewBinding(HuidanMuiltInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuidanMuiltInfoActivity_ViewBinding(final HuidanMuiltInfoActivity target, View source) {
        this.target = target;
        // Each required lookup throws, naming the quoted field, if the id is absent, so a layout
        // missing any of these views fails at bind time rather than later.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.huidanmuiltRecycler = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huidanmuilt_recycler, "field 'huidanmuiltRecycler'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huidanmuilt_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
        target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
        toolbarBianjiView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back has no field on the activity. Its View is kept here only so unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before anything else, so the null check makes a second unbind
        // throw instead of touching the views again.
        HuidanMuiltInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.huidanmuiltRecycler = null;
        target.loadingLayout = null;
        target.toolbar = null;
        target.toolbarBianji = null;

        // Detaching the listeners drops the anonymous classes, which capture the activity, from
        // the views.
        toolbarBianjiView.setOnClickListener(null);
        toolbarBianjiView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
