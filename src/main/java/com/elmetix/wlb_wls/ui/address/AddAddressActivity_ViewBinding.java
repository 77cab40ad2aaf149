/*
 * Wires AddAddressActivity's annotated fields and click handler to views found under a source
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view, so
 * the layout must already be set. Each required lookup throws, naming the field, if the id is
 * missing or the view has the wrong type. All three clickable views forward to onViewClicked
 * through DebouncingOnClickListener, which filters rapid repeated clicks.
 */
package com.elmetix.wlb_wls.ui.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private AddAddressActivity target;

    /**
     * The click views are kept so unbind can detach their listeners.
     */
    private View addaddressSubView;
    private View backView;
    private View addLinearView;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        // The toolbar title and toolbar ids come from the imported library R, all other ids from
        // the app's R; each must exist in the inflated layout.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'",TextView.class);
        target.toolbarBianji = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'",TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.addaddressName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addaddress_name, "field 'addaddressName'",EditText.class);
        target.addaddressPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addaddress_phone, "field 'addaddressPhone'",EditText.class);
        target.addaddressCity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addaddress_city, "field 'addaddressCity'", TextView.class);
        target.addaddressArea = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addaddress_area, "field 'addaddressArea'", EditText.class);

        // The submit button is looked up once and used both as the field and as the click source.
        addaddressSubView = Utils.findRequiredView(source,com.elmetix.wlb_wls.R.id.addaddress_sub,"field 'addaddressSub' and method 'onViewClicked'");
        target.addaddressSub = Utils.castView(addaddressSubView, com.elmetix.wlb_wls.R.id.addaddress_sub, "field 'addaddressSub'",Button.class);
        addaddressSubView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // Back and the region row are click-only and are not stored on the activity.
        backView = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.base_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        addLinearView = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addaddress_addlinear, "method 'onViewClicked'");
        addLinearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        AddAddressActivity  target = this.target;
        if (target == null){
            // A second unbind call fails here instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarBianji = null;
        target.toolbar = null;
        target.addaddressName = null;
        target.addaddressPhone = null;
        target.addaddressCity = null;
        target.addaddressArea = null;
        target.addaddressSub = null;

        // Removing listeners drops the anonymous classes' references to the activity, so the views
        // no longer keep it reachable.
        addaddressSubView.setOnClickListener(null);
        addaddressSubView = null;
        backView.setOnClickListener(null);
        backView = null;
        addLinearView.setOnClickListener(null);
        addLinearView = null;
    }
}
