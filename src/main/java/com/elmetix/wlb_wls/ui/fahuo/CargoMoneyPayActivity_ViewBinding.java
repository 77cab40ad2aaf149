/*
 * Fills CargoMoneyPayActivity's view fields and routes taps to its onViewClicked handler, and
 * undoes both on unbind. Ten views are looked up with a type check and written straight into the
 * activity, so those fields are usable as soon as the constructor returns. Five more views are
 * kept here only to carry debouncing listeners, which all call onViewClicked with the tapped view,
 * so that method must branch on the id. unbind clears the activity's fields, then the listeners,
 * and may run only once.
 */
package com.elmetix.wlb_wls.ui.fahuo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.MyEditText;

/**
 * One instance serves one activity instance, and unbind is its only teardown; the object cannot be
 * reused afterwards.
 */
public final class CargoMoneyPayActivity_ViewBinding implements Unbinder {
  private CargoMoneyPayActivity target;

  /**
   * These five fields hold only the clickable views. The ten views bound as fields live in the
   * activity, not here.
   */
  private View view7f130257;

  private View view7f13026f;

  private View view7f130281;

  private View view7f13033a;

  private View view7f130303;

  public CargoMoneyPayActivity_ViewBinding(CargoMoneyPayActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public CargoMoneyPayActivity_ViewBinding(final CargoMoneyPayActivity target, View source) {
    this.target = target;

    // These two ids are taken from the imported R class, while the remaining lookups spell out the
    // app's own R. findRequiredViewAsType also casts, and throws IllegalStateException if the view
    // is missing or of another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Writing target's fields directly requires them to be non-private, because this class reaches
    // them only through package access.
    target.montyinPut = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.money, "field 'montyinPut'", MyEditText.class);
    target.yinhangkaRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yinhangka_rb, "field 'yinhangkaRb'", RadioButton.class);
    target.bankicon = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankicon, "field 'bankicon'", ImageView.class);
    target.bankname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.bankname, "field 'bankname'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.limit, "field 'limit'", TextView.class);
    target.zhifubaoRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.zhifubao_rb, "field 'zhifubaoRb'", RadioButton.class);
    target.weixinRb = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.weixin_rb, "field 'weixinRb'", RadioButton.class);
    target.moneySub = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.money_sub, "field 'moneySub'", Button.class);
    // From here on, the views are not stored in the activity. Each one gets a listener and is kept
    // so that unbind can remove it.
    view7f130257 =
        Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.backimg, "method 'onViewClicked'");
    // The debounce ignores further taps until a re-enable posted after the first tap runs, so one
    // quick double tap calls onViewClicked once.
    view7f130257.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view7f13026f =
        Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.zhifubao_rela, "method 'onViewClicked'");
    view7f13026f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view7f130281 =
        Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.weixin_rela, "method 'onViewClicked'");
    view7f130281.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view7f13033a =
        Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yinhangka_rela, "method 'onViewClicked'");
    view7f13033a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view7f130303 =
        Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.bankrela, "method 'onViewClicked'");
    view7f130303.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local so its fields can still be cleared after this.target has been
    // nulled.
    CargoMoneyPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before any other work makes a repeated call fail at the check above
    // instead of partway through.
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds no views after unbind, and
    // any later access to them sees null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.montyinPut = null;
    target.yinhangkaRb = null;
    target.bankicon = null;
    target.bankname = null;
    target.limit = null;
    target.zhifubaoRb = null;
    target.weixinRb = null;
    target.moneySub = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views no longer keep it reachable.
    view7f130257.setOnClickListener(null);
    view7f130257 = null;
    view7f13026f.setOnClickListener(null);
    view7f13026f = null;
    view7f130281.setOnClickListener(null);
    view7f130281 = null;
    view7f13033a.setOnClickListener(null);
    view7f13033a = null;
    view7f130303.setOnClickListener(null);
    view7f130303 = null;
  }
}
