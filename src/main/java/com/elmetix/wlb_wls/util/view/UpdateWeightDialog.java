/*
 * Shows a dialog where the user enters weight, volume and freight, checks each value and hands the
 * three numbers to a listener. The constructor inflates the layout, wires both buttons and sizes
 * the window. The listener can therefore be set after construction, since it is read only when
 * confirm is tapped. On any failed check a toast explains the problem and the dialog stays open;
 * on success the listener gets the parsed values and the dialog cancels.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.Utils;

public class UpdateWeightDialog extends Dialog {

    private Context context;
    private EditText money;
    private TextView confim;
    private TextView cancel;
    private MyEditText3 dun;
    private MyEditText3 fang;

    public UpdateWeightDialog(Context context) {
        super(context);
        this.context = context;

        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.update_weight_dialog, null);
        money = view.findViewById(R.id.updateyunfei_money);
        dun = view.findViewById(R.id.updateyunfei_dun);
        fang = view.findViewById(R.id.updateyunfei_fang);
        cancel = view.findViewById(R.id.updateyunfei_cancel);
        confim = view.findViewById(R.id.updateyunfei_confirm);


        // Hides the keyboard for each of the three fields before cancelling, so it does not stay
        // up over the screen behind.
        cancel.setOnClickListener(view1 -> {
            closehideSoftInput(dun);
            closehideSoftInput(fang);
            closehideSoftInput(money);
            cancel();
        });

        confim.setOnClickListener(view12 -> {
            // Each field's text goes through Utils.numberOrEmpty and is tested for emptiness
            // before any Double.parseDouble call on it.
            String sDun = Utils.numberOrEmpty(dun.getText().toString(), false);
            String sFang = Utils.numberOrEmpty(fang.getText().toString(), false);
            String sMoney = Utils.numberOrEmpty(money.getText().toString(), false);

            // Checks run in a fixed order (weight, then volume, then freight) and only the first
            // failure is reported. Weight and volume must be above 0 and at most 1000, so a weight
            // of "1200" stops at the second toast while "1000" passes. Freight only has to be
            // nonzero.
            if (TextUtils.isEmpty(sDun)) {
                MyToast.toastShow("请填写重量", context);
            } else if (Double.parseDouble(sDun) > 1000){
                MyToast.toastShow("重量不能超过1000吨", context);

            } else if (Double.parseDouble(sDun) == 0) {
                MyToast.toastShow("重量不能为0", context);
            } else if (TextUtils.isEmpty(sFang)) {
                MyToast.toastShow("请填写体积", context);
            } else if (Double.parseDouble(sFang) > 1000){
                MyToast.toastShow("体积不能超过1000方", context);

            } else if (Double.parseDouble(sFang) == 0) {
                MyToast.toastShow("体积不能为0", context);
            } else if (TextUtils.isEmpty(sMoney)) {
                MyToast.toastShow("请填写运费", context);
            } else if (Double.parseDouble(sMoney) == 0) {
                MyToast.toastShow("运费不能为0", context);
            } else {
                // With no listener set the dialog still closes, but the keyboard is not hidden on
                // this path.
                if (onDialogCallBack != null) {
                    onDialogCallBack.onDialogCallBack(
                            Double.parseDouble(sMoney),
                            Double.parseDouble(sDun),
                            Double.parseDouble(sFang));
                    closehideSoftInput(dun);
                    closehideSoftInput(fang);
                    closehideSoftInput(money);
                }
                cancel();
            }
        });
        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        // Outside taps do not close the dialog, so typed values are not lost by a stray touch; the
        // buttons or Back close it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //背景透明
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 80% of the screen width; on a 1080px-wide display that is 864px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(params);
    }

    /**
     * Receives freight first, then weight, then volume.
     */
    private OnDialogCallBack onDialogCallBack;

    public void setOnDialogClickListener(OnDialogCallBack onDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack;
    }

    public interface OnDialogCallBack {
        void onDialogCallBack(Double runfei,Double dun,Double fang);
    }

    /**
     * 关闭软键盘
     */
    private void closehideSoftInput(EditText etView) {
        // Uses the field's window token, so it acts only while the field is attached to the shown
        // dialog.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
