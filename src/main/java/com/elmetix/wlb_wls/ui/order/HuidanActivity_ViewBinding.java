/*
 * Binds HuidanActivity's title, image grid and note field as required views and routes the back
 * and submit clicks to onViewClicked; unbind nulls those fields and detaches both listeners, and
 * may run only once.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class HuidanActivity_ViewBinding implements Unbinder {
    private HuidanActivity target;

    public HuidanActivity_ViewBinding(HuidanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuidanActivity_ViewBinding(final HuidanActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required, so a layout missing any of these ids throws during
        // binding; the title id comes from the picture library's R class.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.huidanRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huidan_recyclerview, "field 'huidanRecyclerview'", RecyclerView.class);
        target.huidanBeizhu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huidan_beizhu, "field 'huidanBeizhu'", EditText.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.iv_back, "method 'onViewClicked'");
        // Stored so unbind can remove the listener.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huidan_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the activity's fields be cleared after this.target is nulled, and
        // that early null makes a repeat call throw.
        HuidanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.huidanRecyclerview = null;
        target.huidanBeizhu = null;

        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

    private View backView;
    private View submitView;
}
