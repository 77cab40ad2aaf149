/*
 * Wires three views of the account logout screen to click handling: the toolbar back view, the
 * call-phone view and the logout view each get a debounced listener that passes the clicked view
 * to the activity's onViewClicked, which tells the three apart. Each view is also kept in a field
 * so that unbind can remove its listener. unbind clears target first, so calling it a second time
 * throws.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public final class AccountLoginOutActivity_ViewBinding implements Unbinder {
  private AccountLoginOutActivity target;

  private View viewBack;

  private View viewAccountCallPhone;

  private View viewLoginOut;

  /**
   * Looks the views up in the window's decor view, so it must run after the activity has set its
   * content view.
   */
  public AccountLoginOutActivity_ViewBinding(AccountLoginOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountLoginOutActivity_ViewBinding(final AccountLoginOutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_call_phone, "method 'onViewClicked'");
    viewAccountCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "method 'onViewClicked'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAccountCallPhone.setOnClickListener(null);
    viewAccountCallPhone = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
