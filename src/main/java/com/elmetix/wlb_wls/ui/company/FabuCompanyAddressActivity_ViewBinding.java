/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * clicks on the submit button, the back button and the region row to onViewClicked. The
 * single-argument constructor uses the activity's decor view as that root. unbind clears every
 * field and listener and throws if it is called a second time.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class FabuCompanyAddressActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings have already been cleared.
     */
    private FabuCompanyAddressActivity target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners.
     */
    private View view2131299094;
    private View view2131297245;
    private View view2131297233;

    public FabuCompanyAddressActivity_ViewBinding(FabuCompanyAddressActivity target) {
        // Delegates to the two-argument constructor, searching the whole window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public FabuCompanyAddressActivity_ViewBinding(final FabuCompanyAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has the wrong type. The
        // toolbar ids come from the imported library R class, matching the activity's annotations,
        // while the others use the app's R.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarBianji = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fabucpaddName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_name, "field 'fabucpaddName'", EditText.class);
        target.fabucpaddNametips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_nametips, "field 'fabucpaddNametips'", TextView.class);
        target.fabucpaddPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_phone, "field 'fabucpaddPhone'", EditText.class);
        target.fabucpaddPhonetips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_phonetips, "field 'fabucpaddPhonetips'", TextView.class);
        target.fabucpaddCity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_city, "field 'fabucpaddCity'", TextView.class);
        target.fabucpaddCitytips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_citytips, "field 'fabucpaddCitytips'", TextView.class);
        target.fabucpaddArea = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_area, "field 'fabucpaddArea'", EditText.class);
        target.fabucpaddAreatips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_areatips, "field 'fabucpaddAreatips'", TextView.class);
        target.fabucpaddBendi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_bendi, "field 'fabucpaddBendi'", RadioButton.class);
        target.fabucpaddWaidi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_waidi, "field 'fabucpaddWaidi'", RadioButton.class);
        // The submit view is looked up once and used both for the typed field and for the click
        // listener.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fabucpadd_sub, "field 'fabucpaSub' and method 'onViewClicked'");
        target.fabucpaSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.fabucpadd_sub, "field 'fabucpaSub'", Button.class);
        view2131297245 = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive too close together, so a
        // quick double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fabucpaddChahuophone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_chahuophone, "field 'fabucpaddChahuophone'", EditText.class);
        target.fabucpaddChahuophonetips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_chahuophonetips, "field 'fabucpaddChahuophonetips'", TextView.class);
        target.fabucpaddTousuphone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_tousuphone, "field 'fabucpaddTousuphone'", EditText.class);
        target.fabucpaddTousuphonetips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fabucpadd_tousuphonetips, "field 'fabucpaddTousuphonetips'", TextView.class);
        // The back button and the region row have no fields of their own; they are bound only for
        // clicks.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
        view2131299094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fabucpadd_addlinear, "method 'onViewClicked'");
        view2131297233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FabuCompanyAddressActivity target = this.target;
        // A second unbind is reported as an error rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so the activity is no longer held by this binding
        // even after unbinding.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarBianji = null;
        target.toolbar = null;
        target.fabucpaddName = null;
        target.fabucpaddNametips = null;
        target.fabucpaddPhone = null;
        target.fabucpaddPhonetips = null;
        target.fabucpaddCity = null;
        target.fabucpaddCitytips = null;
        target.fabucpaddArea = null;
        target.fabucpaddAreatips = null;
        target.fabucpaddBendi = null;
        target.fabucpaddWaidi = null;
        target.fabucpaSub = null;
        target.fabucpaddChahuophone = null;
        target.fabucpaddChahuophonetips = null;
        target.fabucpaddTousuphone = null;
        target.fabucpaddTousuphonetips = null;

        // Listeners are removed so the views no longer hold callbacks into the activity.
        view2131297245.setOnClickListener(null);
        view2131297245 = null;
        view2131299094.setOnClickListener(null);
        view2131299094 = null;
        view2131297233.setOnClickListener(null);
        view2131297233 = null;
    }
}
