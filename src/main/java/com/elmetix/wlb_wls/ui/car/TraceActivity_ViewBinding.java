/*
 * Binds the views and click handler that TraceActivity declares with annotations, and releases
 * them on unbind. The one-argument constructor looks up views under the activity's decor view,
 * while the two-argument one accepts any root. Each lookup must find a view of the stated type,
 * and a debouncing listener sends clicks on the back button to the no-argument onViewClicked.
 * unbind sets the three fields to null and detaches the listener; a second call throws.
 */
package com.elmetix.wlb_wls.ui.car;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.luck.picture.lib.R;

public class TraceActivity_ViewBinding implements Unbinder {
    private TraceActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    private View view7f090b16;

    public TraceActivity_ViewBinding(TraceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TraceActivity_ViewBinding(final TraceActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.bmapView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bmapView, "field 'bmapView'", MapView.class);
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
        view7f090b16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TraceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.bmapView = null;

        view7f090b16.setOnClickListener(null);
        view7f090b16 = null;
    }
}
