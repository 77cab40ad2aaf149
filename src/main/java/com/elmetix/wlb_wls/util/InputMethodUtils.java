/*
 * Closes the soft keyboard for an activity's window.
 */
package com.elmetix.wlb_wls.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class InputMethodUtils {

    /** Hides the keyboard of the screen's focused view. */
    public static void hide(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's window token is used, so the keyboard still
        // closes.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
