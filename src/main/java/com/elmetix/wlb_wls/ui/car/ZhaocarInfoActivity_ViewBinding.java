/*
 * Binds the views of a vehicle info activity's layout to the activity's fields, and routes clicks
 * on eight views to the activity's single onViewClicked handler, which receives the clicked view
 * so it can tell them apart. The constructor looks up each view in the source tree, checks its
 * type and assigns it to the target. Where a click is wanted, it also attaches a debounced
 * listener. The views carrying listeners are kept in fields only so that unbind can detach them
 * later. unbind releases every field and listener, and a second call throws.
 */
package com.elmetix.wlb_wls.ui.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class ZhaocarInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, held until unbind; null here is how a repeated unbind is detected.
     */
    private ZhaocarInfoActivity target;

    /**
     * Views given click listeners. toolbar_back, tracerela, dinwei and call have no field on the
     * activity, so these fields are the only references to them that unbind can use.
     */
    private View headimageClickView;
    private View xianluClickView;
    private View pingjiaClickView;
    private View shoucangClickView;
    private View clickView1;
    private View tracerelaClickView;
    private View dinweiClickView;
    private View callClickView;

    public ZhaocarInfoActivity_ViewBinding(ZhaocarInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ZhaocarInfoActivity_ViewBinding(final ZhaocarInfoActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has a
        // different type; the quoted text names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.huozhuinfoRegisterdate = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_registerdate, "field 'huozhuinfoRegisterdate'", TextView.class);
        // One local is reused for every view that needs both a field and a listener, or only a
        // listener.
        View view;
        // The view is found once and then cast, so the same instance ends up in the activity field
        // and carries the listener.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_headimage, "field 'zhaocarinfoHeadimage' and method 'onViewClicked'");
        target.zhaocarinfoHeadimage = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaocarinfo_headimage, "field 'zhaocarinfoHeadimage'", ImageView.class);
        headimageClickView = view;
        // ButterKnife's debouncing listener ignores further clicks that arrive before the current
        // one has been handled, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view through, and the activity distinguishes
                // the eight sources by it.
                target.onViewClicked(p0);
            }
        });
        target.zhaocarinfoName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_name, "field 'zhaocarinfoName'", TextView.class);
        target.zhaocarinfoChepai = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_chepai, "field 'zhaocarinfoChepai'", TextView.class);
        target.zhaocarinfoRzShiming = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_rz_shiming, "field 'zhaocarinfoRzShiming'", RadioButton.class);
        target.zhaocarinfoRzCar = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_rz_car, "field 'zhaocarinfoRzCar'", RadioButton.class);
        target.zhaocarinfoJuli = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_juli, "field 'zhaocarinfoJuli'", TextView.class);
        target.zhaocarinfoTracetime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_tracetime, "field 'zhaocarinfoTracetime'", TextView.class);
        target.zhaocarinfoTraceaddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_traceaddress, "field 'zhaocarinfoTraceaddress'", TextView.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_xianlu, "field 'zhaocarinfoXianlu' and method 'onViewClicked'");
        target.zhaocarinfoXianlu = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaocarinfo_xianlu, "field 'zhaocarinfoXianlu'", TextView.class);
        xianluClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_pingjia, "field 'zhaocarinfoPingjia' and method 'onViewClicked'");
        target.zhaocarinfoPingjia = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaocarinfo_pingjia, "field 'zhaocarinfoPingjia'", TextView.class);
        pingjiaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhaocarinfoViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_viewpager, "field 'zhaocarinfoViewpager'", AutoHeightViewPager.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_shoucang, "field 'zhaocarinfoShoucang' and method 'onViewClicked'");
        target.zhaocarinfoShoucang = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaocarinfo_shoucang, "field 'zhaocarinfoShoucang'", TextView.class);
        shoucangClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhaocarinfoLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_loading, "field 'zhaocarinfoLoading'", LoadingLayout.class);
        // The back button only needs a click handler, so no field is assigned and its view is kept
        // in clickView1 for unbind.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
        clickView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_tracerela, "method 'onViewClicked'");
        tracerelaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_dinwei, "method 'onViewClicked'");
        dinweiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaocarinfo_call, "method 'onViewClicked'");
        callClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhaocarInfoActivity target = this.target;
        // A second unbind, or one on an already cleared binding, fails here before anything else
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above catches any later call.
        this.target = null;

        // Nulling the fields lets the activity stop referring to views of a layout that may be
        // discarded.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.huozhuinfoRegisterdate = null;
        target.zhaocarinfoHeadimage = null;
        target.zhaocarinfoName = null;
        target.zhaocarinfoChepai = null;
        target.zhaocarinfoRzShiming = null;
        target.zhaocarinfoRzCar = null;
        target.zhaocarinfoJuli = null;
        target.zhaocarinfoTracetime = null;
        target.zhaocarinfoTraceaddress = null;
        target.zhaocarinfoXianlu = null;
        target.zhaocarinfoPingjia = null;
        target.zhaocarinfoViewpager = null;
        target.zhaocarinfoShoucang = null;
        target.zhaocarinfoLoading = null;

        // Each anonymous listener captures the activity, so removing them breaks the link from the
        // views back to it.
        headimageClickView.setOnClickListener(null);
        headimageClickView = null;
        xianluClickView.setOnClickListener(null);
        xianluClickView = null;
        pingjiaClickView.setOnClickListener(null);
        pingjiaClickView = null;
        shoucangClickView.setOnClickListener(null);
        shoucangClickView = null;
        clickView1.setOnClickListener(null);
        clickView1 = null;
        tracerelaClickView.setOnClickListener(null);
        tracerelaClickView = null;
        dinweiClickView.setOnClickListener(null);
        dinweiClickView = null;
        callClickView.setOnClickListener(null);
        callClickView = null;
    }
}
