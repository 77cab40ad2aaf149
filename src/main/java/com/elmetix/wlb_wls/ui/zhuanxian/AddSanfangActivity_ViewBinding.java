/*
 * Connects AddSanfangActivity's annotated fields to views found under a root view, and routes
 * clicks on five views to its onViewClicked switch. The one-argument constructor searches the
 * activity's decor view. Each lookup throws if the view is missing or has the wrong type. unbind
 * clears the fields and listeners once, and a second call throws.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddSanfangActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private AddSanfangActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewFinish;

  private View viewStartAddressRela;

  private View viewEndAddressRela;

  private View viewAddText;

  private View viewSub;

  public AddSanfangActivity_ViewBinding(AddSanfangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSanfangActivity_ViewBinding(final AddSanfangActivity target, View source) {
    this.target = target;

    View view;
    // Fields must be assigned before any click can reach onViewClicked, which reads them.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addsanfangStartAddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addsanfang_startAddress, "field 'addsanfangStartAddress'", TextView.class);
    target.addsanfangEndAddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addsanfang_endAddress, "field 'addsanfangEndAddress'", TextView.class);
    target.addsanfangText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addsanfang_text, "field 'addsanfangText'", EditText.class);
    target.addsanfangRecycler = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addsanfang_recycler, "field 'addsanfangRecycler'", RecyclerView.class);
    target.addsanfangSubtext = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addsanfang_subtext, "field 'addsanfangSubtext'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.finish, "method 'onViewClicked'");
    viewFinish = view;
    // Every listener forwards to the same onViewClicked method, which branches on the view id. The
    // debouncing listener ignores a click that arrives while an earlier one is still pending,
    // which limits repeated submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addsanfang_startaddress_rela, "method 'onViewClicked'");
    viewStartAddressRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addsanfang_endaddress_rela, "method 'onViewClicked'");
    viewEndAddressRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addsanfang_addtext, "method 'onViewClicked'");
    viewAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addsanfang_sub, "method 'onViewClicked'");
    viewSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSanfangActivity target = this.target;
    // A second unbind fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from referencing views after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.addsanfangStartAddress = null;
    target.addsanfangEndAddress = null;
    target.addsanfangText = null;
    target.addsanfangRecycler = null;
    target.addsanfangSubtext = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewStartAddressRela.setOnClickListener(null);
    viewStartAddressRela = null;
    viewEndAddressRela.setOnClickListener(null);
    viewEndAddressRela = null;
    viewAddText.setOnClickListener(null);
    viewAddText = null;
    viewSub.setOnClickListener(null);
    viewSub = null;
  }
}
