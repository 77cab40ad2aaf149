/*
 * A common contract that lets code-backed enums expose their integer code in the same way.
 */
package com.elmetix.wlb_wls.util.constants;

public interface BaseIntegerEnum {

    /**
     * 获取 code
     */
    int getCode();
}
