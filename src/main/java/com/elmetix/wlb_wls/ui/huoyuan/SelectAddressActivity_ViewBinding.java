/*
 * Binds the views of SelectAddressActivity's layout to its fields and sends clicks on the edit
 * label, the search bar and the back image to its Click method. The constructor looks up each view
 * by id and keeps the three clickable views in private fields so that unbind can detach their
 * listeners. Build it after the content view is set, and call unbind once.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null marks the binding as spent.
   */
  private SelectAddressActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296796;

  private View view2131297093;

  private View view2131299094;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Searches the whole window's decor view, so the layout must already be inflated, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.provice_listview = Utils.findRequiredViewAsType(source, R.id.selectaddress_prvoce_listview, "field 'provice_listview'", ListView.class);
    target.city_listview = Utils.findRequiredViewAsType(source, R.id.selectaddress_city_listview, "field 'city_listview'", ListView.class);
    target.region_listview = Utils.findRequiredViewAsType(source, R.id.selectaddress_regon_listview, "field 'region_listview'", ListView.class);
    // This id comes from a library's R class, not the app's, so the toolbar title view must exist
    // under that resource.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_bianji, "field 'toolbarBianji' and method 'Click'");
    target.toolbarBianji = Utils.castView(view, R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    view2131296796 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the one
    // that got through, so a fast double tap calls Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectaddress_search, "field 'selectaddressSearch' and method 'Click'");
    target.selectaddressSearch = Utils.castView(view, R.id.selectaddress_search, "field 'selectaddressSearch'", RelativeLayout.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.addressview = Utils.findRequiredViewAsType(source, R.id.addressview, "field 'addressview'", ImageView.class);
    // The back image is wired to Click but is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.imgBack_detail, "method 'Click'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared at once, which makes a second unbind
    // fail at the null check.
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provice_listview = null;
    target.city_listview = null;
    target.region_listview = null;
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.selectaddressSearch = null;
    target.addressview = null;

    // Detaching each listener drops its reference to the activity.
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
