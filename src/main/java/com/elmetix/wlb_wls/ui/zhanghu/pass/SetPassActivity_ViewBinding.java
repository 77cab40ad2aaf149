/*
 * Binds SetPassActivity's title text, toolbar and pass view pager to its fields, and sends taps on
 * the title_left view to its onViewClicked method. unbind undoes both. The constructor must run
 * after the content view is set, because each lookup searches the given root. unbind may run only
 * once.
 */
package com.elmetix.wlb_wls.ui.zhanghu.pass;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.NoScrollViewPager;

public class SetPassActivity_ViewBinding implements Unbinder {
  private SetPassActivity target;

  /**
   * Kept so that unbind can detach the click listener from the title_left view.
   */
  private View view2131299094;

  public SetPassActivity_ViewBinding(SetPassActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public SetPassActivity_ViewBinding(final SetPassActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pass_viewpager, "field 'passViewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.title_left, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPassActivity target = this.target;
    // A second unbind fails here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.passViewpager = null;

    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
