package com.elmetix.wlb_wls.ui.zhaohuo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.main.OrderFragment;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

/**
 * 我的发货单: the Orders tab (OrderFragment, whose lists need it as their host) on its own screen,
 * opened on the shipper (发货) list.
 */
public class FahuoItemActivity extends BaseRxDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOrders(this, "我的发货单", 0);
    }

    /**
     * Sets up the title bar and loads an OrderFragment that opens on the given list (0 发货,
     * 1 承运): the fragment starts on the tab stored as app/orderIndex.
     */
    static void showOrders(BaseRxDetailActivity activity, String title, int orderIndex) {
        activity.setContentView(R.layout.activity_order_item);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.initToolBar(toolbar);
        ((TextView) activity.findViewById(R.id.toolbar_title)).setText(title);
        activity.findViewById(R.id.back).setOnClickListener(v -> activity.finish());
        if (activity.findFragment(OrderFragment.class) == null) {
            SharedPrefsUtil.putValue(activity, "app", "orderIndex", orderIndex);
            activity.loadMultipleRootFragment(R.id.orderitem_framelayout, 0, OrderFragment.Companion.newInstance());
        }
    }
}
