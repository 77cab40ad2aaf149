/*
 * Attaches nine view fields of YongjinYaoqingActivity and three click handlers. The constructor
 * resolves each id under the source view, and a missing id or a wrong type makes it fail. unbind
 * reverses the work once: it nulls the fields, then detaches the listeners through the views kept
 * here.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

/**
 * Binds YongjinYaoqingActivity. Clicks on toolbarBianji, searchImg and toolbar_back
 * all go to target.onViewClicked, which switches on those same ids.
 */
public class YongjinYaoqingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private YongjinYaoqingActivity target;

  /**
   * Raw views are kept for the three click ids so unbind can detach their listeners. toolbar_back
   * has no target field, so backView is the only reference to it.
   */
  private View bianjiView;

  private View searchImgView;

  private View backView;

  public YongjinYaoqingActivity_ViewBinding(YongjinYaoqingActivity target) {
    // Searches the activity's decor view, so the content view must be set first, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public YongjinYaoqingActivity_ViewBinding(final YongjinYaoqingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBackimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbarBackimg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Looking up the view and then casting it keeps one View instance for both the field and the
    // listener.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    bianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.yonjgjinTablayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yonjgjin_tablayout, "field 'yonjgjinTablayout'", TabLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yonjgjin_searchEdit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yonjgjin_searchImg, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.yonjgjin_searchImg, "field 'searchImg'", ImageView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yonjgjinViewpager = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yonjgjin_viewpager, "field 'yonjgjinViewpager'", ViewPager.class);
    target.yonjgjinLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yongjinyaoqing_searchLinear, "field 'yonjgjinLinear'", LinearLayout.class);
    // Click-only binding: this id feeds onViewClicked but fills no field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YongjinYaoqingActivity target = this.target;
    // A second call throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackimg = null;
    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.yonjgjinTablayout = null;
    target.searchEdit = null;
    target.searchImg = null;
    target.yonjgjinViewpager = null;
    target.yonjgjinLinear = null;

    // Uses the kept views, because the target fields were nulled above.
    bianjiView.setOnClickListener(null);
    bianjiView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
