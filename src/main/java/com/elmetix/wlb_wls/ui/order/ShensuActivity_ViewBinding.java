/*
 * Binds ShensuActivity's views and click handlers. The constructors look up each required view in
 * a root (the window's decor view by default), store it in the activity's field, and route clicks
 * on the back, call and submit views to onViewClicked. unbind reverses this once, nulling the
 * fields and detaching the listeners.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ShensuActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    private ShensuActivity target;

    /**
     * Clickable views are kept so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewCall;
    private View viewSubmit;

    public ShensuActivity_ViewBinding(ShensuActivity target) {
        // The default root is the decor view, so this needs the layout already set, as onCreate
        // does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public ShensuActivity_ViewBinding(final ShensuActivity target, View source) {
        this.target = target;

        View view;
        // Toolbar ids come from the imported picture library R and the rest from the app's R,
        // matching the activity's @BindView ids. Each lookup throws if the view is missing or of
        // the wrong type, naming the field in the message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fysinfoHead = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_head, "field 'fysinfoHead'", ImageView.class);
        target.fysinfoName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_name, "field 'fysinfoName'", TextView.class);
        target.fysinfoCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_companyname, "field 'fysinfoCompanyname'", TextView.class);
        target.fankuiContent = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fankui_content, "field 'fankuiContent'", EditText.class);
        target.shensuRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.shensu_recyclerview, "field 'shensuRecyclerview'", RecyclerView.class);
        target.toolbarBianji = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.backView, "method 'onViewClicked'");
        viewBack = view;
        // The debouncing listener ignores clicks that arrive while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_calllinear, "method 'onViewClicked'");
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.shensu_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShensuActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.fysinfoHead = null;
        target.fysinfoName = null;
        target.fysinfoCompanyname = null;
        target.fankuiContent = null;
        target.shensuRecyclerview = null;
        target.toolbarBianji = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
