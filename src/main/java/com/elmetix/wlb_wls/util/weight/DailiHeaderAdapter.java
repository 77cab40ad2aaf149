package com.elmetix.wlb_wls.util.weight;

import java.util.List;

/**
 * Header cards of the agent centre; the same cards as WalletHeaderAdapter, always showing the
 * number.
 */
public class DailiHeaderAdapter extends WalletHeaderAdapter {

    public DailiHeaderAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }
}
