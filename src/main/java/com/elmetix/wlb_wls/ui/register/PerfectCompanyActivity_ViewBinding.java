/*
 * Looks up the views of the PerfectCompanyActivity layout, stores them in the activity's fields,
 * and sends clicks on eight of them to the activity's single onViewClicked handler; unbind undoes
 * all of this. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor accepts any root view. Each clickable view is also kept in a field here so unbind
 * can detach its listener later. Any lookup fails at once with an exception if a required view is
 * missing or has the wrong type. unbind may run only once, because this.target is the flag that
 * records whether the bindings are still live.
 */
package com.elmetix.wlb_wls.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.SwitchView;

public class PerfectCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, so it doubles as the "still
   * bound" flag.
   */
  private PerfectCompanyActivity target;

  /**
   * This and the seven fields below hold the clicked views only so that unbind can clear their
   * listeners; nothing else reads them.
   */
  private View view7f09092f;

  private View view7f090930;

  private View view7f09092b;

  private View view7f090928;

  private View view7f09092c;

  private View view7f090927;

  private View view7f090b16;

  private View view7f090929;

  /**
   * The decor view is the root of the whole window, so the toolbar and every content view are
   * found under it.
   */
  public PerfectCompanyActivity_ViewBinding(PerfectCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectCompanyActivity_ViewBinding(final PerfectCompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is absent or the view is
    // not a TextView; the quoted description is used only in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.perfectcompanyName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.perfectcompany_name, "field 'perfectcompanyName'", EditText.class);
    target.perfectcompanyAddress = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.perfectcompany_address, "field 'perfectcompanyAddress'", EditText.class);
    target.perfectcompanyTips = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.perfectcompany_tips, "field 'perfectcompanyTips'", ImageView.class);
    target.perfectcompanySwitchview = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.perfectcompany_switchview, "field 'perfectcompanySwitchview'", SwitchView.class);
    // The lookup and the cast are separate steps here because this view is both an activity field
    // and a click source; the description string names both uses for the error text.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.perfectcompany_yingye, "field 'perfectcompanyYingye' and method 'onViewClicked'");
    target.perfectcompanyYingye = Utils.castView(view, com.elmetix.wlb_wls.R.id.perfectcompany_yingye, "field 'perfectcompanyYingye'", ImageView.class);
    view7f09092f = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, so a fast double
    // tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method with the clicked view, so the activity must
        // branch on the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.perfectcompany_zuzhi, "field 'perfectcompanyZuzhi' and method 'onViewClicked'");
    target.perfectcompanyZuzhi = Utils.castView(view, com.elmetix.wlb_wls.R.id.perfectcompany_zuzhi, "field 'perfectcompanyZuzhi'", ImageView.class);
    view7f090930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.perfectcompany_shuiwu, "field 'perfectcompanyShuiwu' and method 'onViewClicked'");
    target.perfectcompanyShuiwu = Utils.castView(view, com.elmetix.wlb_wls.R.id.perfectcompany_shuiwu, "field 'perfectcompanyShuiwu'", ImageView.class);
    view7f09092b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.perfectcompany_daolu, "field 'perfectcompanyDaolu' and method 'onViewClicked'");
    target.perfectcompanyDaolu = Utils.castView(view, com.elmetix.wlb_wls.R.id.perfectcompany_daolu, "field 'perfectcompanyDaolu'", ImageView.class);
    view7f090928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.perfectcompany_sub, "field 'perfectcompanySub' and method 'onViewClicked'");
    target.perfectcompanySub = Utils.castView(view, com.elmetix.wlb_wls.R.id.perfectcompany_sub, "field 'perfectcompanySub'", Button.class);
    view7f09092c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.perfectcompany_city, "field 'perfectcompanyCity' and method 'onViewClicked'");
    target.perfectcompanyCity = Utils.castView(view, com.elmetix.wlb_wls.R.id.perfectcompany_city, "field 'perfectcompanyCity'", TextView.class);
    view7f090927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view and the perfectcompany_localimg view are bound for clicks only: they have no
    // activity field, and unbind only clears their listeners.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.perfectcompany_back, "method 'onViewClicked'");
    view7f090b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.perfectcompany_localimg, "method 'onViewClicked'");
    view7f090929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable and then the field is nulled before any other work,
    // so a second call sees null and throws.
    PerfectCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // is still referenced.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.perfectcompanyName = null;
    target.perfectcompanyAddress = null;
    target.perfectcompanyTips = null;
    target.perfectcompanySwitchview = null;
    target.perfectcompanyYingye = null;
    target.perfectcompanyZuzhi = null;
    target.perfectcompanyShuiwu = null;
    target.perfectcompanyDaolu = null;
    target.perfectcompanySub = null;
    target.perfectcompanyCity = null;

    // Each listener is an inner class holding the activity, so clearing it breaks the link from
    // the view back to the activity before the view field is dropped.
    view7f09092f.setOnClickListener(null);
    view7f09092f = null;
    view7f090930.setOnClickListener(null);
    view7f090930 = null;
    view7f09092b.setOnClickListener(null);
    view7f09092b = null;
    view7f090928.setOnClickListener(null);
    view7f090928 = null;
    view7f09092c.setOnClickListener(null);
    view7f09092c = null;
    view7f090927.setOnClickListener(null);
    view7f090927 = null;
    view7f090b16.setOnClickListener(null);
    view7f090b16 = null;
    view7f090929.setOnClickListener(null);
    view7f090929 = null;
  }
}
