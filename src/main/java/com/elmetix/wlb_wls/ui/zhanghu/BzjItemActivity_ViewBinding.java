/*
 * Binds the deposit history screen's toolbar, loading layout, list and swipe views into the
 * activity's fields, and sends taps on the back view to its no-argument onViewClicked. unbind
 * reads the target into a local before clearing the field and throws if it was already cleared. It
 * then nulls the five view fields and removes the back listener it kept in viewBack.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BzjItemActivity_ViewBinding implements Unbinder {
  private BzjItemActivity target;

  private View viewBack;

  /**
   * Uses the window's decor view as the lookup root, so the views can only be found after the
   * content view is set, as onCreate does before binding.
   */
  public BzjItemActivity_ViewBinding(BzjItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BzjItemActivity_ViewBinding(final BzjItemActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar ids come from the imported library R class and the others from the app's own R,
    // matching the activity's annotations.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BzjItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.loadinglayout = null;
    target.recycle = null;
    target.swipe = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
