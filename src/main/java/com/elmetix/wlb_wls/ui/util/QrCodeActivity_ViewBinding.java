/*
 * Binds QrCodeActivity's view fields and click handlers in the ButterKnife style. The constructor
 * looks up each required view under a root view and assigns it to the activity's field. It
 * attaches debouncing listeners to the share text and the close button that both call
 * onViewClicked. unbind reverses this: it clears the fields and listeners, and a second call
 * throws.
 */
package com.elmetix.wlb_wls.ui.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View toolbarBianjiView;
  private View closeView;

  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qrcodeImage = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.qrcode_image, "field 'qrcodeImage'", ImageView.class);
    target.qrcodeLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.qrcode_loading, "field 'qrcodeLoading'", ProgressBar.class);
    target.qrcodeRv = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.qrcode_rv, "field 'qrcodeRv'", RecyclerView.class);
    target.qrcodeView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.qrcode_view, "field 'qrcodeView'", LinearLayout.class);
    // The share text needs both a field and a click listener, so it is found once as a View and
    // then cast to TextView.
    View view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not open two share panels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qrcodeName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.qrcode_name, "field 'qrcodeName'", TextView.class);
    target.qrcodeContent = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.qrcode_content, "field 'qrcodeContent'", TextView.class);
    // The close button gets only a listener and no field, so it is kept just in closeView for
    // unbinding.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.qrcodeImage = null;
    target.qrcodeLoading = null;
    target.qrcodeRv = null;
    target.qrcodeView = null;
    target.toolbarBianji = null;
    target.qrcodeName = null;
    target.qrcodeContent = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
