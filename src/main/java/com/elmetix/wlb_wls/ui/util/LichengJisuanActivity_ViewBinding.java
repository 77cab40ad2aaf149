/*
 * Connects a LichengJisuanActivity to its layout: a toolbar, a map view, start and end address
 * texts, a fee EditText, and three row layouts (zuishao, zuiduan, gaosu), each with two texts.
 * Seven views forward clicks to the activity's one onViewClicked with the clicked view. These are
 * the three rows, the start and end areas, the lichengjixuan_jisuan view and the toolbar back
 * view. unbind nulls every bound field and removes the seven listeners, and it throws if run
 * twice.
 */
package com.elmetix.wlb_wls.ui.util;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.baidu.mapapi.map.MapView;

public class LichengJisuanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, so a second unbind is detected.
   */
  private LichengJisuanActivity target;

  /**
   * References to the seven clicked views, held only so that unbind can remove their listeners.
   */
  private View lichengjixuanJisuanView;

  private View lichengjisuanZuiduanlinearView;

  private View lichengjisuanEndrelaView;

  private View lichengjisuanStartrelaView;

  private View lichengjisuanGaosulinearView;

  private View lichengjisuanZuishaolinearView;

  private View toolbarBackView;

  public LichengJisuanActivity_ViewBinding(LichengJisuanActivity target) {
    // Binds against the decor view, the root of the activity's window, so ids anywhere in its
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LichengJisuanActivity_ViewBinding(final LichengJisuanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes these lookups throw IllegalStateException
    // naming the field, so binding fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The class check passes only for the Baidu MapView or a subclass of it.
    target.lichengjixuanMapview = Utils.findRequiredViewAsType(source, R.id.lichengjixuan_mapview, "field 'lichengjixuanMapview'", MapView.class);
    target.lichengjisuanToplinear = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_toplinear, "field 'lichengjisuanToplinear'", LinearLayout.class);
    target.lichengjisuanStaraddress = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_staraddress, "field 'lichengjisuanStaraddress'", TextView.class);
    target.lichengjisuanEndaddress = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_endaddress, "field 'lichengjisuanEndaddress'", TextView.class);
    target.lichengjisuanFeiyong = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_feiyong, "field 'lichengjisuanFeiyong'", EditText.class);
    // Each row layout is found once as a plain view, kept for unbind, and then cast into the
    // activity's field. The same view serves both the field and the click.
    view = Utils.findRequiredView(source, R.id.lichengjisuan_zuishaolinear, "field 'lichengjisuanZuishaolinear' and method 'onViewClicked'");
    target.lichengjisuanZuishaolinear = Utils.castView(view, R.id.lichengjisuan_zuishaolinear, "field 'lichengjisuanZuishaolinear'", LinearLayout.class);
    lichengjisuanZuishaolinearView = view;
    // After a click is handled, each debouncing listener ignores further clicks until a re-enable
    // posted to the main thread has run. That gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These texts get no listener; only the row views above are clickable.
    target.lichengjisuanZuishaogongli = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_zuishaogongli, "field 'lichengjisuanZuishaogongli'", TextView.class);
    target.lichengjisuanZuishaotext = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_zuishaotext, "field 'lichengjisuanZuishaotext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lichengjisuan_zuiduanlinear, "field 'lichengjisuanZuiduanlinear' and method 'onViewClicked'");
    target.lichengjisuanZuiduanlinear = Utils.castView(view, R.id.lichengjisuan_zuiduanlinear, "field 'lichengjisuanZuiduanlinear'", LinearLayout.class);
    lichengjisuanZuiduanlinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lichengjisuanZuiduangongli = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_zuiduangongli, "field 'lichengjisuanZuiduangongli'", TextView.class);
    target.lichengjisuanZuiduantext = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_zuiduantext, "field 'lichengjisuanZuiduantext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lichengjisuan_gaosulinear, "field 'lichengjisuanGaosulinear' and method 'onViewClicked'");
    target.lichengjisuanGaosulinear = Utils.castView(view, R.id.lichengjisuan_gaosulinear, "field 'lichengjisuanGaosulinear'", LinearLayout.class);
    lichengjisuanGaosulinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lichengjisuanGaosugongli = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_gaosugongli, "field 'lichengjisuanGaosugongli'", TextView.class);
    target.lichengjisuanGaosutext = Utils.findRequiredViewAsType(source, R.id.lichengjisuan_gaosutext, "field 'lichengjisuanGaosutext'", TextView.class);
    // The remaining four views are clicked but not stored on the activity. The local reference
    // kept here is the only one the binding holds.
    view = Utils.findRequiredView(source, R.id.lichengjixuan_jisuan, "method 'onViewClicked'");
    lichengjixuanJisuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lichengjisuan_endrela, "method 'onViewClicked'");
    lichengjisuanEndrelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lichengjisuan_startrela, "method 'onViewClicked'");
    lichengjisuanStartrelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LichengJisuanActivity target = this.target;
    // Clearing target first makes any later unbind throw before it reaches the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are nulled, so the activity no longer points at views of its layout.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.lichengjixuanMapview = null;
    target.lichengjisuanToplinear = null;
    target.lichengjisuanStaraddress = null;
    target.lichengjisuanEndaddress = null;
    target.lichengjisuanFeiyong = null;
    target.lichengjisuanZuishaolinear = null;
    target.lichengjisuanZuishaogongli = null;
    target.lichengjisuanZuishaotext = null;
    target.lichengjisuanZuiduanlinear = null;
    target.lichengjisuanZuiduangongli = null;
    target.lichengjisuanZuiduantext = null;
    target.lichengjisuanGaosulinear = null;
    target.lichengjisuanGaosugongli = null;
    target.lichengjisuanGaosutext = null;

    // Listeners are removed through the stored views. Each anonymous listener holds the activity,
    // so leaving one set would keep the activity reachable from its view.
    lichengjixuanJisuanView.setOnClickListener(null);
    lichengjixuanJisuanView = null;
    lichengjisuanZuiduanlinearView.setOnClickListener(null);
    lichengjisuanZuiduanlinearView = null;
    lichengjisuanEndrelaView.setOnClickListener(null);
    lichengjisuanEndrelaView = null;
    lichengjisuanStartrelaView.setOnClickListener(null);
    lichengjisuanStartrelaView = null;
    lichengjisuanGaosulinearView.setOnClickListener(null);
    lichengjisuanGaosulinearView = null;
    lichengjisuanZuishaolinearView.setOnClickListener(null);
    lichengjisuanZuishaolinearView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
