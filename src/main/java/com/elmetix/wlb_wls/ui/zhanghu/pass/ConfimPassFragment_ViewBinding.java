/*
 * Sets a ConfimPassFragment's passPay field to the PassView with id pass_pay under the given
 * source view, and unbind clears that field again.
 */
package com.elmetix.wlb_wls.ui.zhanghu.pass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.pay.PassView;

public class ConfimPassFragment_ViewBinding implements Unbinder {
  private ConfimPassFragment target;

  public ConfimPassFragment_ViewBinding(ConfimPassFragment target, View source) {
    this.target = target;

    target.passPay = Utils.findRequiredViewAsType(source, R.id.pass_pay, "field 'passPay'", PassView.class);
  }

  @Override
  public void unbind() {
    ConfimPassFragment target = this.target;
    // target is set to null on the first call, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passPay = null;
  }
}
