/*
 * Dialog that shows a fixed layout and closes itself. The constructor starts a two-second
 * countdown whose finish calls dismiss, then gives the window the same transparent background and
 * 80% screen width as the confirm dialog.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.elmetix.wlb_wls.R;

public class QiandaoSuccDialog extends Dialog {
    private Context context;

    public QiandaoSuccDialog(Context context_) {
        super(context_);
        this.context = context_;
        initalize();
    }

    private void initalize() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        setContentView(layoutInflater.inflate(R.layout.qiandaosucc_dialog, null));
        // The countdown starts at construction, not when the dialog is shown, so a dialog shown
        // later stays up for less than two seconds. The one-second ticks do nothing.
        time = new TimeCount(2000, 1000);
        time.start();
        initWindow();
    }


    private void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(lp);
    }

    public TimeCount time;

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
