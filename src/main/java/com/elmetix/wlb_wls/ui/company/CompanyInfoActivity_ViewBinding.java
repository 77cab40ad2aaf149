/*
 * Connects CompanyInfoActivity's fields to the views of its window and sends clicks on the edit
 * and back views to the activity's onViewClicked, passing the clicked view. The constructor finds
 * each required view, casts it and stores it in the activity. For the two clickable views it
 * attaches a debouncing listener and keeps the view in its own field. unbind then undoes all of
 * this once; a second call throws IllegalStateException.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
    private CompanyInfoActivity target;

    /**
     * Edit view from the toolbar, kept only so unbind can detach its click listener.
     */
    private View view7f080329;

    /**
     * Back view, kept for the same reason; the activity has no field for it.
     */
    private View view7f080328;

    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Looked up untyped first because the same view both fills a field and receives a
        // listener; castView then checks its type.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
        target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
        view7f080329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhuanxianitemPagersliding = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhuanxianitem_pagersliding, "field 'zhuanxianitemPagersliding'", TabLayout.class);
        target.zhuanxianitemViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhuanxianitem_viewpager, "field 'zhuanxianitemViewpager'", ViewPager.class);
        // Only a listener is bound here, so no cast is needed.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
        view7f080328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyInfoActivity target = this.target;
        // The target is cleared before the fields, so any later call reaches this check and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarBianji = null;
        target.zhuanxianitemPagersliding = null;
        target.zhuanxianitemViewpager = null;

        view7f080329.setOnClickListener(null);
        view7f080329 = null;
        view7f080328.setOnClickListener(null);
        view7f080328 = null;
    }
}
