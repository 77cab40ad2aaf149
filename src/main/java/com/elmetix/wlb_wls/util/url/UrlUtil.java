package com.elmetix.wlb_wls.util.url;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Where requests go and how they are signed. The server address is one setting: the system
 * property "wlb.server" (for example -Dwlb.server=http://127.0.0.1:8080). When it is set, every
 * request (the base screens, MyReceiver, the legacy .do and FileUpload calls) goes to it; when it
 * is not, each call keeps the address its code gives.
 */
public class UrlUtil {

    /** Name of the system property that holds the server base address. */
    public static final String SERVER_PROPERTY = "wlb.server";

    /** Address of the signed JSON API when no server is set (the one MyReceiver names). */
    public static final String API_HOST = "https://api.example";

    /** Account type of a main account and of a sub-account (legacy account.do). */
    public static final int zhanghuType = 1;
    public static final int zizhanghutype = 2;

    /**
     * The server base address: the "wlb.server" property when set, else the address given.
     */
    public static String server(String given) {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null || server.isEmpty() ? given : server;
    }

    /**
     * A POST of params as JSON to the API path, signed: x-wlb-timestamp (milliseconds) and
     * x-wlb-sign = md5(salt + path + "POST" + timestamp + JSON of params). With a token, the stored
     * login token goes in X-Authorization.
     */
    public static PostRequest post(Context context, Object params, String path, boolean withToken) {
        String json = JSON.toJSONString(params);
        return signed(context, json, path, withToken).upJson(json);
    }

    /**
     * A multipart POST to the API path, signed over the JSON of params like post(); the caller
     * adds the form fields and files.
     */
    public static PostRequest postMultipart(Context context, Object params, String path) {
        return signed(context, JSON.toJSONString(params), path, true).isMultipart(true);
    }

    private static PostRequest signed(Context context, String json, String path, boolean withToken) {
        String timeStamp = System.currentTimeMillis() + "";
        String sign = DigestUtils.md5Hex(("SIGN_SALT_PLACEHOLDER" + path + "POST" + timeStamp + json).getBytes());
        PostRequest request = OkGo.post(server(API_HOST) + path);
        if (withToken) {
            request.headers("X-Authorization", SharedPrefsUtil.getToken(context));
        }
        return request.headers("x-wlb-timestamp", timeStamp).headers("x-wlb-sign", sign);
    }
}
