/*
 * Fills the view fields of an AddressMangerActivity and sends clicks on two of its views to
 * onViewClicked. The constructor looks up each view by id in the source view, checks its type, and
 * assigns it to the matching field on the target. It also attaches debouncing listeners to
 * toolbar_bianji and to the view with id 2131299094. unbind nulls those fields, removes both
 * listeners and works only once; a second call throws IllegalStateException.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddressMangerActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, which uses null to detect a repeated call.
     */
    private AddressMangerActivity target;

    private View  view2131299094;

    private View  view2131299096;

    public AddressMangerActivity_ViewBinding(AddressMangerActivity target) {
        this(target, target.getWindow()
                           .getDecorView());
    }

    public AddressMangerActivity_ViewBinding(final AddressMangerActivity target,
                                             View                       source) {
        this.target = target;

        View view;
        // R here is the imported com.luck.picture.lib.R, so toolbar_title and toolbar resolve to
        // that package's ids, while the other lookups name the app's R in full.
        target.toolbarTitle = Utils.findRequiredViewAsType(source,
                                                           R.id.toolbar_title,
                                                           "field 'toolbarTitle'",
                                                           TextView.class);
        // One lookup serves both the field and the listener; castView throws if the view is not a
        // TextView, and the description names both uses in that error.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
        target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
        view2131299096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.provice_listview = Utils.findRequiredViewAsType(source,
                                                               com.elmetix.wlb_wls.R.id.selectaddress_prvoce_listview,
                                                               "field 'provice_listview'",
                                                               RecyclerView.class);
        target.city_listview = Utils.findRequiredViewAsType(source,
                                                            com.elmetix.wlb_wls.R.id.selectaddress_city_listview,
                                                            "field 'city_listview'",
                                                            RecyclerView.class);
        target.region_listview = Utils.findRequiredViewAsType(source,
                                                              com.elmetix.wlb_wls.R.id.selectaddress_regon_listview,
                                                              "field 'region_listview'",
                                                              RecyclerView.class);
        // The view with id 2131299094 gets only a listener, not a field, and is kept so that
        // unbind can remove it.
        view = Utils.findRequiredView(source, 2131299094, "method 'onViewClicked'");
        view2131299094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressMangerActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these activity fields are null, so code that runs later must not read them.
        target.toolbarTitle = null;
        target.toolbarBianji = null;
        target.toolbar = null;
        target.provice_listview = null;
        target.city_listview = null;
        target.region_listview = null;

        // Removing the listeners drops the captured reference to the activity held by each
        // anonymous listener.
        view2131299096.setOnClickListener(null);
        view2131299096 = null;
        view2131299094.setOnClickListener(null);
        view2131299094 = null;
    }
}
