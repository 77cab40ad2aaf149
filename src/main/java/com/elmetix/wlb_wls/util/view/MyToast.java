package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.widget.Toast;

import com.elmetix.wlb_wls.util.HttpUtils;

/**
 * Short plain toasts. The Throwable form shows the same error text the screens put in their
 * error dialogs.
 */
public class MyToast {

    public static void toastShow(String message, Context context) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastShow(Throwable throwable, Context context) {
        toastShow(HttpUtils.getErrorText(throwable), context);
    }
}
