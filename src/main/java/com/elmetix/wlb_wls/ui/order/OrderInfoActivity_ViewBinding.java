/*
 * Connects an OrderInfoActivity to the views of its layout. The constructor looks up each view by
 * id in a source view tree, stores it in a field of the activity, and gives 21 of those views a
 * debounced click listener. Every listener forwards the click to the activity's single
 * onViewClicked(View). The binder keeps its own reference to the target and to each of the 21
 * clickable views, so that unbind() can later null every activity field and remove each listener.
 * Construct it once the layout exists, and call unbind() no more than once, because a second call
 * throws.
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

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.CountdownTextView;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds the bound activity and one reference for each view that has a listener. The target field
 * also serves as the flag that unbind() checks to tell bound from released.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs. unbind() sets it to null before doing anything
   * else, so a null value means the binding has been released.
   */
  private OrderInfoActivity target;

  /**
   * Each BoundView field holds the exact view that received a listener in the constructor, even
   * when the activity also has a field for that view. This lets unbind() remove the listener after
   * it has already nulled the activity's fields.
   */
  private View toolbarBianjiBoundView;

  private View toolbarRightImgBoundView;

  private View orderinfoHuoinfolinearBoundView;

  private View orderinfoCompanylinearBoundView;

  private View orderinfoBianhaoBoundView;

  private View orderinfoTuiyunfeiBoundView;

  private View orderinfoPingjiaBoundView;

  private View orderinfoCancelOrderBoundView;

  private View orderinfoHuidanBoundView;

  private View orderinfoBindcarBoundView;

  private View orderinfoZengpiaoBoundView;

  private View orderinfoXieyiLinearBoundView;

  private View orderinfoXieyiBtnBoundView;

  private View orderinfoUploaddrBoundView;

  private View orderinfoShareBoundView;

  private View orderinfoCartracerelaBoundView;

  /**
   * The toolbar_back view bound below. It has no field on the activity and is kept
   * here only so its listener can be removed.
   */
  private View toolbarBackBoundView;

  /**
   * These four fields, like toolbarBackBoundView, point to views that get a click listener but no
   * activity field. The reference here is the only one the binder keeps for each of them.
   */
  private View calllinearBoundView;

  private View huidanrelaBoundView;

  private View closeBoundView;

  private View lookBoundView;

  /**
   * Binds against the decor view of the activity's window, so it must run after the activity's
   * content view is set. Before that, the first required lookup finds nothing and findRequiredView
   * throws IllegalStateException.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in a fixed order and stops at the first failure. An id missing from
   * source, or a view of the wrong class, throws IllegalStateException and leaves the target
   * partly bound, with no binder returned to undo it. The source can be any view tree that
   * contains all the ids.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    // Stored before any lookup. The listeners below call the final parameter target directly, so
    // unbind() is the only code that reads this field.
    this.target = target;

    // This id and R.id.toolbar below are resolved through the imported R class. Every other id is
    // written out against com.elmetix.wlb_wls.R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView returns the raw View and castView checks its class as a separate step,
    // because the same instance is needed for three things: the typed activity field, the
    // BoundView field and the listener. The description string only appears in the exception
    // message when the lookup or cast fails.
    View view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiBoundView = view;
    // DebouncingOnClickListener drops any click that arrives while an earlier debounced click is
    // still pending, until a re-enable it posts to the main thread has run. All instances share
    // this gate. For example, tapping toolbar_bianji and then toolbar_right_img before that post
    // runs delivers only the first tap to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same activity method with the clicked view.
        // The argument v is therefore the only thing that tells the 21 sources apart, for instance
        // through v.getId().
        target.onViewClicked(v);
      }
    });
    // Follows the same four steps as toolbar_bianji: a raw lookup, a checked cast into the
    // activity field, the reference kept in a BoundView field, then a forwarding listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_right_img, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    toolbarRightImgBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call. It is used for views
    // that need a field but no listener, so no BoundView reference is kept for them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderinfoStatusimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_statusimg, "field 'orderinfoStatusimg'", ImageView.class);
    target.orderinfoYunshuingStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunshuing_status, "field 'orderinfoYunshuingStatus'", TextView.class);
    // The class check here is against CountdownTextView. The layout must declare that view class,
    // or a subclass of it, at this id; a plain TextView makes the cast throw.
    target.orderinfoTime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_time, "field 'orderinfoTime'", CountdownTextView.class);
    target.orderinfoCity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_city, "field 'orderinfoCity'", TextView.class);
    target.orderinfoCarDunFang = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_car_dun_fang, "field 'orderinfoCarDunFang'", TextView.class);
    target.orderinfoMoreimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_moreimg, "field 'orderinfoMoreimg'", ImageView.class);
    // The LinearLayout itself receives the listener. Taps anywhere inside it reach onViewClicked
    // unless a child view consumes them first.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_huoinfolinear, "field 'orderinfoHuoinfolinear' and method 'onViewClicked'");
    target.orderinfoHuoinfolinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_huoinfolinear, "field 'orderinfoHuoinfolinear'", LinearLayout.class);
    orderinfoHuoinfolinearBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plain TextView and layout fields in this stretch are display-only. They get no listener
    // and are released only in the first block of unbind().
    target.orderinfoHuoinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_huoinfo, "field 'orderinfoHuoinfo'", TextView.class);
    target.orderinfoHuoinfotime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_huoinfotime, "field 'orderinfoHuoinfotime'", TextView.class);
    target.orderinfoFahuoname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_fahuoname, "field 'orderinfoFahuoname'", TextView.class);
    target.orderinfoFahuoadd = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_fahuoadd, "field 'orderinfoFahuoadd'", TextView.class);
    target.orderinfoFahuolinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_fahuolinear, "field 'orderinfoFahuolinear'", LinearLayout.class);
    target.orderinfoZhaohuoname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_zhaohuoname, "field 'orderinfoZhaohuoname'", TextView.class);
    target.orderinfoZhaohuoadd = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_zhaohuoadd, "field 'orderinfoZhaohuoadd'", TextView.class);
    target.orderinfoZhaohuolinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_zhaohuolinear, "field 'orderinfoZhaohuolinear'", LinearLayout.class);
    target.orderinfoExpand = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_expand, "field 'orderinfoExpand'", RelativeLayout.class);
    target.orderinfoHead = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_head, "field 'orderinfoHead'", ImageView.class);
    target.orderinfoName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_name, "field 'orderinfoName'", TextView.class);
    target.orderinfoCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_companyname, "field 'orderinfoCompanyname'", TextView.class);
    // Bound as a RelativeLayout even though the field name ends in linear. The class check follows
    // the type passed in, so the layout element at this id must be a RelativeLayout or a subclass
    // of it.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_companylinear, "field 'orderinfoCompanylinear' and method 'onViewClicked'");
    target.orderinfoCompanylinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_companylinear, "field 'orderinfoCompanylinear'", RelativeLayout.class);
    orderinfoCompanylinearBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderinfoYongjin = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yongjin, "field 'orderinfoYongjin'", TextView.class);
    // Several nearby ids return later with a 1 suffix, such as orderinfo_dinjin1 and
    // orderinfo_yongjin1. Each of these is a separate view with its own field and its own required
    // lookup.
    target.orderinfoDingjinstatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_dingjinstatus, "field 'orderinfoDingjinstatus'", TextView.class);
    target.orderinfoDingjin = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_dingjin, "field 'orderinfoDingjin'", TextView.class);
    target.orderinfoDingjinText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_dingjintext, "field 'orderinfoDingjinText'", TextView.class);
    target.orderinfoLiyou = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_liyou, "field 'orderinfoLiyou'", TextView.class);
    target.orderinfoLiyourela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_liyourela, "field 'orderinfoLiyourela'", RelativeLayout.class);
    target.orderinfoYunfeisum = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeisum, "field 'orderinfoYunfeisum'", TextView.class);
    target.orderinfoYunfeisumRela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeisumrela, "field 'orderinfoYunfeisumRela'", RelativeLayout.class);
    target.orderinfoYunfeiyouhui = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeiyouhui, "field 'orderinfoYunfeiyouhui'", TextView.class);
    target.orderinfoYunfeihongbao = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeihongbao, "field 'orderinfoYunfeihongbao'", TextView.class);
    target.orderinfoYunfeistatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeistatus, "field 'orderinfoYunfeistatus'", TextView.class);
    target.orderinfoYunfei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfei, "field 'orderinfoYunfei'", TextView.class);
    target.orderinfoYunfeiText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeitext, "field 'orderinfoYunfeiText'", TextView.class);
    target.orderinfoYunfeirela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeirela, "field 'orderinfoYunfeirela'", RelativeLayout.class);
    target.orderinfoYunfeilinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeilinear, "field 'orderinfoYunfeilinear'", LinearLayout.class);
    target.orderinfoPaytype = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_paytype, "field 'orderinfoPaytype'", TextView.class);
    target.orderinfoPaytyperela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_paytyperela, "field 'orderinfoPaytyperela'", RelativeLayout.class);
    // MaterialRatingBar and TagFlowLayout come from third-party view libraries. The layout must
    // use these classes, or subclasses of them, at these ids for the cast to pass.
    target.orderinfoRatingbar = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_ratingbar, "field 'orderinfoRatingbar'", MaterialRatingBar.class);
    target.orderinfoPingjiacontent = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_pingjiacontent, "field 'orderinfoPingjiacontent'", TextView.class);
    target.pingjiaFlowLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_flowLayout, "field 'pingjiaFlowLayout'", TagFlowLayout.class);
    target.orderinfoPingjialablelinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_pingjialablelinear, "field 'orderinfoPingjialablelinear'", LinearLayout.class);
    target.orderinfoPingjialinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_pingjialinear, "field 'orderinfoPingjialinear'", LinearLayout.class);
    // A TextView bound for both its text and its clicks. The same instance ends up in
    // target.orderinfoBianhao and in orderinfoBianhaoBoundView.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_bianhao, "field 'orderinfoBianhao' and method 'onViewClicked'");
    target.orderinfoBianhao = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_bianhao, "field 'orderinfoBianhao'", TextView.class);
    orderinfoBianhaoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderinfoChengjiaotime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_chengjiaotime, "field 'orderinfoChengjiaotime'", TextView.class);
    // The six TextViews from orderinfo_tuiyunfei to orderinfo_zengpiao are each given a field and
    // a forwarding listener, and they differ only in id and field. Adding another one takes the
    // same four steps, plus a matching BoundView field and two lines in unbind().
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_tuiyunfei, "field 'orderinfoTuiyunfei' and method 'onViewClicked'");
    target.orderinfoTuiyunfei = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_tuiyunfei, "field 'orderinfoTuiyunfei'", TextView.class);
    orderinfoTuiyunfeiBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_pingjia, "field 'orderinfoPingjia' and method 'onViewClicked'");
    target.orderinfoPingjia = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_pingjia, "field 'orderinfoPingjia'", TextView.class);
    orderinfoPingjiaBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_cancelOrder, "field 'orderinfoCancelOrder' and method 'onViewClicked'");
    target.orderinfoCancelOrder = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_cancelOrder, "field 'orderinfoCancelOrder'", TextView.class);
    orderinfoCancelOrderBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_huidan, "field 'orderinfoHuidan' and method 'onViewClicked'");
    target.orderinfoHuidan = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_huidan, "field 'orderinfoHuidan'", TextView.class);
    orderinfoHuidanBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_bindcar, "field 'orderinfoBindcar' and method 'onViewClicked'");
    target.orderinfoBindcar = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_bindcar, "field 'orderinfoBindcar'", TextView.class);
    orderinfoBindcarBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_zengpiao, "field 'orderinfoZengpiao' and method 'onViewClicked'");
    target.orderinfoZengpiao = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_zengpiao, "field 'orderinfoZengpiao'", TextView.class);
    orderinfoZengpiaoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // orderinfo_loading is cast to LoadingLayout, a class from this app's util package, so the
    // layout must use that class at this id.
    target.orderinfoBottomlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_bottomlinear, "field 'orderinfoBottomlinear'", LinearLayout.class);
    target.orderinfoLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_loading, "field 'orderinfoLoading'", LoadingLayout.class);
    target.orderinfoDingjinchildlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_dingjinchildlinear, "field 'orderinfoDingjinchildlinear'", LinearLayout.class);
    target.orderinfoDinjinlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_dinjinlinear, "field 'orderinfoDinjinlinear'", LinearLayout.class);
    target.orderinfoYongjinlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yongjinlinear, "field 'orderinfoYongjinlinear'", LinearLayout.class);
    target.orderinfoYongjinrela1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yongjinrela1, "field 'orderinfoYongjinrela1'", RelativeLayout.class);
    // The id here is orderinfo_dinjin_rela1 while the field is orderinfoDingjinrela1. The lookup
    // uses only the id; the field name appears only in the error message, so renaming one does not
    // affect the other.
    target.orderinfoDingjinrela1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_dinjin_rela1, "field 'orderinfoDingjinrela1'", RelativeLayout.class);
    target.orderinfoDingjin1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_dinjin1, "field 'orderinfoDingjin1'", TextView.class);
    target.orderinfoYongjin1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yongjin1, "field 'orderinfoYongjin1'", TextView.class);
    target.orderinfoDinjinhongbao = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_dinjinhongbao, "field 'orderinfoDinjinhongbao'", TextView.class);
    target.orderinfoYongjinhongbao = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yongjinhongbao, "field 'orderinfoYongjinhongbao'", TextView.class);
    target.orderinfoDinjinhongbaoRela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_dinjinhongbao_rela, "field 'orderinfoDinjinhongbaoRela'", RelativeLayout.class);
    target.orderinfoYonghongbaoRela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yongjinhongbao_rela, "field 'orderinfoYonghongbaoRela'", RelativeLayout.class);
    target.orderinfoYunfeiyouhuirela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeiyouhuirela, "field 'orderinfoYunfeiyouhuirela'", RelativeLayout.class);
    target.orderinfoYunfeihongbaorela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yunfeihongbaorela, "field 'orderinfoYunfeihongbaorela'", RelativeLayout.class);
    // The RecyclerView is bound only as a field. This binder sets no adapter or layout manager on
    // it.
    target.zhaohuoinfoRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_recyclerview, "field 'zhaohuoinfoRecyclerview'", RecyclerView.class);
    target.zhaohuoinfoToplinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_toplinear, "field 'zhaohuoinfoToplinear'", LinearLayout.class);
    // The field prefix zhaohuoinfo does not match the id orderinfo_huidanlinear. As with the other
    // mismatches, only the id decides which view is found.
    target.zhaohuoinfoHuidanlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_huidanlinear, "field 'zhaohuoinfoHuidanlinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_xieyilinear, "field 'orderinfoXieyiLinear' and method 'onViewClicked'");
    target.orderinfoXieyiLinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_xieyilinear, "field 'orderinfoXieyiLinear'", LinearLayout.class);
    orderinfoXieyiLinearBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // orderinfo_xieyi is display-only and sits between two views bound for clicks. The order of
    // binding changes nothing except which missing id is reported first.
    target.orderinfoXieyi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_xieyi, "field 'orderinfoXieyi'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_xieyibtn, "field 'orderinfoXieyiBtn' and method 'onViewClicked'");
    target.orderinfoXieyiBtn = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_xieyibtn, "field 'orderinfoXieyiBtn'", TextView.class);
    orderinfoXieyiBtnBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup goes by the id orderinfo_uploadadd. When tracing this view in the layout, search
    // for that id rather than for the field name orderinfoUploaddr.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_uploadadd, "field 'orderinfoUploaddr' and method 'onViewClicked'");
    target.orderinfoUploaddr = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_uploadadd, "field 'orderinfoUploaddr'", TextView.class);
    orderinfoUploaddrBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderinfoXieyistatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_xieyistatus, "field 'orderinfoXieyistatus'", TextView.class);
    // orderinfo_share is cast to FrameLayout, so the listener covers the whole frame rather than a
    // single child.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_share, "field 'orderinfoShare' and method 'onViewClicked'");
    target.orderinfoShare = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_share, "field 'orderinfoShare'", FrameLayout.class);
    orderinfoShareBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_cartracerela, "field 'orderinfoCartracerela' and method 'onViewClicked'");
    target.orderinfoCartracerela = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_cartracerela, "field 'orderinfoCartracerela'", RelativeLayout.class);
    orderinfoCartracerelaBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of the huoyuaninfo_ and include_zhidin_ views below is a required lookup against
    // source. They must exist somewhere in the same tree, including inside any included layout.
    target.huoyuaninfoAddinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_addinfoLinear, "field 'huoyuaninfoAddinfoLinear'", LinearLayout.class);
    target.huoyuaninfoStartinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_startinfoLinear, "field 'huoyuaninfoStartinfoLinear'", LinearLayout.class);
    target.huoyuaninfoEndinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_endinfoLinear, "field 'huoyuaninfoEndinfoLinear'", LinearLayout.class);
    target.huoyuaninfoStartinfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_startinfoText, "field 'huoyuaninfoStartinfoText'", TextView.class);
    target.huoyuaninfoEndinfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_endinfoText, "field 'huoyuaninfoEndinfoText'", TextView.class);
    target.includeZhidinStartcity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_startcity, "field 'includeZhidinStartcity'", TextView.class);
    target.includeZhidinTihuo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_tihuo, "field 'includeZhidinTihuo'", TextView.class);
    target.includeZhidinStartinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_startinfo, "field 'includeZhidinStartinfo'", TextView.class);
    target.includeZhidinEndcity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_endcity, "field 'includeZhidinEndcity'", TextView.class);
    target.includeZhidinSonghuo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_songhuo, "field 'includeZhidinSonghuo'", TextView.class);
    target.includeZhidinEndinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_endinfo, "field 'includeZhidinEndinfo'", TextView.class);
    target.includeZhidinGoodsname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_goodsname, "field 'includeZhidinGoodsname'", TextView.class);
    target.includeZhidinNumber = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_number, "field 'includeZhidinNumber'", TextView.class);
    target.includeZhidinHuoinfo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_huoinfo, "field 'includeZhidinHuoinfo'", TextView.class);
    // The include_zhidin_rootview ConstraintLayout is bound only as a field, with no listener.
    target.includeZhidinRootview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_rootview, "field 'includeZhidinRootview'", ConstraintLayout.class);
    target.orderinfoPaidanyunfeilinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_paidanyunfeilinear, "field 'orderinfoPaidanyunfeilinear'", LinearLayout.class);
    target.orderinfoFuwufeirela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_fuwufeirela, "field 'orderinfoFuwufeirela'", RelativeLayout.class);
    // The view with id orderinfo_yuerela is stored in the field orderinfoYuefeirela; the id and
    // field names differ.
    target.orderinfoYuefeirela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yuerela, "field 'orderinfoYuefeirela'", RelativeLayout.class);
    target.orderinfoFuwufei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_fuwufei, "field 'orderinfoFuwufei'", TextView.class);
    target.orderinfoYue = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_yue, "field 'orderinfoYue'", TextView.class);
    target.orderinfoNewyunfei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_newyunfei, "field 'orderinfoNewyunfei'", TextView.class);
    target.orderinfoPaidanFile = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.orderinfo_paidan_file, "field 'orderinfoPaidanFile'", ImageView.class);
    // The field imgRecyclerView is filled from the id include_zhidin_img_recycler.
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_img_recycler, "field 'imgRecyclerView'", RecyclerView.class);
    target.fahuoInfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_fahuo_info, "field 'fahuoInfoText'", TextView.class);
    target.fahuoInfoTime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_fahuo_info_time, "field 'fahuoInfoTime'", TextView.class);
    // From here to the end, five views get only a listener. The description string names just the
    // method, no activity field is set, and the BoundView field is the only reference kept.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The type of these five views is never checked, since no typed field needs it. Any View class
    // at the id is accepted.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_calllinear, "method 'onViewClicked'");
    calllinearBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_huidanrela, "method 'onViewClicked'");
    huidanrelaBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_close, "method 'onViewClicked'");
    closeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. A missing id here still throws, after every earlier field and
    // listener has already been set.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.include_zhidin_look, "method 'onViewClicked'");
    lookBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call this at most once per binder, and do not read the activity's bound fields afterward,
   * because each of them becomes null.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the activity.
    OrderInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must keep track of whether
    // they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later line threw, the binder would still count
    // as unbound and any further call would throw.
    this.target = null;

    // Nulls every activity field the constructor assigned, including the 16 views that also have
    // listeners. This block only drops the activity's references; the views keep their listeners
    // until the block below.
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.orderinfoStatusimg = null;
    target.orderinfoYunshuingStatus = null;
    target.orderinfoTime = null;
    target.orderinfoCity = null;
    target.orderinfoCarDunFang = null;
    target.orderinfoMoreimg = null;
    target.orderinfoHuoinfolinear = null;
    target.orderinfoHuoinfo = null;
    target.orderinfoHuoinfotime = null;
    target.orderinfoFahuoname = null;
    target.orderinfoFahuoadd = null;
    target.orderinfoFahuolinear = null;
    target.orderinfoZhaohuoname = null;
    target.orderinfoZhaohuoadd = null;
    target.orderinfoZhaohuolinear = null;
    target.orderinfoExpand = null;
    target.orderinfoHead = null;
    target.orderinfoName = null;
    target.orderinfoCompanyname = null;
    target.orderinfoCompanylinear = null;
    target.orderinfoYongjin = null;
    target.orderinfoDingjinstatus = null;
    target.orderinfoDingjin = null;
    target.orderinfoDingjinText = null;
    target.orderinfoLiyou = null;
    target.orderinfoLiyourela = null;
    target.orderinfoYunfeisum = null;
    target.orderinfoYunfeisumRela = null;
    target.orderinfoYunfeiyouhui = null;
    target.orderinfoYunfeihongbao = null;
    target.orderinfoYunfeistatus = null;
    target.orderinfoYunfei = null;
    target.orderinfoYunfeiText = null;
    target.orderinfoYunfeirela = null;
    target.orderinfoYunfeilinear = null;
    target.orderinfoPaytype = null;
    target.orderinfoPaytyperela = null;
    target.orderinfoRatingbar = null;
    target.orderinfoPingjiacontent = null;
    target.pingjiaFlowLayout = null;
    target.orderinfoPingjialablelinear = null;
    target.orderinfoPingjialinear = null;
    target.orderinfoBianhao = null;
    target.orderinfoChengjiaotime = null;
    target.orderinfoTuiyunfei = null;
    target.orderinfoPingjia = null;
    target.orderinfoCancelOrder = null;
    target.orderinfoHuidan = null;
    target.orderinfoBindcar = null;
    target.orderinfoZengpiao = null;
    target.orderinfoBottomlinear = null;
    target.orderinfoLoading = null;
    target.orderinfoDingjinchildlinear = null;
    target.orderinfoDinjinlinear = null;
    target.orderinfoYongjinlinear = null;
    target.orderinfoYongjinrela1 = null;
    target.orderinfoDingjinrela1 = null;
    target.orderinfoDingjin1 = null;
    target.orderinfoYongjin1 = null;
    target.orderinfoDinjinhongbao = null;
    target.orderinfoYongjinhongbao = null;
    target.orderinfoDinjinhongbaoRela = null;
    target.orderinfoYonghongbaoRela = null;
    target.orderinfoYunfeiyouhuirela = null;
    target.orderinfoYunfeihongbaorela = null;
    target.zhaohuoinfoRecyclerview = null;
    target.zhaohuoinfoToplinear = null;
    target.zhaohuoinfoHuidanlinear = null;
    target.orderinfoXieyiLinear = null;
    target.orderinfoXieyi = null;
    target.orderinfoXieyiBtn = null;
    target.orderinfoUploaddr = null;
    target.orderinfoXieyistatus = null;
    target.orderinfoShare = null;
    target.orderinfoCartracerela = null;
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
    target.orderinfoPaidanyunfeilinear = null;
    target.orderinfoFuwufeirela = null;
    target.orderinfoYuefeirela = null;
    target.orderinfoFuwufei = null;
    target.orderinfoYue = null;
    target.orderinfoNewyunfei = null;
    target.orderinfoPaidanFile = null;
    target.imgRecyclerView = null;
    target.fahuoInfoText = null;
    target.fahuoInfoTime = null;

    // The listeners captured the constructor's final target parameter, not this.target, so nulling
    // the field did not detach them. Each setOnClickListener(null) removes one listener, and with
    // it that listener's reference to the activity.
    toolbarBianjiBoundView.setOnClickListener(null);
    toolbarBianjiBoundView = null;
    toolbarRightImgBoundView.setOnClickListener(null);
    toolbarRightImgBoundView = null;
    orderinfoHuoinfolinearBoundView.setOnClickListener(null);
    orderinfoHuoinfolinearBoundView = null;
    orderinfoCompanylinearBoundView.setOnClickListener(null);
    orderinfoCompanylinearBoundView = null;
    orderinfoBianhaoBoundView.setOnClickListener(null);
    orderinfoBianhaoBoundView = null;
    orderinfoTuiyunfeiBoundView.setOnClickListener(null);
    orderinfoTuiyunfeiBoundView = null;
    orderinfoPingjiaBoundView.setOnClickListener(null);
    orderinfoPingjiaBoundView = null;
    orderinfoCancelOrderBoundView.setOnClickListener(null);
    orderinfoCancelOrderBoundView = null;
    orderinfoHuidanBoundView.setOnClickListener(null);
    orderinfoHuidanBoundView = null;
    orderinfoBindcarBoundView.setOnClickListener(null);
    orderinfoBindcarBoundView = null;
    orderinfoZengpiaoBoundView.setOnClickListener(null);
    orderinfoZengpiaoBoundView = null;
    orderinfoXieyiLinearBoundView.setOnClickListener(null);
    orderinfoXieyiLinearBoundView = null;
    orderinfoXieyiBtnBoundView.setOnClickListener(null);
    orderinfoXieyiBtnBoundView = null;
    orderinfoUploaddrBoundView.setOnClickListener(null);
    orderinfoUploaddrBoundView = null;
    orderinfoShareBoundView.setOnClickListener(null);
    orderinfoShareBoundView = null;
    orderinfoCartracerelaBoundView.setOnClickListener(null);
    orderinfoCartracerelaBoundView = null;
    // The toolbar_back view is released like the others, and its listener is detached
    // the same way.
    toolbarBackBoundView.setOnClickListener(null);
    toolbarBackBoundView = null;
    // The four views that have only a listener are detached last. A new click binding needs a
    // BoundView field, its setup in the constructor and a pair of lines here; without those lines
    // its listener stays attached after unbind().
    calllinearBoundView.setOnClickListener(null);
    calllinearBoundView = null;
    huidanrelaBoundView.setOnClickListener(null);
    huidanrelaBoundView = null;
    closeBoundView.setOnClickListener(null);
    closeBoundView = null;
    lookBoundView.setOnClickListener(null);
    lookBoundView = null;
  }
}
