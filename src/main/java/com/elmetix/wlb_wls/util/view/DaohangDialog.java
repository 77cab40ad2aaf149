/*
 * Builds a bottom sheet of three text rows in code. Each map row formats the start and end
 * coordinates into that app's route URI and fires a VIEW intent, and the third row closes the
 * sheet. The dialog closes only once an activity has been started, so after a failed launch the
 * user can pick the other app.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Poi;

import java.util.Locale;

/**
 * Bottom chooser that hands a start/end route to a navigation app (AMap or Baidu Map). A chosen
 * app that is not installed only gets a toast.
 */
public class DaohangDialog extends Dialog {
    /**
     * Start and end points; only their coordinates are read, and only when a map row is tapped.
     */
    private final Poi start;
    private final Poi end;

    public DaohangDialog(Context context, Poi start, Poi end) {
        super(context);
        this.start = start;
        this.end = end;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Locale.US keeps the decimal point a "." whatever the device language, and %f writes six
        // decimals, e.g. latitude 39.9 becomes 39.900000.
        root.addView(item("高德地图", () -> open(String.format(Locale.US,
                "amapuri://route/plan/?slat=%f&slon=%f&dlat=%f&dlon=%f&dev=0&t=0",
                start.getCoordinate().latitude, start.getCoordinate().longitude,
                end.getCoordinate().latitude, end.getCoordinate().longitude))));
        // Uses the same coordinates as the AMap row, passed unconverted and declared as gcj02
        // through coord_type.
        root.addView(item("百度地图", () -> open(String.format(Locale.US,
                "baidumap://map/direction?origin=%f,%f&destination=%f,%f&coord_type=gcj02&mode=driving",
                start.getCoordinate().latitude, start.getCoordinate().longitude,
                end.getCoordinate().latitude, end.getCoordinate().longitude))));
        root.addView(item("取消", this::dismiss));
        setContentView(root);
        // Window placement is set after setContentView so the sheet sits at the bottom, at full
        // screen width and only as tall as its rows.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private TextView item(String text, Runnable action) {
        TextView tv = new TextView(getContext());
        // Padding is 14 dp converted to pixels, e.g. 42 px at density 3.
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setOnClickListener(v -> action.run());
        return tv;
    }

    /**
     * An ActivityNotFoundException, raised when no app handles the URI scheme, leaves the dialog
     * open and shows a toast instead.
     */
    private void open(String uri) {
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            dismiss();
        } catch (ActivityNotFoundException e) {
            MyToast.toastShow("未安装该地图应用", getContext());
        }
    }
}
