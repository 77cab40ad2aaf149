/*
 * Builds the whole confirmation in the constructor from the point amount and the gift name. Only
 * the OK button reaches the caller, through the listener set with setOnDialogClickListener.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks to confirm exchanging the given number of points for a gift; OK reports through
 * OnDialogCallBack.
 */
public class DuihuanDialog extends AlertDialog {
    private OnDialogCallBack onDialogCallBack;

    public DuihuanDialog(Context context, String point, String name) {
        super(context);
        setTitle("积分兑换");
        setMessage("确定使用" + point + "积分兑换" + name + "吗？");
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
        // With no listener set, OK only closes the dialog, since AlertDialog buttons dismiss after
        // their click.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (onDialogCallBack != null) onDialogCallBack.onDialogCallBack();
        });
    }

    public void setOnDialogClickListener(OnDialogCallBack onDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack;
    }

    public interface OnDialogCallBack {
        void onDialogCallBack();
    }
}
