package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Centered toast with an icon (R.mipmap.tips_*) above the message, drawn by TipsToast.
 */
public class ShowTips {

    public static void showTips(int iconRes, String message, Context context) {
        TipsToast toast = TipsToast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setIcon(iconRes);
        toast.show();
    }
}
