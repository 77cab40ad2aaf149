// Stand-in for the custom keyboard library's ID-number keyboard
// (com.dilusense.customkeyboard.KeyboardIdentity): a panel at the bottom of the window with the
// keys 0-9, X, delete and done, typing into the EditText it is bound to (see KeyboardUtils).
package com.dilusense.customkeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class KeyboardIdentity {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", "⌫"};

    private final Context context;
    private final PopupWindow window;
    private EditText target;

    public KeyboardIdentity(Context context) {
        this.context = context;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFD1D5DB);

        TextView done = key("完成");
        done.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        done.setOnClickListener(v -> hideKeyboard());
        panel.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(3);
        for (String label : KEYS) {
            TextView key = key(label);
            key.setBackgroundColor(Color.WHITE);
            key.setOnClickListener(v -> type(label));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = dp(50);
            params.setMargins(dp(3), dp(3), dp(3), dp(3));
            grid.addView(key, params);
        }
        panel.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        window = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Not focusable, so the bound EditText keeps focus and its cursor.
        window.setOutsideTouchable(false);
    }

    void attachTo(EditText editText) {
        this.target = editText;
    }

    public void showKeyboard() {
        Activity activity = activity(context);
        if (window.isShowing() || activity == null || activity.isFinishing()) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWindowToken() != null) {
            window.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        }
    }

    public void hideKeyboard() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    private void type(String label) {
        if (target == null) {
            return;
        }
        Editable text = target.getText();
        int start = Math.max(0, Math.min(target.getSelectionStart(), target.getSelectionEnd()));
        int end = Math.max(0, Math.max(target.getSelectionStart(), target.getSelectionEnd()));
        if ("⌫".equals(label)) {
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.replace(start, end, label);
        }
    }

    private TextView key(String label) {
        TextView key = new TextView(context);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        key.setPadding(dp(16), 0, dp(16), 0);
        return key;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
