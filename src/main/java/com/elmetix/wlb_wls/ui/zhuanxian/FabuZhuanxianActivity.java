/*
 * Shows a form for creating a line change request or resubmitting or editing an existing one, then
 * posts it to the server. init() fills the form from a LineChangeResponse passed under the intent
 * extra "line". When no such extra is given and App holds a BDLocation, it fills only the start
 * city from the current location instead. The city fields open SelectAddressActivity, and
 * onActivityResult stores the picked Address in startAddr or endAddr. On submit, onViewClicked
 * checks both cities, asks for confirmation and fills lineChangeRequest from the form. request()
 * then sends it; on success it posts three EventBus events and closes the screen.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.FabuZhuanxianItemEvent;
import com.elmetix.wlb_wls.event.FabuzhuanxianInfoEvent;
import com.elmetix.wlb_wls.event.ZhuanxianEvent;
import com.elmetix.wlb_wls.moudle.Address;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineChangeRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.ChangeStatusEnum;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineChangeResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 发布专线
 */
public class FabuZhuanxianActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fabuxianlu_startcity)
    TextView fabuxianluStartcity;
    @BindView(R.id.fabuxianlu_endcity)
    TextView fabuxianluEndcity;
    @BindView(R.id.fabuxianlu_paixu)
    EditText fabuxianluPaixu;
    @BindView(R.id.fabuxianlu_beizhu)
    EditText fabuxianluBeizhu;
    @BindView(R.id.fabuxianlu_submit)
    TextView fabuxianluSubmit;

    /**
     * The two request codes only need to differ, so that onActivityResult can tell which city
     * field a returned address belongs to.
     */
    private static final int SELECTADDRESS_START = 0x111;
    private static final int SELECTADDRESS_END = 0x222;

    /**
     * Each confirmed submit starts a fresh request object and writes its fields into it before
     * sending.
     */
    LineChangeRequest lineChangeRequest = new LineChangeRequest();

    @BindView(R.id.fahuo_zhonghuo)
    EditText fahuoZhonghuo;
    @BindView(R.id.fahuo_paohuo)
    EditText fahuoPaohuo;

    /**
     * Only getName() is sent to the server, while getShowname() is what the city fields display.
     * Both stay null until prefilled or picked, and a null address blocks submit.
     */
    private Address startAddr;
    private Address endAddr;
    @BindView(R.id.fahuo_phone)
    EditText fahuoPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_zhuanxian);
        ButterKnife.bind(this);

        init();
    }

    /**
     * Non-null only when an existing entry was passed in. Its status picks the title text, and its
     * id and lineId are copied into the request.
     */
    LineChangeResponse line;

    /**
     * Must run after ButterKnife.bind, because it writes into the bound views. The toolbar title
     * set here is later echoed in the confirmation dialog. Statuses other than Rejected and
     * Approved keep the layout's own title and button text.
     */
    public void init() {
        initToolBar(toolbar);
        line = (LineChangeResponse) getIntent().getSerializableExtra("line");
        if (line != null) {
            if (line.getStatus() == ChangeStatusEnum.Rejected.getCode()) {
                toolbarTitle.setText("重新提交");
                fabuxianluSubmit.setText("重新提交");
            } else if (line.getStatus() == ChangeStatusEnum.Approved.getCode()) {
                toolbarTitle.setText("修改线路");
                fabuxianluSubmit.setText("修改线路");
            }

            fabuxianluPaixu.setText(line.getOrderNumber() + "");
            startAddr = new Address("000", line.getStartCity(), line.getDisplayStartCity());
            endAddr = new Address("000", line.getEndCity(), line.getDisplayEndCity());

            fabuxianluStartcity.setText(startAddr.getShowname());
            fabuxianluEndcity.setText(endAddr.getShowname());
            if (!TextUtils.isEmpty(line.getMemo())) {
                fabuxianluBeizhu.setText(line.getMemo());
                // Moves the cursor to the end of the prefilled memo, so typing appends to it.
                fabuxianluBeizhu.setSelection(line.getMemo().length());
            }
            // A null or zero value leaves the field blank. A blank field is skipped on submit, so
            // the request leaves heavy (or light) unset instead of sending 0.
            if (line.getHeavy() != null && line.getHeavy() != 0) {
                fahuoZhonghuo.setText(line.getHeavy() + "");
            }
            if (line.getLight() != null && line.getLight() != 0) {
                fahuoPaohuo.setText(line.getLight() + "");
            }

            if (line.getPhone() != null) {
                fahuoPhone.setText(line.getPhone());
            }
        } else {
            toolbarTitle.setText("发布线路");
        }
        // The location prefill applies only to a new entry (line == null), so an edited entry
        // keeps its stored start city.
        if (App.getIntence().getBdLocation() != null && line == null) {
            BDLocation bdLocation = App.getIntence().getBdLocation();
            // The same local address is looked up twice. The raw result becomes the name sent to
            // the server; the getResertAddress form is what the field shows.
            String firstStartAddress = Utils.getLocalAddress(this, bdLocation.getProvince() + "-" + bdLocation.getCity(), false);
            String localAddress = Utils.getResertAddress(Utils.getLocalAddress(this, bdLocation.getProvince() + "-" + bdLocation.getCity(), false));
            startAddr = new Address("000", firstStartAddress, localAddress);
            fabuxianluStartcity.setText(localAddress);
        }
    }

    /**
     * One handler serves all four clickable views and branches on the view id.
     */
    @OnClick({R.id.toolbar_back, R.id.fabuxianlu_startcity, R.id.fabuxianlu_endcity, R.id.fabuxianlu_submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.fabuxianlu_startcity:
                intent = new Intent(FabuZhuanxianActivity.this, SelectAddressActivity.class);
                intent.putExtra("title", "选择始发地");
                intent.putExtra("buxian", true);
                startActivityForResult(intent, SELECTADDRESS_START);
                break;
            case R.id.fabuxianlu_endcity:
                intent = new Intent(FabuZhuanxianActivity.this, SelectAddressActivity.class);
                intent.putExtra("buxian", true);
                intent.putExtra("title", "选择目的地");
                startActivityForResult(intent, SELECTADDRESS_END);

                break;
            case R.id.fabuxianlu_submit:
                final String beizhu = fabuxianluBeizhu.getText().toString();
                final String paixu = fabuxianluPaixu.getText().toString();
                final String zhonhuo = fahuoZhonghuo.getText().toString();
                final String paohuo = fahuoPaohuo.getText().toString();
                final String phone = fahuoPhone.getText().toString();
                // A missing address and an address with an empty name both give an empty string
                // here, so the check below rejects either case.
                final String startCity = !(startAddr != null) ? "" : startAddr.getName();
                final String endCity = !(endAddr != null) ? "" : endAddr.getName();
                if (TextUtils.isEmpty(startCity)) {
                    MyToast.toastShow("请选择始发地", FabuZhuanxianActivity.this);
                    return;
                } else if (TextUtils.isEmpty(endCity)) {
                    MyToast.toastShow("请选择目的地", FabuZhuanxianActivity.this);
                    return;
                }
                // The dialog text is built from the current toolbar title, so it matches the mode
                // chosen in init(). Nothing is sent unless the positive button is pressed.
                new MaterialDialog.Builder(this)
                        .title("温馨提示").
                        content("确定" + toolbarTitle.getText().toString() + "吗？")
                        .contentColorRes(R.color.black).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.cancel();
                        // A new object per attempt means an optional value set on an earlier
                        // attempt and later cleared is not sent again.
                        lineChangeRequest = new LineChangeRequest();
                        lineChangeRequest.setStartCity(startCity);
                        lineChangeRequest.setEndCity(endCity);
                        lineChangeRequest.setMemo(beizhu);
                        try {
                            if (!TextUtils.isEmpty(zhonhuo)) {
                                // Integer.parseInt throws NumberFormatException for text that is not
                                // an integer or exceeds int range, e.g. "99999999999". The catch
                                // below shows a message and nothing is sent.
                                lineChangeRequest.setHeavy(Integer.parseInt(zhonhuo));
                            }
                            // Shares the catch above, so if heavy parses but light does not,
                            // nothing is sent.
                            if (!TextUtils.isEmpty(paohuo)) {
                                lineChangeRequest.setLight(Integer.parseInt(paohuo));
                            }
                        } catch (NumberFormatException e) {
                            MyToast.toastShow("请输入正确的数值", FabuZhuanxianActivity.this);
                            return;
                        }
                        if (!TextUtils.isEmpty(phone)) {
                            lineChangeRequest.setPhone(phone);
                        }
                        if (!TextUtils.isEmpty(paixu)) {
                            // The order number is passed as typed, without numeric parsing.
                            lineChangeRequest.setOrderNumber(paixu);
                        }
                        // Copying both ids makes the server treat the request as a change to the
                        // passed-in entry rather than a new one.
                        if (line != null) {
                            lineChangeRequest.setId(line.getId());
                            lineChangeRequest.setLineId(line.getLineId());

                        }

                        // request() reads the lineChangeRequest field, so it must be fully filled
                        // before this call.
                        request();

                    }
                }).negativeText("取消").show();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECTADDRESS_START:
                    startAddr = new Address("000", data.getStringExtra("address"), Utils.getCityString1(data.getStringExtra("address")));
                    fabuxianluStartcity.setText(startAddr.getShowname());
                    break;
                case SELECTADDRESS_END:
                    endAddr = new Address("000", data.getStringExtra("address"), Utils.getCityString1(data.getStringExtra("address")));
                    fabuxianluEndcity.setText(endAddr.getShowname());
                    break;
            }
        }
    }


    /**
     * Wraps lineChangeRequest in an ApiRequest, shows the loading view when the call is
     * subscribed, and delivers results on the main thread so the callbacks can touch views.
     */
    public void request() {
        final ApiRequest request = new ApiRequest();
        request.setData(lineChangeRequest);

        addSubscribe(getRequest(request, "/api/v1/line/change/create").getCall(StringConvertVo.create(), RxAdapter.<String>create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {

                        dismissLoading();
                        // An empty response body only hides the loading view, and the screen stays
                        // open.
                        if (!TextUtils.isEmpty(response)) {
                            ApiResponse<Object> result = JSON.parseObject(response, new TypeReference<ApiResponse<Object>>() {
                            });
                            // An empty message counts as success; any message text is treated as a
                            // server-side error.
                            if (TextUtils.isEmpty(result.getMessage())) {
                                ShowTips.showTips(R.mipmap.tips_smile, "发布成功", FabuZhuanxianActivity.this);
                                // The three events tell other screens that are listening to
                                // refresh before this one closes.
                                EventBus.getDefault().post(new FabuZhuanxianItemEvent());
                                EventBus.getDefault().post(new FabuzhuanxianInfoEvent());
                                EventBus.getDefault().post(new ZhuanxianEvent());
                                finish();
                            } else {
                                // On an error message the screen stays open, so the user can
                                // correct the form and submit again.
                                showDialog(result.getMessage());
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network or parse failure, the loading view is hidden and the form
                        // is kept for a retry.
                        dismissLoading();
                        throwable.printStackTrace();
                        MyToast.toastShow("请求失败,请检查网络后重试", FabuZhuanxianActivity.this);
                        Toast.makeText(FabuZhuanxianActivity.this, "请求失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                }));

    }

}
