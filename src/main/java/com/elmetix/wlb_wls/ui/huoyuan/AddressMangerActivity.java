/*
 * Lets the user choose an address from three linked columns (province, city and region) and
 * returns the choice to the caller through setResult. onCreate binds the views. initView then
 * creates the three adapters and the province and city click handlers. init reads the intent
 * extras, fills the province list, loads the city and region maps and picks a starting selection.
 * The handlers rebuild Listcity and Listregion from mapCity and mapRegion, move the selected flags
 * and push the lists back through setData. A city pick finishes with RESULT_OK in 常发 mode, for
 * provinces that Utils.isOther accepts, and when isshowArea is false; in other cases it fills the
 * region column.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.address.AddMangerAdapter;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.Address;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.GetAddress;
import com.elmetix.wlb_wls.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressMangerActivity extends BaseRxDetailActivity {

    /**
     * toolbar_title and toolbar are ids from com.luck.picture.lib.R, which matches the lookups in
     * the view binding.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar  toolbar;

    @BindView(R.id.selectaddress_prvoce_listview)
    RecyclerView provice_listview;
    @BindView(R.id.selectaddress_city_listview)
    RecyclerView city_listview;
    @BindView(R.id.selectaddress_regon_listview)
    RecyclerView                 region_listview;
    /**
     * Each adapter is created once in initView; the handlers replace its contents through setData
     * after every list rebuild.
     */
    private AddMangerAdapter     proviceAdapter;
    private AddMangerAdapter     cityAdapter;
    private AddMangerAdapter     regionAdapter;
    /**
     * Maps a province id to its list of cities, and init replaces it with GetAddress.readCityTxt.
     * Any province picked outside the 常发 row needs an entry with at least one city, because the
     * handlers add the value and then read element 0 with no null check.
     */
    public Map<String, List<Address>> mapCity     = new HashMap<>();
    /**
     * Maps a city id to its list of regions; a missing key is allowed, and every read checks for
     * null first.
     */
    public Map<String, List<Address>> mapRegion   = new HashMap<>();
    /**
     * Backs the province column. When showchangfa is set, index 0 is the added 常发 row and real
     * provinces begin at index 1.
     */
    public List<Address>              listPro     = new ArrayList<>();
    public List<Address>              Listcity    = new ArrayList<>();
    public List<Address>              Listregion  = new ArrayList<>();
    /**
     * Holds one Address per string of the citylist extra, each with id "000", and is shown in the
     * city column while ischangfa is true.
     */
    public List<Address>              Changfalist = new ArrayList<>();
    /**
     * proName, cityName and regionName track the current pick in each column; address is built
     * only in the city handler, just before the result goes out.
     */
    private String proName, cityName, regionName, address;
    /**
     * ischangfa is true while the 常发 row is selected and the city column shows Changfalist; the
     * city handler tests it before anything else.
     */
    boolean showchangfa, ischangfa = false;
    /**
     * buxian (extra, default true) puts a "全市" row at the top of the region list when a city is
     * clicked. provicebuxian (extra, default false) puts a "全省" row at the top of each city list,
     * and clicking that row hides the region column.
     */
    boolean buxian, provicebuxian;
    /**
     * Read from the extra of the same name, default true; when false, the region column stays
     * hidden and a city pick returns at once.
     */
    boolean isshowArea = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind needs the layout set first; until it runs, the RecyclerView fields used
        // by initView are null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressroot);
        ButterKnife.bind(this);
        initView();
        init();


    }

    public void initView() {
        // Each column gets a vertical LinearLayoutManager; setHasFixedSize tells RecyclerView that
        // changes to its content do not change its own size.
        provice_listview.setLayoutManager(new LinearLayoutManager(this));
        provice_listview.setHasFixedSize(true);
        city_listview.setLayoutManager(new LinearLayoutManager(this));
        city_listview.setHasFixedSize(true);
        region_listview.setLayoutManager(new LinearLayoutManager(this));
        region_listview.setHasFixedSize(true);

        provice_listview.setAdapter(proviceAdapter = new AddMangerAdapter(this,
                                                                          listPro,
                                                                          true));
        city_listview.setAdapter(cityAdapter = new AddMangerAdapter(this, Listcity, false));
        region_listview.setAdapter(regionAdapter = new AddMangerAdapter(this,
                                                                        Listregion,
                                                                        false));
        // A province click clears every province's flag and marks the clicked one. It then
        // rebuilds the city column in one of three ways: the 常发 list, a flattened list for isOther
        // provinces, or the normal city list with an optional region column.
        proviceAdapter.setOnItemClickListenser(new OnItemClickListenser() {
            @Override
            public void onClick(int position) {
                proName = listPro.get(position)
                                 .getName();
                ClearList(listPro);
                listPro.get(position)
                       .setSelected(true);
                proviceAdapter.setData(listPro);
                // Position 0 is the 常发 row only when showchangfa is set, because init adds that
                // row ahead of the provinces.
                if (position == 0 && showchangfa) {
                    ischangfa = true;
                    listPro.get(0)
                           .setSelected(true);
                    if (Changfalist.size() > 0) {
                        Changfalist.get(0)
                                   .setSelected(true);
                        cityName = Changfalist.get(0)
                                              .getName();
                    }
                    // Listcity is emptied because the city column now shows Changfalist, whose
                    // entries are never looked up in mapRegion, so the region column is hidden.
                    Listcity.clear();
                    region_listview.setVisibility(View.GONE);
                    cityAdapter.setData(Changfalist);

                } else if (Utils.isOther(proName)) {
                    ischangfa = false;
                    /* 如果是其他 */
                    Listcity.clear();
                    Listregion.clear();
                    region_listview.setVisibility(View.GONE);
                    Listcity.addAll(mapCity.get(listPro.get(position)
                                                       .getId()));
                    if (mapRegion.get(Listcity.get(0)
                                              .getId()) != null)
                        Listregion.addAll(mapRegion.get(Listcity.get(0)
                                                                .getId()));
                    // Listcity is emptied only after its first city's id has been used for the
                    // region lookup; reversing the order would read from an empty list.
                    Listcity.clear();
                    Listcity.add(new Address("0000", "全市"));
                    Listcity.addAll(Listregion);
                    Listcity.get(0)
                            .setSelected(true);
                    cityName = Listcity.get(0)
                                       .getName();
                    // Cleared because the region column is hidden in this mode.
                    regionName = "";
                    cityAdapter.setData(Listcity);
                } else {
                    ischangfa = false;
                    region_listview.setVisibility(View.VISIBLE);
                    // With provicebuxian, the city column starts with a preselected "全省" row, and
                    // the region list is emptied until a city is clicked.
                    if (provicebuxian) {
                        //全省
                        Listcity.clear();
                        Listcity.add(new Address("0000", "全省"));
                        Listcity.addAll(mapCity.get(listPro.get(position)
                                                           .getId()));
                        /************ 选择全省 **************/
                        Listcity.get(0)
                                .setSelected(true);
                        Listregion.clear();
                        cityAdapter.setData(Listcity);
                        regionAdapter.setData(Listregion);
                        cityName = Listcity.get(0)
                                           .getName();
                        regionName = "";
                    } else {
                        // Otherwise the first real city is preselected and, when isshowArea holds,
                        // its regions fill the region column behind a "全市" row. Example:
                        // mapRegion[first city] = [R1, R2] gives Listregion = [全市, R1, R2], and
                        // regionName becomes 全市 because index 0 is selected.
                        Listcity.clear();
                        Listcity.addAll(mapCity.get(listPro.get(position)
                                                           .getId()));
                        /************* 默认选择第一项 ************/
                        Listcity.get(0)
                                .setSelected(true);
                        cityName = Listcity.get(0)
                                           .getName();
                        cityAdapter.setData(Listcity);
                        Listregion.clear();
                        if (isshowArea) {
                            Listregion.add(new Address("0000", "全市"));
                            if (mapRegion.get(Listcity.get(0)
                                                      .getId()) != null) {
                                Listregion.addAll(mapRegion.get(Listcity.get(0)
                                                                        .getId()));
                                Listregion.get(0)
                                          .setSelected(true);
                                regionName = Listregion.get(0)
                                                       .getName();
                                regionAdapter.setData(Listregion);
                            } else {
                                // When the first city has no regions, the region column is hidden
                                // and regionName is cleared.
                                region_listview.setVisibility(View.GONE);
                                regionName = "";
                            }
                        } else {
                            region_listview.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListenser(new OnItemClickListenser() {
            @Override
            public void onClick(int position) {
                // The city column is the last level when the province is an isOther one (its list
                // already holds regions) or when isshowArea is false, so the pick returns straight
                // away. Example: proName P and cityName C give "P-C"; choosing "全市" gives just
                // "P". Both extras carry the same string.
                if (!ischangfa && (Utils.isOther(proName) || !isshowArea)) {
                    cityName = Listcity.get(position)
                                       .getName();
                    if (cityName.equals("全市")) {
                        address = proName;
                    } else {
                        address = proName + "-" + cityName;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    intent.putExtra("cityaddress", address);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // In 常发 mode the clicked Changfalist entry is the whole answer: address and
                    // cityaddress both hold its name.
                    if (ischangfa) {
                        ClearList(Changfalist);
                        Changfalist.get(position)
                                   .setSelected(true);
                        cityName = Changfalist.get(position)
                                              .getName();
                        cityAdapter.setData(Changfalist);
                        address = cityName;

                        Intent intent = new Intent();
                        intent.putExtra("address", address);
                        intent.putExtra("cityaddress", cityName);
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {
                        // In other cases the click only selects the city and refills the region
                        // column; this handler returns nothing to the caller.
                        cityName = Listcity.get(position)
                                           .getName();
                        ClearList(Listcity);
                        Listcity.get(position)
                                .setSelected(true);
                        cityAdapter.setData(Listcity);
                        ClearList(Listregion);
                        Listregion.clear();
                        // When provicebuxian is set, position 0 is the "全省" row, so its id is
                        // never used for a region lookup and the region column is hidden.
                        if (provicebuxian && position == 0) {
                            region_listview.setVisibility(View.GONE);
                        } else {
                            region_listview.setVisibility(View.VISIBLE);
                            ClearList(Listregion);
                            // buxian decides whether the region list starts with "全市". Index 0 is
                            // then preselected, whichever row that is.
                            if (buxian) {
                                Listregion.add(new Address("0000", "全市"));
                            }

                            if (mapRegion.get(Listcity.get(position)
                                                      .getId()) != null) {
                                Listregion.addAll(mapRegion.get(Listcity.get(position)
                                                                        .getId()));
                                Listregion.get(0)
                                          .setSelected(true);
                                regionName = Listregion.get(0)
                                                       .getName();
                            } else {
                                // A city with no regions leaves regionName empty; Listregion then
                                // holds only the "全市" row, if buxian added one.
                                regionName = "";
                            }
                            regionAdapter.setData(Listregion);

                        }
                    }
                }
            }
        });

        regionAdapter.setOnItemClickListenser(new OnItemClickListenser() {
            @Override
            public void onClick(int position) {
            }
        });
    }

    /**
     * Reads the caller's options from the intent extras, fills the province column, loads both
     * maps and sets the starting selection before the user touches anything.
     */
    public void init() {

        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("确定");

        showchangfa = getIntent().getBooleanExtra("showchangfa", false);
        // Defaults when an extra is absent: showchangfa false, buxian true, provicebuxian false,
        // isshowArea true.
        buxian = getIntent().getBooleanExtra("buxian", true);
        provicebuxian = getIntent().getBooleanExtra("provicebuxian", false);
        isshowArea = getIntent().getBooleanExtra("isshowArea", true);
        // The 常发 row is added before the provinces so that it sits at index 0; the caller must
        // supply citylist whenever showchangfa is true, because the list is iterated directly.
        if (showchangfa) {
            listPro.add(new Address("000000", "常发"));
            List<String> citylist = (List<String>) getIntent().getSerializableExtra("citylist");
            for (String s : citylist) {
                Changfalist.add(new Address("000", s));
            }
        }


        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to "选择地址".
        if (!TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        } else {
            toolbarTitle.setText("选择地址");
        }


        // Passes the current location's province name to getProvice when there is a location with
        // a non-empty province, and an empty string otherwise.
        if (App.getIntence()
               .getBdLocation() != null && !TextUtils.isEmpty(App.getIntence()
                                                                 .getBdLocation()
                                                                 .getProvince())) {
            listPro.addAll(GetAddress.getProvice(this,
                                                 App.getIntence()
                                                    .getBdLocation()
                                                    .getProvince(),
                                                 0));
        } else {
            listPro.addAll(GetAddress.getProvice(this, "", 0));
        }

        // Both maps are loaded after listPro is filled and before any default selection, which
        // reads them.
        mapCity = GetAddress.readCityTxt(this);
        mapRegion = GetAddress.readRegionTxt(this);
        // A non-empty Changfalist starts in 常发 mode, the same state the province handler sets up
        // for position 0.
        if (Changfalist.size() > 0) {
            ischangfa = true;
            listPro.get(0)
                   .setSelected(true);
            Changfalist.get(0)
                       .setSelected(true);
            cityName = Changfalist.get(0)
                                  .getName();
            region_listview.setVisibility(View.GONE);
            cityAdapter.setData(Changfalist);
        } else {
            // With showchangfa set but citylist empty, the default province is index 1, the first
            // real province, because index 0 is the 常发 row.
            if (showchangfa) {
                proName = listPro.get(1)
                                 .getName();
                /************** 默认选择第一项 *******************/
                listPro.get(1)
                       .setSelected(true);
                // If the default province has no entry in mapCity, no city is selected and the
                // city column is left empty.
                if (mapCity.get(listPro.get(1)
                                       .getId()) != null) {
                    // Same flattening as the province handler: "全市" plus the first city's regions
                    // in the city column, with the region column hidden.
                    if (Utils.isOther(proName)) {
                        region_listview.setVisibility(View.GONE);
                        Listcity.addAll(mapCity.get(listPro.get(1)
                                                           .getId()));
                        Listregion.clear();
                        if (mapRegion.get(Listcity.get(0)
                                                  .getId()) != null)
                            Listregion.addAll(mapRegion.get(Listcity.get(0)
                                                                    .getId()));
                        Listcity.clear();
                        Listcity.add(new Address("0000", "全市"));
                        Listcity.addAll(Listregion);
                        Listcity.get(0)
                                .setSelected(true);
                    } else {
                        region_listview.setVisibility(View.VISIBLE);
                        // Same "全省" default as the province handler, with the region list emptied.
                        if (provicebuxian) {
                            Listcity.add(new Address("0000", "全省"));

                            Listcity.addAll(mapCity.get(listPro.get(1)
                                                               .getId()));
                            /*** 默认选择 全省 **/
                            Listcity.get(0)
                                    .setSelected(true);
                            Listregion.clear();
                        } else {
                            Listcity.addAll(mapCity.get(listPro.get(1)
                                                               .getId()));
                            /*** 默认选择 第一个 **/
                            Listcity.get(0)
                                    .setSelected(true);
                            Listregion.clear();
                            // "全市" is added before the region lookup, so when isshowArea is true
                            // Listregion is non-empty and its index 0 is that row.
                            if (isshowArea) {
                                Listregion.add(new Address("0000", "全市"));
                            }
                            if (mapRegion.get(Listcity.get(0)
                                                      .getId()) != null) {
                                Listregion.addAll(mapRegion.get(Listcity.get(0)
                                                                        .getId()));
                            }
                            // The size check covers isshowArea false together with a first city
                            // that has no regions.
                            if (Listregion.size() > 0) {
                                /*** 默认选择 第一个 **/
                                Listregion.get(0)
                                          .setSelected(true);
                            }
                        }
                    }
                }
            } else {
                /* 默认第一个 **/
                proName = listPro.get(0)
                                 .getName();
                /************** 默认选择第一项 *******************/
                listPro.get(0)
                       .setSelected(true);
                // Same defaults as the showchangfa branch but at index 0; this branch also records
                // cityName and, when a region is preselected, regionName.
                if (mapCity.get(listPro.get(0)
                                       .getId()) != null) {
                    if (Utils.isOther(proName)) {
                        region_listview.setVisibility(View.GONE);
                        Listcity.addAll(mapCity.get(listPro.get(0)
                                                           .getId()));
                        Listregion.clear();
                        if (mapRegion.get(Listcity.get(0)
                                                  .getId()) != null)
                            Listregion.addAll(mapRegion.get(Listcity.get(0)
                                                                    .getId()));
                        Listcity.clear();
                        Listcity.add(new Address("0000", "全市"));
                        Listcity.addAll(Listregion);
                        Listcity.get(0)
                                .setSelected(true);
                        cityName = Listcity.get(0)
                                           .getName();
                    } else {
                        region_listview.setVisibility(View.VISIBLE);

                        if (provicebuxian) {
                            Listcity.add(new Address("0000", "全省"));

                            Listcity.addAll(mapCity.get(listPro.get(0)
                                                               .getId()));
                            /*** 默认选择 全省 **/
                            Listcity.get(0)
                                    .setSelected(true);
                            cityName = Listcity.get(0)
                                               .getName();
                            Listregion.clear();
                        } else {
                            Listcity.addAll(mapCity.get(listPro.get(0)
                                                               .getId()));
                            /*** 默认选择 第一个 **/
                            Listcity.get(0)
                                    .setSelected(true);
                            cityName = Listcity.get(0)
                                               .getName();
                            Listregion.clear();
                            if (isshowArea) {
                                Listregion.add(new Address("0000", "全市"));
                            }
                            if (mapRegion.get(Listcity.get(0)
                                                      .getId()) != null) {
                                Listregion.addAll(mapRegion.get(Listcity.get(0)
                                                                        .getId()));
                            }
                            if (Listregion.size() > 0) {
                                /*** 默认选择 第一个 **/
                                Listregion.get(0)
                                          .setSelected(true);
                                regionName = Listregion.get(0)
                                                       .getName();
                            }
                        }
                    }
                }
            }
            // Runs for both non-常发 branches, including when Listcity was left empty.
            cityAdapter.setData(Listcity);
        }


    }


    /**
     * Only the view with id 2131299094 is handled: it closes the activity without calling
     * setResult, so the caller receives RESULT_CANCELED.
     */
    @OnClick({2131299094, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131299094:
                finish();
                break;
        }
    }

    /**
     * Clears the selected flag on every entry and notifies no adapter, so callers follow it with
     * setData; an empty list changes nothing.
     */
    public void ClearList(List<Address> list) {
        for (Address a : list) {
            a.setSelected(false);

        }
    }
}
