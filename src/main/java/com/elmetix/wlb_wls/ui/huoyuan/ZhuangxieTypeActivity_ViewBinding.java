/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, assigns it to the target's field, and gives the
 * submit, return and cancel views a debouncing listener that forwards to Click. unbind reverses
 * this by nulling the fields and detaching those three listeners.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.MyGridView;

public class ZhuangxieTypeActivity_ViewBinding implements Unbinder {
  private ZhuangxieTypeActivity target;

  /**
   * Kept so unbind can detach the submit button's listener; the next two fields play the same role
   * for the return and cancel views.
   */
  private View view7f090e88;

  private View view7f090b16;

  private View view7f090e86;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched; the window
   * must already have content, as after setContentView.
   */
  public ZhuangxieTypeActivity_ViewBinding(ZhuangxieTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuangxieTypeActivity_ViewBinding(final ZhuangxieTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tihuo_grid = Utils.findRequiredViewAsType(source, R.id.zhuangxietype_tihuo_grid, "field 'tihuo_grid'", MyGridView.class);
    target.songhuo_grid = Utils.findRequiredViewAsType(source, R.id.zhuangxietype_songhuo_grid, "field 'songhuo_grid'", MyGridView.class);
    target.zhuangxie_grid = Utils.findRequiredViewAsType(source, R.id.zhuangxietype_zhuangxie_grid, "field 'zhuangxie_grid'", MyGridView.class);
    // One lookup serves both the sub field and the click listener, so the view is found once and
    // then cast to Button.
    view = Utils.findRequiredView(source, R.id.zhuangxietype_submit_button, "field 'sub' and method 'Click'");
    target.sub = Utils.castView(view, R.id.zhuangxietype_submit_button, "field 'sub'", Button.class);
    view7f090e88 = view;
    // DebouncingOnClickListener ignores further clicks until it is reset on the main thread, so a
    // rapid double tap on submit is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.return_text, "method 'Click'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuangxietype_cancel, "method 'Click'");
    view7f090e86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuangxieTypeActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tihuo_grid = null;
    target.songhuo_grid = null;
    target.zhuangxie_grid = null;
    target.sub = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    view7f090e88.setOnClickListener(null);
    view7f090e88 = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
    view7f090e86.setOnClickListener(null);
    view7f090e86 = null;
  }
}
