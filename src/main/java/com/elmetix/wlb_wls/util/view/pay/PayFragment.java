/*
 * Builds a bottom sheet in code each time the fragment creates its dialog: a centred text from the
 * arguments above a PassView. When the entry reports a password, it is passed to
 * paySuccessCallBack if one was set, and the fragment then dismisses itself.
 */
package com.elmetix.wlb_wls.util.view.pay;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Password sheet as a DialogFragment. The argument "extra_content" is shown above the password
 * entry; the six-digit password is handed to the callback and the sheet closes.
 */
public class PayFragment extends DialogFragment {
    /**
     * Optional; without it the password is dropped and the sheet still closes.
     */
    private PayPwdView.InputCallBack paySuccessCallBack;

    public void setPaySuccessCallBack(PayPwdView.InputCallBack paySuccessCallBack) {
        this.paySuccessCallBack = paySuccessCallBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView content = new TextView(requireContext());
        // Missing arguments show an empty line rather than failing.
        content.setText(getArguments() == null ? "" : getArguments().getString("extra_content"));
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        root.addView(content);
        PassView passView = new PassView(requireContext());
        passView.setInputCallBack(password -> {
            if (paySuccessCallBack != null) paySuccessCallBack.onInputFinish(password);
            // Dismissing after the callback means the callback runs while the sheet is still
            // shown.
            dismiss();
        });
        root.addView(passView);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
