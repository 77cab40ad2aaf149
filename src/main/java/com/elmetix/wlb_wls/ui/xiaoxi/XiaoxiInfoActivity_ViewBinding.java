/*
 * Connects XiaoxiInfoActivity's annotated fields to views found by id and wires the back button to
 * onViewClicked; unbind reverses both. The toolbar_title and toolbar ids come from the imported
 * com.luck.picture.lib.R, the other ids from the app's own R.
 */
package com.elmetix.wlb_wls.ui.xiaoxi;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class XiaoxiInfoActivity_ViewBinding implements Unbinder {
  private XiaoxiInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View R_backView;

  public XiaoxiInfoActivity_ViewBinding(XiaoxiInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoxiInfoActivity_ViewBinding(final XiaoxiInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description string, if the id is absent or the
    // view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xiaoxiInfoDate = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoxi_info_date, "field 'xiaoxiInfoDate'", TextView.class);
    target.xiaoxiInfoContent = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoxi_info_content, "field 'xiaoxiInfoContent'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    R_backView = view;
    // The debouncing listener drops clicks that follow too closely, so rapid taps call finish
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XiaoxiInfoActivity target = this.target;
    // unbind works only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.xiaoxiInfoDate = null;
    target.xiaoxiInfoContent = null;

    R_backView.setOnClickListener(null);
    R_backView = null;
  }
}
