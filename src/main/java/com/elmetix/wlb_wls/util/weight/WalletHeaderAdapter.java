package com.elmetix.wlb_wls.util.weight;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elmetix.wlb_wls.R;

import java.util.List;

/**
 * Cards of the commission centre header strip (WalletHeadRecyclerView). Each card is the given
 * layout; its R.id.renwu_count shows the card's number and is hidden when setVisibi(false).
 */
public class WalletHeaderAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private boolean visibi = true;

    public WalletHeaderAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    public void setVisibi(boolean visibi) {
        this.visibi = visibi;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView count = helper.getView(R.id.renwu_count);
        count.setText(String.valueOf(item));
        count.setVisibility(visibi ? View.VISIBLE : View.GONE);
    }
}
