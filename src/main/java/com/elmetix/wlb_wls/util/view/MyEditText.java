/*
 * Every constructor adds AmountFilter after any filters the field already has. The filter checks
 * the text an edit would produce and rejects the edit by returning an empty replacement.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

/**
 * Amount field: accepts at most two digits after the decimal point, and a leading "." becomes
 * "0.".
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = new AmountFilter(2);
        setFilters(filters);
    }

    static class AmountFilter implements InputFilter {
        private final int decimals;

        AmountFilter(int decimals) {
            this.decimals = decimals;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The result is the current text with the replaced range swapped for the new input.
            // For example, "12.3" with "4" typed at the end gives "12.34", which is accepted,
            // while a further "5" gives "12.345", three decimals, which is rejected.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            // Null keeps the input as typed.
            if (dot < 0) return null;
            if (result.indexOf('.', dot + 1) >= 0) return "";
            if (result.length() - dot - 1 > decimals) return "";
            // A "." typed at the start of the field, e.g. into an empty one, is returned as "0.";
            // a second dot anywhere has already been rejected above.
            if (dot == 0 && dstart == 0 && source.toString().startsWith(".")) {
                return "0" + source.subSequence(start, end);
            }
            return null;
        }
    }
}
