/*
 * Wires DailiCenterActivity to its layout: the constructor looks up each view by id, casts it and
 * stores it into the activity's fields, then attaches a click listener to eleven views that all
 * forward to onViewClicked. Those eleven views are kept in fields only so unbind can detach their
 * listeners later. unbind clears every field the constructor set plus the stored target, and a
 * second call throws. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set when it runs.
 */
package com.elmetix.wlb_wls.ui.daili;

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

public class DailiCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private DailiCenterActivity target;

  /**
   * This and the ten view fields below hold the clickable views so unbind can remove exactly the
   * listeners added here.
   */
  private View viewFinish;

  private View viewGuize;

  private View viewShare;

  private View viewRenwuRela;

  private View viewGerenRela1;

  private View viewGongsiRela;

  private View viewLeijiRela;

  private View viewFanyongRela;

  private View viewTixian;

  private View viewGerenyaoqingRela;

  private View viewGongsiyaoqingRela;

  public DailiCenterActivity_ViewBinding(DailiCenterActivity target) {
    // Uses the whole window as the search root, so every id below must be present somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public DailiCenterActivity_ViewBinding(final DailiCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // naming the quoted field in the message; toolbar uses the id from the imported
    // com.luck.picture.lib.R, the other lookups use the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dailiHead = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_head, "field 'dailiHead'", ImageView.class);
    target.dailiName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_name, "field 'dailiName'", TextView.class);
    target.dailiYaoqingman = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_yaoqingman, "field 'dailiYaoqingman'", TextView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.rv_head, "field 'rvHead'", WalletHeadRecyclerView.class);
    target.dailiIncerrecy = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_incerrecy, "field 'dailiIncerrecy'", RecyclerView.class);
    target.dailiGerensum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_gerensum, "field 'dailiGerensum'", TextView.class);
    target.dailiGongsisum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_gongsisum, "field 'dailiGongsisum'", TextView.class);
    target.dailiLeijisum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_leijisum, "field 'dailiLeijisum'", TextView.class);
    target.dailibtntext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_dailibtntext, "field 'dailibtntext'", TextView.class);
    target.dailiTixianmoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_tixianmoney, "field 'dailiTixianmoney'", TextView.class);
    target.dailiGerenyaoqing = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_gerenyaoqing, "field 'dailiGerenyaoqing'", TextView.class);
    target.dailiGongsiyaoqing = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_gongsiyaoqing, "field 'dailiGongsiyaoqing'", TextView.class);
    target.dailiSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_swipe, "field 'dailiSwipe'", SwipeRefreshLayout.class);
    target.yongjinTopbg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjin_topbg, "field 'yongjinTopbg'", LinearLayout.class);
    target.yongjinStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_renwustatus, "field 'yongjinStatus'", TextView.class);
    target.dailiFanyong = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_fanyong, "field 'dailiFanyong'", TextView.class);
    // The description string names the method for the error message thrown when this click target
    // is missing.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.top_finish, "method 'onViewClicked'");
    viewFinish = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick, so a double
    // tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself so onViewClicked can switch on its id; all eleven
        // listeners share this one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_guize, "method 'onViewClicked'");
    viewGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_renwuRela, "method 'onViewClicked'");
    viewRenwuRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The personal, company, accumulated and rebate rows are wired the same way; only their ids
    // and the fields that keep them differ.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_gerenrela1, "method 'onViewClicked'");
    viewGerenRela1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_gongsirela, "method 'onViewClicked'");
    viewGongsiRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_leijirela, "method 'onViewClicked'");
    viewLeijiRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_fanyongrela, "method 'onViewClicked'");
    viewFanyongRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The withdraw button's listener is attached even before data loads; onViewClicked itself
    // skips the tap while no response is stored.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_tixian, "method 'onViewClicked'");
    viewTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_gerenyaoqingRela, "method 'onViewClicked'");
    viewGerenyaoqingRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_gongsiyaoqingRela, "method 'onViewClicked'");
    viewGongsiyaoqingRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be cleared first and the views still reached
    // through the local.
    DailiCenterActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field so the activity no longer holds the views after unbinding.
    target.toolbar = null;
    target.dailiHead = null;
    target.dailiName = null;
    target.dailiYaoqingman = null;
    target.rvHead = null;
    target.dailiIncerrecy = null;
    target.dailiGerensum = null;
    target.dailiGongsisum = null;
    target.dailiLeijisum = null;
    target.dailibtntext = null;
    target.dailiTixianmoney = null;
    target.dailiGerenyaoqing = null;
    target.dailiGongsiyaoqing = null;
    target.dailiSwipe = null;
    target.yongjinTopbg = null;
    target.yongjinStatus = null;
    target.dailiFanyong = null;

    // Removes each listener before dropping the view reference, so the views stop calling back
    // into the activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewGuize.setOnClickListener(null);
    viewGuize = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewRenwuRela.setOnClickListener(null);
    viewRenwuRela = null;
    viewGerenRela1.setOnClickListener(null);
    viewGerenRela1 = null;
    viewGongsiRela.setOnClickListener(null);
    viewGongsiRela = null;
    viewLeijiRela.setOnClickListener(null);
    viewLeijiRela = null;
    viewFanyongRela.setOnClickListener(null);
    viewFanyongRela = null;
    viewTixian.setOnClickListener(null);
    viewTixian = null;
    viewGerenyaoqingRela.setOnClickListener(null);
    viewGerenyaoqingRela = null;
    viewGongsiyaoqingRela.setOnClickListener(null);
    viewGongsiyaoqingRela = null;
  }
}
