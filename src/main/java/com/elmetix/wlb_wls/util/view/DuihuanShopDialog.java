/*
 * A dialog that collects a name, phone, city and detailed address, with a tappable city field, an
 * editable address field and confirm and cancel buttons. Tapping the city asks the registered
 * callback to pick a city, and the caller writes the choice back with setCity. Confirm checks the
 * four values in a fixed order and passes them to the callback only when all pass. Register the
 * callback with setOnDialogClickListener before the dialog is used; until then the city and
 * confirm taps do nothing. The window is given a transparent background and 80% of the screen
 * width.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.Context;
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

public class DuihuanShopDialog extends Dialog {
    private EditText address;
    private TextView name;
    private TextView phone;
    private TextView city;
    private TextView confim;
    private TextView cancel;
    private Context context;
    /**
     * Stays null until setOnDialogClickListener is called, and both callback-driven clicks check
     * for null before use.
     */
    private OnDialogCallBack onDialogCallBack;

    public DuihuanShopDialog(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        // The view is inflated with no parent, so the root's XML layout size is not applied; the
        // width is set on the window in initWindow instead.
        View view = LayoutInflater.from(context).inflate(R.layout.duihuanshop_dialog, null);
        name = (TextView) view.findViewById(R.id.shop_name);
        phone = (TextView) view.findViewById(R.id.shop_phone);
        city = (TextView) view.findViewById(R.id.shop_city);
        address = (EditText) view.findViewById(R.id.shop_address);
        confim = (TextView) view.findViewById(R.id.shop_confirm);
        cancel = (TextView) view.findViewById(R.id.shop_cancel);
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogCallBack != null) {
                    onDialogCallBack.onSelectCity();
                    // The keyboard is hidden only when a callback exists, because the whole body
                    // sits inside the null check.
                    closehideSoftInput(address);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closehideSoftInput(address);
                // Cancels the dialog after hiding the keyboard.
                cancel();
            }
        });
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure. An empty name shows only the
                // name message, even if the other fields are also empty. A non-empty phone that
                // Utils.isPhone rejects gets the format message, and the city is not checked yet.
                String shopname = name.getText().toString();
                String shopphone = phone.getText().toString();
                String shopcity = city.getText().toString();
                String shopaddress = address.getText().toString();
                if (TextUtils.isEmpty(shopname)) {
                    MyToast.toastShow("姓名不能为空", context);
                } else if (TextUtils.isEmpty(shopphone)) {
                    MyToast.toastShow("联系电话不能为空", context);
                } else if (!Utils.isPhone(shopphone)) {
                    MyToast.toastShow("联系电话格式不正确", context);
                } else if (TextUtils.isEmpty(shopcity)) {
                    MyToast.toastShow("城市地址不能为空", context);
                } else if (TextUtils.isEmpty(shopaddress)) {
                    MyToast.toastShow("详细地址不能为空", context);
                } else {
                    // The dialog is not dismissed here, so closing it after a successful confirm
                    // is left to the callback.
                    if (onDialogCallBack != null) {
                        onDialogCallBack.onDialogCallBack(shopname, shopphone, shopcity, shopaddress);
                        closehideSoftInput(address);
                    }
                }
            }
        });
        //点击Enter事件
        address.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null for an action from the soft keyboard's action button, so only
                // a real Enter key event is consumed with a toast. Returning false in every other
                // case lets the default handling run.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    MyToast.toastShow("不能换行哦~~", context);
                    return true;
                }
                return false;
            }
        });
        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        setCanceledOnTouchOutside(false);
        final Window window = getWindow();// 得到对话框窗口
        // A colour value of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The keyboard starts hidden, and when it opens the window pans instead of resizing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参值
        // For example, a 1080 px wide screen gives a dialog width of (int)(1080 × 0.8) = 864 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度
        window.setAttributes(lp);
    }

    // 设置监听的方法
    public void setOnDialogClickListener(OnDialogCallBack onDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack;
    }

    public interface OnDialogCallBack {
        /**
         * 城市选择
         */
        void onSelectCity();

        void onDialogCallBack(String name, String phone, String city, String address);
    }

    /**
     * 隐藏软键盘
     */
    private void closehideSoftInput(EditText edit) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the address field's window token, which belongs to this dialog's window.
        imm.hideSoftInputFromWindow(edit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Meant to be called from the caller's city picker after onSelectCity.
     */
    public void setCity(String city) {
        this.city.setText(city);
    }

}
