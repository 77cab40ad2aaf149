/*
 * Binds CancelOrderActivity's views and click handlers from a root view, and undoes that in
 * unbind. The constructor looks up five optional views, then three required clickable views whose
 * listeners all forward to the same onViewClicked, which tells them apart by view id. The
 * clickable views are kept in private fields so unbind can detach their listeners, so unbind must
 * come after construction and may run only once.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.MyListView;

public final class CancelOrderActivity_ViewBinding implements Unbinder {
    private CancelOrderActivity target;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity layout.
     */
    public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave the field null when the id is absent from the layout, so the
        // activity must null-check these five fields; the toolbar ids come from the picture
        // library's R class, the rest from the app's.
        target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tuikuanListview = Utils.findOptionalViewAsType(source, com.elmetix.wlb_wls.R.id.tuikuan_listview, "field 'tuikuanListview'", MyListView.class);
        target.tuikuanQitaedit = Utils.findOptionalViewAsType(source, com.elmetix.wlb_wls.R.id.tuikuan_qitaedit, "field 'tuikuanQitaedit'", EditText.class);
        target.tuikuanQitaeditlinear = Utils.findOptionalViewAsType(source, com.elmetix.wlb_wls.R.id.tuikuan_qitaeditlinear, "field 'tuikuanQitaeditlinear'", LinearLayout.class);
        // A required lookup throws when the id is missing, naming the bound method in the error;
        // the same view is then cast and stored as tuikuanSub.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tuikuan_sub, "method 'onViewClicked'");
        target.tuikuanSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.tuikuan_sub, "field 'tuikuanSub'", TextView.class);
        // Kept so unbind can remove this listener later.
        subView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.otherLine, "method 'onViewClicked'");
        otherLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CancelOrderActivity target = this.target;
        // Nulling this.target before anything else makes a second unbind throw instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tuikuanListview = null;
        target.tuikuanQitaedit = null;
        target.tuikuanQitaeditlinear = null;
        target.tuikuanSub = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        subView.setOnClickListener(null);
        subView = null;
        backView.setOnClickListener(null);
        backView = null;
        otherLineView.setOnClickListener(null);
        otherLineView = null;
    }

    private View subView;
    private View backView;
    private View otherLineView;
}
