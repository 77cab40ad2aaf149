/*
 * Wires ZhidinActivity's views into its fields and sends clicks from four of them (close, send,
 * back, search) to its onViewClicked. The constructor looks up each view by id under a root view
 * and fails at once if a view is missing or has the wrong type. It keeps each clickable view so
 * unbind can detach its listener. unbind may run only once, after which the activity's view fields
 * are null.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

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

public class ZhidinActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which is how a repeated unbind is detected.
     */
    private ZhidinActivity target;

    /**
     * Each stored view exists only so unbind can remove the listener placed on it.
     */
    private View zhidinCloseView;
    private View zhidinSendView;
    private View backView;
    private View zhidinSearchView;

    public ZhidinActivity_ViewBinding(ZhidinActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ZhidinActivity_ViewBinding(final ZhidinActivity target, View source) {
        this.target = target;

        // toolbar_title and toolbar resolve through the imported R, while the remaining ids use
        // the app's own R.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.zhidinEdit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhidin_edit, "field 'zhidinEdit'", EditText.class);
        View view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhidin_close, "field 'zhidinClose' and method 'onViewClicked'");
        target.zhidinClose = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhidin_close, "field 'zhidinClose'", ImageView.class);
        zhidinCloseView = view;
        // The debouncing listener stops a quick double tap from calling onViewClicked twice, and
        // the handler tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhidinRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhidin_recycle, "field 'zhidinRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhidin_send, "field 'zhidinSend' and method 'onViewClicked'");
        target.zhidinSend = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhidin_send, "field 'zhidinSend'", TextView.class);
        zhidinSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // back and zhidin_search get only click handlers and no fields, so only their views are
        // kept.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhidin_search, "method 'onViewClicked'");
        zhidinSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhidinActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity has no field for back or zhidin_search, so those two are only detached
        // below.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.zhidinEdit = null;
        target.zhidinClose = null;
        target.zhidinRecycle = null;
        target.zhidinSend = null;

        // Removing the listeners means the views no longer reach the activity through the
        // anonymous classes.
        zhidinCloseView.setOnClickListener(null);
        zhidinCloseView = null;
        zhidinSendView.setOnClickListener(null);
        zhidinSendView = null;
        backView.setOnClickListener(null);
        backView = null;
        zhidinSearchView.setOnClickListener(null);
        zhidinSearchView = null;
    }
}
