/*
 * Finds the search screen's views in a root view, stores them on the activity's fields, and sends
 * clicks on the clear icon and the search text to the activity's one onViewClicked handler. The
 * constructor must run before the activity uses those fields. unbind undoes this once, nulling the
 * fields and removing the listeners.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
    private SearchAddressActivity target;

    private View searchChaView;
    private View searchSousuoView;

    public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
        // With no source given, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from the layout or the view has
        // another type.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_cha, "field 'searchCha' and method 'onViewClicked'");
        target.searchCha = Utils.castView(view, R.id.search_cha, "field 'searchCha'", ImageView.class);
        // The clickable views are kept so unbind can remove their listeners later.
        searchChaView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_sousuo, "field 'searchSousuo' and method 'onViewClicked'");
        target.searchSousuo = Utils.castView(view, R.id.search_sousuo, "field 'searchSousuo'", TextView.class);
        searchSousuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'searchRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchAddressActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchEdit = null;
        target.searchCha = null;
        target.searchSousuo = null;
        target.searchRecycle = null;

        searchChaView.setOnClickListener(null);
        searchChaView = null;
        searchSousuoView.setOnClickListener(null);
        searchSousuoView = null;
    }
}
