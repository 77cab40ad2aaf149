/*
 * Connects ZfbUserActivity to its layout. The text and edit fields are looked up under the given
 * root, and the add button and the finish view each get a debounced listener. Both listeners pass
 * the clicked view to the single onViewClicked, which tells them apart by id. unbind clears the
 * fields, both listeners and the held views, and throws if repeated.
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

public class ZfbUserActivity_ViewBinding implements Unbinder {
  private ZfbUserActivity target;

  private View addClickView;

  private View finishView;

  public ZfbUserActivity_ViewBinding(ZfbUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZfbUserActivity_ViewBinding(final ZfbUserActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.setzfbName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.setzfb_name, "field 'setzfbName'", EditText.class);
    target.setzfbValue = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.setzfb_value, "field 'setzfbValue'", EditText.class);
    View view;
    // The add button is looked up once, and that one view serves both as the setzfbAdd field and
    // as the click source.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.setzfb_add, "field 'setzfbAdd' and method 'onViewClicked'");
    target.setzfbAdd = Utils.castView(view, com.elmetix.wlb_wls.R.id.setzfb_add, "field 'setzfbAdd'", Button.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.finish, "method 'onViewClicked'");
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
    ZfbUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.setzfbName = null;
    target.setzfbValue = null;
    target.setzfbAdd = null;

    // Both listeners are removed because each one captures the activity. addClickView and
    // finishView are used only for this step.
    addClickView.setOnClickListener(null);
    addClickView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
