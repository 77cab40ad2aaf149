/*
 * Connects YunfeiItemActivity's toolbar title, toolbar and loading layout fields to views found
 * under the given root. It routes clicks on the finish view through a debounced listener to
 * onViewClicked. unbind clears those fields and the listener, and throws if called a second time.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class YunfeiItemActivity_ViewBinding implements Unbinder {
  private YunfeiItemActivity target;

  private View finishView;

  public YunfeiItemActivity_ViewBinding(YunfeiItemActivity target) {
    // Defaults the search root to the activity's decor view, so this works only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public YunfeiItemActivity_ViewBinding(final YunfeiItemActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YunfeiItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.loadinglayout = null;

    // finishView is kept only so the listener can be removed here. That listener captures the
    // activity, so the view would otherwise keep the activity reachable.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
