/*
 * Collects three values, dun, dan and money, checks them on confirm and passes them to an
 * OnDialogCallBack as two doubles and an integer. initalize inflates the layout, wires the two
 * buttons and sizes the window, and setOnDialogClickListener sets the callback used on confirm.
 * Cancel hides the soft keyboard for the three fields before closing; confirm does so only when a
 * callback is set.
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

public class UpdateOrderNumberDialog extends Dialog {
   private EditText money;
   private MyEditText3 dun;
   private EditText dan;
   private TextView cancel;
   private TextView confim;
   private Context context;

   public UpdateOrderNumberDialog(Context context) {
      super(context);
      this.context = context;
      initalize();
   }

   private void initalize() {
      View rootview = LayoutInflater.from(context).inflate(R.layout.update_dan_dialog, null);

      money = (EditText) rootview.findViewById(R.id.updateyunfei_money);
      dun = (MyEditText3) rootview.findViewById(R.id.updateyunfei_dun);
      dan = (EditText) rootview.findViewById(R.id.updateyunfei_fang);
      cancel = (TextView) rootview.findViewById(R.id.updateyunfei_cancel);
      confim = (TextView) rootview.findViewById(R.id.updateyunfei_confirm);

      // The keyboard is hidden for each field first, and then cancel() closes the dialog and runs
      // any cancel listener.
      cancel.setOnClickListener(v -> {
         closehideSoftInput(dun);
         closehideSoftInput(dan);
         closehideSoftInput(money);
         cancel();
      });

      // The checks run in order dun, dan, money. The first failure shows a toast and keeps the
      // dialog open. dun must be above 0 and at most 1000, and dan and money must be nonzero.
      // Text that is not a number counts as empty, and so does a dan that is not a whole number.
      confim.setOnClickListener(v -> {
         String dunshu = Utils.numberOrEmpty(dun.getText().toString(), false);
         String dans = Utils.numberOrEmpty(dan.getText().toString(), true);
         String money1 = Utils.numberOrEmpty(money.getText().toString(), false);
         if (TextUtils.isEmpty(dunshu)) {
            MyToast.toastShow("请填写重量", context);
            return;
         }
         if (Double.parseDouble(dunshu) > 1000) {
            MyToast.toastShow("重量不能超过1000吨", context);
            return;
         }
         if (Double.parseDouble(dunshu) == 0) {
            MyToast.toastShow("重量不能为0", context);
            return;
         }

         if (TextUtils.isEmpty(dans)) {
            MyToast.toastShow("请填写单量", context);
            return;
         }
         if (Double.parseDouble(dans) == 0) {
            MyToast.toastShow("单量不能为0", context);
            return;
         }
         if (TextUtils.isEmpty(money1)) {
            MyToast.toastShow("请填写运费", context);
            return;
         }
         if (Double.parseDouble(money1) == 0) {
            MyToast.toastShow("运费不能为0", context);
            return;
         }
         // The callback gets money, dun and dan in that order. dan has already passed the
         // whole-number check, so parseInt succeeds. With no callback set, the checks still run
         // and the dialog just closes.
         if (onDialogCallBack != null) {
            onDialogCallBack.onDialogCallBack(Double.parseDouble(money1), Double.parseDouble(dunshu), Integer.parseInt(dans));
            closehideSoftInput(dun);
            closehideSoftInput(dan);
            closehideSoftInput(money);
         }
         cancel();
      });
      setContentView(rootview);
      initWindow();
   }

   private void initWindow() {
      // Outside touches do not close it, while the back key still does, since cancelable keeps its
      // default.
      setCanceledOnTouchOutside(false);
      Window dialogWindow = getWindow();
      dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
              | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();

      // The width is 80% of the screen width, e.g. a screen 720 px wide gives 576.
      int width = context.getResources().getDisplayMetrics().widthPixels;
      lp.width = (int) (width * .8);

      dialogWindow.setAttributes(lp);
   }

   private OnDialogCallBack onDialogCallBack;

   public interface OnDialogCallBack {

      void onDialogCallBack(Double money, Double dun, Integer ordernumber);
   }

   public void setOnDialogClickListener(OnDialogCallBack onDialogClickCallBack) {
      this.onDialogCallBack = onDialogClickCallBack;
   }

   /**
    * Hides the keyboard through the field's window token. HIDE_NOT_ALWAYS keeps a keyboard that
    * was shown with SHOW_FORCED.
    */
   private void closehideSoftInput(EditText editText) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // 得到InputMethodManager的实例

      imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

   }

}
