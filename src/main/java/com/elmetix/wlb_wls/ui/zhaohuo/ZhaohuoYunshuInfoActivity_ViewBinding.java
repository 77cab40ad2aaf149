/*
 * Connects the activity's layout to its fields and click handling, then undoes that link on
 * request. The constructor looks up each view by id under a root view and stores it in a field of
 * the target activity. Five of these views get a click listener that forwards to the activity's
 * single onViewClicked method, and this object keeps a reference to each of those five. unbind
 * clears every field and listener, and it may run only once per instance.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ZhaohuoYunshuInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and unbind uses
   * null to mark that the bindings are already cleared.
   */
  private ZhaohuoYunshuInfoActivity target;

  /**
   * The five view fields hold only the views that received a click listener, so unbind can detach
   * those listeners later. Three of them have no matching field in the activity, and the other two
   * have their activity fields nulled first, so these references are the only way unbind can still
   * reach them.
   */
  private View pingjiaView;

  private View yunfeiBackView;

  private View backView;

  private View companyLinearView;

  private View callView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * layout is set. If it runs earlier, the required ids are not found under the root and the first
   * lookup throws.
   */
  public ZhaohuoYunshuInfoActivity_ViewBinding(ZhaohuoYunshuInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id that is absent under source, or a view of a different class,
   * makes the constructor throw. The quoted description is what names the field or method in that
   * error. Lookups run in order, so a failure part-way through leaves the earlier fields already
   * assigned.
   */
  public ZhaohuoYunshuInfoActivity_ViewBinding(final ZhaohuoYunshuInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The three toolbar ids (toolbar_title, toolbar and, later, toolbar_back) are resolved through
    // the imported R class. Every other id uses the app's own R, which is written out in full.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zhaoyunshuinfoStartcity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_startcity, "field 'zhaoyunshuinfoStartcity'", TextView.class);
    target.zhaoyunshuinfoEndcity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_endcity, "field 'zhaoyunshuinfoEndcity'", TextView.class);
    target.zhaoyunshuinfoCarDunFang = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_car_dun_fang, "field 'zhaoyunshuinfoCarDunFang'", TextView.class);
    target.zhaoyunshuinfoHuoPaytypePrice = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_huo_paytype_price, "field 'zhaoyunshuinfoHuoPaytypePrice'", TextView.class);
    target.zhaoyunshuinfoZhuangxieTimeType = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_zhuangxie_time_type, "field 'zhaoyunshuinfoZhuangxieTimeType'", TextView.class);
    target.zhaoyunshuinfoBeizhu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_beizhu, "field 'zhaoyunshuinfoBeizhu'", TextView.class);
    target.zhaoyunshuinfoStartphone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_startphone, "field 'zhaoyunshuinfoStartphone'", TextView.class);
    target.zhaoyunshuinfoStartname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_startname, "field 'zhaoyunshuinfoStartname'", TextView.class);
    target.zhaoyunshuinfoStartaddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_startaddress, "field 'zhaoyunshuinfoStartaddress'", TextView.class);
    target.zhaoyunshuinfoEndphone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_endphone, "field 'zhaoyunshuinfoEndphone'", TextView.class);
    target.zhaoyunshuinfoEndname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_endname, "field 'zhaoyunshuinfoEndname'", TextView.class);
    target.zhaoyunshuinfoEndaddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_endaddress, "field 'zhaoyunshuinfoEndaddress'", TextView.class);
    target.zhaoyunshuinfoCompanyimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_companyimg, "field 'zhaoyunshuinfoCompanyimg'", ImageView.class);
    target.zhaoyunshuinfoBzjtop = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_bzjtop, "field 'zhaoyunshuinfoBzjtop'", TextView.class);
    target.zhaoyunshuinfoAccountname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_accountname, "field 'zhaoyunshuinfoAccountname'", TextView.class);
    target.zhaoyunshuinfoCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_companyname, "field 'zhaoyunshuinfoCompanyname'", TextView.class);
    target.zhaoyunshuinfoDinjingstatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_dinjingstatus, "field 'zhaoyunshuinfoDinjingstatus'", TextView.class);
    target.zhaoyunshuinfoDinjingprice = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_dinjingprice, "field 'zhaoyunshuinfoDinjingprice'", TextView.class);
    target.zhaoyunshuinfoStartrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_startrela, "field 'zhaoyunshuinfoStartrela'", RelativeLayout.class);
    target.zhaoyunshuinfoEndrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_endrela, "field 'zhaoyunshuinfoEndrela'", RelativeLayout.class);
    target.zhaohuoyundaninfoLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_loading, "field 'zhaohuoyundaninfoLoading'", LoadingLayout.class);
    target.zhaoyunshuinfoTuikuanliyou = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_tuikuanliyou, "field 'zhaoyunshuinfoTuikuanliyou'", TextView.class);
    target.zhaoyunshuinfoTuikuanrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_tuikuanrela, "field 'zhaoyunshuinfoTuikuanrela'", RelativeLayout.class);
    target.zhaoyunshuinfoStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_status, "field 'zhaoyunshuinfoStatus'", TextView.class);
    // For views that are both a field and a click source, the view is fetched untyped, then cast
    // with castView, then kept for unbind. This gives the field and the listener the same
    // instance, and the description covers both uses for the error message.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_pingjia, "field 'zhaoyunshuinfoPingjia' and method 'onViewClicked'");
    target.zhaoyunshuinfoPingjia = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_pingjia, "field 'zhaoyunshuinfoPingjia'", TextView.class);
    pingjiaView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled. It re-enables clicks on a later pass of the main thread, and this
    // applies across all of these listeners, not per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same method with the view that was clicked. onViewClicked
        // therefore has to tell the sources apart by that view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // The bound class must match the layout element exactly as written here. If MaterialRatingBar
    // or TagFlowLayout is swapped in the layout without changing this line, the cast fails at bind
    // time.
    target.zhaoyundaninfoRatingbar = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyundaninfo_ratingbar, "field 'zhaoyundaninfoRatingbar'", MaterialRatingBar.class);
    target.pingjiaFlowLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_flowLayout, "field 'pingjiaFlowLayout'", TagFlowLayout.class);
    target.pingjiaContent = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_content, "field 'pingjiaContent'", TextView.class);
    target.zhaoyundaninfoPingjialinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyundaninfo_pingjialinear, "field 'zhaoyundaninfoPingjialinear'", LinearLayout.class);
    target.pingjiaLablelinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_lablelinear, "field 'pingjiaLablelinear'", LinearLayout.class);
    target.fahuoyunshuinfoBaojiatext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fahuoyunshuinfo_baojiatext, "field 'fahuoyunshuinfoBaojiatext'", TextView.class);
    target.fahuoyunshuinfoBaojiaprice = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fahuoyunshuinfo_baojiaprice, "field 'fahuoyunshuinfoBaojiaprice'", TextView.class);
    target.fahuoyunshuinfoBaojiabeizhu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fahuoyunshuinfo_baojiabeizhu, "field 'fahuoyunshuinfoBaojiabeizhu'", TextView.class);
    target.fahuoyunshuinfoBaojiarela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fahuoyunshuinfo_baojiarela, "field 'fahuoyunshuinfoBaojiarela'", RelativeLayout.class);
    target.zhaohuoyunshuinfoPaytype = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoyunshuinfo_paytype, "field 'zhaohuoyunshuinfoPaytype'", TextView.class);
    target.zhaohuoyunshuinfoPaytips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoyunshuinfo_paytips, "field 'zhaohuoyunshuinfoPaytips'", TextView.class);
    target.zhaohuoyunshuinfoPaymoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoyunshuinfo_paymoney, "field 'zhaohuoyunshuinfoPaymoney'", TextView.class);
    target.zhaohuoyunshuinfoPaystatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoyunshuinfo_paystatus, "field 'zhaohuoyunshuinfoPaystatus'", TextView.class);
    target.yunshuinfoPaylinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yunshuinfo_paylinear, "field 'yunshuinfoPaylinear'", LinearLayout.class);
    // This follows the same field-plus-listener pattern as the pingjia view. The view is stored in
    // the activity's field and also in yunfeiBackView, so its listener can still be removed after
    // that field is nulled.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaohuoyunshuinfo_yunfeiback, "field 'zhaohuoyunshuinfoYunfeiback' and method 'onViewClicked'");
    target.zhaohuoyunshuinfoYunfeiback = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaohuoyunshuinfo_yunfeiback, "field 'zhaohuoyunshuinfoYunfeiback'", TextView.class);
    yunfeiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zhaohuoinfoStatusimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_statusimg, "field 'zhaohuoinfoStatusimg'", ImageView.class);
    target.zhaohuoyunshuinfoYunshuingStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoyunshuinfo_yunshuing_status, "field 'zhaohuoyunshuinfoYunshuingStatus'", TextView.class);
    target.zhaohuoyunshuinfoTime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoyunshuinfo_time, "field 'zhaohuoyunshuinfoTime'", TextView.class);
    // No field receives this view; only the listener and the unbind reference hold it. The id
    // must match a view in source, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view is bound only for clicks and the activity gets no field for it. The activity can
    // only recognise it inside onViewClicked, through the clicked argument.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_companylinear, "method 'onViewClicked'");
    companyLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is a click-only binding like the company row, and the last lookup in the constructor.
    // Its listener forwards to the same onViewClicked as the other four.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else. A second call
    // then sees null and throws, instead of clearing the views twice.
    ZhaohuoYunshuInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field bound in the constructor is set back to null here. Code in the activity
    // that reads these fields after unbind gets null, so any such access has to be guarded or must
    // not happen after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.zhaoyunshuinfoStartcity = null;
    target.zhaoyunshuinfoEndcity = null;
    target.zhaoyunshuinfoCarDunFang = null;
    target.zhaoyunshuinfoHuoPaytypePrice = null;
    target.zhaoyunshuinfoZhuangxieTimeType = null;
    target.zhaoyunshuinfoBeizhu = null;
    target.zhaoyunshuinfoStartphone = null;
    target.zhaoyunshuinfoStartname = null;
    target.zhaoyunshuinfoStartaddress = null;
    target.zhaoyunshuinfoEndphone = null;
    target.zhaoyunshuinfoEndname = null;
    target.zhaoyunshuinfoEndaddress = null;
    target.zhaoyunshuinfoCompanyimg = null;
    target.zhaoyunshuinfoBzjtop = null;
    target.zhaoyunshuinfoAccountname = null;
    target.zhaoyunshuinfoCompanyname = null;
    target.zhaoyunshuinfoDinjingstatus = null;
    target.zhaoyunshuinfoDinjingprice = null;
    target.zhaoyunshuinfoStartrela = null;
    target.zhaoyunshuinfoEndrela = null;
    target.zhaohuoyundaninfoLoading = null;
    target.zhaoyunshuinfoTuikuanliyou = null;
    target.zhaoyunshuinfoTuikuanrela = null;
    target.zhaoyunshuinfoStatus = null;
    target.zhaoyunshuinfoPingjia = null;
    target.zhaoyundaninfoRatingbar = null;
    target.pingjiaFlowLayout = null;
    target.pingjiaContent = null;
    target.zhaoyundaninfoPingjialinear = null;
    target.pingjiaLablelinear = null;
    target.fahuoyunshuinfoBaojiatext = null;
    target.fahuoyunshuinfoBaojiaprice = null;
    target.fahuoyunshuinfoBaojiabeizhu = null;
    target.fahuoyunshuinfoBaojiarela = null;
    target.zhaohuoyunshuinfoPaytype = null;
    target.zhaohuoyunshuinfoPaytips = null;
    target.zhaohuoyunshuinfoPaymoney = null;
    target.zhaohuoyunshuinfoPaystatus = null;
    target.yunshuinfoPaylinear = null;
    target.zhaohuoyunshuinfoYunfeiback = null;
    target.zhaohuoinfoStatusimg = null;
    target.zhaohuoyunshuinfoYunshuingStatus = null;
    target.zhaohuoyunshuinfoTime = null;

    // Each retained click source has its listener set to null. This detaches the anonymous
    // listeners, which hold the activity, and then the reference is dropped. The calls assume the
    // constructor completed, because all five fields are set only at its end.
    pingjiaView.setOnClickListener(null);
    pingjiaView = null;
    yunfeiBackView.setOnClickListener(null);
    yunfeiBackView = null;
    backView.setOnClickListener(null);
    backView = null;
    companyLinearView.setOnClickListener(null);
    companyLinearView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
