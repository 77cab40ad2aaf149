/*
 * Keypad-driven field. init turns off the soft keyboard on focus and adds a TextWatcher whose
 * afterTextChanged hands the full new text to the OnTextChangedListener. All three constructors
 * run init, so the behaviour holds however the view is created.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Number field filled from the dialogs' own on-screen keypad: it keeps focus and cursor but does
 * not bring up the soft keyboard. Text changes can be followed with setOnTextChangedListener.
 */
public class MyEditText3 extends AppCompatEditText {
    private OnTextChangedListener onTextChangedListener;

    public MyEditText3(Context context) {
        super(context);
        init();
    }

    public MyEditText3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditText3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Focus still shows the cursor and lets the dialog's keypad insert text, but the system
        // keyboard does not open.
        setShowSoftInputOnFocus(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every change, including setText from code, and passes the whole text
                // as a String; with no listener set, changes go unreported.
                if (onTextChangedListener != null) onTextChangedListener.onTextChanged(s.toString());
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }
}
