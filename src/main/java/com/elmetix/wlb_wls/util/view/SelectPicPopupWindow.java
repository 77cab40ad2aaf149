/*
 * Shows a bottom popup with a title and a list of strings, and reports the tapped string to a
 * caller callback before closing itself. The constructor inflates the layout, fills the list from
 * Data, and sets the window to full width, focusable, semi-transparent and animated. Releasing a
 * touch above the inner panel also closes the popup.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.Dialog_adapter;

public class SelectPicPopupWindow extends PopupWindow {

    private View view;
    private ListView listView;
    private TextView title;

    /**
     * Type is never read here; it is only passed back with the chosen string so one callback can
     * serve several pickers.
     */
    public SelectPicPopupWindow(Activity context, String TitleStr, final dialogClick dialog_click, final String[] Data, final int Type) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.activity_huoyuan_dialog, null);
        listView = (ListView) view.findViewById(R.id.dialog_listview);
        title = view.findViewById(R.id.dialog_title);
        title.setText(TitleStr);
        listView.setAdapter(new Dialog_adapter(context, Data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // List position i is used directly as an index into Data, so the adapter must show
                // Data in its original order.
                dialog_click.OnitemClick(Data[i], Type);
                dismiss();
            }
        });
        // 设置SelectPicPopupWindow的View
        this.setContentView(view);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // With clipping off, the popup may extend past the screen edges instead of being pushed
        // inside them.
        this.setClippingEnabled(false);

        // view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 判断用户在弹出窗口时，触摸之外的区域是否触发退出
                int LinearTop = view.findViewById(R.id.dialog_linear).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < LinearTop) {
                        dismiss();
                    }
                }
                // Returning true claims the gesture so that ACTION_UP reaches this listener; only
                // the release position is tested.
                return true;
            }
        });
    }

    public interface dialogClick {
        void OnitemClick(String Content, int Type);
    }
}
