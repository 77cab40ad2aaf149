/*
 * Binds the activity's views: the one-argument constructor uses the window's decor view as the
 * root, finds five required views and sets debounced click listeners on both labels and the back
 * button, all routed to onViewClicked. The three clicked views are kept in fields so unbind can
 * remove their listeners after it clears the activity's view fields.
 */
package com.elmetix.wlb_wls.ui.hongbao;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class YaoqingRecodeActivity_ViewBinding implements Unbinder {
  private YaoqingRecodeActivity target;

  private View view2131299094;

  private View view2131299511;

  private View view2131299512;

  public YaoqingRecodeActivity_ViewBinding(YaoqingRecodeActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public YaoqingRecodeActivity_ViewBinding(final YaoqingRecodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found as a plain View first so it can both be cast into the field and have its click
    // listener set; the reference is kept for unbind.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yaoqing_text1, "field 'yaoqingText1' and method 'onViewClicked'");
    target.yaoqingText1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.yaoqing_text1, "field 'yaoqingText1'", TextView.class);
    view2131299511 = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely on a previous one,
    // so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yaoqing_text2, "field 'yaoqingText2' and method 'onViewClicked'");
    target.yaoqingText2 = Utils.castView(view, com.elmetix.wlb_wls.R.id.yaoqing_text2, "field 'yaoqingText2'", TextView.class);
    view2131299512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.yaoqingFrame = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yaoqing_frame, "field 'yaoqingFrame'", ViewPager.class);
    // The back button is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back_button, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YaoqingRecodeActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.yaoqingText1 = null;
    target.yaoqingText2 = null;
    target.yaoqingFrame = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    view2131299511.setOnClickListener(null);
    view2131299511 = null;
    view2131299512.setOnClickListener(null);
    view2131299512 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
