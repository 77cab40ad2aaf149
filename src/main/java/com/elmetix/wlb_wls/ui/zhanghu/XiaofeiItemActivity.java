/*
 * Activity that adds nothing to BaseRxDetailActivity; all its behaviour comes from that base
 * class.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;

public class XiaofeiItemActivity extends BaseRxDetailActivity {

}
