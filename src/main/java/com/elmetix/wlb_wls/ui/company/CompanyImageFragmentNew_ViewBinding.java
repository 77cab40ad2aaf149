/*
 * Binds the views of CompanyImageFragmentNew's layout to its fields by id. These are a submit
 * text, a loading layout, and four image slots (fuzeren, baodan, changjing1, changjing2), each
 * with a clickable image plus status and bohui image views. The fuzeren and baodan slots each have
 * their own text and tips views, while the two changjing slots have separate texts but share one
 * tips view. The submit text and the four slot images all forward clicks to the fragment's single
 * onViewClicked, which must tell them apart by view id. unbind clears every field and listener,
 * and it can run only once per binding.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class CompanyImageFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null to mark the binding as released.
   */
  private CompanyImageFragmentNew target;

  /**
   * The five views that received click listeners, kept only so that unbind can detach those
   * listeners.
   */
  private View companySubView;
  private View companyinfoImageFuzerenView;
  private View companyinfoImageBaodanView;
  private View companyinfoImageChangjing1View;
  private View companyinfoImageChangjing2View;

  /**
   * Every lookup uses a required-view helper, so a layout missing any of these ids fails at bind
   * time with an exception naming the field, instead of leaving it null.
   */
  public CompanyImageFragmentNew_ViewBinding(final CompanyImageFragmentNew target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, then cast and kept, so the same instance receives the
    // field, the listener and the unbind reference.
    view = Utils.findRequiredView(source, R.id.company_sub, "field 'companySub' and method 'onViewClicked'");
    target.companySub = Utils.castView(view, R.id.company_sub, "field 'companySub'", TextView.class);
    companySubView = view;
    // The debounced listener collapses rapid repeat taps on submit into a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain lookups: the views are assigned but get no listener.
    target.companyinfoImageLoading = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_loading, "field 'companyinfoImageLoading'", LoadingLayout.class);
    target.companyinfoImageFuzerentext = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_fuzerentext, "field 'companyinfoImageFuzerentext'", TextView.class);
    target.companyinfoImageFuzerentips = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_fuzerentips, "field 'companyinfoImageFuzerentips'", TextView.class);
    // The fuzeren image forwards its clicks to the same onViewClicked as the other slots, passing
    // the tapped view for id dispatch.
    view = Utils.findRequiredView(source, R.id.companyinfo_image_fuzeren, "field 'companyinfoImageFuzeren' and method 'onViewClicked'");
    target.companyinfoImageFuzeren = Utils.castView(view, R.id.companyinfo_image_fuzeren, "field 'companyinfoImageFuzeren'", ImageView.class);
    companyinfoImageFuzerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status and bohui images of the fuzeren slot are bound without listeners.
    target.companyinfoImageFuzerenstatus = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_fuzerenstatus, "field 'companyinfoImageFuzerenstatus'", ImageView.class);
    target.companyinfoImageFuzerenbohui = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_fuzerenbohui, "field 'companyinfoImageFuzerenbohui'", ImageView.class);
    // The baodan slot repeats the fuzeren pattern: text, tips, clickable image, status and bohui.
    target.companyinfoImageBaodantext = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_baodantext, "field 'companyinfoImageBaodantext'", TextView.class);
    target.companyinfoImageBaodantips = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_baodantips, "field 'companyinfoImageBaodantips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.companyinfo_image_baodan, "field 'companyinfoImageBaodan' and method 'onViewClicked'");
    target.companyinfoImageBaodan = Utils.castView(view, R.id.companyinfo_image_baodan, "field 'companyinfoImageBaodan'", ImageView.class);
    companyinfoImageBaodanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyinfoImageBaodanstatus = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_baodanstatus, "field 'companyinfoImageBaodanstatus'", ImageView.class);
    target.companyinfoImageBaodanbohui = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_baodanbohui, "field 'companyinfoImageBaodanbohui'", ImageView.class);
    // The two changjing slots each get their own text view, but a single tips view serves both.
    target.companyinfoImageChangjing1text = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_changjing1text, "field 'companyinfoImageChangjing1text'", TextView.class);
    target.companyinfoImageChangjing2text = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_changjing2text, "field 'companyinfoImageChangjing2text'", TextView.class);
    target.companyinfoImageChangjingtips = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_changjingtips, "field 'companyinfoImageChangjingtips'", TextView.class);
    // changjing1 and changjing2 are separate clickable images, and each forwards its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.companyinfo_image_changjing1, "field 'companyinfoImageChangjing1' and method 'onViewClicked'");
    target.companyinfoImageChangjing1 = Utils.castView(view, R.id.companyinfo_image_changjing1, "field 'companyinfoImageChangjing1'", ImageView.class);
    companyinfoImageChangjing1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyinfoImageChangjing1status = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_changjing1status, "field 'companyinfoImageChangjing1status'", ImageView.class);
    target.companyinfoImageChangjing1bohui = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_changjing1bohui, "field 'companyinfoImageChangjing1bohui'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.companyinfo_image_changjing2, "field 'companyinfoImageChangjing2' and method 'onViewClicked'");
    target.companyinfoImageChangjing2 = Utils.castView(view, R.id.companyinfo_image_changjing2, "field 'companyinfoImageChangjing2'", ImageView.class);
    companyinfoImageChangjing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyinfoImageChangjing2status = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_changjing2status, "field 'companyinfoImageChangjing2status'", ImageView.class);
    target.companyinfoImageChangjing2bohui = Utils.findRequiredViewAsType(source, R.id.companyinfo_image_changjing2bohui, "field 'companyinfoImageChangjing2bohui'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyImageFragmentNew target = this.target;
    // A repeat unbind throws IllegalStateException instead of touching an already released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above trips on every later call even if a step below
    // fails.
    this.target = null;

    // Nulls all twenty-one view fields, so the fragment holds no views after its layout is gone.
    target.companySub = null;
    target.companyinfoImageLoading = null;
    target.companyinfoImageFuzerentext = null;
    target.companyinfoImageFuzerentips = null;
    target.companyinfoImageFuzeren = null;
    target.companyinfoImageFuzerenstatus = null;
    target.companyinfoImageFuzerenbohui = null;
    target.companyinfoImageBaodantext = null;
    target.companyinfoImageBaodantips = null;
    target.companyinfoImageBaodan = null;
    target.companyinfoImageBaodanstatus = null;
    target.companyinfoImageBaodanbohui = null;
    target.companyinfoImageChangjing1text = null;
    target.companyinfoImageChangjing2text = null;
    target.companyinfoImageChangjingtips = null;
    target.companyinfoImageChangjing1 = null;
    target.companyinfoImageChangjing1status = null;
    target.companyinfoImageChangjing1bohui = null;
    target.companyinfoImageChangjing2 = null;
    target.companyinfoImageChangjing2status = null;
    target.companyinfoImageChangjing2bohui = null;

    // Detaches the five listeners, each of which reaches the fragment through its anonymous class,
    // and then drops the view references.
    companySubView.setOnClickListener(null);
    companySubView = null;
    companyinfoImageFuzerenView.setOnClickListener(null);
    companyinfoImageFuzerenView = null;
    companyinfoImageBaodanView.setOnClickListener(null);
    companyinfoImageBaodanView = null;
    companyinfoImageChangjing1View.setOnClickListener(null);
    companyinfoImageChangjing1View = null;
    companyinfoImageChangjing2View.setOnClickListener(null);
    companyinfoImageChangjing2View = null;
  }
}
