/*
 * Binds PhotoSelectImageActivity to its views: it looks up the image view, the back button and the
 * relative layout under the given root view and stores them in the activity's fields. Back-button
 * clicks are routed to onViewClicked(). unbind() reverses this by nulling those fields and
 * removing the click listener, and it can succeed only once per binding.
 */
package com.elmetix.wlb_wls.ui.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.elmetix.wlb_wls.R;

public class PhotoSelectImageActivity_ViewBinding implements Unbinder {
    private PhotoSelectImageActivity target;

    private View imageFragmentBackView;

    public PhotoSelectImageActivity_ViewBinding(PhotoSelectImageActivity target) {
        // With no root given, the decor view is used, so the ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoSelectImageActivity_ViewBinding(final PhotoSelectImageActivity target, View source) {
        this.target = target;

        target.imageFragmentImg = Utils.findRequiredViewAsType(source, R.id.image_fragment_img, "field 'imageFragmentImg'", PhotoView.class);
        // The untyped view is kept in imageFragmentBackView so that unbind() can still detach its
        // listener after the typed field has been cleared.
        View view = Utils.findRequiredView(source, R.id.image_fragment_back, "field 'imageFragmentBack' and method 'onViewClicked'");
        target.imageFragmentBack = Utils.castView(view, R.id.image_fragment_back, "field 'imageFragmentBack'", ImageView.class);
        imageFragmentBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.imageFragmentRela = Utils.findRequiredViewAsType(source, R.id.image_fragment_rela, "field 'imageFragmentRela'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PhotoSelectImageActivity target = this.target;
        // target was nulled by the first call, so a second unbind() throws instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageFragmentImg = null;
        target.imageFragmentBack = null;
        target.imageFragmentRela = null;

        imageFragmentBackView.setOnClickListener(null);
        imageFragmentBackView = null;
    }
}
