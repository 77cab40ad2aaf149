/*
 * Wires a VipActivity to its inflated layout. The constructor looks up each required view by
 * resource id and stores it in the activity's field. For the clickable views it also attaches a
 * debouncing listener that forwards to the activity's single onViewClicked handler. This binding
 * keeps its own references to those clickable views so unbind can detach their listeners later.
 * The constructor needs the layout to already exist, and unbind may run only once; it clears both
 * the activity fields and the listeners.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; a null value here is how unbind detects that it was
   * already called.
   */
  private VipActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; each clicked view has one such
   * field.
   */
  private View topchongzhiView;

  private View kaipiaoView;

  private View text1View;

  private View text2View;

  private View text3View;

  private View submitView;

  private View bianjiView;

  private View clickView;

  public VipActivity_ViewBinding(VipActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    // A required lookup that throws if the id is missing from the layout or the view is not a
    // TextView; the quoted description appears in the error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.vipLeves = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vip_leves, "field 'vipLeves'", TextView.class);
    target.vipTips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vip_tips, "field 'vipTips'", TextView.class);
    target.vipYes = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vip_yes, "field 'vipYes'", LinearLayout.class);
    View view;
    // Uses findRequiredView followed by castView rather than findRequiredViewAsType, because the
    // untyped view is also needed for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vip_topchongzhi, "field 'vipTopchongzhi' and method 'onViewClicked'");
    target.vipTopchongzhi = Utils.castView(view, com.elmetix.wlb_wls.R.id.vip_topchongzhi, "field 'vipTopchongzhi'", TextView.class);
    topchongzhiView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call the same handler with the clicked view, so the activity
        // must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.vipNo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vip_no, "field 'vipNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vip_kaipiao, "field 'vipKaipiao' and method 'onViewClicked'");
    target.vipKaipiao = Utils.castView(view, com.elmetix.wlb_wls.R.id.vip_kaipiao, "field 'vipKaipiao'", TextView.class);
    kaipiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vip_text1, "field 'vipText1' and method 'onViewClicked'");
    target.vipText1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vip_text1, "field 'vipText1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTriangle1 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.iv_triangle1, "field 'ivTriangle1'", ImageView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vip_text2, "field 'vipText2' and method 'onViewClicked'");
    target.vipText2 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vip_text2, "field 'vipText2'", TextView.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTriangle2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.iv_triangle2, "field 'ivTriangle2'", ImageView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vip_text3, "field 'vipText3' and method 'onViewClicked'");
    target.vipText3 = Utils.castView(view, com.elmetix.wlb_wls.R.id.vip_text3, "field 'vipText3'", TextView.class);
    text3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTriangle3 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.iv_triangle3, "field 'ivTriangle3'", ImageView.class);
    target.vipRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.vip_recyclerview, "field 'vipRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.vip_submit, "field 'vipSubmit' and method 'onViewClicked'");
    target.vipSubmit = Utils.castView(view, com.elmetix.wlb_wls.R.id.vip_submit, "field 'vipSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    bianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding without a field on the activity
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.id_back, "method 'onViewClicked'");
    // Stored only for unbind; unlike the other clickable views, this one sets no field on the
    // activity.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled before any clearing, so a second call hits
    // the null check and throws IllegalStateException instead of clearing twice.
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so code that uses
    // these fields after unbind will see null.
    target.toolbarTitle = null;
    target.vipLeves = null;
    target.vipTips = null;
    target.vipYes = null;
    target.vipTopchongzhi = null;
    target.vipNo = null;
    target.vipKaipiao = null;
    target.vipText1 = null;
    target.ivTriangle1 = null;
    target.vipText2 = null;
    target.ivTriangle2 = null;
    target.vipText3 = null;
    target.ivTriangle3 = null;
    target.vipRecyclerview = null;
    target.vipSubmit = null;
    target.toolbarBianji = null;

    // Each anonymous listener holds the final target parameter, so removing the listeners cuts the
    // path from the views back to the activity; the stored view references are then dropped as
    // well.
    topchongzhiView.setOnClickListener(null);
    topchongzhiView = null;
    kaipiaoView.setOnClickListener(null);
    kaipiaoView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    text3View.setOnClickListener(null);
    text3View = null;
    submitView.setOnClickListener(null);
    submitView = null;
    bianjiView.setOnClickListener(null);
    bianjiView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
