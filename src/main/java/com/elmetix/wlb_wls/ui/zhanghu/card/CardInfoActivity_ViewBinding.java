/*
 * Connects CardInfoActivity's annotated view fields and click handlers to a view tree, and
 * detaches them again in unbind. Each field is found by id with Utils.findRequiredViewAsType. The
 * back and unbind views get debouncing listeners that forward to onViewClicked, and both views are
 * kept so unbind can remove those listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CardInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private CardInfoActivity target;

  /**
   * Holds the cardinfo_unbind view so its listener can be removed in unbind.
   */
  private View view2131296767;

  /**
   * Holds the toolbar_back view so its listener can be removed in unbind.
   */
  private View view2131299094;

  public CardInfoActivity_ViewBinding(CardInfoActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view is not of the
    // given class; the quoted field name appears in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cardinfoIcon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_icon, "field 'cardinfoIcon'", ImageView.class);
    target.cardinfoName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_name, "field 'cardinfoName'", TextView.class);
    target.cardinfoBankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_bankname, "field 'cardinfoBankname'", TextView.class);
    target.cardinfoBankno = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_bankno, "field 'cardinfoBankno'", TextView.class);
    target.cardinfoCard = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_card, "field 'cardinfoCard'", CardView.class);
    target.cardinfoDanbi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_danbi, "field 'cardinfoDanbi'", TextView.class);
    target.cardinfoDanbirela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_danbirela, "field 'cardinfoDanbirela'", RelativeLayout.class);
    target.cardinfoEveryday = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_everyday, "field 'cardinfoEveryday'", TextView.class);
    target.cardinfoDayrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_dayrela, "field 'cardinfoDayrela'", RelativeLayout.class);
    target.cardinfoMonth = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_month, "field 'cardinfoMonth'", TextView.class);
    target.cardinfoMonthrela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.cardinfo_monthrela, "field 'cardinfoMonthrela'", RelativeLayout.class);
    // Click-only views are looked up with findRequiredView, since no field receives them.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view2131299094 = view;
    // The debouncing listener ignores a tap that follows another before the main loop has reset
    // it, which blocks double taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, which tells the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.cardinfo_unbind, "method 'onViewClicked'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the null check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.cardinfoIcon = null;
    target.cardinfoName = null;
    target.cardinfoBankname = null;
    target.cardinfoBankno = null;
    target.cardinfoCard = null;
    target.cardinfoDanbi = null;
    target.cardinfoDanbirela = null;
    target.cardinfoEveryday = null;
    target.cardinfoDayrela = null;
    target.cardinfoMonth = null;
    target.cardinfoMonthrela = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its view.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
