package com.elmetix.wlb_wls.moudle.newmoudle;

/**
 * 电话联系记录
 */
public class PhoneCall {
}
