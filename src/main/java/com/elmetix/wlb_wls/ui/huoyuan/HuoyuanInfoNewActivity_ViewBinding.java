/*
 * Wires the views of HuoyuanInfoNewActivity's layout into the activity's fields and releases them
 * again. The constructor looks up each view by resource id under a source view, casts it to the
 * field's type and stores it on the activity. Seven clickable views also get a debounced listener
 * that forwards to the activity's single onViewClicked handler, which must tell them apart by the
 * clicked view. Those seven views are kept in this object's own fields so that unbind can detach
 * their listeners after nulling every activity field. Construction must follow the activity's
 * setContentView, and unbind may run only once.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class HuoyuanInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which marks the bindings as
   * cleared and makes a second unbind throw.
   */
  private HuoyuanInfoNewActivity target;

  /**
   * Clickable views are retained only so unbind can remove the listeners attached to them. Each
   * anonymous listener holds the activity, so a listener left attached would keep the activity
   * reachable from its view.
   */
  private View baojiacountView;

  private View phonecountView;

  private View delView;

  private View alignView;

  private View laoxinaView;

  /**
   * Back button in the toolbar. It has no field on the activity, so this reference is the only
   * handle on it.
   */
  private View firstClickView;

  private View dinweibtnView;

  /**
   * Uses the window's decor view as the search root, so lookups reach every view in the window.
   * The content layout must already be set; otherwise the first required lookup fails because its
   * id is not found.
   */
  public HuoyuanInfoNewActivity_ViewBinding(HuoyuanInfoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing under source, or the view is not of the
   * requested class, ButterKnife throws an exception whose message names the quoted field or
   * method. A layout change that drops or retypes one of these views therefore fails here instead
   * of leaving a null field.
   */
  public HuoyuanInfoNewActivity_ViewBinding(final HuoyuanInfoNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw View long enough to attach the listener and
    // store it in the matching field before the next lookup overwrites it.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zhaohuoinfoCity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_city, "field 'zhaohuoinfoCity'", TextView.class);
    target.zhaohuoinfoFabutime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_fabutime, "field 'zhaohuoinfoFabutime'", TextView.class);
    target.zhaohuoinfoDinweiprogress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_dinweiprogress, "field 'zhaohuoinfoDinweiprogress'", ProgressBar.class);
    target.zhaohuoinfoDinwei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_dinwei, "field 'zhaohuoinfoDinwei'", TextView.class);
    target.zhaohuoinfoCarDunFang = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_car_dun_fang, "field 'zhaohuoinfoCarDunFang'", TextView.class);
    target.zhaohuoinfoZhuangxieTimeType = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhuangxie_time_type, "field 'zhaohuoinfoZhuangxieTimeType'", TextView.class);
    target.zhaohuoinfoZhuangxielinearlayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhuangxielinearlayout, "field 'zhaohuoinfoZhuangxielinearlayout'", LinearLayout.class);
    target.zhaohuoinfoBeizhu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_beizhu, "field 'zhaohuoinfoBeizhu'", TextView.class);
    // findRequiredView followed by castView, rather than one typed lookup, keeps the untyped View
    // for the listener. The cast still fails if the view is not a TextView.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_baojiacount, "field 'huoyuaninfoBaojiacount' and method 'onViewClicked'");
    target.huoyuaninfoBaojiacount = Utils.castView(view, com.elmetix.wlb_wls.R.id.huoyuaninfo_baojiacount, "field 'huoyuaninfoBaojiacount'", TextView.class);
    baojiacountView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onViewClicked once. The flag is shared by all debounced
    // listeners, so a tap on another bound view in that same moment is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener captures the activity itself
        // rather than this binding. onViewClicked must branch on p0's id, since all seven
        // listeners call it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_phonecount, "field 'huoyuaninfoPhonecount' and method 'onViewClicked'");
    target.huoyuaninfoPhonecount = Utils.castView(view, com.elmetix.wlb_wls.R.id.huoyuaninfo_phonecount, "field 'huoyuaninfoPhonecount'", TextView.class);
    phonecountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huoyuaninfoViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_viewpager, "field 'huoyuaninfoViewpager'", AutoHeightViewPager.class);
    target.huoyuaninfoLoadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_loadinglayout, "field 'huoyuaninfoLoadinglayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_del, "field 'huoyuaninfoDel' and method 'onViewClicked'");
    target.huoyuaninfoDel = Utils.castView(view, com.elmetix.wlb_wls.R.id.huoyuaninfo_del, "field 'huoyuaninfoDel'", TextView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_align, "field 'huoyuaninfoAlign' and method 'onViewClicked'");
    target.huoyuaninfoAlign = Utils.castView(view, com.elmetix.wlb_wls.R.id.huoyuaninfo_align, "field 'huoyuaninfoAlign'", TextView.class);
    alignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huoyuaninfoFahuoname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_fahuoname, "field 'huoyuaninfoFahuoname'", TextView.class);
    target.huoyuaninfoFahuoadd = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_fahuoadd, "field 'huoyuaninfoFahuoadd'", TextView.class);
    target.huoyuaninfoFahuolinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_fahuolinear, "field 'huoyuaninfoFahuolinear'", LinearLayout.class);
    target.huoyuaninfoAddinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_addinfoLinear, "field 'huoyuaninfoAddinfoLinear'", LinearLayout.class);
    target.huoyuaninfoStartinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_startinfoLinear, "field 'huoyuaninfoStartinfoLinear'", LinearLayout.class);
    target.huoyuaninfoEndinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_endinfoLinear, "field 'huoyuaninfoEndinfoLinear'", LinearLayout.class);
    target.huoyuaninfoStartinfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_startinfoText, "field 'huoyuaninfoStartinfoText'", TextView.class);
    target.huoyuaninfoEndinfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_endinfoText, "field 'huoyuaninfoEndinfoText'", TextView.class);
    target.huoyuaninfoZhaohuoname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_zhaohuoname, "field 'huoyuaninfoZhaohuoname'", TextView.class);
    target.huoyuaninfoZhaohuoadd = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_zhaohuoadd, "field 'huoyuaninfoZhaohuoadd'", TextView.class);
    target.huoyuaninfoZhaohuolinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_zhaohuolinear, "field 'huoyuaninfoZhaohuolinear'", LinearLayout.class);
    target.zhaohuoinfoHuowu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_huowu, "field 'zhaohuoinfoHuowu'", TextView.class);
    target.huoyuaninfonewSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfonew_swipe, "field 'huoyuaninfonewSwipe'", SwipeRefreshLayout.class);
    target.zhaohuoinfoRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_recyclerview, "field 'zhaohuoinfoRecyclerview'", RecyclerView.class);
    target.zhaohuoinfoToplinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_toplinear, "field 'zhaohuoinfoToplinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.cargo_laoxinalinear, "field 'cargoLaoxinalinear' and method 'onViewClicked'");
    // Bound as a CardView, unlike the other click targets, which are TextViews or untyped. The
    // layout must give this id to a CardView or a subclass of it.
    target.cargoLaoxinalinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.cargo_laoxinalinear, "field 'cargoLaoxinalinear'", CardView.class);
    laoxinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the description, because the back button is looked up for its
    // click listener and never stored on the activity.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_dinweibtn, "method 'onViewClicked'");
    dinweibtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the activity after the binding is marked cleared. A second call finds null and throws.
    HuoyuanInfoNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity holds no views after unbinding
    // and reading any of them afterwards yields null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.zhaohuoinfoCity = null;
    target.zhaohuoinfoFabutime = null;
    target.zhaohuoinfoDinweiprogress = null;
    target.zhaohuoinfoDinwei = null;
    target.zhaohuoinfoCarDunFang = null;
    target.zhaohuoinfoZhuangxieTimeType = null;
    target.zhaohuoinfoZhuangxielinearlayout = null;
    target.zhaohuoinfoBeizhu = null;
    target.huoyuaninfoBaojiacount = null;
    target.huoyuaninfoPhonecount = null;
    target.huoyuaninfoViewpager = null;
    target.huoyuaninfoLoadinglayout = null;
    target.huoyuaninfoDel = null;
    target.huoyuaninfoAlign = null;
    target.huoyuaninfoFahuoname = null;
    target.huoyuaninfoFahuoadd = null;
    target.huoyuaninfoFahuolinear = null;
    target.huoyuaninfoAddinfoLinear = null;
    target.huoyuaninfoStartinfoLinear = null;
    target.huoyuaninfoEndinfoLinear = null;
    target.huoyuaninfoStartinfoText = null;
    target.huoyuaninfoEndinfoText = null;
    target.huoyuaninfoZhaohuoname = null;
    target.huoyuaninfoZhaohuoadd = null;
    target.huoyuaninfoZhaohuolinear = null;
    target.zhaohuoinfoHuowu = null;
    target.huoyuaninfonewSwipe = null;
    target.zhaohuoinfoRecyclerview = null;
    target.zhaohuoinfoToplinear = null;
    target.cargoLaoxinalinear = null;

    // Listener removal assumes the constructor ran to completion, since only then is each retained
    // view non-null. Clearing each listener breaks the view-to-activity reference held by the
    // anonymous listener.
    baojiacountView.setOnClickListener(null);
    baojiacountView = null;
    phonecountView.setOnClickListener(null);
    phonecountView = null;
    delView.setOnClickListener(null);
    delView = null;
    alignView.setOnClickListener(null);
    alignView = null;
    laoxinaView.setOnClickListener(null);
    laoxinaView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    dinweibtnView.setOnClickListener(null);
    dinweibtnView = null;
  }
}
