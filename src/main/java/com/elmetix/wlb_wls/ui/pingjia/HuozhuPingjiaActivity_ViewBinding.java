/*
 * Wires a HuozhuPingjiaActivity to its layout. Each annotated field is looked up by id in a source
 * view as a required view of the stated type. Clicks on the submit view and on the toolbar finish
 * view both go to onViewClicked through a debouncing listener. unbind reverses this by nulling the
 * fields and detaching both listeners.
 */
package com.elmetix.wlb_wls.ui.pingjia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HuozhuPingjiaActivity_ViewBinding implements Unbinder {
  private HuozhuPingjiaActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View pingjiaSubView;
  private View finishView;

  public HuozhuPingjiaActivity_ViewBinding(HuozhuPingjiaActivity target) {
    // With only the activity given, the window's decor view is the source, so lookups search the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HuozhuPingjiaActivity_ViewBinding(final HuozhuPingjiaActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pingjiaRatingbar = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_ratingbar, "field 'pingjiaRatingbar'", MaterialRatingBar.class);
    target.pingjiaFlowLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_flowLayout, "field 'pingjiaFlowLayout'", TagFlowLayout.class);
    target.pingjiaEdit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_edit, "field 'pingjiaEdit'", EditText.class);
    target.pingjiaHint = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_hint, "field 'pingjiaHint'", TextView.class);
    target.pingfen = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_pingfen, "field 'pingfen'", TextView.class);
    target.typetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_typetext, "field 'typetext'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.pingjia_sub, "field 'pingjiaSub' and method 'onViewClicked'");
    target.pingjiaSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.pingjia_sub, "field 'pingjiaSub'", TextView.class);
    pingjiaSubView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, which limits
    // how often the submit dialog can be opened.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pingjiaIshide = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_ishide, "field 'pingjiaIshide'", CheckBox.class);
    target.pingjiaimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjiaimg, "field 'pingjiaimg'", ImageView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuozhuPingjiaActivity target = this.target;
    // A second call fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.pingjiaRatingbar = null;
    target.pingjiaFlowLayout = null;
    target.pingjiaEdit = null;
    target.pingjiaHint = null;
    target.pingfen = null;
    target.typetext = null;
    target.pingjiaSub = null;
    target.pingjiaIshide = null;
    target.pingjiaimg = null;

    // The stored views have their listeners removed so they no longer hold the activity.
    pingjiaSubView.setOnClickListener(null);
    pingjiaSubView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
