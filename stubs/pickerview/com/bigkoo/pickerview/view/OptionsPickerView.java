// Stand-in for the PickerView library's option picker (com.bigkoo.pickerview.view.OptionsPickerView):
// a bottom dialog with one wheel, or two linked wheels where the second lists the entries that
// belong to the first wheel's item; confirm reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int textColorCenter;
    private final int contentTextSize;
    private final int selectOption1;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int submitColor, int cancelColor, int textColorCenter,
                             int contentTextSize, int selectOption1) {
        super(context, title, submitColor, cancelColor);
        this.listener = listener;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        this.selectOption1 = selectOption1;
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(index -> showSecond(index, 0));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(selectOption1);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        showSecond(wheel1.getCurrentItem(), 0);
    }

    private void showSecond(int option1, int option2) {
        if (options2Items == null) {
            return;
        }
        List<T> items = option1 >= 0 && option1 < options2Items.size() ? options2Items.get(option1) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(items == null ? Collections.<T>emptyList() : items));
        wheel2.setCurrentItem(option2);
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            // The third index is always 0 because only two wheels exist here. The library supports
            // a third linked wheel.
            listener.onOptionsSelect(wheel1.getCurrentItem(), options2Items == null ? 0 : wheel2.getCurrentItem(), 0, v);
        }
    }

    private WheelView newWheel() {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        // NumberPicker has setTextSize and setTextColor only from Android 10, so on older devices
        // the size and centre colour are ignored. The library applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (contentTextSize > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize, context.getResources().getDisplayMetrics()));
            }
            if (textColorCenter != 0) {
                wheel.setTextColor(textColorCenter);
            }
        }
        content.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }
}
