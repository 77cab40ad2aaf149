/*
 * Maps a request failure to one of four fixed user messages by its exception type; anything
 * unmatched, null included, gets the general message.
 */
package com.elmetix.wlb_wls.util;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns a failed request into the text shown to the user.
 */
public class HttpUtils {

    public static String getErrorText(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            return "网络连接超时，请检查网络后重试";
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return "网络连接失败，请检查网络后重试";
        } else if (throwable instanceof JSONException) {
            return "数据解析失败，请稍后重试";
        }
        return "请求失败,请检查网络后重试";
    }
}
