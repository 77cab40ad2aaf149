/*
 * Drop-down list of caller-supplied labels, with one row marked as selected when it opens. A tap
 * reports the label, and its index as a string, to onSelectInterFace for tabposition and closes
 * the window. It differs from HuoTypePopWindow only in that the caller supplies the labels and the
 * starting selection.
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

public class LinePopWindow extends SuperPopWindows {
    private Context context;
    private int tabposition;
    private OnSelectInterFace onSelectInterFace;
    /**
     * Labels in display order; each label's index is the value reported. The array must not be
     * null, since Arrays.asList is called on it.
     */
    private String[] paixus;
    HuoTypeAdapter huoTypeAdapter;
    /**
     * Row marked as selected when the list opens. It is 0, the first label, unless the
     * five-argument constructor gives another. A tap never changes it, because the window closes
     * at once.
     */
    private int currtemPosition = 0;

    public LinePopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace, String[] paixus) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        this.paixus = paixus;
        initCommonContentView();
    }

    public LinePopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace, String[] paixus, int currtemPosition) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        this.paixus = paixus;
        this.currtemPosition = currtemPosition;
        initCommonContentView();
    }

    protected void initCommonContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.huo_type, null);
        View dropView = view.findViewById(R.id.drop_view);
        RecyclerView dropRecycle = (RecyclerView) view.findViewById(R.id.drop_recycle);
        dropRecycle.setHasFixedSize(true);
        dropRecycle.setLayoutManager(new LinearLayoutManager(context));
        huoTypeAdapter = new HuoTypeAdapter(context, Arrays.asList(paixus));
        dropRecycle.setAdapter(huoTypeAdapter);
        // Set after setAdapter and before the click listener, so the list opens with
        // currtemPosition marked.
        huoTypeAdapter.setSelectPosition(currtemPosition);
        huoTypeAdapter.setOnItemClickListenser(position -> {
            // E.g. with labels {"A", "B"}, tapping "B" sends label "B" and value "1".
            onSelectInterFace.selected(tabposition, paixus[position], position + "");
            dismiss();
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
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
        // Same height rule as the other drop-downs: screen height minus the anchor's visible
        // bottom on API 24 and up, otherwise WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
