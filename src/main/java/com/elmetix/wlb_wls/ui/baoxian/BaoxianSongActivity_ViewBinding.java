/*
 * Binds the toolbar back button of BaoxianSongActivity to its onViewClicked(View) through a
 * debouncing listener, and unbind detaches it once, throwing on a second call.
 */
package com.elmetix.wlb_wls.ui.baoxian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class BaoxianSongActivity_ViewBinding implements Unbinder {
  private BaoxianSongActivity target;

  private View toolbarBackView;

  /**
   * Searches the decor view, so it must run after the activity's layout is set.
   */
  public BaoxianSongActivity_ViewBinding(BaoxianSongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoxianSongActivity_ViewBinding(final BaoxianSongActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming "method 'onViewClicked'", if toolbar_back is absent.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoxianSongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
