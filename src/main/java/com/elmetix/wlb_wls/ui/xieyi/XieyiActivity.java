/*
 * Shows one cargo transport contract, loaded by the uuid passed in the Intent, and lets the
 * current user agree to it, reject it, or re-upload a rejected one. onCreate sets up the toolbar,
 * the two-tab pager of XieyiFragment pages and the clickable consent text, then calls request().
 * When the request succeeds, the response is stored in contractResponse and setValue() fills the
 * views, passes the contract to both fragments and picks which action buttons to show.
 * requestAlign() and requestReject() send the contract id to the server and reload through
 * request() when they succeed. A XieyiPushEvent on the EventBus also triggers a reload.
 */
package com.elmetix.wlb_wls.ui.xieyi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent;
import com.elmetix.wlb_wls.event.XieyiPushEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoContractResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoContractStatusEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class XieyiActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_backimg)
    ImageView toolbarBackimg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addxieyi_diffday)
    TextView addxieyiDiffday;
    @BindView(R.id.xieyi_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.xieyi_name)
    TextView xieyiName;
    @BindView(R.id.xieyi_startcity)
    TextView xieyiStartcity;
    @BindView(R.id.xieyi_endcity)
    TextView xieyiEndcity;
    @BindView(R.id.xieyi_orderno)
    TextView xieyiOrderno;
    @BindView(R.id.xieyi_huo)
    TextView xieyiHuo;
    @BindView(R.id.xieyi_juli)
    TextView xieyiJuli;
    @BindView(R.id.xieyi_car)
    TextView xieyiCar;
    @BindView(R.id.xieyi_dinjing)
    TextView xieyiDinjing;
    @BindView(R.id.xieyi_yunfei)
    TextView xieyiYunfei;
    @BindView(R.id.xieyi_payday)
    TextView xieyiPayday;
    @BindView(R.id.xieyi_tihuo)
    TextView xieyiTihuo;
    @BindView(R.id.xieyi_xiehuo)
    TextView xieyiXiehuo;
    @BindView(R.id.xieyi_checkbox)
    CheckBox xieyiCheckbox;
    @BindView(R.id.xieyi_checkbox_tips)
    TextView xieyiCheckboxTips;
    @BindView(R.id.xieyi_checkbox_linear)
    LinearLayout xieyiCheckboxLinear;
    @BindView(R.id.xieyi_upload)
    TextView xieyiUpload;
    @BindView(R.id.xieyi_align)
    TextView xieyiAlign;
    @BindView(R.id.xieyi_tablayout)
    TabLayout xieyiTablayout;
    @BindView(R.id.xieyi_viewpager)
    AutoHeightViewPager xieyiViewpager;
    @BindView(R.id.xieyi_bottomLinear)
    LinearLayout xieyiBottomLinear;
    @BindView(R.id.xieyi_no)
    TextView xieyiNo;
    @BindView(R.id.xieyi_statusimg)
    ImageView xieyiStatusimg;

    /**
     * The two pager pages in tab order: index 0 is the shipper tab and index 1 is the carrier tab.
     * setValue() casts both entries back to XieyiFragment, so this list must hold only
     * XieyiFragment instances, in this order.
     */
    private List<Fragment> Data = new ArrayList<>();
    /**
     * Null until the first successful request(); setValue(), the agree and reject calls and the
     * upload button all read it.
     */
    CargoContractResponse contractResponse;
    /**
     * Contract identifier taken from the launching Intent, sent to the load endpoint and passed on
     * to AddXieyiActivity.
     */
    String uuid;
    /**
     * Logged-in user read from shared preferences; setValue() compares its id with the contract's
     * party ids to decide whether this user started the contract.
     */
    UserResponse userResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so pushChange can receive events for the
        // whole life of the screen, including while the first load is running.
        EventBus.getDefault().register(this);
        userResponse = SharedPrefsUtil.getUser(this);
        uuid = getIntent().getStringExtra("uuid");
        loadingLayout.setStatus(LoadingLayout.Loading);
        // The error view's reload action puts the layout back into Loading before it retries, the
        // same as the first load below.
        loadingLayout.setOnReloadListener(v -> {
            loadingLayout.setStatus(LoadingLayout.Loading);
            request();
        });
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.xieyiColor));
        toolbarTitle.setText("货物运输协议");
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolbarBackimg.setImageResource(R.drawable.back_1icon);

        Data.add(XieyiFragment.newInstance(0));
        Data.add(XieyiFragment.newInstance(1));
        xieyiViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), Data
                , new String[]{"发货人", "承运人"}));
        xieyiTablayout.setupWithViewPager(xieyiViewpager);
        // The pager sizes itself to one page at a time: page 0 at start, then the selected
        // position on every page change.
        xieyiViewpager.resetHeight(0);
        xieyiViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                xieyiViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initText();

        // The agree button's enabled state follows the consent checkbox, so the user must tick it
        // before agreeing; the reject button does not depend on it.
        xieyiCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                xieyiAlign.setEnabled(isChecked);
            }
        });
        // Runs after all listeners and views are set up, because its success path calls
        // setValue(), which touches those views and fragments.
        request();
    }


    /**
     * Builds the consent sentence and makes its two bracketed agreement titles open
     * WebViewActivity with their own page. Each link is coloured with colorPrimary and has no
     * underline.
     */
    public void initText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已仔细阅读并同意《物流宝货运协议》和《物流宝保障条款（托运人版）》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(XieyiActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.logistics.example/rule/freight_agreement.html");
                intent.putExtra("show", false);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(XieyiActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 9, 18, 0);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(XieyiActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.logistics.example/rule/deposit_clause.html");
                intent.putExtra("show", false);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(XieyiActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 19, 34, 0);
        xieyiCheckboxTips.setMovementMethod(LinkMovementMethod.getInstance());//makes the spans clickable
        // SPANNABLE buffer type keeps the ClickableSpans attached after setText.
        xieyiCheckboxTips.setText(builder, TextView.BufferType.SPANNABLE);


    }


    /**
     * Fills every detail view from contractResponse and must only run after it has been set;
     * request() calls it on success.
     */
    public void setValue() {

        xieyiStartcity.setText(contractResponse.getDisplayStartCity());
        xieyiEndcity.setText(contractResponse.getDisplayEndCity());
        xieyiOrderno.setText("运输编号:" + contractResponse.getOrderNumber());
        xieyiName.setText(contractResponse.getName());
        // Cargo text: weight with the ton unit when weight is non-null and non-zero, then volume.
        // A volume that follows a weight gets the "/方" suffix, and a volume alone gets "方". For
        // example, weight 5 with volume 0 gives "5吨" only. If both are empty or zero the text is
        // empty.
        StringBuffer huo = new StringBuffer();
        if (contractResponse.getWeight() != null && contractResponse.getWeight() != 0) {
            huo.append(contractResponse.getWeight() + "吨");
        }
        if (contractResponse.getVolume() != null && contractResponse.getVolume() != 0) {
            if (contractResponse.getWeight() != null && contractResponse.getWeight() != 0) {
                huo.append(contractResponse.getVolume() + "/方");
            } else {
                huo.append(contractResponse.getVolume() + "方");
            }

        }

        xieyiHuo.setText(huo.toString());
        // Vehicle text is "length+米" or the "配货" placeholder, then "/", then the model or "车型不限".
        // For example, length "9.6" with an empty model gives "9.6米/车型不限".
        StringBuffer car = new StringBuffer();
        if (TextUtils.isEmpty(contractResponse.getLength())) {
            car.append("配货");
        } else {
            car.append(contractResponse.getLength() + "米");
        }
        car.append("/");
        if (TextUtils.isEmpty(contractResponse.getModel())) {
            car.append("车型不限");
        } else {
            car.append(contractResponse.getModel());
        }
        xieyiJuli.setText(Utils.getValue(contractResponse.getDistance()) + "km");
        xieyiCar.setText(car.toString());
        // Html.fromHtml colours only the pay-day number, inside the sentence "latest N days after
        // unloading".
        xieyiPayday.setText(Html.fromHtml("最晚卸货后<font color='#FD9000'>" + contractResponse.getPayDay() + "</font>天付运费"));
        xieyiTihuo.setText(contractResponse.getLoadCity() + contractResponse.getLoadAddress() + "\n" + Utils.getTakeTime(contractResponse.getLoadTime()) + "装货");
        xieyiXiehuo.setText(contractResponse.getUnloadCity() + contractResponse.getUnloadAddress() + "\n" + Utils.getTakeTime(contractResponse.getUnloadTime()) + "卸货");
        xieyiDinjing.setText("￥" + Utils.getValue(contractResponse.getDeposit()));
        xieyiYunfei.setText("￥" + Utils.getValue(contractResponse.getFreight()));

        // The contract reaches both fragments 200 ms later, on the pager's message queue, not
        // straight away.
        xieyiViewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                XieyiFragment xieyi0 = (XieyiFragment) Data.get(0);
                XieyiFragment xieyi1 = (XieyiFragment) Data.get(1);
                xieyi0.setData(contractResponse);
                xieyi1.setData(contractResponse);
            }
        }, 200);

        // Only the pending, agreed and rejected codes set a status icon; any other status keeps
        // whatever image the layout already shows.
        if (contractResponse.getStatus() == CargoContractStatusEnum.Pending.getCode()) {
            xieyiStatusimg.setImageResource(R.drawable.daiqian_icon);
        } else if (contractResponse.getStatus() == CargoContractStatusEnum.Agreed.getCode()) {
            xieyiStatusimg.setImageResource(R.drawable.succ_icon);
        } else if (contractResponse.getStatus() == CargoContractStatusEnum.Rejected.getCode()) {
            xieyiStatusimg.setImageResource(R.drawable.yiju_icon);
        }

        // The user counts as the contract's initiator when initiatorType 0 matches the user id
        // against userId, or initiatorType 1 matches it against shipperId. getId() must not be
        // null, because equals is called on it.
        if ((contractResponse.getInitiatorType() == 0 && userResponse.getId().equals(contractResponse.getUserId())) ||
                (contractResponse.getInitiatorType() == 1 && userResponse.getId().equals(contractResponse.getShipperId()))) {
            // For the initiator, a rejected contract shows only the upload button in the bottom
            // bar. Any other status hides the bottom bar, so the initiator can never agree or
            // reject.
            if (contractResponse.getStatus() == CargoContractStatusEnum.Rejected.getCode()) {
                xieyiCheckboxLinear.setVisibility(View.INVISIBLE);
                xieyiBottomLinear.setVisibility(View.VISIBLE);
                xieyiUpload.setVisibility(View.VISIBLE);
                xieyiAlign.setVisibility(View.GONE);
                xieyiNo.setVisibility(View.GONE);
            } else {
                xieyiCheckboxLinear.setVisibility(View.INVISIBLE);
                xieyiBottomLinear.setVisibility(View.GONE);
            }

        } else {
            // For the other party, a pending contract shows the consent checkbox with both the
            // agree and reject buttons. A rejected one shows only upload, and other statuses hide
            // the bottom bar. The checkbox row is set INVISIBLE, not GONE, so it still keeps its
            // space.
            if (contractResponse.getStatus() == CargoContractStatusEnum.Pending.getCode()) {
                xieyiCheckboxLinear.setVisibility(View.VISIBLE);
                xieyiBottomLinear.setVisibility(View.VISIBLE);
                xieyiUpload.setVisibility(View.GONE);
                xieyiAlign.setVisibility(View.VISIBLE);
                xieyiNo.setVisibility(View.VISIBLE);
            } else if (contractResponse.getStatus() == CargoContractStatusEnum.Rejected.getCode()) {
                xieyiCheckboxLinear.setVisibility(View.INVISIBLE);
                xieyiBottomLinear.setVisibility(View.VISIBLE);
                xieyiUpload.setVisibility(View.VISIBLE);
                xieyiAlign.setVisibility(View.GONE);
                xieyiNo.setVisibility(View.GONE);
            } else {
                xieyiCheckboxLinear.setVisibility(View.INVISIBLE);
                xieyiBottomLinear.setVisibility(View.GONE);
            }
        }

    }


    @Override
    protected void setLightMode() {
        // Colours the status bar with the same xieyiColor as the toolbar set in onCreate.
        StatusBarUtil.setColor(XieyiActivity.this, ContextCompat.getColor(this, R.color.xieyiColor), 0);
    }

    /**
     * Dispatches the four bound buttons. Agree and reject only send their request after the user
     * confirms in a dialog; cancelling does nothing.
     */
    @OnClick({R.id.xieyi_no, R.id.xieyi_align, R.id.xieyi_upload, R.id.toolbar_backimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_backimg:
                finish();
                break;
            case R.id.xieyi_no:

                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定拒绝签署协议吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.cancel();
                                requestReject();
                            }
                        })
                        .negativeText("取消")
                        .show();
                break;
            case R.id.xieyi_align:

                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定同意签署协议吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.cancel();
                                requestAlign();
                            }
                        })
                        .negativeText("取消")
                        .show();
                break;
            // Re-upload hands the current contract, as a Serializable, plus the uuid to
            // AddXieyiActivity. This screen then finishes, so back does not return to the rejected
            // contract.
            case R.id.xieyi_upload:

                Intent in = new Intent(this, AddXieyiActivity.class);
                Bundle bu = new Bundle();
                bu.putSerializable("contractResponse", contractResponse);
                in.putExtras(bu);
                in.putExtra("uuid", uuid);
                startActivity(in);
                finish();
                break;
        }
    }

    /**
     * Loads the contract for uuid. Success is judged by an empty message in the parsed
     * ApiResponse, not by a status code. In that case the layout switches to Success and
     * setValue() runs. A non-empty message or a thrown error switches the layout to Error and
     * shows that text.
     */
    public void request() {
        ApiRequest<String> request = new ApiRequest<>();
        request.setData(uuid);
        // The subscription is handed to addSubscribe, and results are observed on the main thread
        // because both callbacks update views.
        addSubscribe(getRequest(request, "/api/v1/cargoContract/get").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    ApiResponse<CargoContractResponse> response = JSON.parseObject(
                            body,
                            new TypeReference<ApiResponse<CargoContractResponse>>() {
                            });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        loadingLayout.setStatus(LoadingLayout.Success);
                        contractResponse = response.getData();
                        setValue();
                    } else {
                        loadingLayout.setStatus(LoadingLayout.Error);
                        loadingLayout.setErrorText(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    loadingLayout.setStatus(LoadingLayout.Error);
                    loadingLayout.setErrorText(HttpUtils.getErrorText(throwable));
                }));
    }

    /**
     * Sends the loaded contract's id to the agree endpoint; contractResponse must already be
     * loaded. On success it reloads this screen so the new status and buttons appear. Failures
     * show a dialog instead of the error layout, so the current details stay visible.
     */
    public void requestAlign() {
        ApiRequest request = new ApiRequest<>();
        request.setData(contractResponse.getId());
        addSubscribe(getRequest(request, "/api/v1/cargoContract/agree").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    ApiResponse<Object> response = JSON.parseObject(
                            body,
                            new TypeReference<ApiResponse<Object>>() {
                            });
                    if (TextUtils.isEmpty(response.getMessage())) {

                        request();
                        // Five refresh events go out, one per type, so any subscribers to these
                        // types elsewhere can reload their own lists or details.
                        EventBus.getDefault().post(new HtYunshuInfoEvent());
                        EventBus.getDefault().post(new FahuoItemEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                        EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());

                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    showDialog(HttpUtils.getErrorText(throwable));
                }));
    }

    /**
     * Same flow as requestAlign but against the reject endpoint. On success it reloads and posts
     * the same five events; failures show a dialog.
     */
    public void requestReject() {
        ApiRequest request = new ApiRequest<>();
        request.setData(contractResponse.getId());
        addSubscribe(getRequest(request, "/api/v1/cargoContract/reject").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    ApiResponse<Object> response = JSON.parseObject(
                            body,
                            new TypeReference<ApiResponse<Object>>() {
                            });
                    if (TextUtils.isEmpty(response.getMessage())) {

                        request();
                        EventBus.getDefault().post(new HtYunshuInfoEvent());
                        EventBus.getDefault().post(new FahuoItemEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                        EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());

                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    showDialog(HttpUtils.getErrorText(throwable));
                }));
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event. The
     * handler shows the loading state and reloads the contract.
     */
    @Subscribe
    public void pushChange(XieyiPushEvent event) {
        loadingLayout.setStatus(LoadingLayout.Loading);
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching this instance once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
