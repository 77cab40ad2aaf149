/*
 * Fills fifteen view fields of CarGuijiActivity from its layout and sends clicks on four views to
 * the activity's onViewClicked overloads through debounced listeners. The fields are assigned
 * directly on the target, so they must not be private in the activity. unbind nulls those fields,
 * detaches the four listeners and drops the stored views. After that the activity must not read
 * the fields, and a second unbind throws.
 */
package com.elmetix.wlb_wls.ui.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.luck.picture.lib.R;

public class CarGuijiActivity_ViewBinding implements Unbinder {
  private CarGuijiActivity target;

  /**
   * Holds cargoguiji_linear, which is also the target's cargoguijiLinear field, so unbind can
   * remove its listener.
   */
  private View view2131296837;

  private View view2131296836;

  private View view2131297657;

  private View view2131299094;

  /**
   * Uses the decor view so ids are searched across the whole window.
   */
  public CarGuijiActivity_ViewBinding(CarGuijiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarGuijiActivity_ViewBinding(final CarGuijiActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_title and toolbar are resolved through the imported com.luck.picture.lib.R, while
    // every later id is qualified with the app's own R class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bmapView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bmapView, "field 'bmapView'", MapView.class);
    target.guijiCardview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.guiji_cardview, "field 'guijiCardview'", CardView.class);
    // findRequiredView followed by castView fetches the view once and checks its type. The same
    // instance becomes the field and the click source, and castView throws if it is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.cargoguiji_linear, "field 'cargoguijiLinear' and method 'onViewClicked'");
    target.cargoguijiLinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.cargoguiji_linear, "field 'cargoguijiLinear'", LinearLayout.class);
    view2131296837 = view;
    // Passes the tapped view so the handler can tell cargoguijiLinear from cargoguijiGoneLiner;
    // debouncing drops taps that arrive while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.cargoguiji_goneLiner, "field 'cargoguijiGoneLiner' and method 'onViewClicked'");
    target.cargoguijiGoneLiner = Utils.castView(view, com.elmetix.wlb_wls.R.id.cargoguiji_goneLiner, "field 'cargoguijiGoneLiner'", LinearLayout.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View, so no type cast or check is done for this field.
    target.cargoguijiView = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.cargoguiji_view, "field 'cargoguijiView'");
    target.cargoguijiTiptext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cargoguiji_tiptext, "field 'cargoguijiTiptext'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rootview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.guiji_rootview, "field 'rootview'", CoordinatorLayout.class);
    target.cargoguijiRecyclerView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cargoguiji_recyclerView, "field 'cargoguijiRecyclerView'", RecyclerView.class);
    target.cargoguijiCount2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cargoguiji_count2, "field 'cargoguijiCount2'", TextView.class);
    target.guijiStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.guiji_status, "field 'guijiStatus'", TextView.class);
    target.guijiPhonetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.guiji_phonetext, "field 'guijiPhonetext'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.guiji_phoneLinear, "field 'guijiPhoneLinear' and method 'onViewClicked'");
    target.guijiPhoneLinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.guiji_phoneLinear, "field 'guijiPhoneLinear'", LinearLayout.class);
    view2131297657 = view;
    // Unlike the other three listeners, this one calls the no-argument onViewClicked(), so that
    // handler is not given the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // toolbar_back is only clicked, never stored on the target, so only this class keeps a
    // reference to it.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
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
    // The local copy lets the target's fields be cleared after this.target has already been set to
    // null.
    CarGuijiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views; any later access to
    // them by the activity gets null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.bmapView = null;
    target.guijiCardview = null;
    target.cargoguijiLinear = null;
    target.cargoguijiGoneLiner = null;
    target.cargoguijiView = null;
    target.cargoguijiTiptext = null;
    target.nestedScrollView = null;
    target.rootview = null;
    target.cargoguijiRecyclerView = null;
    target.cargoguijiCount2 = null;
    target.guijiStatus = null;
    target.guijiPhonetext = null;
    target.guijiPhoneLinear = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity.
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
