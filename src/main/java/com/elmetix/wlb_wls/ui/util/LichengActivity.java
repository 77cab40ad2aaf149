/*
 * Computes the straight-line distance between a start and an end address and shows it in
 * kilometres. The start is prefilled from the location held by App, or else from a fix of the
 * Baidu location client, and either end can be replaced through SelectAddressActivity. Tapping
 * compute geocodes address1 with the Baidu geocoder and, only on success, geocodes address2, then
 * measures the gap between the two returned points. address1, address2, result1 and result2 are
 * shared by these steps, and request_end reads result1, which request_start sets just before
 * calling it.
 */
package com.elmetix.wlb_wls.ui.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.Result;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.text.DecimalFormat;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class LichengActivity extends BaseRxDetailActivity {

    /**
     * Base of the Baidu geocoding endpoint; each request appends the address, JSON output and key
     * as query parameters.
     */
    private static String baiduURL = "http://api.map.baidu.com/geocoder/v2/";
    @BindView(R.id.licheng_gongli)
    TextView gongli;
    @BindView(R.id.licheng_jisuan)
    Button jisuan;
    @BindView(R.id.licheng_sum)
    TextView sum;
    String provnice_name;
    String city_name;
    @BindView(R.id.licheng_startadd)
    TextView startAdd;
    @BindView(R.id.licheng_endadd)
    TextView endAdd;
    /**
     * Query text for the geocoder, kept apart from the startAdd and endAdd labels, whose
     * separators it may lack; each stays empty until a location or a pick fills it.
     */
    private String address1 = "";
    private String address2 = "";
    @BindView(R.id.licheng_result_linear)
    LinearLayout result_linear;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licheng);
        ButterKnife.bind(this);
        initToolBar(toolbar);
        toolbarTitle.setText("里程计算");
        // The listener is registered here, ahead of every start call in InitAddressData and on the
        // locate button.
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        InitLocation();
        InitAddressData();
        Valid();
    }

    /**
     * Reuses the location already held by App when it has a city, so no new fix is needed;
     * otherwise starts the client and MyLocationListener fills the start later. The label joins
     * province, city and district with 一, while the query text joins them with nothing.
     */
    public void InitAddressData() {
        if (App.getIntence().getBdLocation() != null && !TextUtils.isEmpty(App.getIntence().getBdLocation().getCity())) {
            startAdd.setText(App.getIntence().getBdLocation().getProvince() + "一" + App.getIntence().getBdLocation().getCity() + "一" + App.getIntence().getBdLocation().getDistrict());
            address1 = App.getIntence().getBdLocation().getProvince() + App.getIntence().getBdLocation().getCity() + App.getIntence().getBdLocation().getDistrict();
        } else {
            mLocationClient.start();
        }
    }

    @OnClick({R.id.licheng_dinwei, R.id.licheng_start_rela, R.id.licheng_jisuan, R.id.licheng_end_rela, R.id.finish})
    public void onViewClicked(View view) {
        // Both pick actions send the same extras and differ only in request code, which
        // onActivityResult uses to decide which end to update.
        switch (view.getId()) {
            case R.id.licheng_dinwei:
                mLocationClient.start();
                break;
            case R.id.licheng_start_rela:
                Intent intent = new Intent(this, SelectAddressActivity.class);
                intent.putExtra("title", "选择地址");
                intent.putExtra("showchangfa", false);
                intent.putExtra("buxian", false);
                startActivityForResult(intent, SELECTADDRESS_START);
                break;
            case R.id.licheng_jisuan:
                InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                // The soft keyboard is hidden only when some view holds focus, since its window
                // token is needed.
                if (manager.isActive() && getCurrentFocus() != null) {
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Only the start lookup is begun here; the end lookup runs from its success
                // callback.
                request_start(address1);
                break;
            case R.id.licheng_end_rela:
                Intent intent2 = new Intent(this, SelectAddressActivity.class);
                intent2.putExtra("title", "选择地址");
                intent2.putExtra("showchangfa", false);
                intent2.putExtra("buxian", false);
                startActivityForResult(intent2, SELECTADDRESS_END);
                break;
            case R.id.finish:
                finish();
                break;
            default:
        }
    }

    // Geocodes the start address, then continues with the end address
    public void request_start(String address1) {
        // The address is appended as it stands. The loading view shown on subscribe stays up
        // through request_end unless this request fails.
        addSubscribe(OkGo.<String>get(baiduURL + "?address=" + address1 + "&output=json" + "&ak=" + "YOUR_BAIDU_AK")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   // A null or empty body is handled like a network failure:
                                   // toast, hide loading, and no second request.
                                   if (!TextUtils.isEmpty(s)) {
                                       JSONObject object = JSON.parseObject(s);
                                       // Parses the "result" member into Result; request_end reads
                                       // its location, so it must be set before that call.
                                       result1 = JSON.parseObject(object.getString("result"), Result.class);
                                       request_end(address2);
                                   } else {
                                       MyToast.toastShow("请求失败，请检查网络后重试", LichengActivity.this);
                                       dismissLoading();
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                MyToast.toastShow("请求失败，请检查网络后重试", LichengActivity.this);
                                dismissLoading();
                            }
                        }));
    }

    // Geocodes the end address and shows the distance between both points
    public void request_end(String address2) {
        // Same request shape as request_start but with no loading start of its own; the loading
        // begun there is dismissed here in both callbacks.
        addSubscribe(OkGo.<String>get(baiduURL + "?address=" + address2 + "&output=json" + "&ak=" + "YOUR_BAIDU_AK")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   // Dismissed before the body is checked, so the loading view
                                   // closes for empty and non-empty replies alike.
                                   dismissLoading();
                                   if (!TextUtils.isEmpty(s)) {
                                       JSONObject object = JSON.parseObject(s);
                                       result2 = JSON.parseObject(object.getString("result"), Result.class);
                                       // Straight-line distance between the two geocoded latitude
                                       // and longitude points, in metres as the conversion below
                                       // assumes.
                                       double jis = DistanceUtil.getDistance(new LatLng(result1.getLocation().getLat(), result1.getLocation().getLng()), new LatLng(result2.getLocation().getLat(), result2.getLocation().getLng()));
                                       DecimalFormat df = Utils.getDecimalFormat();
                                       // Metres to kilometres, then formatted. Results below
                                       // 0.01 km are shown as 0.01. For example, 25340 m gives
                                       // 25.34 before formatting, and 8000 m gives 8.0.
                                       double route = jis / 1000;
                                       // The 0.01 floor is applied before rounding. Parsing the
                                       // formatted text back to double means the label shows
                                       // Double.toString of the rounded value, so a value that
                                       // rounds to 8 is shown as 8.0公里.
                                       route = Double.parseDouble(df.format(route >= 0.01 ? route : 0.01));
                                       // The result row becomes visible only after both lookups
                                       // succeed; a later failure leaves any earlier value
                                       // showing.
                                       result_linear.setVisibility(View.VISIBLE);
                                       gongli.setText(route + "公里");
                                   } else {
                                       MyToast.toastShow("请求失败，请检查网络后重试", LichengActivity.this);
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                MyToast.toastShow("请求失败，请检查网络后重试", LichengActivity.this);
                                dismissLoading();
                            }
                        }));
    }

    /**
     * Request codes that tell the two address picks apart in onActivityResult.
     */
    private static final int SELECTADDRESS_START = 100;
    private static final int SELECTADDRESS_END = 200;

    public void Valid() {

    }

    /**
     * Created in onCreate, configured by InitLocation, and stopped after each fix and on destroy.
     */
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();

    public BDLocation BdLocation = null;
    private Result result1;
    private Result result2;

    /**
     * 实现实位回调监听
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored and the client keeps running until a real one arrives.
            if (location == null)
                return;
            logMsg(location);
            // Stopping after the first fix turns the 1000 ms scan span into one update per start
            // call instead of a stream.
            mLocationClient.stop();
        }
    }

    /**
     * Defaults read by InitLocation: high-accuracy mode and bd09ll coordinates.
     */
    private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
    private String tempcoor = "bd09ll";

    /**
     * Stores the fix and rebuilds the start label and query text the same way as InitAddressData.
     * Exceptions are printed and swallowed, so a failure after setText can leave the label updated
     * while address1 keeps its old value.
     */
    public void logMsg(BDLocation l) {
        if (l != null) {
            try {

                BdLocation = l;
                startAdd.setText(BdLocation.getProvince() + "一" + BdLocation.getCity() + "一" + BdLocation.getDistrict());
                Valid();
                address1 = BdLocation.getProvince() + BdLocation.getCity() + BdLocation.getDistrict();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(tempMode);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType(tempcoor);//可选，默认gcj02，设置返回的定位结果坐标系
        int span = 1000;
        option.setScanSpan(span);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        // logMsg reads province, city and district from the fix, which rely on address information
        // being requested here.
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before stopping, so no later fix reaches a destroyed activity.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored and the current addresses stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECTADDRESS_START:
                    // The label keeps the picked text while the query drops every "-", so "A-B-C"
                    // is shown as is and sent as "ABC".
                    address1 = data.getStringExtra("address");
                    startAdd.setText(address1);
                    if (address1.contains("-")) {
                        address1 = address1.replace("-", "");
                    } else {
                        address1 = address1;
                    }
                    Valid();
                    break;
                case SELECTADDRESS_END:
                    // Same handling as the start pick, applied to the end label and address2.
                    address2 = data.getStringExtra("address");
                    endAdd.setText(address2);
                    if (address2.contains("-")) {
                        address2 = address2.replace("-", "");
                    } else {
                        address2 = address2;
                    }
                    Valid();
                    break;
            }
        }
    }
}
