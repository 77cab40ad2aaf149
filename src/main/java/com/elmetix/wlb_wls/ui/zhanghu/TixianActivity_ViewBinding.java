/*
 * Binds the views of the withdrawal layout to fields of a TixianActivity and routes the back
 * view's clicks to its onViewClicked. Eight views are bound as fields only, with no listener.
 * unbind may be called once: it clears the target, nulls those fields and detaches the single
 * listener.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view7f090b16;

  public TixianActivity_ViewBinding(TixianActivity target) {
    // Uses the activity's decor view, so the layout must already be set, as TixianActivity does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tixianSum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixian_sum, "field 'tixianSum'", TextView.class);
    target.tixiantext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixiantext, "field 'tixiantext'", TextView.class);
    target.tixianMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixian_money, "field 'tixianMoney'", EditText.class);
    target.tixianZfb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixian_zfb, "field 'tixianZfb'", TextView.class);
    target.tixianShouxufei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixian_shouxufei, "field 'tixianShouxufei'", TextView.class);
    target.tixianSubmit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tixian_submit, "field 'tixianSubmit'", Button.class);
    // back is the only view given a listener here, so submit clicks must be wired by the activity
    // itself.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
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
    TixianActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of detaching the
    // listener again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tixianSum = null;
    target.tixiantext = null;
    target.tixianMoney = null;
    target.tixianZfb = null;
    target.tixianShouxufei = null;
    target.tixianSubmit = null;

    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
