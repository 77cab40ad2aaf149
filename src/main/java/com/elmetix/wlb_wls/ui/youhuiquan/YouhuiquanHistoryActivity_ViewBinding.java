/*
 * Connects a YouhuiquanHistoryActivity to its layout. The constructor finds the toolbar title, the
 * toolbar, two text views and a ViewPager under the source view, assigns them to the activity's
 * fields, and gives the two texts and the back view debounced click listeners that all call the
 * activity's one onViewClicked handler. The clicked views are also kept in fields so that unbind
 * can remove their listeners. Unbind nulls everything the constructor set and may run only once.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class YouhuiquanHistoryActivity_ViewBinding implements Unbinder {
    private YouhuiquanHistoryActivity target;
    private View yaoqingText1View;
    private View yaoqingText2View;
    private View backView;

    public YouhuiquanHistoryActivity_ViewBinding(YouhuiquanHistoryActivity target) {
        // This form searches from the window's decor view, so the activity's content view must
        // already be set when it is called.
        this(target, target.getWindow().getDecorView());
    }

    public YouhuiquanHistoryActivity_ViewBinding(final YouhuiquanHistoryActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // findRequiredView fails if the id is missing from the layout. The description string
        // names both the field and the method, for that error message.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yaoqing_text1, "field 'yaoqingText1' and method 'onViewClicked'");
        target.yaoqingText1 = Utils.castView(view, com.elmetix.wlb_wls.R.id.yaoqing_text1, "field 'yaoqingText1'", TextView.class);
        yaoqingText1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.yaoqing_text2, "field 'yaoqingText2' and method 'onViewClicked'");
        target.yaoqingText2 = Utils.castView(view, com.elmetix.wlb_wls.R.id.yaoqing_text2, "field 'yaoqingText2'", TextView.class);
        yaoqingText2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.yaoqingFrame = Utils.findRequiredViewAsType(source, com.elmetix.wlb_wls.R.id.yaoqing_frame, "field 'yaoqingFrame'", ViewPager.class);
        // The back view gets a listener but no activity field, so backView is the only reference
        // kept to it.
        view = Utils.findRequiredView(source, com.elmetix.wlb_wls.R.id.toolbar_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        YouhuiquanHistoryActivity target = this.target;
        // A second call finds target already null and throws, so each binding is released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.yaoqingText1 = null;
        target.yaoqingText2 = null;
        target.yaoqingFrame = null;

        // The listeners are detached here, not just dropped, because each anonymous listener holds
        // the activity.
        yaoqingText1View.setOnClickListener(null);
        yaoqingText1View = null;
        yaoqingText2View.setOnClickListener(null);
        yaoqingText2View = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
