/*
 * Maps the result part of a geocoding response to a nested Location with latitude and longitude.
 * Both are primitive doubles, so a missing coordinate reads as 0.0 rather than null.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 地址解析结果（百度地理编码接口返回的 result）。
 */
public class Result {
    /**
     * 坐标
     */
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * 经纬度
     */
    public static class Location {
        /**
         * 纬度
         */
        private double lat;

        /**
         * 经度
         */
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
