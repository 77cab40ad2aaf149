package com.elmetix.wlb_wls.util.constants;

/**
 * Same contract as BaseIntegerEnum, for constants whose code is a String.
 */
public interface BaseStringEnum {

    /**
     * 通用获取 code 方法
     */
    String getCode();
}
