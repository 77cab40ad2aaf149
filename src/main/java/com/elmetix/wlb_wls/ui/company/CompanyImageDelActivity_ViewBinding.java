/*
 * Connects CompanyImageDelActivity to its layout. It looks up the pager, the two buttons and the
 * counter by id, stores them in the activity's fields, and routes both button clicks to
 * onViewClicked; unbind reverses all of this.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.ViewPagerFixed;

public class CompanyImageDelActivity_ViewBinding implements Unbinder {
  private CompanyImageDelActivity target;

  private View btnBackView;
  private View btnDelView;

  public CompanyImageDelActivity_ViewBinding(CompanyImageDelActivity target) {
    // Views are looked up from the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyImageDelActivity_ViewBinding(final CompanyImageDelActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so rapid
    // repeat taps on back or delete collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", ImageView.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyImageDelActivity target = this.target;
    // A second unbind fails fast instead of clearing fields on an activity this binding no longer
    // tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.btnBack = null;
    target.btnDel = null;
    target.tvCount = null;

    // Detaching the listeners stops the kept views from holding the activity through the anonymous
    // listener classes.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
