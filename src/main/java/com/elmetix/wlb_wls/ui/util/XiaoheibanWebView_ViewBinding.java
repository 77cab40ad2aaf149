/*
 * Wires XiaoheibanWebView's toolbar, title, WebView and LoadingLayout fields to views looked up
 * under a root view, which is the window's decor view unless one is given. Debounced clicks on
 * toolbar_back are sent to onViewClicked. unbind clears those four fields and the click listener;
 * calling it twice throws IllegalStateException, since the first call nulls target.
 */
package com.elmetix.wlb_wls.ui.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class XiaoheibanWebView_ViewBinding implements Unbinder {
  private XiaoheibanWebView target;

  /**
   * Held only so unbind can remove the back-button listener.
   */
  private View view7f090b16;

  @UiThread
  public XiaoheibanWebView_ViewBinding(XiaoheibanWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoheibanWebView_ViewBinding(final XiaoheibanWebView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is absent from the layout or belongs to a view of another
    // type, so all four must exist.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoheiban_webview, "field 'webview'", WebView.class);
    target.xiaoheibanWebviewLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoheiban_webview_loading, "field 'xiaoheibanWebviewLoading'", LoadingLayout.class);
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
    XiaoheibanWebView target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.webview = null;
    target.xiaoheibanWebviewLoading = null;

    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
