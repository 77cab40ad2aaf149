/*
 * Wires a SanfangFragment to its layout. The constructor looks up twelve views under the given
 * root and stores them in the fragment's fields. It also attaches debounced click listeners to
 * three of those views, and all three forward to the fragment's onViewClicked. Those three views
 * are kept in this object's own fields so that unbind can detach their listeners later. unbind may
 * run only once after construction; it clears the fragment's view fields and the listeners.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb.lib_poptabview.PopTabViews;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.DragFloatActionButton;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SanfangFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private SanfangFragment target;

  /**
   * Holds a clickable view so unbind can still reach it to remove its listener after the
   * fragment's own field has been nulled.
   */
  private View view7f080162;

  private View view7f080156;

  private View view7f0804e4;

  /**
   * Each findRequired call fails with an exception if the id is absent under source or the view
   * has another type; the quoted text names the field in that message.
   */
  public SanfangFragment_ViewBinding(final SanfangFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    View view;
    // findRequiredView plus castView is used here because the untyped view is also needed for the
    // listener and the saved field.
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_fab, "field 'zhaozhuanxian_fab' and method 'onViewClicked'");
    target.zhaozhuanxian_fab = Utils.castView(view, R.id.zhaozhuanxian_fab, "field 'zhaozhuanxian_fab'", DragFloatActionButton.class);
    view7f080162 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession. The clicked
    // view is passed on so the fragment can tell which of the three views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyText1 = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText1'", TextView.class);
    target.emptyText2 = Utils.findRequiredViewAsType(source, R.id.empty_text2, "field 'emptyText2'", TextView.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", NestedScrollView.class);
    target.zhaohuoTips = Utils.findRequiredViewAsType(source, R.id.zhaohuo_tips, "field 'zhaohuoTips'", TextView.class);
    target.mainPoptabview = Utils.findRequiredViewAsType(source, R.id.main_poptabview, "field 'mainPoptabview'", PopTabViews.class);
    target.zhaozhuanxianText = Utils.findRequiredViewAsType(source, R.id.zhaozhuanxian_text, "field 'zhaozhuanxianText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_right_img, "field 'zhaozhuanxianRightImg' and method 'onViewClicked'");
    target.zhaozhuanxianRightImg = Utils.castView(view, R.id.zhaozhuanxian_right_img, "field 'zhaozhuanxianRightImg'", ImageView.class);
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_seachlinear, "field 'zhaozhuanxianSeachlinear' and method 'onViewClicked'");
    target.zhaozhuanxianSeachlinear = Utils.castView(view, R.id.zhaozhuanxian_seachlinear, "field 'zhaozhuanxianSeachlinear'", LinearLayout.class);
    view7f0804e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SanfangFragment target = this.target;
    // A second call fails here with a clear message rather than with a NullPointerException on the
    // already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    target.recycle = null;
    target.zhaozhuanxian_fab = null;
    target.swipeRefreshLayout = null;
    target.emptyText1 = null;
    target.emptyText2 = null;
    target.loadinglayout = null;
    target.empty = null;
    target.zhaohuoTips = null;
    target.mainPoptabview = null;
    target.zhaozhuanxianText = null;
    target.zhaozhuanxianRightImg = null;
    target.zhaozhuanxianSeachlinear = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment, which
    // the view would otherwise keep alive.
    view7f080162.setOnClickListener(null);
    view7f080162 = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f0804e4.setOnClickListener(null);
    view7f0804e4 = null;
  }
}
