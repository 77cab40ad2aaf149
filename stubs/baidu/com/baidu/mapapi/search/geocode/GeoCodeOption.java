// Stand-in for GeoCodeOption of the Baidu Map search SDK (com.baidu.mapapi.search.geocode):
// an address to look up, within a city.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
