/*
 * Connects DailiActivity's thirteen bound view fields and its four clickable views to the layout,
 * and detaches them in unbind(). Each click listener forwards the clicked view to onViewClicked,
 * whose switch on view id picks the action. Each clickable view is kept in its own field so
 * unbind() can remove its listener.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DailiActivity_ViewBinding implements Unbinder {
  private DailiActivity target;

  private View view2131299094;

  private View view2131297048;

  private View view2131296999;

  private View view2131297023;

  public DailiActivity_ViewBinding(DailiActivity target) {
    // Binding an activity searches its whole window through the decor view, so any view in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DailiActivity_ViewBinding(final DailiActivity target, View source) {
    this.target = target;

    View view;
    // R in this class is the imported library R, so the toolbar id resolves there, matching the
    // activity's annotation; every other id is qualified with the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dailiHead = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_head, "field 'dailiHead'", ImageView.class);
    target.dailiName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_name, "field 'dailiName'", TextView.class);
    target.dailiImg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_img, "field 'dailiImg'", ImageView.class);
    target.dailiPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_phone, "field 'dailiPhone'", TextView.class);
    target.dailiYuangong = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_yuangong, "field 'dailiYuangong'", TextView.class);
    target.dailiGeren = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_geren, "field 'dailiGeren'", TextView.class);
    target.dailiGognsi = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_gognsi, "field 'dailiGognsi'", TextView.class);
    // findRequiredViewAsType also checks the view's class, and throws if the layout puts a
    // different widget type under this id.
    target.dailiRecyclerview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_recyclerview, "field 'dailiRecyclerview'", SwipeMenuRecyclerView.class);
    target.dailiText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_text, "field 'dailiText'", TextView.class);
    target.dailiSwipe = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_swipe, "field 'dailiSwipe'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.AppBarLayout01, "field 'appBarLayout'", AppBarLayout.class);
    target.dailiEmpty = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.daili_empty, "field 'dailiEmpty'", NestedScrollView.class);
    // The four clickable views are not fields of the activity, so these references are the only
    // handles unbind() has for removing the listeners.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    view2131299094 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // triggers onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_yongjincenterLinear, "method 'onViewClicked'");
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_addpersion, "method 'onViewClicked'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.daili_jindu, "method 'onViewClicked'");
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailiActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind() fails here rather than
    // working on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null instead of pointing at the old views.
    target.toolbar = null;
    target.dailiHead = null;
    target.dailiName = null;
    target.dailiImg = null;
    target.dailiPhone = null;
    target.dailiYuangong = null;
    target.dailiGeren = null;
    target.dailiGognsi = null;
    target.dailiRecyclerview = null;
    target.dailiText = null;
    target.dailiSwipe = null;
    target.appBarLayout = null;
    target.dailiEmpty = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
  }
}
