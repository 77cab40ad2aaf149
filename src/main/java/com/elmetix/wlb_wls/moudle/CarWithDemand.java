package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

/**
 * 货源关联的车辆（旧接口）
 */
public class CarWithDemand implements Serializable {
}
