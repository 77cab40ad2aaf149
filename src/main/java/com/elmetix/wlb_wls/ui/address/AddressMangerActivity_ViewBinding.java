/*
 * Binds AddressMangerActivity's toolbar, tab layout, pager and toolbar button from a source view,
 * and routes debounced clicks on the toolbar button and the back view to onViewClicked. A missing
 * id or wrong view type makes the lookup throw, naming the field. unbind clears every field and
 * listener and may run only once.
 */
package com.elmetix.wlb_wls.ui.address;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class AddressMangerActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private AddressMangerActivity target;

    private View bianjiView;
    private View backView;

    public AddressMangerActivity_ViewBinding(AddressMangerActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public AddressMangerActivity_ViewBinding(final AddressMangerActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'",TextView.class);

        // The toolbar button is both a bound field and a click target, so one lookup feeds both.
        bianjiView = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
        target.toolbarBianji = Utils.castView(bianjiView,com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'",TextView.class);
        bianjiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.addressmangerPagersliding = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addressmanger_tablayout, "field 'addressmangerPagersliding'", TabLayout.class);
        target.addressmangerViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addressmanger_viewpager, "field 'addressmangerViewpager'", ViewPager.class);

        backView = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.base_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after the reference is dropped.
        AddressMangerActivity  target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarBianji = null;
        target.toolbar = null;
        target.addressmangerPagersliding = null;
        target.addressmangerViewpager = null;

        // Detaching the listeners releases their captured reference to the activity.
        bianjiView.setOnClickListener(null);
        bianjiView = null;
        backView.setOnClickListener(null);
        backView = null;


    }
}
