/*
 * Connects LichengActivity's annotated fields and click handler to views found by id under a root
 * view. The constructor assigns every field and attaches debouncing click listeners to the
 * compute, locate, start, end and finish views, all forwarding to onViewClicked. References to
 * those five views are kept so unbind can clear the fields and remove the listeners exactly once.
 */
package com.elmetix.wlb_wls.ui.util;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class LichengActivity_ViewBinding implements Unbinder {
  private LichengActivity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can detach its listener.
   */
  private View view7f090761;

  private View view7f09075d;

  private View view7f090763;

  private View view7f09075e;

  private View view7f090b16;

  public LichengActivity_ViewBinding(LichengActivity target) {
    // Uses the window's decor view as root, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LichengActivity_ViewBinding(final LichengActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup passes a description of the field or method, which is used in the error
    // raised when the view is missing.
    target.gongli = Utils.findRequiredViewAsType(source, R.id.licheng_gongli, "field 'gongli'", TextView.class);
    // The compute button is both a bound field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.licheng_jisuan, "field 'jisuan' and method 'onViewClicked'");
    target.jisuan = Utils.castView(view, R.id.licheng_jisuan, "field 'jisuan'", Button.class);
    view7f090761 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sum = Utils.findRequiredViewAsType(source, R.id.licheng_sum, "field 'sum'", TextView.class);
    target.startAdd = Utils.findRequiredViewAsType(source, R.id.licheng_startadd, "field 'startAdd'", TextView.class);
    target.endAdd = Utils.findRequiredViewAsType(source, R.id.licheng_endadd, "field 'endAdd'", TextView.class);
    target.result_linear = Utils.findRequiredViewAsType(source, R.id.licheng_result_linear, "field 'result_linear'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The locate, start, end and finish views carry only the click handler and are not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.licheng_dinwei, "method 'onViewClicked'");
    view7f09075d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.licheng_start_rela, "method 'onViewClicked'");
    view7f090763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.licheng_end_rela, "method 'onViewClicked'");
    view7f09075e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LichengActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    target.gongli = null;
    target.jisuan = null;
    target.sum = null;
    target.startAdd = null;
    target.endAdd = null;
    target.result_linear = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Removing the listeners drops the views' references to the activity along with the stored
    // views.
    view7f090761.setOnClickListener(null);
    view7f090761 = null;
    view7f09075d.setOnClickListener(null);
    view7f09075d = null;
    view7f090763.setOnClickListener(null);
    view7f090763 = null;
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
