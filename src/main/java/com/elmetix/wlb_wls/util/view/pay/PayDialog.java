/*
 * Builds the balance payment sheet in code and connects its password entry to the caller. The
 * PassView input callback clears any old error and passes the password to Payfinish. The caller
 * decides the outcome and answers through setErrorText or setSucc. titleView, errorView and
 * passView are fields because those two answers change them after construction. The window sits at
 * the bottom of the screen and spans its full width.
 */
package com.elmetix.wlb_wls.util.view.pay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Balance payment sheet: shows the amount line given and takes the six-digit payment password.
 * The full password goes to PayInterface.Payfinish; the caller then answers with setErrorText
 * (message shown, password cleared for a new try) or setSucc ("支付成功" shown, then
 * PayInterface.onSucc one second later).
 */
public class PayDialog extends Dialog {
    private final PayInterface payInterface;
    private final PassView passView;
    private final TextView errorView;
    private final TextView titleView;

    public PayDialog(Context context, String content, PayInterface payInterface) {
        super(context);
        this.payInterface = payInterface;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 12dp in pixels, e.g. 36 at density 3; errorView gets half of it as padding.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = text(context, "请输入支付密码", pad);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        root.addView(titleView);
        root.addView(text(context, content, 0));
        errorView = text(context, "", pad / 2);
        errorView.setTextColor(Color.RED);
        root.addView(errorView);
        passView = new PassView(context);
        // Clearing the error first means a message from the last try is gone while the new
        // password is being handled.
        passView.setInputCallBack(password -> {
            errorView.setText("");
            payInterface.Payfinish(password);
        });
        root.addView(passView);
        TextView close = text(context, "取消", pad);
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width with WRAP_CONTENT height makes the sheet span the screen and be only
        // as tall as its rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView text(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void setErrorText(String errorText) {
        errorView.setText(errorText);
        passView.clearPassword();
    }

    public void setSucc() {
        titleView.setText("支付成功");
        errorView.setText("");
        // onSucc runs on the main thread through titleView's handler one second after the success
        // text appears, so the text can be seen before the caller moves on.
        titleView.postDelayed(payInterface::onSucc, 1000);
    }

    public interface PayInterface {
        void Payfinish(String password);

        void onSucc();
    }
}
