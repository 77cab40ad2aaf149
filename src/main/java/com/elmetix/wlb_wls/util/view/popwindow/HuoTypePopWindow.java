/*
 * Offers a fixed three-item drop-down list. A tap reports the item's label, and its index as a
 * string, to onSelectInterFace for tabposition, then closes the window.
 */
package com.elmetix.wlb_wls.util.view.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb.lib_poptabview.OnSelectInterFace;
import com.elmetix.wlb.lib_poptabview.SuperPopWindows;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HuoTypeAdapter;

import java.util.Arrays;

public class HuoTypePopWindow extends SuperPopWindows {
    private Context context;
    private int tabposition;
    private OnSelectInterFace onSelectInterFace;
    /**
     * Array order fixes the reported values: "不限" is "0", "重货" is "1", "泡货" is "2".
     */
    private String[] zhongpaohuo = {"不限", "重货", "泡货"};

    public HuoTypePopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        initCommonContentView();
    }

    protected void initCommonContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.huo_type, null);
        View dropView = view.findViewById(R.id.drop_view);
        RecyclerView dropRecycle = (RecyclerView) view.findViewById(R.id.drop_recycle);
        dropRecycle.setHasFixedSize(true);
        dropRecycle.setLayoutManager(new LinearLayoutManager(context));
        HuoTypeAdapter huoTypeAdapter = new HuoTypeAdapter(context, Arrays.asList(zhongpaohuo));
        dropRecycle.setAdapter(huoTypeAdapter);
        // The index is sent as text, e.g. tapping the third row sends label "泡货" and value "2".
        huoTypeAdapter.setOnItemClickListenser(position -> {
            onSelectInterFace.selected(tabposition, zhongpaohuo[position], position + "");
            dismiss();
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        // Semi-transparent black backdrop. With focus off and outside touches ignored, only a row
        // tap or a tap on dropView closes the window.
        setBackgroundDrawable(new ColorDrawable(0x4D000000));
        setOutsideTouchable(false);
        dropView.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void show(View anchor, int position) {
        showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up, the WRAP_CONTENT height is replaced by the distance from the anchor's
        // visible bottom to the screen bottom, e.g. 1920 - 400 = 1520 pixels. Below API 24 it
        // stays WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
