/*
 * Wires HuoyuanAddressActivity's annotated fields and click handler to views found under a root
 * view. Three clickable views forward to onViewClicked, and unbind later reverses every field
 * assignment and listener. The instance holds the target and the clicked views between binding and
 * unbinding, so unbind must be called at most once.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class HuoyuanAddressActivity_ViewBinding implements Unbinder {
  private HuoyuanAddressActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View searchCloseView;

  private View toolbarBianjiView;

  private View backView;

  public HuoyuanAddressActivity_ViewBinding(HuoyuanAddressActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public HuoyuanAddressActivity_ViewBinding(final HuoyuanAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately when the id is missing or the view has the wrong
    // type, rather than leaving the field null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.search_close, "field 'searchClose' and method 'onViewClicked'");
    target.searchClose = Utils.castView(view, com.elmetix.wlb_wls.R.id.search_close, "field 'searchClose'", ImageView.class);
    searchCloseView = view;
    // The debouncing listener ignores clicks that follow too quickly after one just handled, so
    // fast repeated taps on confirm produce a single result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectaddressSearch = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.selectaddress_search, "field 'selectaddressSearch'", RelativeLayout.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuoyuanAddressActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.searchClose = null;
    target.selectaddressSearch = null;
    target.searchRecycler = null;
    target.searchEdit = null;
    target.toolbarBianji = null;

    // Listeners are removed so that the views no longer reference the activity through the
    // anonymous callbacks.
    searchCloseView.setOnClickListener(null);
    searchCloseView = null;
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
