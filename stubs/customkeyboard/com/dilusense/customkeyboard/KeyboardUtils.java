// Stand-in for the custom keyboard library's binder (com.dilusense.customkeyboard.KeyboardUtils):
// makes an EditText use the given keyboard instead of the system one, showing it while the field
// has focus.
package com.dilusense.customkeyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void bindEditTextEvent(KeyboardIdentity keyboard, EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                open(keyboard, editText);
            } else {
                keyboard.hideKeyboard();
            }
        });
        editText.setOnClickListener(v -> open(keyboard, editText));
    }

    private static void open(KeyboardIdentity keyboard, EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboard.attachTo(editText);
        keyboard.showKeyboard();
    }
}
