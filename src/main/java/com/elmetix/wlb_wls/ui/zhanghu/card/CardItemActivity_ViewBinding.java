/*
 * Connects CardItemActivity's five view fields and its back and add click handlers to a view tree,
 * and detaches them in unbind. Views are looked up by id, and the two clickable views get
 * debouncing listeners that forward to onViewClicked. unbind may run only once.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CardItemActivity_ViewBinding implements Unbinder {
  private CardItemActivity target;

  /**
   * Holds the carditem_add view so unbind can clear its listener.
   */
  private View view2131296768;

  /**
   * Holds the toolbar_back view so unbind can clear its listener.
   */
  private View view2131299094;

  public CardItemActivity_ViewBinding(CardItemActivity target) {
    // The activity's decor view is the default search root.
    this(target, target.getWindow().getDecorView());
  }

  public CardItemActivity_ViewBinding(final CardItemActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each required lookup throws if its id is missing from the layout or has the wrong class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.carditem_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.carditemRecycle = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.carditem_recycle, "field 'carditemRecycle'", SwipeMenuRecyclerView.class);
    target.carditemLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.carditem_loading, "field 'carditemLoading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.carditem_add, "method 'onViewClicked'");
    view2131296768 = view;
    // Both clickable views share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardItemActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.carditemRecycle = null;
    target.carditemLoading = null;

    // Detaching the listeners drops the captured reference to the activity held by each view.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
  }
}
