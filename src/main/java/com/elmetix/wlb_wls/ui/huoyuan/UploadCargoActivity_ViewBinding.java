/*
 * Registers a debounced click listener on each of twenty-four views in UploadCargoActivity's
 * layout, and every listener passes the clicked view to onViewClicked, which tells them apart by
 * id. It writes nothing into the activity's fields. The views are held only here, in private
 * fields, so that unbind can detach each listener. The constructor must run after the layout is
 * inflated, because any missing id throws. unbind may be called once; a second call throws
 * IllegalStateException.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public final class UploadCargoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose onViewClicked receives the clicks. It is null once unbind has run.
   */
  private UploadCargoActivity target;

  /**
   * Each View field below keeps one bound view for unbind. Which view a field holds is set only by
   * its assignment in the constructor, not by its name.
   */
  private View view2131299094;

  private View view2131296822;

  private View view2131296823;

  private View view2131296796;

  private View view2131296814;

  private View view2131296795;

  private View view2131296804;

  private View view2131296792;

  private View view2131296808;

  private View view2131296809;

  private View view2131296824;

  private View view2131296825;

  private View view2131296797;

  private View view2131296831;

  private View view2131296811;

  private View view2131296812;

  private View view2131296834;

  private View view2131296826;

  private View view2131296791;

  private View view2131296798;

  private View view2131296785;

  private View view2131296786;

  private View view2131296807;

  private View view2131296789;

  public UploadCargoActivity_ViewBinding(UploadCargoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UploadCargoActivity_ViewBinding(final UploadCargoActivity target, View source) {
    this.target = target;

    // Reused for every lookup. Each result is copied into its own field before the next lookup
    // overwrites it.
    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, when
    // the id is absent, so a layout missing any of these ids fails here rather than on the first
    // click.
    view = Utils.findRequiredView(source, R.id.button1, "method 'onViewClicked'");
    view2131299094 = view;
    // Debounced: once a click gets through, further clicks on any debounced view are ignored until
    // the main thread runs the re-enable step, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all twenty-four views. The argument is the view that was tapped,
        // and onViewClicked picks its branch from that view's id.
        target.onViewClicked(p0);
      }
    });
    // The start city and its detail view are separate targets. Both go to onViewClicked, which
    // must handle each id.
    view = Utils.findRequiredView(source, R.id.cargo_startCity, "method 'onViewClicked'");
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_startCityInfo, "method 'onViewClicked'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end city detail is bound before the quick option and the end city itself. The order of
    // registration has no effect on dispatch, because each view gets its own listener.
    view = Utils.findRequiredView(source, R.id.cargo_endCityInfo, "method 'onViewClicked'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_quick, "method 'onViewClicked'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_endCity, "method 'onViewClicked'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_info, "method 'onViewClicked'");
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The vehicle, name and number views follow. Each is only a click target here; this binding
    // neither reads nor writes any of them.
    view = Utils.findRequiredView(source, R.id.cargo_car, "method 'onViewClicked'");
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_name, "method 'onViewClicked'");
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_number, "method 'onViewClicked'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two pay-type ids are bound, this one and cargo_payType1 further down, and onViewClicked sees
    // them as distinct ids.
    view = Utils.findRequiredView(source, R.id.cargo_payType, "method 'onViewClicked'");
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end times each have two bound ids, with and without the 1 suffix. They are
    // registered apart: cargo_startTime1 comes next and cargo_endTime1 near the end.
    view = Utils.findRequiredView(source, R.id.cargo_startTime, "method 'onViewClicked'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_startTime1, "method 'onViewClicked'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_endTime, "method 'onViewClicked'");
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_uploadType, "method 'onViewClicked'");
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_payType1, "method 'onViewClicked'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cargo_zhidin, the submit row and cargo_bijia are plain click targets like the rest. The
    // binding passes each click on unchanged.
    view = Utils.findRequiredView(source, R.id.cargo_zhidin, "method 'onViewClicked'");
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_submitLinear, "method 'onViewClicked'");
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_bijia, "method 'onViewClicked'");
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_endTime1, "method 'onViewClicked'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two add cards share the handler, and the id is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.cargo_addDuopiaoCardView1, "method 'onViewClicked'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_addDuopiaoCardView2, "method 'onViewClicked'");
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_memo, "method 'onViewClicked'");
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The memo and insurance rows close the list. Adding a view means a new field, a block here
    // and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.cargo_baoxinalinear, "method 'onViewClicked'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target check comes first, so a second call throws before touching any view field, which
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No activity field is cleared here because the constructor wrote none; only the listeners are
    // removed.
    target = null;

    // Setting the listener to null drops the anonymous listener and, with it, the reference to the
    // activity. The field is then cleared so this binding holds no view either.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
  }
}
