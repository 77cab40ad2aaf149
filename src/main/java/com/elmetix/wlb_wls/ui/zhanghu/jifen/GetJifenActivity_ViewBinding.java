/*
 * Puts the views of the activity's layout into GetJifenActivity's fields and sends clicks on three
 * views to its onViewClicked, and unbind undoes all of this. The single-argument constructor uses
 * the window's decor view as the root to search. Each findRequired call fails with the quoted
 * field description if the view is absent. The clickable views are kept in fields so unbind can
 * remove their listeners.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class GetJifenActivity_ViewBinding implements Unbinder {
  private GetJifenActivity target;

  /**
   * Each of the three clickable views is held only so that unbind can remove its listener.
   */
  private View toolbarBianjiView;

  private View finishView;

  private View guizeView;

  public GetJifenActivity_ViewBinding(GetJifenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetJifenActivity_ViewBinding(final GetJifenActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The description names both the field and the method, because this view fills toolbarBianji
    // and also forwards clicks.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap opens
    // the target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.todayJifen = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.today_jifen, "field 'todayJifen'", TextView.class);
    target.xianshiRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xianshi_recycle, "field 'xianshiRecycle'", RecyclerView.class);
    target.todayRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.today_recycle, "field 'todayRecycle'", RecyclerView.class);
    target.getjifenScroll = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.getjifen_scroll, "field 'getjifenScroll'", NestedScrollView.class);
    target.getjifenSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.getjifen_swipe, "field 'getjifenSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.today_guize, "method 'onViewClicked'");
    guizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GetJifenActivity target = this.target;
    // Clearing target first means a second call to unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.todayJifen = null;
    target.xianshiRecycle = null;
    target.todayRecycle = null;
    target.getjifenScroll = null;
    target.getjifenSwipe = null;

    // Removing the listeners matters because each anonymous listener captures target, so otherwise
    // the views would keep the activity alive.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    guizeView.setOnClickListener(null);
    guizeView = null;
  }
}
