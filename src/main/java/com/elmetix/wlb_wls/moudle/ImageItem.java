/*
 * Holds a single path string; the empty constructor leaves it null until setPath is called.
 */
package com.elmetix.wlb_wls.moudle;

public class ImageItem {
    private String path;

    public ImageItem(String path) {
        this.path = path;

    }

    public ImageItem() {

    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


}
