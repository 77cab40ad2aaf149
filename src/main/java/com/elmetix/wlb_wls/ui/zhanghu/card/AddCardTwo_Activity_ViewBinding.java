/*
 * Connects AddCardTwo_Activity to its layout. The constructor finds each required view by id and
 * assigns it to the matching activity field. It forwards clicks on the cha icon, the expand
 * layout, the next button and the toolbar back view to onViewClicked, whose OnClick ids list the
 * same four views. Those four views are kept here so unbind can detach their listeners after
 * clearing the activity's fields. unbind may be called only once.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.util.view.ExpandLayout;

public class AddCardTwo_Activity_ViewBinding implements Unbinder {
    /**
     * A null target marks the binding as released; unbind checks it first.
     */
    private AddCardTwo_Activity target;

    /**
     * Kept only for unbind; backView alone has no matching activity field.
     */
    private View addcardtwoChaView;

    private View addcardtwoExpandView;

    private View nextView;

    private View backView;

    /**
     * The decor view is the lookup root, so setContentView must already have run.
     */
    public AddCardTwo_Activity_ViewBinding(AddCardTwo_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCardTwo_Activity_ViewBinding(final AddCardTwo_Activity target, View source) {
        this.target = target;

        View view;
        // Each call throws when the id is absent or the view has another type, naming the field
        // from the quoted text.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.addcardtwoCardtype = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addcardtwo_cardtype, "field 'addcardtwoCardtype'", TextView.class);
        target.addcardtwoCard = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addcardtwo_card, "field 'addcardtwoCard'", TextView.class);
        target.addcardtwoPhone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addcardtwo_phone, "field 'addcardtwoPhone'", EditText.class);
        // Looked up untyped first, so the same reference can be cast into the field and also get a
        // click listener.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addcardtwo_cha, "field 'addcardtwoCha' and method 'onViewClicked'");
        target.addcardtwoCha = Utils.castView(view, com.elmetix.wlb_wls.R.id.addcardtwo_cha, "field 'addcardtwoCha'", ImageView.class);
        addcardtwoChaView = view;
        // The debouncing listener ignores taps that come before the main thread has handled the
        // previous one, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addcardtwoLine = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addcardtwo_line, "field 'addcardtwoLine'", LinearLayout.class);
        target.addcardtwoYuliuphone = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.addcardtwo_yuliuphone, "field 'addcardtwoYuliuphone'", TextView.class);
        // Clicks anywhere on the expand layout reach the same handler, which fills in the stored
        // phone.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.addcardtwo_expand, "field 'addcardtwoExpand' and method 'onViewClicked'");
        target.addcardtwoExpand = Utils.castView(view, com.elmetix.wlb_wls.R.id.addcardtwo_expand, "field 'addcardtwoExpand'", ExpandLayout.class);
        addcardtwoExpandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.add_cardtwo_next, "field 'addCardtwoNext' and method 'onViewClicked'");
        target.addCardtwoNext = Utils.castView(view, com.elmetix.wlb_wls.R.id.add_cardtwo_next, "field 'addCardtwoNext'", Button.class);
        nextView = view;
        // Debouncing matters here because onViewClicked starts the next activity on each delivered
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Kept only so its listener can be detached; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCardTwo_Activity target = this.target;
        // Calling unbind again throws rather than touching the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbind.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.addcardtwoCardtype = null;
        target.addcardtwoCard = null;
        target.addcardtwoPhone = null;
        target.addcardtwoCha = null;
        target.addcardtwoLine = null;
        target.addcardtwoYuliuphone = null;
        target.addcardtwoExpand = null;
        target.addCardtwoNext = null;

        // Each removed listener captured the activity; detaching it drops that reference from the
        // view.
        addcardtwoChaView.setOnClickListener(null);
        addcardtwoChaView = null;
        addcardtwoExpandView.setOnClickListener(null);
        addcardtwoExpandView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
