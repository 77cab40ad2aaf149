/*
 * Shows a bottom sheet for entering two promotion prices on a line, typed through a keypad in the
 * layout instead of the system keyboard. The constructor pins the window to the bottom at full
 * width and stores the LineChangeResponse. onCreate inflates the layout, caps its height and fills
 * the fields from that response. Each keypad key edits the focused field through getPass, and the
 * submit key builds a LineChangeRequest from the response plus the typed values and passes it to
 * the TejiaInterface set by setTejiaInterface.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineChangeRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineChangeResponse;

import java.lang.reflect.Method;

public class TuihuiDialog extends Dialog implements View.OnClickListener {
    /**
     * 80% of the display height, e.g. a display 2000 px tall gives 1600; the layout is cut down to
     * this height when it is taller.
     */
    private int maxHeight;
    private LineChangeResponse lineChangeResponse;
    /**
     * Receives the built request on submit; while it is null, submit sends nothing.
     */
    TejiaInterface tejiaInterface;
    public TuihuiDialog(Activity context, LineChangeResponse response) {


        super(context, R.style.BottomDialogStyle);
        Window window = getWindow();

        // Zero padding on the decor view, together with the MATCH_PARENT width below, lets the
        // content reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Display display = context.getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        maxHeight = (int) (height * 0.8);
        lineChangeResponse = response;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_tehui, null);
        // Runs after each layout pass. Once the content measures taller than maxHeight it gets
        // fixed params of maxHeight, which leads to a new layout at the capped size.
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int height = v.getHeight();
            int viewHeight = view.getHeight();
            if (viewHeight > maxHeight) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, maxHeight);
                view.setLayoutParams(params);
            }
        });
        // Views are bound before setContentView, and initView reads the response passed to the
        // constructor.
        initView(view);
        setContentView(view);

    }

    public void setTejiaInterface(TejiaInterface tejiaInterface) {
        this.tejiaInterface = tejiaInterface;

    }

    /**
     * zhonghuo is tied to the heavy values of the response and paohuo to the light ones.
     */
    EditText zhonghuo, paohuo;

    public void initView(View view) {
        TextView line = (TextView) view.findViewById(R.id.dialog_tehui_line);
        zhonghuo = (EditText) view.findViewById(R.id.dialog_tehui_zhonghuo);
        paohuo = (EditText) view.findViewById(R.id.dialog_tehui_paohuo);
        // All thirteen keys share this dialog as their listener and are told apart by id in
        // onClick.
        view.findViewById(R.id.pay_keyboard_one).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_two).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_three).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_four).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_five).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_sex).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_seven).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_eight).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_nine).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_zero).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_del).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_dian).setOnClickListener(this);
        view.findViewById(R.id.pay_keyboard_submit).setOnClickListener(this);
        // The fields keep focus and a cursor but should not bring up the system keyboard, so that
        // only the keypad types into them.
        disableShowSoftInput(zhonghuo);
        disableShowSoftInput(paohuo);
        // Hints show the original prices, using 0 when the response has none.
        line.setText(lineChangeResponse.getDisplayStartCity() + " 一 " + lineChangeResponse.getDisplayEndCity());
        if (lineChangeResponse.getHeavy() != null) {
            zhonghuo.setHint("原价" + lineChangeResponse.getHeavy());
        } else {
            zhonghuo.setHint("原价0");
        }
        if (lineChangeResponse.getLight() != null) {
            paohuo.setHint("原价" + lineChangeResponse.getLight());
        } else {
            paohuo.setHint("原价0");
        }
        // A promotion is filled in only when it is present and nonzero, so a 0 promotion leaves
        // the field empty with the hint showing.
        if (lineChangeResponse.getHeavyPromotion() != null) {
            if (lineChangeResponse.getHeavyPromotion().intValue() != 0) {
                zhonghuo.setText(lineChangeResponse.getHeavyPromotion() + "");
            }
        }
        if (lineChangeResponse.getLightPromotion() != null) {
            if (lineChangeResponse.getLightPromotion().intValue() != 0) {
                paohuo.setText(lineChangeResponse.getLightPromotion() + "");
            }
        }
        // Puts the cursor at the end so keypad digits append after any value already filled in.
        zhonghuo.setSelection(zhonghuo.getText().length());
    }

    /**
     * Calls setShowSoftInputOnFocus(false) by reflection. Any failure, such as the method not
     * being found, is ignored and the field keeps its default keyboard behavior.
     */
    public static void disableShowSoftInput(EditText editText) {
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick(View v) {
        // Digit and dot keys insert their character, del removes one, and submit builds and hands
        // off the request.
        switch (v.getId()) {
            case R.id.pay_keyboard_one:
                getPass("1", true);
                break;
            case R.id.pay_keyboard_two:
                getPass("2", true);
                break;
            case R.id.pay_keyboard_three:
                getPass("3", true);

                break;

            case R.id.pay_keyboard_four:
                getPass("4", true);

                break;

            case R.id.pay_keyboard_five:
                getPass("5", true);

                break;

            case R.id.pay_keyboard_sex:
                getPass("6", true);

                break;

            case R.id.pay_keyboard_seven:
                getPass("7", true);

                break;

            case R.id.pay_keyboard_eight:
                getPass("8", true);

                break;

            case R.id.pay_keyboard_nine:
                getPass("9", true);

                break;

            case R.id.pay_keyboard_zero:
                getPass("0", true);

                break;

            case R.id.pay_keyboard_del:
                getPass("", false);

                break;

            case R.id.pay_keyboard_dian:
                getPass(".", true);
                break;
            case R.id.pay_keyboard_submit: // 确定事件
                // The fixed fields are copied from the response: the raw start and end cities
                // rather than the display names shown in the title, and getLineId as the id.
                LineChangeRequest request = new LineChangeRequest();
                request.setStartCity(lineChangeResponse.getStartCity());
                request.setEndCity(lineChangeResponse.getEndCity());
                request.setOrderNumber(lineChangeResponse.getOrderNumber());
                request.setMemo(lineChangeResponse.getMemo());
                request.setHeavy(lineChangeResponse.getHeavy());
                request.setLight(lineChangeResponse.getLight());
                request.setPhone(lineChangeResponse.getPhone());
                request.setId(lineChangeResponse.getLineId());
                String zhong = zhonghuo.getText().toString();
                String pao = paohuo.getText().toString();
                // An empty field sends 0, and otherwise the text is parsed with parseInt: the
                // promotions are whole yuan. Text that is not a whole number, e.g. "." or "12.5"
                // from the dot key, shows a message and nothing is sent.
                try {
                    if (TextUtils.isEmpty(zhong)) {
                        request.setHeavyPromotion(0);
                    } else {
                        request.setHeavyPromotion(Integer.parseInt(zhong));
                    }
                    if (TextUtils.isEmpty(pao)) {
                        request.setLightPromotion(0);
                    } else {
                        request.setLightPromotion(Integer.parseInt(pao));
                    }
                } catch (NumberFormatException e) {
                    MyToast.toastShow("请输入正确的数值", getContext());
                    return;
                }
                // Submit does not dismiss the dialog, so it stays open after the request is handed
                // off.
                if (tejiaInterface != null) {
                    tejiaInterface.request(request);
                }

                break;
        }


    }

    /**
     * Edits whichever field is focused, and falls back to paohuo when zhonghuo is not focused.
     * With dan true, str is inserted at the cursor. With dan false, the character before the
     * cursor is deleted, e.g. "125" with the cursor at 3 becomes "12"; at position 0 nothing
     * changes.
     */
    public void getPass(String str, boolean dan) {
        Editable editable;


        int index;
        if (zhonghuo.isFocused()) {
            index = zhonghuo.getSelectionStart();
            editable = zhonghuo.getText();
        } else {
            index = paohuo.getSelectionStart();
            editable = paohuo.getText();
        }

        if (dan) {
            if (editable != null) {
                editable.insert(index, str);
            }
        } else {
            if (index != 0) {
                if (editable != null) {
                    editable.delete(index - 1, index);
                }
            }
        }


    }

    /**
     * Implemented by the caller, which receives the request built on submit.
     */
    public interface TejiaInterface {
        void request(LineChangeRequest lineChangeRequest);
    }
}
