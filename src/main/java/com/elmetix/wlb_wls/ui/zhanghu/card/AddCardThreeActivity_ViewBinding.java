/*
 * Connects AddCardThreeActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields. It also sends clicks on the cha, yanzhengmatext, next,
 * top_back and tip views to the activity's single onViewClicked handler. Those five click views
 * are kept here so unbind can detach their listeners after clearing the activity's fields. unbind
 * may run only once.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddCardThreeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private AddCardThreeActivity target;

    /**
     * Click views kept only so unbind can remove their listeners; all but backView and
     * addcardthreeTipView are also assigned to an activity field.
     */
    private View addcardthreeChaView;

    private View addcardthreeYanzhengmatextView;

    private View addcardthreeNextView;

    private View backView;

    private View addcardthreeTipView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs.
     */
    public AddCardThreeActivity_ViewBinding(AddCardThreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCardThreeActivity_ViewBinding(final AddCardThreeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has the wrong type;
        // the quoted text names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.addcardPhoneText = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addcard_phone_text, "field 'addcardPhoneText'", TextView.class);
        target.addcardthreeYanzhengma = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addcardthree_yanzhengma, "field 'addcardthreeYanzhengma'", EditText.class);
        // The view is looked up untyped and then cast, because the same reference also receives a
        // click listener below.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addcardthree_cha, "field 'addcardthreeCha' and method 'onViewClicked'");
        target.addcardthreeCha = Utils.castView(view, com.elmetix.wlb_wls.R.id.addcardthree_cha, "field 'addcardthreeCha'", ImageView.class);
        addcardthreeChaView = view;
        // The debouncing listener drops further taps until the main thread has handled the current
        // one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler, which must tell the views apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addcardthree_yanzhengmatext, "field 'addcardthreeYanzhengmatext' and method 'onViewClicked'");
        target.addcardthreeYanzhengmatext = Utils.castView(view, com.elmetix.wlb_wls.R.id.addcardthree_yanzhengmatext, "field 'addcardthreeYanzhengmatext'", TextView.class);
        addcardthreeYanzhengmatextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addcardthree_next, "field 'addcardthreeNext' and method 'onViewClicked'");
        target.addcardthreeNext = Utils.castView(view, com.elmetix.wlb_wls.R.id.addcardthree_next, "field 'addcardthreeNext'", Button.class);
        addcardthreeNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no field on the activity. Only its listener is kept, so unbind can detach
        // it.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.top_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addcardthree_tip, "method 'onViewClicked'");
        addcardthreeTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCardThreeActivity target = this.target;
        // A second unbind fails here instead of dereferencing the already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        // Nulling the activity's fields lets the views be collected while the activity object
        // lives on.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.addcardPhoneText = null;
        target.addcardthreeYanzhengma = null;
        target.addcardthreeCha = null;
        target.addcardthreeYanzhengmatext = null;
        target.addcardthreeNext = null;

        // Listeners are removed because each one captures the activity and would otherwise keep it
        // reachable from the views.
        addcardthreeChaView.setOnClickListener(null);
        addcardthreeChaView = null;
        addcardthreeYanzhengmatextView.setOnClickListener(null);
        addcardthreeYanzhengmatextView = null;
        addcardthreeNextView.setOnClickListener(null);
        addcardthreeNextView = null;
        backView.setOnClickListener(null);
        backView = null;
        addcardthreeTipView.setOnClickListener(null);
        addcardthreeTipView = null;
    }
}
