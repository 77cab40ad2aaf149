/*
 * Binds the toolbar title, toolbar and loading layout into ChongzhiItemActivity. It forwards
 * debounced taps on toolbar_back to the activity's no-argument onViewClicked, so the tapped view
 * is discarded. unbind nulls the three fields, detaches the listener and fails on a repeat call.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class ChongzhiItemActivity_ViewBinding implements Unbinder {
  private ChongzhiItemActivity target;

  /**
   * Held only so unbind can remove the back listener.
   */
  private View view2131299094;

  public ChongzhiItemActivity_ViewBinding(ChongzhiItemActivity target) {
    // Searches the window's decor view, so the activity must have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public ChongzhiItemActivity_ViewBinding(final ChongzhiItemActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    view2131299094 = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view2131299094.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload to match the activity's method; changing that method's
        // parameters means changing this call too.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChongzhiItemActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.loadinglayout = null;

    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
