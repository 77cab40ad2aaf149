/*
 * Shows an offer-entry dialog with three numeric fields and a memo, prefilled from the
 * CargoOfferRequest passed in when that request has a non-empty id. Submit runs validate, writes
 * the field values back into that same request as BigDecimals, hands it to the callback set
 * through setOnDialogClickListener and then cancels the dialog. Cancel only hides the keyboard and
 * cancels. The window is 80% of the screen width and ignores outside touches.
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
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOfferRequest;
import com.elmetix.wlb_wls.util.Utils;

import java.math.BigDecimal;

public class BaojiaDialog extends Dialog {
    private EditText zhonghuo;
    private EditText paohuo;
    private EditText sum;
    private CargoOfferRequest offer;

    private Context context;

    private OnDialogCallBack onDialogCallBack;

    public BaojiaDialog(Context context, CargoOfferRequest offer) {
        super(context);
        this.offer = offer;
        this.context = context;
        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_baojia_dialog, null);
        zhonghuo = view.findViewById(R.id.zhaohuoinfo_zhonghuo);
        paohuo = view.findViewById(R.id.zhaohuoinfo_paohuo);
        sum = view.findViewById(R.id.zhaohuoinfo_sum);
        EditText beizhus = view.findViewById(R.id.zhaohuoinfo_beizhus);
        TextView submit = view.findViewById(R.id.zhaohuoinfo_baojia);
        TextView cancel = view.findViewById(R.id.zhaohuoinfo_cancel);
        // Only a request with a non-empty id is treated as an existing offer. Each number is shown
        // only when it is non-null and non-zero, so a stored 0 leaves its field blank.
        if (offer != null && !TextUtils.isEmpty(offer.getId())) {

            if (offer.getHeavy() != null && offer.getHeavy().doubleValue() != 0) {
                zhonghuo.setText(Utils.getValue(offer.getHeavy().doubleValue() + ""));
            }
            if (offer.getSoft() != null && offer.getSoft().doubleValue() != 0) {
                paohuo.setText(Utils.getValue(offer.getSoft().doubleValue() + ""));

            }
            if (offer.getAmount() != null && offer.getAmount().doubleValue() != 0) {
                sum.setText(Utils.getValue(offer.getAmount().doubleValue() + ""));

            }
            beizhus.setText(offer.getMemo());

            // The submit label differs for editing an existing offer and for making a new one.
            submit.setText("修改报价");
        } else {
            submit.setText("立即报价");
        }
        beizhus.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event comes from an IME action rather than a key press, so it falls
                // through to default handling. An Enter key event is consumed and a toast shown,
                // which keeps the memo on one line.
                if (event == null) {
                    return false;
                }
                int code = event.getKeyCode();
                if (code == KeyEvent.KEYCODE_ENTER) {
                    MyToast.toastShow("不能换行哦~~", context);
                    return true;
                }

                return false;
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closehideSoftInput(sum);
                closehideSoftInput(beizhus);
                closehideSoftInput(zhonghuo);
                closehideSoftInput(paohuo);
                cancel();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate also ensures every non-empty field parses as a BigDecimal, so the
                // constructors below cannot throw NumberFormatException.
                if (validate()) {
                    closehideSoftInput(sum);
                    closehideSoftInput(beizhus);
                    closehideSoftInput(zhonghuo);
                    closehideSoftInput(paohuo);
                    // A blank field is written as 0 rather than left unchanged, so clearing a
                    // prefilled value overwrites it. For example, heavy blank, soft "2.5" and
                    // amount blank store 0, 2.5 and 0.
                    if (TextUtils.isEmpty(zhonghuo.getText().toString())) {
                        offer.setHeavy(BigDecimal.valueOf(0));
                    } else {
                        offer.setHeavy(new BigDecimal(zhonghuo.getText().toString()));
                    }
                    if (TextUtils.isEmpty(paohuo.getText().toString())) {
                        offer.setSoft(BigDecimal.valueOf(0));
                    } else {
                        offer.setSoft(new BigDecimal(paohuo.getText().toString()));
                    }
                    if (TextUtils.isEmpty(sum.getText().toString())) {
                        offer.setAmount(BigDecimal.valueOf(0));
                    } else {
                        offer.setAmount(new BigDecimal(sum.getText().toString()));
                    }

                    offer.setMemo(beizhus.getText().toString());

                    // The callback receives the request given to the constructor, modified in
                    // place. It is called without a null check, so setOnDialogClickListener must
                    // be called, and the constructor must get a non-null request, before the user
                    // can submit.
                    onDialogCallBack.onDialogCallBack(offer);
                    cancel();
                } else {
                    MyToast.toastShow("请至少填写一项报价", context);
                }
            }
        });
        setContentView(view);


        initWindow();
    }

    /**
     * Keeps the keyboard hidden when the dialog opens and pans the window rather than resizing it.
     * The width is 80% of the screen, so a 1080 px wide display gives 864 px. Outside taps do
     * nothing, but the back key still cancels because the dialog stays cancelable.
     */
    private void initWindow() {
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        double width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int) (width * 0.8);
        window.setAttributes(layoutParams);
    }


    public void setOnDialogClickListener(OnDialogCallBack dialogCallBack) {
        this.onDialogCallBack = dialogCallBack;
    }

    public interface OnDialogCallBack {
        public void onDialogCallBack(CargoOfferRequest billDetailsDTO);

    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED. The token comes
     * from the given field's window.
     */
    private void closehideSoftInput(EditText editText) {
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Returns false if any non-empty field is not a number, otherwise true at the first non-empty
     * field that parses to a non-zero value. Blank, "0" and "0.00" all count as unfilled, so
     * all-zero input returns false.
     */
    public boolean validate() {

        String heavy = zhonghuo.getText().toString();
        String soft = paohuo.getText().toString();
        String sumStr = sum.getText().toString();
        // Every non-empty field is parsed with the same BigDecimal constructor the submit handler
        // uses. A single malformed value such as "1.2.3" rejects the whole form, even when another
        // field holds a valid number.
        try {
            for (String s : new String[]{heavy, soft, sumStr}) {
                if (!TextUtils.isEmpty(s)) {
                    new BigDecimal(s);
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }
        // Fields are checked in the order heavy, soft, amount, and the first non-zero one returns
        // true. For example, "", "0" and "12.5" pass the parse loop: heavy is skipped, soft is
        // zero, and the amount returns true.
        if (!TextUtils.isEmpty(heavy)) {
            if (Double.parseDouble(heavy) != 0) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(soft)) {
            if (Double.parseDouble(soft) != 0) {
                return true;
            }
        }

        if (!TextUtils.isEmpty(sumStr)) {
            if (Double.parseDouble(sumStr) != 0) {
                return true;
            }
        }

        return false;
    }
}
