package com.elmetix.wlb_wls.ui.xiaoxi;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View backView;

  private View systemView;

  private View payView;

  private View orderView;

  private View gonggaoView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.messageSystemnum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.message_systemnum, "field 'messageSystemnum'", TextView.class);
    target.messagePaynum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.message_paynum, "field 'messagePaynum'", TextView.class);
    target.messageOrdernum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.message_ordernum, "field 'messageOrdernum'", TextView.class);
    target.messageGonggaonum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.message_gonggaonum, "field 'messageGonggaonum'", TextView.class);
    target.messageSwiperefresh = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.message_swiperefresh, "field 'messageSwiperefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.message_system, "method 'onViewClicked'");
    systemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.message_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.message_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.message_gonggao, "method 'onViewClicked'");
    gonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.messageSystemnum = null;
    target.messagePaynum = null;
    target.messageOrdernum = null;
    target.messageGonggaonum = null;
    target.messageSwiperefresh = null;

    backView.setOnClickListener(null);
    backView = null;
    systemView.setOnClickListener(null);
    systemView = null;
    payView.setOnClickListener(null);
    payView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    gonggaoView.setOnClickListener(null);
    gonggaoView = null;
  }
}
