/*
 * Shows a one-column drop-down list of the labels in paixus, with the first one preselected.
 * Tapping a row reports the row's label and its index as a string through OnSelectInterFace with
 * the tab position, then dismisses. A tap on dropView also dismisses.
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

/**
 * 操作  筛选
 */
public class SanfangPopWindow extends SuperPopWindows {
    /**
     * The row labels. A row's index in this array is the value reported on selection.
     */
    private String[] paixus = new String[]{"快运物流"};
    private Context context;
    private int tabposition;
    private OnSelectInterFace onSelectInterFace;

    public SanfangPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        initCommonContentView();
    }

    protected void initCommonContentView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.huo_type, null);
        final View dropView = view.findViewById(R.id.drop_view);
        final RecyclerView recycleView = view.findViewById(R.id.drop_recycle);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        final HuoTypeAdapter adapter = new HuoTypeAdapter(context, Arrays.asList(paixus));
        recycleView.setAdapter(adapter);
        // Marks position 0 as selected before the user taps anything.
        adapter.setSelectPosition(0);
        adapter.setOnItemClickListenser(po -> {
            // The value argument is the index as text, e.g. "0" for the first row.
            onSelectInterFace.selected(tabposition, paixus[po], po + "");
            dismiss();
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height wraps the content until showAsDropDown resizes it on API 24 and up. The
        // background is a translucent dark color.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(false);
        this.setBackgroundDrawable(new ColorDrawable(0x4d000000));
        this.setOutsideTouchable(false);
        dropView.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void show(View who, int position) {
        showAsDropDown(who);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height becomes the screen height minus the anchor's visible bottom, so the dimmed
        // area covers everything below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
