/*
 * Fills the eight view fields of an XieyiFragment from its inflated layout and clears them again
 * on unbind; it attaches no listeners. ButterKnife.bind(this, view) in the fragment returns this
 * object as the Unbinder. Its unbind nulls the fields once and throws IllegalStateException on any
 * later call.
 */
package com.elmetix.wlb_wls.ui.xieyi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class XieyiFragment_ViewBinding implements Unbinder {
  private XieyiFragment target;

  /**
   * Each id must exist under source with the declared type; otherwise the lookup throws and the
   * fragment's onCreateView fails.
   */
  public XieyiFragment_ViewBinding(XieyiFragment target, View source) {
    this.target = target;

    target.xieyiFragmentIamg = Utils.findRequiredViewAsType(source, R.id.xieyi_fragment_iamg, "field 'xieyiFragmentIamg'", ImageView.class);
    target.xieyiFragmentName = Utils.findRequiredViewAsType(source, R.id.xieyi_fragment_name, "field 'xieyiFragmentName'", TextView.class);
    target.xieyiFragmentPhone = Utils.findRequiredViewAsType(source, R.id.xieyi_fragment_phone, "field 'xieyiFragmentPhone'", TextView.class);
    target.xieyiFragmentAddress = Utils.findRequiredViewAsType(source, R.id.xieyi_fragment_address, "field 'xieyiFragmentAddress'", TextView.class);
    target.xieyiFragmentTime = Utils.findRequiredViewAsType(source, R.id.xieyi_fragment_time, "field 'xieyiFragmentTime'", TextView.class);
    target.xieyiFragmentTimeText = Utils.findRequiredViewAsType(source, R.id.xieyi_fragment_timetext, "field 'xieyiFragmentTimeText'", TextView.class);
    target.xieyiFragmentNametext = Utils.findRequiredViewAsType(source, R.id.xieyi_fragment_nametext, "field 'xieyiFragmentNametext'", TextView.class);
    target.xieyiFragmentAddtext = Utils.findRequiredViewAsType(source, R.id.xieyi_fragment_addtext, "field 'xieyiFragmentAddtext'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so the null check catches a repeated unbind.
    XieyiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieyiFragmentIamg = null;
    target.xieyiFragmentName = null;
    target.xieyiFragmentPhone = null;
    target.xieyiFragmentAddress = null;
    target.xieyiFragmentTime = null;
    target.xieyiFragmentTimeText = null;
    target.xieyiFragmentNametext = null;
    target.xieyiFragmentAddtext = null;
  }
}
