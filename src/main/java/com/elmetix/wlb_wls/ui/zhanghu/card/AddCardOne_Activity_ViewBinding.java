/*
 * Wires AddCardOne_Activity's views into its fields and routes clicks on five views to its
 * onViewClicked, then undoes this in unbind. The constructor finds each view under the given root
 * and fails if a required view is absent or of the wrong type. unbind nulls the activity's fields,
 * detaches the click listeners and rejects a second call.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.BandCardEditText;

public class AddCardOne_Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private AddCardOne_Activity target;

  /**
   * This and the four View fields below keep each clickable view so that unbind can remove its
   * listener.
   */
  private View addcardChaView;

  private View backView;

  private View nextView;

  private View tipView;

  private View zhichiView;

  public AddCardOne_Activity_ViewBinding(AddCardOne_Activity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddCardOne_Activity_ViewBinding(final AddCardOne_Activity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addcardName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addcard_name, "field 'addcardName'", TextView.class);
    target.addcardCard = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addcard_card, "field 'addcardCard'", BandCardEditText.class);
    // This one view is both bound to a field and given a click handler, and the description names
    // both for the error message on failure.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addcard_cha, "field 'addcardCha' and method 'onViewClicked'");
    target.addcardCha = Utils.castView(view, com.elmetix.wlb_wls.R.id.addcard_cha, "field 'addcardCha'", ImageView.class);
    addcardChaView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.top_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.add_cardone_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addcard_tip, "method 'onViewClicked'");
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addcard_zhichi, "method 'onViewClicked'");
    zhichiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCardOne_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.addcardName = null;
    target.addcardCard = null;
    target.addcardCha = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // handlers.
    addcardChaView.setOnClickListener(null);
    addcardChaView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    zhichiView.setOnClickListener(null);
    zhichiView = null;
  }
}
