// Stand-in for LocationClientOption of the Baidu Location SDK (com.baidu.location): holds the
// settings the app passes to LocationClient. Only isNeedAddress changes what the stand-in reports.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    private String coorType;
    private int scanSpan;
    private boolean isNeedAddress;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    boolean isNeedAddress() {
        return isNeedAddress;
    }
}
