/*
 * Wires YongjinActivity's fields and click handlers to views found under a root view, and undoes
 * that wiring later. The constructor looks up each required view by id and assigns it to the
 * matching field on the target. It then attaches a debouncing click listener to twelve views, all
 * forwarding to onViewClicked, and keeps each of those views in a field. unbind() uses the stored
 * views to clear the target's fields and remove the listeners. The target reference is set to null
 * on the first call, so a second call throws.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.weight.WalletHeadRecyclerView;

public class YongjinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null check there is what rejects a second unbind.
   */
  private YongjinActivity target;

  /**
   * Each of these fields keeps one clickable view only so unbind() can remove its listener later;
   * they are never read otherwise.
   */
  private View view2131299094;

  private View view2131299521;

  private View view2131299548;

  private View view2131299529;

  private View view2131299544;

  private View view2131299553;

  private View view2131299554;

  private View view2131299555;

  private View view2131299533;

  private View view2131299534;

  private View view2131299535;

  private View view2131297007;

  public YongjinActivity_ViewBinding(YongjinActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public YongjinActivity_ViewBinding(final YongjinActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id resolves through the imported library's R class, while every other id uses
    // the app's own R. If a view is missing or has the wrong type, findRequiredViewAsType throws,
    // and the error names the field given in the description string.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvHead = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.rv_head, "field 'rvHead'", WalletHeadRecyclerView.class);
    target.incerRecy = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_incerrecy, "field 'incerRecy'", RecyclerView.class);
    target.yongjinTopbg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_topbg, "field 'yongjinTopbg'", LinearLayout.class);
    target.yongjinHead = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_head, "field 'yongjinHead'", ImageView.class);
    target.yongjinName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_name, "field 'yongjinName'", TextView.class);
    target.yongjinYaoqingman = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_yaoqingman, "field 'yongjinYaoqingman'", TextView.class);
    target.yongjinTodaysum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_todaysum, "field 'yongjinTodaysum'", TextView.class);
    target.yongjinMonthsum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_monthsum, "field 'yongjinMonthsum'", TextView.class);
    target.yongjinLeijisum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_leijisum, "field 'yongjinLeijisum'", TextView.class);
    target.yongjinTixianmoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_tixianmoney, "field 'yongjinTixianmoney'", TextView.class);
    target.yongjinYaoqingsum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_yaoqingsum, "field 'yongjinYaoqingsum'", TextView.class);
    target.yongjinWanshansum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_wanshansum, "field 'yongjinWanshansum'", TextView.class);
    target.yongjinChengjiaosum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_chengjiaosum, "field 'yongjinChengjiaosum'", TextView.class);
    target.yongjinOrdertext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_ordertext, "field 'yongjinOrdertext'", TextView.class);
    target.yongjinSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_swipe, "field 'yongjinSwipe'", SwipeRefreshLayout.class);
    target.dailiFanyong = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_fanyong, "field 'dailiFanyong'", TextView.class);
    // Click targets only need to be plain Views; the description string names the handler method
    // for the error raised when the id is missing.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_back, "method 'onViewClicked'");
    view2131299094 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so rapid taps do not start two screens. Every listener below passes the clicked view
    // through, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_guize, "method 'onViewClicked'");
    view2131299521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The withdrawal view is wired the same way; onViewClicked ignores it until commission details
    // have loaded.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_tixian, "method 'onViewClicked'");
    view2131299548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_order, "method 'onViewClicked'");
    view2131299529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_share, "method 'onViewClicked'");
    view2131299544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_yaoqing1, "method 'onViewClicked'");
    view2131299553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_yaoqing2, "method 'onViewClicked'");
    view2131299554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_yaoqing3, "method 'onViewClicked'");
    view2131299555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_orderrela1, "method 'onViewClicked'");
    view2131299533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_orderrela2, "method 'onViewClicked'");
    view2131299534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yongjin_orderrela3, "method 'onViewClicked'");
    view2131299535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last of the twelve click targets; its view is kept in the field that unbind() clears
    // last.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_fanyongrela, "method 'onViewClicked'");
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so any later unbind() call fails
    // the null check.
    YongjinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields lets the activity stop holding its views once they are released.
    target.toolbar = null;
    target.rvHead = null;
    target.incerRecy = null;
    target.yongjinTopbg = null;
    target.yongjinHead = null;
    target.yongjinName = null;
    target.yongjinYaoqingman = null;
    target.yongjinTodaysum = null;
    target.yongjinMonthsum = null;
    target.yongjinLeijisum = null;
    target.yongjinTixianmoney = null;
    target.yongjinYaoqingsum = null;
    target.yongjinWanshansum = null;
    target.yongjinChengjiaosum = null;
    target.yongjinOrdertext = null;
    target.yongjinSwipe = null;
    target.dailiFanyong = null;

    // Each listener is removed before its view reference is dropped. This breaks the link from the
    // view back to this binding and, through it, to the activity.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131299521.setOnClickListener(null);
    view2131299521 = null;
    view2131299548.setOnClickListener(null);
    view2131299548 = null;
    view2131299529.setOnClickListener(null);
    view2131299529 = null;
    view2131299544.setOnClickListener(null);
    view2131299544 = null;
    view2131299553.setOnClickListener(null);
    view2131299553 = null;
    view2131299554.setOnClickListener(null);
    view2131299554 = null;
    view2131299555.setOnClickListener(null);
    view2131299555 = null;
    view2131299533.setOnClickListener(null);
    view2131299533 = null;
    view2131299534.setOnClickListener(null);
    view2131299534 = null;
    view2131299535.setOnClickListener(null);
    view2131299535 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
