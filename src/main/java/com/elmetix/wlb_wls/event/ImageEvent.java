/*
 * Carries a list of MyLocalMedia, stored by reference rather than copied.
 */
package com.elmetix.wlb_wls.event;

import com.elmetix.wlb_wls.moudle.MyLocalMedia;

import java.util.List;

public class ImageEvent {
    public List<MyLocalMedia> Data;

    public ImageEvent(List<MyLocalMedia> Data) {
        this.Data = Data;

    }
}
