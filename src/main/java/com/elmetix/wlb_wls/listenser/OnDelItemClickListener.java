/*
 * Separates delete clicks by position from item clicks, which also pass the View.
 */
package com.elmetix.wlb_wls.listenser;

import android.view.View;

public interface OnDelItemClickListener {
    void onDeleteClick(int pos);

    void onItemClick(View view, int pos);
}
