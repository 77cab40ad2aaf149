/*
 * Shows a prompt dialog with a checkbox and stores the checkbox state in shared preferences when
 * the confirming button is pressed. Construction inflates the layout, wires the listeners and then
 * sizes the window, in the same order as CallPhoneErrorTipDialog. The close button dismisses
 * without saving, so the stored flag changes only through the confirm path.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

public class CallPhoneTipDialog extends Dialog {

    private OnDialogCallBack onDialogCallBack;

    private Context context;

    public CallPhoneTipDialog(Context context) {
        super(context);
        this.context = context;

        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_call_phone_dialog, null);

        CheckBox checkBox = (CheckBox) view.findViewById(R.id.call_phone_checkbox);

        // Tapping anywhere on the surrounding row flips the checkbox, so the whole row acts as the
        // toggle.
        view.findViewById(R.id.call_phone_checkbox_linear).setOnClickListener(view12 ->

                checkBox.setChecked(!checkBox.isChecked()));

        view.findViewById(R.id.call_phone_close).setOnClickListener(view1 ->
                CallPhoneTipDialog.this.dismiss());

        view.findViewById(R.id.call_phone_know).setOnClickListener(view13 -> {

            if (onDialogCallBack != null) {

                // The callback fires before the preference is written, so code in it that reads
                // the stored flag still sees the previous value.
                onDialogCallBack.onDialogCallBack();
            }

            SharedPrefsUtil.setIsAgreeCall(context, checkBox.isChecked());

            CallPhoneTipDialog.this.dismiss();
        });

        setContentView(view);

        initWindow();
    }


    private void initWindow() {
        setCanceledOnTouchOutside(false);

        Window window = getWindow();

        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // This uses the same 85% width rule as the error dialog: a screen 720 pixels wide gives
        // 612.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);

        window.setAttributes(layoutParams);
    }

    public void setOnDialogClickListener(OnDialogCallBack onDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack;
    }


    public interface OnDialogCallBack {
        void onDialogCallBack();
    }
}
