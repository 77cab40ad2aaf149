/*
 * Lets the user enter a deposit and, when the danbao flag is set, a freight amount from which a
 * capped commission is derived. It then shows the total to pay and hands everything to
 * PayTypeActivity. onCreate binds the views, registers on EventBus, runs init to read Intent
 * extras and system properties and attach two TextWatchers, and then calls request to fetch the
 * payable coupon list. Both watchers, the coupon picker result in onActivityResult and the submit
 * handler read the shared fields money, yunfeiyongjin and cashCouponBO, and each rebuilds the
 * total label from them. A DingjingBack event closes the screen, and onDestroy unregisters from
 * EventBus.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.DingjingBack;
import com.elmetix.wlb_wls.moudle.hongbao.AccountCashCouponBO;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CashCouponListRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.SystemPropertyResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.hongbao.HongbaoActivity;
import com.elmetix.wlb_wls.util.Arith;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 支付定金界面
 */
public class PayDingjingActivity extends BaseRxDetailActivity {
    /**
     * The toolbar ids come from the picture library's R class, and a click on the toolbar closes
     * the screen in onViewClicked.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.dingjing_input)
    EditText dingjingInput;
    @BindView(R.id.dingjing_money)
    TextView dingjingMoney;
    @BindView(R.id.dingjing_yunfei)
    EditText dingjingYunfei;
    @BindView(R.id.dingjing_hongbaotext)
    TextView dingjingHongbaotext;
    @BindView(R.id.dingjing_hongbaomonty)
    TextView dingjingHongbaomonty;
    @BindView(R.id.dingjing_hongbaorela)
    RelativeLayout hongbaoRela;
    @BindView(R.id.dingjing_yongjin)
    TextView dingjingYongjin;
    @BindView(R.id.dingjing_50)
    Button dingjing50;
    @BindView(R.id.dingjing_100)
    Button dingjing100;
    @BindView(R.id.dingjing_200)
    Button dingjing200;
    /**
     * Both values are read from Intent extras and passed unchanged to PayTypeActivity; uuid is
     * also the object id of the coupon request.
     */
    String uuid, memberid;
    /**
     * Nonzero only when the caller supplied a positive "ordersum"; then the deposit field is
     * disabled and the 50, 100 and 200 buttons refuse to change it.
     */
    private double orderSum;
    private double youhui = 0;
    /**
     * money is the deposit parsed as an integer from the deposit field; premoney is the last value
     * the deposit watcher acted on, so an edit that parses to the same number does no redraw.
     */
    private double money = 0;
    private double premoney = 0;
    /**
     * Commission for the current freight, capped at maxMoney and reset to 0 for empty or zero
     * freight. Only the freight watcher writes it, and that watcher exists only with danbao set,
     * so otherwise it stays 0 and the total equals the deposit.
     */
    double yunfeiyongjin;
    /**
     * Coupon returned by HongbaoActivity; null until a result arrives. hongbaos stays null until
     * the coupon list response is parsed.
     */
    AccountCashCouponBO cashCouponBO;
    List<AccountCashCouponBO> hongbaos;
    private boolean zhidin = false;
    private boolean vipzhidin = false;
    private boolean danbao = false;
    /**
     * Commission rate, multiplied by 100 for display, so a rate of 0.05 reaches Utils.getValue as
     * 5.0.
     */
    private double linv;
    private SystemPropertyResponse systemPropertyResponse;
    /**
     * Request code used when opening HongbaoActivity for a result.
     */
    public static final int HONGBAO_CODE = 888;
    /**
     * Upper bound applied to every commission computed from the freight.
     */
    private double maxMoney = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before init, which writes to them, and init must run before request,
        // which sends uuid read from the Intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demandpaynew);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        request();
    }

    /**
     * @Description 初始化界面
     */
    public void init() {
        // The rates and caps below are read from this stored object.
        systemPropertyResponse = SharedPrefsUtil.getSystemPar(this);
        uuid = getIntent().getStringExtra("uuid");
        memberid = getIntent().getStringExtra("memberid");
        String ordersum = getIntent().getStringExtra("ordersum");
        zhidin = getIntent().getBooleanExtra("zhidin", false);
        vipzhidin = getIntent().getBooleanExtra("vipzhidin", false);
        danbao = getIntent().getBooleanExtra("danbao", false);
        double lilv = getIntent().getDoubleExtra("lilv", 0.0);
        // A nonzero "lilv" extra wins and uses the specify-order cap; otherwise vipzhidin selects
        // the specify-order rate and cap, and the remaining case uses the guaranteed-cargo rate
        // with getMaxCommission.
        if (lilv != 0.0) {
            linv = lilv;
            maxMoney = systemPropertyResponse.getSpecifyOrderMaxCommission().doubleValue();
        } else {
            if (vipzhidin) {
                linv = systemPropertyResponse.getSpecifyOrderRate().doubleValue();
                maxMoney = systemPropertyResponse.getSpecifyOrderMaxCommission().doubleValue();
            } else {
                linv = systemPropertyResponse.getGuaranteedCargoPlatformRate().doubleValue();
                maxMoney = systemPropertyResponse.getMaxCommission().doubleValue();
            }
        }
        // With danbao off, the coupon row and the commission line are hidden and no freight
        // watcher is attached.
        if (danbao) {
            dingjingYongjin.setVisibility(View.VISIBLE);
            dingjingYongjin.setText("额外扣除￥0佣金费用（费率" + Utils.getValue(String.valueOf(linv * 100)) + "%），最高" + maxMoney + "元");
            dingjingYunfei.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Freight is parsed as an integer; an empty field or 0 shows a zero
                    // commission.
                    if (TextUtils.isEmpty(s.toString()) || Integer.parseInt(s.toString()) == 0) {
                        yunfeiyongjin = 0;
                        dingjingYongjin.setText(Html.fromHtml("额外扣除<font color='#e73548'> ￥0</font> 佣金费用（费率" + Utils.getValue(String.valueOf(linv * 100)) + "%），最高" + maxMoney + "元"));
                    } else {
                        // Capping example: if Arith.chen yields 50 for the freight and rate while
                        // maxMoney is 30, the commission becomes 30.
                        yunfeiyongjin = Arith.chen(s.toString(), linv + "");
                        yunfeiyongjin = yunfeiyongjin > maxMoney ? maxMoney : yunfeiyongjin;
                        dingjingYongjin.setText(Html.fromHtml("额外扣除<font color='#e73548'> ￥" + yunfeiyongjin + "</font> 佣金费用（费率" + Utils.getValue(String.valueOf(linv * 100)) + "%），最高" + maxMoney + "元"));
                    }
                    // Three cases: no coupon chosen; a coupon whose spend threshold exceeds the
                    // commission, which is then not applied, for example threshold 20 against
                    // commission 15; otherwise the coupon amount is taken off the commission.
                    if (cashCouponBO == null) {
                        dingjingMoney.setText("￥" + Arith.add(money, yunfeiyongjin));
                        dingjingHongbaotext.setText("已优惠￥0");
                        // The count label is recomputed against the new commission, so coupons
                        // that were usable may drop out.
                        dingjingHongbaomonty.setText(getHongbaoCount(yunfeiyongjin));
                    } else if (cashCouponBO != null && yunfeiyongjin < cashCouponBO.getSpendAmount()) {
                        dingjingMoney.setText("￥" + Arith.add(money, yunfeiyongjin));
                        dingjingHongbaotext.setText("已优惠￥0");
                        dingjingHongbaomonty.setText(getHongbaoCount(yunfeiyongjin));
                    } else {
                        // The total uses the commission after the coupon. yunfeiyongjin itself
                        // keeps the unreduced commission, which the deposit watcher reuses.
                        dingjingMoney.setText("￥" + Arith.add(money, afterHongbao(yunfeiyongjin)));
                        dingjingHongbaotext.setText("已优惠￥" + cashCouponBO.getAmount());
                        dingjingHongbaomonty.setText("-￥" + cashCouponBO.getAmount());
                    }
                }
            });
        } else {
            hongbaoRela.setVisibility(View.GONE);
            dingjingYongjin.setVisibility(View.GONE);
        }

        // A positive preset deposit is filled in and locked. The deposit watcher is attached only
        // afterwards, so this setText does not trigger it and premoney stays 0.
        if (!TextUtils.isEmpty(ordersum) && Double.parseDouble(ordersum) > 0) {
            orderSum = Double.parseDouble(ordersum);
            money = Double.parseDouble(ordersum);
            dingjingInput.setText(Utils.getValue(money + ""));
            dingjingInput.setEnabled(false);
            // No freight has been typed yet, so this total is normally the deposit alone.
            dingjingMoney.setText("￥" + (money + yunfeiyongjin));
        }
        toolbarTitle.setText("支付定金");
        dingjingInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String values = s.toString();
                // An empty deposit counts as 0, and premoney is kept in step so that typing the
                // old number again still redraws.
                if (TextUtils.isEmpty(values)) {
                    money = 0;
                    premoney = money;
                    dingjingMoney.setText("￥" + (money + yunfeiyongjin));
                    dingjingHongbaotext.setText("已优惠￥0");
                    dingjingHongbaomonty.setText(getHongbaoCount(yunfeiyongjin));
                } else {
                    money = Integer.parseInt(values);
                    // Example: if the deposit was 50 and the field then reads "050", the parsed
                    // value is still 50, so nothing is redrawn.
                    if (money != premoney) {
                        premoney = money;
                        if (cashCouponBO == null) {
                            dingjingMoney.setText("￥" + Arith.add(money, yunfeiyongjin));
                            dingjingHongbaotext.setText("已优惠￥0");
                            dingjingHongbaomonty.setText(getHongbaoCount(yunfeiyongjin));
                        } else if (cashCouponBO != null && yunfeiyongjin < cashCouponBO.getSpendAmount()) {
                            dingjingMoney.setText("￥" + Arith.add(money, yunfeiyongjin));
                            dingjingHongbaotext.setText("已优惠￥0");
                            dingjingHongbaomonty.setText(getHongbaoCount(yunfeiyongjin));
                        } else {
                            dingjingMoney.setText("￥" + Arith.add(money, afterHongbao(yunfeiyongjin)));
                            dingjingHongbaotext.setText("已优惠￥" + cashCouponBO.getAmount());
                            dingjingHongbaomonty.setText("-￥" + cashCouponBO.getAmount());
                        }
                    }
                }
            }
        });
    }

    /**
     * One handler serves the preset buttons, the toolbar, the coupon row and the submit button,
     * dispatched by view id.
     */
    @OnClick({R.id.dingjing_50, R.id.dingjing_100, R.id.dingjing_200, com.luck.picture.lib.R.id.toolbar, R.id.dingjing_hongbaorela, R.id.dingjing_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dingjing_50:
                // With a preset deposit the preset buttons only show a toast; otherwise setText
                // fires the deposit watcher and the cursor is moved to the end.
                if (orderSum != 0) {
                    MyToast.toastShow("货主已指定定金金额，您暂时不能修改", this);
                } else {
                    dingjingInput.setText("50");
                    dingjingInput.setSelection(dingjingInput.getText().toString().length());
                }
                break;
            case R.id.dingjing_100:
                if (orderSum != 0) {
                    MyToast.toastShow("货主已指定定金金额，您暂时不能修改", this);
                } else {
                    dingjingInput.setText("100");
                    dingjingInput.setSelection(dingjingInput.getText().toString().length());
                }
                break;
            case R.id.dingjing_200:
                if (orderSum != 0) {
                    MyToast.toastShow("货主已指定定金金额，您暂时不能修改", this);
                } else {
                    dingjingInput.setText("200");
                    dingjingInput.setSelection(dingjingInput.getText().toString().length());
                }
                break;
            case com.luck.picture.lib.R.id.toolbar:
                finish();
                break;
            case R.id.dingjing_hongbaorela:
                // The coupon picker needs freight, because it receives the capped commission as
                // its "money" extra.
                String yunfei1 = dingjingYunfei.getText().toString();
                if (TextUtils.isEmpty(yunfei1)) {
                    MyToast.toastShow("请填写运费金额", this);
                } else {
                    double price = Arith.chen(yunfei1, linv + "");
                    price = price > maxMoney ? maxMoney : price;
                    Intent intent = new Intent(this, HongbaoActivity.class);
                    intent.putExtra("title", "我的红包");
                    intent.putExtra("money", price);
                    startActivityForResult(intent, HONGBAO_CODE);
                }
                break;
            case R.id.dingjing_submit:
                // Checks run in this order and stop at the first failure: freight present, freight
                // at least 50, deposit present, deposit between 50 and 1000; for example a deposit
                // of 1200 is rejected.
                String di = dingjingInput.getText().toString();
                String yunfei = dingjingYunfei.getText().toString();
                if (TextUtils.isEmpty(yunfei)) {
                    MyToast.toastShow("请填写运费总金额", this);
                    return;
                }
                if (!TextUtils.isEmpty(yunfei) && Integer.parseInt(yunfei) < 50) {
                    MyToast.toastShow("运费总金额最低不能小于50元", this);
                    return;
                }
                if (TextUtils.isEmpty(di)) {
                    MyToast.toastShow("请填写定金金额", this);
                    return;
                }
                if (Integer.parseInt(di) < 50) {
                    MyToast.toastShow("定金最低50元", this);
                    return;
                }
                if (Integer.parseInt(di) > 1000) {
                    MyToast.toastShow("定金不能超过1000元", this);
                    return;
                }
                Intent intent = new Intent(this, PayTypeActivity.class);
                // The commission is recomputed from the freight text rather than taken from
                // yunfeiyongjin. The coupon is attached only if that commission reaches its spend
                // threshold, for example commission 30 against threshold 20.
                double price = Arith.chen(yunfei, linv + "");
                price = price > maxMoney ? maxMoney : price;
                if (cashCouponBO != null && price >= cashCouponBO.getSpendAmount()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hongbao", cashCouponBO);
                    intent.putExtras(bundle);
                }
                // The deposit sent is the watcher's money field, not a fresh parse of di; freight
                // is sent as an int.
                intent.putExtra("money", money);
                intent.putExtra("demandId", uuid);
                intent.putExtra("memberid", memberid);
                intent.putExtra("freight", Integer.parseInt(yunfei));
                intent.putExtra("zhidin", zhidin);
                intent.putExtra("vipzhidin", vipzhidin);
                intent.putExtra("danbao", danbao);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous coupon and labels untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The total is rebuilt from the current freight text: deposit plus capped commission minus
        // the coupon amount, the commission part floored at 0.
        double price = Arith.chen(dingjingYunfei.getText().toString(), linv + "");
        price = price > maxMoney ? maxMoney : price;
        // The returned coupon replaces any earlier one. Here the discount is shown without
        // comparing against getSpendAmount; the watchers check that threshold again on the next
        // edit.
        cashCouponBO = (AccountCashCouponBO) data.getSerializableExtra("hongbao");
        dingjingMoney.setText("￥" + Arith.add(money, afterHongbao(price)));
        dingjingHongbaotext.setText("已优惠￥" + cashCouponBO.getAmount());
        dingjingHongbaomonty.setText("-￥" + cashCouponBO.getAmount());
    }

    /**
     * The commission left after the chosen coupon, floored at 0. For example, commission 30 with
     * coupon amount 10 gives 20, and coupon amount 40 gives 0.
     */
    private double afterHongbao(double yongjin) {
        return yongjin > cashCouponBO.getAmount() ? Arith.jian(yongjin, cashCouponBO.getAmount()) : 0;
    }

    public void request() {
        // The first page of up to 100 coupons is requested, with the spend amount, the object id
        // and the order type sent as given.
        ApiPageRequest pageRequest = new ApiPageRequest();
        CashCouponListRequest request = new CashCouponListRequest();
        pageRequest.setPageNum(1);
        pageRequest.setPageSize(100);
        request.setSpendAmount(5000d);
        request.setObjectId(uuid);
        request.setOrderType(8);
        pageRequest.setData(request);

        // The response is observed on the main thread because the subscriber updates views; the
        // subscription is handed to the base class through addSubscribe.
        addSubscribe(getRequest(pageRequest, "/api/v1/accountCashCoupon/listPayable")
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.i("hgj", response + "成功返回的数据");
                    ApiPageResponse responses = JSON.parseObject(response, new TypeReference<ApiPageResponse<List<AccountCashCouponBO>>>() {
                    });
                    // An empty message is treated as success: the list is stored and the count
                    // label is refreshed against the current commission.
                    if (TextUtils.isEmpty(responses.getMessage())) {
                        hongbaos = (List<AccountCashCouponBO>) responses.getData();
                        dingjingHongbaomonty.setText(getHongbaoCount(yunfeiyongjin));
                    } else {
                        MyToast.toastShow(responses.getMessage(), this);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    MyToast.toastShow("请求失败,请检查网络后重试", this);
                }));
    }

    /**
     * @Description 获取红包个数
     */
    public String getHongbaoCount(double price) {
        String values = "";
        int number = 0;
        if (hongbaos != null && hongbaos.size() > 0) {
            for (AccountCashCouponBO cashCouponBO : hongbaos) {
                if (cashCouponBO.getSpendAmount() <= price || price == 0) {
                    number++;
                }
            }

        }
        if (number == 0) {
            values = "暂无满足条件红包";
        } else {
            values = "有" + number + "个红包可用";
        }
        return values;
    }

    /**
     * Any DingjingBack event posted on the default EventBus closes this screen.
     */
    @Subscribe
    public void back(DingjingBack back) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so that the finished activity no longer receives
        // events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
