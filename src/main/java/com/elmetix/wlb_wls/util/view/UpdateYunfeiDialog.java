/*
 * Shows a dialog for changing a freight amount together with a required remark, prefilled with the
 * current amount. The constructor inflates the layout, prefills the amount, places the cursor,
 * wires the buttons and the remark field, then sizes the window. Confirm validates the amount and
 * then the remark, toasting the first problem and keeping the dialog open. On success it passes
 * the parsed amount and the remark text to the listener before cancelling.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.Utils;

public class UpdateYunfeiDialog extends Dialog {

    private Context context;
    private EditText money;
    private EditText beizhu;
    private TextView confim;
    private TextView cancel;
    /**
     * Current amount as text; initalize parses it with Double.parseDouble, so it must be numeric.
     */
    private String inputMoney;

    public UpdateYunfeiDialog(Context context, String inputMoney) {
        super(context);
        this.context = context;
        this.inputMoney = inputMoney;

        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.updateyunfei_dialog, null);
        beizhu = view.findViewById(R.id.updateyunfei_beizhu);
        money = view.findViewById(R.id.updateyunfei_money);
        cancel = view.findViewById(R.id.updateyunfei_cancel);
        confim = view.findViewById(R.id.updateyunfei_confirm);

        // A zero amount leaves the field blank; any other amount is shown as the text returned by
        // Utils.getValue.
        if (Double.parseDouble(inputMoney) != 0) {
            money.setText(Utils.getValue(inputMoney));
        }
        // Puts the cursor after any prefilled text so typing continues the amount.
        money.setSelection(money.getText().toString().length());

        cancel.setOnClickListener(view1 -> {
            closehideSoftInput(beizhu);
            closehideSoftInput(money);
            cancel();
        });

        confim.setOnClickListener(view12 -> {
            String sBeizhu = beizhu.getText().toString();
            String sMoney = Utils.numberOrEmpty(money.getText().toString(), false);
            // The amount must be non-empty and nonzero, and the remark non-empty. For example, an
            // amount of "0" stops at the second toast whatever the remark says.
            if (TextUtils.isEmpty(sMoney)) {
                MyToast.toastShow("金额不能为空", context);
            } else if (Double.parseDouble(sMoney) == 0) {
                MyToast.toastShow("金额不能为0", context);
            } else if (TextUtils.isEmpty(sBeizhu)) {
                MyToast.toastShow("请填写备注", context);
            } else {
                // The remark is passed exactly as typed, without trimming, so text made only of
                // spaces passes the empty check.
                if (onDialogCallBack != null) {
                    onDialogCallBack.onDialogCallBack(Double.parseDouble(sMoney),sBeizhu);
                    closehideSoftInput(beizhu);
                    closehideSoftInput(money);
                }
                cancel();
            }
        });

        // Enter in the remark field is swallowed with a toast, which keeps the remark on one line.
        // Returning false for any other action lets the default handling run.
        beizhu.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                MyToast.toastShow("不能换行哦~~", context);
                return true;
            }
            return false;
        });
        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        // Outside taps do not close the dialog; the background is transparent, the keyboard starts
        // hidden, and the width is 80% of the screen.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //背景透明
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(params);
    }

    private OnDialogCallBack onDialogCallBack;

    public void setOnDialogClickListener(OnDialogCallBack onDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack;
    }

    public interface OnDialogCallBack {
        void onDialogCallBack(Double runfei, String beizhu);
    }

    /**
     * 关闭软键盘
     */
    private void closehideSoftInput(EditText etView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
