/*
 * Keeps the card field in its grouped form by rewriting the whole text inside its own TextWatcher
 * after each edit. A formatting flag stops that rewrite from re-entering the watcher, and the
 * listener set by setBankCardListener then gets the final text, spaces included.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elmetix.wlb_wls.listenser.BankCardListener;

/**
 * Bank card number field: digits are shown in groups of four ("6222 0000 1111") and every change
 * is reported to the BankCardListener with the shown text.
 */
public class BandCardEditText extends AppCompatEditText {
    private BankCardListener bankCardListener;
    /**
     * True only while afterTextChanged replaces the text. The replace triggers a nested
     * afterTextChanged call, and this flag makes that call return at once.
     */
    private boolean formatting;

    public BandCardEditText(Context context) {
        super(context);
        init();
    }

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BandCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The space is allowed beside the digits so the grouped text passes this listener. The
        // watcher removes all spaces and rebuilds them anyway.
        setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789 "));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                // Spacing is rebuilt from the digits alone, so a space typed or deleted by hand is
                // undone. For example, "622200001" gets a space before indexes 4 and 8 and becomes
                // "6222 0000 1".
                String digits = s.toString().replaceAll("[^0-9]", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) grouped.append(' ');
                    grouped.append(digits.charAt(i));
                }
                // The text is replaced only when it differs, so text that is already grouped
                // leaves the Editable untouched.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
                // Reached on the outer call after any rewrite, so the listener sees the grouped
                // text rather than the bare digits.
                if (bankCardListener != null) bankCardListener.onChange(s.toString());
            }
        });
    }

    public void setBankCardListener(BankCardListener bankCardListener) {
        this.bankCardListener = bankCardListener;
    }
}
