/*
 * Assigns YongjinOrderFragment's five bound view fields from an inflated layout and clears them
 * again on unbind.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elmetix.wlb_wls.R;

public class YongjinOrderFragment_ViewBinding implements Unbinder {
  private YongjinOrderFragment target;

  /**
   * Each view is looked up by id and cast to its type; a missing or mistyped view makes
   * construction fail with a message naming the field.
   */
  public YongjinOrderFragment_ViewBinding(YongjinOrderFragment target, View source) {
    this.target = target;

    target.yongjinOrdertext = Utils.findRequiredViewAsType(source, R.id.yongjin_ordertext, "field 'yongjinOrdertext'", TextView.class);
    target.yongjinOrderdate = Utils.findRequiredViewAsType(source, R.id.yongjin_orderdate, "field 'yongjinOrderdate'", TextView.class);
    target.yongjinOrderprice = Utils.findRequiredViewAsType(source, R.id.yongjin_orderprice, "field 'yongjinOrderprice'", TextView.class);
    target.yonjgjinTablayout = Utils.findRequiredViewAsType(source, R.id.yonjgjin_tablayout, "field 'yonjgjinTablayout'", TabLayout.class);
    target.yongjinOrderframe = Utils.findRequiredViewAsType(source, R.id.yongjin_orderframe, "field 'yongjinOrderframe'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    YongjinOrderFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yongjinOrdertext = null;
    target.yongjinOrderdate = null;
    target.yongjinOrderprice = null;
    target.yonjgjinTablayout = null;
    target.yongjinOrderframe = null;
  }
}
