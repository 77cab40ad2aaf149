/*
 * Connects BaseWebActivity's annotated fields and back-button handler to views in its layout, and
 * undoes that in unbind. Construction looks up the container and title views and routes the back
 * view's clicks to onViewClicked; unbind clears them so the views no longer point at the activity,
 * and it may run only once.
 */
package com.elmetix.wlb_wls.ui.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  private View view2131231781;

  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Without an explicit root, views are searched from the activity's window decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BaseWebActivity_ViewBinding(final BaseWebActivity target, View source) {
    this.target = target;

    View view;
    target.zhuanxianinfoLinear = Utils.findRequiredViewAsType(source, R.id.zhuanxianinfo_linear, "field 'zhuanxianinfoLinear'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view2131231781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuanxianinfoLinear = null;
    target.toolbarTitle = null;

    view2131231781.setOnClickListener(null);
    view2131231781 = null;
  }
}
