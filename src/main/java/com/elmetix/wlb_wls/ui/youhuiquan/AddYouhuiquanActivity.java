/*
 * Screen for issuing a new coupon or editing an existing one, in two kinds: a random coupon with a
 * spend threshold and a min/max amount range, or a fixed coupon with a spend threshold and one
 * amount. init reads an optional CouponResponse from the intent. When one is present, it fills in
 * the form, locks the amount inputs and changes the submit button text to edit wording. A submit
 * click runs validate, asks for confirmation, builds a CouponRequest from the values read at that
 * click, and sends it to the save endpoint when editing or the create endpoint otherwise. A reply
 * with no message posts an AddCouPonEvent on the default EventBus and closes the screen.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddCouPonEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CouponRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CouponResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.TipsDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class AddYouhuiquanActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addyouhui_suiji)
    RadioButton addyouhuiSuiji;
    @BindView(R.id.addyouhui_gudin)
    RadioButton addyouhuiGudin;
    @BindView(R.id.addyouhui_gudin_man)
    EditText addyouhuiGudinMan;
    @BindView(R.id.addyouhui_gudin_money)
    EditText addyouhuiGudinMoney;
    @BindView(R.id.addyouhui_gudinrela)
    RelativeLayout addyouhuiGudinrela;
    @BindView(R.id.addyouhui_suiji_man)
    EditText addyouhuiSuijiMan;
    @BindView(R.id.addyouhui_suiji_min)
    EditText addyouhuiSuijiMin;
    @BindView(R.id.addyouhui_suiji_max)
    EditText addyouhuiSuijiMax;
    @BindView(R.id.addyouhui_suijilinear)
    LinearLayout addyouhuiSuijilinear;
    @BindView(R.id.addyouhui_starttime)
    TextView addyouhuiStarttime;
    @BindView(R.id.addyouhui_endtime)
    TextView addyouhuiEndtime;
    @BindView(R.id.addyouhui_upload)
    TextView addyouhuiUpload;
    /**
     * Limits passed to both date pickers: the moment init ran through one year later. They are set
     * once in init and not changed afterwards, so both start and end can only be picked inside
     * that one-year window.
     */
    Calendar startDate, endDate;
    /**
     * Coupon being edited, taken from the intent extra "couponResponse". Null means a new coupon,
     * which keeps the amount inputs editable and makes submit call addRequest instead of
     * updateRequest.
     */
    CouponResponse couponResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addyouhuiquan);
        // Binding has to come before init, because init writes straight into the bound views.
        ButterKnife.bind(this);
        init();
    }


    public void init() {
        toolbarTitle.setText("发放优惠券");
        initToolBar(toolbar);
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);
        couponResponse = (CouponResponse) getIntent().getSerializableExtra("couponResponse");
        if (couponResponse != null) {
            // Amounts of an existing coupon are locked; the kind buttons and both date labels
            // remain clickable.
            enable();
            // Category 2 is shown as the random kind, and any other value as the fixed kind. This
            // matches the 2 and 1 written into the request on submit.
            if (couponResponse.getCategory() == 2) {//随机优惠券
                addyouhuiSuiji.setChecked(true);
                addyouhuiGudin.setChecked(false);
                addyouhuiSuijilinear.setVisibility(View.VISIBLE);
                addyouhuiGudinrela.setVisibility(View.GONE);
                addyouhuiSuijiMan.setText(couponResponse.getSpendAmount().toString());
                addyouhuiSuijiMin.setText(couponResponse.getMinAmount().toString());
                addyouhuiSuijiMax.setText(couponResponse.getMaxAmount().toString());
            } else {
                addyouhuiSuiji.setChecked(false);
                addyouhuiGudin.setChecked(true);
                addyouhuiSuijilinear.setVisibility(View.GONE);
                addyouhuiGudinrela.setVisibility(View.VISIBLE);
                addyouhuiGudinMan.setText(couponResponse.getSpendAmount().toString());
                addyouhuiGudinMoney.setText(couponResponse.getAmount().toString());
            }
            // Dates are shown as yyyy-MM-dd text, the same form the pickers write, which is what
            // validate compares.
            addyouhuiStarttime.setText(DatetimeUtil.formatDate(couponResponse.getFrom(), "yyyy-MM-dd"));
            addyouhuiEndtime.setText(DatetimeUtil.formatDate(couponResponse.getTo(), "yyyy-MM-dd"));
            addyouhuiUpload.setText("修改优惠券");
        }
    }


    @OnClick({R.id.toolbar_back, R.id.addyouhui_suiji, R.id.addyouhui_gudin, R.id.addyouhui_starttime, R.id.addyouhui_endtime, R.id.addyouhui_upload, R.id.addyouhui_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.addyouhui_suiji:
                // The two radio buttons are switched by hand, and each one shows only its own
                // input panel. validate and the submit callback check addyouhuiSuiji.isChecked()
                // to decide which set of inputs counts.
                addyouhuiSuiji.setChecked(true);
                addyouhuiGudin.setChecked(false);
                addyouhuiSuijilinear.setVisibility(View.VISIBLE);
                addyouhuiGudinrela.setVisibility(View.GONE);
                break;
            case R.id.addyouhui_gudin:
                addyouhuiSuiji.setChecked(false);
                addyouhuiGudin.setChecked(true);
                addyouhuiSuijilinear.setVisibility(View.GONE);
                addyouhuiGudinrela.setVisibility(View.VISIBLE);
                break;
            case R.id.addyouhui_starttime://起始时间
                Utils.showOrHide(this, this);
                // The picker offers only dates between startDate and endDate. The chosen date is
                // written to the label, and that label text is the only place the start date is
                // kept.
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                    addyouhuiStarttime.setText(DatetimeUtil.formatDate(date, "yyyy-MM-dd"));
                })
                        .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setCancelColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setRangDate(startDate, endDate).build();
                pvTime.show();
                break;
            case R.id.addyouhui_endtime://结束时间
                Utils.showOrHide(this, this);
                // The end picker uses the same range and does not check the end date against the
                // start date; validate rejects an end before the start.
                TimePickerView pvTime0 = new TimePickerBuilder(this, (date, v) -> {
                    addyouhuiEndtime.setText(DatetimeUtil.formatDate(date, "yyyy-MM-dd"));
                })
                        .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setCancelColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setRangDate(startDate, endDate).build();
                pvTime0.show();
                break;
            case R.id.addyouhui_upload://上传,设置优惠券
                // All inputs are read into locals when submit is clicked. The confirm callback
                // builds the request from these captured strings rather than reading the views
                // again.
                String sjm = addyouhuiSuijiMan.getText().toString();
                String sjn = addyouhuiSuijiMin.getText().toString();
                String sjx = addyouhuiSuijiMax.getText().toString();
                String ggm = addyouhuiGudinMan.getText().toString();
                String ggmo = addyouhuiGudinMoney.getText().toString();
                String startime = addyouhuiStarttime.getText().toString();
                String endtime = addyouhuiEndtime.getText().toString();
                // Nothing is sent unless validate passes. On failure, validate has already shown a
                // dialog for the first rule that failed.
                if (validate()) {
                    new TipsDialog.DialogBuilder(this)
                            .title("温馨提示")
                            .content("确定" + addyouhuiUpload.getText().toString() + "吗？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositiveCallback(
                                    (dialog) -> {
                                        dialog.cancel();
                                        CouponRequest couponRequest = new CouponRequest();
                                        // Random kind sends category 2 with threshold, min and
                                        // max, and leaves the fixed amount unset. Fixed kind sends
                                        // category 1 with threshold and amount. validate has
                                        // already checked that these strings are non-empty and
                                        // nonzero.
                                        if (addyouhuiSuiji.isChecked()) {
                                            couponRequest.setCategory(2);
                                            couponRequest.setMinAmount(Integer.parseInt(sjn));
                                            couponRequest.setMaxAmount(Integer.parseInt(sjx));
                                            couponRequest.setSpendAmount(Integer.parseInt(sjm));
                                        } else {
                                            couponRequest.setCategory(1);
                                            couponRequest.setSpendAmount(Integer.parseInt(ggm));
                                            couponRequest.setAmount(Integer.parseInt(ggmo));

                                        }
                                        couponRequest.setFrom(DatetimeUtil.convertStringToDate(startime));
                                        couponRequest.setTo(DatetimeUtil.convertStringToDate(endtime));
                                        // When editing, the existing id is copied onto the request
                                        // and it goes to the save endpoint. A new coupon has no id
                                        // set and goes to the create endpoint.
                                        if (couponResponse != null) {
                                            couponRequest.setId(couponResponse.getId());
                                            updateRequest(couponRequest);
                                        } else {
                                            addRequest(couponRequest);
                                        }
                                    })
                            .show();
                }
                break;
            case R.id.addyouhui_tip:
                new TipsDialog.DialogBuilder(this)
                        .title("优惠券说明")
                        .content("<font color='#FD9000'>随机优惠券：</font>根据您设定的金额范围，系统会送给货主随机金额的优惠券<br>" +
                                "<font color='#FD9000'>固定优惠券：</font>根据您设定的金额，送给货主固定的优惠券,用于线上支付运费使用<br>" +
                                "<font color='#FD9000'>优惠券规则：</font>每个订单限用一张优惠券")
                        .positiveText("我知道了")
                        .build()
                        .show();
                break;
        }
    }


    /**
     * 验证
     */
    public boolean validate() {
        // Checks the rules in order and stops at the first failure, showing its message and
        // returning false. Random kind: all three amounts filled in, none zero, neither min nor
        // max above the threshold, and max not below min. For example, threshold 50, min 10, max
        // 60 fails the threshold rule, and threshold 50, min 30, max 20 fails the max-below-min
        // rule. Fixed kind: both amounts filled in, neither zero, and amount not above threshold.
        // Both kinds then need a start date and an end date, with the end not before the start.
        String sjm = addyouhuiSuijiMan.getText().toString();
        String sjn = addyouhuiSuijiMin.getText().toString();
        String sjx = addyouhuiSuijiMax.getText().toString();
        String ggm = addyouhuiGudinMan.getText().toString();
        String ggmo = addyouhuiGudinMoney.getText().toString();
        String startime = addyouhuiStarttime.getText().toString();
        String endtime = addyouhuiEndtime.getText().toString();
        if (addyouhuiSuiji.isChecked()) {
            if (TextUtils.isEmpty(sjm) || TextUtils.isEmpty(sjn) || TextUtils.isEmpty(sjx)) {
                showDialog("请填写随机满减金额");
            } else if (Integer.parseInt(sjm) == 0 || Integer.parseInt(sjn) == 0 || Integer.parseInt(sjx) == 0) {
                showDialog("随机满减金额不能为0");
            } else if (Integer.parseInt(sjn) > Integer.parseInt(sjm) ||
                    Integer.parseInt(sjx) > Integer.parseInt(sjm)) {
                showDialog("优惠金额不能大于满减金额");
            } else if (Integer.parseInt(sjx) < Integer.parseInt(sjn)) {
                showDialog("最大值不能小于最小值");
            } else if (TextUtils.isEmpty(startime)) {
                showDialog("请选择用券开始时间");
            } else if (TextUtils.isEmpty(endtime)) {
                showDialog("请选择用券结束时间");
            } else if (endtime.compareTo(startime) < 0) {
                showDialog("结束时间不能早于开始时间");
            } else {
                return true;
            }
        } else {
            if (TextUtils.isEmpty(ggm) || TextUtils.isEmpty(ggmo)) {
                showDialog("请填写固定满减金额");
            } else if (Integer.parseInt(ggm) == 0 || Integer.parseInt(ggmo) == 0) {
                showDialog("固定满减金额不能为0");
            } else if (Integer.parseInt(ggmo) > Integer.parseInt(ggm)) {
                showDialog("优惠金额不能大于满减金额");
            } else if (TextUtils.isEmpty(startime)) {
                showDialog("请选择用券开始时间");
            } else if (TextUtils.isEmpty(endtime)) {
                showDialog("请选择用券结束时间");
            } else if (endtime.compareTo(startime) < 0) {
                showDialog("结束时间不能早于开始时间");
            } else {
                return true;
            }

        }
        // Reached after any failed rule, since each failing branch only shows its dialog and falls
        // through.
        return false;
    }


    /**
     * Wraps the request in an ApiRequest, posts it to the create endpoint and passes the
     * subscription to addSubscribe. Results are observed on the main thread, and a loading
     * indicator covers the call.
     */
    public void addRequest(CouponRequest couponRequest) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(couponRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/coupon/create").getCall(StringConvertVo.create(), RxAdapter.create()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(() -> {
                    showLoading();
                }).
                subscribe(res -> {
                            dismissLoading();
                            ApiResponse apiResponse = JSON.parseObject(res, new TypeReference<ApiResponse<Object>>() {
                            });
                            // A non-empty message in the reply is treated as a rejection and shown
                            // as-is; the screen stays open so the user can change the input and
                            // try again.
                            if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                                showDialog(apiResponse.getMessage());
                                return;
                            }
                            MyToast.toastShow("发布成功", this);
                            // Listeners of AddCouPonEvent are told before the screen closes.
                            EventBus.getDefault().post(new AddCouPonEvent());
                            finish();
                        },
                        e -> {
                            e.printStackTrace();
                            dismissLoading();
                            showDialog(e);
                        }));
    }

    /**
     * Follows the same flow as addRequest, but targets the save endpoint and uses edit wording in
     * the success toast. The request carries the id of the coupon being edited.
     */
    public void updateRequest(CouponRequest couponRequest) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(couponRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/coupon/save").getCall(StringConvertVo.create(), RxAdapter.create()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(() -> {
                    showLoading();
                }).
                subscribe(res -> {
                            dismissLoading();
                            ApiResponse apiResponse = JSON.parseObject(res, new TypeReference<ApiResponse<Object>>() {
                            });
                            if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                                showDialog(apiResponse.getMessage());
                                return;
                            }
                            MyToast.toastShow("修改成功", this);
                            EventBus.getDefault().post(new AddCouPonEvent());
                            finish();
                        },
                        e -> {
                            e.printStackTrace();
                            dismissLoading();
                            showDialog(e);
                        }));
    }


    /**
     * Disables all five amount inputs. It is called only from init when editing, so the amounts of
     * an existing coupon cannot be changed here, while the kind buttons and dates still can.
     */
    public void enable() {
        addyouhuiGudinMan.setEnabled(false);
        addyouhuiGudinMoney.setEnabled(false);
        addyouhuiSuijiMin.setEnabled(false);
        addyouhuiSuijiMan.setEnabled(false);
        addyouhuiSuijiMax.setEnabled(false);
    }
}
