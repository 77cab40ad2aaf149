/*
 * Binds eight views of BaoxianInfoActivity, the toolbar back button and seven baoxianinfo actions,
 * to one onClick(View) handler on the activity. The constructor resolves each id under the source
 * view, records it in a field and attaches a debouncing listener that hands the tapped view to
 * onClick. unbind reverses this in the same order after clearing target, and throws if the
 * bindings were already cleared.
 */
package com.elmetix.wlb_wls.ui.baoxian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class BaoxianInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, nulled by unbind; a null here means the bindings are gone.
   */
  private BaoxianInfoActivity target;

  private View toolbarBackView;

  private View baoxianinfoLipeiView;

  private View baoxianinfoDownloadView;

  private View baoxianinfoCarView;

  private View baoxianinfoPayView;

  private View baoxianinfoTuiView;

  private View baoxianinfoBaodanView;

  private View baoxianinfoTiaoyueView;

  /**
   * Looks ids up in the decor view, which only holds them once the activity's layout is in place.
   */
  public BaoxianInfoActivity_ViewBinding(BaoxianInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoxianInfoActivity_ViewBinding(final BaoxianInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming "method 'onClick'" if toolbar_back is absent, so no view
    // of this screen is wired.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // Clicks pass through the shared debounce flag, so a tap arriving before the previous tap's
    // re-enable post is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxianinfo_lipei, "method 'onClick'");
    baoxianinfoLipeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxianinfo_download, "method 'onClick'");
    baoxianinfoDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxianinfo_car, "method 'onClick'");
    baoxianinfoCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxianinfo_pay, "method 'onClick'");
    baoxianinfoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxianinfo_tui, "method 'onClick'");
    baoxianinfoTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxianinfo_baodan, "method 'onClick'");
    baoxianinfoBaodanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final binding; a throw here leaves the seven earlier listeners attached with no Unbinder
    // returned.
    view = Utils.findRequiredView(source, R.id.baoxianinfo_tiaoyue, "method 'onClick'");
    baoxianinfoTiaoyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoxianInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener breaks the view's link to the activity held by the anonymous class.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    baoxianinfoLipeiView.setOnClickListener(null);
    baoxianinfoLipeiView = null;
    baoxianinfoDownloadView.setOnClickListener(null);
    baoxianinfoDownloadView = null;
    baoxianinfoCarView.setOnClickListener(null);
    baoxianinfoCarView = null;
    baoxianinfoPayView.setOnClickListener(null);
    baoxianinfoPayView = null;
    baoxianinfoTuiView.setOnClickListener(null);
    baoxianinfoTuiView = null;
    baoxianinfoBaodanView.setOnClickListener(null);
    baoxianinfoBaodanView = null;
    baoxianinfoTiaoyueView.setOnClickListener(null);
    baoxianinfoTiaoyueView = null;
  }
}
