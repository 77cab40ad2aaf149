/*
 * Wires ShenqingDailiInfoActivity's views and click handling. ButterKnife.bind does this work for
 * the activity by loading this class through the activity's class name plus _ViewBinding. The
 * constructor finds each required view in the source view, casts it into the matching target
 * field, and attaches debounced click listeners to three views that all forward to onViewClicked.
 * It keeps the target and those three views so unbind can null the fields and detach the
 * listeners, and unbind may run only once.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class ShenqingDailiInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings are already cleared.
     */
    private ShenqingDailiInfoActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set in the constructor.
     */
    private View viewFinish;
    private View viewGoto;
    private View viewPay;

    public ShenqingDailiInfoActivity_ViewBinding(ShenqingDailiInfoActivity target) {
        // Binding from the activity alone searches its whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShenqingDailiInfoActivity_ViewBinding(final ShenqingDailiInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the string names the field in that error.
        target.toolbarBackimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
        // The toolbar title and toolbar ids come from the R imported here, the same ids the
        // activity's @BindView annotations name.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.dailinfoUpdatetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dailinfo_updatetext, "field 'dailinfoUpdatetext'", TextView.class);
        target.dailinfoUpdatitle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dailinfo_updatitle, "field 'dailinfoUpdatitle'", TextView.class);
        target.dailinfoUpdatelinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dailinfo_updatelinear, "field 'dailinfoUpdatelinear'", LinearLayout.class);
        target.dailiCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_companyname, "field 'dailiCompanyname'", TextView.class);
        target.dailiYewu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_yewu, "field 'dailiYewu'", TextView.class);
        target.dailiPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_phone, "field 'dailiPhone'", TextView.class);
        target.dailiPeople = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_people, "field 'dailiPeople'", TextView.class);
        target.dailiCity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_city, "field 'dailiCity'", TextView.class);
        target.dailiAddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_address, "field 'dailiAddress'", TextView.class);
        target.dailiCompanyinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_companyinfo, "field 'dailiCompanyinfo'", TextView.class);
        target.dailinfoShenhelinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dailinfo_shenhelinear, "field 'dailinfoShenhelinear'", LinearLayout.class);
        target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
        target.dailiinfoBottomrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.dailiinfo_bottomrela, "field 'dailiinfoBottomrela'", RelativeLayout.class);
        // The click views are found without a cast because only their clicks matter. Each listener
        // passes the clicked view to onViewClicked, which dispatches on its id.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
        viewFinish = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap does not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.dailinfo_goto, "method 'onViewClicked'");
        viewGoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.dailiinfo_paybtn, "method 'onViewClicked'");
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShenqingDailiInfoActivity target = this.target;
        // A second unbind fails at once instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the check above catches any later call.
        this.target = null;

        // Nulling the target's fields releases the views along with the binding, and the activity
        // must not use them after unbind.
        target.toolbarBackimg = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.dailinfoUpdatetext = null;
        target.dailinfoUpdatitle = null;
        target.dailinfoUpdatelinear = null;
        target.dailiCompanyname = null;
        target.dailiYewu = null;
        target.dailiPhone = null;
        target.dailiPeople = null;
        target.dailiCity = null;
        target.dailiAddress = null;
        target.dailiCompanyinfo = null;
        target.dailinfoShenhelinear = null;
        target.loadinglayout = null;
        target.dailiinfoBottomrela = null;

        // Removing the listeners drops the references to the target that the anonymous listener
        // classes hold.
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewGoto.setOnClickListener(null);
        viewGoto = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
    }
}
