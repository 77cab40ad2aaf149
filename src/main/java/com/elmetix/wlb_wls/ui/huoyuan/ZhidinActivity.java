/*
 * Lets the user search for a carrier by keyword near their current position, then place the order
 * from the "demand" extra with that carrier. onCreate binds the views, builds the list and
 * location client in init, then asks for location permission. The first location fix fills jingdu
 * and weidu, which request sends with the keyword. A search for a phone number that matches nobody
 * becomes one row with an SMS invite. Picking a row sets the shipper, takes an optional deposit
 * and a confirmation, and then ZhidinXiadan submits the order and returns to MainActivity.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.adapter.ZhidinAdapter;
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent;
import com.elmetix.wlb_wls.event.HuoyuanEvent;
import com.elmetix.wlb_wls.event.JumpEvent;
import com.elmetix.wlb_wls.event.PaidanEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoQueryTargetRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.SmsRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineOrVehicleQueryResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.MyRecyclerViewDivider;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoSourceEnum;
import com.elmetix.wlb_wls.util.constants.SmsTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ZhidinDialog;
import com.elmetix.wlb_wls.util.weight.DensityUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class ZhidinActivity extends BaseRxDetailActivity {

    @BindView(com.elmetix.wlb_wls.R.id.zhidin_close)
    ImageView zhidinClose;
    @BindView(com.elmetix.wlb_wls.R.id.zhidin_recycle)
    RecyclerView zhidinRecycle;
    @BindView(com.elmetix.wlb_wls.R.id.zhidin_send)
    TextView zhidinSend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.zhidin_edit)
    EditText zhidinEdit;

    /**
     * Shows Data, and its click callback reports the row position and the id of the child view
     * that was tapped.
     */
    ZhidinAdapter adapter;
    ZhidinDialog zhidinDialog;


    /**
     * Longitude and latitude from the first location fix; both stay 0.0 until a fix arrives, so a
     * search made earlier sends 0,0.
     */
    private double jingdu, weidu;

    /**
     * Order payload read from the intent; this screen sets its shipper id, its optional deposit
     * and its source before submitting.
     */
    CargoRequest demand;
    /**
     * Backing list for the adapter; request may swap in the server's list, so adapter.setData
     * follows every change.
     */
    private List<LineOrVehicleQueryResponse> Data = new ArrayList<>();

    public LocationClient mLocationClient = null;
    /**
     * Created with the activity so it already exists when init registers it on the client.
     */
    public BDLocationListener myListener = new MyLocationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_zhidin);
        ButterKnife.bind(this);
        // init creates mLocationClient, so it must run before requestLocation, whose permission
        // callback starts that client.
        init();
        requestLocation();
    }

    public void init() {
        toolbarTitle.setText("指定承运方");
        demand = (CargoRequest) getIntent().getSerializableExtra("demand");

        zhidinRecycle.setLayoutManager(new LinearLayoutManager(this));
        zhidinRecycle.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtils.dip2px(this, 8), com.elmetix.wlb_wls.R.color.background_huise));
        zhidinRecycle.setHasFixedSize(true);
        zhidinRecycle.setAdapter(adapter = new ZhidinAdapter(this, Data));
        adapter.setItemClickListenser((position, resId) -> {
            // Both call buttons dial the row's number, and returning early keeps a call tap out of
            // the submit branch below.
            if (resId == com.elmetix.wlb_wls.R.id.noregister_item_call || resId == com.elmetix.wlb_wls.R.id.zhidin_call) {
                callPhone(Data.get(position).getMobilePhone());
                return;
            }
            if (resId == com.elmetix.wlb_wls.R.id.zhidin_submit) {
                closehideSoftInput(zhidinEdit);
                // The shipper is written to demand before any dialog shows, so it reflects the
                // last row whose submit was tapped.
                demand.setShipperId(Data.get(position).getUserId());
                zhidinDialog = new ZhidinDialog(this);
                // The dialog hands back the deposit text, and the order is sent only from the
                // positive button of the confirmation dialog that follows.
                zhidinDialog.setOnDialogClickListener(deposit -> {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("确定指定该承运方下单吗？")
                            .contentColorRes(com.elmetix.wlb_wls.R.color.black)
                            .positiveText("确定")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                // The deposit is set only for non-empty text above zero: "50" sets
                                // 50, while "" or "0" leaves demand's deposit as it was.
                                if (!TextUtils.isEmpty(deposit) && Integer.parseInt(deposit) > 0) {
                                    demand.setDeposit(new BigDecimal(deposit));
                                }
                                ZhidinXiadan();
                            })
                            .negativeText("取消")
                            .onNegative((dialog, which) -> {
                                dialog.cancel();
                            })
                            .show();
                });
                zhidinDialog.show();
            }
        });


        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Requests coordinates in the bd09ll lat/long system plus address details; the listener
        // reads only longitude and latitude.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.setLocOption(option);

        zhidinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text; INVISIBLE keeps its space in
                // the layout.
                if (s.toString().length() > 0) {
                    zhidinClose.setVisibility(View.VISIBLE);
                } else {
                    zhidinClose.setVisibility(View.INVISIBLE);
                }
            }
        });

        zhidinEdit.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key acts like the search button, and empty input only shows a
            // toast. Returning true consumes the action, and other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(zhidinEdit.getText().toString())) {
                    MyToast.toastShow("搜索内容不能为空", ZhidinActivity.this);
                } else {
                    closehideSoftInput(zhidinEdit);
                    request(zhidinEdit.getText().toString());
                }
                return true;
            }
            return false;
        });
    }

    /**
     * These ids must match the ones the view binding routes to this method.
     */
    @OnClick({com.elmetix.wlb_wls.R.id.back, com.elmetix.wlb_wls.R.id.zhidin_close, com.elmetix.wlb_wls.R.id.zhidin_search, com.elmetix.wlb_wls.R.id.zhidin_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.back:
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.zhidin_close:
                zhidinEdit.setText("");
                break;
            case com.elmetix.wlb_wls.R.id.zhidin_search:
                if (!TextUtils.isEmpty(zhidinEdit.getText().toString())) {
                    closehideSoftInput(zhidinEdit);
                    request(zhidinEdit.getText().toString());
                } else {
                    MyToast.toastShow("搜索内容不能为空", ZhidinActivity.this);
                }
                break;
            case com.elmetix.wlb_wls.R.id.zhidin_send:
                // Uses the first row, which is the single invite row that request adds and for
                // which it shows this button.
                sendSms(Data.get(0).getMobilePhone());
                break;
        }
    }

    private void requestLocation() {
        // The client starts only after permission is granted; the callback returns null to satisfy
        // its return type.
        PermissionUtil.INSTANCE.requestLocationPermission(this, () -> {
            mLocationClient.start();
            return null;
        });
    }

    // 获取到的位置信息
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stores the fix and then unregisters and stops the client, so only the first fix is
            // kept and later searches reuse it.
            jingdu = location.getLongitude();
            weidu = location.getLatitude();

            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
    }

    /**
     * When a result comes back with this request code, the location client is started again.
     */
    private static final int REQUEST_CODE_SETTING = 300;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SETTING) {
            mLocationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before init created the client.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Sends the keyword and the stored coordinates to queryCarrier and updates the list on the
     * main thread. Loading shows on subscribe and is dismissed on either outcome.
     */
    public void request(String dianhua) {
        ApiRequest request = new ApiRequest();
        CargoQueryTargetRequest cargoQueryRequest = new CargoQueryTargetRequest();
        cargoQueryRequest.setLatitude(weidu);
        cargoQueryRequest.setLongitude(jingdu);
        cargoQueryRequest.setQueryPara(dianhua);

        request.setData(cargoQueryRequest);
        addSubscribe(getRequest(request, "/api/v1/cargo/queryCarrier")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(response -> {
                    dismissLoading();
                    Log.i("hgj", response + "成功返回的数据");
                    ApiResponse<List<LineOrVehicleQueryResponse>> listApiResponse = JSON.parseObject(response, new TypeReference<ApiResponse<List<LineOrVehicleQueryResponse>>>() {
                    });
                    // An empty message means success; any other message is shown in a dialog and
                    // the list stays unchanged.
                    if (TextUtils.isEmpty(listApiResponse.getMessage())) {
                        // When the server returns matches, they replace the list and the invite
                        // button is hidden.
                        if (listApiResponse.getData().size() != 0) {
                            zhidinSend.setVisibility(View.GONE);
                            Data = listApiResponse.getData();
                            adapter.setData(Data);
                        } else {
                            // With no match, a keyword that passes Utils.isPhone becomes one row
                            // of type 999 holding that number and turns on the invite button. Any
                            // other keyword just empties the list.
                            if (Utils.isPhone(dianhua)) {
                                LineOrVehicleQueryResponse lineOrVehicleQueryResponse = new LineOrVehicleQueryResponse();
                                lineOrVehicleQueryResponse.setMobilePhone(dianhua);
                                lineOrVehicleQueryResponse.setType(999);
                                zhidinSend.setVisibility(View.VISIBLE);
                                zhidinSend.setText("发送邀请信息");
                                zhidinSend.setEnabled(true);
                                Data.clear();
                                Data.add(lineOrVehicleQueryResponse);
                                adapter.setData(Data);
                            } else {
                                zhidinSend.setVisibility(View.GONE);
                                Data.clear();
                                adapter.setData(Data);
                            }
                        }
                    } else {
                        showDialog(listApiResponse.getMessage());
                    }
                }, e -> {
                    dismissLoading();
                    e.printStackTrace();
                    // A network or parse failure only shows a toast, and the list keeps its
                    // previous rows.
                    MyToast.toastShow("请求失败,请检查网络后重试", ZhidinActivity.this);
                }));
    }

    /**
     * Submits demand with the Search source. A non-null id sends it to specialOrder, and a null id
     * sends it to createCargoOrder.
     */
    public void ZhidinXiadan() {
        ApiRequest request = new ApiRequest();
        demand.setSource(CargoSourceEnum.Search.getCode());
        String link = demand.getId() != null ? "/api/v1/cargoOrder/specialOrder" : "/api/v1/cargo/createCargoOrder";
        request.setData(demand);
        addSubscribe(getRequest(request, link)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(response -> {
                    dismissLoading();
                    Log.i("hgj", response + "成功返回的数据");
                    ApiResponse<Object> listApiResponse = JSON.parseObject(response, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(listApiResponse.getMessage())) {
                        // HuoyuanEvent is posted only on the specialOrder path, when demand
                        // already had an id.
                        if (demand.getId() != null) {
                            EventBus.getDefault().post(new HuoyuanEvent());
                        }
                        MyToast.toastShow("下单成功", ZhidinActivity.this);
                        // On success it starts MainActivity with count 2 and the cargo-order
                        // status, calls removeAllActivity, and then posts four refresh events.
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("count", 2);
                        intent.putExtra("orderStatus", CargoOrderStatusEnum.CargoOrder.getCode());
                        startActivity(intent);
                        ActivityController.removeAllActivity();
                        EventBus.getDefault().post(new JumpEvent(1));
                        EventBus.getDefault().post(new FahuoItemEvent());
                        EventBus.getDefault().post(new HtYunshuInfoEvent());
                        EventBus.getDefault().post(new PaidanEvent());
                    } else {
                        // A server message means the order was not placed; it is shown and the
                        // user stays on this screen.
                        showDialog(listApiResponse.getMessage());
                    }
                }, e -> {
                    dismissLoading();
                    e.printStackTrace();
                    MyToast.toastShow(e, ZhidinActivity.this);
                }));
    }

    private void closehideSoftInput(EditText say) {
        // HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly.
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(say.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Asks the SMS endpoint to send an invite to phoneNum, with app type 1 and voice off.
     */
    public void sendSms(String phoneNum) {
        SmsRequest smsRequest = new SmsRequest();
        smsRequest.setMobilePhone(phoneNum);
        smsRequest.setType(SmsTypeEnum.Invite.getCode());
        smsRequest.setAppType(1);
        smsRequest.setVoice(false);

        ApiRequest request = new ApiRequest();
        request.setData(smsRequest);

        addSubscribe(getRequest(request, "/api/v1/sms/send")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(response -> {
                    dismissLoading();
                    ApiResponse<Object> listApiResponse = JSON.parseObject(response, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(listApiResponse.getMessage())) {
                        // After a successful send the button is relabelled and disabled, so the
                        // same invite can't be sent again until a new search turns it back on.
                        zhidinSend.setText("邀请信息已发出");
                        zhidinSend.setEnabled(false);
                    } else {
                        showDialog(listApiResponse.getMessage());
                    }
                }, e -> {
                    // Unlike request, a failure here toasts the throwable itself.
                    e.printStackTrace();
                    dismissLoading();
                    MyToast.toastShow(e, ZhidinActivity.this);
                }));
    }
}
