package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Price field of the storage form; same amount rules as MyEditText.
 */
public class MyEditText1 extends MyEditText {

    public MyEditText1(Context context) {
        super(context);
    }

    public MyEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
