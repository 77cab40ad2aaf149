/*
 * Binds a ZhaohuoInfoActivity to its layout. The constructor looks up each required view under a
 * root view, casts it to the declared widget type and stores it in the activity's fields. It also
 * attaches click listeners that all forward to the one method target.onViewClicked(View). Views
 * that carry listeners are also kept in this object's own fields, so unbind can later detach the
 * listeners and drop every reference. Construction needs the layout to be already inflated under
 * the root, or the first required lookup throws, and unbind may run only once.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

/**
 * Implements ButterKnife's Unbinder, so a caller holding this object through that interface can
 * release all bindings with a single unbind call.
 */
public class ZhaohuoInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null and treats a null here as proof
   * that the bindings were already cleared.
   */
  private ZhaohuoInfoActivity target;

  /**
   * Each field of this kind, named as it stands, keeps one view that received a click listener.
   * There are twelve, one per setOnClickListener call below, and only unbind reads them back.
   */
  private View view7f090b15;

  private View view7f090da4;

  private View view7f090da9;

  private View view7f090dcd;

  private View view7f090273;

  private View view7f090272;

  private View view7f090db3;

  private View view7f090b16;

  private View view7f090b18;

  private View view7f090dae;

  private View view7f090db5;

  private View view7f090271;

  /**
   * Searches the activity's whole window, since the decor view is the root of the window hierarchy
   * and reaches any view in the content layout. If the content view has not been set yet, the
   * first required lookup throws.
   */
  public ZhaohuoInfoActivity_ViewBinding(ZhaohuoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. They call this parameter,
   * not this.target, so clearing the field in unbind would not on its own release the activity
   * from those listeners.
   */
  public ZhaohuoInfoActivity_ViewBinding(final ZhaohuoInfoActivity target, View source) {
    this.target = target;

    // Reused scratch reference that holds each clickable view as a plain View between lookup, cast
    // and listener registration.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is not of the given class. The quoted description is used only in that exception's
    // message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A view that is both a field and a click source is looked up once as a plain View and then
    // cast. The same instance therefore ends up in the activity field, in the view field below and
    // as the listener's owner.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Kept here rather than read back from target.toolbar, so unbind can still reach the view
    // after it has already nulled the activity fields.
    view7f090b15 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. The clicked
    // view p0 is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same handler, so p0 is the only thing
        // onViewClicked has to tell the twelve click sources apart.
        target.onViewClicked(p0);
      }
    });
    // Plain display fields are bound in one step: lookup and cast, with no listener and no entry
    // among this object's view fields.
    target.zhaohuoinfoCity = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_city, "field 'zhaohuoinfoCity'", TextView.class);
    target.zhaohuoinfofabutime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_fabutime, "field 'zhaohuoinfofabutime'", TextView.class);
    target.zhaohuoinfoCarDunFang = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_car_dun_fang, "field 'zhaohuoinfoCarDunFang'", TextView.class);
    target.zhaohuoinfoZhuangxieLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhuangxielinearlayout, "field 'zhaohuoinfoZhuangxieLinear'", LinearLayout.class);
    target.zhaohuoinfoZhuangxieTimeType = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhuangxie_time_type, "field 'zhaohuoinfoZhuangxieTimeType'", TextView.class);
    target.zhaohuoinfoBeizhu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_beizhu, "field 'zhaohuoinfoBeizhu'", TextView.class);
    target.zhaohuoinfoCompanyimg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_companyimg, "field 'zhaohuoinfoCompanyimg'", ImageView.class);
    target.zhaohuoinfoAccountname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_accountname, "field 'zhaohuoinfoAccountname'", TextView.class);
    target.zhaohuoinfoBzjtop = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_bzjtop, "field 'zhaohuoinfoBzjtop'", ImageView.class);
    target.zhaohuoinfoFahuocount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_fahuocount, "field 'zhaohuoinfoFahuocount'", TextView.class);
    target.zhaohuoinfoCompanyname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_companyname, "field 'zhaohuoinfoCompanyname'", TextView.class);
    target.zhaohuoinfoBaojiaHuoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_baojiahuolay, "field 'zhaohuoinfoBaojiaHuoLinear'", LinearLayout.class);
    target.zhaohuoinfozhonghuoprice = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhonghuoprice, "field 'zhaohuoinfozhonghuoprice'", TextView.class);
    target.zhaohuoinfopaohuoprice = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_paohuoprice, "field 'zhaohuoinfopaohuoprice'", TextView.class);
    target.zhaohuoinfoBaojiaprice = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_baojiaprice, "field 'zhaohuoinfoBaojiaprice'", TextView.class);
    target.zhaohuoinfoBaojiabeizhu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_baojiabeizhu, "field 'zhaohuoinfoBaojiabeizhu'", TextView.class);
    target.zhaohuoinfoBaojiaText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_baojiatext, "field 'zhaohuoinfoBaojiaText'", TextView.class);
    target.zhaohuoinfoBaojiaRela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_baojiarela, "field 'zhaohuoinfoBaojiaRela'", RelativeLayout.class);
    // Same three steps as the toolbar: required lookup, cast to TextView for the activity field,
    // then listener registration with the untyped view kept for unbind.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_baojias, "field 'zhaohuoinfoBaojias' and method 'onViewClicked'");
    target.zhaohuoinfoBaojias = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaohuoinfo_baojias, "field 'zhaohuoinfoBaojias'", TextView.class);
    view7f090da4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names field 'call', the activity's field name, not the id. It only shapes
    // the exception text when the lookup fails.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaohuoinfo_call, "field 'call'", TextView.class);
    view7f090da9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast check means the layout must declare LoadingLayout, or a subclass of it, at this id,
    // or binding throws before any later view is bound.
    target.zhaohuoinfoLoadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_loadinglayout, "field 'zhaohuoinfoLoadinglayout'", LoadingLayout.class);
    target.zhaohuoinfoDinweiprogress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_dinweiprogress, "field 'zhaohuoinfoDinweiprogress'", ProgressBar.class);
    target.zhaohuoinfoDinwei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_dinwei, "field 'zhaohuoinfoDinwei'", TextView.class);
    target.zhaohuoinfoLinePayLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_linepaylinear, "field 'zhaohuoinfoLinePayLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_linepaytext, "field 'zhaohuoinfoLinePayText' and method 'onViewClicked'");
    target.zhaohuoinfoLinePayText = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaohuoinfo_linepaytext, "field 'zhaohuoinfoLinePayText'", TextView.class);
    view7f090dcd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhaohuoinfoFahuoname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_fahuoname, "field 'zhaohuoinfoFahuoname'", TextView.class);
    target.zhaohuoinfoFahuoadd = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_fahuoadd, "field 'zhaohuoinfoFahuoadd'", TextView.class);
    target.zhaohuoinfoFahuolinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_fahuolinear, "field 'zhaohuoinfoFahuolinear'", LinearLayout.class);
    target.zhaohuoinfoZhaohuoname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhaohuoname, "field 'zhaohuoinfoZhaohuoname'", TextView.class);
    target.zhaohuoinfoZhaohuoadd = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhaohuoadd, "field 'zhaohuoinfoZhaohuoadd'", TextView.class);
    target.zhaohuoinfoZhaohuolinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_zhaohuolinear, "field 'zhaohuoinfoZhaohuolinear'", LinearLayout.class);
    target.huoyuaninfoAddinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_addinfoLinear, "field 'huoyuaninfoAddinfoLinear'", LinearLayout.class);
    target.huoyuaninfoStartinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_startinfoLinear, "field 'huoyuaninfoStartinfoLinear'", LinearLayout.class);
    target.huoyuaninfoEndinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_endinfoLinear, "field 'huoyuaninfoEndinfoLinear'", LinearLayout.class);
    target.huoyuaninfoStartinfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_startinfoText, "field 'huoyuaninfoStartinfoText'", TextView.class);
    target.huoyuaninfoEndinfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.huoyuaninfo_endinfoText, "field 'huoyuaninfoEndinfoText'", TextView.class);
    target.zhaohuoinfoHuowu = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_huowu, "field 'zhaohuoinfoHuowu'", TextView.class);
    // The checkbox gets no listener here, so toggling it does not reach onViewClicked. Clicks are
    // bound instead on checkbox_tips and checkbox_linear below.
    target.fahuoRerlashCheckbox = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.fahuo_rerlash_checkbox, "field 'fahuoRerlashCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.checkbox_tips, "field 'checkboxTips' and method 'onViewClicked'");
    target.checkboxTips = Utils.castView(view, com.elmetix.wlb_wls.R.id.checkbox_tips, "field 'checkboxTips'", TextView.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout container receives clicks and is dispatched through the same handler as the
    // text views.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.checkbox_linear, "field 'checkboxLinear' and method 'onViewClicked'");
    target.checkboxLinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.checkbox_linear, "field 'checkboxLinear'", LinearLayout.class);
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_dinjing, "field 'zhaohuoinfoDinjing' and method 'onViewClicked'");
    target.zhaohuoinfoDinjing = Utils.castView(view, com.elmetix.wlb_wls.R.id.zhaohuoinfo_dinjing, "field 'zhaohuoinfoDinjing'", TextView.class);
    view7f090db3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhaohuoinfoDanbaoImage = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_danbaoImage, "field 'zhaohuoinfoDanbaoImage'", ImageView.class);
    target.zhaohuoinfoDanbaotext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_danbaotext, "field 'zhaohuoinfoDanbaotext'", TextView.class);
    target.zhaohuoinfoDanbaolinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_danbaolinear, "field 'zhaohuoinfoDanbaolinear'", LinearLayout.class);
    // Only the RecyclerView reference is stored; no adapter or layout manager is set here.
    target.zhaohuoinfoRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_recyclerview, "field 'zhaohuoinfoRecyclerview'", RecyclerView.class);
    target.zhaohuoinfoToplinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_toplinear, "field 'zhaohuoinfoToplinear'", LinearLayout.class);
    // From here on, views get listeners but no activity field, as the description names only the
    // method. The view fields in this object are the sole references kept, so unbind is the only
    // place these views are touched again.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "method 'onViewClicked'");
    view7f090b18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_companylinear, "method 'onViewClicked'");
    view7f090dae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhaohuoinfo_dinweibtn, "method 'onViewClicked'");
    view7f090db5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last registration. If any earlier lookup had thrown, construction would have aborted, so a
    // finished binding has all twelve view fields non-null. unbind relies on that when it calls
    // setOnClickListener without null checks.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.checkbox_guize, "method 'onViewClicked'");
    view7f090271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in three stages: detach this object from the
   * activity, null the activity's view fields, then remove each listener and drop the stored view.
   */
  @Override
  public void unbind() {
    // Copied to a local first, so the field can be cleared at once while the rest of the method
    // still writes through the local.
    ZhaohuoInfoActivity target = this.target;
    // A second call finds the field null and throws, so unbind is one-shot and repeating it fails
    // loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is reset here, in the same order. A view
    // field added to the constructor needs a matching line here, or the activity keeps a reference
    // to a view of a torn-down layout.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.zhaohuoinfoCity = null;
    target.zhaohuoinfofabutime = null;
    target.zhaohuoinfoCarDunFang = null;
    target.zhaohuoinfoZhuangxieLinear = null;
    target.zhaohuoinfoZhuangxieTimeType = null;
    target.zhaohuoinfoBeizhu = null;
    target.zhaohuoinfoCompanyimg = null;
    target.zhaohuoinfoAccountname = null;
    target.zhaohuoinfoBzjtop = null;
    target.zhaohuoinfoFahuocount = null;
    target.zhaohuoinfoCompanyname = null;
    target.zhaohuoinfoBaojiaHuoLinear = null;
    target.zhaohuoinfozhonghuoprice = null;
    target.zhaohuoinfopaohuoprice = null;
    target.zhaohuoinfoBaojiaprice = null;
    target.zhaohuoinfoBaojiabeizhu = null;
    target.zhaohuoinfoBaojiaText = null;
    target.zhaohuoinfoBaojiaRela = null;
    target.zhaohuoinfoBaojias = null;
    target.call = null;
    target.zhaohuoinfoLoadinglayout = null;
    target.zhaohuoinfoDinweiprogress = null;
    target.zhaohuoinfoDinwei = null;
    target.zhaohuoinfoLinePayLinear = null;
    target.zhaohuoinfoLinePayText = null;
    target.zhaohuoinfoFahuoname = null;
    target.zhaohuoinfoFahuoadd = null;
    target.zhaohuoinfoFahuolinear = null;
    target.zhaohuoinfoZhaohuoname = null;
    target.zhaohuoinfoZhaohuoadd = null;
    target.zhaohuoinfoZhaohuolinear = null;
    target.huoyuaninfoAddinfoLinear = null;
    target.huoyuaninfoStartinfoLinear = null;
    target.huoyuaninfoEndinfoLinear = null;
    target.huoyuaninfoStartinfoText = null;
    target.huoyuaninfoEndinfoText = null;
    target.zhaohuoinfoHuowu = null;
    target.fahuoRerlashCheckbox = null;
    target.checkboxTips = null;
    target.checkboxLinear = null;
    target.zhaohuoinfoDinjing = null;
    target.zhaohuoinfoDanbaoImage = null;
    target.zhaohuoinfoDanbaotext = null;
    target.zhaohuoinfoDanbaolinear = null;
    target.zhaohuoinfoRecyclerview = null;
    target.zhaohuoinfoToplinear = null;

    // Removing the listener matters because each one captures the activity. Nulling only this
    // field would leave the view still pointing back at the activity through its listener.
    view7f090b15.setOnClickListener(null);
    view7f090b15 = null;
    view7f090da4.setOnClickListener(null);
    view7f090da4 = null;
    view7f090da9.setOnClickListener(null);
    view7f090da9 = null;
    view7f090dcd.setOnClickListener(null);
    view7f090dcd = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090db3.setOnClickListener(null);
    view7f090db3 = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
    view7f090b18.setOnClickListener(null);
    view7f090b18 = null;
    view7f090dae.setOnClickListener(null);
    view7f090dae = null;
    view7f090db5.setOnClickListener(null);
    view7f090db5 = null;
    // Last of the twelve pairs. In each pair the listener is removed before the field is nulled,
    // since the field is this object's only handle on that view.
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
  }
}
