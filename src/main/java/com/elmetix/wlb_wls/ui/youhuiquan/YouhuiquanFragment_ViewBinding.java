/*
 * Connects the fragment's annotated view fields to views found in the inflated layout, routes
 * clicks on four views to onViewClicked, and undoes all of it on unbind. The constructor looks
 * each id up in source. Required lookups fail fast when an id is missing, and the quoted
 * description names the field or method in the error. Each clickable view is also kept in a
 * private field here, because unbind must reach it to detach its listener after the fragment's
 * fields are cleared. Each instance binds once in its constructor, and unbind may run only once.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class YouhuiquanFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value afterwards marks this binding as already released.
     */
    private YouhuiquanFragment target;
    private View viewHongbaoGuize2;
    private View viewHongbaoHistory2;
    private View viewEmptyText;
    private View viewEmptyImg;

    public YouhuiquanFragment_ViewBinding(YouhuiquanFragment target, View source) {
        this.target = target;

        target.toolbarLinear = Utils.findRequiredViewAsType(source, R.id.toolbar_linear, "field 'toolbarLinear'", LinearLayout.class);
        target.hongbaoRecycle = Utils.findRequiredViewAsType(source, R.id.hongbao_recycle, "field 'hongbaoRecycle'", SwipeMenuRecyclerView.class);
        // The local view is reused for each click target, so the same found view feeds the
        // fragment field, the private field and the listener.
        View view = Utils.findRequiredView(source, R.id.hongbao_history2, "field 'hongbaoHistory2' and method 'onViewClicked'");
        target.hongbaoHistory2 = Utils.castView(view, R.id.hongbao_history2, "field 'hongbaoHistory2'", TextView.class);
        viewHongbaoHistory2 = view;
        // The debouncing listener suppresses repeated clicks in quick succession before forwarding
        // to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hongbao_guize2, "field 'hongbaoGuize2' and method 'onViewClicked'");
        target.hongbaoGuize2 = Utils.castView(view, R.id.hongbao_guize2, "field 'hongbaoGuize2'", TextView.class);
        viewHongbaoGuize2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hongbaoEmptylinear = Utils.findRequiredViewAsType(source, R.id.hongbao_emptylinear, "field 'hongbaoEmptylinear'", LinearLayout.class);
        target.hongbaoSwipe = Utils.findRequiredViewAsType(source, R.id.hongbao_swipe, "field 'hongbaoSwipe'", SwipeRefreshLayout.class);
        target.hongbaoLoadinglayout = Utils.findRequiredViewAsType(source, R.id.hongbao_loadinglayout, "field 'hongbaoLoadinglayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyText' and method 'onViewClicked'");
        target.emptyText = Utils.castView(view, R.id.empty_text, "field 'emptyText'", TextView.class);
        viewEmptyText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // empty_img has no field in the fragment, so it is only stored here for unbind to detach.
        viewEmptyImg = Utils.findRequiredView(source, R.id.empty_img, "method 'onViewClicked'");
        viewEmptyImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YouhuiquanFragment target = this.target;
        // A second unbind throws instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLinear = null;
        target.hongbaoRecycle = null;
        target.hongbaoHistory2 = null;
        target.hongbaoGuize2 = null;
        target.hongbaoEmptylinear = null;
        target.hongbaoSwipe = null;
        target.hongbaoLoadinglayout = null;
        target.emptyText = null;

        // Listeners are detached so these views no longer hold anonymous classes that reference
        // the fragment.
        viewHongbaoHistory2.setOnClickListener(null);
        viewHongbaoHistory2 = null;
        viewHongbaoGuize2.setOnClickListener(null);
        viewHongbaoGuize2 = null;
        viewEmptyText.setOnClickListener(null);
        viewEmptyText = null;
        viewEmptyImg.setOnClickListener(null);
        viewEmptyImg = null;
    }
}
