/*
 * Connects a CheckPassActivity to its views with ButterKnife. The constructor finds the password
 * view, toolbar title and toolbar under a root view, stores them in the activity's fields, and
 * sends clicks on one text view to the activity's onViewClicked. unbind undoes all of this once.
 */
package com.elmetix.wlb_wls.ui.zhanghu.pass;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.pay.PassView;

public class CheckPassActivity_ViewBinding implements Unbinder {
  private CheckPassActivity target;

  private View viewClicked;

  public CheckPassActivity_ViewBinding(CheckPassActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckPassActivity_ViewBinding(final CheckPassActivity target, View source) {
    this.target = target;

    View view;
    target.passPay = Utils.findRequiredViewAsType(source, R.id.pass_pay, "field 'passPay'", PassView.class);
    // The toolbar ids come from the picture library's R class, not the app's.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_wjzfmm, "method 'onViewClicked'");
    viewClicked = view;
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckPassActivity target = this.target;
    // Because target is cleared below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passPay = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
