/*
 * Shows a full-width bottom dialog for editing a memo, with the keyboard open and a four-column
 * grid of preset phrases from the beizhus string array. Tapping a phrase appends it, separated by
 * a comma, and caps the text at 140 characters. The confirm button passes the text to the
 * BeizhuOnWirte callback and dismisses. Text given to setInput is applied when onCreate builds the
 * view, or at once if the view already exists.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.inputAdapter;

import java.util.Arrays;

public class BeizhuDialog extends Dialog {
    private BeizhuOnWirte beizhuOnWirte;
    EditText input;

    public BeizhuDialog(Activity context) {
        super(context, R.style.BottomDialogStyle);
        Window window = getWindow();
        // STATE_ALWAYS_VISIBLE, together with the requestFocus at the end of onCreate, opens the
        // keyboard when the dialog shows.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //去掉dialog的边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] stringArray = getContext().getResources().getStringArray(R.array.beizhus);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_inputpopwindow, null);
        GridView gridView = view.findViewById(R.id.inputpopwindow_grid);
        gridView.setNumColumns(4);
        input = view.findViewById(R.id.inputpopwindw_ed);
        // onCreate runs on the first show, so str holds whatever setInput stored before that.
        input.setText(str);
        if (!TextUtils.isEmpty(str)) {
            input.setSelection(str.length());
        }

        TextView yes = view.findViewById(R.id.inputpopwindw_yes);
        yes.setOnClickListener(v -> {
            closehideSoftInput(input);

            if (beizhuOnWirte != null) {
                beizhuOnWirte.onWrite(input.getText().toString());
            }
            dismiss();
        });

        inputAdapter adapter = new inputAdapter(getContext(), Arrays.asList(stringArray));
        gridView.setAdapter(adapter);
        // Text "A" plus the phrase "B" gives "A,B", and tapping "A" again changes nothing. Because
        // the check is a substring test, a phrase that already appears inside longer typed text is
        // not appended either.
        gridView.setOnItemClickListener((parent, view1, position, id) -> {
            StringBuffer stringBuffer = new StringBuffer(input.getText().toString());
            if (stringBuffer.length() == 0) {
                stringBuffer.append(stringArray[position]);
            } else {
                if (!stringBuffer.toString().contains(stringArray[position])) {
                    stringBuffer.append("," + stringArray[position]);
                }
            }
            // Longer results are cut to their first 140 characters, with the cursor placed at the
            // end and a toast shown. For example, 138 characters plus ",XY" makes 141, which is
            // trimmed to 140.
            if (stringBuffer.toString().length() > 140) {
                input.setText(stringBuffer.toString().substring(0, 140));
                input.setSelection(140);
                MyToast.toastShow("最多输入140个字", getContext());
            } else {
                input.setText(stringBuffer.toString());
                input.setSelection(stringBuffer.toString().length());
            }

        });

        // Enter key events are consumed with a toast so the memo stays on one line. A null event,
        // which comes from an IME action, is left to default handling.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null) {
                return false;
            }
            int code = event.getKeyCode();
            if (code == KeyEvent.KEYCODE_ENTER) {
                MyToast.toastShow("不能手动换行哦~~", getContext());
                return true;
            }
            return false;
        });
        // Setting this listener here replaces any dismiss listener a caller set before the first
        // show. The keyboard is hidden at once if the input method is active, and again 100 ms
        // later through a Handler on the current thread's looper.
        setOnDismissListener(dialog -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                input.clearFocus();
                closehideSoftInput(input);
            }

            new Handler().postDelayed(() -> {
                input.clearFocus();
                closehideSoftInput(input);
            }, 100);

        });
        input.requestFocus();
        setContentView(view);
    }

    public void setBeizhuOnWirte(BeizhuOnWirte beizhuOnWirte) {
        this.beizhuOnWirte = beizhuOnWirte;
    }


    private void closehideSoftInput(EditText editText) {
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private String str;

    /**
     * Before the first show, the text waits in str for onCreate. After it, the text replaces the
     * EditText content directly.
     */
    public void setInput(String str) {
        this.str = str;
        if (input != null) {
            input.setText(str);
            if (!TextUtils.isEmpty(str)) {
                input.setSelection(str.length());
            }
        }
    }

    public interface BeizhuOnWirte {
        void onWrite(String str);
    }

    /**
     * A touch outside the window bounds hides the keyboard and dismisses the dialog before the
     * default handling runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutOfBounds(getContext(), event)) {
            closehideSoftInput(input);
            dismiss();
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        // Coordinates are relative to the window, so a point counts as outside only beyond the
        // touch slop past an edge. With a slop of 16 and a width of 1080, an x of 1097 or more is
        // outside.
        return x < -slop || y < -slop
                || x > decorView.getWidth() + slop
                || y > decorView.getHeight() + slop;
    }
}
