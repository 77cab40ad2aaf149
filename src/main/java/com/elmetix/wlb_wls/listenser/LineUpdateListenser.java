/*
 * Callback interface with three methods, each receiving the LineQueryResponse of the line that
 * triggered it.
 */
package com.elmetix.wlb_wls.listenser;

import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryResponse;

public interface LineUpdateListenser {
    void itemClick(LineQueryResponse location);

    void xunjia(LineQueryResponse dbLocation);

    void callphone(LineQueryResponse dbLocation);
}
