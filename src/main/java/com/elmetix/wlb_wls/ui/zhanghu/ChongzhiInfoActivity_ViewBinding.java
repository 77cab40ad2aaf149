/*
 * Looks up the ten views ChongzhiInfoActivity declares with @BindView and assigns them to its
 * fields. It also attaches a click listener on toolbar_back that forwards the tapped view to
 * onViewClicked(View). ButterKnife.bind in the activity's onCreate creates this binding after
 * setContentView, so the lookups find the inflated layout. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ChongzhiInfoActivity_ViewBinding implements Unbinder {
  private ChongzhiInfoActivity target;

  /**
   * Kept only so unbind can detach the back listener; the activity has no field for this view.
   */
  private View view2131299094;

  public ChongzhiInfoActivity_ViewBinding(ChongzhiInfoActivity target) {
    // Resolves views from the decor view, which already holds the content layout once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ChongzhiInfoActivity_ViewBinding(final ChongzhiInfoActivity target, View source) {
    this.target = target;

    // toolbar_title and toolbar resolve through the R class imported at the top, while the other
    // ids are qualified with the app's own R. Each lookup throws IllegalStateException naming the
    // field if the view is missing or of another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chongzhiInfoMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhi_info_money, "field 'chongzhiInfoMoney'", TextView.class);
    target.chongzhiinfoType = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhiinfo_type, "field 'chongzhiinfoType'", TextView.class);
    target.chongzhiinfoStatus = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhiinfo_status, "field 'chongzhiinfoStatus'", TextView.class);
    target.chongzhiinfoMoney2 = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhiinfo_money2, "field 'chongzhiinfoMoney2'", TextView.class);
    target.chongzhiinfoFangshi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhiinfo_fangshi, "field 'chongzhiinfoFangshi'", TextView.class);
    target.chongzhiinfoDindan = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhiinfo_dindan, "field 'chongzhiinfoDindan'", TextView.class);
    target.chongzhiinfoDate = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.chongzhiinfo_date, "field 'chongzhiinfoDate'", TextView.class);
    // The button is bound as a field only; its click handling is set up by the activity's init,
    // not here.
    target.zhanghuChongzhiinfoBtn = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhanghu_chongzhiinfo_btn, "field 'zhanghuChongzhiinfoBtn'", Button.class);
    view2131299094 = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    // Taps are debounced before reaching onViewClicked, so a quick double tap on back calls finish
    // once.
    view2131299094.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChongzhiInfoActivity target = this.target;
    // Fails fast on a repeat call, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.chongzhiInfoMoney = null;
    target.chongzhiinfoType = null;
    target.chongzhiinfoStatus = null;
    target.chongzhiinfoMoney2 = null;
    target.chongzhiinfoFangshi = null;
    target.chongzhiinfoDindan = null;
    target.chongzhiinfoDate = null;
    target.zhanghuChongzhiinfoBtn = null;

    // Detaching the listener releases its captured reference to the activity.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
  }
}
