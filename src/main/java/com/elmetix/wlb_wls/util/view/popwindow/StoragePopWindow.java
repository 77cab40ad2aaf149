/*
 * Shows a drop-down list with a single "仓储" option. Picking it reports the label and its index as
 * text to the callback for the tab position given at construction, then closes the window.
 */
package com.elmetix.wlb_wls.util.view.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb.lib_poptabview.OnSelectInterFace;
import com.elmetix.wlb.lib_poptabview.SuperPopWindows;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HuoTypeAdapter;

import java.util.Arrays;

public class StoragePopWindow extends SuperPopWindows {

    private Context context;
    private int tabposition;
    private OnSelectInterFace onSelectInterFace;
    /**
     * The click handler indexes this array directly, so its order defines the reported index.
     */
    private String[] paixus = new String[]{"仓储"};

    public StoragePopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        initCommonContentView();
    }


    protected void initCommonContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.huo_type, null);
        View little = contentView.findViewById(R.id.drop_view);
        RecyclerView drop_recycle = (RecyclerView) contentView.findViewById(R.id.drop_recycle);
        drop_recycle.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        drop_recycle.setLayoutManager(linearLayoutManager);
        final HuoTypeAdapter adapter = new HuoTypeAdapter(context, Arrays.asList(paixus));
        drop_recycle.setAdapter(adapter);
        // The first row starts out selected.
        adapter.setSelectPosition(0);
        adapter.setOnItemClickListenser(position -> {
            // The value is the index as a string, for example "0" for the first row.
            onSelectInterFace.selected(tabposition, paixus[position], position + "");
            dismiss();
        });
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0x4d000000));
        // Outside touches don't close the window; tapping drop_view does.
        setOutsideTouchable(false);

        little.setOnClickListener(view -> dismiss());
    }


    /**
     * The position argument is ignored.
     */
    @Override
    public void show(View v, int position) {
        showAsDropDown(v);
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ the window is sized to fill the space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Fills the screen below the anchor: 1920 minus an anchor bottom of 400 gives 1520.
            // Below API 24, the WRAP_CONTENT height set earlier stays.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
