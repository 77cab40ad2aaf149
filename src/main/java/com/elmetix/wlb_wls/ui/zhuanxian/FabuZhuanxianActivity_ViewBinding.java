/*
 * Connects FabuZhuanxianActivity's view fields to views in its layout and sends clicks on the
 * start city, end city, submit and back views to its onViewClicked. The constructor looks each
 * view up by id with ButterKnife's required lookups, which throw if a view is missing or has the
 * wrong type. Each listener is a DebouncingOnClickListener, so a second tap arriving right after
 * the first is dropped. unbind() clears every field and listener and may run only once.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class FabuZhuanxianActivity_ViewBinding implements Unbinder {
  private FabuZhuanxianActivity target;

  /**
   * The four clicked views are kept only so that unbind() can detach their listeners.
   */
  private View startCityClick;
  private View endCityClick;
  private View submitClick;
  private View backClick;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set with
   * setContentView.
   */
  public FabuZhuanxianActivity_ViewBinding(FabuZhuanxianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FabuZhuanxianActivity_ViewBinding(final FabuZhuanxianActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This single local is reused for each clickable view, which is why each one is saved to its
    // own field right after the lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.fabuxianlu_startcity, "field 'fabuxianluStartcity' and method 'onViewClicked'");
    target.fabuxianluStartcity = Utils.castView(view, R.id.fabuxianlu_startcity, "field 'fabuxianluStartcity'", TextView.class);
    startCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabuxianlu_endcity, "field 'fabuxianluEndcity' and method 'onViewClicked'");
    target.fabuxianluEndcity = Utils.castView(view, R.id.fabuxianlu_endcity, "field 'fabuxianluEndcity'", TextView.class);
    endCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fabuxianluPaixu = Utils.findRequiredViewAsType(source, R.id.fabuxianlu_paixu, "field 'fabuxianluPaixu'", EditText.class);
    target.fabuxianluBeizhu = Utils.findRequiredViewAsType(source, R.id.fabuxianlu_beizhu, "field 'fabuxianluBeizhu'", EditText.class);
    // The submit view gets the debounced listener too, which helps keep a double tap from opening
    // two confirmation dialogs.
    view = Utils.findRequiredView(source, R.id.fabuxianlu_submit, "field 'fabuxianluSubmit' and method 'onViewClicked'");
    target.fabuxianluSubmit = Utils.castView(view, R.id.fabuxianlu_submit, "field 'fabuxianluSubmit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fahuoZhonghuo = Utils.findRequiredViewAsType(source, R.id.fahuo_zhonghuo, "field 'fahuoZhonghuo'", EditText.class);
    target.fahuoPaohuo = Utils.findRequiredViewAsType(source, R.id.fahuo_paohuo, "field 'fahuoPaohuo'", EditText.class);
    target.fahuoPhone = Utils.findRequiredViewAsType(source, R.id.fahuo_phone, "field 'fahuoPhone'", EditText.class);
    // The back view has no field on the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FabuZhuanxianActivity target = this.target;
    // Clearing target first makes a second unbind() fail here, before it reaches the
    // already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.fabuxianluStartcity = null;
    target.fabuxianluEndcity = null;
    target.fabuxianluPaixu = null;
    target.fabuxianluBeizhu = null;
    target.fabuxianluSubmit = null;
    target.fahuoZhonghuo = null;
    target.fahuoPaohuo = null;
    target.fahuoPhone = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    startCityClick.setOnClickListener(null);
    startCityClick = null;
    endCityClick.setOnClickListener(null);
    endCityClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
