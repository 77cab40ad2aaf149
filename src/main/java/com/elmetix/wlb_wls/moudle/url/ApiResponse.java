/*
 * Generic outer body of an API answer: a status code, a message, a business errorCode, an error
 * text and the data of type T.
 */
package com.elmetix.wlb_wls.moudle.url;

/**
 * 接口返回外层。message 为空表示成功，否则为给用户看的错误提示。
 */
public class ApiResponse<T> {
    /**
     * 状态码，200 为正常
     */
    private int code;

    /**
     * 错误提示，成功时为空
     */
    private String message;

    /**
     * 业务错误码，900000 表示次数/余额不足
     */
    private int errorCode;

    /**
     * 错误说明（加载失败时显示）
     */
    private String error;

    /**
     * 返回数据
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * code and errorCode are primitive ints, so a new instance reads 0 for both until set, which
     * matches neither 200 nor 900000.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
