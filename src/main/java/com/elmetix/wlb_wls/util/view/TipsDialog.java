/*
 * Builds a tip dialog with a confirm button and an optional cancel button, configured through the
 * nested DialogBuilder. Callers set the title, HTML content, button texts, colors and callbacks on
 * the builder, then call build or show. The TipsDialog constructor keeps the builder and right
 * away inflates the layout, copies each builder value onto its views and sizes the window, so
 * builder changes made after build do not reach that dialog. A button click goes to the builder's
 * callback when one is set, and otherwise cancels the dialog.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.elmetix.wlb_wls.R;

public class TipsDialog extends Dialog {

    /**
     * Receives the dialog itself so the handler can dismiss it; when a callback is set, the dialog
     * does not close on its own.
     */
    public interface SingleButtonCallback {

        void onClick(TipsDialog dialog);
    }

    /**
     * Holds every setting, read once during construction.
     */
    protected final DialogBuilder mBuilder;

    public TipsDialog(final DialogBuilder builder) {
        super(builder.context);
        this.mBuilder = builder;
        initalize();
    }

    /**
     * Inflates the layout and applies the builder values. content must be set, since it is read
     * with toString; an empty title or button text keeps whatever text the layout defines.
     */
    private void initalize() {

        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.youhuiquan_tip,
                null);

        TextView masage = (TextView) rootview.findViewById(R.id.dialog_content);
        TextView title = (TextView) rootview.findViewById(R.id.dialog_title);

        TextView confirm = (TextView) rootview.findViewById(R.id.dialog_confirm);

        TextView cancel = (TextView) rootview.findViewById(R.id.dialog_cancel);

        View linecancel = rootview.findViewById(R.id.dialog_line);


        // The content is turned into a String and parsed as HTML, so tags in it render as
        // formatting and any spans already on a CharSequence are dropped.
        masage.setText(Html.fromHtml(mBuilder.content.toString()));
        // The primary color is the default for confirm. A nonzero positiveColor further down
        // replaces it, so this line must run first.
        confirm.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));

        if (!TextUtils.isEmpty(mBuilder.negativeText)) {
            cancel.setText(mBuilder.negativeText);
        }
        if (!TextUtils.isEmpty(mBuilder.positiveText)) {
            confirm.setText(mBuilder.positiveText);
        }

        if (!TextUtils.isEmpty(mBuilder.title)) {
            title.setText(mBuilder.title);
        }

        // With no callback, a click cancels: the dialog closes and any cancel listener runs.
        cancel.setOnClickListener(v -> {
            if (mBuilder.onNegativeCallback != null) {
                mBuilder.onNegativeCallback.onClick(TipsDialog.this);
            } else {
                cancel();
            }
        });

        confirm.setOnClickListener(v -> {
            if (mBuilder.onPositiveCallback != null) {
                mBuilder.onPositiveCallback.onClick(TipsDialog.this);
            } else {
                cancel();
            }
        });

        // The line count is only known after layout, so the check is posted. Text that wraps to
        // two or more lines is left-aligned, and a single line is centered.
        masage.post(() -> {
            if (masage.getLineCount() > 1) {

                masage.setGravity(Gravity.LEFT);
            } else {

                masage.setGravity(Gravity.CENTER);
            }
        });

        // A value of 0 means not set: the color fields hold color resource ids, and a textSize of
        // 0 keeps the layout's size.
        if (mBuilder.titleColor != 0) {
            title.setTextColor(ContextCompat.getColor(mBuilder.context, mBuilder.titleColor));
        }

        if (mBuilder.positiveColor != 0) {
            confirm.setTextColor(
                    ContextCompat.getColor(mBuilder.context, mBuilder.positiveColor));
        }

        // setTextSize with a plain number takes scaled pixels (sp).
        if (mBuilder.textSize != 0) {
            masage.setTextSize(mBuilder.textSize);
        }

        // Without a negative text the dialog has one button: cancel and its divider are removed
        // and confirm gets a separate background drawable.
        if (TextUtils.isEmpty(mBuilder.negativeText)) {
            cancel.setVisibility(View.GONE);
            linecancel.setVisibility(View.GONE);
            confirm.setBackground(
                    ContextCompat.getDrawable(mBuilder.context, R.drawable.dialog_confirm_shap));
        } else {
            cancel.setVisibility(View.VISIBLE);
        }

        setCancelable(mBuilder.cancelable);
        setCanceledOnTouchOutside(mBuilder.canceledOnTouchOutside);
        setContentView(rootview);
        initWindow();
    }

    /**
     * Makes the window background transparent so the layout's own shape shows, keeps the keyboard
     * hidden at start and sets the width to 80% of the screen, e.g. a screen 1080 px wide gives
     * 864.
     */
    private void initWindow() {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        int width = mBuilder.context.getResources().getDisplayMetrics().widthPixels;
        lp.width = (int) (width * .8);

        dialogWindow.setAttributes(lp);

    }

    /**
     * Each setter returns this for chaining, and the int overloads resolve string resources right
     * away through the context.
     */
    public static final class DialogBuilder {

        protected CharSequence title;
        protected int titleColor;
        protected int textSize;
        protected CharSequence content;

        protected int positiveColor;
        protected CharSequence positiveText;
        protected CharSequence negativeText;

        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        /**
         * Both default to true, so a dialog closes on back and on an outside touch unless changed.
         */
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected Context context;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder title(@StringRes int titleRes) {
            title(context.getText(titleRes));
            return this;
        }

        public DialogBuilder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public DialogBuilder titleColor(@ColorRes int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public DialogBuilder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public DialogBuilder content(@StringRes int messageRes) {
            content(context.getText(messageRes));
            return this;
        }

        public DialogBuilder content(CharSequence message) {
            this.content = message;
            return this;
        }

        public DialogBuilder positiveColor(@ColorRes int positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        public DialogBuilder positiveText(@StringRes int positiveTextRes) {
            positiveText(context.getText(positiveTextRes));
            return this;
        }

        public DialogBuilder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public DialogBuilder negativeText(@StringRes int negativeTextRes) {
            negativeText(context.getText(negativeTextRes));
            return this;
        }

        public DialogBuilder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public DialogBuilder onPositiveCallback(SingleButtonCallback onPositiveCallback) {
            this.onPositiveCallback = onPositiveCallback;
            return this;
        }

        public DialogBuilder onNegativeCallback(SingleButtonCallback onNegativeCallback) {
            this.onNegativeCallback = onNegativeCallback;
            return this;
        }

        /**
         * Also sets outside-touch cancelling. For the two to differ, call canceledOnTouchOutside
         * after this, because the reverse order gets overwritten.
         */
        public DialogBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public DialogBuilder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public TipsDialog build() {
            return new TipsDialog(this);
        }

        /**
         * Runs build followed by show and returns the shown dialog, so the caller can dismiss it
         * later.
         */
        public TipsDialog show() {

            TipsDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
