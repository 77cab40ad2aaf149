/*
 * Lets the user pick a company address and returns it to the caller through setResult. Control
 * runs from locate() to the location listener, which centres the map and starts a reverse geocode.
 * onGetReverseGeoCodeResult then puts the nearby places into the list through showAroundPoi.
 * Typing switches to the search list through setSearching and sends suggestion requests scoped to
 * the located city; suggestionListener handles the answers. Every selection path ends in back(),
 * which validates the address and finishes. onDestroy releases the location client, geocoder,
 * suggestion search and map.
 */
package com.elmetix.wlb_wls.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.LocationBean;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.InputMethodUtils;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Company address picker. The map centres on the current location, whose address and nearby
 * places are listed; typing searches for places in the located city. The typed text itself is
 * always offered as an address too (also taken with the keyboard's done key), so an address can
 * be given when no search answers. Returns RESULT_OK with the String extras "address", "weidu"
 * (latitude) and "jingdu" (longitude); the two coordinates are "" when the address has no known
 * point.
 */
public class CompanyAddressActivity extends BaseRxDetailActivity implements OnGetGeoCoderResultListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.ivLocationTip)
    ImageView ivLocationTip;
    @BindView(R.id.ibMLLocate)
    ImageButton ibMLLocate;
    @BindView(R.id.ivMLPLoading)
    ProgressBar ivMLPLoading;
    @BindView(R.id.lvPoiList)
    RecyclerView companyaddressRecycle;
    @BindView(R.id.llMLMain)
    LinearLayout llMLMain;
    @BindView(R.id.etMLCityPoi)
    EditText etMLCityPoi;
    @BindView(R.id.lvSearchPoi)
    RecyclerView lvSearchPoi;
    @BindView(R.id.lvSearchPoiLinear)
    LinearLayout lvSearchPoiLinear;

    /**
     * The map taken from mMapView after binding. It is used to move the camera to each fix.
     */
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private GeoCoder mGeoCoder;
    private SuggestionSearch mSuggestionSearch;
    private AroundPoiAdapter aroundPoiAdapter;
    private SearchPoiAdapter searchPoiAdapter;
    /**
     * These lists are handed to the adapters at construction and later refilled in place. Click
     * handlers index into them, so a position refers to what the adapter last showed.
     */
    private final List<PoiInfo> aroundPoiList = new ArrayList<>();
    private final List<LocationBean> searchPoiList = new ArrayList<>();
    /** The located place, listed first among the nearby places; null until a fix arrives. */
    private PoiInfo locationPoi;
    /** City of the last fix, searched within; "" before. */
    private String city = "";

    /**
     * Each fix stops the client, so one locate() yields at most one answer. On a null location or
     * any of the listed error types, the toast appears and the map, city and lists stay as they
     * were.
     */
    private final BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mLocationClient.stop();
            ivMLPLoading.setVisibility(View.GONE);
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeCriteriaException
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                    || bdLocation.getLocType() == BDLocation.TypeServerError
                    || bdLocation.getLocType() == BDLocation.TypeServerDecryptError
                    || bdLocation.getLocType() == BDLocation.TypeServerCheckKeyError
                    || bdLocation.getLocType() == BDLocation.TypeNone) {
                MyToast.toastShow("定位失败，请输入公司地址", CompanyAddressActivity.this);
                return;
            }
            LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // An empty city keeps the previous one, so later searches stay scoped to the last city
            // known.
            if (!TextUtils.isEmpty(bdLocation.getCity())) {
                city = bdLocation.getCity();
            }
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build()));
            // Reset first, so a fix without an address string leaves no row from an earlier fix at
            // the top of the list.
            locationPoi = null;
            if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
                locationPoi = new PoiInfo();
                locationPoi.name = "当前位置";
                locationPoi.address = bdLocation.getAddrStr();
                locationPoi.city = bdLocation.getCity();
                locationPoi.location = latLng;
            }
            // Shows the located row alone right away. The reverse geocode below answers
            // asynchronously and adds the nearby places after that row.
            showAroundPoi(null);
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        }
    };

    private final OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {
            // The keyword is read from the box when the answer arrives, and an emptied box clears
            // the list. So an answer arriving after Cancel shows nothing.
            String keyword = etMLCityPoi.getText().toString().trim();
            searchPoiList.clear();
            if (TextUtils.isEmpty(keyword)) {
                searchPoiAdapter.setNewList(searchPoiList);
                return;
            }
            // Suggestions with an empty key are dropped. A failed or empty answer still leaves the
            // typed row.
            if (res != null && res.error == SearchResult.ERRORNO.NO_ERROR && res.getAllSuggestions() != null) {
                for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
                    if (!TextUtils.isEmpty(info.key)) {
                        LocationBean bean = new LocationBean();
                        bean.setLocName(info.key);
                        bean.setCity(info.city);
                        bean.setDistrict(info.district);
                        // text() turns null parts into empty strings. For example, city "C",
                        // district null and key "K" give "CK".
                        bean.setAddStr(text(info.city) + text(info.district) + info.key);
                        searchPoiList.add(bean);
                    }
                }
            }
            // The typed text itself, last.
            LocationBean typed = new LocationBean();
            // Its addStr is only a label. The click handler returns locName instead, which is the
            // trimmed keyword.
            typed.setLocName(keyword);
            typed.setAddStr("使用输入的地址");
            searchPoiList.add(typed);
            searchPoiAdapter.setNewList(searchPoiList);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companyaddress);
        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this);
        initToolBar(toolbar);
        toolbarTitle.setText("公司地址");
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);

        companyaddressRecycle.setLayoutManager(new LinearLayoutManager(this));
        aroundPoiAdapter = new AroundPoiAdapter(this, aroundPoiList);
        // The located row, or a place with no name, returns the address alone. Other places return
        // the address followed by the name, with a null address taken as "". For example, address
        // "A" and name "B" give "AB". The place's coordinates are returned with it.
        aroundPoiAdapter.setOnItemClickListenser(position -> {
            PoiInfo poi = aroundPoiList.get(position);
            String address = poi == locationPoi || TextUtils.isEmpty(poi.name) ? poi.address
                    : text(poi.address) + poi.name;
            back(address, poi.location);
        });
        companyaddressRecycle.setAdapter(aroundPoiAdapter);

        lvSearchPoi.setLayoutManager(new LinearLayoutManager(this));
        searchPoiAdapter = new SearchPoiAdapter(this, searchPoiList);
        // Rows in this list carry no coordinates, so both coordinate extras come back empty for
        // any of them.
        searchPoiAdapter.setOnItemClickListenser(position -> {
            LocationBean bean = searchPoiList.get(position);
            // The typed row (last) gives the text as typed; a suggestion its full name.
            back(position == searchPoiList.size() - 1 ? bean.getLocName() : bean.getAddStr(), null);
        });
        lvSearchPoi.setAdapter(searchPoiAdapter);

        // The activity itself is the geocoder listener. Only reverse geocoding is requested, from
        // the location listener.
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

        etMLCityPoi.setHint("请输入公司地址");
        etMLCityPoi.setSingleLine(true);
        etMLCityPoi.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The done key with non-empty text returns that text at once, without coordinates. Any
        // other action, or empty text, returns false so the default handling runs.
        etMLCityPoi.setOnEditorActionListener((v, actionId, event) -> {
            String keyword = etMLCityPoi.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(keyword)) {
                back(keyword, null);
                return true;
            }
            return false;
        });
        etMLCityPoi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-evaluates the mode. Non-empty text shows the search list and
                // requests suggestions within city, which is "" until a fix names one. Empty text
                // returns to the map and sends no request.
                String keyword = s.toString().trim();
                setSearching(!TextUtils.isEmpty(keyword));
                if (!TextUtils.isEmpty(keyword)) {
                    mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(keyword));
                }
            }
        });
        // Starts in map mode with the spinner hidden. The locate() call at the end shows the
        // spinner once permission is granted.
        setSearching(false);
        ivMLPLoading.setVisibility(View.GONE);

        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        // Address output is needed so that getAddrStr and getCity are filled in the listener.
        // bd09ll gives coordinates in the system the Baidu map uses, so a fix can centre the map
        // directly.
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(locationListener);
        // The locate button repeats the whole sequence, refreshing the map, the city and the
        // nearby list.
        ibMLLocate.setOnClickListener(v -> locate());
        locate();
    }

    private void locate() {
        // The block runs only through the permission callback. Calling stop before start restarts
        // a request that is still in progress instead of leaving it running.
        PermissionUtil.INSTANCE.requestLocationPermission(this, () -> {
            ivMLPLoading.setVisibility(View.VISIBLE);
            mLocationClient.stop();
            mLocationClient.start();
            return null;
        });
    }

    /** Search results instead of the map and nearby places while a keyword is typed. */
    private void setSearching(boolean searching) {
        // Search mode and map mode are exclusive: each view gets one of two opposite visibilities.
        int search = searching ? View.VISIBLE : View.GONE;
        int main = searching ? View.GONE : View.VISIBLE;
        lvSearchPoiLinear.setVisibility(search);
        lvSearchPoi.setVisibility(search);
        llMLMain.setVisibility(main);
        mMapView.setVisibility(main);
        companyaddressRecycle.setVisibility(main);
    }

    /** The located place first, then the places found around it. */
    private void showAroundPoi(List<PoiInfo> found) {
        // Rebuilds the list in place. A null argument leaves only the located row, and a null
        // locationPoi together with null found leaves the list empty.
        aroundPoiList.clear();
        if (locationPoi != null) {
            aroundPoiList.add(locationPoi);
        }
        if (found != null) {
            aroundPoiList.addAll(found);
        }
        aroundPoiAdapter.setNewList(aroundPoiList);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed reverse geocode leaves the list as showAroundPoi(null) set it, with the located
        // row alone.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            showAroundPoi(result.getPoiList());
        }
    }

    /** 取消: leaves the search. */
    @OnClick(R.id.tvMLCancel)
    public void onViewClicked() {
        // Clearing the text runs afterTextChanged with empty text, which switches back to map
        // mode. The keyboard is then hidden.
        etMLCityPoi.setText("");
        InputMethodUtils.hide(this);
    }

    private void back(String address, LatLng location) {
        // A null, empty or whitespace-only address shows a dialog and keeps the activity open.
        // Otherwise the address is returned trimmed.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(address.trim())) {
            showDialog("请输入公司地址");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("address", address.trim());
        // Coordinates are sent as decimal strings; for example, a latitude of 31.5 becomes "31.5".
        // With no location, both extras are "" rather than absent.
        intent.putExtra("weidu", location == null ? "" : String.valueOf(location.latitude));
        intent.putExtra("jingdu", location == null ? "" : String.valueOf(location.longitude));
        setResult(RESULT_OK, intent);
        InputMethodUtils.hide(this);
        finish();
    }

    /**
     * Makes text safe to concatenate: null becomes "", and any other string is returned as is.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is driven by the activity's lifecycle calls, which are forwarded here and
        // in onPause and onDestroy.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped first, so no late fix reaches the
        // views or a map that is being torn down. Both searches are destroyed before the map view.
        mLocationClient.unRegisterLocationListener(locationListener);
        mLocationClient.stop();
        mGeoCoder.destroy();
        mSuggestionSearch.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
