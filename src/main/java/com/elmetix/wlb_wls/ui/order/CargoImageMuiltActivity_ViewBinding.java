/*
 * Wires two required clickable views of CargoImageMuiltActivity, the header back icon and the
 * upload button, to its single onViewClicked handler, and detaches them again in unbind. No fields
 * of the activity are assigned, so unbind only clears this binder's own view references.
 */
package com.elmetix.wlb_wls.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public final class CargoImageMuiltActivity_ViewBinding implements Unbinder {
    private CargoImageMuiltActivity target;

    public CargoImageMuiltActivity_ViewBinding(CargoImageMuiltActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CargoImageMuiltActivity_ViewBinding(final CargoImageMuiltActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the view is stored so its listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.ivHeadBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cargo_image_upload, "method 'onViewClicked'");
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
    }

    private View backView;
    private View uploadView;
}
