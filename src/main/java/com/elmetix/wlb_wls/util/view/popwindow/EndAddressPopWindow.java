/*
 * Shows a full-screen drop-down for choosing a destination. The user either taps a saved history
 * entry or drills down through provinces, cities and districts in one GridView. Each constructor
 * stores its arguments, then calls initData before initCommonContentView, because the address
 * adapter is built from the province list that initData loads. The current drill level lives in
 * AddressAdapter (setData/getLev), while endselectedpro and endselectedcit hold the names picked
 * so far. A final pick passes the history through Utils.paixuList, saves it under endkey, reports
 * a display text and a value to onSelectInterFace, and dismisses.
 */
package com.elmetix.wlb_wls.util.view.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elmetix.wlb.lib_poptabview.OnSelectInterFace;
import com.elmetix.wlb.lib_poptabview.SuperPopWindows;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.AddressAdapter;
import com.elmetix.wlb_wls.adapter.HistoryAddressAdapter;
import com.elmetix.wlb_wls.listenser.onItemViewClickListenser;
import com.elmetix.wlb_wls.moudle.Address;
import com.elmetix.wlb_wls.moudle.HistoryAddress;
import com.elmetix.wlb_wls.util.GetAddress;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EndAddressPopWindow extends SuperPopWindows {

    private Context context;
    private int tabposition;
    private OnSelectInterFace onSelectInterFace;
    /**
     * Name of the province picked at level 1. For a province where Utils.isOther is true,
     * endselectedcit is set to this same name.
     */
    String endselectedpro;
    String endselectedcit;
    /**
     * Value string sent to the listener, built by joining the picked names with "-", or empty for
     * the "全国" choice.
     */
    String endCityValue;
    // 左下方信息，分别有 省市区
    public Map<String, List<Address>> mapCity = new HashMap<>();
    /**
     * The click handler looks up mapRegion by a city id and mapCity by a province id.
     */
    public Map<String, List<Address>> mapRegion = new HashMap<>();// 所有区县
    /**
     * endListcity and endListregion are cleared and refilled on each drill-down and are what the
     * grid shows at levels 2 and 3, so a click index i indexes them directly.
     */
    public List<Address> endlistPro = new ArrayList<>();
    public List<Address> endListcity = new ArrayList<>();
    public List<Address> endListregion = new ArrayList<>();
    /**
     * History entries for the top grid; this reference is replaced after each Utils.paixuList
     * call, and the handlers read the field each time.
     */
    List<HistoryAddress> endlishiList = new ArrayList<>();
    private int type = 1;
    /**
     * Key in the "login" SharedPreferences store that holds the history JSON; passing another key
     * keeps a separate history.
     */
    private String endkey = "lishiendcity";


    public EndAddressPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        initData();
        initCommonContentView();
    }

    public EndAddressPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace, int type) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        this.type = type;
        initData();
        initCommonContentView();
    }

    public EndAddressPopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace, int type, String endkey) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        this.type = type;
        this.endkey = endkey;
        initData();
        initCommonContentView();
    }

    public void initData() {
        endlistPro = GetAddress.getProvice(context, "", type);
        mapCity = GetAddress.readCityTxt(context);
        mapRegion = GetAddress.readRegionTxt(context);
    }

    protected void initCommonContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.drop_address, null);
        GridView lishiGrid = (GridView) view.findViewById(R.id.drop_lishiaddress_grid);
        GridView addressGrid = (GridView) view.findViewById(R.id.drop_address_grid);
        View dropView = view.findViewById(R.id.drop_view);
        TextView Selectaddress = (TextView) view.findViewById(R.id.drop_address);
        TextView back = (TextView) view.findViewById(R.id.drop_back_lev);

        final AddressAdapter addressAdapter = new AddressAdapter(context, endlistPro, 1);
        addressGrid.setAdapter(addressAdapter);
        // A missing key yields "", which takes the else branch and leaves the history empty.
        String cityTxt = SharedPrefsUtil.getValue(context, "login", endkey, "");
        if (!TextUtils.isEmpty(cityTxt)) {
            List<String> list = new ArrayList<>();
            list = JSON.parseObject(cityTxt, new TypeReference<ArrayList<String>>() {
            });
            // Entries containing the text showAdd are parsed as HistoryAddress JSON. Any other
            // entry becomes a HistoryAddress with the same text for display and value, e.g. "X"
            // gives show "X" and value "X".
            for (String history : list) {
                if (history.contains("showAdd")) {
                    endlishiList.add(JSON.parseObject(history, HistoryAddress.class));
                } else {
                    endlishiList.add(new HistoryAddress(history, history));
                }
            }
        } else {
            endlishiList = new ArrayList<>();
        }
        HistoryAddressAdapter lishiCityAdapter = new HistoryAddressAdapter(context, endlishiList, true);

        lishiGrid.setAdapter(lishiCityAdapter);
        lishiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the tapped entry's show and value text, passes the list through
                // Utils.paixuList with that entry, then rebinds, saves and closes.
                Selectaddress.setText(endlishiList.get(position).getShowAdd());
                onSelectInterFace.selected(tabposition, endlishiList.get(position).getShowAdd(), endlishiList.get(position).getValueAdd());
                endlishiList = Utils.paixuList(endlishiList, endlishiList.get(position));
                lishiCityAdapter.setData(endlishiList);
                SharedPrefsUtil.putValue(context, "login", endkey, JSON.toJSONString(endlishiList));
                dismiss();
            }
        });
        lishiCityAdapter.setOnItemViewClickLister(new onItemViewClickListenser() {
            @Override
            public void onClick(int position, int id) {
                // Deleting an entry saves the shortened list at once and keeps the window open.
                endlishiList.remove(position);
                SharedPrefsUtil.putValue(context, "login", endkey, JSON.toJSONString(endlishiList));
                lishiCityAdapter.setData(endlishiList);
            }
        });
        // The grid starts at province level, where there is nothing to go back to.
        back.setVisibility(View.GONE);
        Selectaddress.setText("");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order so one tap climbs one level: level 3 returns to the
                // city list with the province name shown, and level 2 returns to provinces and
                // hides back. If the level-3 check came first, its setData(…, 2) would let the
                // level-2 check fire in the same tap, assuming getLev reports the level last given
                // to setData.
                addressAdapter.setCheckItemPosition(-1);
                if (addressAdapter.getLev() == 2) {
                    Selectaddress.setText("");
                    back.setVisibility(View.GONE);
                    addressAdapter.setData(endlistPro, 1);
                }
                if (addressAdapter.getLev() == 3) {
                    Selectaddress.setText(endselectedpro);
                    addressAdapter.setData(endListcity, 2);
                }
            }
        });
        addressGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // At level 1 any province but "全国" opens level 2; tapping "全国" falls through to
                // the last else.
                if (addressAdapter.getLev() == 1 && !endlistPro.get(i).getName().equals("全国")) {

                    // Index 0 of each sub-list is an added entry with id "000", so i == 0 always
                    // means the whole area.
                    endListcity.clear();
                    // For a province where Utils.isOther is true, level 2 lists the districts of
                    // its first city (index 0 of its mapCity list). The null checks leave only the
                    // "全市" item when either map lacks an entry.
                    if (Utils.isOther(endlistPro.get(i).getName())) {
                        endListcity.add(new Address("000", "全市"));
                        if (mapCity.get(endlistPro.get(i).getId()) != null && mapRegion.get(mapCity.get(endlistPro.get(i).getId()).get(0).getId()) != null) {
                            endListcity.addAll(mapRegion.get(mapCity.get(endlistPro.get(i).getId()).get(0).getId()));
                        }

                        Selectaddress.setText(endlistPro.get(i).getName());
                        endselectedpro = endlistPro.get(i).getName();
                        endselectedcit = endlistPro.get(i).getName();
                        addressAdapter.setData(endListcity, 2);
                    } else {
                        // Otherwise level 2 lists the province's cities after a "全省" item.
                        endListcity.add(new Address("000", "全省"));
                        if (mapCity.get(endlistPro.get(i).getId()) != null) {
                            endListcity.addAll(mapCity.get(endlistPro.get(i).getId()));
                        }

                        Selectaddress.setText(endlistPro.get(i).getName());
                        endselectedpro = endlistPro.get(i).getName();
                        addressAdapter.setData(endListcity, 2);
                    }
                    back.setVisibility(View.VISIBLE);

                } else if (addressAdapter.getLev() == 2 && !Utils.isOther(endselectedpro)) {

                    // Choosing "全省" ends the pick with the province name as both display and
                    // value.
                    if (i == 0) {
                        Selectaddress.setText(endselectedpro);
                        endCityValue = endselectedpro;
                        endlishiList = Utils.paixuList(endlishiList, new HistoryAddress(endCityValue, endCityValue));
                        lishiCityAdapter.setData(endlishiList);
                        SharedPrefsUtil.putValue(context, "login", endkey, JSON.toJSONString(endlishiList));
                        onSelectInterFace.selected(tabposition, endselectedpro, endCityValue);
                        dismiss();
                    } else {
                        // Any other city opens level 3 with its districts after a "全市" item, or
                        // with only that item when mapRegion has none for it.
                        endListregion.clear();
                        endListregion.add(new Address("000", "全市"));
                        if (mapRegion.get(endListcity.get(i).getId()) != null) {
                            endListregion.addAll(mapRegion.get(endListcity.get(i).getId()));
                        }
                        endselectedcit = endListcity.get(i).getName();
                        Selectaddress.setText(endselectedcit);
                        addressAdapter.setData(endListregion, 3);
                    }

                } else if (addressAdapter.getLev() == 2 && Utils.isOther(endselectedpro)) {
                    // Level 2 of an isOther province already holds districts, so any tap finishes.
                    // For province "X", i == 0 gives value "X-X", and district "D" gives "X-X-D"
                    // shown as "D".
                    if (i == 0) {
                        //全市
                        Selectaddress.setText(endselectedcit);
                        endCityValue = endselectedpro + "-" + endselectedcit;
                        endlishiList = Utils.paixuList(endlishiList, new HistoryAddress(endselectedcit, endCityValue));
                        lishiCityAdapter.setData(endlishiList);
                        SharedPrefsUtil.putValue(context, "login", endkey, JSON.toJSONString(endlishiList));
                        onSelectInterFace.selected(tabposition, endselectedcit, endCityValue);
                        dismiss();
                    } else {
                        Selectaddress.setText(endselectedcit);
                        endCityValue = endselectedpro + "-" + endselectedcit + "-" + endListcity.get(i).getName();
                        endlishiList = Utils.paixuList(endlishiList, new HistoryAddress(endListcity.get(i).getName(), endCityValue));
                        lishiCityAdapter.setData(endlishiList);
                        SharedPrefsUtil.putValue(context, "login", endkey, JSON.toJSONString(endlishiList));
                        onSelectInterFace.selected(tabposition, endListcity.get(i).getName(), endCityValue);
                        dismiss();
                    }
                } else if (addressAdapter.getLev() == 3) {
                    // i == 0 gives "P-C" shown as the city "C"; district "D" in city "C" of
                    // province "P" gives "P-C-D" shown as "D".
                    if (i == 0) {
                        //全辖区
                        Selectaddress.setText(endselectedcit);
                        endCityValue = endselectedpro + "-" + endselectedcit;
                        endlishiList = Utils.paixuList(endlishiList, new HistoryAddress(endselectedcit, endCityValue));
                        lishiCityAdapter.setData(endlishiList);
                        SharedPrefsUtil.putValue(context, "login", endkey, JSON.toJSONString(endlishiList));
                        onSelectInterFace.selected(tabposition, endselectedcit, endCityValue);
                        dismiss();
                    } else {
                        Selectaddress.setText(endselectedcit);
                        endCityValue = endselectedpro + "-" + endselectedcit + "-" + endListregion.get(i).getName();
                        endlishiList = Utils.paixuList(endlishiList, new HistoryAddress(endListregion.get(i).getName(), endCityValue));
                        lishiCityAdapter.setData(endlishiList);
                        SharedPrefsUtil.putValue(context, "login", endkey, JSON.toJSONString(endlishiList));
                        onSelectInterFace.selected(tabposition, endListregion.get(i).getName(), endCityValue);
                        dismiss();
                    }
                } else {
                    // Reached for "全国" at level 1; the value is empty and the history is not
                    // touched.
                    Selectaddress.setText("全国");
                    endCityValue = "";
                    onSelectInterFace.selected(tabposition, "全国", endCityValue);
                    dismiss();
                }
            }
        });
        // The window fills its parent, takes no focus and ignores outside touches; only a choice
        // or a tap on dropView closes it.
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(false);

        dropView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public void show(View view, int position) {
        // position is ignored; the window always drops below the anchor.
        showAsDropDown(view);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up the height becomes screen height minus the bottom of the anchor's
        // visible rectangle, e.g. 1920 - 400 = 1520 pixels, so only the area below the anchor is
        // covered. Lower levels keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
