/*
 * Assigns the six @BindView fields of GuijiActivity and links toolbar_back to its no-argument
 * onViewClicked through a debounced listener. Because the fields are set directly on the target,
 * they cannot be private in the activity. unbind reverses both steps: it nulls the fields, removes
 * the listener and drops the stored view. A second unbind call throws.
 */
package com.elmetix.wlb_wls.ui.car;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.luck.picture.lib.R;

public class GuijiActivity_ViewBinding implements Unbinder {
  private GuijiActivity target;

  private View view2131299094;

  /**
   * Searches from the window's decor view, so setContentView must already have run, as it does in
   * GuijiActivity.onCreate.
   */
  public GuijiActivity_ViewBinding(GuijiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuijiActivity_ViewBinding(final GuijiActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_title and toolbar are resolved through the imported com.luck.picture.lib.R, matching
    // the @BindView annotations in GuijiActivity; the other four ids use the app's R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bmapView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bmapView, "field 'bmapView'", MapView.class);
    target.guijiCardview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.guiji_cardview, "field 'guijiCardview'", CardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rootview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.guiji_rootview, "field 'rootview'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the tapped view is not passed on; debouncing drops
        // taps that arrive while one is still being handled.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, which guards
    // against a second unbind.
    GuijiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.bmapView = null;
    target.guijiCardview = null;
    target.nestedScrollView = null;
    target.rootview = null;

    // The listener is removed before the view reference is dropped, because it captures the
    // activity.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
