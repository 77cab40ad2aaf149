/*
 * Looks up the views of FahuoInfoActivity's layout, stores most of them in fields of the activity,
 * and attaches debounced click listeners that all forward to the activity's single onViewClicked
 * method. The constructor does all of this at once. Every lookup is required, so it throws when an
 * id is absent or a view has the wrong class. The binding keeps its own reference to each
 * clickable view so that unbind() can still detach the listeners after it has nulled the
 * activity's fields. unbind() is the one teardown call: it clears the activity fields, removes
 * every listener it attached, and refuses to run a second time.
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
 * Implements Unbinder so a caller can release every binding through unbind() without knowing the
 * individual views. The object is single-use, because unbind() throws if called again.
 */
public class FahuoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats a null value as proof that teardown
   * has already run.
   */
  private FahuoInfoActivity target;

  /**
   * Each of the fifteen fields from here through fahuoinfoBaoxinalinearView repeats a view that is
   * also stored in a typed activity field. The copy exists because unbind() nulls the activity
   * fields before it clears listeners, so it could not reach these views through the activity any
   * more.
   */
  private View toolbarBianjiView;
  private View toolbarRightImgView;
  private View fysinfoBianhaoView;
  private View fysinfoCancelView;
  private View fysinfoTuidingjinback1View;
  private View fysinfoPayyunfeiblack1View;
  private View fysinfoHuosongdablack1View;
  private View fysinfoAlignyunfeiback1View;
  private View fysinfoPingjiaView;
  private View fysinfoZengpiaoView;
  private View fysinfoCartracerelaView;
  private View fysinfoXieyiLinearView;
  private View fysinfoXieyiBtnView;
  private View orderinfoShareView;
  private View fahuoinfoBaoxinalinearView;
  /**
   * This field holds toolbar_back, which is bound only for its click and has no field on the
   * target. Keeping it here is the only way unbind() can reach it.
   */
  private View toolbarBackView;
  /**
   * Like toolbar_back above, the views held from here down are bound only for their clicks and get
   * no activity field; together with toolbar_back there are eight of them.
   */
  private View fysinfoBackView;
  private View fysinfoCalllinearView;
  private View fysinfoHuoinfolinearView;
  private View fysinfoCompanylinearView;
  private View fysinfoHuidanrelaView;
  private View includeZhidinLookView;
  private View orderinfoCloseView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's window can be
   * found. Call it only after the content view is set, or the first required lookup throws
   * IllegalStateException.
   */
  public FahuoInfoActivity_ViewBinding(FahuoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, not only the window. Lookups run top to bottom and each one throws on a
   * missing or mistyped view. A failure therefore leaves the earlier activity fields assigned and
   * their listeners attached, and since the constructor throws, no binding object reaches the
   * caller to undo them.
   */
  public FahuoInfoActivity_ViewBinding(final FahuoInfoActivity target, View source) {
    // Stored for unbind() only. The listeners below capture the final parameter rather than
    // reading this field, so nulling the field later does not by itself detach them.
    this.target = target;

    // findRequiredViewAsType combines the lookup with a checked cast. The quoted text appears only
    // in the exception message, where it names the field for whoever reads the crash report.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Scratch variable reused for every clickable view. It holds the raw View so the same object
    // can be cast into the activity field and also kept in this binding for unbind().
    View view;
    // The description names both the field and the handler because this view serves both.
    // findRequiredView only checks that the view exists; the type check happens in castView on the
    // next line.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    toolbarBianjiView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until a posted runnable
    // re-enables it. Its flag is static and shared by every debounced listener, so two taps on any
    // of the views bound here within the same main-thread turn produce only one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one activity method receives every click and is
        // told which view fired. Because this anonymous listener captures target, the view holds a
        // path to the activity until unbind() removes the listener.
        target.onViewClicked(p0);
      }
    });
    // Bound as an ImageView. If the layout declares this id with an unrelated class, castView
    // throws an IllegalStateException whose message names 'toolbarRightImg'.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_right_img, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    toolbarRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The map view is only looked up and stored here. This binding makes no lifecycle calls on it.
    target.fysinfoMapview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_mapview, "field 'fysinfoMapview'", MapView.class);
    target.fysinfoMapviewframe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_mapviewframe, "field 'fysinfoMapviewframe'", FrameLayout.class);
    target.zhaohuoinfoStatusimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_statusimg, "field 'zhaohuoinfoStatusimg'", ImageView.class);
    target.fysinfoYunshuingStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_yunshuing_status, "field 'fysinfoYunshuingStatus'", TextView.class);
    // The cast succeeds only if the layout declares this custom class or a subclass of it. A plain
    // TextView under the same id fails the check at bind time.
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
    target.fysinfoPaidanyunfeilinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_paidanyunfeilinear, "field 'fysinfoPaidanyunfeilinear'", LinearLayout.class);
    // The field name differs from its id here: newYunfei reads fysinfo_newyunfei, and the next
    // three lines follow the same pattern. When renaming, change the activity field and the quoted
    // description together; the id stays tied to the layout.
    target.newYunfei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_newyunfei, "field 'newYunfei'", TextView.class);
    target.oldYunfei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_oldyunfei, "field 'oldYunfei'", TextView.class);
    target.paidanFile = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_paidan_file, "field 'paidanFile'", ImageView.class);
    target.newBeizhu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_newBeizhu, "field 'newBeizhu'", TextView.class);
    target.pingjiatext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjiatext, "field 'pingjiatext'", TextView.class);
    // MaterialRatingBar comes from a third-party library, so the layout must use that exact class
    // (or a subclass) for the cast to pass.
    target.fysinfoRatingbar = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_ratingbar, "field 'fysinfoRatingbar'", MaterialRatingBar.class);
    target.fysinfoPingjiacontent = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_pingjiacontent, "field 'fysinfoPingjiacontent'", TextView.class);
    target.pingjiaFlowLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.pingjia_flowLayout, "field 'pingjiaFlowLayout'", TagFlowLayout.class);
    target.fysinfoPingjialablelinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_pingjialablelinear, "field 'fysinfoPingjialablelinear'", LinearLayout.class);
    target.fysinfoPingjialinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_pingjialinear, "field 'fysinfoPingjialinear'", LinearLayout.class);
    // This view takes part in three references at once: the activity field, the binding's copy,
    // and the listener's captured target. unbind() clears all three.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_bianhao, "field 'fysinfoBianhao' and method 'onViewClicked'");
    target.fysinfoBianhao = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_bianhao, "field 'fysinfoBianhao'", TextView.class);
    fysinfoBianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so their order only decides which missing view is
    // reported first when several are absent.
    target.fysinfoChengjiaotime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_chengjiaotime, "field 'fysinfoChengjiaotime'", TextView.class);
    // A RelativeLayout receives the click here. A tap anywhere inside it reaches onViewClicked
    // unless a child view consumes the touch first.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_cancel, "field 'fysinfoCancel' and method 'onViewClicked'");
    target.fysinfoCancel = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_cancel, "field 'fysinfoCancel'", RelativeLayout.class);
    fysinfoCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_tuidingjinback1, "field 'fysinfoTuidingjinback1' and method 'onViewClicked'");
    target.fysinfoTuidingjinback1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_tuidingjinback1, "field 'fysinfoTuidingjinback1'", TextView.class);
    fysinfoTuidingjinback1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same field-plus-click pattern as above. The handler receives this TextView itself, so the
    // handler can tell it apart from the other text views bound the same way.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_payyunfeiblack1, "field 'fysinfoPayyunfeiblack1' and method 'onViewClicked'");
    target.fysinfoPayyunfeiblack1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_payyunfeiblack1, "field 'fysinfoPayyunfeiblack1'", TextView.class);
    fysinfoPayyunfeiblack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_huosongdablack1, "field 'fysinfoHuosongdablack1' and method 'onViewClicked'");
    target.fysinfoHuosongdablack1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_huosongdablack1, "field 'fysinfoHuosongdablack1'", TextView.class);
    fysinfoHuosongdablack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_alignyunfeiback1, "field 'fysinfoAlignyunfeiback1' and method 'onViewClicked'");
    target.fysinfoAlignyunfeiback1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_alignyunfeiback1, "field 'fysinfoAlignyunfeiback1'", TextView.class);
    fysinfoAlignyunfeiback1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_pingjia, "field 'fysinfoPingjia' and method 'onViewClicked'");
    target.fysinfoPingjia = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_pingjia, "field 'fysinfoPingjia'", TextView.class);
    fysinfoPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another container bound for clicks. Its type must be RelativeLayout for the cast on the next
    // line to pass.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_zengpiao, "field 'fysinfoZengpiao' and method 'onViewClicked'");
    target.fysinfoZengpiao = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_zengpiao, "field 'fysinfoZengpiao'", RelativeLayout.class);
    fysinfoZengpiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhaoyunshuinfoBottomlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_bottomlinear, "field 'zhaoyunshuinfoBottomlinear'", LinearLayout.class);
    // The loading layout is a custom class from the app's util package. Only the reference is
    // stored here; no state is set on it.
    target.zhaoyunshuinfoLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaoyunshuinfo_loading, "field 'zhaoyunshuinfoLoading'", LoadingLayout.class);
    target.toolbarLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.toolbar_linear, "field 'toolbarLinear'", LinearLayout.class);
    target.fysinfoDingjinstatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_dingjinstatus, "field 'fysinfoDingjinstatus'", ImageView.class);
    // Bound the same way as fysinfo_cancel: a RelativeLayout row that forwards its taps to the
    // shared handler.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_cartracerela, "field 'fysinfoCartracerela' and method 'onViewClicked'");
    target.fysinfoCartracerela = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_cartracerela, "field 'fysinfoCartracerela'", RelativeLayout.class);
    fysinfoCartracerelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only found and stored. No adapter or layout manager is set here, so it shows
    // nothing until other code configures it.
    target.zhaohuoinfoRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_recyclerview, "field 'zhaohuoinfoRecyclerview'", RecyclerView.class);
    target.zhaohuoinfoToplinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_toplinear, "field 'zhaohuoinfoToplinear'", LinearLayout.class);
    target.fysinfoHuidanlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_huidanlinear, "field 'fysinfoHuidanlinear'", LinearLayout.class);
    // The container at fysinfo_xieyilinear and the button at fysinfo_xieyibtn both call the same
    // handler, which receives whichever of the two was clicked.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_xieyilinear, "field 'fysinfoXieyiLinear' and method 'onViewClicked'");
    target.fysinfoXieyiLinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_xieyilinear, "field 'fysinfoXieyiLinear'", LinearLayout.class);
    fysinfoXieyiLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fysinfoXieyi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_xieyi, "field 'fysinfoXieyi'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_xieyibtn, "field 'fysinfoXieyiBtn' and method 'onViewClicked'");
    target.fysinfoXieyiBtn = Utils.castView(view, com.elmetix.wlb_wls.R.id.fysinfo_xieyibtn, "field 'fysinfoXieyiBtn'", TextView.class);
    fysinfoXieyiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fysinfoXieyistatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_xieyistatus, "field 'fysinfoXieyistatus'", TextView.class);
    // A FrameLayout is the click target. Its field type must stay FrameLayout or a supertype of
    // the layout's class, or the cast fails.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_share, "field 'orderinfoShare' and method 'onViewClicked'");
    target.orderinfoShare = Utils.castView(view, com.elmetix.wlb_wls.R.id.orderinfo_share, "field 'orderinfoShare'", FrameLayout.class);
    orderinfoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The root of the include_zhidin views is stored as a ConstraintLayout. If the layout's root
    // for this id uses another class, binding fails here.
    target.includeZhidinRootview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_rootview, "field 'includeZhidinRootview'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fahuoinfo_baoxinalinear, "field 'fahuoinfoBaoxinalinear' and method 'onViewClicked'");
    target.fahuoinfoBaoxinalinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.fahuoinfo_baoxinalinear, "field 'fahuoinfoBaoxinalinear'", LinearLayout.class);
    fahuoinfoBaoxinalinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fahuoinfoBaoxiantext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fahuoinfo_baoxiantext, "field 'fahuoinfoBaoxiantext'", TextView.class);
    // This field name also differs from its id (include_zhidin_img_recycler). Like the other list,
    // it is stored without an adapter.
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.include_zhidin_img_recycler, "field 'imgRecyclerView'", RecyclerView.class);
    target.fahuoInfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_fahuo_info, "field 'fahuoInfoText'", TextView.class);
    target.fahuoInfoTime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fysinfo_fahuo_info_time, "field 'fahuoInfoTime'", TextView.class);
    // Click-only bindings skip castView, so the view may be of any class. The description names
    // only the method because no field receives the view.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same click-only pattern repeats for the seven remaining views. Each still throws if its
    // id is missing, even though the activity never holds a reference to it.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_back, "method 'onViewClicked'");
    fysinfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_calllinear, "method 'onViewClicked'");
    fysinfoCalllinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_huoinfolinear, "method 'onViewClicked'");
    fysinfoHuoinfolinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_companylinear, "method 'onViewClicked'");
    fysinfoCompanylinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.fysinfo_huidanrela, "method 'onViewClicked'");
    fysinfoHuidanrelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.include_zhidin_look, "method 'onViewClicked'");
    includeZhidinLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. Once it succeeds, the constructor returns with all activity fields
    // assigned and all listeners attached.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.orderinfo_close, "method 'onViewClicked'");
    orderinfoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so the rest of the method can still reach the activity after the
    // field is cleared. The null check makes a second call throw "Bindings already cleared."
    // instead of silently doing nothing.
    FahuoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, which drops this object's own reference to the activity and
    // marks the binding as spent.
    this.target = null;

    // After this block, activity code that runs after unbind() sees null in these fields rather
    // than detached views, so any such code needs a null check.
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbarRightImg = null;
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
    target.fysinfoPaidanyunfeilinear = null;
    target.newYunfei = null;
    target.oldYunfei = null;
    target.paidanFile = null;
    target.newBeizhu = null;
    target.pingjiatext = null;
    target.fysinfoRatingbar = null;
    target.fysinfoPingjiacontent = null;
    target.pingjiaFlowLayout = null;
    target.fysinfoPingjialablelinear = null;
    target.fysinfoPingjialinear = null;
    target.fysinfoBianhao = null;
    target.fysinfoChengjiaotime = null;
    target.fysinfoCancel = null;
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
    target.fahuoinfoBaoxinalinear = null;
    target.fahuoinfoBaoxiantext = null;
    target.imgRecyclerView = null;
    target.fahuoInfoText = null;
    target.fahuoInfoTime = null;

    // Listener removal goes through the binding's own fields because the activity fields were just
    // nulled. Each listener captured the activity, so this step removes the view-to-activity
    // references that would otherwise outlive unbinding.
    toolbarBianjiView.setOnClickListener(null);
    // Nulling the binding's copy as well means the object holds no view once unbind() finishes.
    toolbarBianjiView = null;
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;
    fysinfoBianhaoView.setOnClickListener(null);
    fysinfoBianhaoView = null;
    fysinfoCancelView.setOnClickListener(null);
    fysinfoCancelView = null;
    fysinfoTuidingjinback1View.setOnClickListener(null);
    fysinfoTuidingjinback1View = null;
    fysinfoPayyunfeiblack1View.setOnClickListener(null);
    fysinfoPayyunfeiblack1View = null;
    fysinfoHuosongdablack1View.setOnClickListener(null);
    fysinfoHuosongdablack1View = null;
    fysinfoAlignyunfeiback1View.setOnClickListener(null);
    fysinfoAlignyunfeiback1View = null;
    fysinfoPingjiaView.setOnClickListener(null);
    fysinfoPingjiaView = null;
    fysinfoZengpiaoView.setOnClickListener(null);
    fysinfoZengpiaoView = null;
    fysinfoCartracerelaView.setOnClickListener(null);
    fysinfoCartracerelaView = null;
    fysinfoXieyiLinearView.setOnClickListener(null);
    fysinfoXieyiLinearView = null;
    fysinfoXieyiBtnView.setOnClickListener(null);
    fysinfoXieyiBtnView = null;
    orderinfoShareView.setOnClickListener(null);
    orderinfoShareView = null;
    fahuoinfoBaoxinalinearView.setOnClickListener(null);
    fahuoinfoBaoxinalinearView = null;
    // toolbar_back is released through this field alone, because the target never held it.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    // The views in this last group were never stored on the activity, so the lines here are the
    // only teardown they receive.
    fysinfoBackView.setOnClickListener(null);
    fysinfoBackView = null;
    fysinfoCalllinearView.setOnClickListener(null);
    fysinfoCalllinearView = null;
    fysinfoHuoinfolinearView.setOnClickListener(null);
    fysinfoHuoinfolinearView = null;
    fysinfoCompanylinearView.setOnClickListener(null);
    fysinfoCompanylinearView = null;
    fysinfoHuidanrelaView.setOnClickListener(null);
    fysinfoHuidanrelaView = null;
    includeZhidinLookView.setOnClickListener(null);
    includeZhidinLookView = null;
    // This is the final release. After it, neither the activity fields nor this object hold any
    // bound view, and the object cannot be used again.
    orderinfoCloseView.setOnClickListener(null);
    orderinfoCloseView = null;
  }
}
