/*
 * Connects seven views in an AddMuiltCargoActivity layout to the activity's onViewClicked handler,
 * and can remove those connections later. The constructor looks up each view by id inside the
 * source view. It stores the view in a field and gives it a debouncing click listener that passes
 * the clicked view to target.onViewClicked. unbind clears target, removes every listener and drops
 * each stored view. It works once: a second call throws IllegalStateException.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AddMuiltCargoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which treats null as the sign that the
     * bindings are already gone.
     */
    private AddMuiltCargoActivity target;

    /**
     * Each viewNNN field keeps the view found in the constructor so that unbind can remove the
     * listener given to it.
     */
    private View  view2131299094;

    private View  view2131298370;

    private View  view2131298366;

    private View  view2131298365;

    private View  view2131298369;

    private View  view2131298372;

    private View  view2131298368;

    public AddMuiltCargoActivity_ViewBinding(AddMuiltCargoActivity target) {
        // Searches the whole window's decor view, so it must run after the activity has set its
        // content view; otherwise the required lookups below fail.
        this(target, target.getWindow()
                           .getDecorView());
    }

    public AddMuiltCargoActivity_ViewBinding(final AddMuiltCargoActivity target,
                                             View                      source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the description string
        // appears only in that error message.
        view = Utils.findRequiredView(source,
                                      com.elmetix.wlb_wls.R.id.question,
                                      "method 'onViewClicked'");
        view2131299094 = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run on the main thread, so a fast double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method, and the target tells the sources apart
                // by p0's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.muiltcargo_startCity, "method 'onViewClicked'");
        view2131298370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.muiltcargo_endCity, "method 'onViewClicked'");
        view2131298366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.muiltcargo_car, "method 'onViewClicked'");
        view2131298365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.muiltcargo_name, "method 'onViewClicked'");
        view2131298369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.muiltcargo_submit, "method 'onViewClicked'");
        view2131298372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,
                                      com.elmetix.wlb_wls.R.id.muiltcargo_info,
                                      "method 'onViewClicked'");
        view2131298368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and nulled before any view is touched, so a repeated unbind throws at
        // once instead of working on fields that are already null.
        AddMuiltCargoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping a path back to it.
        view2131299094.setOnClickListener(null);
        view2131299094 = null;
        view2131298370.setOnClickListener(null);
        view2131298370 = null;
        view2131298366.setOnClickListener(null);
        view2131298366 = null;
        view2131298365.setOnClickListener(null);
        view2131298365 = null;
        view2131298369.setOnClickListener(null);
        view2131298369 = null;
        view2131298372.setOnClickListener(null);
        view2131298372 = null;
        view2131298368.setOnClickListener(null);
        view2131298368 = null;
    }
}
