/*
 * Binds the views of BzjNewInfoActivity from its inflated layout into the activity's fields, and
 * routes taps on the toolbar back control to the activity's onViewClicked. The constructor does
 * every lookup at once, and unbind reverses them. unbind may run only once per binding: a second
 * call finds target already cleared and throws.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class BzjNewInfoActivity_ViewBinding implements Unbinder {
  private BzjNewInfoActivity target;

  /**
   * Holds the back control so unbind can detach its listener; the activity gets no field for this
   * view.
   */
  private View view2131299094;

  public BzjNewInfoActivity_ViewBinding(BzjNewInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BzjNewInfoActivity_ViewBinding(final BzjNewInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, quoting the description string, if the id
    // is absent or the view has another type. A layout change that drops or retypes a view
    // therefore fails here, at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBianji = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zhuanxianinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhuanxianinfo_linear, "field 'zhuanxianinfoLinear'", LinearLayout.class);
    target.zhuanxianinfoLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhuanxianinfo_loading, "field 'zhuanxianinfoLoading'", LoadingLayout.class);
    target.toolbarRightimage = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_rightimage, "field 'toolbarRightimage'", ImageView.class);
    // Plain lookup with no activity field; the view is kept only to carry the click listener.
    view2131299094 = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view2131299094.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BzjNewInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail fast instead of
    // running the teardown twice.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.zhuanxianinfoLinear = null;
    target.zhuanxianinfoLoading = null;
    target.toolbarRightimage = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity reachable after unbind.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
