/*
 * Looks up each bound view of ShensuInfoActivity under the given root, assigns it to the
 * activity's field, and routes clicks on the back and edit views to onViewClicked. unbind reverses
 * this: it nulls every field and detaches both click listeners, and it can run only once.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class ShensuInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind. A null value marks the bindings as already cleared.
   */
  private ShensuInfoActivity target;

  /**
   * Holds the edit view, so unbind can remove its click listener.
   */
  private View view7f090b18;

  /**
   * Holds the back view, for the same purpose.
   */
  private View view7f090b16;

  public ShensuInfoActivity_ViewBinding(ShensuInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShensuInfoActivity_ViewBinding(final ShensuInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // field name goes into that failure message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The edit view is found once and then used twice: it is cast into toolbarBianji and given the
    // click listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    view7f090b18 = view;
    // The debouncing listener passes the clicked view on to onViewClicked, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shensuinfoContent = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.shensuinfo_content, "field 'shensuinfoContent'", TextView.class);
    target.shensudinfoRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.shensudinfo_recyclerview, "field 'shensudinfoRecyclerview'", RecyclerView.class);
    target.shensuinfoDate = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.shensuinfo_date, "field 'shensuinfoDate'", TextView.class);
    target.shensuinfoTips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.shensuinfo_tips, "field 'shensuinfoTips'", TextView.class);
    target.shensuinfoWlbcontent = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.shensuinfo_wlbcontent, "field 'shensuinfoWlbcontent'", TextView.class);
    target.shensuinfoWlbdate = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.shensuinfo_wlbdate, "field 'shensuinfoWlbdate'", TextView.class);
    target.shensuinfoWlblinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.shensuinfo_wlblinear, "field 'shensuinfoWlblinear'", LinearLayout.class);
    target.shensuinfoLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.shensuinfo_loading, "field 'shensuinfoLoading'", LoadingLayout.class);
    // The back view has no field in the activity. It is kept only here, for its listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShensuInfoActivity target = this.target;
    // A second call throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.shensuinfoContent = null;
    target.shensudinfoRecyclerview = null;
    target.shensuinfoDate = null;
    target.shensuinfoTips = null;
    target.shensuinfoWlbcontent = null;
    target.shensuinfoWlbdate = null;
    target.shensuinfoWlblinear = null;
    target.shensuinfoLoading = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view7f090b18.setOnClickListener(null);
    view7f090b18 = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
