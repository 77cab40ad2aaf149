/*
 * Connects TuikuanActivity's layout views to its fields and sends clicks on the submit and back
 * views to the activity's onViewClicked. unbind later reverses this. The constructor looks up each
 * view by id under a root view, and each lookup fails if the view is missing or has another type.
 * It keeps the two clickable views so that unbind can detach their listeners. unbind may run only
 * once; a second call throws because target is already cleared.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.MyListView;

public class TuikuanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings have already been
   * released.
   */
  private TuikuanActivity target;

  /**
   * Held only so that unbind can remove the click listener from the submit view.
   */
  private View tuikuanSubView;

  /**
   * Held only so that unbind can remove the click listener from the back view.
   */
  private View closeView;

  public TuikuanActivity_ViewBinding(TuikuanActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TuikuanActivity_ViewBinding(final TuikuanActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tuikuanPrice = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tuikuan_price, "field 'tuikuanPrice'", TextView.class);
    target.tuikuanListview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tuikuan_listview, "field 'tuikuanListview'", MyListView.class);
    target.tuikuanQitaedit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tuikuan_qitaedit, "field 'tuikuanQitaedit'", EditText.class);
    target.tuikuanQitaeditlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.tuikuan_qitaeditlinear, "field 'tuikuanQitaeditlinear'", LinearLayout.class);
    View view;
    // The submit view is both a field and a click target. It is found once as a plain View and
    // then cast, and the description names both uses in any lookup error.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.tuikuan_sub, "field 'tuikuanSub' and method 'onViewClicked'");
    target.tuikuanSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.tuikuan_sub, "field 'tuikuanSub'", TextView.class);
    tuikuanSubView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap on
    // submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuikuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail on the check above instead of
    // touching released views.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tuikuanPrice = null;
    target.tuikuanListview = null;
    target.tuikuanQitaedit = null;
    target.tuikuanQitaeditlinear = null;
    target.tuikuanSub = null;

    // Removes the listeners so the views no longer hold the anonymous listeners, which reference
    // the activity.
    tuikuanSubView.setOnClickListener(null);
    tuikuanSubView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
