/*
 * Estimates road distance and cost between two picked addresses on a map. Each address, from
 * intent extras or from a SelectAddressActivity result, is geocoded, and the leves1 flag decides
 * whether the location becomes the start or end node. Once both nodes exist, startJisuan runs a
 * driving search with the shared option. onGetDrivingRouteResult then changes that option's policy
 * and searches again, so time-first, distance-first and fee-first results arrive in turn, each
 * filling one tab. Tabs redraw their stored route, and the calculate button multiplies the typed
 * fee by the selected tab's kilometres.
 */
package com.elmetix.wlb_wls.ui.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.Utils;

//里程计算页面
public class LichengJisuanActivity extends BaseRxDetailActivity implements OnGetRoutePlanResultListener, OnGetGeoCoderResultListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lichengjixuan_mapview)
    MapView lichengjixuanMapview;
    @BindView(R.id.lichengjisuan_toplinear)
    LinearLayout lichengjisuanToplinear;
    @BindView(R.id.lichengjisuan_staraddress)
    TextView lichengjisuanStaraddress;
    @BindView(R.id.lichengjisuan_endaddress)
    TextView lichengjisuanEndaddress;
    /**
     * The number typed here is multiplied by the kilometre figure of the selected tab when the
     * calculate button is pressed.
     */
    @BindView(R.id.lichengjisuan_feiyong)
    EditText lichengjisuanFeiyong;
    @BindView(R.id.lichengjisuan_zuishaolinear)
    LinearLayout lichengjisuanZuishaolinear;
    /**
     * Filled with the time-first route length plus 公里; the calculate branch strips 公里 and parses
     * the rest, so the text must keep that number-then-unit form.
     */
    @BindView(R.id.lichengjisuan_zuishaogongli)
    TextView lichengjisuanZuishaogongli;
    @BindView(R.id.lichengjisuan_zuishaotext)
    TextView lichengjisuanZuishaotext;
    @BindView(R.id.lichengjisuan_zuiduanlinear)
    LinearLayout lichengjisuanZuiduanlinear;
    /**
     * Filled with the distance-first route length in the same number-plus-公里 form that the
     * calculate branch parses.
     */
    @BindView(R.id.lichengjisuan_zuiduangongli)
    TextView lichengjisuanZuiduangongli;
    @BindView(R.id.lichengjisuan_zuiduantext)
    TextView lichengjisuanZuiduantext;
    @BindView(R.id.lichengjisuan_gaosulinear)
    LinearLayout lichengjisuanGaosulinear;
    /**
     * Filled with the fee-first route length in the same number-plus-公里 form that the calculate
     * branch parses.
     */
    @BindView(R.id.lichengjisuan_gaosugongli)
    TextView lichengjisuanGaosugongli;
    @BindView(R.id.lichengjisuan_gaosutext)
    TextView lichengjisuanGaosutext;

    /**
     * Replaced by each setOver call with the overlay just drawn.
     */
    OverlayManager routeOverlay = null;
    BaiduMap mBaidumap = null;
    /**
     * Created in init and geocode in onCreate; both are destroyed in onDestroy.
     */
    RoutePlanSearch mSearch = null;
    GeoCoder geocode = null;

    /**
     * Shared by every driving search; its policy also marks which step of the three-search chain
     * the next driving result belongs to.
     */
    DrivingRoutePlanOption option;
    /**
     * The three lines start as empty objects, so a tab clicked before any search passes a non-null
     * line to setOver.
     */
    private DrivingRouteLine zuiduan = new DrivingRouteLine();
    private DrivingRouteLine zuishao = new DrivingRouteLine();
    private DrivingRouteLine gaosu = new DrivingRouteLine();

    /**
     * Stay null until the matching address is geocoded; startJisuan searches only when both are
     * set.
     */
    PlanNode stNode;
    PlanNode enNode;

    LatLng startLatlng;
    LatLng endLatlng;
    /**
     * True when the next geocode result is the start point, false when it is the end point.
     */
    boolean leves1 = true;
    /**
     * Set only on the intent path, so the start result triggers geocoding of the end address
     * instead of a search.
     */
    boolean isFirst = false;
    private static final int SELECTADDRESS_START = 0x01;
    private static final int SELECTADDRESS_END = 0x02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lichengjisuan);
        ButterKnife.bind(this);
        // Must run before init, because init calls option.policy on the option created here.
        initPosition();
        geocode = GeoCoder.newInstance();
        geocode.setOnGetGeoCodeResultListener(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("里程计算");
        mBaidumap = lichengjixuanMapview.getMap();
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        // The first tab is selected by default, matching what startJisuan selects.
        lichengjisuanZuishaolinear.setSelected(true);
        // Addresses arrive dash-separated with the city first; endadd is read without a null
        // check, so a caller passing startadd must also pass endadd.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("startadd"))) {
            showLoading();
            isFirst = true;
            String startadd = getIntent().getStringExtra("startadd");
            String endadd = getIntent().getStringExtra("endadd");
            lichengjisuanEndaddress.setText(endadd.replace("-", " "));
            lichengjisuanStaraddress.setText(startadd.replace("-", " "));
            leves1 = true;
            String[] strings = startadd.split("-");
            option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
            // The geocoder gets the first dash segment as city and the whole address with
            // separators removed; for "A-B-C" the label shows "A B C", the city is "A" and the
            // address "ABC".
            geocode.geocode(new GeoCodeOption().city(strings[0]).address(lichengjisuanStaraddress.getText().toString().replace(" ", "")));
        }
    }

    public void initPosition() {
        option = new DrivingRoutePlanOption();
        option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
    }

    @OnClick({R.id.lichengjixuan_jisuan, R.id.lichengjisuan_zuiduanlinear, R.id.lichengjisuan_endrela, R.id.lichengjisuan_startrela, R.id.lichengjisuan_gaosulinear, R.id.lichengjisuan_zuishaolinear, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.lichengjisuan_startrela:
                Intent intent = new Intent(this, SelectAddressActivity.class);
                intent.putExtra("title", "选择出发地");
                intent.putExtra("showchangfa", false);
                intent.putExtra("buxian", true);
                startActivityForResult(intent, SELECTADDRESS_START);
                break;
            case R.id.lichengjisuan_endrela:
                Intent intent2 = new Intent(this, SelectAddressActivity.class);
                intent2.putExtra("title", "选择目的地");
                intent2.putExtra("showchangfa", false);
                intent2.putExtra("buxian", true);
                startActivityForResult(intent2, SELECTADDRESS_END);
                break;
            // Each tab branch highlights its own two texts, marks only its own layout selected
            // (the calculate branch reads these flags) and draws its stored route.
            case R.id.lichengjisuan_zuishaolinear:
                lichengjisuanZuiduangongli.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanZuiduantext.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanZuishaogongli.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                lichengjisuanZuishaotext.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                lichengjisuanGaosugongli.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanGaosutext.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanZuiduanlinear.setSelected(false);
                lichengjisuanZuishaolinear.setSelected(true);
                lichengjisuanGaosulinear.setSelected(false);
                setOver(zuishao);
                break;
            case R.id.lichengjisuan_zuiduanlinear:
                lichengjisuanZuiduangongli.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                lichengjisuanZuiduantext.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                lichengjisuanZuishaogongli.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanZuishaotext.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanGaosugongli.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanGaosutext.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanZuiduanlinear.setSelected(true);
                lichengjisuanZuishaolinear.setSelected(false);
                lichengjisuanGaosulinear.setSelected(false);
                setOver(zuiduan);
                break;
            case R.id.lichengjisuan_gaosulinear:
                lichengjisuanZuiduangongli.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanZuiduantext.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanZuishaogongli.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanZuishaotext.setTextColor(ContextCompat.getColor(this, R.color.black));
                lichengjisuanGaosugongli.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                lichengjisuanGaosutext.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                lichengjisuanZuiduanlinear.setSelected(false);
                lichengjisuanZuishaolinear.setSelected(false);
                lichengjisuanGaosulinear.setSelected(true);
                setOver(gaosu);
                break;
            case R.id.lichengjixuan_jisuan:
                String feiyong = lichengjisuanFeiyong.getText().toString();
                // With no fee entered only the keyboard is shown and no dialog appears.
                if (TextUtils.isEmpty(feiyong)) {
                    showSoftInput(lichengjisuanFeiyong);
                } else {
                    closehideSoftInput(lichengjisuanFeiyong);
                    double fei = Double.parseDouble(feiyong);
                    double gong = 0;
                    // The route comes from the layouts' selected flags, not from the route last
                    // drawn; for a fee of 2.5 and a tab showing 120公里, 300.0 goes to
                    // Utils.getPrice.
                    if (lichengjisuanZuishaolinear.isSelected()) {
                        gong = Double.parseDouble(lichengjisuanZuishaogongli.getText().toString().replace("公里", ""));
                    } else if (lichengjisuanZuiduanlinear.isSelected()) {
                        gong = Double.parseDouble(lichengjisuanZuiduangongli.getText().toString().replace("公里", ""));
                    } else {
                        gong = Double.parseDouble(lichengjisuanGaosugongli.getText().toString().replace("公里", ""));
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("计算结果");
                    builder.setMessage("总费用大约 " + Utils.getPrice(fei * gong) + " 元");
                    builder.setNegativeButton("我知道了", null);
                    builder.create().show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECTADDRESS_START:
                    showLoading();
                    leves1 = true;
                    // Resets the chain so the new search starts again with the time-first step.
                    option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
                    String address1 = data.getStringExtra("address");
                    lichengjisuanStaraddress.setText(address1.replace("-", " "));
                    String[] strings = address1.split("-");
                    geocode.geocode(new GeoCodeOption().city(strings[0]).address(lichengjisuanStaraddress.getText().toString().replace(" ", "")));
                    break;
                case SELECTADDRESS_END:
                    showLoading();
                    // The next geocode result fills the end node.
                    leves1 = false;
                    option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
                    String address2 = data.getStringExtra("address");
                    String[] address2Split = address2.split("-");
                    lichengjisuanEndaddress.setText(address2.replace("-", " "));
                    geocode.geocode(new GeoCodeOption().city(address2Split[0]).address(lichengjisuanEndaddress.getText().toString().replace(" ", "")));
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        // The map view is paused and resumed with the activity.
        lichengjixuanMapview.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        lichengjixuanMapview.onResume();
        super.onResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Releases the search and geocoder before the map view is destroyed.
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (geocode != null) {
            geocode.destroy();
        }
        lichengjixuanMapview.onDestroy();
        super.onDestroy();
    }

    /**
     * The walking, transit, mass-transit, indoor, biking and reverse-geocode callbacks are empty;
     * the searches here only produce driving and forward geocode results.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    /**
     * Receives each of the chained driving searches; which step it is comes from option's current
     * policy, not from the result.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // A null result stops here; any other error shows the toast and falls through, where no
        // later branch applies to errors other than the ambiguous-address one.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            dismissLoading();
            if (result == null) {
                return;
            }
        }
        // The ambiguous-address case also showed the toast above, then just stops the loading
        // indicator.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            dismissLoading();
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            dismissLoading();
            // An empty route list leaves the tabs and policy unchanged and starts no further
            // search.
            if (result.getRouteLines().size() >= 1) {
                // 将距离最长的路线放到第一位，距离优先时将距离最短的路线放到第一位
                for (int i = 0; i < result.getRouteLines().size(); i++) {
                    // With route distances 5000, 8000 and 6000, index 0 ends holding the 8000
                    // line, or the 5000 line for distance-first. A longer line (a shorter one for
                    // distance-first) is copied over index 0, so the line first found there is
                    // replaced, not moved.
                    if (this.option.mPolicy == DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST
                            ? result.getRouteLines().get(0).getDistance() > result.getRouteLines().get(i).getDistance()
                            : result.getRouteLines().get(0).getDistance() < result.getRouteLines().get(i).getDistance()) {
                        result.getRouteLines().set(0, result.getRouteLines().get(i));
                    }
                }
                // 依次按时间优先、距离优先、费用优先规划路线
                if (this.option.mPolicy == DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST) {
                    zuishao = result.getRouteLines().get(0);
                    lichengjisuanZuishaogongli.setText(Utils.getGongli(zuishao.getDistance()) + "公里");
                    setOver(zuishao);
                    option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
                    // Reuses the same start and end nodes, so the next result is matched to the
                    // new policy set just above.
                    mSearch.drivingSearch(option.from(stNode).to(enNode));
                } else if (this.option.mPolicy == DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST) {
                    zuiduan = result.getRouteLines().get(0);
                    lichengjisuanZuiduangongli.setText(Utils.getGongli(zuiduan.getDistance()) + "公里");
                    option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_FEE_FIRST);
                    mSearch.drivingSearch(option.from(stNode).to(enNode));
                } else {
                    // The fee-first result ends the chain; no further search is started.
                    gaosu = result.getRouteLines().get(0);
                    lichengjisuanGaosugongli.setText(Utils.getGongli(gaosu.getDistance()) + "公里");
                }
            }
        }
    }

    /**
     * Clears every overlay on the map before adding the new route, so only one route is ever shown
     * at a time.
     */
    public void setOver(DrivingRouteLine driving) {
        lichengjixuanMapview.setVisibility(View.VISIBLE);
        mBaidumap.clear();
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaidumap);
        routeOverlay = overlay;
        // The overlay handles marker clicks on the map.
        mBaidumap.setOnMarkerClickListener(overlay);
        overlay.setData(driving);
        overlay.addToMap();
        // Zooms the map so the whole route fits on screen.
        overlay.zoomToSpan();
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(View view) {
        // SHOW_FORCED opens the keyboard even when the view has not requested it.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭软键盘
     */
    public static void closehideSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method manager reports itself active.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * A failed lookup leaves both nodes as they were and starts no search.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            dismissLoading();
        } else {
            // Updates the start node; on the intent path it then geocodes the end address,
            // otherwise it searches at once.
            if (leves1) {
                startLatlng = result.getLocation();
                stNode = PlanNode.withLocation(startLatlng);
                if (isFirst) {
                    isFirst = false;
                    leves1 = false;
                    // The end label holds the dash-form address with spaces, so its first
                    // space-separated token is the city.
                    String endAdd = lichengjisuanEndaddress.getText().toString();
                    String[] strings1 = endAdd.split(" ");
                    option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
                    geocode.geocode(new GeoCodeOption().city(strings1[0]).address(lichengjisuanEndaddress.getText().toString().replace(" ", "")));
                } else {
                    startJisuan();
                }
            } else {
                // Updates the end node and searches, reusing whatever start node is already set.
                endLatlng = result.getLocation();
                enNode = PlanNode.withLocation(endLatlng);
                startJisuan();
            }
        }

    }

    /**
     * Resets the tabs to the first one and starts the chain with the policy the caller set, which
     * is time-first in each caller here.
     */
    public void startJisuan() {
        // With either endpoint still missing, for example after only a start was picked, loading
        // just stops.
        if (enNode == null || stNode == null) {
            dismissLoading();
        } else {
            lichengjisuanZuiduangongli.setTextColor(ContextCompat.getColor(LichengJisuanActivity.this, R.color.black));
            lichengjisuanZuiduantext.setTextColor(ContextCompat.getColor(LichengJisuanActivity.this, R.color.black));
            lichengjisuanZuishaogongli.setTextColor(ContextCompat.getColor(LichengJisuanActivity.this, R.color.colorPrimary));
            lichengjisuanZuishaotext.setTextColor(ContextCompat.getColor(LichengJisuanActivity.this, R.color.colorPrimary));
            lichengjisuanGaosugongli.setTextColor(ContextCompat.getColor(LichengJisuanActivity.this, R.color.black));
            lichengjisuanGaosutext.setTextColor(ContextCompat.getColor(LichengJisuanActivity.this, R.color.black));
            lichengjisuanZuiduanlinear.setSelected(false);
            lichengjisuanZuishaolinear.setSelected(true);
            lichengjisuanGaosulinear.setSelected(false);
            mSearch.drivingSearch(option.from(stNode).to(enNode));
        }
    }

    /**
     * Required by the geocoder listener; reverse geocoding is never requested here.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }
}
