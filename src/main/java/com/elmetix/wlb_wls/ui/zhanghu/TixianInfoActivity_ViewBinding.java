/*
 * Wires a TixianInfoActivity to its layout. The constructor looks up each required view in a
 * source view and stores it in the activity's fields. It then attaches a debounced click listener
 * to the back image that calls onViewClicked. unbind reverses this by clearing the fields and the
 * listener, and it can succeed only once, because the stored target doubles as the flag showing
 * whether the binding is still live.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TixianInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private TixianInfoActivity target;

    /**
     * Back image view, kept so that unbind can remove the click listener attached to it.
     */
    private View view7f090b16;

    public TixianInfoActivity_ViewBinding(TixianInfoActivity target) {
        // Binds against the window's decor view, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public TixianInfoActivity_ViewBinding(final TixianInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type, so a layout mismatch shows up at bind time rather than as a later
        // null.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tixianinfoMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixianinfo_money, "field 'tixianinfoMoney'", TextView.class);
        target.tixianinfoLiushui = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixianinfo_liushui, "field 'tixianinfoLiushui'", TextView.class);
        target.tixianinfoType = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixianinfo_type, "field 'tixianinfoType'", TextView.class);
        target.tixianinfoUser = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixianinfo_user, "field 'tixianinfoUser'", TextView.class);
        target.tixianinfoDate = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixianinfo_date, "field 'tixianinfoDate'", TextView.class);
        target.tixianinfoStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixianinfo_status, "field 'tixianinfoStatus'", TextView.class);
        target.tixianinfoFail = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixianinfo_fail, "field 'tixianinfoFail'", TextView.class);
        target.tixianinfoFailRela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixianinfo_fail_rela, "field 'tixianinfoFailRela'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_backImg, "method 'onViewClicked'");
        view7f090b16 = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so rapid taps on back reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TixianInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tixianinfoMoney = null;
        target.tixianinfoLiushui = null;
        target.tixianinfoType = null;
        target.tixianinfoUser = null;
        target.tixianinfoDate = null;
        target.tixianinfoStatus = null;
        target.tixianinfoFail = null;
        target.tixianinfoFailRela = null;

        // Removing the listener drops the anonymous class's reference to the activity it captured.
        view7f090b16.setOnClickListener(null);
        view7f090b16 = null;
    }
}
