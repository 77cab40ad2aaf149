// Stand-in for PayTask of the Alipay SDK (com.alipay.sdk.app), which no registry serves. No payment
// can be made: pay() returns at once with the result string of a payment the user did not complete
// (resultStatus 6001, "cancelled"), which the app's PayResult reads as not paid (neither 9000 paid
// nor 8000 pending), so the app takes its payment-failed path.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    static final String NOT_PAID = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    /** Never pays, whatever the order info. */
    public String pay(String orderInfo, boolean showPayLoading) {
        return NOT_PAID;
    }
}
