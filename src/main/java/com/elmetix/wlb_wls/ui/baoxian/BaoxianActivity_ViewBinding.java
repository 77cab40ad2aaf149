/*
 * Connects sixteen views of the BaoxianActivity window to the activity's single onClick(View)
 * handler, then detaches them again. The constructor looks each id up under the source view, keeps
 * the view in a field and gives it a debouncing listener that forwards the clicked view. unbind
 * clears the target first, then removes every listener and drops every field. The fields exist
 * only so unbind can reach the same views later, and a second unbind call throws.
 */
package com.elmetix.wlb_wls.ui.baoxian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class BaoxianActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the forwarded clicks; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private BaoxianActivity target;

  /**
   * Like every View field below, set once by the constructor and nulled by unbind; nothing else
   * reads it.
   */
  private View toolbarBackView;

  private View baoxianStartLinearView;

  private View baoxianEndLinearView;

  private View baoxianTypeView;

  private View baoxianSubmitView;

  private View baoxianChepaiLinearView;

  private View baoxianIscompanyView;

  private View baoxianIscarView;

  private View baoxianCarnumber1View;

  private View baoxianCarnumber2View;

  private View baoxianChangyongView;

  private View baoxianChangyong1View;

  private View baoxianChangyong2View;

  private View cargoBaoxianView;

  private View cargoCargonameLinearView;

  private View baoxianBuchengbaoView;

  /**
   * Uses the activity's decor view, so each lookup searches the whole window; it must run after
   * the content view is set, or the first lookup throws.
   */
  public BaoxianActivity_ViewBinding(BaoxianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The anonymous listeners capture target, so until unbind removes them each bound view keeps the
   * activity reachable.
   */
  public BaoxianActivity_ViewBinding(final BaoxianActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; the field assignment after each lookup is what keeps
    // that view for unbind.
    View view;
    // findRequiredView throws IllegalStateException, naming "method 'onClick'", when the id is
    // absent under source; binding stops there and later views get no listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the view, so a second tap on any bound view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_startLinear, "method 'onClick'");
    baoxianStartLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_endLinear, "method 'onClick'");
    baoxianEndLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_type, "method 'onClick'");
    baoxianTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit shares the same debounce, so a quick double tap reaches onClick once when the second
    // tap lands before the re-enable post.
    view = Utils.findRequiredView(source, R.id.baoxian_submit, "method 'onClick'");
    baoxianSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_chepaiLinear, "method 'onClick'");
    baoxianChepaiLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_iscompany, "method 'onClick'");
    baoxianIscompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_iscar, "method 'onClick'");
    baoxianIscarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_carnumber1, "method 'onClick'");
    baoxianCarnumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_carnumber2, "method 'onClick'");
    baoxianCarnumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_changyong, "method 'onClick'");
    baoxianChangyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_changyong1, "method 'onClick'");
    baoxianChangyong1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian_changyong2, "method 'onClick'");
    baoxianChangyong2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_baoxian, "method 'onClick'");
    cargoBaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_cargonameLinear, "method 'onClick'");
    cargoCargonameLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If this last lookup throws, the constructor never returns, so no Unbinder exists to remove
    // the fifteen listeners already set.
    view = Utils.findRequiredView(source, R.id.baoxian_buchengbao, "method 'onClick'");
    baoxianBuchengbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the reset act on one read of the field.
    BaoxianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners, so any further unbind call throws even if a removal below
    // fails.
    this.target = null;

    // Passing null removes the listener and with it the listener's captured reference to the
    // activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    baoxianStartLinearView.setOnClickListener(null);
    baoxianStartLinearView = null;
    baoxianEndLinearView.setOnClickListener(null);
    baoxianEndLinearView = null;
    baoxianTypeView.setOnClickListener(null);
    baoxianTypeView = null;
    baoxianSubmitView.setOnClickListener(null);
    baoxianSubmitView = null;
    baoxianChepaiLinearView.setOnClickListener(null);
    baoxianChepaiLinearView = null;
    baoxianIscompanyView.setOnClickListener(null);
    baoxianIscompanyView = null;
    baoxianIscarView.setOnClickListener(null);
    baoxianIscarView = null;
    baoxianCarnumber1View.setOnClickListener(null);
    baoxianCarnumber1View = null;
    baoxianCarnumber2View.setOnClickListener(null);
    baoxianCarnumber2View = null;
    baoxianChangyongView.setOnClickListener(null);
    baoxianChangyongView = null;
    baoxianChangyong1View.setOnClickListener(null);
    baoxianChangyong1View = null;
    baoxianChangyong2View.setOnClickListener(null);
    baoxianChangyong2View = null;
    cargoBaoxianView.setOnClickListener(null);
    cargoBaoxianView = null;
    cargoCargonameLinearView.setOnClickListener(null);
    cargoCargonameLinearView = null;
    baoxianBuchengbaoView.setOnClickListener(null);
    baoxianBuchengbaoView = null;
  }
}
