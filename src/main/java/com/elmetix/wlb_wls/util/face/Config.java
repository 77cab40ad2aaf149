/*
 * Holds four mutable static strings: an API key, a secret key, a license ID and a license file
 * name.
 */
package com.elmetix.wlb_wls.util.face;

public class Config {


    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";

    public static String licenseID = "YOUR_LICENSE_ID"; // 替换成对应授权文件的licenseID
    public static String licenseFileName = "idl-license.face-android"; // 替换成对应的授权文件名

}
