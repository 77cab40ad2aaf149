/*
 * Binds the fragment's layout to the fragment's fields and sends clicks on eight views to its
 * single onClick, then clears both in unbind. Unlike the activity binding, it has only a
 * constructor that takes an explicit source view, with no window-based lookup. The fields hold the
 * views the fragment uses, while the private holders keep just the clickable views so their
 * listeners can be detached. Binding must follow inflation, and unbind may run only once.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.DragFloatActionButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class XiaoheibanFragment_ViewBinding implements Unbinder {
  private XiaoheibanFragment target;

  private View toolbarBianjiView;

  private View huoyuanitemEmptyView;

  private View xiaoheibanTitlelinearView;

  private View toolbarLefttextView;

  private View qiandaoView;

  private View fahuoView;

  private View chaView;

  private View orderSearchLinearView;

  /**
   * source is the inflated root. Each lookup searches its subtree and throws if an id is missing,
   * naming the field or method in the message.
   */
  public XiaoheibanFragment_ViewBinding(XiaoheibanFragment target, View source) {
    this.target = target;

    // toolbarTitle and toolbar resolve through the R imported at the top of this file. The
    // remaining ids name com.elmetix.wlb_wls.R explicitly. Either way, the id must exist in the
    // inflated layout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The view is fetched untyped and then cast with the same id, so one instance fills
    // toolbarBianji and its listener holder.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onClick'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // Each debounced listener hands the clicked view to target.onClick, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xiaoheibanRecycleview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoheiban_recycleview, "field 'xiaoheibanRecycleview'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huoyuanitem_empty, "field 'huoyuanitemEmpy' and method 'onClick'");
    target.huoyuanitemEmpy = Utils.castView(view, com.elmetix.wlb_wls.R.id.huoyuanitem_empty, "field 'huoyuanitemEmpy'", ImageView.class);
    huoyuanitemEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.huoyuanitemHave = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuanitem_have, "field 'huoyuanitemHave'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoheiban_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.xiaoheibanTitle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoheiban_title, "field 'xiaoheibanTitle'", TextView.class);
    // The field and id names differ here: xiaoheibanTime is filled from huoyuanitem_time.
    target.xiaoheibanTime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuanitem_time, "field 'xiaoheibanTime'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.xiaoheiban_titlelinear, "field 'xiaoheibanTitlelinear' and method 'onClick'");
    target.xiaoheibanTitlelinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.xiaoheiban_titlelinear, "field 'xiaoheibanTitlelinear'", LinearLayout.class);
    xiaoheibanTitlelinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_lefttext, "field 'toolbarLefttext' and method 'onClick'");
    target.toolbarLefttext = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_lefttext, "field 'toolbarLefttext'", TextView.class);
    toolbarLefttextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView throws unless the view with this id is a DragFloatActionButton, so the layout must
    // use that class.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.qiandao, "field 'xiaoheibanQiandao' and method 'onClick'");
    target.xiaoheibanQiandao = Utils.castView(view, com.elmetix.wlb_wls.R.id.qiandao, "field 'xiaoheibanQiandao'", DragFloatActionButton.class);
    qiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three ids only carry a click, so no fragment field refers to them.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.xiaoheiban_fahuo, "method 'onClick'");
    fahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.xiaoheiban_cha, "method 'onClick'");
    chaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.order_searchLinear, "method 'onClick'");
    orderSearchLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The member is cleared before anything else, so a repeat call throws at the null check
    // instead of touching released views.
    XiaoheibanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields set in the constructor are nulled, so the fragment holds no views once
    // unbound.
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.xiaoheibanRecycleview = null;
    target.huoyuanitemEmpy = null;
    target.huoyuanitemHave = null;
    target.swipeRefreshLayout = null;
    target.xiaoheibanTitle = null;
    target.xiaoheibanTime = null;
    target.xiaoheibanTitlelinear = null;
    target.toolbarLefttext = null;
    target.xiaoheibanQiandao = null;

    // Detaching each listener drops the view's reference to the listener and, through it, to the
    // fragment.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    huoyuanitemEmptyView.setOnClickListener(null);
    huoyuanitemEmptyView = null;
    xiaoheibanTitlelinearView.setOnClickListener(null);
    xiaoheibanTitlelinearView = null;
    toolbarLefttextView.setOnClickListener(null);
    toolbarLefttextView = null;
    qiandaoView.setOnClickListener(null);
    qiandaoView = null;
    fahuoView.setOnClickListener(null);
    fahuoView = null;
    chaView.setOnClickListener(null);
    chaView = null;
    orderSearchLinearView.setOnClickListener(null);
    orderSearchLinearView = null;
  }
}
