/*
 * Binds HuozhuPingjiaFragment's list and label fields to views under the given root and sends
 * label clicks to onViewClicked(). unbind() nulls both fields and removes the listener. unbind may
 * succeed only once; a second call throws.
 */
package com.elmetix.wlb_wls.ui.huozhu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.MyListView;

public class HuozhuPingjiaFragment_ViewBinding implements Unbinder {
  private HuozhuPingjiaFragment target;

  /**
   * Keeps the label view so unbind can remove its click listener after the field itself is
   * cleared.
   */
  private View view2131299726;

  public HuozhuPingjiaFragment_ViewBinding(final HuozhuPingjiaFragment target, View source) {
    this.target = target;

    View view;
    target.zhaocarinfoListview = Utils.findRequiredViewAsType(source, R.id.zhaocarinfo_listview, "field 'zhaocarinfoListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.zhaocarinfo_pinglun, "field 'zhaocarinfoPinglun' and method 'onViewClicked'");
    target.zhaocarinfoPinglun = Utils.castView(view, R.id.zhaocarinfo_pinglun, "field 'zhaocarinfoPinglun'", TextView.class);
    view2131299726 = view;
    // Rapid repeat taps on the label are suppressed before onViewClicked runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HuozhuPingjiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the bindings as released, so any later unbind call fails the
    // null check above.
    this.target = null;

    target.zhaocarinfoListview = null;
    target.zhaocarinfoPinglun = null;

    view2131299726.setOnClickListener(null);
    view2131299726 = null;
  }
}
