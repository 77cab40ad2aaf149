/*
 * Binds UpdatePassActivity by looking up the title, the toolbar and three password EditTexts.
 * Clicks on both the back image and the update button go to the same onViewClicked(View), which
 * receives the clicked view so the activity can tell them apart by id. unbind nulls the fields,
 * detaches both listeners and can run only once.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class UpdatePassActivity_ViewBinding implements Unbinder {
    private UpdatePassActivity target;

    /**
     * Back image and update button are each kept in their own field so that unbind can clear both
     * listeners.
     */
    private View view7f090b16;
    private View view7f090ba3;

    public UpdatePassActivity_ViewBinding(UpdatePassActivity target) {
        // Defaults the search root to the window's decor view, covering the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePassActivity_ViewBinding(final UpdatePassActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Each EditText lookup throws at bind time if its id is missing or is not an EditText.
        target.updateOldpass = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.update_oldpass, "field 'updateOldpass'", EditText.class);
        target.updateNewpass1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.update_newpass1, "field 'updateNewpass1'", EditText.class);
        target.updateNewpass2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.update_newpass2, "field 'updateNewpass2'", EditText.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_backImg, "method 'onViewClicked'");
        view7f090b16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded because the activity switches on its id.
                target.onViewClicked(p0);
            }
        });
        // The local variable is reused, and the back image was stored in its own field before this
        // reassignment, so both views can still be unbound.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.update_update_btn, "method 'onViewClicked'");
        view7f090ba3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePassActivity target = this.target;
        // Guards against a repeated unbind by treating the cleared target as already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.updateOldpass = null;
        target.updateNewpass1 = null;
        target.updateNewpass2 = null;

        view7f090b16.setOnClickListener(null);
        view7f090b16 = null;
        // Both listeners must be removed, since each anonymous listener holds the activity.
        view7f090ba3.setOnClickListener(null);
        view7f090ba3 = null;
    }
}
