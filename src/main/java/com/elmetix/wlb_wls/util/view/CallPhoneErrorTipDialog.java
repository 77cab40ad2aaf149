/*
 * Builds a fixed-width message dialog that shows the text passed in at construction, in an
 * inflated layout with three buttons. The constructor runs initalize, which wires the buttons and
 * sets the content view before initWindow adjusts the window, so all setup is done before show.
 * Two buttons only dismiss; the third notifies the OnDialogCallBack, if one was registered, and
 * then dismisses.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;

public class CallPhoneErrorTipDialog extends Dialog {

    private OnDialogCallBack onDialogCallBack;

    private Context context;

    private String content;

    public CallPhoneErrorTipDialog(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_call_phone_error_dialog, null);

        TextView error_text = (TextView) view.findViewById(R.id.call_phone_error_text);
        error_text.setText(content);

        view.findViewById(R.id.call_phone_error_know).setOnClickListener(view1 ->
                CallPhoneErrorTipDialog.this.dismiss());


        view.findViewById(R.id.call_phone_close).setOnClickListener(view12 ->
                CallPhoneErrorTipDialog.this.dismiss());

        view.findViewById(R.id.call_phone_error_chongzhi).setOnClickListener(v -> {

            // The listener may be registered after construction because the field is read at click
            // time; with none set, this button only dismisses.
            if (onDialogCallBack != null) {

                onDialogCallBack.onGoChongzhi();
            }

            CallPhoneErrorTipDialog.this.dismiss();
        });


        setContentView(view);

        initWindow();
    }


    private void initWindow() {
        setCanceledOnTouchOutside(false);

        Window window = getWindow();

        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Width is 85% of the screen width, truncated to an int; for example, 1080 pixels gives
        // 918.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);

        window.setAttributes(layoutParams);
    }

    public void setOnDialogClickListener(OnDialogCallBack onDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack;
    }


    public interface OnDialogCallBack {
        void onGoChongzhi();
    }
}
