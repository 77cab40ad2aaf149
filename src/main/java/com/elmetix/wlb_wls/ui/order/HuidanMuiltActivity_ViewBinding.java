/*
 * Binds the receipt edit activity's toolbar, title, list and loading views into its fields and
 * routes taps on the toolbar action and back views to onViewClicked, which switches on the view
 * id. unbind reverses this by nulling the fields and removing both listeners. Each required lookup
 * fails with the quoted field or method description when its id is missing from the layout.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class HuidanMuiltActivity_ViewBinding implements Unbinder {
  private HuidanMuiltActivity target;

  /**
   * Kept so unbind can remove the listener set on the toolbar action view.
   */
  private View toolbarBianjiClickView;

  private View backClickView;

  public HuidanMuiltActivity_ViewBinding(HuidanMuiltActivity target) {
    // Uses the window's decor view as root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HuidanMuiltActivity_ViewBinding(final HuidanMuiltActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.huidanmuiltRecycler = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huidanmuilt_recycler, "field 'huidanmuiltRecycler'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huidanmuilt_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiClickView = view;
    // The debouncing listener forwards a tap only through doClick, so rapid repeat taps are
    // collapsed before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HuidanMuiltActivity target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.huidanmuiltRecycler = null;
    target.loadingLayout = null;
    target.toolbar = null;
    target.toolbarBianji = null;

    // Removing listeners drops the views' references to the activity.
    toolbarBianjiClickView.setOnClickListener(null);
    toolbarBianjiClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
