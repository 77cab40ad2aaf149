/*
 * Looks up the pass_pay view under the given root as a PassView and stores it in SetPassFragment's
 * passPay field; unbind clears that field and may run only once.
 */
package com.elmetix.wlb_wls.ui.zhanghu.pass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.pay.PassView;

public class SetPassFragment_ViewBinding implements Unbinder {
  private SetPassFragment target;

  public SetPassFragment_ViewBinding(SetPassFragment target, View source) {
    this.target = target;

    target.passPay = Utils.findRequiredViewAsType(source, R.id.pass_pay, "field 'passPay'", PassView.class);
  }

  @Override
  public void unbind() {
    SetPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passPay = null;
  }
}
