/*
 * The callback takes the outer position, the child position cPosition and an int type code.
 */
package com.elmetix.wlb_wls.listenser;

/**
 * 功能：子选项点击事件
 */
public interface ItemChildClickListenser {
    void onClick(int position, int cPosition, int type);

}
