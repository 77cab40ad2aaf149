// Stand-in for Address of the Baidu Location SDK (com.baidu.location): the address parts of a
// BDLocation, each null when unknown.
package com.baidu.location;

public class Address {
    public final String province;
    public final String city;
    public final String district;

    Address(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
