/*
 * Binds an OrderZengpiaoActivity to its layout. The constructor finds each required view under a
 * root view and assigns the toolbar title, edit view, six text fields, loading layout and submit
 * view to the activity's fields. Clicks on the edit, submit and close views go to the activity's
 * onViewClicked through debounced listeners, and those three views are kept here so unbind can
 * remove their listeners. unbind clears the activity's fields and these views, and works only once
 * per instance.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class OrderZengpiaoActivity_ViewBinding implements Unbinder {
    private OrderZengpiaoActivity target;

    private View toolbarBianjiView;
    private View zengpiaoSubmitView;
    private View closeView;

    public OrderZengpiaoActivity_ViewBinding(OrderZengpiaoActivity target) {
        // Uses the decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public OrderZengpiaoActivity_ViewBinding(final OrderZengpiaoActivity target, View source) {
        this.target = target;
        // A missing id throws at once with the quoted description in the message, so a layout
        // mismatch fails during binding.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
        // castView checks that the view already found is a TextView and fails with the field name
        // if it is not; the same view then receives the click listener.
        target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
        toolbarBianjiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zengpiaoCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_companyname, "field 'zengpiaoCompanyname'", EditText.class);
        target.zengpiaoShuino = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_shuino, "field 'zengpiaoShuino'", EditText.class);
        target.zengpiaoAddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_address, "field 'zengpiaoAddress'", EditText.class);
        target.zengpiaoPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_phone, "field 'zengpiaoPhone'", EditText.class);
        target.zengpiaoBank = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_bank, "field 'zengpiaoBank'", EditText.class);
        target.zengpiaoBankno = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zengpiao_bankno, "field 'zengpiaoBankno'", EditText.class);
        target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zengpiao_submit, "field 'zengpiaoSubmit' and method 'onViewClicked'");
        target.zengpiaoSubmit = Utils.castView(view, com.elmetix.wlb_wls.R.id.zengpiao_submit, "field 'zengpiaoSubmit'", TextView.class);
        zengpiaoSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Close has no field on the activity, only the click handler, so its view is held only by
        // this binding.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_close, "method 'onViewClicked'");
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
        OrderZengpiaoActivity target = this.target;
        // Clearing target first makes any second unbind throw rather than run again.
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

        // The views keep the anonymous listeners, which capture the activity, until these calls
        // remove them after the fields are nulled.
        toolbarBianjiView.setOnClickListener(null);
        toolbarBianjiView = null;
        zengpiaoSubmitView.setOnClickListener(null);
        zengpiaoSubmitView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
