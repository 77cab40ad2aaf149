package com.elmetix.wlb_wls.util;

import android.content.Context;

import com.elmetix.wlb_wls.R;

/**
 * Icon of a bank card by its bank type: the mipmap named "bank_" + the type in lower case when the
 * app has one, else the common bank picture bank_headimg.
 */
public class BankColor {

    public static int getBankIcon(Context context, String bankType) {
        int id = 0;
        if (bankType != null) {
            id = context.getResources().getIdentifier("bank_" + bankType.toLowerCase(), "mipmap", context.getPackageName());
        }
        return id != 0 ? id : R.mipmap.bank_headimg;
    }
}
