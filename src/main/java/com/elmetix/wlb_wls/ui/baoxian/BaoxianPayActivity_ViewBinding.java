/*
 * Binds six views of BaoxianPayActivity, five payment-option rows and a close control, to the
 * activity's onViewClicked(View). Each is found under the source view, saved in a field and given
 * a debouncing listener that forwards the tapped view. unbind clears target, then detaches and
 * forgets each view, and throws when called again.
 */
package com.elmetix.wlb_wls.ui.baoxian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class BaoxianPayActivity_ViewBinding implements Unbinder {
  private BaoxianPayActivity target;

  private View bankrelaView;

  private View weixinRelaView;

  private View zhifubaoRelaView;

  private View yinhangkaRelaView;

  private View yueRelaView;

  private View closeView;

  /**
   * Uses the window's decor view as source, so it must follow setContentView.
   */
  public BaoxianPayActivity_ViewBinding(BaoxianPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoxianPayActivity_ViewBinding(final BaoxianPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming "method 'onViewClicked'", when bankrela is absent under
    // source.
    view = Utils.findRequiredView(source, R.id.bankrela, "method 'onViewClicked'");
    bankrelaView = view;
    // Because the debounce flag is shared, a tap on a second option before the re-enable post is
    // dropped, so only the first choice reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_rela, "method 'onViewClicked'");
    weixinRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_rela, "method 'onViewClicked'");
    zhifubaoRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhangka_rela, "method 'onViewClicked'");
    yinhangkaRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yue_rela, "method 'onViewClicked'");
    yueRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close goes to the same handler as the payment rows; the handler gets the close view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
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
    BaoxianPayActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    bankrelaView.setOnClickListener(null);
    bankrelaView = null;
    weixinRelaView.setOnClickListener(null);
    weixinRelaView = null;
    zhifubaoRelaView.setOnClickListener(null);
    zhifubaoRelaView = null;
    yinhangkaRelaView.setOnClickListener(null);
    yinhangkaRelaView = null;
    yueRelaView.setOnClickListener(null);
    yueRelaView = null;
    // Last listener removed; after this no bound view references the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
