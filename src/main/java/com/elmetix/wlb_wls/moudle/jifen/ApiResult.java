package com.elmetix.wlb_wls.moudle.jifen;

import com.elmetix.wlb_wls.moudle.url.ApiResponse;

/**
 * 不关心返回数据的接口结果（code、message），即 data 不用的 ApiResponse。
 */
public class ApiResult extends ApiResponse<Object> {
}
