/*
 * Shows a deposit dialog with an agreement checkbox, a terms link and an amount field. Confirm
 * requires the box to be checked. If an amount is typed, it must also be a whole number from 50 to
 * 1000. The raw text is then handed to the listener and the dialog cancels. Tapping the terms text
 * starts WebViewActivity on a fixed page address.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;

public class ZhidinDialog extends Dialog {

    private Context context;
    private TextView xieyi;
    private CheckBox checkBox;
    private EditText money;
    private TextView confim;
    private TextView cancel;

    public ZhidinDialog(Context context) {
        super(context);
        this.context = context;

        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_zhidin_dialog, null);
        xieyi = view.findViewById(R.id.zhidin_xieyi);
        checkBox = view.findViewById(R.id.zhidin_checkbox);
        money = view.findViewById(R.id.zhidin_money);
        confim = view.findViewById(R.id.zhidin_confirm);
        cancel = view.findViewById(R.id.zhidin_cancel);

        cancel.setOnClickListener(view1 -> cancel());

        confim.setOnClickListener(view12 -> {
            String s = money.getText().toString();
            // The unchecked box is reported before any amount check. An empty amount skips both
            // range checks and is passed on as an empty string; "50" and "1000" pass, while "49"
            // and "1001" do not.
            if (!checkBox.isChecked()) {
                MyToast.toastShow("您未同意物流宝承运条款", context);
            } else if (!TextUtils.isEmpty(s) && Integer.parseInt(s) < 50) {
                MyToast.toastShow("定金最低50元", context);
            } else if (!TextUtils.isEmpty(s) && Integer.parseInt(s) > 1000) {
                MyToast.toastShow("定金不能超过1000元", context);
            } else {
                // With no listener set, confirm leaves this dialog open, unlike the two edit
                // dialogs.
                if (onDialogCallBack != null) {
                    onDialogCallBack.onDialogCallBack(money.getText().toString());
                    cancel();
                }
            }
        });
        xieyi.setOnClickListener(view13 -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            // Passes the page address under "url" and false under "show" for WebViewActivity to
            // read.
            intent.putExtra("show",false);
            intent.putExtra("url", "https://www.app.example/rule/chengyun_rule.html");
            context.startActivity(intent);
        });
        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        // Outside taps do not close the dialog, the background is transparent so the layout's own
        // drawing shows, and the width is 80% of the screen.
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
        /**
         * Receives the deposit text exactly as typed, which may be empty.
         */
        void onDialogCallBack(String dingjin);

    }

}
