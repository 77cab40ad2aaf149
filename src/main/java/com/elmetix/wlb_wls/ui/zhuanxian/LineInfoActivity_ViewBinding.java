/*
 * Binds the views of a LineInfoActivity layout to the activity's fields and routes clicks on five
 * of those views to its single onViewClicked handler. The constructor looks up each id under a
 * root view; each `Utils.findRequired*` call fails if the id is absent or, for the typed lookups,
 * if the view has the wrong class. The five clickable views are kept in private fields so that
 * unbind can detach their listeners. unbind may run only once per binding, and the activity should
 * not use its bound fields afterwards.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.weight.RoundImageView;

public class LineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private LineInfoActivity target;

  /**
   * Each of these five fields holds a view that received a click listener, so unbind can remove
   * the listener without looking the view up again.
   */
  private View view2131296782;

  private View view2131296803;

  private View view2131296804;

  private View view2131296805;

  private View view2131297094;

  /**
   * Searches the activity's whole window by using its decor view as the lookup root.
   */
  public LineInfoActivity_ViewBinding(LineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LineInfoActivity_ViewBinding(final LineInfoActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_title, toolbar and toolbar_back use ids from the imported library R class, while the rest
    // use the app's own R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineinfoLinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.lineinfo_linear, "field 'lineinfoLinear'", LinearLayout.class);
    target.lineinfoBottom = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.lineinfo_bottom, "field 'lineinfoBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.lineinfo_call, "field 'lineinfoCall' and method 'onViewClicked'");
    // The field is assigned the uncast View, so it must be declared as View or a supertype.
    target.lineinfoCall = view;
    view2131296782 = view;
    // Every listener is debouncing, so a second click arriving right after the first is dropped
    // rather than calling onViewClicked twice. All five listeners share one handler, so
    // onViewClicked must tell the views apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.lineinfo_shoucang, "field 'lineinfoShoucang' and method 'onViewClicked'");
    // The view is first looked up untyped and then cast, so the same reference serves as both the
    // typed field and the listener holder.
    target.lineinfoShoucang = Utils.castView(view, com.elmetix.wlb_wls.R.id.lineinfo_shoucang, "field 'lineinfoShoucang'", TextView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.lineinfo_header_img, "field 'headImg'", RoundImageView.class);
    target.infoName = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.lineinfo_name, "field 'infoName'", TextView.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.lineinfo_shoucang_img, "field 'lineinfoShoucangImg' and method 'onViewClicked'");
    target.lineinfoShoucangImg = Utils.castView(view, com.elmetix.wlb_wls.R.id.lineinfo_shoucang_img, "field 'lineinfoShoucangImg'", ImageView.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.lineinfo_zhidin, "field 'lineinfoZhidin' and method 'onViewClicked'");
    target.lineinfoZhidin = Utils.castView(view, com.elmetix.wlb_wls.R.id.lineinfo_zhidin, "field 'lineinfoZhidin'", TextView.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // toolbar_back gets a click handler but no activity field, so it is kept only here for unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LineInfoActivity target = this.target;
    // A second unbind call is rejected instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it no longer keeps references to the bound views
    // after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.lineinfoLinear = null;
    target.lineinfoBottom = null;
    target.lineinfoCall = null;
    target.lineinfoShoucang = null;
    target.headImg = null;
    target.infoName = null;
    target.lineinfoShoucangImg = null;
    target.lineinfoZhidin = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // activity.
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
  }
}
