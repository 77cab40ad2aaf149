/*
 * Connects WebViewActivity's annotated fields to views found under a root view, which by default
 * is the window's decor view. Clicks on toolbar_back go to onViewClicked through a debouncing
 * listener. unbind reverses this by nulling the four view fields and removing that listener; a
 * second call throws IllegalStateException because target is already cleared.
 */
package com.elmetix.wlb_wls.ui.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept so that unbind can detach the back-button listener.
   */
  private View view7f090b16;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or holds another view type,
    // so the layout must contain all four ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBianji = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.ll, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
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
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.linearLayout = null;

    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
