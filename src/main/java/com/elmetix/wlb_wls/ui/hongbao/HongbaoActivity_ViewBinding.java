/*
 * Fills six view fields of HongbaoActivity and routes taps on three views to its onViewClicked.
 * The constructor assigns each field straight from a typed lookup under the given root. It then
 * finds the back button, the history link and the rule link and gives each a debouncing listener
 * that forwards the tapped view. unbind clears the six activity fields and the three listeners, so
 * the activity must not touch those views afterward.
 */
package com.elmetix.wlb_wls.ui.hongbao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HongbaoActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag checked by unbind.
   */
  private HongbaoActivity target;

  private View view2131299094;

  private View view2131297675;

  private View view2131297673;

  public HongbaoActivity_ViewBinding(HongbaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HongbaoActivity_ViewBinding(final HongbaoActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar_title and toolbar ids come from the imported R class; every other id is taken
    // from the app's R by full name.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType also checks the view's class, so a layout that declares
    // hongbao_recycle as a different widget fails here.
    target.hongbaoRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.hongbao_recycle, "field 'hongbaoRecycle'", SwipeMenuRecyclerView.class);
    target.hongbaoSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.hongbao_swipe, "field 'hongbaoSwipe'", SwipeRefreshLayout.class);
    target.hongbaoLoadinglayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.hongbao_loadinglayout, "field 'hongbaoLoadinglayout'", LoadingLayout.class);
    target.hongbaoEmptylinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.hongbao_emptylinear, "field 'hongbaoEmptylinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.hongbao_history2, "method 'onViewClicked'");
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.hongbao_guize2, "method 'onViewClicked'");
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // nulled below.
    HongbaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so none of its view code may run past
    // unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.hongbaoRecycle = null;
    target.hongbaoSwipe = null;
    target.hongbaoLoadinglayout = null;
    target.hongbaoEmptylinear = null;

    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
  }
}
