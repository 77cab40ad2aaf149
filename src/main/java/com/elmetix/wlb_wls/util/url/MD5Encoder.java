package com.elmetix.wlb_wls.util.url;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Pay passwords are sent as their MD5 (32 lower-case hex digits).
 */
public class MD5Encoder {

    public static String MD5(String string) {
        return DigestUtils.md5Hex(string);
    }
}
