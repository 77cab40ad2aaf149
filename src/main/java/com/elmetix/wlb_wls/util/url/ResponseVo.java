package com.elmetix.wlb_wls.util.url;

import java.io.Serializable;

/**
 * Reply of the legacy .do endpoints: an empty errorMessage means success, resultCode 1 means done,
 * responseObject carries the data.
 */
public class ResponseVo implements Serializable {

    private String errorMessage;

    private int resultCode;

    private Object responseObject;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(Object responseObject) {
        this.responseObject = responseObject;
    }
}
