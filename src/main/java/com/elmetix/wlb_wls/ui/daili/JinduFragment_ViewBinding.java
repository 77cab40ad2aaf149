/*
 * Assigns JinduFragment's four view fields from the fragment's inflated root; no click listeners
 * are set. findRequiredViewAsType throws when an id is missing or has the wrong view type. unbind
 * nulls the four fields. Calling it a second time throws instead of repeating the cleanup, because
 * the stored target is cleared on the first call.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.weight.DialChart05View;
import com.elmetix.wlb_wls.util.weight.WaveView;

public class JinduFragment_ViewBinding implements Unbinder {
  private JinduFragment target;

  @UiThread
  public JinduFragment_ViewBinding(JinduFragment target, View source) {
    this.target = target;

    // The four lookups must all succeed before initData runs, because onCreateView binds first and
    // then reads these views.
    target.itemJinduView = Utils.findRequiredViewAsType(source, R.id.item_jindu_view, "field 'itemJinduView'", DialChart05View.class);
    target.waveView1 = Utils.findRequiredViewAsType(source, R.id.waveView1, "field 'waveView1'", WaveView.class);
    target.itemJinduBilv = Utils.findRequiredViewAsType(source, R.id.item_jindu_bilv, "field 'itemJinduBilv'", TextView.class);
    target.itemJinduText = Utils.findRequiredViewAsType(source, R.id.item_jindu_text, "field 'itemJinduText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinduFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemJinduView = null;
    target.waveView1 = null;
    target.itemJinduBilv = null;
    target.itemJinduText = null;
  }
}
