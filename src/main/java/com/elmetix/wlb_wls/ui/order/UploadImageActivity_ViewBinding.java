/*
 * Binds only UploadImageActivity's toolbar back view. Its debounced clicks go to the activity's
 * onViewClicked, and the view is kept so that unbind can detach the listener; no activity fields
 * are set.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class UploadImageActivity_ViewBinding implements Unbinder {
  private UploadImageActivity target;

  private View closeView;

  public UploadImageActivity_ViewBinding(UploadImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadImageActivity_ViewBinding(final UploadImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadImageActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
