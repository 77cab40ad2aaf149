/*
 * Wires AddYuangongActivity to its layout: each required view is looked up under the source root
 * and cast into the matching activity field. Nine clickable views get a debouncing listener that
 * passes the clicked view to onViewClicked(View), whose id then chooses the action. The toolbar
 * ids resolve through the imported library R class, while the rest are written against the app's
 * R, so both sets of ids must exist in the inflated layout. unbind() clears the eleven fields,
 * detaches every listener and can succeed only once.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddYuangongActivity_ViewBinding implements Unbinder {
    private AddYuangongActivity target;
    /**
     * These click-target views are kept only so that unbind() can remove their listeners. Six of
     * them have no field in the activity.
     */
    private View zhucexieyiView;
    private View registeroneSubView;
    private View yanzhengmatextView;
    private View finishView;
    private View bangzhuView;
    private View lianxiView;
    private View uploadhuozhuView;
    private View uploadcarView;
    private View yuyingyzmView;

    public AddYuangongActivity_ViewBinding(AddYuangongActivity target) {
        // With no root given, the decor view is used, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public AddYuangongActivity_ViewBinding(final AddYuangongActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout change surfaces at bind time rather than as a null field later.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.registeroneXieyi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registerone_xieyi, "field 'registeroneXieyi'", CheckBox.class);
        // For views that both fill a field and take clicks, the raw view is fetched once, cast for
        // the field and kept untyped for unbind().
        View view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhucexieyi, "field 'zhucexieyi' and method 'onViewClicked'");
        target.zhucexieyi = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhucexieyi, "field 'zhucexieyi'", TextView.class);
        zhucexieyiView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself
        // on the next main-thread pass, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registerone_sub, "field 'registeroneSub' and method 'onViewClicked'");
        target.registeroneSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.registerone_sub, "field 'registeroneSub'", Button.class);
        registeroneSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.registerPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.register_phone, "field 'registerPhone'", EditText.class);
        target.registerYanzhengma = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.register_yanzhengma, "field 'registerYanzhengma'", EditText.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_yanzhengmatext, "field 'registerYanzhengmatext' and method 'onViewClicked'");
        target.registerYanzhengmatext = Utils.castView(view, com.elmetix.wlb_wls.R.id.register_yanzhengmatext, "field 'registerYanzhengmatext'", TextView.class);
        yanzhengmatextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.registeroneYuyinglinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registerone_yuyinglinear, "field 'registeroneYuyinglinear'", LinearLayout.class);
        target.registerLinear1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.register_linear1, "field 'registerLinear1'", LinearLayout.class);
        target.registerLinear2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.register_linear2, "field 'registerLinear2'", LinearLayout.class);
        // The views from here on take clicks only. Their description string names just the method
        // because no field receives them.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.finish, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_botton_bangzhu, "method 'onViewClicked'");
        bangzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_botton_lianxi, "method 'onViewClicked'");
        lianxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_uploadhuozhu, "method 'onViewClicked'");
        uploadhuozhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.register_uploadcar, "method 'onViewClicked'");
        uploadcarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registerone_yuyingyzm, "method 'onViewClicked'");
        yuyingyzmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddYuangongActivity target = this.target;
        // target was nulled by the first call, so calling unbind() again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds references to views after
        // unbinding.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.registeroneXieyi = null;
        target.zhucexieyi = null;
        target.registeroneSub = null;
        target.registerPhone = null;
        target.registerYanzhengma = null;
        target.registerYanzhengmatext = null;
        target.registeroneYuyinglinear = null;
        target.registerLinear1 = null;
        target.registerLinear2 = null;

        // Each listener is removed before its reference is dropped, so these views stop calling
        // back into the activity.
        zhucexieyiView.setOnClickListener(null);
        zhucexieyiView = null;
        registeroneSubView.setOnClickListener(null);
        registeroneSubView = null;
        yanzhengmatextView.setOnClickListener(null);
        yanzhengmatextView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        bangzhuView.setOnClickListener(null);
        bangzhuView = null;
        lianxiView.setOnClickListener(null);
        lianxiView = null;
        uploadhuozhuView.setOnClickListener(null);
        uploadhuozhuView = null;
        uploadcarView.setOnClickListener(null);
        uploadcarView = null;
        yuyingyzmView.setOnClickListener(null);
        yuyingyzmView = null;
    }
}
