/*
 * Wires AddXianluActivity's annotated fields and click handler to views under a root, and releases
 * them in unbind. The constructor resolves the toolbar, city, vehicle, tonnage and volume views
 * and registers five click listeners, each routing to onViewClicked, which picks the action by
 * view id. Each clickable view is also kept in its own field so unbind can remove its listener;
 * unbind then nulls the activity fields and may run only once.
 */
package com.elmetix.wlb_wls.ui.xianlu;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.MyEditText;

public class AddXianluActivity_ViewBinding implements Unbinder {
  private AddXianluActivity target;

  private View view2131231781;

  private View view2131299094;

  private View view2131299428;

  private View view2131297336;

  private View view2131297308;

  public AddXianluActivity_ViewBinding(AddXianluActivity target) {
    // The one-argument form searches from the window decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddXianluActivity_ViewBinding(final AddXianluActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type; the quoted text names the
    // field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBianji = Utils.findRequiredViewAsType(source, R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xianluaddStartCity = Utils.findRequiredViewAsType(source, R.id.fahuo_startAddress, "field 'xianluaddStartCity'", TextView.class);
    target.xianluaddEndCity = Utils.findRequiredViewAsType(source, R.id.fahuo_endAddress, "field 'xianluaddEndCity'", TextView.class);
    // The submit button is both a bound field and a click target, so it is found once and cast,
    // and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.xianluadd_sub, "field 'xianluaddSub' and method 'onViewClicked'");
    target.xianluaddSub = Utils.castView(view, R.id.xianluadd_sub, "field 'xianluaddSub'", Button.class);
    view2131299428 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fahuoCarlengCartypeText = Utils.findRequiredViewAsType(source, R.id.fahuo_carleng_cartype_text, "field 'fahuoCarlengCartypeText'", TextView.class);
    target.addxianluDun = Utils.findRequiredViewAsType(source, R.id.addxianlu_dun, "field 'addxianluDun'", MyEditText.class);
    target.addxianluFang = Utils.findRequiredViewAsType(source, R.id.addxianlu_fang, "field 'addxianluFang'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view2131231781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fahuo_startaddress_rela, "method 'onViewClicked'");
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fahuo_endaddress_rela, "method 'onViewClicked'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fahuo_selectedcar_rela, "method 'onViewClicked'");
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddXianluActivity target = this.target;
    // A second unbind fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.xianluaddStartCity = null;
    target.xianluaddEndCity = null;
    target.xianluaddSub = null;
    target.fahuoCarlengCartypeText = null;
    target.addxianluDun = null;
    target.addxianluFang = null;

    // Listeners are removed before the fields are dropped, so the views no longer hold a path back
    // to the activity.
    view2131299428.setOnClickListener(null);
    view2131299428 = null;
    view2131231781.setOnClickListener(null);
    view2131231781 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
  }
}
