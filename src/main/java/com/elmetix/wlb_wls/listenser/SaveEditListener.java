/*
 * Callback that hands back edited String content with an int type code.
 */
package com.elmetix.wlb_wls.listenser;

public interface SaveEditListener {
    void save(String content,int type);
}
