/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * the edit toggle and the back button to onViewClicked through debouncing listeners. unbind
 * reverses all of this: it nulls the fields and detaches both listeners, and it may run only once.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class ChangfaHuoyuanActivity_ViewBinding implements Unbinder {
  private ChangfaHuoyuanActivity target;

  private View toolbarBianjiView;

  private View backView;

  public ChangfaHuoyuanActivity_ViewBinding(ChangfaHuoyuanActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the layout that
    // was set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChangfaHuoyuanActivity_ViewBinding(final ChangfaHuoyuanActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.changfa_listview, "field 'listview'", ListView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The edit toggle is both a field and a click target; its view is kept so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back button is bound only for clicks, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangfaHuoyuanActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.listview = null;
    target.nodata = null;
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;

    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
