/*
 * Pairs a name string with an int held in imageresoure; the constructor sets both, and setters can
 * change either later.
 */
package com.elmetix.wlb_wls.moudle;

public class PhotoSelectMoudle {

    private  String name;
    private int imageresoure;

    public PhotoSelectMoudle(String name, int imageresoure) {
        this.name = name;
        this.imageresoure = imageresoure;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageresoure() {
        return imageresoure;
    }

    public void setImageresoure(int imageresoure) {
        this.imageresoure = imageresoure;
    }
}
