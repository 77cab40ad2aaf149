/*
 * Binds four MainActivity views by resource id into its fields and nulls them on unbind. The
 * one-argument constructor searches the activity's window decor view; the two-argument one
 * searches any given root.
 */
package com.elmetix.wlb_wls;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.util.view.bootomBar.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.mainBottombar = Utils.findRequiredViewAsType(source, R.id.main_bottombar, "field 'mainBottombar'", BottomBar.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'rootlayout'", FrameLayout.class);
    target.mainframelayout = Utils.findRequiredViewAsType(source, R.id.main_framelayout, "field 'mainframelayout'", FrameLayout.class);
    target.mainimg = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'mainimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBottombar = null;
    target.rootlayout = null;
    target.mainframelayout = null;
    target.mainimg = null;
  }
}
