/*
 * Wires CarlenTypeActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view under a root view, stores it in the matching field of
 * the target, and sends clicks from four views to onViewClicked. It keeps those four clickable
 * views in its own fields so that unbind can detach their listeners and null out every bound
 * field. The title view is looked up through the imported library R class, while all other ids
 * come from the app's R class.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.MyGridView;

public class CarlenTypeActivity_ViewBinding implements Unbinder {
  private CarlenTypeActivity target;

  private View view2131297724;

  private View view2131299094;

  private View view2131297726;

  private View view2131297727;

  /**
   * With only the activity given, lookups search the activity's whole window through its decor
   * view.
   */
  public CarlenTypeActivity_ViewBinding(CarlenTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarlenTypeActivity_ViewBinding(final CarlenTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.huoyuanCarlenGrid = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuan_carlen_grid, "field 'huoyuanCarlenGrid'", MyGridView.class);
    target.huoyuanCartypeGrid = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuan_cartype_grid, "field 'huoyuanCartypeGrid'", MyGridView.class);
    target.lenedtext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cartype_item_text, "field 'lenedtext'", EditText.class);
    // The add control is both a bound field and a click target, so it is found once and then cast
    // to TextView for the field.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huoyuan_carlen_img, "field 'addimg' and method 'onViewClicked'");
    target.addimg = Utils.castView(view, com.elmetix.wlb_wls.R.id.huoyuan_carlen_img, "field 'addimg'", TextView.class);
    view2131297724 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap cannot run onViewClicked twice for the same action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carlentext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuan_carlen_text, "field 'carlentext'", TextView.class);
    target.cartypetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuan_cartype_text, "field 'cartypetext'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back_page, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huoyuan_cartlenype_cancel, "method 'onViewClicked'");
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huoyuan_cartlenype_confim, "method 'onViewClicked'");
    view2131297727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarlenTypeActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.huoyuanCarlenGrid = null;
    target.huoyuanCartypeGrid = null;
    target.lenedtext = null;
    target.addimg = null;
    target.carlentext = null;
    target.cartypetext = null;

    // Removing the listeners drops the references from the views back to the activity held by the
    // anonymous listener classes.
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297727.setOnClickListener(null);
    view2131297727 = null;
  }
}
