package com.elmetix.wlb_wls.util.url;

import android.app.AlertDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the bank-card payment: the order sent to the payer as JSON, the payer's reply read
 * back as a JSONObject, and a plain alert for its messages.
 */
public class BaseHelper {

    public static String toJSONString(Object order) {
        return JSON.toJSONString(order);
    }

    /**
     * An unreadable reply gives an empty object, so optString answers "".
     */
    public static JSONObject string2JSON(String str) {
        try {
            return new JSONObject(str);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static void showDialog(Context context, String title, String message, int icon) {
        new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
