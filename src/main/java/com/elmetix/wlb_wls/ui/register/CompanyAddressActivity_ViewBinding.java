/*
 * Binds the views of CompanyAddressActivity's layout into the activity's fields, and removes those
 * links later. The constructor looks up each required view by id in a source view and assigns it
 * to a target field. It also attaches a debounced click listener to the tvMLCancel view that calls
 * target.onViewClicked(). unbind() nulls those fields and detaches the listener, and it may run
 * only once per binding.
 */
package com.elmetix.wlb_wls.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.luck.picture.lib.R;

public class CompanyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() runs; a null value here marks the binding as already
   * cleared.
   */
  private CompanyAddressActivity target;

  /**
   * Keeps the view that received the click listener so unbind() can detach it.
   */
  private View view2131299094;

  public CompanyAddressActivity_ViewBinding(CompanyAddressActivity target) {
    // Searches the window's decor view, so the layout must already be set; otherwise the required
    // lookups below fail on the first absent id.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyAddressActivity_ViewBinding(final CompanyAddressActivity target, View source) {
    this.target = target;

    View view;
    // These two ids come from the imported library R class; every other id below comes from
    // com.elmetix.wlb_wls.R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.mMapView, "field 'mMapView'", MapView.class);
    target.ivLocationTip = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.ivLocationTip, "field 'ivLocationTip'", ImageView.class);
    target.ibMLLocate = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.ibMLLocate, "field 'ibMLLocate'", ImageButton.class);
    target.ivMLPLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.ivMLPLoading, "field 'ivMLPLoading'", ProgressBar.class);
    // The field companyaddressRecycle is filled from the id lvPoiList, not from an id of the same
    // name.
    target.companyaddressRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.lvPoiList, "field 'companyaddressRecycle'", RecyclerView.class);
    target.llMLMain = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.llMLMain, "field 'llMLMain'", LinearLayout.class);
    target.etMLCityPoi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.etMLCityPoi, "field 'etMLCityPoi'", EditText.class);
    target.lvSearchPoi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.lvSearchPoi, "field 'lvSearchPoi'", RecyclerView.class);
    target.lvSearchPoiLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.lvSearchPoiLinear, "field 'lvSearchPoiLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tvMLCancel, "method 'onViewClicked'");
    view2131299094 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyAddressActivity target = this.target;
    // A second unbind() call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mMapView = null;
    target.ivLocationTip = null;
    target.ibMLLocate = null;
    target.ivMLPLoading = null;
    target.companyaddressRecycle = null;
    target.llMLMain = null;
    target.etMLCityPoi = null;
    target.lvSearchPoi = null;
    target.lvSearchPoiLinear = null;

    // Removing the listener drops the anonymous class's reference to target, so this view no
    // longer keeps the activity reachable.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
