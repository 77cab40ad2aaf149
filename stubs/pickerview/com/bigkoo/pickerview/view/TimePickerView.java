// Stand-in for the PickerView library's date picker (com.bigkoo.pickerview.view.TimePickerView):
// a bottom dialog with the platform DatePicker limited to the given range; confirm reports the
// chosen day as a Date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, int submitColor, int cancelColor,
                          Calendar startDate, Calendar endDate) {
        super(context, null, submitColor, cancelColor);
        this.listener = listener;
        datePicker = new DatePicker(context);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        Calendar start = startDate != null ? startDate : Calendar.getInstance();
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        content.addView(datePicker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            // Hours, minutes and seconds stay zero, because the stub has only the platform date
            // picker and none of the library's time wheels.
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            listener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
