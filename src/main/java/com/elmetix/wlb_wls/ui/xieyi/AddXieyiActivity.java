/*
 * Collects the terms of a freight agreement, checks them and sends them to the server as a new
 * contract. init and initVaue fill the form from either an order detail or an existing contract
 * passed in the Intent. Pickers, the address and vehicle screens and the plate popup write into
 * shared fields (tihuoDate, xiehuoDate, startadd, endadd, cartlenStr, cartypeStr), which the
 * submit branch of onViewClicked later reads. That branch checks every field, builds a
 * CargoContractRequest and asks for confirmation before addRequest posts it; on success addRequest
 * opens XieyiActivity and finishes. The agreement checkbox switches whether the submit button is
 * enabled.
 */
package com.elmetix.wlb_wls.ui.xieyi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoContractRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoContractResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.CarlenTypeActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoOrderSourceEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.ChepaiPopupWindow;
import com.elmetix.wlb_wls.util.view.MyEditText;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 签署协议
 */
public class AddXieyiActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbarBackimg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addxieyi_dinjing)
    EditText addxieyiDinjing;
    @BindView(R.id.addxieyi_yunfei)
    EditText addxieyiYunfei;
    @BindView(R.id.addxieyi_day)
    EditText addxieyiDay;
    @BindView(R.id.addxieyi_tihuodate)
    TextView addxieyiTihuodate;
    @BindView(R.id.addxieyi_tihuotime)
    TextView addxieyiTihuotime;
    @BindView(R.id.addxieyi_dateLinear)
    LinearLayout addxieyiDateLinear;
    @BindView(R.id.addxieyi_xiehuodate)
    TextView addxieyiXiehuodate;
    @BindView(R.id.addxieyi_xiehuotime)
    TextView addxieyiXiehuotime;
    @BindView(R.id.addxieyi_startadd)
    TextView addxieyiStartadd;
    @BindView(R.id.addxieyi_endadd)
    TextView addxieyiEndadd;
    @BindView(R.id.addxieyi_startaddinfo)
    EditText addxieyiStartaddinfo;
    @BindView(R.id.addxieyi_endaddinfo)
    EditText addxieyiEndaddinfo;
    @BindView(R.id.addxieyi_huoname)
    EditText addxieyiHuoname;
    @BindView(R.id.addxieyi_dun)
    MyEditText addxieyiDun;
    @BindView(R.id.addxieyi_fang)
    MyEditText addxieyiFang;
    @BindView(R.id.addxieyi_num)
    EditText addxieyiNum;
    @BindView(R.id.addxieyi_car)
    TextView addxieyiCar;
    @BindView(R.id.addxieyi_carnumber)
    TextView addxieyiCarnumber;
    @BindView(R.id.addxieyi_xieyitext)
    TextView addxieyiXieyitext;
    @BindView(R.id.addxieyi_xieyinput)
    EditText addxieyiXieyinput;
    @BindView(R.id.addxieyi_checkbox)
    CheckBox addxieyiCheckbox;
    @BindView(R.id.addxieyi_submit)
    TextView addxieyiSubmit;
    @BindView(R.id.addxieyi_dingjinglinear)
    LinearLayout addxieyiDingjingLinear;
    @BindView(R.id.addxieyi_diffday)
    TextView addxieyiDiffdayDay;
    /**
     * Order detail passed in the Intent; when it is null, initVaue falls back to contractResponse,
     * so one of the two is expected to be present.
     */
    private CargoOrderDetailResponse detailResponse;
    /**
     * Taken from detailResponse, so it stays null on the contract path; the submit checks use that
     * null to skip the deposit rules.
     */
    private CargoOrder cargOrder;
    private CargoResponse cargo;
    /**
     * Existing contract used to prefill the form when no order detail was passed.
     */
    private CargoContractResponse contractResponse;
    /**
     * Sent unchanged as the cargo order id of the new contract.
     */
    private String uuid;
    /**
     * Load and unload moments, set either by the prefill or by the pickers; submit requires both
     * and rejects an unload time earlier than the load time.
     */
    private Date tihuoDate;
    private Date xiehuoDate;
    /**
     * Day labels for the load picker; initTimePicker fills it with today, tomorrow and five
     * formatted days, so 7 entries in all.
     */
    ArrayList<String> time1list = new ArrayList<>();
    /**
     * Day labels for the unload picker: today, tomorrow and thirty formatted days, so 32 entries.
     */
    ArrayList<String> time1listDaohuo = new ArrayList<>();
    /**
     * Time-slot labels per day, indexed in step with time1list; the picker callbacks cut each
     * label at the full-width bracket.
     */
    ArrayList<ArrayList<String>> time2list = new ArrayList<>();
    ArrayList<ArrayList<String>> time2listDaohuo = new ArrayList<>();
    /**
     * Rebuilt each time a date or time view is tapped, so its callback always writes into the
     * field of the view that was tapped.
     */
    OptionsPickerView pvOptions;

    /**
     * Request codes that onActivityResult uses to tell the start address, end address and vehicle
     * results apart.
     */
    public static final int SELECTADDRESS_START = 0x111;
    public static final int SELECTADDRESS_END = 0x222;
    /**
     * Raw city strings returned by the address screen; the view shows a shortened form, but these
     * raw values are what submit checks and sends.
     */
    private String startadd;
    private String endadd;
    public static final int CarCode = 0x666;
    /**
     * Raw vehicle model and length; they seed CarlenTypeActivity and go into the request, while
     * addxieyiCar only shows the combined label.
     */
    private String cartypeStr = "";
    private String cartlenStr = "";
    /**
     * Created lazily on the first plate tap and reused afterwards.
     */
    ChepaiPopupWindow chepaiPopupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addxieyi);
        // Binding has to come before init, because init and initVaue write straight into the bound
        // views.
        ButterKnife.bind(this);
        init();
        // The time lists are built once here, so the slots offered for today follow the hour at
        // which the screen was created, not the hour at which the picker is opened.
        initTimePicker();
    }

    public void init() {
        // Both extras are read here; the branch in initVaue depends on which one is non-null.
        detailResponse = (CargoOrderDetailResponse) getIntent().getSerializableExtra("detailResponse");
        contractResponse = (CargoContractResponse) getIntent().getSerializableExtra("contractResponse");
        if (detailResponse != null) {
            cargo = detailResponse.getCargo();
            cargOrder = detailResponse.getCargoOrder();
        }
        uuid = getIntent().getStringExtra("uuid");
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.xieyiColor));
        toolbarTitle.setText("签署协议");
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolbarBackimg.setImageResource(R.drawable.back_1icon);
        // Submit can only be tapped while the agreement box is checked; unchecking it disables the
        // button again.
        addxieyiCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                addxieyiSubmit.setEnabled(true);
            } else {
                addxieyiSubmit.setEnabled(false);
            }
        });
        initText();
        initVaue();

    }

    /**
     * Prefills the form from the order detail if there is one, otherwise from contractResponse.
     * Both branches fill the same views and shared fields, but only the contract branch fills the
     * pay-day and piece-count fields.
     */
    public void initVaue() {
        if (detailResponse != null) {
            addxieyiDinjing.setText(Utils.getValue(cargOrder.getDeposit()));
            addxieyiYunfei.setText(Utils.getValue(cargOrder.getFreight()));
            if (cargo.getDeliveryTime() != null) {
                tihuoDate = cargo.getDeliveryTime();
                // Utils.getTakeTimes splits the date into a day label and a time label, one for
                // each of the two text views.
                String[] strings = Utils.getTakeTimes(cargo.getDeliveryTime());
                addxieyiTihuodate.setText(strings[0]);
                addxieyiTihuotime.setText(strings[1]);
            }
            if (cargo.getArrivalTime() != null) {
                xiehuoDate = cargo.getArrivalTime();
                String[] strings = Utils.getTakeTimes(cargo.getArrivalTime());
                addxieyiXiehuodate.setText(strings[0]);
                addxieyiXiehuotime.setText(strings[1]);
            }
            addxieyiStartadd.setText(cargo.getStartCity());
            addxieyiEndadd.setText(cargo.getEndCity());
            startadd = cargo.getStartCity();
            endadd = cargo.getEndCity();
            // The stored address is a JSON string; only its address field is parsed out into the
            // detail-address box.
            if (!TextUtils.isEmpty(cargo.getStartAddress())) {
                AddressResponse startAddress = JSON.parseObject(detailResponse.getCargo().getStartAddress(), AddressResponse.class);
                addxieyiStartaddinfo.setText(startAddress.getAddress());
            }
            if (!TextUtils.isEmpty(cargo.getEndAddress())) {
                AddressResponse endAddress = JSON.parseObject(detailResponse.getCargo().getEndAddress(), AddressResponse.class);
                addxieyiEndaddinfo.setText(endAddress.getAddress());
            }
            addxieyiHuoname.setText(cargo.getName());
            if (cargo.getWeight() != null) {
                addxieyiDun.setText(Utils.getValue(cargo.getWeight()));
            }
            if (cargo.getVolume() != null) {
                addxieyiFang.setText(Utils.getValue(cargo.getVolume()));
            }
            // Builds the vehicle label as length/model. For example, an empty length and model "X"
            // give "配货/X", and length "9.6" with an empty model gives "9.6米/车型不限". The raw values
            // are kept separately in cartlenStr and cartypeStr.
            StringBuffer buffer = new StringBuffer();
            if (TextUtils.isEmpty(cargo.getLength())) {
                cartlenStr = "";
                buffer.append("配货");
            } else {
                cartlenStr = cargo.getLength();
                buffer.append(cargo.getLength() + "米");
            }
            buffer.append("/");
            if (TextUtils.isEmpty(cargo.getModel())) {
                cartypeStr = "";
                buffer.append("车型不限");
            } else {
                cartypeStr = cargo.getModel();
                buffer.append(cartypeStr);
            }
            addxieyiCar.setText(buffer.toString());
            // The plate is prefilled only when the shipper user type is not 1 and a vehicle is
            // attached; otherwise the user must enter it before submit will pass.
            if (detailResponse.getShipperUserType() != 1) {
                if (detailResponse.getVehicle() != null)
                    addxieyiCarnumber.setText(detailResponse.getVehicle().getPlateNumber());
            }
            // The deposit row is hidden for dispatched orders, which matches the submit checks
            // skipping deposit validation for that source.
            if (cargOrder.getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {
                addxieyiDingjingLinear.setVisibility(View.GONE);
            } else {
                addxieyiDingjingLinear.setVisibility(View.VISIBLE);
            }
        } else {
            // Contract path: contractResponse must be non-null here, because it is dereferenced
            // without a check.
            addxieyiDinjing.setText(Utils.getValue(contractResponse.getDeposit()));
            addxieyiYunfei.setText(Utils.getValue(contractResponse.getFreight()));
            // Concatenating with an empty string turns the numeric pay day into text for the
            // EditText.
            addxieyiDay.setText(contractResponse.getPayDay() + "");
            if (contractResponse.getLoadTime() != null) {
                tihuoDate = contractResponse.getLoadTime();
                String[] strings = Utils.getTakeTimes(contractResponse.getLoadTime());
                addxieyiTihuodate.setText(strings[0]);
                addxieyiTihuotime.setText(strings[1]);
            }
            if (contractResponse.getUnloadTime() != null) {
                xiehuoDate = contractResponse.getUnloadTime();
                String[] strings = Utils.getTakeTimes(contractResponse.getUnloadTime());
                addxieyiXiehuodate.setText(strings[0]);
                addxieyiXiehuotime.setText(strings[1]);
            }
            addxieyiStartadd.setText(contractResponse.getStartCity());
            addxieyiEndadd.setText(contractResponse.getEndCity());
            startadd = contractResponse.getStartCity();
            endadd = contractResponse.getEndCity();
            if (!TextUtils.isEmpty(contractResponse.getLoadAddress())) {
                addxieyiStartaddinfo.setText(contractResponse.getLoadAddress());
            }
            if (!TextUtils.isEmpty(contractResponse.getUnloadAddress())) {
                addxieyiEndaddinfo.setText(contractResponse.getUnloadAddress());
            }
            addxieyiHuoname.setText(contractResponse.getName());
            addxieyiNum.setText(contractResponse.getNumber() + "");
            if (contractResponse.getWeight() != null) {
                addxieyiDun.setText(Utils.getValue(contractResponse.getWeight()));
            }
            if (contractResponse.getVolume() != null) {
                addxieyiFang.setText(Utils.getValue(contractResponse.getVolume()));
            }
            StringBuffer buffer = new StringBuffer();
            if (TextUtils.isEmpty(contractResponse.getLength())) {
                cartlenStr = "";
                buffer.append("配货");
            } else {
                cartlenStr = contractResponse.getLength();
                buffer.append(contractResponse.getLength() + "米");
            }
            buffer.append("/");
            if (TextUtils.isEmpty(contractResponse.getModel())) {
                cartypeStr = "";
                buffer.append("车型不限");
            } else {
                cartypeStr = contractResponse.getModel();
                buffer.append(cartypeStr);
            }
            addxieyiCar.setText(buffer.toString());
            // A plate from the contract is copied only when it is non-empty, so the view keeps its
            // layout default otherwise.
            if (!TextUtils.isEmpty(contractResponse.getShipperPlateNumber())) {
                addxieyiCarnumber.setText(contractResponse.getShipperPlateNumber());
            }
        }
    }

    public void initText() {
        // Builds the agreement sentence with two tappable titles. The sentence has 34 characters;
        // span 9 to 18 covers the first bracketed title including both brackets (indices 9 to 17),
        // and span 19 to 34 covers the second title through to the end of the string.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已仔细阅读并同意《物流宝货运协议》和《物流宝保障条款（托运人版）》");
        // Opens the first agreement page in WebViewActivity, with show set to false.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AddXieyiActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.freight.example/rule/freight_agreement.html");
                intent.putExtra("show", false);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(AddXieyiActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 9, 18, 0);
        // Opens the second clause page the same way as the first span.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AddXieyiActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.freight.example/rule/deposit_clause.html");
                intent.putExtra("show", false);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(AddXieyiActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 19, 34, 0);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        addxieyiXieyitext.setMovementMethod(LinkMovementMethod.getInstance());
        addxieyiXieyitext.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void setLightMode() {
        // Colors the status bar to match the toolbar color set in init.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.xieyiColor), 0);
    }

    @OnClick({R.id.toolbar_back, R.id.addxieyi_submit, R.id.addxieyi_carnumber
            , R.id.addxieyi_car, R.id.addxieyi_tihuodate, R.id.addxieyi_tihuotime, R.id.addxieyi_xiehuodate, R.id.addxieyi_startadd, R.id.addxieyi_endadd
            , R.id.addxieyi_xiehuotime})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.addxieyi_car:
                // Passes the current raw length and model so the vehicle screen can show them as
                // selected; the result comes back under CarCode.
                intent = new Intent(this, CarlenTypeActivity.class);
                intent.putExtra("carlen", cartlenStr);
                intent.putExtra("cartype", cartypeStr);
                intent.putExtra("no", true);
                startActivityForResult(intent, CarCode);
                break;
            case R.id.addxieyi_endadd:
                // The end and start cases differ only in title and request code; the code is also
                // passed as an extra to the address screen.
                intent = new Intent(this, SelectAddressActivity.class);
                intent.putExtra("title", "选择目的地");
                intent.putExtra("showsearch", true);
                intent.putExtra("code", SELECTADDRESS_END);
                startActivityForResult(intent, SELECTADDRESS_END);
                break;
            case R.id.addxieyi_startadd:
                intent = new Intent(this, SelectAddressActivity.class);
                intent.putExtra("title", "选择始发地");
                intent.putExtra("showsearch", true);
                intent.putExtra("code", SELECTADDRESS_START);
                startActivityForResult(intent, SELECTADDRESS_START);
                break;
            case R.id.addxieyi_submit: {
                // All form values are read once at tap time and then copied into the request
                // object, so later edits do not change a request that is waiting on the confirm
                // dialog.
                String dinjingstr = addxieyiDinjing.getText().toString();
                String yunfeistr = addxieyiYunfei.getText().toString();
                String dayStr = addxieyiDay.getText().toString();
                String startaddStr = addxieyiStartaddinfo.getText().toString();
                String endaddStr = addxieyiEndaddinfo.getText().toString();
                String huonameStr = addxieyiHuoname.getText().toString();
                String dunStr = addxieyiDun.getText().toString();
                String fangStr = addxieyiFang.getText().toString();
                String numberStr = addxieyiNum.getText().toString();
                String cardnumberstr = addxieyiCarnumber.getText().toString();
                String xieyiStr = addxieyiXieyinput.getText().toString();
                // These flags record whether weight and volume are each present and greater than
                // zero; at least one of them must be true to submit.
                boolean isfahuo = false;
                boolean isfahuo2 = false;
                if (!TextUtils.isEmpty(dunStr)) {
                    if (Double.parseDouble(dunStr) > 0) {
                        isfahuo = true;
                    }
                }
                if (!TextUtils.isEmpty(fangStr)) {
                    if (Double.parseDouble(fangStr) > 0) {
                        isfahuo2 = true;
                    }
                }
                // Deposit rules apply only when an order exists and its source is not Dispatch:
                // the deposit must be present and between 50 and 1000 inclusive. On the contract
                // path there are no deposit checks at all, and the deposit is sent only if it was
                // typed.
                if (cargOrder != null) {
                    if (cargOrder.getSource() != CargoOrderSourceEnum.Dispatch.getCode()) {
                        if (TextUtils.isEmpty(dinjingstr)) {
                            showDialog("请填写定金金额");
                            return;
                        }
                    }
                }
                if (cargOrder != null) {
                    if (cargOrder.getSource() != CargoOrderSourceEnum.Dispatch.getCode()) {
                        if (Double.parseDouble(dinjingstr) < 50) {
                            showDialog("定金金额不能为小于50元");
                            return;
                        }
                    }
                }
                if (cargOrder != null) {
                    if (cargOrder.getSource() != CargoOrderSourceEnum.Dispatch.getCode()) {
                        if (Double.parseDouble(dinjingstr) > 1000) {
                            showDialog("定金金额不能为大于1000元");
                            return;
                        }
                    }
                }
                // Freight is required and must lie between 50 and 1000000 inclusive.
                if (TextUtils.isEmpty(yunfeistr)) {
                    showDialog("请填写运费金额");
                    return;
                }
                if (Double.parseDouble(yunfeistr) < 50) {
                    showDialog("运费金额不能小于50元");
                    return;
                }
                if (Double.parseDouble(yunfeistr) > 1000000) {
                    showDialog("运费金额不能大于1000000元");
                    return;
                }
                // The pay-day field is required; a value of 0 or anything above 30 is rejected.
                if (TextUtils.isEmpty(dayStr)) {
                    showDialog("请填写卸货后最晚付费天数");
                    return;
                }
                if (Integer.parseInt(dayStr) == 0) {
                    showDialog("卸货后最晚付费天数不能为0");
                    return;
                }
                if (Integer.parseInt(dayStr) > 30) {
                    showDialog("卸货后最晚付费天数不能超过30天");
                    return;
                }
                // Each failed check shows a dialog and returns, so checks run in order and only
                // the first problem is reported.
                if (tihuoDate == null) {
                    showDialog("请选择装货时间");
                    return;
                }
                if (xiehuoDate == null) {
                    showDialog("请填写卸货时间");
                    return;
                }
                // Equal times pass; only an unload time strictly before the load time is rejected.
                if (xiehuoDate.getTime() < tihuoDate.getTime()) {
                    showDialog("卸货时间不能小于装货时间");
                    return;
                }
                if (TextUtils.isEmpty(startadd)) {
                    showDialog("请选择装货城市");
                    return;
                }
                if (TextUtils.isEmpty(endadd)) {
                    showDialog("请选择收货城市");
                    return;
                }
                if (TextUtils.isEmpty(huonameStr)) {
                    showDialog("请填写货物名称");
                    return;
                }
                // Example: weight "0" and volume "2.5" pass, because volume is above zero; blank
                // or zero in both fields fails.
                if (!isfahuo && !isfahuo2) {
                    showDialog("货物重量或体积必须填写一项且不为0");
                    return;
                }
                // The plate text comes from the popup or from the prefill.
                if (TextUtils.isEmpty(cardnumberstr)) {
                    showDialog("请填写车牌号");
                    return;
                }
                CargoContractRequest request = new CargoContractRequest();

                // uuid from the Intent becomes the order id, even on the contract path where the
                // success handler reads the id from contractResponse instead.
                request.setCargoOrderId(uuid);
                if (!TextUtils.isEmpty(dinjingstr)) {
                    request.setDeposit(new BigDecimal(dinjingstr));
                }
                request.setFreight(new BigDecimal(yunfeistr));
                request.setPayDay(Integer.parseInt(dayStr));
                request.setLoadTime(tihuoDate);
                request.setUnloadTime(xiehuoDate);
                request.setLoadCity(startadd);
                request.setUnloadCity(endadd);
                if (!TextUtils.isEmpty(startaddStr)) {
                    request.setLoadAddress(startaddStr);
                }
                if (!TextUtils.isEmpty(endaddStr)) {
                    request.setUnloadAddress(endaddStr);
                }
                request.setName(huonameStr);

                // Weight and volume are sent only when greater than zero, so a zero entry leaves
                // that request field unset.
                if (!TextUtils.isEmpty(dunStr)) {
                    if (Double.parseDouble(dunStr) > 0) {
                        request.setWeight(Double.parseDouble(dunStr));
                    }
                }
                if (!TextUtils.isEmpty(fangStr)) {
                    if (Double.parseDouble(fangStr) > 0) {
                        request.setVolume(Double.parseDouble(fangStr));
                    }
                }
                if (!TextUtils.isEmpty(numberStr)) {
                    request.setNumber(Integer.parseInt(numberStr));
                }
                // Model and length may be empty strings when the prefill found no value and no
                // vehicle was picked.
                request.setModel(cartypeStr);
                request.setLength(cartlenStr);
                request.setShipperPlateNumber(cardnumberstr);
                request.setSupplement(xieyiStr);
                // The request is sent only after the user taps the positive button; cancelling
                // leaves the form as it is.
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定签署协议吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            addRequest(request);
                        })
                        .negativeText("取消")
                        .show();

            }
            break;
            case R.id.addxieyi_tihuodate:
            case R.id.addxieyi_tihuotime:
                // Utils.showOrHide is called before the picker opens.
                Utils.showOrHide(this);
                // The callback receives the chosen day index and slot index; options3 is unused
                // because the picker has only two columns.
                pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    String text2 = time2list.get(options1).get(options2);
                    // Keeps the slot name before the full-width bracket: for example
                    // "下午（12:00-18:00）" gives "下午", which is joined with the day label and passed
                    // to Utils.getTakeDate.
                    String part2 = text2.substring(0, text2.indexOf("（"));
                    tihuoDate = Utils.getTakeDate(time1list.get(options1) + " " + part2);
                    addxieyiTihuodate.setText(time1list.get(options1));
                    addxieyiTihuotime.setText(text2);
                    // Once both dates are set, shows the calendar-day gap from
                    // DatetimeUtil.diffdates on the yyyy-MM-dd forms; a gap of 0 shows "当天",
                    // otherwise for example 2 shows "2天". The unload callback repeats this, so the
                    // label updates whichever date changes.
                    if (tihuoDate != null && xiehuoDate != null) {
                        String s1 = DatetimeUtil.formatDate("yyyy-MM-dd", tihuoDate);
                        String s2 = DatetimeUtil.formatDate("yyyy-MM-dd", xiehuoDate);
                        int index = DatetimeUtil.diffdates(s1, s2);
                        if (index == 0) {
                            addxieyiDiffdayDay.setText("当天");
                        } else {
                            addxieyiDiffdayDay.setText(index + "天");
                        }
                    }
                })
                        .setTitleText("装货时间")
                        .setDividerColor(ContextCompat.getColor(this, R.color.black))
                        .setTextColorCenter(ContextCompat.getColor(this, R.color.black1))
                        .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setCancelColor(ContextCompat.getColor(this, R.color.tab_unselect))
                        .setContentTextSize(20)
                        .build();
                // Both columns come from lists built once in initTimePicker; the second column
                // depends on the day chosen in the first.
                pvOptions.setPicker(time1list, time2list);
                pvOptions.show();
                break;
            case R.id.addxieyi_xiehuodate:
            case R.id.addxieyi_xiehuotime:
                Utils.showOrHide(this);
                // Same as the load picker but over the 32-day unload lists, writing xiehuoDate and
                // the unload views.
                pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    String text2 = time2listDaohuo.get(options1).get(options2);
                    String part2 = text2.substring(0, text2.indexOf("（"));
                    xiehuoDate = Utils.getTakeDate(time1listDaohuo.get(options1) + " " + part2);
                    addxieyiXiehuodate.setText(time1listDaohuo.get(options1));
                    addxieyiXiehuotime.setText(text2);
                    if (tihuoDate != null && xiehuoDate != null) {
                        String s1 = DatetimeUtil.formatDate("yyyy-MM-dd", tihuoDate);
                        String s2 = DatetimeUtil.formatDate("yyyy-MM-dd", xiehuoDate);
                        int index = DatetimeUtil.diffdates(s1, s2);
                        if (index == 0) {
                            addxieyiDiffdayDay.setText("当天");
                        } else {
                            addxieyiDiffdayDay.setText(index + "天");
                        }
                    }
                })
                        .setTitleText("到货时间")
                        .setDividerColor(ContextCompat.getColor(this, R.color.black))
                        .setTextColorCenter(ContextCompat.getColor(this, R.color.black1))
                        .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setCancelColor(ContextCompat.getColor(this, R.color.tab_unselect))
                        .setContentTextSize(20)
                        .build();
                pvOptions.setPicker(time1listDaohuo, time2listDaohuo);
                pvOptions.show();
                break;
            case R.id.addxieyi_carnumber:
                // The popup's callback writes the chosen plate back into addxieyiCarnumber.
                if (chepaiPopupWindow == null) {
                    chepaiPopupWindow = new ChepaiPopupWindow(AddXieyiActivity.this, carNumber -> addxieyiCarnumber.setText(carNumber));
                }
                // Seeds the popup with the current plate so it can be edited rather than typed
                // again.
                chepaiPopupWindow.setText(addxieyiCarnumber.getText().toString());
                chepaiPopupWindow.show();
                break;
            case R.id.toolbar_back:
                this.finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or not OK are ignored, so the earlier values remain.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECTADDRESS_START:
                    startadd = data.getStringExtra("address");
                    // The view shows the address with Utils.removeOtherCity applied, but startadd
                    // keeps the full string for submit.
                    addxieyiStartadd.setText(Utils.removeOtherCity(startadd));
                    break;
                case SELECTADDRESS_END:
                    endadd = data.getStringExtra("address");
                    addxieyiEndadd.setText(Utils.removeOtherCity(endadd));
                    break;
                case CarCode:
                    // The vehicle screen returns the display label and the raw length and model as
                    // separate extras.
                    String car = data.getStringExtra("car");
                    addxieyiCar.setText(car);
                    cartlenStr = data.getStringExtra("carlen");
                    cartypeStr = data.getStringExtra("cartype");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 装货、到货时间选项
     */
    public void initTimePicker() {//Pickerview 时间滚轮选择器
        //选项1
        time1list.add("今天");//今天
        // Each list gets "today" and "tomorrow" labels first, followed by dates that are formatted
        // from now.
        time1listDaohuo.add("今天");
        time1list.add("明天");//明天
        time1listDaohuo.add("明天");
        // i + 2 gives offsets 2 to 6 days ahead, which continue on from tomorrow.
        for (int i = 0; i < 5; i++) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(DatetimeUtil.formatDate(DatetimeUtil.getTimeDay(DatetimeUtil.getNow(), (i + 2)), DatetimeUtil.ZH_CN_DATETIME_HOURS2));
            time1list.add(stringBuffer.toString());
        }
        //选项1
        for (int i = 0; i < 30; i++) {
            // Offsets 2 to 31 days ahead, so unload dates reach further out than load dates.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(DatetimeUtil.formatDate(DatetimeUtil.getTimeDay(DatetimeUtil.getNow(), (i + 2)), DatetimeUtil.ZH_CN_DATETIME_HOURS2));
            time1listDaohuo.add(stringBuffer.toString());
        }
        // Each day gets "全天" first. Today gets only the slots that have not yet started; every
        // other day gets all four slots.
        for (int i = 0; i < time1list.size(); i++) {

            ArrayList<String> list1 = new ArrayList<>();
            list1.add("全天（00:00-24:00）");
            if (i == 0) {
                // Example: at hour 14 today offers "全天", "下午" and "晚上"; at hour 3 it offers "全天"
                // and all four slots.
                int hour = Integer.parseInt(DatetimeUtil.formatDate(DatetimeUtil.getNow(), "HH"));
                if (hour < 6) {
                    list1.add("凌晨（00:00-06:00）");
                    list1.add("上午（06:00-12:00）");
                    list1.add("下午（12:00-18:00）");
                    list1.add("晚上（18:00-24:00）");
                } else if (hour < 12) {
                    list1.add("上午（06:00-12:00）");
                    list1.add("下午（12:00-18:00）");
                    list1.add("晚上（18:00-24:00）");
                } else if (hour < 18) {
                    list1.add("下午（12:00-18:00）");
                    list1.add("晚上（18:00-24:00）");
                } else if (hour < 24) {
                    list1.add("晚上（18:00-24:00）");
                }

            } else {
                list1.add("凌晨（00:00-06:00）");
                list1.add("上午（06:00-12:00）");
                list1.add("下午（12:00-18:00）");
                list1.add("晚上（18:00-24:00）");
            }
            time2list.add(list1);
        }

        // Builds the unload slots with the same rules, one entry for each of the 32 unload days.
        for (int i = 0; i < time1listDaohuo.size(); i++) {
            ArrayList<String> list1 = new ArrayList<>();
            list1.add("全天（00:00-24:00）");
            if (i == 0) {
                int hour = Integer.parseInt(DatetimeUtil.formatDate(DatetimeUtil.getNow(), "HH"));
                if (hour < 6) {
                    list1.add("凌晨（00:00-06:00）");
                    list1.add("上午（06:00-12:00）");
                    list1.add("下午（12:00-18:00）");
                    list1.add("晚上（18:00-24:00）");
                } else if (hour < 12) {
                    list1.add("上午（06:00-12:00）");
                    list1.add("下午（12:00-18:00）");
                    list1.add("晚上（18:00-24:00）");
                } else if (hour < 18) {
                    list1.add("下午（12:00-18:00）");
                    list1.add("晚上（18:00-24:00）");
                } else if (hour < 24) {
                    list1.add("晚上（18:00-24:00）");
                }

            } else {
                list1.add("凌晨（00:00-06:00）");
                list1.add("上午（06:00-12:00）");
                list1.add("下午（12:00-18:00）");
                list1.add("晚上（18:00-24:00）");
            }
            time2listDaohuo.add(list1);
        }

    }

    public void addRequest(CargoContractRequest request) {
        // Wraps the contract request in ApiRequest and posts it to the contract create endpoint
        // through getRequest from the base activity.
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(request);
        // The subscription goes through addSubscribe, and results are observed on the main thread
        // because the handlers touch views.
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoContract/create").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(
                        body -> {
                            dismissLoading();
                            // The body is parsed as a generic ApiResponse; an empty message counts
                            // as success, and any message is shown as an error dialog.
                            ApiResponse response = JSON.parseObject(body, new TypeReference<ApiResponse<Object>>() {
                            });
                            if (TextUtils.isEmpty(response.getMessage())) {
                                MyToast.toastShow("发起协议成功", this);
                                Intent intent = new Intent(this, XieyiActivity.class);
                                // The order id for the agreement list comes from cargOrder on the
                                // order path and from contractResponse on the contract path.
                                if (cargOrder != null) {
                                    intent.putExtra("uuid", cargOrder.getId());
                                } else {
                                    intent.putExtra("uuid", contractResponse.getCargoOrderId());
                                }
                                startActivity(intent);
                                // Posts both events so that other screens can refresh, then
                                // finishes this screen.
                                EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                                EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                                finish();
                            } else {
                                showDialog(response.getMessage());
                            }

                        },
                        error -> {
                            dismissLoading();
                            error.printStackTrace();
                            // Network or parse failures are shown through the base showDialog
                            // overload that takes the throwable.
                            showDialog(error);
                        })
        );

    }


}
