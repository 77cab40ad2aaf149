package com.elmetix.wlb_wls.ui.zhaohuo;

import android.os.Bundle;

import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;

/**
 * 我的承运单: the Orders tab on its own screen, opened on the carrier (承运) list.
 */
public class ZhaohuoItemActivity extends BaseRxDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FahuoItemActivity.showOrders(this, "我的承运单", 1);
    }
}
