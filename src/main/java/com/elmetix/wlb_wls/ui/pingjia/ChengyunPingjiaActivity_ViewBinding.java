/*
 * Connects ChengyunPingjiaActivity's layout views to its fields and sends clicks on the submit and
 * back views to the activity's onViewClicked. unbind reverses this. Each lookup by id fails if the
 * view is missing or has another type. The two clickable views are kept so that unbind can remove
 * their listeners. unbind may run only once; a second call throws because target has been cleared.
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

public class ChengyunPingjiaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private ChengyunPingjiaActivity target;

  /**
   * Held only so that unbind can detach the submit view's listener.
   */
  private View pingjiaSubView;

  private View closeView;

  public ChengyunPingjiaActivity_ViewBinding(ChengyunPingjiaActivity target) {
    // Searches from the window's decor view, so the content view must already be set. The activity
    // calls bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChengyunPingjiaActivity_ViewBinding(final ChengyunPingjiaActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pingjiaRatingbar = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_ratingbar, "field 'pingjiaRatingbar'", MaterialRatingBar.class);
    target.pingjiaFlowLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_flowLayout, "field 'pingjiaFlowLayout'", TagFlowLayout.class);
    target.pingjiaEdit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_edit, "field 'pingjiaEdit'", EditText.class);
    target.pingjiaHint = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_hint, "field 'pingjiaHint'", TextView.class);
    target.pingfen = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_pingfen, "field 'pingfen'", TextView.class);
    target.typetext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_typetext, "field 'typetext'", TextView.class);
    View view;
    // Found once as a plain View and then cast, because the submit view is both a field and a
    // click target. The description names both uses in any lookup error.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.pingjia_sub, "field 'pingjiaSub' and method 'onViewClicked'");
    target.pingjiaSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.pingjia_sub, "field 'pingjiaSub'", TextView.class);
    pingjiaSubView = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap opens the
    // confirmation dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are looked up after the submit listener is set. Every field is assigned
    // before the constructor returns.
    target.pingjiaIshide = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_ishide, "field 'pingjiaIshide'", CheckBox.class);
    target.pingjiaimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjiaimg, "field 'pingjiaimg'", ImageView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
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
    ChengyunPingjiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail on the check above instead of touching
    // released views.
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

    // Removes both listeners so the views stop referencing the anonymous listeners, which hold the
    // activity.
    pingjiaSubView.setOnClickListener(null);
    pingjiaSubView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
