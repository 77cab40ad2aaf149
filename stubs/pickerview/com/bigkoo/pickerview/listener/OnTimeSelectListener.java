// Stand-in for the PickerView library's date listener (com.bigkoo.pickerview.listener.OnTimeSelectListener):
// gets the chosen date when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
