// Stand-in for UiSettings of the Baidu Map SDK (com.baidu.mapapi.map): keeps the gesture switch;
// the stand-in map takes no gestures either way.
package com.baidu.mapapi.map;

public class UiSettings {

    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        this.allGesturesEnabled = enabled;
    }
}
