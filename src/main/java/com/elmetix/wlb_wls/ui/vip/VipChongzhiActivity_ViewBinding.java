/*
 * Connects the VipChongzhiActivity layout to the activity. Each view is looked up by id under a
 * root view, type-checked and stored in a field of the activity. Ten clickable views get a
 * debounced listener that forwards to target.onViewClicked: toolbar_bianji, the three linearleves
 * views, the four date containers, submit and topback. That single handler therefore has to tell
 * them apart by the clicked view. The binding keeps its own references to those ten views only so
 * that unbind can detach their listeners, and unbind can succeed only once, after which target is
 * null.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class VipChongzhiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; that null state is what makes a second
   * unbind throw.
   */
  private VipChongzhiActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity field toolbarBianji refers to the
   * same view.
   */
  private View toolbarBianjiView;

  /**
   * This and the date fields below follow one pattern: one reference per clicked container,
   * cleared in unbind after its listener is removed.
   */
  private View linearleves1View;

  private View linearleves2View;

  private View linearleves3View;

  private View datelinear1View;

  private View datelinear2View;

  private View dateline3View;

  private View dateline4View;

  private View submitView;

  /**
   * Holds the topback view, which has a click listener but no matching activity field, so this is
   * the only reference the binding has to it.
   */
  private View clickableView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise each required lookup fails and throws.
   */
  public VipChongzhiActivity_ViewBinding(VipChongzhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order from source. Any missing id or wrong view type makes Utils throw
   * IllegalStateException carrying the description string, and the exception escapes the
   * constructor with only the earlier fields assigned.
   */
  public VipChongzhiActivity_ViewBinding(final VipChongzhiActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_title is the one id here taken from the imported com.luck.picture.lib.R rather than
    // the app's R; the view found is whichever view in source carries that id value.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // For views that are both a field and a click source, findRequiredView runs first and castView
    // checks the type separately, so the same untyped View can also be kept for unbind.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // from a posted main-thread callback, so a second tap on any bound view before that callback
    // runs is dropped instead of reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text and money labels of each linearleves group are plain fields with no listener; only
    // the enclosing LinearLayout receives clicks.
    target.vipchongzhiLevestext1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_levestext1, "field 'vipchongzhiLevestext1'", TextView.class);
    target.vipchongzhiLevesmoney1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_levesmoney1, "field 'vipchongzhiLevesmoney1'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vipchongzhi_linearleves1, "field 'vipchongzhiLinearleves1' and method 'onViewClicked'");
    target.vipchongzhiLinearleves1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vipchongzhi_linearleves1, "field 'vipchongzhiLinearleves1'", LinearLayout.class);
    linearleves1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipchongzhiLevestext2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_levestext2, "field 'vipchongzhiLevestext2'", TextView.class);
    target.vipchongzhiLevesmoney2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_levesmoney2, "field 'vipchongzhiLevesmoney2'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vipchongzhi_linearleves2, "field 'vipchongzhiLinearleves2' and method 'onViewClicked'");
    target.vipchongzhiLinearleves2 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vipchongzhi_linearleves2, "field 'vipchongzhiLinearleves2'", LinearLayout.class);
    linearleves2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipchongzhiLevestext3 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_levestext3, "field 'vipchongzhiLevestext3'", TextView.class);
    target.vipchongzhiLevesmoney3 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_levesmoney3, "field 'vipchongzhiLevesmoney3'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vipchongzhi_linearleves3, "field 'vipchongzhiLinearleves3' and method 'onViewClicked'");
    target.vipchongzhiLinearleves3 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vipchongzhi_linearleves3, "field 'vipchongzhiLinearleves3'", LinearLayout.class);
    linearleves3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The date group repeats the same text, money and container triple four times, each container
    // forwarding to the shared handler.
    target.vipchongzhiDatetext1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datetext1, "field 'vipchongzhiDatetext1'", TextView.class);
    target.vipchongzhiDatemoney1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datemoney1, "field 'vipchongzhiDatemoney1'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datelinear1, "field 'vipchongzhiDatelinear1' and method 'onViewClicked'");
    target.vipchongzhiDatelinear1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vipchongzhi_datelinear1, "field 'vipchongzhiDatelinear1'", LinearLayout.class);
    datelinear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipchongzhiDatetext2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datetext2, "field 'vipchongzhiDatetext2'", TextView.class);
    target.vipchongzhiDatemoney2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datemoney2, "field 'vipchongzhiDatemoney2'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datelinear2, "field 'vipchongzhiDatelinear2' and method 'onViewClicked'");
    target.vipchongzhiDatelinear2 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vipchongzhi_datelinear2, "field 'vipchongzhiDatelinear2'", LinearLayout.class);
    datelinear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipchongzhiDatetext3 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datetext3, "field 'vipchongzhiDatetext3'", TextView.class);
    target.vipchongzhiDatemoney3 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datemoney3, "field 'vipchongzhiDatemoney3'", TextView.class);
    // Unlike the first two date containers, dateline3 and dateline4 are cast to RelativeLayout, so
    // the layout must declare these ids on a RelativeLayout or castView throws.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vipchongzhi_dateline3, "field 'vipchongzhiDateline3' and method 'onViewClicked'");
    target.vipchongzhiDateline3 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vipchongzhi_dateline3, "field 'vipchongzhiDateline3'", RelativeLayout.class);
    dateline3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipchongzhiDatetext4 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datetext4, "field 'vipchongzhiDatetext4'", TextView.class);
    target.vipchongzhiDatemoney4 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_datemoney4, "field 'vipchongzhiDatemoney4'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vipchongzhi_dateline4, "field 'vipchongzhiDateline4' and method 'onViewClicked'");
    target.vipchongzhiDateline4 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vipchongzhi_dateline4, "field 'vipchongzhiDateline4'", RelativeLayout.class);
    dateline4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vipchongzhiMoney and vipchongzhiJisuanmoney are display fields only; the binding attaches
    // nothing to them.
    target.vipchongzhiMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_money, "field 'vipchongzhiMoney'", TextView.class);
    target.vipchongzhiJisuanmoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vipchongzhi_jisuanmoney, "field 'vipchongzhiJisuanmoney'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vipchongzhi_submit, "field 'vipchongzhiSubmit' and method 'onViewClicked'");
    target.vipchongzhiSubmit = Utils.castView(view, com.elmetix.wlb_wls.R.id.vipchongzhi_submit, "field 'vipchongzhiSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // topback is bound for its click only, so no activity field is assigned and the description
    // string mentions just the method.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.topback, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases what the constructor set up: the activity's view fields and the ten listeners, whose
   * anonymous classes each hold the target reference.
   */
  @Override
  public void unbind() {
    VipChongzhiActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling the activity's fields drops its view references even if the activity object outlives
    // the layout; code that reads them after unbind sees null.
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.vipchongzhiLevestext1 = null;
    target.vipchongzhiLevesmoney1 = null;
    target.vipchongzhiLinearleves1 = null;
    target.vipchongzhiLevestext2 = null;
    target.vipchongzhiLevesmoney2 = null;
    target.vipchongzhiLinearleves2 = null;
    target.vipchongzhiLevestext3 = null;
    target.vipchongzhiLevesmoney3 = null;
    target.vipchongzhiLinearleves3 = null;
    target.vipchongzhiDatetext1 = null;
    target.vipchongzhiDatemoney1 = null;
    target.vipchongzhiDatelinear1 = null;
    target.vipchongzhiDatetext2 = null;
    target.vipchongzhiDatemoney2 = null;
    target.vipchongzhiDatelinear2 = null;
    target.vipchongzhiDatetext3 = null;
    target.vipchongzhiDatemoney3 = null;
    target.vipchongzhiDateline3 = null;
    target.vipchongzhiDatetext4 = null;
    target.vipchongzhiDatemoney4 = null;
    target.vipchongzhiDateline4 = null;
    target.vipchongzhiMoney = null;
    target.vipchongzhiJisuanmoney = null;
    target.vipchongzhiSubmit = null;

    // Each view's listener is set to null before the binding's own reference is dropped, because
    // the reference is needed to reach the view; afterwards the view no longer forwards to the
    // activity.
    toolbarBianjiView.setOnClickListener(null);
    toolbarBianjiView = null;
    linearleves1View.setOnClickListener(null);
    linearleves1View = null;
    linearleves2View.setOnClickListener(null);
    linearleves2View = null;
    linearleves3View.setOnClickListener(null);
    linearleves3View = null;
    datelinear1View.setOnClickListener(null);
    datelinear1View = null;
    datelinear2View.setOnClickListener(null);
    datelinear2View = null;
    dateline3View.setOnClickListener(null);
    dateline3View = null;
    dateline4View.setOnClickListener(null);
    dateline4View = null;
    submitView.setOnClickListener(null);
    submitView = null;
    // clickableView is the topback view, the last listener cleared.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
