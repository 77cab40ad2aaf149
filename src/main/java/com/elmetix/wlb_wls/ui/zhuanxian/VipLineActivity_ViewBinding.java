/*
 * Binds VipLineActivity's toolbar, title, refresh layout, list and state layout fields, and routes
 * clicks on backView to onViewClicked, using ButterKnife. The one-argument constructor searches
 * the activity's window decor view, so it must run after setContentView. The toolbar ids come from
 * the imported picture-library R, and the other ids from the app's R by full name. unbind clears
 * the five fields and the back listener, and may run only once.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class VipLineActivity_ViewBinding implements Unbinder {
    private VipLineActivity target;

    /**
     * The back view has no field in the activity, so only this object keeps it, for unbind.
     */
    private View backView;

    public VipLineActivity_ViewBinding(VipLineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipLineActivity_ViewBinding(final VipLineActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.carditem_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.carditemRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.carditem_recycle, "field 'carditemRecycle'", SwipeMenuRecyclerView.class);
        target.carditemLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.carditem_loading, "field 'carditemLoading'", LoadingLayout.class);
        // The quoted string names only the handler in a lookup failure, since no field receives
        // this view.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.backView, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipLineActivity target = this.target;
        // target is cleared before the views, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.swipeRefreshLayout = null;
        target.carditemRecycle = null;
        target.carditemLoading = null;

        // Detaches the back listener so a click after unbind cannot reach the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
