/*
 * Generic outer body of a request, carrying the business parameters of type T in its single data
 * field.
 */
package com.elmetix.wlb_wls.moudle.url;

/**
 * 接口请求外层：业务参数放在 data 中。
 */
public class ApiRequest<T> {
    /**
     * 业务参数
     */
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
