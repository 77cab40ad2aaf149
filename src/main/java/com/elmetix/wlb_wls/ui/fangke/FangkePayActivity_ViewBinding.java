/*
 * Wires seven views of the pay screen's layout to FangkePayActivity.onViewClicked, so every tap on
 * them arrives through one method that has to switch on the tapped view's id. The constructor
 * looks up each view by id, keeps it in a field and attaches a debouncing listener that forwards
 * the tapped view. unbind later detaches every listener and drops the references. No activity
 * fields are filled here, so unbinding leaves the activity's own state untouched.
 */
package com.elmetix.wlb_wls.ui.fangke;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

/**
 * Binds seven clickable views of FangkePayActivity to its single onViewClicked handler, which tells
 * them apart by view id.
 */
public final class FangkePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as the marker that bindings
   * are still live, so a second call throws.
   */
  private FangkePayActivity target;

  /**
   * Each of these View fields holds one bound view only so unbind can remove its listener; none is
   * read anywhere else.
   */
  private View view2131299094;

  private View view2131299592;

  private View view2131299102;

  private View view2131299627;

  private View view2131299605;

  private View view2131297031;

  private View viewYueRela;

  public FangkePayActivity_ViewBinding(FangkePayActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's content, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FangkePayActivity_ViewBinding(final FangkePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the target method in its message, so
    // construction fails at once if the layout lacks any of the seven views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131299094 = view;
    // The debouncing listener drops taps that arrive before the main thread has re-enabled clicks
    // after the previous one, which keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submmit, "method 'onViewClicked'");
    view2131299592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_rela, "method 'onViewClicked'");
    view2131299102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_rela, "method 'onViewClicked'");
    view2131299627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhangka_rela, "method 'onViewClicked'");
    view2131299605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankrela, "method 'onViewClicked'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yue_rela, "method 'onViewClicked'");
    viewYueRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw here instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131299592.setOnClickListener(null);
    view2131299592 = null;
    view2131299102.setOnClickListener(null);
    view2131299102 = null;
    view2131299627.setOnClickListener(null);
    view2131299627 = null;
    view2131299605.setOnClickListener(null);
    view2131299605 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    viewYueRela.setOnClickListener(null);
    viewYueRela = null;
  }
}
