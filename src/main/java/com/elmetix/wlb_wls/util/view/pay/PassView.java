/*
 * Builds the keypad from a 4x3 table of labels, one horizontal row per table row, and wires each
 * key to the PayPwdView it holds: digits append, the delete key deletes, and the blank key does
 * nothing. The methods at the end pass straight through to that view.
 */
package com.elmetix.wlb_wls.util.view.pay;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Payment password entry: a PayPwdView above a numeric keypad (1-9, 0 and delete).
 */
public class PassView extends LinearLayout {
    private static final String DELETE = "删除";
    private final PayPwdView pwdView;

    public PassView(Context context) {
        this(context, null);
    }

    public PassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        pwdView = new PayPwdView(context);
        LayoutParams pwdParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) (16 * density);
        pwdParams.setMargins(margin, margin, margin, margin);
        addView(pwdView, pwdParams);
        // The empty label leaves the bottom-left cell blank and without a click handler.
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};
        for (String[] row : keys) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                TextView button = new TextView(context);
                button.setText(key);
                button.setTextSize(20);
                button.setTextColor(Color.BLACK);
                button.setGravity(Gravity.CENTER);
                button.setBackgroundColor(Color.WHITE);
                // Checked before parsing, since the delete label is not a number.
                if (DELETE.equals(key)) {
                    button.setOnClickListener(v -> pwdView.delete());
                } else if (!key.isEmpty()) {
                    // Parsed once here and captured, so each click appends that key's digit.
                    final int digit = Integer.parseInt(key);
                    button.setOnClickListener(v -> pwdView.append(digit));
                }
                // Zero width with weight 1 gives three equal columns, each 52dp tall.
                LayoutParams params = new LayoutParams(0, (int) (52 * density), 1);
                // These 1px margins let the grey row background show as thin lines between the
                // white keys.
                params.setMargins(1, 1, 1, 1);
                line.addView(button, params);
            }
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public PayPwdView getPwdView() {
        return pwdView;
    }

    public void setInputCallBack(PayPwdView.InputCallBack inputCallBack) {
        pwdView.setInputCallBack(inputCallBack);
    }

    public void clearPassword() {
        pwdView.clearPassword();
    }
}
