/*
 * Shows a three-column picker (province, city, district) built from local address tables and
 * returns the choice to the caller through setResult with "address" and "cityaddress" extras.
 * onCreate runs Init to read the intent flags. It then either calls initData directly, or first
 * calls requestPrice, which marks the provinces and cities that have prices before it calls
 * initData. Taps rebuild the lower columns from mapCity and mapRegion and track the pick in
 * proName, cityName and regionName. A district tap, the confirm button, a city tap when districts
 * are off, or picking 全国 ends the screen. An optional leading 常发 province switches the city column
 * to a fixed list of frequent addresses and hides the district column.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddressBackEvent;
import com.elmetix.wlb_wls.moudle.Address;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AddressPriceRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressPriceResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.GetAddress;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 城市列表页面
 */
public class SelectAddressActivity extends BaseRxDetailActivity implements AdapterView.OnItemClickListener {

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * When true, each district list starts with a 全市 entry with id "0000", so a whole city can be
     * picked. It defaults to true when the extra is absent.
     */
    boolean buxian;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.selectaddress_prvoce_listview)
    ListView provice_listview;
    @BindView(R.id.selectaddress_city_listview)
    ListView city_listview;
    @BindView(R.id.selectaddress_regon_listview)
    ListView region_listview;
    @BindView(R.id.selectaddress_search)
    RelativeLayout selectaddressSearch;

    private App application;
    /**
     * City lists keyed by province id, read by GetAddress.readCityTxt in Init. requestPrice marks
     * and re-sorts these lists in place.
     */
    public Map<String, List<Address>> mapCity = new HashMap<>();
    /**
     * District lists keyed by city id. addAll puts the same Address objects into Listregion, so
     * selection flags set there also show up on the map's objects.
     */
    public Map<String, List<Address>> mapRegion = new HashMap<>();
    /**
     * Province column: the optional 常发 entry (id 000000) comes first, then the optional 全国 entry
     * (000001), then the provinces. initData relies on these positions to find the first real
     * province.
     */
    public List<Address> listPro = new ArrayList<>();
    /**
     * City column for the current province. It is cleared and refilled in place on each province
     * tap, so the adapter holding this same list sees the change after setData.
     */
    public List<Address> Listcity = new ArrayList<>();
    public List<Address> Listregion = new ArrayList<>();
    /**
     * Frequent addresses from the "citylist" extra, each wrapped with id "000". They fill the city
     * column instead of Listcity while ischangfa is true.
     */
    public List<Address> Changfalist = new ArrayList<>();
    private AddressAdapter proviceAdapter;
    private AddressAdapter cityAdapter;
    private AddressAdapter regionAdapter;
    /**
     * proName, cityName and regionName hold the current pick in each column. address and
     * cityaddress are built from them just before a result is returned.
     */
    private String proName, cityName, regionName, address, cityaddress;
    boolean showchangfa;
    @BindView(R.id.addressview)
    ImageView addressview;
    /**
     * Request code for SearchAddressActivity. onActivityResult forwards only results carrying this
     * code.
     */
    private static final int CODE = 10086;
    /**
     * Starts true and is cleared by initData when there are no frequent addresses. Province taps
     * set it by whether the 常发 entry was picked.
     */
    boolean ischangfa = true;//是否显示常发
    /**
     * When true, a 全国 entry follows the optional 常发 entry, and picking it returns 全国 at once.
     */
    boolean isAll = false;
    boolean provicebuxian = false;//是否显示全省
    /**
     * When non-empty, a result that resolves to this city must name a district. Province-city
     * results for it are refused with a toast.
     */
    private String city;
    boolean isshowArea = true;//是否精确到区\县
    boolean showsearch = false;//是否显示搜索按钮
    boolean showPrice = false;//是否是查询起运地地址
    /**
     * The "" initial value is replaced in Init by the extra, which is null when absent. It is sent
     * to the price query as the start city.
     */
    String startCity = "";
    String targetUserId;//该出发地的人员ID
    int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectaddress);
        // Views must be bound before Init, because Init writes to the toolbar views.
        ButterKnife.bind(this);
        // Registers so that sendBack can receive AddressBackEvent. onDestroy undoes this.
        EventBus.getDefault().register(this);
        // Init must run before the showPrice check, because Init is what reads that flag from the
        // intent.
        Init();
        provice_listview.setOnItemClickListener(this);
        city_listview.setOnItemClickListener(this);
        region_listview.setOnItemClickListener(this);
        // In price mode the columns are built only when the request ends, in both its success and
        // error paths, so the lists have no adapters until then.
        if (showPrice) {
            requestPrice();
        } else {
            initData();
        }
    }

    /**
     * Reads every option from the launching intent and builds the province list and the lookup
     * maps. The adapters are left to initData.
     */
    public void Init() {
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("确定");
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        showchangfa = getIntent().getBooleanExtra("showchangfa", false);
        isAll = getIntent().getBooleanExtra("isAll", false);
        buxian = getIntent().getBooleanExtra("buxian", true);
        provicebuxian = getIntent().getBooleanExtra("provicebuxian", false);
        isshowArea = getIntent().getBooleanExtra("isshowArea", true);
        showsearch = getIntent().getBooleanExtra("showsearch", false);
        showPrice = getIntent().getBooleanExtra("showPrice", false);
        code = getIntent().getIntExtra("code", 0);
        city = getIntent().getStringExtra("city");
        startCity = getIntent().getStringExtra("startCity");
        targetUserId = getIntent().getStringExtra("targetUserId");
        //常发信息
        if (showchangfa) {
            // Putting 常发 first makes position 0 of the province column mean frequent mode in
            // onItemClick.
            listPro.add(new Address("000000", "常发"));
            // The extra is cast to List<String>, and each string becomes one frequent address.
            List<String> changfas = (List<String>) getIntent().getSerializableExtra("citylist");
            for (String s : changfas) {
                Changfalist.add(new Address("000", s));
            }

        }
        if (isAll) {//是否显示全国
            listPro.add(new Address("000001", "全国"));
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        } else {
            toolbarTitle.setText("选择地址");
        }

        application = App.getIntence();
        // The located province is passed to GetAddress.getProvice when the app has a location with
        // a province name. Otherwise an empty string is passed.
        if (application.getBdLocation() != null && (!TextUtils.isEmpty(application.getBdLocation().getProvince()))) {
            listPro.addAll(GetAddress.getProvice(this, application.getBdLocation().getProvince(), 0));
        } else {
            listPro.addAll(GetAddress.getProvice(this, "", 0));
        }
        mapCity = GetAddress.readCityTxt(this);
        mapRegion = GetAddress.readRegionTxt(this);
    }

    /**
     * Sets the default selection and creates the three adapters. With frequent addresses it
     * selects 常发 and the first frequent entry. Otherwise it selects the first real province, its
     * first city, and the first district after indexChange.
     */
    private void initData() {
        if (Changfalist.size() > 0) {
            listPro.get(0).setSelected(true);
            Changfalist.get(0).setSelected(true);
            cityName = Changfalist.get(0).getName();
            region_listview.setVisibility(View.GONE);
            cityAdapter = new AddressAdapter(Changfalist, false);
            city_listview.setAdapter(cityAdapter);
        } else {
            // There are no frequent entries, so the screen starts in province mode even if
            // showchangfa added the 常发 entry.
            ischangfa = false;
            if (showchangfa) {
                if (buxian) {
                    Listregion.add(new Address("0000", "全市"));
                }
                // With both 常发 and 全国 present, the first real province sits at index 2. With only
                // 常发, it sits at index 1.
                if (isAll) {
                    proName = listPro.get(2).getName();
                    if (mapCity.get(listPro.get(2).getId()) != null) {
                        Listcity.addAll(mapCity.get(listPro.get(2).getId()));
                        listPro.get(2).setSelected(true);
                    }

                } else {
                    proName = listPro.get(1).getName();
                    if (mapCity.get(listPro.get(1).getId()) != null) {
                        Listcity.addAll(mapCity.get(listPro.get(1).getId()));
                        listPro.get(1).setSelected(true);
                    }
                }

            } else {
                // Without 常发, the first real province is at index 1 when 全国 is present, and at
                // index 0 otherwise.
                if (isAll) {
                    proName = listPro.get(1).getName();
                } else {
                    proName = listPro.get(0).getName();
                }

                // A 全省 choice leads the city list unless Utils.isOther is true for the province.
                if (provicebuxian) {
                    if (!Utils.isOther(proName)) {
                        Listcity.add(new Address("0000", "全省"));
                    }
                }
                if (buxian) {
                    Listregion.add(new Address("0000", "全市"));
                }
                if (isAll) {
                    if (mapCity.get(listPro.get(1).getId()) != null) {
                        Listcity.addAll(mapCity.get(listPro.get(1).getId()));
                        listPro.get(1).setSelected(true);
                    }
                } else {
                    if (mapCity.get(listPro.get(0).getId()) != null) {
                        Listcity.addAll(mapCity.get(listPro.get(0).getId()));
                        listPro.get(0).setSelected(true);
                    }
                }

            }
            // This is the 全省 entry when it was added, and the first real city otherwise.
            cityName = Listcity.get(0).getName();
            Listcity.get(0).setSelected(true);
            // With provicebuxian, districts load only for provinces where Utils.isOther is true.
            // For the rest, the first city is 全省, and the district column holds at most the 全市
            // entry.
            if (provicebuxian) {
                if (Utils.isOther(proName)) {
                    if (mapRegion.get(Listcity.get(0).getId()) != null) {
                        Listregion.addAll(mapRegion.get(Listcity.get(0).getId()));
                        indexChange(Listregion);//排序
                        // indexChange keeps a leading 全市 in place, so the default district is 全市
                        // whenever buxian added it, and the located district otherwise.
                        regionName = Listregion.get(0).getName();
                        Listregion.get(0).setSelected(true);
                    } else {
                        regionName = "";
                    }
                }

            } else {
                if (mapRegion.get(Listcity.get(0).getId()) != null) {
                    Listregion.addAll(mapRegion.get(Listcity.get(0).getId()));
                    indexChange(Listregion);//排序
                    regionName = Listregion.get(0).getName();
                    Listregion.get(0).setSelected(true);
                } else {
                    regionName = "";
                }
            }
            // Listcity is handed over by reference, so later in-place edits followed by setData
            // refresh this adapter.
            cityAdapter = new AddressAdapter(Listcity, false);
            city_listview.setAdapter(cityAdapter);

        }
        // Only the province adapter gets ispro true, which highlights a pick by row background
        // instead of text color.
        proviceAdapter = new AddressAdapter(listPro, true);
        provice_listview.setAdapter(proviceAdapter);
        regionAdapter = new AddressAdapter(Listregion, false);
        region_listview.setAdapter(regionAdapter);
        // The district column shows only when districts are wanted and frequent mode is off.
        if (isshowArea && !ischangfa) {
            region_listview.setVisibility(View.VISIBLE);
        } else {
            region_listview.setVisibility(View.GONE);
        }


    }

    /**
     * Handles the confirm button, the back icon and the search bar.
     */
    @OnClick({R.id.selectaddress_search, R.id.toolbar_bianji, R.id.imgBack_detail})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.toolbar_bianji:
                // In frequent mode the frequent entry string is returned unchanged in both extras.
                if (ischangfa) {
                    if (TextUtils.isEmpty(cityName)) {
                        ShowTips.showTips(R.mipmap.tips_smile, "请选择地址", this);
                        return;
                    } else {
                        address = cityName;
                        cityaddress = cityName;
                    }
                } else {
                    // A 全市 or 全省 city entry returns the province alone. For example, proName P and
                    // cityName 全省 give address "P" and cityaddress "全省".
                    if (!TextUtils.isEmpty(cityName) && cityName.equals("全市") || !TextUtils.isEmpty(cityName) && cityName.equals("全省")) {
                        address = proName;
                        cityaddress = cityName;
                    } else if (TextUtils.isEmpty(regionName) || TextUtils.isEmpty(regionName) || (!TextUtils.isEmpty(regionName) && regionName.equals("全市"))) {
                        address = proName + "-" + cityName;
                        cityaddress = cityName;
                    } else {
                        // Otherwise the district is appended only when isshowArea is true. For
                        // example, P, C and R give "P-C-R" with cityaddress "C-R".
                        if (isshowArea) {
                            address = proName + "-" + cityName + "-" + regionName;
                            cityaddress = cityName + "-" + regionName;
                        } else {
                            address = proName + "-" + cityName;
                            cityaddress = cityName;
                        }

                    }
                }
                // Example with city "C": address "P-C" splits into 2 parts, so if Utils.getCity
                // returns "C" the screen stays open with a toast. "P-C-R" splits into 3 parts and
                // passes.
                if (!TextUtils.isEmpty(city) && Utils.getCity(address).equals(city) && address.split("-").length == 2) {//必须精确到区\县
                    MyToast.toastShow("请精确到区\\县后提交", SelectAddressActivity.this);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("cityaddress", cityaddress);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.imgBack_detail:
                // Finishes without setResult, so the caller gets Android's default cancelled
                // result.
                finish();
                break;
            case R.id.selectaddress_search:
                // The search screen gets the same city restriction, and its result comes back
                // through onActivityResult.
                Intent intent2 = new Intent(SelectAddressActivity.this, SearchAddressActivity.class);
                intent2.putExtra("city", city);
                startActivityForResult(intent2, CODE);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on which of the three ListViews was tapped.
        switch (parent.getId()) {
            case R.id.selectaddress_prvoce_listview:
                proName = listPro.get(position).getName();
                // 全国 skips all selection updates and returns at once.
                if (!proName.equals("全国")) {
                    // Flags are reset in all three lists before the tapped province is marked, so
                    // each column keeps a single highlight.
                    ClearList(listPro);
                    ClearList(Listcity);
                    ClearList(Listregion);
                    listPro.get(position).setSelected(true);
                    proviceAdapter.setData(listPro);
                    // Position 0 is 常发 only when showchangfa added that entry.
                    if (position == 0 && showchangfa) {//常发
                        ischangfa = true;
                        region_listview.setVisibility(View.GONE);
                        if (Changfalist.size() > 0) {
                            Changfalist.get(0).setSelected(true);
                            // position is 0 on this path, so this reads the first frequent entry.
                            cityName = Changfalist.get(position).getName();
                        } else {
                            cityName = "";
                        }
                        // The city adapter switches to the frequent list. Listcity keeps its
                        // contents until another province is picked.
                        cityAdapter.setData(Changfalist);

                    } else {
                        if (isshowArea) {
                            region_listview.setVisibility(View.VISIBLE);
                        } else {
                            region_listview.setVisibility(View.GONE);
                        }

                        ischangfa = false;
                        // Cleared in place. cityAdapter may be holding Changfalist at this moment,
                        // and the setData below switches it back to Listcity.
                        Listcity.clear();
                        if (provicebuxian) {
                            if (!Utils.isOther(proName)) {
                                Listcity.add(new Address("0000", "全省"));
                            }
                            if (mapCity.get(listPro.get(position).getId()) != null) {
                                Listcity.addAll(mapCity.get(listPro.get(position).getId()));
                            }
                            // The default city is 全省 when it was added, and otherwise the
                            // province's first city.
                            Listcity.get(0).setSelected(true);
                            cityName = Listcity.get(0).getName();
                            cityAdapter.setData(Listcity);
                            ClearList(Listregion);
                            Listregion.clear();

                            // Districts load only for provinces where Utils.isOther is true. For
                            // the rest, regionName is not updated here, which confirm tolerates
                            // because it checks for 全省 before it reads regionName.
                            if (Utils.isOther(proName)) {
                                if (buxian) {
                                    Listregion.add(new Address("0000", "全市"));
                                }
                                if (Listcity.size() != 0) {
                                    if (mapRegion.get(Listcity.get(0).getId()) != null) {
                                        Listregion.addAll(mapRegion.get(Listcity.get(0).getId()));
                                        indexChange(Listregion);//排序
                                        Listregion.get(0).setSelected(true);
                                        regionName = Listregion.get(0).getName();
                                    } else {
                                        regionName = "";
                                    }
                                } else {
                                    regionName = "";
                                }
                            }
                            regionAdapter.setData(Listregion);

                        } else {
                            if (mapCity.get(listPro.get(position).getId()) != null) {
                                Listcity.addAll(mapCity.get(listPro.get(position).getId()));
                                Listcity.get(0).setSelected(true);
                                cityName = Listcity.get(0).getName();
                            }
                            cityAdapter.setData(Listcity);
                            ClearList(Listregion);
                            Listregion.clear();
                            // 全市 is added before the city's districts so that indexChange keeps it
                            // first.
                            if (buxian) {
                                Listregion.add(new Address("0000", "全市"));
                            }
                            if (Listcity.size() != 0) {
                                if (mapRegion.get(Listcity.get(0).getId()) != null) {
                                    Listregion.addAll(mapRegion.get(Listcity.get(0).getId()));
                                    indexChange(Listregion);//排序
                                    Listregion.get(0).setSelected(true);
                                    regionName = Listregion.get(0).getName();
                                } else {
                                    regionName = "";
                                }
                            } else {
                                regionName = "";
                            }
                            regionAdapter.setData(Listregion);
                        }
                    }

                } else {//全国不带地区
                    // 全国 is returned as both extras with no city or district.
                    Intent intent2 = new Intent();
                    intent2.putExtra("address", "全国");
                    intent2.putExtra("cityaddress", "全国");
                    setResult(Activity.RESULT_OK, intent2);
                    finish();
                }
                break;
            case R.id.selectaddress_city_listview:
                // With districts off and frequent mode off, a city tap ends the picker with
                // province-city, after the same district-precision check as confirm.
                if (!isshowArea && !ischangfa) {
                    cityName = Listcity.get(position).getName();
                    address = proName + "-" + cityName;
                    if (!TextUtils.isEmpty(city) && Utils.getCity(address).equals(city) && address.split("-").length == 2) {//必须精确到区\县
                        MyToast.toastShow("请精确到区\\县后提交", SelectAddressActivity.this);
                        return;
                    }
                    Intent intent2 = new Intent();
                    intent2.putExtra("address", address);
                    intent2.putExtra("cityaddress", cityName);
                    setResult(Activity.RESULT_OK, intent2);
                    finish();
                    break;
                }
                // In frequent mode a tap returns the tapped frequent entry as both extras.
                if (ischangfa) {
                    ClearList(Changfalist);
                    Changfalist.get(position).setSelected(true);
                    cityName = Changfalist.get(position).getName();
                    cityAdapter.setData(Changfalist);
                    cityaddress = address = cityName;
                    if (!TextUtils.isEmpty(city) && Utils.getCity(address).equals(city) && address.split("-").length == 2) {//必须精确到区\县
                        MyToast.toastShow("请精确到区\\县后提交", SelectAddressActivity.this);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    intent.putExtra("cityaddress", cityaddress);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else {
                    // The tapped name is read first, then the flags are reset and the tapped row
                    // is marked.
                    cityName = Listcity.get(position).getName();
                    ClearList(Listcity);
                    Listcity.get(position).setSelected(true);
                    cityAdapter.setData(Listcity);
                    ClearList(Listregion);
                    Listregion.clear();

                    // With provicebuxian, position 0 is treated as 全省. The district column is
                    // emptied, regionName is blanked, and nothing more is loaded.
                    if (provicebuxian) {
                        if (position == 0) {
                            regionName = "";
                            regionAdapter.setData(Listregion);
                            return;
                        }
                    }

                    if (buxian) {
                        Listregion.add(new Address("0000", "全市"));
                    }
                    ClearList(Listregion);
                    // Loads the tapped city's districts, moves the located district forward, and
                    // selects the first entry as the default.
                    if (mapRegion.get(Listcity.get(position).getId()) != null) {
                        Listregion.addAll(mapRegion.get(Listcity.get(position).getId()));
                        indexChange(Listregion);//排序
                        Listregion.get(0).setSelected(true);
                        regionName = Listregion.get(0).getName();
                    } else {
                        regionName = "";
                    }

                    regionAdapter.setData(Listregion);
                }


                break;
            case R.id.selectaddress_regon_listview:
                // Tapping a district ends the pick. The tapped row is still marked first, so the
                // column shows it until the screen closes.
                regionName = Listregion.get(position).getName();
                ClearList(Listregion);
                Listregion.get(position).setSelected(true);
                regionAdapter.setData(Listregion);
                //在这里点击完成回到页面
                if (ischangfa) {
                    if (TextUtils.isEmpty(cityName)) {
                        ShowTips.showTips(R.mipmap.tips_smile, "请选择地址", this);
                        return;
                    } else {
                        address = cityName;
                        cityaddress = cityName;
                    }
                } else {
                    // 全市 yields province-city. Any other district yields all three parts, for
                    // example "P-C-R" with cityaddress "C-R".
                    if (regionName.equals("全市")) {
                        address = proName + "-" + cityName;
                        cityaddress = cityName;
                    } else {
                        address = proName + "-" + cityName + "-" + regionName;
                        cityaddress = cityName + "-" + regionName;
                    }
                }
                // Same district-precision rule as the confirm button: a two-part address for the
                // restricted city is refused.
                if (!TextUtils.isEmpty(city) && Utils.getCity(address).equals(city) && address.split("-").length == 2) {//必须精确到区\县
                    MyToast.toastShow("请精确到区\\县后提交", SelectAddressActivity.this);
                    return;
                }
                Intent intent2 = new Intent();
                intent2.putExtra("address", address);
                intent2.putExtra("cityaddress", cityaddress);
                setResult(Activity.RESULT_OK, intent2);
                finish();
                break;
        }
    }

    /**
     * One adapter class serves all three columns. It renders whatever list it currently
     * references, and each row's look comes from the isSelected and isPrice flags on its Address.
     */
    class AddressAdapter extends BaseAdapter {
        private List<Address> Data;
        private boolean ispro;

        public AddressAdapter(List<Address> list, boolean ispro) {
            this.Data = list;
            this.ispro = ispro;
        }

        /**
         * Swaps the referenced list and redraws. Passing the list it already holds simply redraws
         * after in-place edits.
         */
        public void setData(List<Address> list) {
            Data = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (Data == null) {
                return 0;
            }
            return Data.size();
        }

        @Override
        public Object getItem(int position) {
            return Data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are recycled through the ViewHolder tag, so each property below is set in both
            // its states. Otherwise a reused row would keep its previous look.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = SelectAddressActivity.this.getLayoutInflater().inflate(R.layout.activity_selectaddress_item, null);
                viewHolder.address = (TextView) convertView.findViewById(R.id.selectaddress_item_address);
                viewHolder.priceIcon = convertView.findViewById(R.id.selectaddress_item_icon);
                viewHolder.rootLinear = convertView.findViewById(R.id.selectaddress_item_linear);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.address.setText(Data.get(position).getName());

            // The price icon shows only for entries that requestPrice marked.
            if (Data.get(position).isPrice()) {//是否显示价格标记
                viewHolder.priceIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.priceIcon.setVisibility(View.GONE);
            }

            // A selected row gets the pri2_icon image. The province column also turns its row
            // white, while the other columns turn the text to the primary color.
            if (Data.get(position).isSelected()) {
                viewHolder.priceIcon.setImageResource(R.drawable.pri2_icon);
                if (ispro) {
                    viewHolder.rootLinear.setBackgroundColor(ContextCompat.getColor(SelectAddressActivity.this, R.color.white));
                } else {
                    viewHolder.address.setTextColor(ContextCompat.getColor(SelectAddressActivity.this, R.color.colorPrimary));
                }
            } else {
                viewHolder.priceIcon.setImageResource(R.drawable.pri_icon);
                if (ispro) {
                    viewHolder.rootLinear.setBackgroundColor(SelectAddressActivity.this.getResources().getColor(R.color.background_huise));
                } else {
                    viewHolder.address.setTextColor(SelectAddressActivity.this.getResources().getColor(R.color.black));
                }
            }
            return convertView;

        }

        /**
         * Caches the three child views of one row so that getView skips findViewById on reuse.
         */
        class ViewHolder {
            TextView address;
            ImageView priceIcon;
            LinearLayout rootLinear;
        }


    }

    /**
     * Resets the selected flag on every item in the list. Callers then set one item so the column
     * keeps a single highlight.
     */
    public void ClearList(List<Address> list) {
        for (Address mData : list) {
            mData.setSelected(false);
        }
    }

    @Subscribe
    public void sendBack(AddressBackEvent event) {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus to balance onCreate, then drops the references to the address
        // lists and maps.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        listPro = null;
        Listregion = null;
        Listcity = null;
        mapCity = null;
        mapRegion = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only the search screen's "address" extra, so the caller gets no "cityaddress"
        // on this path.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE) {
            Intent intent = new Intent();
            intent.putExtra("address", data.getStringExtra("address"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /*排列地址:把本区放在第一位*/
    public void indexChange(List<Address> list) {
        // Moves the entry matching the located district toward the front. Without a location the
        // list keeps its loaded order.
        if (App.getIntence().getBdLocation() == null) {
            return;
        }
        int index = -1;
        String local = App.getIntence().getBdLocation().getDistrict();
        // The first item whose name is contained in the located district string wins.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(local) && local.contains(list.get(i).getName())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            Address address;
            // When the list starts with the 全市 placeholder (id "0000"), the match swaps into index
            // 1 so the placeholder stays first. For example, [全市, A, B, C] with the district
            // containing "C" (index 3) becomes [全市, C, B, A].
            if (list.get(0).getId().equals("0000")) {
                address = list.get(1);
                list.set(1, list.get(index));

            } else {
                address = list.get(0);
                list.set(0, list.get(index));
            }
            // Finishes the swap by moving the displaced item into the matched slot. Without a
            // placeholder, [A, B, C] becomes [C, B, A].
            list.set(index, address);
        }
    }

    /**
     * 查询有价格的省市并标记排序
     */
    public void requestPrice() {
        // Asks the server which cities have prices for targetUserId from startCity, using level 0,
        // an empty parent city and category 1.
        ApiRequest request = new ApiRequest();
        AddressPriceRequest addressPriceRequest = new AddressPriceRequest();
        addressPriceRequest.setTargetUserId(targetUserId);
        addressPriceRequest.setLevel(0);
        addressPriceRequest.setParentCity("");
        addressPriceRequest.setStartCity(startCity);
        addressPriceRequest.setCategory(1);
        request.setData(addressPriceRequest);

        // The loading view shows on subscribe, and the result is handled on the main thread so
        // that initData can touch the views.
        addSubscribe(getRequest(request, "/api/v1/cargo/getPriceCity")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    Log.i("devlog", s);
                    dismissLoading();
                    ApiResponse<List<AddressPriceResponse>> listApiResponse =
                            JSON.parseObject(s, new TypeReference<ApiResponse<List<AddressPriceResponse>>>() {
                            });

                    // An empty message is treated as success. On any other message, or on a
                    // request error, the columns are built without price marks.
                    if (TextUtils.isEmpty(listApiResponse.getMessage())) {
                        List<AddressPriceResponse> data = listApiResponse.getData();
                        // A province is marked when any response cityName has that name before its
                        // first "-". For example, "P-C" marks province "P".
                        for (Address address : listPro) {
                            for (AddressPriceResponse addressPriceResponse : data) {
                                if (address.getName().equals(addressPriceResponse.getCityName().split("-")[0])) {
                                    address.setPrice(true);
                                    break;
                                }
                            }
                        }
                        // Re-orders the provinces using Address's compareTo, after the price marks
                        // are set.
                        Collections.sort(listPro);

                        // A city is marked when its name equals the part after the first "-".
                        // Every province's list in mapCity is scanned, so "P-C" marks a city named
                        // "C" in any province.
                        for (Map.Entry<String, List<Address>> entry : mapCity.entrySet()) {
                            for (Address address : entry.getValue()) {
                                for (AddressPriceResponse addressPriceResponse : data) {
                                    if (address.getName().equals(addressPriceResponse.getCityName().split("-")[1])) {
                                        address.setPrice(true);
                                        break;
                                    }
                                }
                            }
                            // Each city list is re-sorted in place after its marks are set.
                            Collections.sort(entry.getValue());

                        }
                        // Builds the columns from the marked and sorted data.
                        initData();
                    } else {
                        // Shows the server message, then builds the columns without price marks.
                        MyToast.toastShow(listApiResponse.getMessage(), SelectAddressActivity.this);
                        initData();
                    }
                }, e -> {
                    // A failed request also hides the loading view and builds the columns without
                    // price marks.
                    dismissLoading();
                    e.printStackTrace();
                    initData();
                }));

    }
}
