/*
 * Shows a drop-down for picking a province-level region, together with a grid of earlier picks
 * kept in shared preferences under a key. The province list comes from GetAddress for the
 * configured type. History is stored as a JSON string array whose items are either a serialized
 * HistoryAddress or a plain name. Picking a province, "全国" or a history entry reports through
 * OnSelectInterFace with the tab position and dismisses. A history pick also reorders and saves
 * the list, and the adapter's item-view callback removes an entry and saves.
 */
package com.elmetix.wlb_wls.util.view.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elmetix.wlb.lib_poptabview.OnSelectInterFace;
import com.elmetix.wlb.lib_poptabview.SuperPopWindows;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.AddressAdapter;
import com.elmetix.wlb_wls.adapter.HistoryAddressAdapter;
import com.elmetix.wlb_wls.moudle.Address;
import com.elmetix.wlb_wls.moudle.HistoryAddress;
import com.elmetix.wlb_wls.util.GetAddress;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;

import java.util.ArrayList;
import java.util.List;

/***
 *     地址选择筛选
 */
public class SanfangAddressPopWindow extends SuperPopWindows {
    private Context context;
    private int tabposition;
    private OnSelectInterFace onSelectInterFace;
    /**
     * Passed to GetAddress.getProvice; it is 1 unless a constructor supplies another value.
     */
    private int type = 1;

    /**
     * startselectedpro holds the last picked province name, which the back button shows when the
     * adapter is at level 3.
     */
    String startselectedpro, startselectedcit, startCityValue;
    private List<String> Data;
    public List<Address> startlistPro = new ArrayList<>();
    List<HistoryAddress> startlishiList = new ArrayList<>();
    /**
     * Replaced by the key argument of the five-argument constructor, so different screens can keep
     * separate histories.
     */
    private String startkey = "lishistartcity";//历史搜索记录的存储键

    public SanfangAddressPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        initData();
        initCommonContentView();
    }

    public SanfangAddressPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace, int type) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        this.type = type;
        initData();
        initCommonContentView();
    }

    public SanfangAddressPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace, int type, String key) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        this.type = type;
        startkey = key;
        initData();
        initCommonContentView();
    }

    /**
     * Must run before initCommonContentView, because the address adapter is built over
     * startlistPro.
     */
    public void initData() {
        startlistPro = GetAddress.getProvice(context, "", type);
    }

    protected void initCommonContentView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.drop_address, null);
        final GridView lishiGrid = view.findViewById(R.id.drop_lishiaddress_grid);
        final GridView addressGrid = view.findViewById(R.id.drop_address_grid);
        final View dropView = view.findViewById(R.id.drop_view);
        final TextView addressText = view.findViewById(R.id.drop_address);
        final TextView backLev = view.findViewById(R.id.drop_back_lev);
        backLev.setVisibility(View.GONE);

        AddressAdapter adapter = new AddressAdapter(context, startlistPro, 1);

        addressGrid.setAdapter(adapter);

        // History is read from the "login" preference file. An empty value leaves the history grid
        // empty.
        String lishi = SharedPrefsUtil.getValue(context, "login", startkey, "");
        if (!TextUtils.isEmpty(lishi)) {
            List<String> lishiList = new ArrayList<>();
            lishiList = JSON.parseObject(lishi, new TypeReference<ArrayList<String>>() {
            });

            // Items containing "showAdd" are parsed as HistoryAddress JSON. Any other item becomes
            // a HistoryAddress whose display and value are both the plain string.
            for (String s : lishiList) {
                if (s.contains("showAdd")) {
                    startlishiList.add(JSON.parseObject(s, HistoryAddress.class));
                } else {
                    startlishiList.add(new HistoryAddress(s, s));
                }
            }

        } else {
            startlishiList = new ArrayList<>();
        }
        final HistoryAddressAdapter adapter1 = new HistoryAddressAdapter(context, startlishiList, true);
        lishiGrid.setAdapter(adapter1);
        // Reports the entry's display and value text, reorders the list with Utils.paixuList
        // around the picked entry, then refreshes the grid and saves the list as JSON before
        // dismissing.
        lishiGrid.setOnItemClickListener((adapterView, view1, i, l) -> {
            addressText.setText(startlishiList.get(i).getShowAdd());
            onSelectInterFace.selected(tabposition, startlishiList.get(i).getShowAdd(), startlishiList.get(i).getValueAdd());
            startlishiList = Utils.paixuList(startlishiList, startlishiList.get(i));
            adapter1.setData(startlishiList);
            SharedPrefsUtil.putValue(context, "login", startkey, JSON.toJSONString(startlishiList));
            dismiss();
        });

        // Removes the entry at the given position and saves immediately, so the deletion persists
        // even if nothing is picked.
        adapter1.setOnItemViewClickLister((position, flag) -> {
            startlishiList.remove(position);
            SharedPrefsUtil.putValue(context, "login", startkey, JSON.toJSONString(startlishiList));
            adapter1.setData(startlishiList);
        });

        addressText.setText("");
        // Resets the adapter's checked position. At level 2 it returns to the province list at
        // level 1; at level 3 it shows the stored province name.
        backLev.setOnClickListener(view1 -> {
            adapter.setCheckItemPosition(-1);
            if (adapter.getLev() == 2) {
                addressText.setText("");
                backLev.setVisibility(View.GONE);
                adapter.setData(startlistPro, 1);
            }
            if (adapter.getLev() == 3) addressText.setText(startselectedpro);

        });

        // At level 1, a province other than "全国" is reported with its name as both display and
        // value. Every other case, including "全国", reports "全国" with an empty value.
        addressGrid.setOnItemClickListener((adapterView, view1, i, l) -> {
            if (adapter.getLev() == 1 && !startlistPro.get(i).getName().equals("全国")) {
                addressText.setText(startlistPro.get(i).getName());
                startselectedpro = startlistPro.get(i).getName();
                onSelectInterFace.selected(tabposition, startselectedpro, startselectedpro);
                dismiss();
            } else {
                addressText.setText("全国");
                startCityValue = "";
                onSelectInterFace.selected(tabposition, "全国", "");
                dismiss();
            }
        });
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // The window is not focusable and ignores outside touches, so taps on dropView are what
        // dismiss it.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        dropView.setOnClickListener(view1 -> dismiss());
    }


    @Override
    public void show(View who, int position) {
        showAsDropDown(who);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up, the height is shrunk to the space between the anchor's visible bottom
        // and the screen bottom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
