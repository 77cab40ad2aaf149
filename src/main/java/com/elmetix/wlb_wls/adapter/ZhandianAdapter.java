/*
 * Adapter built on BaseQuickAdapter for LineResponse rows; the layout id and the list go straight
 * to the base class. convert binds no text. It only wires the update view to pass the holder's
 * adapter position and the view's id to an optional ItemClickListenser.
 */
package com.elmetix.wlb_wls.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineResponse;

import java.util.List;

public class ZhandianAdapter extends BaseQuickAdapter<LineResponse, BaseViewHolder> {
    private ItemClickListenser itemClickListenser;

    public ZhandianAdapter(int i, List list) {
        super(i, list);
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LineResponse lineResponse) {
        baseViewHolder.getView(R.id.zhandian_update).setOnClickListener((View view) -> {
            // The listener may be set after rows are bound, since the field is read only when the
            // click happens.
            if (this.itemClickListenser != null) {
                this.itemClickListenser.onClick(baseViewHolder.getAdapterPosition(), view.getId());
            }
        });
    }
}
