/*
 * Connects JinduActivity's annotated fields to views found under a root view and routes clicks on
 * the claim row, the back button and the history button to onViewClicked. Each click goes through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeated clicks. unbind undoes the
 * work by nulling the activity's view fields and removing the three listeners. It may run only
 * once per binding.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class JinduActivity_ViewBinding implements Unbinder {
  private JinduActivity target;

  /**
   * Views that received click listeners are kept so unbind can detach them; the back and history
   * buttons have no activity field of their own.
   */
  private View jinduLingquView;

  private View finishView;

  private View toolbarHistoryView;

  @UiThread
  public JinduActivity_ViewBinding(JinduActivity target) {
    // With no root given, the activity window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinduActivity_ViewBinding(final JinduActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, so a layout change that drops a view fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.jindu_loading, "field 'loading'", LoadingLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.jindu_viewpager, "field 'viewpager'", AutoHeightViewPager.class);
    target.jinduIncerrecy = Utils.findRequiredViewAsType(source, R.id.jindu_incerrecy, "field 'jinduIncerrecy'", RecyclerView.class);
    target.jinduYaoqingtext1 = Utils.findRequiredViewAsType(source, R.id.jindu_yaoqingtext1, "field 'jinduYaoqingtext1'", TextView.class);
    target.jinduYaoqingnumber = Utils.findRequiredViewAsType(source, R.id.jindu_yaoqingnumber, "field 'jinduYaoqingnumber'", TextView.class);
    target.jinduYaoqingtext3 = Utils.findRequiredViewAsType(source, R.id.jindu_yaoqingtext3, "field 'jinduYaoqingtext3'", TextView.class);
    target.jinduOrdernumber = Utils.findRequiredViewAsType(source, R.id.jindu_ordernumber, "field 'jinduOrdernumber'", TextView.class);
    target.jinduMoney = Utils.findRequiredViewAsType(source, R.id.jindu_get, "field 'jinduMoney'", TextView.class);
    // The claim row is both a field and a click target, so it is looked up once, then cast for the
    // field and used for the listener.
    view = Utils.findRequiredView(source, R.id.jindu_lingqu, "field 'jinduLingqu' and method 'onViewClicked'");
    target.jinduLingqu = Utils.castView(view, R.id.jindu_lingqu, "field 'jinduLingqu'", RelativeLayout.class);
    jinduLingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and history buttons are looked up only for their listeners, and none of the three
    // lookups may be absent.
    view = Utils.findRequiredView(source, R.id.toolbar_leftButton, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_history, "method 'onViewClicked'");
    toolbarHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JinduActivity target = this.target;
    // The target reference doubles as a flag: once it is null, a second unbind throws instead of
    // clearing the activity's fields again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loading = null;
    target.viewpager = null;
    target.jinduIncerrecy = null;
    target.jinduYaoqingtext1 = null;
    target.jinduYaoqingnumber = null;
    target.jinduYaoqingtext3 = null;
    target.jinduOrdernumber = null;
    target.jinduMoney = null;
    target.jinduLingqu = null;

    // Listeners are cleared so the views no longer call back into the released activity.
    jinduLingquView.setOnClickListener(null);
    jinduLingquView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    toolbarHistoryView.setOnClickListener(null);
    toolbarHistoryView = null;
  }
}
