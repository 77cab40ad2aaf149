/*
 * Binds the activity's tab host and toolbar from its window and makes the back icon call
 * onViewClicked; unbind clears both fields and the listener.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.XTabHost;

public class YouhuiAndHongbaoActivity_ViewBinding implements Unbinder {
  private YouhuiAndHongbaoActivity target;

  private View view7f090b16;

  @UiThread
  public YouhuiAndHongbaoActivity_ViewBinding(YouhuiAndHongbaoActivity target) {
    // Looks views up in the whole window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouhuiAndHongbaoActivity_ViewBinding(final YouhuiAndHongbaoActivity target,
      View source) {
    this.target = target;

    View view;
    target.zhaozhuanxianTab = Utils.findRequiredViewAsType(source, R.id.zhaozhuanxian_tab, "field 'zhaozhuanxianTab'", XTabHost.class);
    // The toolbar id is taken from the picture library's R class, the same one the field's
    // annotation uses.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouhuiAndHongbaoActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhaozhuanxianTab = null;
    target.toolbar = null;

    // Removing the listener drops the back icon's reference to the activity.
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
