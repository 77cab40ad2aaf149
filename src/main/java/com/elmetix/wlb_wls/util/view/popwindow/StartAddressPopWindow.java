/*
 * Shows a full-screen drop-down for picking a start location in up to three steps (province, city
 * and region) from one shared grid, above which sits a grid of saved recent picks. Each
 * constructor stores the caller's tab position and callback, loads the province list and the city
 * and region maps, then builds the view. Data must load first because the grid adapter is created
 * from the province list. Grid clicks drill down by swapping the adapter's data and level, keeping
 * the names chosen so far in fields. A final pick reports a display name and a dash-joined value
 * to the callback, moves it into the history, saves the history under the preference key and
 * closes the window.
 */
package com.elmetix.wlb_wls.util.view.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartAddressPopWindow extends SuperPopWindows {
    /**
     * Selections shared across grid clicks: the value last reported to the callback, and the
     * province and city names picked at the first and second levels.
     */
    String startCityValue;
    String startselectedpro;
    String startselectedcit;

    private Context context;
    private int tabposition;
    private OnSelectInterFace onSelectInterFace;
    /**
     * 城市列表
     */
    public Map<String, List<Address>> mapCity = new HashMap<>();

    /**
     * 区县列表
     */
    public Map<String, List<Address>> mapRegion = new HashMap<>();

    /**
     * 省列表
     */
    public List<Address> startlistPro = new ArrayList<>();
    /**
     * 城市列表
     */
    public List<Address> startListcity = new ArrayList<>();
    /**
     * 区县列表
     */
    public List<Address> startListregion = new ArrayList<>();
    /**
     * Passed to GetAddress.getProvice when loading the province list; stays 1 unless the four- or
     * five-argument constructor sets it.
     */
    private int type = 1;

    /**
     * The three constructors differ only in whether they set type and startkey; each loads data
     * before building the view.
     */
    public StartAddressPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        initData();
        initCommonContentView();
    }

    public StartAddressPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace, int type) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        this.type = type;
        initData();
        initCommonContentView();
    }

    /**
     * Preference key, in the "login" store, under which the history list is read and written.
     * Field initializers run before the constructor body, so the five-argument constructor's value
     * replaces this default.
     */
    private String startkey = "lishistartcity";

    public StartAddressPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace, int type, String startkey) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        this.type = type;
        this.startkey = startkey;
        initData();
        initCommonContentView();
    }

    /**
     * Replaces the empty initial collections. mapCity is looked up by province id and mapRegion by
     * city id in the grid click handler.
     */
    public void initData() {
        startlistPro = GetAddress.getProvice(context, "", type);
        mapCity = GetAddress.readCityTxt(context);
        mapRegion = GetAddress.readRegionTxt(context);
    }

    protected void initCommonContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.drop_address, null);
        GridView history = contentView.findViewById(R.id.drop_lishiaddress_grid);
        GridView gridView = contentView.findViewById(R.id.drop_address_grid);
        View little = contentView.findViewById(R.id.drop_view);
        TextView drop_address = contentView.findViewById(R.id.drop_address);
        TextView drop_back_lev = contentView.findViewById(R.id.drop_back_lev);
        // Starts at level 1 with the province list; the same adapter serves every level, which is
        // switched by passing new data and a level number.
        AddressAdapter addressAdapter = new AddressAdapter(context, startlistPro, 1);
        gridView.setAdapter(addressAdapter);
        // An empty string means no saved history, and the list starts empty.
        String shuju = SharedPrefsUtil.getValue(context, "login", startkey, "");
        if (!TextUtils.isEmpty(shuju)) {
            List<HistoryAddress> dataComplex = new ArrayList<>();
            List<String> shujus = JSON.parseObject(shuju, new TypeReference<ArrayList<String>>() {
            });
            // Entries are either plain strings (older format) or serialized HistoryAddress objects
            for (String shuj : shujus) {
                // History saved by this window is JSON of HistoryAddress objects, so those entries
                // carry the showAdd property. Any other entry becomes a HistoryAddress whose
                // display text and value are the same string.
                if (shuj.contains("showAdd")) {
                    dataComplex.add(JSON.parseObject(shuj, HistoryAddress.class));
                } else {
                    dataComplex.add(new HistoryAddress(shuj, shuj));
                }
            }
            startlishiList = dataComplex;
        } else {
            startlishiList = new ArrayList<>();
        }
        HistoryAddressAdapter historyAddressAdapter = new HistoryAddressAdapter(context, startlishiList, true);
        history.setAdapter(historyAddressAdapter);
        // Picking a recent entry reports it like a fresh selection, reorders the list through
        // Utils.paixuList with that entry, saves the result and closes.
        history.setOnItemClickListener((parent, view, position, id) -> {
            drop_address.setText(startlishiList.get(position).getShowAdd());
            onSelectInterFace.selected(tabposition, startlishiList.get(position).getShowAdd(), startlishiList.get(position).getValueAdd());
            startlishiList = Utils.paixuList(startlishiList, startlishiList.get(position));
            historyAddressAdapter.setData(startlishiList);
            SharedPrefsUtil.putValue(context, "login", startkey, JSON.toJSONString(startlishiList));
            dismiss();
        });
        // Deleting only removes the entry by index and saves the list; the callback is not called
        // and the window stays open.
        historyAddressAdapter.setOnItemViewClickLister((index, view) -> {
            startlishiList.remove(index);
            SharedPrefsUtil.putValue(context, "login", startkey, JSON.toJSONString(startlishiList));
            historyAddressAdapter.setData(startlishiList);
        });
        drop_back_lev.setVisibility(View.GONE);
        drop_address.setText("");
        // Back steps one level up. Level 2 returns to the province list with the header cleared
        // and the button hidden. Level 3 returns to the kept city list with the province name
        // shown.
        drop_back_lev.setOnClickListener(view -> {
            addressAdapter.setCheckItemPosition(-1);
            if (addressAdapter.getLev() == 2) {
                drop_address.setText("");
                drop_back_lev.setVisibility(View.GONE);
                addressAdapter.setData(startlistPro, 1);
            }
            if (addressAdapter.getLev() == 3) {
                drop_address.setText(startselectedpro);
                addressAdapter.setData(startListcity, 2);
            }
        });
        // At levels 2 and 3, position 0 is always the "000" entry prepended below, so i == 0
        // selects the whole province or city rather than a child.
        gridView.setOnItemClickListener((adapterView, v, i, l) -> {
            if (addressAdapter.getLev() == 1 && !startlistPro.get(i).getName().equals("全国")) {
                startListcity.clear();
                // For a province where Utils.isOther is true, the city level is skipped. Level 2
                // lists the regions of the first city in mapCity, and the province name also
                // stands in as the city name.
                if (Utils.isOther(startlistPro.get(i).getName())) {
                    startListcity.add(new Address("000", "全市"));
                    if (mapCity.get(startlistPro.get(i).getId()) != null) {
                        if (mapRegion.get(mapCity.get(startlistPro.get(i).getId()).get(0).getId()) != null) {
                            startListcity.addAll(mapRegion.get(mapCity.get(startlistPro.get(i).getId()).get(0).getId()));
                        }
                    }
                    drop_address.setText(startlistPro.get(i).getName());
                    startselectedpro = startlistPro.get(i).getName();
                    startselectedcit = startlistPro.get(i).getName();
                    addressAdapter.setData(startListcity, 2);
                } else {
                    startListcity.add(new Address("000", "全省"));
                    if (mapCity.get(startlistPro.get(i).getId()) != null) {
                        startListcity.addAll(mapCity.get(startlistPro.get(i).getId()));
                    }
                    drop_address.setText(startlistPro.get(i).getName());
                    startselectedpro = startlistPro.get(i).getName();
                    addressAdapter.setData(startListcity, 2);
                }
                drop_back_lev.setVisibility(View.VISIBLE);
            } else if (addressAdapter.getLev() == 2 && !Utils.isOther(startselectedpro)) {
                if (i == 0) {
                    drop_address.setText(startselectedpro);
                    startCityValue = startselectedpro;
                    startlishiList = Utils.paixuList(startlishiList, new HistoryAddress(startselectedpro, startCityValue));
                    historyAddressAdapter.setData(startlishiList);
                    SharedPrefsUtil.putValue(context, "login", startkey, JSON.toJSONString(startlishiList));
                    onSelectInterFace.selected(tabposition, startselectedpro, startCityValue);
                    dismiss();
                } else {
                    startListregion.clear();
                    startListregion.add(new Address("000", "全市"));
                    if (mapRegion.get(startListcity.get(i).getId()) != null) {
                        startListregion.addAll(mapRegion.get(startListcity.get(i).getId()));
                    }
                    startselectedcit = startListcity.get(i).getName();
                    drop_address.setText(startselectedcit);
                    addressAdapter.setData(startListregion, 3);
                }

            } else if (addressAdapter.getLev() == 2 && Utils.isOther(startselectedpro)) {
                if (i == 0) {
                    drop_address.setText(startselectedcit);
                    startCityValue = startselectedpro + "-" + startselectedcit;
                    startlishiList = Utils.paixuList(startlishiList, new HistoryAddress(startselectedcit, startCityValue));
                    historyAddressAdapter.setData(startlishiList);
                    SharedPrefsUtil.putValue(context, "login", startkey, JSON.toJSONString(startlishiList));
                    onSelectInterFace.selected(tabposition, startselectedcit, startCityValue);
                    dismiss();
                } else {
                    drop_address.setText(startselectedcit);
                    startCityValue = startselectedpro + "-" + startselectedcit + "-" + startListcity.get(i).getName();
                    startlishiList = Utils.paixuList(startlishiList, new HistoryAddress(startListcity.get(i).getName(), startCityValue));
                    historyAddressAdapter.setData(startlishiList);
                    SharedPrefsUtil.putValue(context, "login", startkey, JSON.toJSONString(startlishiList));
                    onSelectInterFace.selected(tabposition, startListcity.get(i).getName(), startCityValue);
                    dismiss();
                }
            } else if (addressAdapter.getLev() == 3) {
                if (i == 0) {
                    drop_address.setText(startselectedcit);
                    startCityValue = startselectedpro + "-" + startselectedcit;
                    startlishiList = Utils.paixuList(startlishiList, new HistoryAddress(startselectedcit, startCityValue));
                    historyAddressAdapter.setData(startlishiList);
                    SharedPrefsUtil.putValue(context, "login", startkey, JSON.toJSONString(startlishiList));
                    onSelectInterFace.selected(tabposition, startselectedcit, startCityValue);
                    dismiss();
                } else {
                    drop_address.setText(startselectedcit);
                    startCityValue = startselectedpro + "-" + startselectedcit + "-" + startListregion.get(i).getName();
                    startlishiList = Utils.paixuList(startlishiList, new HistoryAddress(startListregion.get(i).getName(), startCityValue));
                    historyAddressAdapter.setData(startlishiList);
                    SharedPrefsUtil.putValue(context, "login", startkey, JSON.toJSONString(startlishiList));
                    onSelectInterFace.selected(tabposition, startListregion.get(i).getName(), startCityValue);
                    dismiss();
                }
            } else {
                drop_address.setText("全国");
                startCityValue = "";
                onSelectInterFace.selected(tabposition, "全国", startCityValue);
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // The window is not focusable and outside touches don't close it, so tapping the drop_view
        // area is how it is dismissed.
        setFocusable(false);
        setOutsideTouchable(false);
        little.setOnClickListener(view -> dismiss());
    }

    /**
     * The position argument is ignored; the window always opens under v.
     */
    @Override
    public void show(View v, int position) {
        showAsDropDown(v);
    }


    /**
     * Recent picks shown in the history grid. It is replaced by the list read from preferences
     * when the view is built, and by each reordered list after that.
     */
    List<HistoryAddress> startlishiList = new ArrayList<>();

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ the window is sized to fill the space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: with a 1920-pixel screen and the anchor's visible bottom at 400, the height
            // becomes 1520. Below API 24, the MATCH_PARENT height set in initCommonContentView
            // stays.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
