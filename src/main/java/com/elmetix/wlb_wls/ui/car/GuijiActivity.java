/*
 * Shows a driver's recorded route on a Baidu map. onCreate binds the views, sets up the map
 * helper, a collapsible bottom sheet and a GeoCoder, then calls request. request fetches track
 * points over HTTP, turns them into LatLng values and hands them to MapUtil.drawHistoryTrack. The
 * response is observed on the main thread and registered through addSubscribe. The GeoCoder
 * reports to this activity; its reverse-geocode callback writes into an inflated marker view and
 * opens one info window at endMarker.
 */
package com.elmetix.wlb_wls.ui.car;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.SortType;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.GuijiBean;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.BitmapUtil;
import com.elmetix.wlb_wls.util.MapUtil;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.weight.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class GuijiActivity extends BaseRxDetailActivity implements OnGetGeoCoderResultListener {
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.guiji_cardview)
    CardView guijiCardview;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.guiji_rootview)
    CoordinatorLayout rootview;

    private OnTrackListener trackListener;
    /**
     * Text views inside the inflated marker layout; trace_text shows the reverse-geocoded address
     * or a fallback message.
     */
    private TextView trace_time;
    private TextView trace_text;
    //起始点
    private static BitmapDescriptor bmStart;
    //终点
    private static BitmapDescriptor bmEnd;
    //起始覆盖物
    private static MarkerOptions startMarker;
    //终点覆盖物
    private static MarkerOptions endMarker;
    /**
     * Marker layout inflated in initView with no parent; it becomes the content of the info window
     * in onGetReverseGeoCodeResult.
     */
    private View view;
    /**
     * Entity identifier placed into the request URL's entity_name parameter; it is set once in
     * initView.
     */
    private String entity_names;
    private MapStatusUpdate msUpdate = null;
    private MapUtil mapUtil = null;
    private BaiduMap mBaiduMap;
    private int startTime = 0;
    private int endTime = 0;
    /**
     * Collapsed bottom sheet height in pixels, worked out from 100dp in onCreate with
     * DensityUtils.dip2px.
     */
    int peekHeight;
    double lat, lon;
    /**
     * Created in onCreate with this activity as its listener, and released in onDestroy.
     */
    GeoCoder mSearch = null;
    /**
     * Stays null until the first successful reverse-geocode result, which is the only place it is
     * assigned.
     */
    InfoWindow infoWindow;
    int maxHeight; //适配屏幕的最大滑动高度
    int rootHeight; //根布局高度

    /**
     * Order matters: ButterKnife.bind must run before anything reads a bound view, and initView
     * must run before request so mapUtil is set when the track arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_trace);
        ButterKnife.bind(this);
        mBaiduMap = bmapView.getMap();
        mSearch = GeoCoder.newInstance();
        // Routes both geocode callbacks to this activity; only the reverse-geocode one does any
        // work.
        mSearch.setOnGetGeoCodeResultListener(this);
        peekHeight = DensityUtils.dip2px(this, 100);
        initView();
        initBootomSheet();
        request();
    }

    /**
     * Applies the collapsed peek height and makes the sheet non-hideable right away, but postpones
     * the height cap until the root and the card have been laid out.
     */
    public void initBootomSheet() {
         BottomSheetBehavior behavior = BottomSheetBehavior.from(nestedScrollView);
        // post defers the read until after layout, since getHeight still returns 0 during
        // onCreate.
        rootview.post(() -> {
            rootHeight = rootview.getHeight();
        });
        guijiCardview.post(() -> {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) guijiCardview.getLayoutParams();
            // Counts the whole top margin plus half the bottom margin (integer division) as the
            // space the card takes above its own height.
            int top = layoutParams.topMargin + layoutParams.bottomMargin / 2;
            int cardheigth = guijiCardview.getHeight() + top;
            // Uses rootHeight, so this depends on the rootview runnable having run first. Example:
            // rootHeight 2000, a card 400 px high with margins 40 and 20 gives top 50, cardheigth
            // 450 and maxHeight 1550.
            maxHeight = rootHeight - cardheigth;
            // The callback is registered only after layout, so sheet state changes before that are
            // not capped.
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View view, int newState) {
                    if (newState != BottomSheetBehavior.STATE_DRAGGING) {//如果不是拖动状态，设置view的高度
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Shrinks the sheet only when it is taller than maxHeight, and only after
                        // the state settles, so the cap is applied again after each drag ends.
                        if (view.getHeight() > maxHeight) {
                            layoutParams.height = maxHeight;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                }

                @Override
                public void onSlide(View view, float v) {

                }
            });
        });
        // These settings take effect at once, before the posted runnables, so the sheet starts
        // collapsed at peekHeight.
        behavior.setPeekHeight(peekHeight);
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Needs the bound toolbar and toolbarTitle, so it must run after ButterKnife.bind. It also
     * prepares mapUtil, which request's success path uses.
     */
    public void initView() {
        initToolBar(toolbar);
        mapUtil = MapUtil.getInstance();
        mapUtil.init(bmapView);
        BitmapUtil.init();
        toolbarTitle.setText("司机定位");
        entity_names = "11a73fe2-246d-11ea-b312-00163e08ec35";
        // The null parent means the root layout params from the XML are not applied; the view is
        // sized later by the info window.
        view = LayoutInflater.from(this).inflate(R.layout.trace_marker, null);
        trace_text = view.findViewById(R.id.trace_marker_address);
        trace_time = view.findViewById(R.id.trace_marker_time);

    }

    /**
     * Takes no View because toolbar_back is the only id bound here, so any call simply closes the
     * screen.
     */
    @OnClick({R.id.toolbar_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds a GET request to the Baidu Yingyan track API with fixed start_time and end_time
     * values and processing flags, so every call asks for the same time window.
     */
    public void request() {
        String address = "http://yingyan.baidu.com/api/v3/track/gettrack?ak=YOUR_BAIDU_AK&service_id=YOUR_SERVICE_ID&entity_name=" + entity_names + "&start_time=1577232044&end_time=1577267666&is_processed=1&need_denoise=1&need_vacuate=1&need_mapmatch=1&transport_mode=driving&radius_threshold=20&no_supplement=driving&page_size=5000";
        addSubscribe(OkGo.<String>get(address)
                .getCall(StringConvert.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
                    showLoading();
                }).subscribe(result -> {
                    dismissLoading();
                    // An empty body and a non-zero status both lead to showDialog, which finishes
                    // the activity once it is confirmed.
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = JSON.parseObject(result);
                        Log.i("hgj", result + "----");
                        int status = jsonObject.getIntValue("status");
                        if (status == 0) {
                            // The points array is read back as JSON text and parsed again into
                            // GuijiBean objects; each becomes a LatLng in response order.
                            String points = jsonObject.getString("points");
                            List<GuijiBean> guijiBeans = JSON.parseObject(points, new TypeReference<List<GuijiBean>>() {
                            });
                            List<LatLng> latLngs = new ArrayList<>();
                            for (GuijiBean bean : guijiBeans) {
                                LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
                                latLngs.add(latLng);
                            }
                            // Hands the whole list to the map helper in response order, with
                            // ascending sort.
                            mapUtil.drawHistoryTrack(latLngs, SortType.asc);
                        } else {
                            showDialog();
                        }
                    } else {
                        showDialog();
                    }
                }, throwable -> {
                    // On failure the loading indicator is dismissed and a toast is shown; unlike
                    // the empty or error-status cases, the screen stays open.
                    throwable.printStackTrace();
                    dismissLoading();
                    MyToast.toastShow("请求失败,请检查网络后重试", GuijiActivity.this);
                }));
    }

    /**
     * 添加终点图标
     */
    protected void addMarker() {
        // Each step is skipped while its value is null: the camera animates to msUpdate first,
        // then the endMarker overlay is added.
        if (null != msUpdate) {
            mBaiduMap.animateMapStatus(msUpdate);
        }

        // 添加终点图标
        if (null != endMarker) {
            mBaiduMap.addOverlay(endMarker);
        }
    }

    /**
     * Clears overlays and releases the geocoder and the MapView after the base teardown; mBaiduMap
     * is set to null, so no map call may follow.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBaiduMap.clear();
        mBaiduMap = null;
        mSearch.destroy();
        bmapView.onDestroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code sets the fallback text and returns without opening the
        // info window.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            trace_text.setText("未获取到详细地址");
            return;
        }
        trace_text.setText(result.getAddress());
        // The window opens only once, at endMarker's position and moved by the yOffset argument;
        // later results only update trace_text inside it.
        if (null != endMarker && null == infoWindow) {
            infoWindow = new InfoWindow(view, endMarker.getPosition(), -47);
            mBaiduMap.showInfoWindow(infoWindow);
        }
    }

    /**
     * Confirming cancels the dialog and finishes the activity, so both the empty-body and
     * error-status paths end the screen.
     */
    public void showDialog() {
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("该司机最近没有定位")
                .contentColorRes(R.color.black)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.cancel();
                    finish();
                })
                .show();


    }
}
