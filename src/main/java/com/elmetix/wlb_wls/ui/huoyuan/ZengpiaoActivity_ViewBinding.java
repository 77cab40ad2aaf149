/*
 * Wires the views of ZengpiaoActivity's layout into the activity's fields and sends clicks from
 * three of them to its onViewClicked. The constructor looks up each view by id under a root view,
 * and the lookup fails at once if a view is missing or has the wrong type. It keeps the three
 * clickable views so unbind can later detach their listeners. unbind may run only once; it clears
 * the activity's view fields and removes the listeners so the views stop holding the activity.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class ZengpiaoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which is how a second unbind call is detected.
     */
    private ZengpiaoActivity target;

    /**
     * Kept only so unbind can remove the click listener that the constructor installs on it.
     */
    private View toolbarBianjiView;
    private View zengpiaoSubmitView;
    private View backView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public ZengpiaoActivity_ViewBinding(ZengpiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZengpiaoActivity_ViewBinding(final ZengpiaoActivity target, View source) {
        this.target = target;

        // toolbar_title resolves through the R class imported at the top, while every other id
        // here uses the app's own R.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View view;
        // The description names both the field and the method, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
        target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
        toolbarBianjiView = view;
        // The debouncing listener keeps a quick double tap from running onViewClicked twice, and
        // the handler tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zengpiaoCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_companyname, "field 'zengpiaoCompanyname'", EditText.class);
        target.zengpiaoShuino = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_shuino, "field 'zengpiaoShuino'", EditText.class);
        target.zengpiaoAddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_address, "field 'zengpiaoAddress'", EditText.class);
        target.zengpiaoPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_phone, "field 'zengpiaoPhone'", EditText.class);
        target.zengpiaoBank = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_bank, "field 'zengpiaoBank'", EditText.class);
        target.zengpiaoBankno = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_bankno, "field 'zengpiaoBankno'", EditText.class);
        target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.info_loadingLayout, "field 'loadinglayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zengpiao_submit, "field 'zengpiaoSubmit' and method 'onViewClicked'");
        target.zengpiaoSubmit = Utils.castView(view, com.elmetix.wlb_wls.R.id.zengpiao_submit, "field 'zengpiaoSubmit'", TextView.class);
        zengpiaoSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // toolbar_back gets only a click handler and no field, so only its view is stored.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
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
        ZengpiaoActivity target = this.target;
        // A repeated call throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarBianji = null;
        target.zengpiaoCompanyname = null;
        target.zengpiaoShuino = null;
        target.zengpiaoAddress = null;
        target.zengpiaoPhone = null;
        target.zengpiaoBank = null;
        target.zengpiaoBankno = null;
        target.loadinglayout = null;
        target.zengpiaoSubmit = null;

        // Removing the listeners breaks the path from each view back to the activity through the
        // anonymous classes.
        toolbarBianjiView.setOnClickListener(null);
        toolbarBianjiView = null;
        zengpiaoSubmitView.setOnClickListener(null);
        zengpiaoSubmitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
