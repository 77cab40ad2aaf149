/*
 * Binds a TixianItemActivity's toolbar title, toolbar and loading layout from a source view. It
 * hooks the back image to onViewClicked through a debounced listener. unbind clears those fields
 * and the listener, and it throws if called a second time.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class TixianItemActivity_ViewBinding implements Unbinder {
    private TixianItemActivity target;

    /**
     * Back image view, retained only so that unbind can detach its listener.
     */
    private View view7f090b16;

    public TixianItemActivity_ViewBinding(TixianItemActivity target) {
        // With no source given, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public TixianItemActivity_ViewBinding(final TixianItemActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Throws at bind time if the layout has no LoadingLayout under this id.
        target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_backImg, "method 'onViewClicked'");
        view7f090b16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TixianItemActivity target = this.target;
        // The cleared target marks the binding as spent, so a repeated unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.loadinglayout = null;

        // Detaching the listener releases the captured activity reference held by the anonymous
        // class.
        view7f090b16.setOnClickListener(null);
        view7f090b16 = null;
    }
}
