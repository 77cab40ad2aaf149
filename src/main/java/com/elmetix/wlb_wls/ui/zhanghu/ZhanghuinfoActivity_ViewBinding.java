/*
 * Connects ZhanghuinfoActivity's annotated fields and its toolbar click handler to real views, and
 * later undoes that link. The constructors look each view up by id under a source view, cast it to
 * the field's type and store it into the activity. They then attach a debounced click listener to
 * the toolbar. unbind nulls the same fields and detaches the listener, and it works only once per
 * binding instance.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ZhanghuinfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind clears it, and that null value also marks the binding
   * as already cleared.
   */
  private ZhanghuinfoActivity target;

  /**
   * Toolbar view that holds the click listener, kept so unbind can remove the listener again.
   */
  private View view7f090b16;

  public ZhanghuinfoActivity_ViewBinding(ZhanghuinfoActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ZhanghuinfoActivity_ViewBinding(final ZhanghuinfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of the wrong class, throws. The quoted
    // field name appears in the error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zhanghuinfoImg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_img, "field 'zhanghuinfoImg'", ImageView.class);
    target.zhanghuinfoTitle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_title, "field 'zhanghuinfoTitle'", TextView.class);
    target.zhanghuinfoMoneytext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_moneytext, "field 'zhanghuinfoMoneytext'", TextView.class);
    target.zhanghuinfoMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_money, "field 'zhanghuinfoMoney'", TextView.class);
    target.zhanghuinfoStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_status, "field 'zhanghuinfoStatus'", TextView.class);
    target.zhanghuinfoTime = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_time, "field 'zhanghuinfoTime'", TextView.class);
    target.zhanghuinfoPayer = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_payer, "field 'zhanghuinfoPayer'", TextView.class);
    target.zhanghuinfoNo = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_no, "field 'zhanghuinfoNo'", TextView.class);
    target.zhanghuinfotixianmoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_tixianmoney, "field 'zhanghuinfotixianmoney'", TextView.class);
    target.zhanghuinfoTixianRela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_tixianrela, "field 'zhanghuinfoTixianRela'", RelativeLayout.class);
    target.zhanghuinfoPayerrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_payerrela, "field 'zhanghuinfoPayerrela'", RelativeLayout.class);
    target.zhanghuinfoHongbaorela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_hongbaorela, "field 'zhanghuinfoHongbaorela'", RelativeLayout.class);
    target.zhanghuinfoPayertext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_payertext, "field 'zhanghuinfoPayertext'", TextView.class);
    target.zhanghuinfoError = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_error, "field 'zhanghuinfoError'", TextView.class);
    target.zhanghuinfoErrorrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_errorrela, "field 'zhanghuinfoErrorrela'", RelativeLayout.class);
    target.zhanghuinfoText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghuinfo_text, "field 'zhanghuinfoText'", TextView.class);
    // The toolbar is fetched again as a plain View for the click binding, with the handler method
    // named in any failure message.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
    view7f090b16 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw
    // IllegalStateException instead of touching the activity again.
    ZhanghuinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the old view hierarchy.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.zhanghuinfoImg = null;
    target.zhanghuinfoTitle = null;
    target.zhanghuinfoMoneytext = null;
    target.zhanghuinfoMoney = null;
    target.zhanghuinfoStatus = null;
    target.zhanghuinfoTime = null;
    target.zhanghuinfoPayer = null;
    target.zhanghuinfoNo = null;
    target.zhanghuinfotixianmoney = null;
    target.zhanghuinfoTixianRela = null;
    target.zhanghuinfoPayerrela = null;
    target.zhanghuinfoHongbaorela = null;
    target.zhanghuinfoPayertext = null;
    target.zhanghuinfoError = null;
    target.zhanghuinfoErrorrela = null;
    target.zhanghuinfoText = null;

    // The anonymous listener captured the target activity. Removing it from the toolbar breaks
    // that reference back to the activity.
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
  }
}
