/*
 * Binds JusthuoyuanFragment's annotated fields to views found in the given root and sends clicks
 * on the two publish views and the edit view to onViewClicked through debouncing listeners. The
 * constructor needs the inflated layout, as onCreateView provides; unbind nulls every field,
 * detaches the three listeners and may run only once.
 */
package com.elmetix.wlb_wls.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.SwitchView;

public class JusthuoyuanFragment_ViewBinding implements Unbinder {
  private JusthuoyuanFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners; fabu1View has no matching
   * fragment field.
   */
  private View fabuView;

  private View bianjiView;

  private View fabu1View;

  public JusthuoyuanFragment_ViewBinding(final JusthuoyuanFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: found, cast into the fragment field where one
    // exists, stored, then given a listener.
    View view;
    // Each lookup finds the id in source and casts it; the quoted field name goes into the error
    // ButterKnife raises when the view is missing.
    target.counttext = Utils.findRequiredViewAsType(source, R.id.justhuoyuan_counttext, "field 'counttext'", TextView.class);
    target.justhuoyuanRecycle = Utils.findRequiredViewAsType(source, R.id.justhuoyuan_recycle, "field 'justhuoyuanRecycle'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.justhuoyuan_swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.justhuoyuanSwitch = Utils.findRequiredViewAsType(source, R.id.justhuoyuan_switchview, "field 'justhuoyuanSwitch'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.justhuoyuan_fabu, "field 'justhuoyuanFabu' and method 'onViewClicked'");
    target.justhuoyuanFabu = Utils.castView(view, R.id.justhuoyuan_fabu, "field 'justhuoyuanFabu'", TextView.class);
    fabuView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main thread,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.justhuoyuanEmpyview = Utils.findRequiredViewAsType(source, R.id.justhuoyuan_empyview, "field 'justhuoyuanEmpyview'", LinearLayout.class);
    target.justhuoyuanNoEmpyview = Utils.findRequiredViewAsType(source, R.id.justhuoyuan_noemptyview, "field 'justhuoyuanNoEmpyview'", LinearLayout.class);
    target.justhuoyuanTip = Utils.findRequiredViewAsType(source, R.id.justhuoyuan_tips, "field 'justhuoyuanTip'", ImageView.class);
    target.peihuoSwitchviewtext = Utils.findRequiredViewAsType(source, R.id.peihuo_switchviewtext, "field 'peihuoSwitchviewtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.justhuoyuan_bianji, "field 'justhuoyuanBianji' and method 'onViewClicked'");
    target.justhuoyuanBianji = Utils.castView(view, R.id.justhuoyuan_bianji, "field 'justhuoyuanBianji'", TextView.class);
    bianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.justhuoyuanNoSound = Utils.findRequiredViewAsType(source, R.id.justhuoyuan_nosoundsimage, "field 'justhuoyuanNoSound'", ImageView.class);
    // Only the method is bound here, so a missing view is reported as needed by 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.justhuoyuan_fabu1, "method 'onViewClicked'");
    fabu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JusthuoyuanFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counttext = null;
    target.justhuoyuanRecycle = null;
    target.swiperefresh = null;
    target.justhuoyuanSwitch = null;
    target.justhuoyuanFabu = null;
    target.justhuoyuanEmpyview = null;
    target.justhuoyuanNoEmpyview = null;
    target.justhuoyuanTip = null;
    target.peihuoSwitchviewtext = null;
    target.justhuoyuanBianji = null;
    target.justhuoyuanNoSound = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    fabuView.setOnClickListener(null);
    fabuView = null;
    bianjiView.setOnClickListener(null);
    bianjiView = null;
    fabu1View.setOnClickListener(null);
    fabu1View = null;
  }
}
