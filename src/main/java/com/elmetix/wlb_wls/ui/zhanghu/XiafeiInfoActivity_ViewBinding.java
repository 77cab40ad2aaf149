/*
 * Binds XiafeiInfoActivity by looking up its title, toolbar, eight record text and row views from
 * a source view. It attaches a debounced listener on the back image that calls onViewClicked.
 * unbind nulls every bound field and removes the listener, and a second call throws because the
 * target has already been cleared.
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

public class XiafeiInfoActivity_ViewBinding implements Unbinder {
    private XiafeiInfoActivity target;

    /**
     * Back image view, held so that unbind can detach its listener.
     */
    private View view7f090b16;

    public XiafeiInfoActivity_ViewBinding(XiafeiInfoActivity target) {
        // The one-argument form searches the window's decor view, so all views in the activity
        // layout are reachable.
        this(target, target.getWindow().getDecorView());
    }

    public XiafeiInfoActivity_ViewBinding(final XiafeiInfoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.xiaofeiInfoMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofei_info_money, "field 'xiaofeiInfoMoney'", TextView.class);
        target.xiaofeiInfoFangshi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofei_info_fangshi, "field 'xiaofeiInfoFangshi'", TextView.class);
        // Easy to confuse: xiaofei_info_type goes to xiaofeiInfoTuikuanType, while
        // xiaofeiinfo_type on the next line goes to xiaofei_type.
        target.xiaofeiInfoTuikuanType = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofei_info_type, "field 'xiaofeiInfoTuikuanType'", TextView.class);
        target.xiaofei_type = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofeiinfo_type, "field 'xiaofei_type'", TextView.class);
        target.xiaofeiinfoPaytext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofeiinfo_paytext, "field 'xiaofeiinfoPaytext'", TextView.class);
        target.xiaofeiTuikuanrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofeiinfo_tuikuanrela, "field 'xiaofeiTuikuanrela'", RelativeLayout.class);
        target.xiaofeiinfoPpayrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofeiinfo_payrela, "field 'xiaofeiinfoPpayrela'", RelativeLayout.class);
        // Looked up last although declared third; each lookup is independent, so the order of
        // these assignments does not matter.
        target.xiaofeiInfoTime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaofei_info_time, "field 'xiaofeiInfoTime'", TextView.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_backImg, "method 'onViewClicked'");
        view7f090b16 = view;
        // Debouncing stops a burst of taps from calling onViewClicked more than once before the
        // first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        XiafeiInfoActivity target = this.target;
        // The cleared target signals that unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.xiaofeiInfoMoney = null;
        target.xiaofeiInfoFangshi = null;
        target.xiaofeiInfoTuikuanType = null;
        target.xiaofei_type = null;
        target.xiaofeiinfoPaytext = null;
        target.xiaofeiTuikuanrela = null;
        target.xiaofeiinfoPpayrela = null;
        target.xiaofeiInfoTime = null;

        // Removing the listener frees the reference to the activity captured by the anonymous
        // class.
        view7f090b16.setOnClickListener(null);
        view7f090b16 = null;
    }
}
