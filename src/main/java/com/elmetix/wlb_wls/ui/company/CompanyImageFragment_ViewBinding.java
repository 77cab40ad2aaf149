/*
 * Binds the single PhotoView of CompanyImageFragment's layout by id and clears it on unbind; no
 * click handling is involved.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.elmetix.wlb_wls.R;

public class CompanyImageFragment_ViewBinding implements Unbinder {
  private CompanyImageFragment target;

  public CompanyImageFragment_ViewBinding(CompanyImageFragment target, View source) {
    this.target = target;

    target.imageFragmentImg = Utils.findRequiredViewAsType(source, R.id.image_fragment_img, "field 'imageFragmentImg'", PhotoView.class);
  }

  @Override
  public void unbind() {
    CompanyImageFragment target = this.target;
    // Unbinding works once; a repeat call throws instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFragmentImg = null;
  }
}
