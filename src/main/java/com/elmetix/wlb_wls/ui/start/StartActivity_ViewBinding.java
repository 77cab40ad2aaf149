/*
 * Binds the start screen's image, countdown text and skip row into StartActivity fields. It looks
 * them up in the given view or, with the one-argument constructor, in the window's decor view. The
 * image and the skip row pass clicks to onViewClicked through DebouncingOnClickListener, which
 * ignores rapid repeat clicks. view7f090a56 and view7f090a55 keep those two views so unbind can
 * remove their listeners. unbind then clears every field and the target, and throws
 * IllegalStateException if it runs a second time.
 */
package com.elmetix.wlb_wls.ui.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View view7f090a56;

  private View view7f090a55;

  public StartActivity_ViewBinding(StartActivity target) {
    // The decor view contains everything set by setContentView, so the ids are found there.
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view has another
    // type.
    view = Utils.findRequiredView(source, R.id.start_image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.start_image, "field 'image'", ImageView.class);
    view7f090a56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startCount = Utils.findRequiredViewAsType(source, R.id.start_count, "field 'startCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_countlinear, "field 'startCountlinear' and method 'onViewClicked'");
    target.startCountlinear = Utils.castView(view, R.id.start_countlinear, "field 'startCountlinear'", LinearLayout.class);
    view7f090a55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.startCount = null;
    target.startCountlinear = null;

    // Listeners are removed so the views no longer call back into the released activity.
    view7f090a56.setOnClickListener(null);
    view7f090a56 = null;
    view7f090a55.setOnClickListener(null);
    view7f090a55 = null;
  }
}
