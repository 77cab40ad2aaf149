/*
 * Binds the activity's toolbar, title, header image and submit button fields to views in its
 * layout. The header, submit and bt_left views all route clicks to the shared onViewClicked, which
 * switches on the view id. unbind reverses this by clearing the fields and listeners, and it may
 * run only once.
 */
package com.elmetix.wlb_wls.ui.zizhanghu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddZizhanghuThreeActivity_ViewBinding implements Unbinder {
  private AddZizhanghuThreeActivity target;

  private View view7f0900fd;

  private View view7f0900fe;

  private View view7f090b16;

  @UiThread
  public AddZizhanghuThreeActivity_ViewBinding(AddZizhanghuThreeActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddZizhanghuThreeActivity_ViewBinding(final AddZizhanghuThreeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string names the field and method in the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addzizhanghuthree_header, "field 'addzizhanghuthreeHeader' and method 'onViewClicked'");
    target.addzizhanghuthreeHeader = Utils.castView(view, com.elmetix.wlb_wls.R.id.addzizhanghuthree_header, "field 'addzizhanghuthreeHeader'", ImageView.class);
    view7f0900fd = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addzizhanghuthree_sub, "field 'addzizhanghuthreeSub' and method 'onViewClicked'");
    target.addzizhanghuthreeSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.addzizhanghuthree_sub, "field 'addzizhanghuthreeSub'", Button.class);
    view7f0900fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_left has no field; the view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.bt_left, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddZizhanghuThreeActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.addzizhanghuthreeHeader = null;
    target.addzizhanghuthreeSub = null;

    // Removing the listeners means the views no longer hold the activity through these callbacks.
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
