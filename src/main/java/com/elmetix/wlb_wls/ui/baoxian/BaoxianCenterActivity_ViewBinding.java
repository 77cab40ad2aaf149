/*
 * Wires eight views of BaoxianCenterActivity, two toolbar items and six baoxiancenter entries, to
 * the activity's onViewClicked(View), and undoes it in unbind. The constructor finds each id under
 * the source view, stores it and sets a debouncing listener that passes the clicked view through.
 * unbind nulls target first, then removes each listener and clears each field; calling it a second
 * time throws IllegalStateException.
 */
package com.elmetix.wlb_wls.ui.baoxian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class BaoxianCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; the check at the top of unbind relies on that.
   */
  private BaoxianCenterActivity target;

  private View toolbarBackView;

  private View toolbarRightView;

  private View baoxiancenterListView;

  private View baoxiancenterLookView;

  private View baoxiancenterGonglvView;

  private View baoxiancenterSongguizeView;

  private View baoxiancenterSonglistView;

  private View baoxiancenterLipeilistView;

  /**
   * Passes the decor view, so lookups cover the whole window; call it only after the activity's
   * layout is set.
   */
  public BaoxianCenterActivity_ViewBinding(BaoxianCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoxianCenterActivity_ViewBinding(final BaoxianCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with "method 'onViewClicked'" in the message,
    // before any later view is wired.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    // The listener forwards the clicked view itself, so one handler serves all eight views and
    // receives the one that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar_right goes to the same handler as the back button; only the view passed in differs.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClicked'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiancenter_list, "method 'onViewClicked'");
    baoxiancenterListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiancenter_look, "method 'onViewClicked'");
    baoxiancenterLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiancenter_gonglv, "method 'onViewClicked'");
    baoxiancenterGonglvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiancenter_songguize, "method 'onViewClicked'");
    baoxiancenterSongguizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiancenter_songlist, "method 'onViewClicked'");
    baoxiancenterSonglistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eight; all share the debounce flag, so two taps on different entries in quick
    // succession deliver only the first.
    view = Utils.findRequiredView(source, R.id.baoxiancenter_lipeilist, "method 'onViewClicked'");
    baoxiancenterLipeilistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoxianCenterActivity target = this.target;
    // A second call finds target null and throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener releases the activity that the anonymous listener captured.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    baoxiancenterListView.setOnClickListener(null);
    baoxiancenterListView = null;
    baoxiancenterLookView.setOnClickListener(null);
    baoxiancenterLookView = null;
    baoxiancenterGonglvView.setOnClickListener(null);
    baoxiancenterGonglvView = null;
    baoxiancenterSongguizeView.setOnClickListener(null);
    baoxiancenterSongguizeView = null;
    baoxiancenterSonglistView.setOnClickListener(null);
    baoxiancenterSonglistView = null;
    baoxiancenterLipeilistView.setOnClickListener(null);
    baoxiancenterLipeilistView = null;
  }
}
