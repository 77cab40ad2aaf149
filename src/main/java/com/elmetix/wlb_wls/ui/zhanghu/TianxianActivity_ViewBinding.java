/*
 * Connects the views of the Tianxian layout to fields of a TianxianActivity and sends clicks on
 * seven views to its one onViewClicked method. The constructor looks each view up by id in the
 * source view and casts it where a field exists. It keeps each clickable view in a private field
 * and attaches a debouncing listener that forwards the clicked view. unbind undoes all of this and
 * may run only once after construction: it clears the target, nulls every bound field on the
 * activity, detaches each listener and drops the kept views.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TianxianActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as cleared, and unbind checks that to reject
   * a second call.
   */
  private TianxianActivity target;

  /**
   * Kept only so unbind can detach the click listener of the tianxian_add view; the other six View
   * fields below do the same for their own clickable views.
   */
  private View view7f090ae8;

  private View view7f090aee;

  private View view7f090ae9;

  private View view7f090af2;

  private View view7f090aec;

  private View view7f090b16;

  private View view7f090aed;

  public TianxianActivity_ViewBinding(TianxianActivity target) {
    // Binds against the activity's window decor view, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent from source; its description string
   * names the field or method for that error.
   */
  public TianxianActivity_ViewBinding(final TianxianActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The one looked-up view is used for both the field and the listener, so the field and the
    // click handler always refer to the same instance.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_add, "field 'tianxianAdd' and method 'onViewClicked'");
    target.tianxianAdd = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_add, "field 'tianxianAdd'", LinearLayout.class);
    view7f090ae8 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks. Every clickable view here
    // forwards to the same onViewClicked, so that method must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tianxianBankicon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_bankicon, "field 'tianxianBankicon'", ImageView.class);
    target.tianxianBankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_bankname, "field 'tianxianBankname'", TextView.class);
    target.tianxianLimit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_limit, "field 'tianxianLimit'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_have, "field 'tianxianHave' and method 'onViewClicked'");
    target.tianxianHave = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_have, "field 'tianxianHave'", LinearLayout.class);
    view7f090aee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tianxianMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_money, "field 'tianxianMoney'", EditText.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_all, "field 'tianxianAll' and method 'onViewClicked'");
    target.tianxianAll = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_all, "field 'tianxianAll'", TextView.class);
    view7f090ae9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tianxianShouxufei = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tianxian_shouxufei, "field 'tianxianShouxufei'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_submit, "field 'tianxianSubmit' and method 'onViewClicked'");
    target.tianxianSubmit = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_submit, "field 'tianxianSubmit'", Button.class);
    view7f090af2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_cha, "field 'tianxianCha' and method 'onViewClicked'");
    target.tianxianCha = Utils.castView(view, com.elmetix.wlb_wls.R.id.tianxian_cha, "field 'tianxianCha'", ImageView.class);
    view7f090aec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and tianxian_guize get only a listener and no activity field, so unbind nulls no field
    // for them but still detaches their listeners.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tianxian_guize, "method 'onViewClicked'");
    view7f090aed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TianxianActivity target = this.target;
    // this.target is read into a local and then nulled, so a second unbind finds null and throws
    // instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tianxianAdd = null;
    target.tianxianBankicon = null;
    target.tianxianBankname = null;
    target.tianxianLimit = null;
    target.tianxianHave = null;
    target.tianxianMoney = null;
    target.tianxianAll = null;
    target.tianxianShouxufei = null;
    target.tianxianSubmit = null;
    target.tianxianCha = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the views would otherwise keep it reachable.
    view7f090ae8.setOnClickListener(null);
    view7f090ae8 = null;
    view7f090aee.setOnClickListener(null);
    view7f090aee = null;
    view7f090ae9.setOnClickListener(null);
    view7f090ae9 = null;
    view7f090af2.setOnClickListener(null);
    view7f090af2 = null;
    view7f090aec.setOnClickListener(null);
    view7f090aec = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
    view7f090aed.setOnClickListener(null);
    view7f090aed = null;
  }
}
