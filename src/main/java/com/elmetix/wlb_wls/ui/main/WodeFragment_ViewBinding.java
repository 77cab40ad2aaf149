/*
 * Connects the views of a profile-style screen to the fields and click handler of the fragment it
 * binds. The constructor looks up each view by id under the given root and either assigns it to a
 * field on `target`, attaches a click listener to it, or does both. Every listener forwards to the
 * single method `target.onViewClicked`, which receives the tapped view and so must branch on it.
 * `unbind()` reverses both steps: it nulls the fragment's fields, then detaches the listeners kept
 * in this class's own fields. Binding happens once in the constructor, and `unbind()` may be
 * called only once afterwards.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.DragFloatActionButton;

/**
 * Each private `View` field below holds one view that has a click listener, so `unbind()` can
 * still reach it after the fragment's fields are cleared. Several of these views (account, QR
 * code, card and similar rows) have no field on the fragment at all, so this class is their only
 * reference.
 */
public class WodeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; `unbind()` uses null here to detect a repeated call.
   */
  private WodeFragment target;

  private View toolbarRightimageView;

  private View wodeHeadView;

  private View wodeFuwuphoneView;

  private View wodeZizhanghurelaView;

  private View wodeBzjrelaView;

  private View wodeTipsrelaView;

  private View wodeHuiyuanlinearView;

  private View wodeShareImgView;

  private View wodeAccounrelaView;

  private View wodeErweimaView;

  private View wodeFanhuilinearView;

  private View wodeCenterlinearView;

  private View wodeCardlinearView;

  private View wodeGotoView;

  private View wodeJifenlinearView;

  private View wodeFahuolinearView;

  private View wodeZhaohuolinearView;

  private View wodePingjialinearView;

  private View wodeShoucanglinearView;

  private View wodeHongbaolinearView;

  private View wodeHongbaoView;

  /**
   * Order matters only in one way: a view that is both a field and a click target is found once,
   * then cast, then stored, so the lookup and the listener refer to the same instance.
   */
  public WodeFragment_ViewBinding(final WodeFragment target, View source) {
    this.target = target;

    View view;
    // This id comes from the imported `com.luck.picture.lib.R`, while every later id is written
    // out as `com.elmetix.wlb_wls.R`. Changing the import changes which resource id is looked up
    // for the toolbar title.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description string names both the field and the method, and it appears in the exception
    // message when the id is missing from `source`.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_rightimage, "field 'toolbarRightimage' and method 'onViewClicked'");
    // `castView` checks that the found view is an `ImageView` and throws with the field name if it
    // is not, so a layout change of widget type fails at bind time instead of at first use.
    target.toolbarRightimage = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_rightimage, "field 'toolbarRightimage'", ImageView.class);
    // Kept here as well as on the fragment because `unbind()` nulls the fragment field before it
    // removes this listener.
    toolbarRightimageView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_head, "field 'wodeHead' and method 'onViewClicked'");
    target.wodeHead = Utils.castView(view, com.elmetix.wlb_wls.R.id.wode_head, "field 'wodeHead'", ImageView.class);
    wodeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Lookups of this kind only assign a field and attach no listener. They still throw if the id
    // is missing or the view is not a `TextView`.
    target.wodeName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_name, "field 'wodeName'", TextView.class);
    target.wodeAccount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_account, "field 'wodeAccount'", TextView.class);
    target.wodeNamelinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_namelinear, "field 'wodeNamelinear'", LinearLayout.class);
    target.wodePhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_phone, "field 'wodePhone'", TextView.class);
    // The phone text is clickable as well as displayed, so the fragment decides in `onViewClicked`
    // what a tap on it does.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_fuwuphone, "field 'wodeFuwuPhone' and method 'onViewClicked'");
    target.wodeFuwuPhone = Utils.castView(view, com.elmetix.wlb_wls.R.id.wode_fuwuphone, "field 'wodeFuwuPhone'", TextView.class);
    wodeFuwuphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wodeYue = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_yue, "field 'wodeYue'", TextView.class);
    target.wodeCardcount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_cardcount, "field 'wodeCardcount'", TextView.class);
    target.wodeCardcountText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_cardcounttext, "field 'wodeCardcountText'", TextView.class);
    target.wodeZizhanghucount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_zizhanghucount, "field 'wodeZizhanghucount'", TextView.class);
    // This field is filled from the id `geren_zizhanghutext`, not from a `wode_` id as its
    // neighbours are. Renaming the id in the layout means changing it here.
    target.wodeZizhanghutext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.geren_zizhanghutext, "field 'wodeZizhanghutext'", TextView.class);
    target.wodeBzj = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_bzj, "field 'wodeBzj'", TextView.class);
    // The swipe-refresh container and the scroll view bound at `gerenScroll` are exposed so the
    // fragment can drive refresh and scrolling itself. No listener for them is set here.
    target.gerenSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.geren_swipe, "field 'gerenSwipe'", SwipeRefreshLayout.class);
    // For this row and the other rows that are both a field and a click target, the field lets the
    // fragment show, hide or style the row, and the listener reports taps on it.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_zizhanghurela, "field 'wodeZizhanghurela' and method 'onViewClicked'");
    target.wodeZizhanghurela = Utils.castView(view, com.elmetix.wlb_wls.R.id.wode_zizhanghurela, "field 'wodeZizhanghurela'", RelativeLayout.class);
    wodeZizhanghurelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_bzjrela, "field 'wodeBzjrela' and method 'onViewClicked'");
    target.wodeBzjrela = Utils.castView(view, com.elmetix.wlb_wls.R.id.wode_bzjrela, "field 'wodeBzjrela'", RelativeLayout.class);
    wodeBzjrelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These count and tip text views are display-only; the matching rows bound further down carry
    // the click handling.
    target.wodeFahuocount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_fahuocount, "field 'wodeFahuocount'", TextView.class);
    target.wodeZhaohuocount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_zhaohuocount, "field 'wodeZhaohuocount'", TextView.class);
    target.wodeTips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_tips, "field 'wodeTips'", TextView.class);
    // The tips row is clickable while its text child `wodeTips` is not, so taps anywhere in the
    // row reach the handler with the row view as argument.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_tipsrela, "field 'wodeTipsrela' and method 'onViewClicked'");
    target.wodeTipsrela = Utils.castView(view, com.elmetix.wlb_wls.R.id.wode_tipsrela, "field 'wodeTipsrela'", RelativeLayout.class);
    wodeTipsrelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This container and the agent views bound just below (image, two texts, layout) are plain
    // fields with no listener.
    target.wodeZhanghuchildlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_zhanghuchildlinear, "field 'wodeZhanghuchildlinear'", LinearLayout.class);
    target.gerenScroll = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.geren_scroll, "field 'gerenScroll'", NestedScrollView.class);
    target.wodeJifen = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_jifen, "field 'wodeJifen'", TextView.class);
    target.hongbaoCount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_hongbaocount, "field 'hongbaoCount'", TextView.class);
    // Both recycler views are only assigned here. Setting their adapters and layout managers is
    // left to the fragment.
    target.basicsRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_basics_recyclerview, "field 'basicsRecyclerview'", RecyclerView.class);
    target.wodeRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_recyclerview, "field 'wodeRecyclerview'", RecyclerView.class);
    target.dailiImg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_img, "field 'dailiImg'", ImageView.class);
    target.wodeDailitext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_dailitext, "field 'wodeDailitext'", TextView.class);
    target.wodeDailibtntext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_dailibtntext, "field 'wodeDailibtntext'", TextView.class);
    target.wodeDaililinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_daililinear, "field 'wodeDaililinear'", LinearLayout.class);
    // The field name `wodeHuiyuanLinear` differs in case from the id `wode_huiyuanlinear`; only
    // the id has to match the layout.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_huiyuanlinear, "field 'wodeHuiyuanLinear' and method 'onViewClicked'");
    target.wodeHuiyuanLinear = Utils.castView(view, com.elmetix.wlb_wls.R.id.wode_huiyuanlinear, "field 'wodeHuiyuanLinear'", LinearLayout.class);
    wodeHuiyuanlinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wodeHuiyuanCount = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.wode_huiyuanCount, "field 'wodeHuiyuanCount'", TextView.class);
    // The share button is cast to the app's `DragFloatActionButton`, so the layout must use that
    // exact class or a subclass, or `castView` throws.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_shareImg, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, com.elmetix.wlb_wls.R.id.wode_shareImg, "field 'shareImg'", DragFloatActionButton.class);
    wodeShareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, each view is bound only for clicks. No fragment field is set, and the view is
    // reachable only through the private field it is stored in.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_accounrela, "method 'onViewClicked'");
    wodeAccounrelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each of these rows is passed as `clickedView` to the same handler, so the fragment's handler
    // is what gives each id its action.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_erweima, "method 'onViewClicked'");
    wodeErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_fanhuilinear, "method 'onViewClicked'");
    wodeFanhuilinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_centerlinear, "method 'onViewClicked'");
    wodeCenterlinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_cardlinear, "method 'onViewClicked'");
    wodeCardlinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_goto, "method 'onViewClicked'");
    wodeGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_jifenlinear, "method 'onViewClicked'");
    wodeJifenlinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_fahuolinear, "method 'onViewClicked'");
    wodeFahuolinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_zhaohuolinear, "method 'onViewClicked'");
    wodeZhaohuolinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_pingjialinear, "method 'onViewClicked'");
    wodePingjialinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_shoucanglinear, "method 'onViewClicked'");
    wodeShoucanglinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_hongbaolinear, "method 'onViewClicked'");
    wodeHongbaolinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // `wode_hongbao` and `wode_hongbaolinear` are distinct ids with separate listeners. Both reach
    // the same handler, which can tell them apart only by the view it receives.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.wode_hongbao, "method 'onViewClicked'");
    wodeHongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is used so the fragment's fields can still be cleared after `this.target` has
    // been set to null.
    WodeFragment target = this.target;
    // Calling `unbind()` a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field filled by the constructor is nulled here. Any new field binding in the
    // constructor needs a matching line in this block, or the fragment keeps a reference to a view
    // from the old layout.
    target.toolbarTitle = null;
    target.toolbarRightimage = null;
    target.wodeHead = null;
    target.wodeName = null;
    target.wodeAccount = null;
    target.wodeNamelinear = null;
    target.wodePhone = null;
    target.wodeFuwuPhone = null;
    target.wodeYue = null;
    target.wodeCardcount = null;
    target.wodeCardcountText = null;
    target.wodeZizhanghucount = null;
    target.wodeZizhanghutext = null;
    target.wodeBzj = null;
    target.gerenSwipe = null;
    target.wodeZizhanghurela = null;
    target.wodeBzjrela = null;
    target.wodeFahuocount = null;
    target.wodeZhaohuocount = null;
    target.wodeTips = null;
    target.wodeTipsrela = null;
    target.wodeZhanghuchildlinear = null;
    target.gerenScroll = null;
    target.wodeJifen = null;
    target.hongbaoCount = null;
    target.basicsRecyclerview = null;
    target.wodeRecyclerview = null;
    target.dailiImg = null;
    target.wodeDailitext = null;
    target.wodeDailibtntext = null;
    target.wodeDaililinear = null;
    target.wodeHuiyuanLinear = null;
    target.wodeHuiyuanCount = null;
    target.shareImg = null;

    // Listeners are removed only after the fragment fields are cleared; the private fields keep
    // the views reachable for this step. Removing a listener also drops the anonymous listener's
    // reference to the fragment.
    toolbarRightimageView.setOnClickListener(null);
    toolbarRightimageView = null;
    wodeHeadView.setOnClickListener(null);
    wodeHeadView = null;
    wodeFuwuphoneView.setOnClickListener(null);
    wodeFuwuphoneView = null;
    wodeZizhanghurelaView.setOnClickListener(null);
    wodeZizhanghurelaView = null;
    wodeBzjrelaView.setOnClickListener(null);
    wodeBzjrelaView = null;
    wodeTipsrelaView.setOnClickListener(null);
    wodeTipsrelaView = null;
    wodeHuiyuanlinearView.setOnClickListener(null);
    wodeHuiyuanlinearView = null;
    wodeShareImgView.setOnClickListener(null);
    wodeShareImgView = null;
    wodeAccounrelaView.setOnClickListener(null);
    wodeAccounrelaView = null;
    wodeErweimaView.setOnClickListener(null);
    wodeErweimaView = null;
    wodeFanhuilinearView.setOnClickListener(null);
    wodeFanhuilinearView = null;
    wodeCenterlinearView.setOnClickListener(null);
    wodeCenterlinearView = null;
    wodeCardlinearView.setOnClickListener(null);
    wodeCardlinearView = null;
    wodeGotoView.setOnClickListener(null);
    wodeGotoView = null;
    wodeJifenlinearView.setOnClickListener(null);
    wodeJifenlinearView = null;
    wodeFahuolinearView.setOnClickListener(null);
    wodeFahuolinearView = null;
    wodeZhaohuolinearView.setOnClickListener(null);
    wodeZhaohuolinearView = null;
    wodePingjialinearView.setOnClickListener(null);
    wodePingjialinearView = null;
    wodeShoucanglinearView.setOnClickListener(null);
    wodeShoucanglinearView = null;
    wodeHongbaolinearView.setOnClickListener(null);
    wodeHongbaolinearView = null;
    // After this last removal every stored view is null, so a new binding has to be created for a
    // new root view.
    wodeHongbaoView.setOnClickListener(null);
    wodeHongbaoView = null;
  }
}
