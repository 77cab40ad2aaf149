/*
 * Connects the layout's views to fields of a CargoSearchInfoActivity and routes taps on seventeen
 * of those views to the activity's single onViewClicked method. Constructing the binding looks up
 * each view by id under a root view, casts it to the field's declared type and assigns it into the
 * activity. For each clickable view, the binding also keeps its own reference. unbind later undoes
 * both steps: it nulls every activity field it assigned and detaches each stored listener. The
 * binding must be created only after the activity's content is in place, and unbind may run only
 * once.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.CountdownTextView;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements Unbinder, so the caller can keep one handle to this object and call unbind once when
 * the activity's views should be released.
 */
public class CargoSearchInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound until unbind runs. Once it is null, the binding counts as
   * cleared, and a second unbind call fails.
   */
  private CargoSearchInfoActivity target;

  /**
   * Each of the seventeen private View fields keeps one view that received a click listener. Views
   * bound only as fields are not kept here, because unbind needs these references only to remove
   * listeners.
   */
  private View view7f09053e;

  private View view7f090534;

  private View view7f090525;

  private View view7f090510;

  private View view7f090535;

  private View view7f09054f;

  private View view7f090515;

  private View view7f090541;

  private View view7f090540;

  private View view7f0908af;

  private View view7f090b16;

  private View view7f090511;

  private View view7f090513;

  private View view7f090524;

  private View view7f090517;

  private View view7f090523;

  private View view7f090887;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window can
   * be found. setContentView must already have run, otherwise the required lookups below find
   * nothing and throw.
   */
  public CargoSearchInfoActivity_ViewBinding(CargoSearchInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in a fixed order. If one required id is missing or has the wrong type,
   * the constructor throws partway through, and the fields assigned before that point stay set on
   * the activity.
   */
  public CargoSearchInfoActivity_ViewBinding(final CargoSearchInfoActivity target, View source) {
    this.target = target;

    // A single local reused for every view that needs both a field and a listener, so the same
    // view object can be cast, stored and given a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description is
    // used only to build the error message when the id is absent or the view is not of the
    // requested class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBianji = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The map view is assigned like any other view. This binding makes no MapView lifecycle calls,
    // so the activity must drive those itself.
    target.fysinfoMapview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_mapview, "field 'fysinfoMapview'", MapView.class);
    target.fysinfoMapviewframe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_mapviewframe, "field 'fysinfoMapviewframe'", FrameLayout.class);
    target.zhaohuoinfoStatusimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_statusimg, "field 'zhaohuoinfoStatusimg'", ImageView.class);
    target.fysinfoYunshuingStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunshuing_status, "field 'fysinfoYunshuingStatus'", TextView.class);
    // The cast succeeds only if the inflated view is a CountdownTextView or a subclass. A plain
    // TextView with this id would make construction throw.
    target.fysinfoTime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_time, "field 'fysinfoTime'", CountdownTextView.class);
    target.fysinfoStatuslinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_statuslinear, "field 'fysinfoStatuslinear'", LinearLayout.class);
    target.fysinfoHead = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_head, "field 'fysinfoHead'", ImageView.class);
    target.fysinfoName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_name, "field 'fysinfoName'", TextView.class);
    target.fysinfoCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_companyname, "field 'fysinfoCompanyname'", TextView.class);
    target.zhaoyunshuinfoCity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_city, "field 'zhaoyunshuinfoCity'", TextView.class);
    target.zhaoyunshuinfoCarDunFang = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_car_dun_fang, "field 'zhaoyunshuinfoCarDunFang'", TextView.class);
    target.zhaohuoinfoHuoinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_huoinfo, "field 'zhaohuoinfoHuoinfo'", TextView.class);
    target.zhaohuoinfoHuoinfotime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_huoinfotime, "field 'zhaohuoinfoHuoinfotime'", TextView.class);
    target.zhaohuoinfoFahuoname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_fahuoname, "field 'zhaohuoinfoFahuoname'", TextView.class);
    target.zhaohuoinfoFahuoadd = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_fahuoadd, "field 'zhaohuoinfoFahuoadd'", TextView.class);
    target.zhaohuoinfoFahuolinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_fahuolinear, "field 'zhaohuoinfoFahuolinear'", LinearLayout.class);
    target.zhaohuoinfoZhaohuoname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhaohuoname, "field 'zhaohuoinfoZhaohuoname'", TextView.class);
    target.zhaohuoinfoZhaohuoadd = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhaohuoadd, "field 'zhaohuoinfoZhaohuoadd'", TextView.class);
    target.zhaohuoinfoZhaohuolinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhaohuolinear, "field 'zhaohuoinfoZhaohuolinear'", LinearLayout.class);
    // Expand row and its image are bound as plain fields with no listener, so any toggling
    // behaviour must be attached elsewhere in the activity.
    target.fysinfoExpand = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_expand, "field 'fysinfoExpand'", RelativeLayout.class);
    target.fysinfoMoreimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_moreimg, "field 'fysinfoMoreimg'", ImageView.class);
    target.fysinfoDingjin = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_dingjin, "field 'fysinfoDingjin'", TextView.class);
    target.fysinfoLiyou = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_liyou, "field 'fysinfoLiyou'", TextView.class);
    target.fysinfoLiyourela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_liyourela, "field 'fysinfoLiyourela'", RelativeLayout.class);
    target.fysinfoDinjinlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_dinjinlinear, "field 'fysinfoDinjinlinear'", LinearLayout.class);
    target.fysinfoYunfeisum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeisum, "field 'fysinfoYunfeisum'", TextView.class);
    target.fysinfoYunfeisumrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeisumrela, "field 'fysinfoYunfeisumrela'", RelativeLayout.class);
    target.fysinfoYunfeiyouhui = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeiyouhui, "field 'fysinfoYunfeiyouhui'", TextView.class);
    target.fysinfoYunfeiyouhuirela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeiyouhuirela, "field 'fysinfoYunfeiyouhuirela'", RelativeLayout.class);
    target.fysinfoYunfeihongbao = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeihongbao, "field 'fysinfoYunfeihongbao'", TextView.class);
    target.fysinfoYunfeihongbaorela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeihongbaorela, "field 'fysinfoYunfeihongbaorela'", RelativeLayout.class);
    target.fysinfoYunfeitext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeitext, "field 'fysinfoYunfeitext'", TextView.class);
    target.fysinfoYunfeistatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeistatus, "field 'fysinfoYunfeistatus'", TextView.class);
    target.fysinfoYunfei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfei, "field 'fysinfoYunfei'", TextView.class);
    target.fysinfoYunfeirela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeirela, "field 'fysinfoYunfeirela'", RelativeLayout.class);
    target.fysinfoPaytype = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_paytype, "field 'fysinfoPaytype'", TextView.class);
    target.fysinfoPaytyperela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_paytyperela, "field 'fysinfoPaytyperela'", RelativeLayout.class);
    target.fysinfoYunfeilinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunfeilinear, "field 'fysinfoYunfeilinear'", LinearLayout.class);
    target.pingjiatext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjiatext, "field 'pingjiatext'", TextView.class);
    // Third-party widget types such as the rating bar and the tag flow layout follow the same
    // rule: the layout element must be that exact class or a subclass of it.
    target.fysinfoRatingbar = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_ratingbar, "field 'fysinfoRatingbar'", MaterialRatingBar.class);
    target.fysinfoPingjiacontent = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_pingjiacontent, "field 'fysinfoPingjiacontent'", TextView.class);
    target.pingjiaFlowLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_flowLayout, "field 'pingjiaFlowLayout'", TagFlowLayout.class);
    target.fysinfoPingjialablelinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_pingjialablelinear, "field 'fysinfoPingjialablelinear'", LinearLayout.class);
    target.fysinfoPingjialinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_pingjialinear, "field 'fysinfoPingjialinear'", LinearLayout.class);
    target.fysinfoBianhao = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_bianhao, "field 'fysinfoBianhao'", TextView.class);
    target.fysinfoChengjiaotime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_chengjiaotime, "field 'fysinfoChengjiaotime'", TextView.class);
    // fysinfoCancel is bound only as a field. No click handler is attached to it in this binding.
    target.fysinfoCancel = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_cancel, "field 'fysinfoCancel'", RelativeLayout.class);
    // Views that need both a field and a click handler are found untyped first, then cast with
    // castView. This lets the same view object be assigned to the field and also receive the
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_tuidingjinback1, "field 'fysinfoTuidingjinback1' and method 'onViewClicked'");
    target.fysinfoTuidingjinback1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_tuidingjinback1, "field 'fysinfoTuidingjinback1'", TextView.class);
    // Kept so that unbind can later remove this listener. Without it, the view would keep the
    // listener, and through it the activity, reachable.
    view7f09053e = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before delegating to doClick.
    // Every clickable view funnels into the same onViewClicked, so the handler has only v to tell
    // which control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the final constructor parameter rather than this.target, so the listener keeps
        // working regardless of the field. It stops reaching the activity only because unbind
        // removes the listener.
        target.onViewClicked(v);
      }
    });
    // Same field-plus-listener pattern as above. The only difference is the id and the field it
    // fills.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_payyunfeiblack1, "field 'fysinfoPayyunfeiblack1' and method 'onViewClicked'");
    target.fysinfoPayyunfeiblack1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_payyunfeiblack1, "field 'fysinfoPayyunfeiblack1'", TextView.class);
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_huosongdablack1, "field 'fysinfoHuosongdablack1' and method 'onViewClicked'");
    target.fysinfoHuosongdablack1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_huosongdablack1, "field 'fysinfoHuosongdablack1'", TextView.class);
    view7f090525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_alignyunfeiback1, "field 'fysinfoAlignyunfeiback1' and method 'onViewClicked'");
    target.fysinfoAlignyunfeiback1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_alignyunfeiback1, "field 'fysinfoAlignyunfeiback1'", TextView.class);
    view7f090510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_pingjia, "field 'fysinfoPingjia' and method 'onViewClicked'");
    target.fysinfoPingjia = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_pingjia, "field 'fysinfoPingjia'", TextView.class);
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This clickable view is a RelativeLayout rather than a TextView. The castView type must match
    // the layout or construction throws.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_zengpiao, "field 'fysinfoZengpiao' and method 'onViewClicked'");
    target.fysinfoZengpiao = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_zengpiao, "field 'fysinfoZengpiao'", RelativeLayout.class);
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings resume here, interleaved with the clickable ones. Lookup order has no
    // effect beyond which failure is reported first.
    target.zhaoyunshuinfoBottomlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_bottomlinear, "field 'zhaoyunshuinfoBottomlinear'", LinearLayout.class);
    // LoadingLayout is a custom container type. As with the other custom widgets, the inflated
    // view must be that class or a subclass.
    target.zhaoyunshuinfoLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_loading, "field 'zhaoyunshuinfoLoading'", LoadingLayout.class);
    target.toolbarLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_linear, "field 'toolbarLinear'", LinearLayout.class);
    target.fysinfoDingjinstatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_dingjinstatus, "field 'fysinfoDingjinstatus'", ImageView.class);
    // The field-plus-listener pattern applies to container rows too. Taps anywhere inside this
    // RelativeLayout that child views do not consume reach onViewClicked with this row as v.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_cartracerela, "field 'fysinfoCartracerela' and method 'onViewClicked'");
    target.fysinfoCartracerela = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_cartracerela, "field 'fysinfoCartracerela'", RelativeLayout.class);
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only assigned here. Its adapter and layout manager are not set by this
    // binding.
    target.zhaohuoinfoRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_recyclerview, "field 'zhaohuoinfoRecyclerview'", RecyclerView.class);
    target.zhaohuoinfoToplinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_toplinear, "field 'zhaohuoinfoToplinear'", LinearLayout.class);
    target.fysinfoHuidanlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_huidanlinear, "field 'fysinfoHuidanlinear'", LinearLayout.class);
    // Both this row and the button found two steps later send clicks to the same handler. They can
    // be told apart only by the view passed in.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_xieyilinear, "field 'fysinfoXieyiLinear' and method 'onViewClicked'");
    target.fysinfoXieyiLinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_xieyilinear, "field 'fysinfoXieyiLinear'", LinearLayout.class);
    view7f090541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text view placed between two clickable views, bound without a listener.
    target.fysinfoXieyi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_xieyi, "field 'fysinfoXieyi'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_xieyibtn, "field 'fysinfoXieyiBtn' and method 'onViewClicked'");
    target.fysinfoXieyiBtn = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_xieyibtn, "field 'fysinfoXieyiBtn'", TextView.class);
    view7f090540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fysinfoXieyistatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_xieyistatus, "field 'fysinfoXieyistatus'", TextView.class);
    // A FrameLayout used as a clickable control, bound both to orderinfoShare and to the shared
    // click handler.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_share, "field 'orderinfoShare' and method 'onViewClicked'");
    target.orderinfoShare = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_share, "field 'orderinfoShare'", FrameLayout.class);
    view7f0908af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end info containers and their texts are bound as fields only. Showing or
    // hiding them is left to the activity.
    target.huoyuaninfoAddinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_addinfoLinear, "field 'huoyuaninfoAddinfoLinear'", LinearLayout.class);
    target.huoyuaninfoStartinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_startinfoLinear, "field 'huoyuaninfoStartinfoLinear'", LinearLayout.class);
    target.huoyuaninfoEndinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_endinfoLinear, "field 'huoyuaninfoEndinfoLinear'", LinearLayout.class);
    target.huoyuaninfoStartinfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_startinfoText, "field 'huoyuaninfoStartinfoText'", TextView.class);
    target.huoyuaninfoEndinfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_endinfoText, "field 'huoyuaninfoEndinfoText'", TextView.class);
    // The includeZhidin views are searched from the same root. Lookup returns the first view that
    // matches an id, so these ids must not repeat elsewhere in the hierarchy, or the wrong view
    // may be bound.
    target.includeZhidinStartcity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_startcity, "field 'includeZhidinStartcity'", TextView.class);
    target.includeZhidinTihuo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_tihuo, "field 'includeZhidinTihuo'", TextView.class);
    target.includeZhidinStartinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_startinfo, "field 'includeZhidinStartinfo'", TextView.class);
    target.includeZhidinEndcity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_endcity, "field 'includeZhidinEndcity'", TextView.class);
    target.includeZhidinSonghuo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_songhuo, "field 'includeZhidinSonghuo'", TextView.class);
    target.includeZhidinEndinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_endinfo, "field 'includeZhidinEndinfo'", TextView.class);
    target.includeZhidinGoodsname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_goodsname, "field 'includeZhidinGoodsname'", TextView.class);
    target.includeZhidinNumber = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_number, "field 'includeZhidinNumber'", TextView.class);
    target.includeZhidinHuoinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_huoinfo, "field 'includeZhidinHuoinfo'", TextView.class);
    // The root of that group is bound as a ConstraintLayout. The cast fails if the layout uses a
    // different container type.
    target.includeZhidinRootview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_rootview, "field 'includeZhidinRootview'", ConstraintLayout.class);
    // From here on, views are bound only to receive clicks and get no activity field. The private
    // field is the only reference this object keeps to them.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another click-only view. It shares onViewClicked with all the others, so adding a new id
    // here also requires handling it in that method.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_back, "method 'onViewClicked'");
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only view wired the same way. Its stored reference exists solely so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_calllinear, "method 'onViewClicked'");
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only row. Its listener is detached in unbind through the matching private field.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_huoinfolinear, "method 'onViewClicked'");
    view7f090524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only row. Like the others, it is found with findRequiredView, so a layout without this
    // id makes the constructor throw.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_companylinear, "method 'onViewClicked'");
    view7f090517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only row. The captured target means that, until unbind, this view keeps the activity
    // reachable.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_huidanrela, "method 'onViewClicked'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click-only view. Its listener is removed at the end of unbind, in the same order the
    // listeners were registered.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_close, "method 'onViewClicked'");
    view7f090887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor in two phases. First it nulls every activity field it assigned, then
   * it removes each stored listener and drops the stored view. Any later access to these fields in
   * the activity will see null.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the field can be cleared before the activity fields are
    // touched.
    CargoSearchInfoActivity target = this.target;
    // A second unbind call reaches this check with a null target and throws. Callers must
    // therefore unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even if a later step throws, a further unbind call is rejected rather
    // than repeated.
    this.target = null;

    // The activity fields are nulled in the same order they were assigned, and every field
    // assigned in the constructor is cleared here.
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.fysinfoMapview = null;
    target.fysinfoMapviewframe = null;
    target.zhaohuoinfoStatusimg = null;
    target.fysinfoYunshuingStatus = null;
    target.fysinfoTime = null;
    target.fysinfoStatuslinear = null;
    target.fysinfoHead = null;
    target.fysinfoName = null;
    target.fysinfoCompanyname = null;
    target.zhaoyunshuinfoCity = null;
    target.zhaoyunshuinfoCarDunFang = null;
    target.zhaohuoinfoHuoinfo = null;
    target.zhaohuoinfoHuoinfotime = null;
    target.zhaohuoinfoFahuoname = null;
    target.zhaohuoinfoFahuoadd = null;
    target.zhaohuoinfoFahuolinear = null;
    target.zhaohuoinfoZhaohuoname = null;
    target.zhaohuoinfoZhaohuoadd = null;
    target.zhaohuoinfoZhaohuolinear = null;
    target.fysinfoExpand = null;
    target.fysinfoMoreimg = null;
    target.fysinfoDingjin = null;
    target.fysinfoLiyou = null;
    target.fysinfoLiyourela = null;
    target.fysinfoDinjinlinear = null;
    target.fysinfoYunfeisum = null;
    target.fysinfoYunfeisumrela = null;
    target.fysinfoYunfeiyouhui = null;
    target.fysinfoYunfeiyouhuirela = null;
    target.fysinfoYunfeihongbao = null;
    target.fysinfoYunfeihongbaorela = null;
    target.fysinfoYunfeitext = null;
    target.fysinfoYunfeistatus = null;
    target.fysinfoYunfei = null;
    target.fysinfoYunfeirela = null;
    target.fysinfoPaytype = null;
    target.fysinfoPaytyperela = null;
    target.fysinfoYunfeilinear = null;
    target.pingjiatext = null;
    target.fysinfoRatingbar = null;
    target.fysinfoPingjiacontent = null;
    target.pingjiaFlowLayout = null;
    target.fysinfoPingjialablelinear = null;
    target.fysinfoPingjialinear = null;
    target.fysinfoBianhao = null;
    target.fysinfoChengjiaotime = null;
    target.fysinfoCancel = null;
    // Fields for clickable views are nulled here as well. Their listeners are removed separately
    // below through this object's own references.
    target.fysinfoTuidingjinback1 = null;
    target.fysinfoPayyunfeiblack1 = null;
    target.fysinfoHuosongdablack1 = null;
    target.fysinfoAlignyunfeiback1 = null;
    target.fysinfoPingjia = null;
    target.fysinfoZengpiao = null;
    target.zhaoyunshuinfoBottomlinear = null;
    target.zhaoyunshuinfoLoading = null;
    target.toolbarLinear = null;
    target.fysinfoDingjinstatus = null;
    target.fysinfoCartracerela = null;
    target.zhaohuoinfoRecyclerview = null;
    target.zhaohuoinfoToplinear = null;
    target.fysinfoHuidanlinear = null;
    target.fysinfoXieyiLinear = null;
    target.fysinfoXieyi = null;
    target.fysinfoXieyiBtn = null;
    target.fysinfoXieyistatus = null;
    target.orderinfoShare = null;
    target.huoyuaninfoAddinfoLinear = null;
    target.huoyuaninfoStartinfoLinear = null;
    target.huoyuaninfoEndinfoLinear = null;
    target.huoyuaninfoStartinfoText = null;
    target.huoyuaninfoEndinfoText = null;
    target.includeZhidinStartcity = null;
    target.includeZhidinTihuo = null;
    target.includeZhidinStartinfo = null;
    target.includeZhidinEndcity = null;
    target.includeZhidinSonghuo = null;
    target.includeZhidinEndinfo = null;
    target.includeZhidinGoodsname = null;
    target.includeZhidinNumber = null;
    target.includeZhidinHuoinfo = null;
    target.includeZhidinRootview = null;

    // Each anonymous listener holds the activity passed to the constructor. Setting the listener
    // to null breaks the link from the view back to the activity, and nulling the field drops this
    // object's hold on the view.
    view7f09053e.setOnClickListener(null);
    view7f09053e = null;
    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f090525.setOnClickListener(null);
    view7f090525 = null;
    view7f090510.setOnClickListener(null);
    view7f090510 = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f090541.setOnClickListener(null);
    view7f090541 = null;
    view7f090540.setOnClickListener(null);
    view7f090540 = null;
    view7f0908af.setOnClickListener(null);
    view7f0908af = null;
    // The click-only views are handled the same way. Without these calls they would still invoke
    // onViewClicked after unbind.
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f090524.setOnClickListener(null);
    view7f090524 = null;
    view7f090517.setOnClickListener(null);
    view7f090517 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    // The final listener removal. After this, the binding holds no views and no activity, and it
    // cannot be reused.
    view7f090887.setOnClickListener(null);
    view7f090887 = null;
  }
}
