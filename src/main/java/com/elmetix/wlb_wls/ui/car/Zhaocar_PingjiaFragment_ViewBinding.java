/*
 * Binds the comment fragment's list and comment link to its fields, and forwards debounced clicks
 * on the link to the fragment's no-argument onViewClicked. The link view is kept in a field so
 * unbind can remove its listener. unbind clears both fields and throws if the binding was already
 * cleared.
 */
package com.elmetix.wlb_wls.ui.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.MyListView;

public class Zhaocar_PingjiaFragment_ViewBinding implements Unbinder {
    private Zhaocar_PingjiaFragment target;

    private View pinglunClickView;

    public Zhaocar_PingjiaFragment_ViewBinding(final Zhaocar_PingjiaFragment target, View source) {
        this.target = target;

        target.zhaocarinfoListview = Utils.findRequiredViewAsType(source, R.id.zhaocarinfo_listview, "field 'zhaocarinfoListview'", MyListView.class);
        View view = Utils.findRequiredView(source, R.id.zhaocarinfo_pinglun, "field 'zhaocarinfoPinglun' and method 'onViewClicked'");
        target.zhaocarinfoPinglun = Utils.castView(view, R.id.zhaocarinfo_pinglun, "field 'zhaocarinfoPinglun'", TextView.class);
        pinglunClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        Zhaocar_PingjiaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhaocarinfoListview = null;
        target.zhaocarinfoPinglun = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        pinglunClickView.setOnClickListener(null);
        pinglunClickView = null;
    }
}
