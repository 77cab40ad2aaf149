/*
 * Centered confirmation dialog with a confirm text and a cancel image: confirm dismisses and then
 * calls the registered QiandaoInterface, and cancel only dismisses. Everything is built in the
 * constructor, which sets the content view before initWindow gives the window a transparent
 * background and 80% of the screen width.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;

public class QiandaoDialog extends Dialog {
    private QiandaoInterface qiandaoInterface;
    private Context context;

    public QiandaoDialog(Context context_) {
        super(context_);
        this.context = context_;
        initalize();
    }

    public void setQiandaoInterface(QiandaoInterface qiandaoInterface) {
        this.qiandaoInterface = qiandaoInterface;
    }

    private void initalize() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View v = inflater.inflate(R.layout.qiandao_dialog, null);
        TextView confimQiandao = (TextView) v.findViewById(R.id.qiandao_confim);
        ImageView cancelQiandao = (ImageView) v.findViewById(R.id.qiandao_cancel);
        confimQiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens before onConfirm, so the callback runs with this dialog
                // already closing. When no callback is set, confirm is a plain close.
                dismiss();
                if (qiandaoInterface != null) {
                    qiandaoInterface.onConfirm();
                }
            }
        });
        cancelQiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(v);
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The result is truncated to int, so a screen 1080 pixels wide gives 864 pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(lp);
    }

    public interface QiandaoInterface {
        void onConfirm();
    }
}
