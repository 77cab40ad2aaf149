/*
 * Shows a full-width bottom dialog with a non-cyclic wheel listing the given strings. The wheel
 * starts at the entry equal to value, or at the first entry when value is empty or not found.
 * Confirm passes the string at the wheel's current index to the BottomSelectInterFace callback, if
 * one is set, and dismisses, while cancel only dismisses. The content view's height is capped at
 * half the display height.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.elmetix.wlb_wls.R;

import java.util.Arrays;
import java.util.List;

public class BottomDialog extends Dialog {
    private int maxHeight;
    BottomSelectInterFace bottomSelectInterFace;
    private String[] arrs;
    private String value;

    public BottomDialog(Activity context, String[] arrs, String value) {
        super(context, R.style.BottomDialogStyle);
        this.arrs = arrs;
        this.value = value;
        //获取Dialog的窗口对象及布局参数对象
        Window window = getWindow();
        //去掉dialog的边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // For example, a display 1920 px tall gives a cap of 960 px.
        maxHeight = (int) (context.getWindowManager().getDefaultDisplay().getHeight() * 0.50);
        //获得布局参数对象
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度设置为全屏
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fahuoyuan_bottom_item, null);
        // After each layout, a view taller than the cap gets fixed-height FrameLayout params of
        // maxHeight, and setting those params requests another layout at the capped size.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int height = v.getHeight();
                if (view.getHeight() > maxHeight) {
                    view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));
                }

            }
        });
        TextView cancel = view.findViewById(R.id.fahuoyuan_bottom_cancel);
        TextView confim = view.findViewById(R.id.fahuoyuan_bottom_confim);
        WheelView wheelview = view.findViewById(R.id.fahuoyuan_bottom_wheel);
        wheelview.setCyclic(false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (bottomSelectInterFace != null) {

                    // stringList wraps arrs in the same order, so the wheel index selects the same
                    // entry from arrs.
                    bottomSelectInterFace.onSelected(arrs[wheelview.getCurrentItem()]);
                }
                dismiss();
            }
        });
        wheelview.setLineSpacingMultiplier(2.0F);
        wheelview.setAdapter(new ArrayWheelAdapter<>(stringList));
        // position is set by initData, which onCreate calls before inflating the view.
        wheelview.setCurrentItem(position);
        setContentView(view);
    }

    /**
     * A fixed-size list view over arrs that backs the wheel adapter.
     */
    private List<String> stringList;
    private int position = 0;


    /**
     * The scan does not stop at a match, so the last equal entry wins: {"A","B","A"} with value
     * "A" gives 2. A value not in the array leaves position unchanged, which is 0 on first use.
     */
    public void initData() {

        stringList = Arrays.asList(arrs);
        if (TextUtils.isEmpty(value)) {

            position = 0;
        } else {
            for (int i = 0; i < stringList.size(); i++) {
                if (value.equals(stringList.get(i))) {
                    position = i;
                }
            }

        }

    }

    /**
     * The callback is optional, because confirm checks it for null.
     */
    public void setBottomSelectInterFace(BottomSelectInterFace bottomSelectInterFace) {
        this.bottomSelectInterFace = bottomSelectInterFace;
    }


    public interface BottomSelectInterFace {
        public void onSelected(String s);

    }


}
