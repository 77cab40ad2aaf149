/*
 * Declares a screen that adds nothing to the base detail activity.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;

public class BzjActivity extends BaseRxDetailActivity {
}
