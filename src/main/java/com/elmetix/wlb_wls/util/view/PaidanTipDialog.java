/*
 * Fixed-text confirmation built in the constructor. OK calls the listener set through
 * setOnDialogClickListener, and Cancel only closes.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Confirmation shown before a dispatch (派单) order is placed; OK reports through
 * OnDialogCallBack.
 */
public class PaidanTipDialog extends AlertDialog {
    private OnDialogCallBack onDialogCallBack;

    public PaidanTipDialog(Context context) {
        super(context);
        setTitle("温馨提示");
        setMessage("确定派单给该承运方吗？");
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
        // With no listener, OK just closes the dialog like any AlertDialog button.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (onDialogCallBack != null) onDialogCallBack.onDialogCallBack();
        });
    }

    /**
     * Returns the dialog so the setter can be chained, e.g. straight into show().
     */
    public PaidanTipDialog setOnDialogClickListener(OnDialogCallBack onDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack;
        return this;
    }

    public interface OnDialogCallBack {
        void onDialogCallBack();
    }
}
