package com.elmetix.wlb_wls.adapter;

import android.content.Context;

import com.elmetix.wlb_wls.adapter.goods.GoodsAdapter;

import java.util.List;

/**
 * Grid of quick remark phrases; each cell shows one string, like the goods name grid.
 */
public class inputAdapter extends GoodsAdapter {

    public inputAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
