/*
 * Binds a HuoZhuInfoActivity's view fields to views in its layout and sends clicks on five of
 * those views to the activity's onViewClicked(View). The constructor looks up each view by id
 * under a root view, assigns the fields and attaches the listeners. unbind() undoes this by
 * nulling every field and detaching every listener. The constructor must run before unbind, which
 * may succeed only once: a second call throws. A required lookup that finds no view, or a view of
 * the wrong type, fails with an exception whose message uses the description string passed
 * alongside the id.
 */
package com.elmetix.wlb_wls.ui.huozhu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

/**
 * Keeps the target and the clickable views between construction and unbind, because unbind needs
 * both to clear the fields and remove the listeners.
 */
public class HuoZhuInfoActivity_ViewBinding implements Unbinder {
    private HuoZhuInfoActivity target;
    /**
     * Each of these five fields holds one view that was given a click listener, so unbind can call
     * setOnClickListener(null) on exactly those views.
     */
    private View view2131297824;
    private View view2131297819;
    private View view2131297838;
    private View view2131297833;
    private View view2131299094;

    public HuoZhuInfoActivity_ViewBinding(HuoZhuInfoActivity target){
        // Uses the window's decor view as the lookup root, so the activity must already have set
        // its content view, or every required lookup fails.
        this(target,target.getWindow().getDecorView());
    }

    public HuoZhuInfoActivity_ViewBinding(final HuoZhuInfoActivity target, View source){
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The headimg view both fills a field and gets a listener, so it is fetched once as a
        // plain View, kept for unbind, then cast to ImageView for the field.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huozhuinfo_headimg, "field 'huozhuinfoHeadimg' and method 'onViewClicked'");
        target.huozhuinfoHeadimg = Utils.castView(view, com.elmetix.wlb_wls.R.id.huozhuinfo_headimg, "field 'huozhuinfoHeadimg'", ImageView.class);
        view2131297824 = view;
        // All five listeners call the same onViewClicked(View), so the activity must tell the
        // views apart by the view passed in. The debouncing base class suppresses a rapid second
        // click before doClick runs again.
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });


        target.huozhuinfoName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_name, "field 'huozhuinfoName'", TextView.class);
        target.huozhuinfoBzj = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_bzj, "field 'huozhuinfoBzj'", ImageView.class);
        target.huozhuinfoRegisterdate = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_registerdate, "field 'huozhuinfoRegisterdate'", TextView.class);
        target.huozhuinfoRzShiming = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_rz_shiming, "field 'huozhuinfoRzShiming'", RadioButton.class);
        target.huozhuinfoRzHead = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_rz_head, "field 'huozhuinfoRzHead'", RadioButton.class);
        target.huozhuinfoRzCompany = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_rz_company, "field 'huozhuinfoRzCompany'", RadioButton.class);
        target.huozhuinfoCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_companyname, "field 'huozhuinfoCompanyname'", TextView.class);
        target.huozhuinfoCompanyaddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_companyaddress, "field 'huozhuinfoCompanyaddress'", TextView.class);
        target.huozhuinfoFahuocount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_fahuocount, "field 'huozhuinfoFahuocount'", TextView.class);
        target.gerenZhanghumoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.geren_zhanghumoney, "field 'gerenZhanghumoney'", TextView.class);
        target.huozhuinfoJiaoyicount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_jiaoyicount, "field 'huozhuinfoJiaoyicount'", TextView.class);
        // Same pattern as the head image: the call view is stored both as the LinearLayout field
        // and in view2131297819 for unbind.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huozhuinfo_call, "field 'call' and method 'onViewClicked'");
        target.call = Utils.castView(view, com.elmetix.wlb_wls.R.id.huozhuinfo_call, "field 'call'", LinearLayout.class);
        view2131297819 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });


        target.huozhuinfoLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_loading, "field 'huozhuinfoLoading'", LoadingLayout.class);
        target.huozhuinfoViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_viewpager, "field 'huozhuinfoViewpager'", AutoHeightViewPager.class);
        // The today-cargo and comment text views, next, are both fields and click targets, so each
        // is kept for listener removal like the earlier ones.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huozhuinfo_todayhuoyuan, "field 'huozhuinfoTodayhuoyuan' and method 'onViewClicked'");
        target.huozhuinfoTodayhuoyuan = Utils.castView(view, com.elmetix.wlb_wls.R.id.huozhuinfo_todayhuoyuan, "field 'huozhuinfoTodayhuoyuan'", TextView.class);
        view2131297838 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huozhuinfo_pingjia, "field 'huozhuinfoPingjia' and method 'onViewClicked'");
        target.huozhuinfoPingjia = Utils.castView(view, com.elmetix.wlb_wls.R.id.huozhuinfo_pingjia, "field 'huozhuinfoPingjia'", TextView.class);
        view2131297833 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });


        target.huozhuinfoCompanylinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huozhuinfo_companylinear, "field 'huozhuinfoCompanylinear'", LinearLayout.class);
        // The back button has a listener but no field on the activity, so view2131299094 is the
        // only reference unbind has to detach it.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
        view2131299094 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    public void unbind(){
        // Reads the target into a local before clearing this.target, so the fields can still be
        // nulled through it. A null target means unbind already ran, and the call throws instead.
        HuoZhuInfoActivity target = this.target;
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments any activity code that touches these fields sees null, so it
        // must not run after unbind.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.huozhuinfoHeadimg = null;
        target.huozhuinfoName = null;
        target.huozhuinfoBzj = null;
        target.huozhuinfoRegisterdate = null;
        target.huozhuinfoRzShiming = null;
        target.huozhuinfoRzHead = null;
        target.huozhuinfoRzCompany = null;
        target.huozhuinfoCompanyname = null;
        target.huozhuinfoCompanyaddress = null;
        target.huozhuinfoFahuocount = null;
        target.gerenZhanghumoney = null;
        target.huozhuinfoJiaoyicount = null;
        target.call = null;
        target.huozhuinfoLoading = null;
        target.huozhuinfoViewpager = null;
        target.huozhuinfoTodayhuoyuan = null;
        target.huozhuinfoPingjia = null;
        target.huozhuinfoCompanylinear = null;

        // The anonymous listeners capture the target, so detaching them stops the views from
        // keeping the activity reachable after unbind.
        view2131297824.setOnClickListener(null);
        view2131297824 = null;
        view2131297819.setOnClickListener(null);
        view2131297819 = null;
        view2131297838.setOnClickListener(null);
        view2131297838 = null;
        view2131297833.setOnClickListener(null);
        view2131297833 = null;
        view2131299094.setOnClickListener(null);
        view2131299094 = null;
    }
}
