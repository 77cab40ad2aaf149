/*
 * Binds the deposit screen's views into the activity and sends taps from the record entry, the pay
 * button and the back view to onViewClicked(View), which branches on the view id. For the record
 * entry and the pay button, one lookup serves two uses: the view is cast into the field and also
 * gets the listener. Each clickable view is kept in a private field so unbind can remove its
 * listener after nulling the activity's view fields. unbind throws if it is called a second time.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class BzjNewActivity_ViewBinding implements Unbinder {
  private BzjNewActivity target;

  private View viewToolbarBianji;

  private View viewBaozhengjingBtn;

  private View viewBack;

  /**
   * Looks views up from the window's decor view, so the content view has to be set first, as
   * onCreate does.
   */
  public BzjNewActivity_ViewBinding(BzjNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BzjNewActivity_ViewBinding(final BzjNewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description names both the field and the method, so a missing view is reported for both
    // uses.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji' and method 'onViewClicked'");
    target.toolbarBianji = Utils.castView(view, com.elmetix.wlb_wls.R.id.toolbar_bianji, "field 'toolbarBianji'", TextView.class);
    viewToolbarBianji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar and title ids come from the imported library R class and the remaining ids from
    // the app's R, matching the activity's annotations.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.baozhengjingMoney = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.baozhengjing_money, "field 'baozhengjingMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.baozhengjing_btn, "field 'baozhengjingbtn' and method 'onViewClicked'");
    target.baozhengjingbtn = Utils.castView(view, com.elmetix.wlb_wls.R.id.baozhengjing_btn, "field 'baozhengjingbtn'", Button.class);
    viewBaozhengjingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baozhengjingIshaveRela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.baozhengjing_ishave_rela, "field 'baozhengjingIshaveRela'", RelativeLayout.class);
    target.baozhengjingNohaveRela = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.baozhengjing_nohave_rela, "field 'baozhengjingNohaveRela'", RelativeLayout.class);
    target.baozhengjingLoading = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.baozhengjing_loading, "field 'baozhengjingLoading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works through a local copy so the activity's fields can still be cleared after this.target
    // is nulled.
    BzjNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBianji = null;
    target.toolbar = null;
    target.baozhengjingMoney = null;
    target.baozhengjingbtn = null;
    target.baozhengjingIshaveRela = null;
    target.baozhengjingNohaveRela = null;
    target.baozhengjingLoading = null;

    viewToolbarBianji.setOnClickListener(null);
    viewToolbarBianji = null;
    viewBaozhengjingBtn.setOnClickListener(null);
    viewBaozhengjingBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
