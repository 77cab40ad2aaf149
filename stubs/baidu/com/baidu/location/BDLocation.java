// Stand-in for BDLocation of the Baidu Location SDK (com.baidu.location): one fix as reported by
// the LocationClient stand-in. A new BDLocation is a failed fix: locType TypeCriteriaException,
// both coordinates Double.MIN_VALUE and an address whose parts are all null.
package com.baidu.location;

public class BDLocation {

    /** A fix that was found (the stand-in's fixes from the "wlb.location" setting). */
    public static final int TypeNetWorkLocation = 161;
    /** No fix could be made. */
    public static final int TypeCriteriaException = 62;
    /** The failure codes the SDK reports; the stand-in gives none of them. */
    public static final int TypeNone = 0;
    public static final int TypeNetWorkException = 63;
    public static final int TypeServerDecryptError = 162;
    public static final int TypeServerError = 167;
    public static final int TypeServerCheckKeyError = 505;

    private int locType = TypeCriteriaException;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private Address address = new Address(null, null, null);

    /**
     * Reads "lat,lng[,city,province,district]". A null or unparsable value gives a failed fix;
     * the address parts are kept only when withAddress is true.
     */
    static BDLocation fromSetting(String setting, boolean withAddress) {
        BDLocation location = new BDLocation();
        if (setting == null) {
            return location;
        }
        String[] parts = setting.split(",", -1);
        if (parts.length < 2) {
            return location;
        }
        try {
            location.latitude = Double.parseDouble(parts[0].trim());
            location.longitude = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            return new BDLocation();
        }
        location.locType = TypeNetWorkLocation;
        if (withAddress) {
            location.address = new Address(part(parts, 3), part(parts, 2), part(parts, 4));
        }
        return location;
    }

    private static String part(String[] parts, int index) {
        if (index >= parts.length) {
            return null;
        }
        String value = parts[index].trim();
        return value.isEmpty() ? null : value;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    /** Province, city and district joined, or null when the fix has none of them. */
    public String getAddrStr() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address.province, address.city, address.district}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
