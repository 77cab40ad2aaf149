package com.elmetix.wlb_wls.moudle.newmoudle.response;

/**
 * 专线特价线路响应实体
 */
public class LineSpecialOfferResponse {
}
