/*
 * Attaches the search activity's input box, clear icon, search button, toolbar, history-clear icon
 * and tag layout to its fields. It also sends clicks on four views, including a back view that has
 * no field, to onViewClicked(View). The clicked view is passed on, so the activity's switch can
 * pick an action by id. unbind() clears the fields and detaches all four listeners.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.flow.TagFlowLayout;

public class ZhuanxianSearchActivity_ViewBinding implements Unbinder {
  private ZhuanxianSearchActivity target;
  private View viewSearchCha;
  private View viewSearchSousuo;
  private View viewSearchClear;
  private View viewSearchBack;

  public ZhuanxianSearchActivity_ViewBinding(ZhuanxianSearchActivity target) {
    // Without an explicit root view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanxianSearchActivity_ViewBinding(ZhuanxianSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // This view is both a field and a click target, so it is found once and then cast. The error
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.search_cha, "field 'searchCha' and method 'onViewClicked'");
    target.searchCha = Utils.castView(view, R.id.search_cha, "field 'searchCha'", ImageView.class);
    viewSearchCha = view;
    // Each debouncing listener forwards the clicked view, which onViewClicked uses to tell the
    // four targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_sousuo, "field 'searchSousuo' and method 'onViewClicked'");
    target.searchSousuo = Utils.castView(view, R.id.search_sousuo, "field 'searchSousuo'", TextView.class);
    viewSearchSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar id comes from another library's R class and must exist in this activity's
    // layout, or the lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageView.class);
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.search_tagflow, "field 'searchRecycle'", TagFlowLayout.class);
    // The back view is only a click target, so it is kept solely in viewSearchBack for unbind().
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    viewSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanxianSearchActivity target = this.target;
    // A second unbind() call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchCha = null;
    target.searchSousuo = null;
    target.toolbar = null;
    target.searchClear = null;
    target.searchRecycle = null;

    // Every stored click view has its listener removed, so no listener keeps the activity
    // referenced after unbinding.
    viewSearchCha.setOnClickListener(null);
    viewSearchCha = null;
    viewSearchSousuo.setOnClickListener(null);
    viewSearchSousuo = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
  }
}
