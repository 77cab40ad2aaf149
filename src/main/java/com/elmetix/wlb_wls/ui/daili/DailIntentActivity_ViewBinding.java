/*
 * Connects DailIntentActivity's annotated fields and its click handler to the views in its layout,
 * and undoes that link in unbind(). The one-argument constructor searches the window's decor view.
 * The two-argument one looks up each required view, assigns it to the target, and attaches
 * debouncing click listeners that forward to onViewClicked. The two clickable views are kept in
 * fields so unbind() can detach their listeners.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class DailIntentActivity_ViewBinding implements Unbinder {
  private DailIntentActivity target;

  private View view2131297062;

  private View view2131299094;

  public DailIntentActivity_ViewBinding(DailIntentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailIntentActivity_ViewBinding(final DailIntentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // missing from the layout, so the layout and the activity must keep these ids in step.
    view = Utils.findRequiredView(source, R.id.daintent_shenqing, "field 'daintentShenqing' and method 'onViewClicked'");
    target.daintentShenqing = Utils.castView(view, R.id.daintent_shenqing, "field 'daintentShenqing'", ImageView.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daintentText = Utils.findRequiredViewAsType(source, R.id.daintent_text, "field 'daintentText'", TextView.class);
    target.toolbarBackimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
    // toolbar_back gets a click listener but is not stored on the target, so only this binding
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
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
    DailIntentActivity target = this.target;
    // Because target is cleared first, a second unbind() call fails this check instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daintentShenqing = null;
    target.daintentText = null;
    target.toolbarBackimg = null;

    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
