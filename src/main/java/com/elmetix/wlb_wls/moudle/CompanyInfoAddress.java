package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

/**
 * 公司网点地址（旧接口）
 */
public class CompanyInfoAddress implements Serializable {
}
