/*
 * Connects AddZizhanghuTwoActivity's view fields and click handling to a view tree, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id, checks its
 * type and stores it in the activity's fields. Seven views get debouncing click listeners that all
 * forward to target.onViewClicked, and this class keeps its own reference to each of those seven
 * views so unbind can detach the listeners later. unbind nulls every activity field and listener
 * reference, and it works only once: a second call throws IllegalStateException.
 */
package com.elmetix.wlb_wls.ui.zizhanghu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddZizhanghuTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private AddZizhanghuTwoActivity target;

  /**
   * This and the six View fields below exist only so unbind can remove the click listeners; three
   * of them (back and the two radio layouts) have no matching field on the activity.
   */
  private View registertwoHeadimgView;

  private View registertwoSfzimgView;

  private View registertwoSfzshouchiView;

  private View registertwoSubView;

  private View backView;

  private View registertwoInputradiolinearView;

  private View registertwoTakerradiolinearView;

  public AddZizhanghuTwoActivity_ViewBinding(AddZizhanghuTwoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddZizhanghuTwoActivity_ViewBinding(final AddZizhanghuTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted description becomes part of that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Views that are both a field and a click target are fetched once with findRequiredView and
    // then type-checked by castView, so the stored field and the view with the listener are the
    // same object.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_headimg, "field 'registertwoHeadimg' and method 'onViewClicked'");
    target.registertwoHeadimg = Utils.castView(view, com.elmetix.wlb_wls.R.id.registertwo_headimg, "field 'registertwoHeadimg'", ImageView.class);
    registertwoHeadimgView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the main
    // thread re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, which has to tell the sources apart by the
        // id of the view it is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_sfzimg, "field 'registertwoSfzimg' and method 'onViewClicked'");
    target.registertwoSfzimg = Utils.castView(view, com.elmetix.wlb_wls.R.id.registertwo_sfzimg, "field 'registertwoSfzimg'", ImageView.class);
    registertwoSfzimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registertwoSfzname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_sfzname, "field 'registertwoSfzname'", TextView.class);
    target.registertwoSfzno = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_sfzno, "field 'registertwoSfzno'", TextView.class);
    target.registertwoSfzlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_sfzlinear, "field 'registertwoSfzlinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_sfzshouchi, "field 'registertwoSfzshouchi' and method 'onViewClicked'");
    target.registertwoSfzshouchi = Utils.castView(view, com.elmetix.wlb_wls.R.id.registertwo_sfzshouchi, "field 'registertwoSfzshouchi'", ImageView.class);
    registertwoSfzshouchiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_sub, "field 'registertwoSub' and method 'onViewClicked'");
    target.registertwoSub = Utils.castView(view, com.elmetix.wlb_wls.R.id.registertwo_sub, "field 'registertwoSub'", Button.class);
    registertwoSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons, their layouts and the two text inputs are bound as fields only, without
    // click handling.
    target.registertwoInputradio = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_inputradio, "field 'registertwoInputradio'", RadioButton.class);
    target.registertwoTakeradio = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_takeradio, "field 'registertwoTakeradio'", RadioButton.class);
    target.registertwoInputlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_inputlinear, "field 'registertwoInputlinear'", LinearLayout.class);
    target.registertwoTakerlinear = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_takerlinear, "field 'registertwoTakerlinear'", LinearLayout.class);
    target.registertwoInputname = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_inputname, "field 'registertwoInputname'", EditText.class);
    target.registertwoInputcard = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.registertwo_inputcard, "field 'registertwoInputcard'", EditText.class);
    // toolbar_back and the two radio layouts below are bound only for clicks. The target has no fields for
    // them.
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_inputradiolinear, "method 'onViewClicked'");
    registertwoInputradiolinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.registertwo_takerradiolinear, "method 'onViewClicked'");
    registertwoTakerradiolinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddZizhanghuTwoActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    // After these assignments, activity code that reads these fields gets null instead of a
    // detached view.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.registertwoHeadimg = null;
    target.registertwoSfzimg = null;
    target.registertwoSfzname = null;
    target.registertwoSfzno = null;
    target.registertwoSfzlinear = null;
    target.registertwoSfzshouchi = null;
    target.registertwoSub = null;
    target.registertwoInputradio = null;
    target.registertwoTakeradio = null;
    target.registertwoInputlinear = null;
    target.registertwoTakerlinear = null;
    target.registertwoInputname = null;
    target.registertwoInputcard = null;

    // Each listener captures the target activity, so removing it stops clicks from reaching
    // onViewClicked after unbind and lets the views drop their reference to the activity.
    registertwoHeadimgView.setOnClickListener(null);
    registertwoHeadimgView = null;
    registertwoSfzimgView.setOnClickListener(null);
    registertwoSfzimgView = null;
    registertwoSfzshouchiView.setOnClickListener(null);
    registertwoSfzshouchiView = null;
    registertwoSubView.setOnClickListener(null);
    registertwoSubView = null;
    backView.setOnClickListener(null);
    backView = null;
    registertwoInputradiolinearView.setOnClickListener(null);
    registertwoInputradiolinearView = null;
    registertwoTakerradiolinearView.setOnClickListener(null);
    registertwoTakerradiolinearView = null;
  }
}
