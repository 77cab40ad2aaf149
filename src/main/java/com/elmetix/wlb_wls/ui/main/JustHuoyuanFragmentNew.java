/*
 * An empty fragment type that adds nothing to BaseRxDetailFragment.
 */
package com.elmetix.wlb_wls.ui.main;

import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;

public class JustHuoyuanFragmentNew extends BaseRxDetailFragment {

}
