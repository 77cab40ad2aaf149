package com.elmetix.wlb_wls.ui.xiaoxi;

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

public class XiaoxiActivity_ViewBinding implements Unbinder {
  private XiaoxiActivity target;

  private View backView;

  public XiaoxiActivity_ViewBinding(XiaoxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoxiActivity_ViewBinding(final XiaoxiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
    target.xiaoxiSwiperefresh = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.xiaoxi_swiperefresh, "field 'xiaoxiSwiperefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XiaoxiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recycle = null;
    target.loadinglayout = null;
    target.xiaoxiSwiperefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
