/*
 * Wires a StorageFragment to its layout with ButterKnife. The constructor looks up twelve views in
 * the given source view, casts each to its expected type and stores it in a fragment field. Three
 * of them (the floating button, the right-hand image and the search row) also get click listeners
 * that all forward to the fragment's single onViewClicked, which has to tell them apart by view
 * id. Those three views are also kept here, so unbind can detach their listeners after it nulls
 * the fragment's fields. unbind may run only once per binding; a second call throws.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb.lib_poptabview.PopTabViews;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.DragFloatActionButton;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class StorageFragment_ViewBinding implements Unbinder {
    private StorageFragment target;
    /**
     * The clickable views are held here as well as in the fragment, so unbind can still reach them
     * after it has cleared the fragment's fields.
     */
    private View zhaozhuanxianFabView;
    private View zhaozhuanxianRightImgView;
    private View zhaozhuanxianSeachlinearView;

    /**
     * source must be a view that contains every id below. A missing id, or a view of another type,
     * fails at once, and the quoted strings only name the field or method in that failure.
     */
    public StorageFragment_ViewBinding(final StorageFragment target, View source) {
        this.target = target;

        View view;
        target.recycle = Utils.findRequiredViewAsType(source, R.id.carditem_recycle, "field 'recycle'", SwipeMenuRecyclerView.class);
        // findRequiredView and then castView are used, rather than findRequiredViewAsType, because
        // the untyped view is also needed to attach the click listener.
        view = Utils.findRequiredView(source, R.id.zhaozhuanxian_fab, "field 'zhaozhuanxian_fab' and method 'onViewClicked'");
        target.zhaozhuanxian_fab = Utils.castView(view, R.id.zhaozhuanxian_fab, "field 'zhaozhuanxian_fab'", DragFloatActionButton.class);
        zhaozhuanxianFabView = view;
        // The debouncing listener forwards the clicked view to onViewClicked. The same pattern
        // repeats for the right image and the search row, so one handler receives all three ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.carditem_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.emptyText1 = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText1'", TextView.class);
        target.emptyText2 = Utils.findRequiredViewAsType(source, R.id.empty_text2, "field 'emptyText2'", TextView.class);
        target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.carditem_loading, "field 'loadinglayout'", LoadingLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", NestedScrollView.class);
        target.zhaohuoTips = Utils.findRequiredViewAsType(source, R.id.zhaohuo_tips, "field 'zhaohuoTips'", TextView.class);
        target.mainPoptabview = Utils.findRequiredViewAsType(source, R.id.main_poptabview, "field 'mainPoptabview'", PopTabViews.class);
        target.zhaozhuanxianText = Utils.findRequiredViewAsType(source, R.id.zhaozhuanxian_text, "field 'zhaozhuanxianText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhaozhuanxian_right_img, "field 'zhaozhuanxianRightImg' and method 'onViewClicked'");
        target.zhaozhuanxianRightImg = Utils.castView(view, R.id.zhaozhuanxian_right_img, "field 'zhaozhuanxianRightImg'", ImageView.class);
        zhaozhuanxianRightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhaozhuanxian_seachlinear, "field 'zhaozhuanxianSeachlinear' and method 'onViewClicked'");
        target.zhaozhuanxianSeachlinear = Utils.castView(view, R.id.zhaozhuanxian_seachlinear, "field 'zhaozhuanxianSeachlinear'", LinearLayout.class);
        zhaozhuanxianSeachlinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StorageFragment target = this.target;
        // The target is read into a local and then cleared, so a second unbind finds null and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the fragment holds no views once the binding is gone.
        target.recycle = null;
        target.zhaozhuanxian_fab = null;
        target.swipeRefreshLayout = null;
        target.emptyText1 = null;
        target.emptyText2 = null;
        target.loadinglayout = null;
        target.empty = null;
        target.zhaohuoTips = null;
        target.mainPoptabview = null;
        target.zhaozhuanxianText = null;
        target.zhaozhuanxianRightImg = null;
        target.zhaozhuanxianSeachlinear = null;

        // Listeners are removed as well, so a later click on a view that is still alive cannot
        // call into the fragment.
        zhaozhuanxianFabView.setOnClickListener(null);
        zhaozhuanxianFabView = null;
        zhaozhuanxianRightImgView.setOnClickListener(null);
        zhaozhuanxianRightImgView = null;
        zhaozhuanxianSeachlinearView.setOnClickListener(null);
        zhaozhuanxianSeachlinearView = null;
    }
}
