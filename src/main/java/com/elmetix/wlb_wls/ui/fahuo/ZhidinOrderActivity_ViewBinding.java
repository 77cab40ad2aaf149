/*
 * Routes taps on seventeen views to ZhidinOrderActivity's single onClick method, and detaches them
 * again. The constructor finds each view by id under the root, stores it in a field and installs a
 * debouncing listener that forwards the tapped view, so onClick has to switch on the view's id. No
 * activity fields are written. unbind runs once: it clears the target, then each listener and
 * field, in binding order.
 */
package com.elmetix.wlb_wls.ui.fahuo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public final class ZhidinOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a repeated call.
   */
  private ZhidinOrderActivity target;

  /**
   * Each of the seventeen view fields exists only so that unbind can find the view again and
   * remove its listener.
   */
  private View view7f130257;

  private View view7f13082a;

  private View view7f130836;

  private View view7f130835;

  private View view7f130838;

  private View view7f130832;

  private View view7f13082b;

  private View view7f130840;

  private View view7f130971;

  private View view7f13097d;

  private View view7f130849;

  private View view7f13084b;

  private View view7f13097e;

  private View view7f130848;

  private View view7f130859;

  private View view7f130833;

  private View view7f130821;

  public ZhidinOrderActivity_ViewBinding(ZhidinOrderActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhidinOrderActivity_ViewBinding(final ZhidinOrderActivity target, View source) {
    this.target = target;

    // All seventeen ids must be present under source. If a later lookup throws, the constructor
    // aborts, but the listeners already installed on earlier views stay in place.
    view7f130257 =
        Utils.findRequiredView(source, R.id.zhidinorder_backLinear, "method 'onClick'");
    // ButterKnife's debounce flag is shared by all its debouncing listeners, so a tap here also
    // blocks a near-simultaneous tap on any other bound view until the posted re-enable runs.
    view7f130257.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Like every view in this class, this one calls the same onClick, so adding a new clickable
    // view also needs a matching id branch there.
    view7f13082a =
        Utils.findRequiredView(source, R.id.zhidinorder_info, "method 'onClick'");
    view7f13082a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130836 =
        Utils.findRequiredView(source, R.id.zhidinorder_number, "method 'onClick'");
    view7f130836.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130835 =
        Utils.findRequiredView(source, R.id.zhidinorder_name, "method 'onClick'");
    view7f130835.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130838 =
        Utils.findRequiredView(source, R.id.zhidinorder_paytypeLinear, "method 'onClick'");
    view7f130838.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130832 =
        Utils.findRequiredView(source, R.id.zhidinorder_kaipiaolinear, "method 'onClick'");
    view7f130832.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f13082b =
        Utils.findRequiredView(source, R.id.zhidinorder_bzlinear, "method 'onClick'");
    view7f13082b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130840 =
        Utils.findRequiredView(source, R.id.zhidinorder_endAdd, "method 'onClick'");
    view7f130840.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130971 =
        Utils.findRequiredView(source, R.id.zhidinorder_startAdd, "method 'onClick'");
    view7f130971.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The two tihuo views are separate targets that share onClick; only their ids tell them apart.
    view7f13097d =
        Utils.findRequiredView(source, R.id.zhidinorder_tihuolinear1, "method 'onClick'");
    view7f13097d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130849 =
        Utils.findRequiredView(source, R.id.zhidinorder_tihuolinear2, "method 'onClick'");
    view7f130849.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The two songhuo views are likewise separate targets, each needing its own id case in
    // onClick.
    view7f13084b =
        Utils.findRequiredView(source, R.id.zhidinorder_songhuolinear1, "method 'onClick'");
    view7f13084b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f13097e =
        Utils.findRequiredView(source, R.id.zhidinorder_songhuolinear2, "method 'onClick'");
    view7f13097e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The upload view goes through the same debounce, so a rapid second tap is ignored rather than
    // triggering a second upload action.
    view7f130848 =
        Utils.findRequiredView(source, R.id.zhidinorder_upload, "method 'onClick'");
    view7f130848.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The end and start history-address views are bound independently; neither lookup depends on
    // the other.
    view7f130859 =
        Utils.findRequiredView(source, R.id.zhidinorder_endHistoryAddress, "method 'onClick'");
    view7f130859.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130833 =
        Utils.findRequiredView(source, R.id.zhidinorder_startHistoryAddress, "method 'onClick'");
    view7f130833.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view7f130821 =
        Utils.findRequiredView(source, R.id.zhidinorder_biji, "method 'onClick'");
    view7f130821.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException here, before any view field, already null, could
    // be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the checks above reject any later call, even though the view
    // fields are cleared afterwards.
    target = null;

    // Removing each listener drops the anonymous class that captured the activity, and nulling the
    // field releases the view from this binding.
    view7f130257.setOnClickListener(null);
    view7f130257 = null;
    view7f13082a.setOnClickListener(null);
    view7f13082a = null;
    view7f130836.setOnClickListener(null);
    view7f130836 = null;
    view7f130835.setOnClickListener(null);
    view7f130835 = null;
    view7f130838.setOnClickListener(null);
    view7f130838 = null;
    view7f130832.setOnClickListener(null);
    view7f130832 = null;
    view7f13082b.setOnClickListener(null);
    view7f13082b = null;
    view7f130840.setOnClickListener(null);
    view7f130840 = null;
    view7f130971.setOnClickListener(null);
    view7f130971 = null;
    view7f13097d.setOnClickListener(null);
    view7f13097d = null;
    view7f130849.setOnClickListener(null);
    view7f130849 = null;
    view7f13084b.setOnClickListener(null);
    view7f13084b = null;
    view7f13097e.setOnClickListener(null);
    view7f13097e = null;
    view7f130848.setOnClickListener(null);
    view7f130848 = null;
    view7f130859.setOnClickListener(null);
    view7f130859 = null;
    view7f130833.setOnClickListener(null);
    view7f130833 = null;
    // This is the last binding to be cleared; after this line the object holds no references at
    // all.
    view7f130821.setOnClickListener(null);
    view7f130821 = null;
  }
}
