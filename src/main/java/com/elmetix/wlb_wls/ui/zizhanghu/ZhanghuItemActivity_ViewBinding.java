/*
 * Wires ZhanghuItemActivity's bound fields and click handling to a view tree. The constructor
 * looks up eight views by id and stores them in the activity; toolbar_rightimage is both a field
 * and a click target, while back and zizhanghu_bottonlinear are click-only. Each of the three
 * click targets gets a debouncing listener that forwards to target.onViewClicked. unbind nulls the
 * fields, removes the three listeners and throws if called twice.
 */
package com.elmetix.wlb_wls.ui.zizhanghu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ZhanghuItemActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ZhanghuItemActivity target;

  /**
   * This and the two fields below keep the clickable views so unbind can remove their listeners.
   */
  private View toolbarRightimageView;

  private View backView;

  private View bottonlinearView;

  public ZhanghuItemActivity_ViewBinding(ZhanghuItemActivity target) {
    // Searches the whole window from its decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ZhanghuItemActivity_ViewBinding(final ZhanghuItemActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view type differs, naming the field in the
    // message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBianji = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.toolbarLefttext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_lefttext, "field 'toolbarLefttext'", TextView.class);
    // Fetched once and then type-checked, so the same view object becomes the field and gets the
    // listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_rightimage, "field 'toolbarRightimage' and method 'onViewClicked'");
    target.toolbarRightimage = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_rightimage, "field 'toolbarRightimage'", ImageView.class);
    toolbarRightimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and zizhanghu_bottonlinear have no field on the activity; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zizhanghu_bottonlinear, "method 'onViewClicked'");
    bottonlinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhanghuItemActivity target = this.target;
    // A second unbind throws here instead of failing on the already-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.recycle = null;
    target.swipe = null;
    target.loadinglayout = null;
    target.toolbarLefttext = null;
    target.toolbarRightimage = null;

    // Removing the listeners drops their captured reference to the activity and stops clicks after
    // unbind.
    toolbarRightimageView.setOnClickListener(null);
    toolbarRightimageView = null;
    backView.setOnClickListener(null);
    backView = null;
    bottonlinearView.setOnClickListener(null);
    bottonlinearView = null;
  }
}
