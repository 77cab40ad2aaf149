/*
 * Binds views of the activity's layout to its fields and sends clicks on eight views to the
 * activity's single onClick, then undoes both in unbind. The constructor finds each view by id,
 * casts it where a field holds it, and keeps its own reference to every clickable view so that
 * view's listener can be removed later. Binding needs the content view already set, and unbind may
 * run only once.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class XiaoheibanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private XiaoheibanActivity target;

  /**
   * These holders keep only views that got a listener, so unbind can detach it. Views that only
   * fill a field need no copy here.
   */
  private View huoyuanitemEmptyView;

  private View xiaoheibanTitlelinearView;

  private View fahuoView;

  private View chaView;

  private View qiandaoView;

  private View orderSearchLinearView;

  private View clickableView;

  private View zhaozhuanxianChangyongView;

  /**
   * Searches from the window's decor view, so setContentView must have run before this.
   */
  public XiaoheibanActivity_ViewBinding(XiaoheibanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoheibanActivity_ViewBinding(final XiaoheibanActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw when an id is missing from source, so an incomplete layout
    // fails here rather than leaving a null field. The string names the field or method in that
    // error.
    target.xiaoheibanRecycleview = Utils.findRequiredViewAsType(source, R.id.xiaoheiban_recycleview, "field 'xiaoheibanRecycleview'", SwipeMenuRecyclerView.class);
    View view;
    // The view is fetched untyped and then cast, so the same instance fills the field and the
    // listener holder.
    view = Utils.findRequiredView(source, R.id.huoyuanitem_empty, "field 'huoyuanitemEmpy' and method 'onClick'");
    target.huoyuanitemEmpy = Utils.castView(view, R.id.huoyuanitem_empty, "field 'huoyuanitemEmpy'", ImageView.class);
    huoyuanitemEmptyView = view;
    // Each debounced listener passes the clicked view on to target.onClick, which must branch on
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.huoyuanitemHave = Utils.findRequiredViewAsType(source, R.id.huoyuanitem_have, "field 'huoyuanitemHave'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.xiaoheiban_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.xiaoheibanTitle = Utils.findRequiredViewAsType(source, R.id.xiaoheiban_title, "field 'xiaoheibanTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiaoheiban_titlelinear, "field 'xiaoheibanTitlelinear' and method 'onClick'");
    target.xiaoheibanTitlelinear = Utils.castView(view, R.id.xiaoheiban_titlelinear, "field 'xiaoheibanTitlelinear'", LinearLayout.class);
    xiaoheibanTitlelinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipLayoutCompat = Utils.findRequiredView(source, R.id.tipLayoutCompat, "field 'tipLayoutCompat'");
    // These ids only carry a click, so only the holder refers to them and the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.xiaoheiban_fahuo, "method 'onClick'");
    fahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoheiban_cha, "method 'onClick'");
    chaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiandao, "method 'onClick'");
    qiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_searchLinear, "method 'onClick'");
    orderSearchLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "method 'onClick'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_changyong, "method 'onClick'");
    zhaozhuanxianChangyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The member is cleared before any other step, so a second call hits the null check and
    // throws.
    XiaoheibanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaoheibanRecycleview = null;
    target.huoyuanitemEmpy = null;
    target.huoyuanitemHave = null;
    target.swipeRefreshLayout = null;
    target.xiaoheibanTitle = null;
    target.xiaoheibanTitlelinear = null;
    target.tipLayoutCompat = null;

    // Removing each listener drops the view's link back to the target. This step relies on the
    // constructor having set every holder.
    huoyuanitemEmptyView.setOnClickListener(null);
    huoyuanitemEmptyView = null;
    xiaoheibanTitlelinearView.setOnClickListener(null);
    xiaoheibanTitlelinearView = null;
    fahuoView.setOnClickListener(null);
    fahuoView = null;
    chaView.setOnClickListener(null);
    chaView = null;
    qiandaoView.setOnClickListener(null);
    qiandaoView = null;
    orderSearchLinearView.setOnClickListener(null);
    orderSearchLinearView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
    zhaozhuanxianChangyongView.setOnClickListener(null);
    zhaozhuanxianChangyongView = null;
  }
}
