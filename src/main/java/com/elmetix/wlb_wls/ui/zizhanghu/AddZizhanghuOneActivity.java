/*
 * Runs the first step of adding a sub-account: the user enters an employee phone number, asks for
 * a text or voice verification code, and submits the code to the server for checking. Text and
 * voice requests post the same SmsRequest to one send endpoint and differ only in the voice flag.
 * The verify call posts the phone and code to a separate endpoint. A 120-second TimeCount starts
 * only after a successful text send; it locks the resend label and, with 75 seconds left, reveals
 * the voice option. Every call treats an empty response message as success and shows any non-empty
 * message in a dialog.
 */
package com.elmetix.wlb_wls.ui.zizhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddZhanghuEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.SmsRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.SmsTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Uses helpers it does not define here (getRequest, addSubscribe, showLoading, dismissLoading,
 * showDialog, initToolBar, callPhone), which carry every request and message below.
 */
public class AddZizhanghuOneActivity extends BaseRxDetailActivity {
    @BindView(R.id.zhucexieyi)
    TextView zhucexieyi;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.registerone_xieyi)
    CheckBox registeroneXieyi;
    @BindView(R.id.registerone_sub)
    Button registeroneSub;
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_yanzhengma)
    EditText registerYanzhengma;
    @BindView(R.id.register_yanzhengmatext)
    TextView registerYanzhengmatext;
    @BindView(R.id.registerone_yuyinglinear)
    LinearLayout registeroneYuyinglinear;
    @BindView(R.id.register_linear1)
    LinearLayout registerLinear1;
    @BindView(R.id.register_linear2)
    LinearLayout registerLinear2;
    /**
     * Countdown shared by sendSms, which starts it, the tick callbacks, and onDestroy, which
     * cancels it and then sets it to null, so it must not be used after onDestroy.
     */
    private AddZizhanghuOneActivity.TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_one);
        // Binding must come before init, because init reads the bound views; the EventBus
        // registration here is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        // 120000 ms in total with a 1000 ms tick gives a two-minute cooldown shown in whole
        // seconds; for example, 119400 ms displays as 119.
        time = new AddZizhanghuOneActivity.TimeCount(120000, 1000);
        // INVISIBLE rather than GONE, so both rows keep their layout space while hidden.
        registerLinear1.setVisibility(View.INVISIBLE);
        registerLinear2.setVisibility(View.INVISIBLE);
        registerPhone.setHint("请输入员工手机号码");
        initToolBar(toolbar);
        toolbarTitle.setText("添加子账户");
        // Submit is toggled only when the agreement box changes, so its state before the first
        // change comes from the layout.
        registeroneXieyi.setOnCheckedChangeListener((buttonView, isChecked) -> Valida());
    }

    /**
     * One handler for all nine clickable views; the binding class forwards each click here.
     */
    @OnClick({R.id.toolbar_title, R.id.register_uploadhuozhu, R.id.register_uploadcar, R.id.register_botton_bangzhu, R.id.register_botton_lianxi, R.id.zhucexieyi, R.id.registerone_sub, R.id.register_yanzhengmatext, R.id.registerone_yuyingyzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title:
                finish();
                break;
            case R.id.register_uploadhuozhu:
            case R.id.register_uploadcar:
                // Both download entries open the same page in WebViewActivity, passing title and
                // url extras.
                Intent uploadapp = new Intent(AddZizhanghuOneActivity.this, WebViewActivity.class);
                uploadapp.putExtra("title", "下载");
                uploadapp.putExtra("url", "" + "https://www.company.example/dl.html");
                startActivity(uploadapp);
                break;
            case R.id.register_botton_bangzhu:
                Intent bangzhu = new Intent(AddZizhanghuOneActivity.this, WebViewActivity.class);
                bangzhu.putExtra("title", "使用帮助");
                bangzhu.putExtra("url", "" + "http://www.company.example/help.html");
                startActivity(bangzhu);
                break;
            case R.id.register_botton_lianxi:
                callPhone(getResources().getString(R.string.comp_phone));
                break;
            case R.id.zhucexieyi:
                Intent loginInfo = new Intent(AddZizhanghuOneActivity.this, WebViewActivity.class);
                loginInfo.putExtra("url", "" + "http://www.company.example/zhucheInfo_line.html");
                loginInfo.putExtra("title", "注册协议");
                startActivity(loginInfo);
                break;
            case R.id.registerone_sub:
                String yanzhengma = registerYanzhengma.getText().toString().trim();
                String yhnameString = registerPhone.getText().toString().trim();
                // The checks run in order: phone empty, phone format via Utils.isPhone, then code
                // empty. The first failure shows a dialog and returns before any request is made.
                if (TextUtils.isEmpty(yhnameString)) {
                    showDialog("请输入手机号码");
                    return;
                } else if (!Utils.isPhone(yhnameString)) {
                    showDialog("手机号格式不正确，请输入正确的手机号码");
                    return;
                } else if (TextUtils.isEmpty(yanzhengma)) {
                    showDialog("请输入短信验证码");
                    return;
                }
                validateRequest(yanzhengma, yhnameString);
                break;
            case R.id.registerone_yuyingyzm:
                String yanzhengma3 = registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(yanzhengma3)) {
                    showDialog("请输入手机号码");
                    return;
                } else if (!Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", yanzhengma3)) {
                    showDialog("手机号格式不正确，请输入正确的手机号码");
                    return;
                }
                sendYuyinSms(yanzhengma3);
                break;
            // Runs the same phone checks as the voice path, then requests a text code; the label
            // is disabled only later, by the countdown ticks.
            case R.id.register_yanzhengmatext:
                String phone2 = registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone2)) {
                    showDialog("请输入手机号码");
                    return;
                } else if (!Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", phone2)) {
                    showDialog("手机号格式不正确，请输入正确的手机号码");
                    return;
                }
                sendSms(phone2);
                break;
        }
    }

    /**
     * Keeps the submit button enabled exactly when the agreement box is checked.
     */
    public void Valida() {
        if (!registeroneXieyi.isChecked()) {
            registeroneSub.setEnabled(false);
        } else {
            registeroneSub.setEnabled(true);
        }
    }

    /**
     * Closes this screen when an AddZhanghuEvent is posted on the default bus; validateRequest
     * opens the next screen without finishing this one.
     */
    @Subscribe
    public void change(AddZhanghuEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        // Cancelling stops pending ticks from running after the screen is gone; those ticks write
        // to views and may open a dialog.
        time.cancel();
        time = null;
        // Pairs with the register call in onCreate; leaving it registered would keep this activity
        // reachable from the bus.
        EventBus.getDefault().unregister(this);
    }

    /**
     * An inner, non-static class, so its callbacks can reach the bound views and the activity's
     * methods.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick disables the label again, so it stays untappable during the countdown.
            registerYanzhengmatext.setClickable(false);
            registerYanzhengmatext.setEnabled(false);
            registerYanzhengmatext.setText(millisUntilFinished / 1000 + "秒后重新发送");
            // With 75 seconds left, offer a voice code instead
            if ((millisUntilFinished / 1000) == 75 && !isFinishing()) {
                // Reached on a tick whose whole seconds equal 75 (75600 / 1000 = 75). It reveals
                // the voice row and shows a dialog whose positive button sends the same voice
                // request, while isFinishing keeps a closing activity from building that dialog.
                registeroneYuyinglinear.setVisibility(View.VISIBLE);
                new MaterialDialog.Builder(AddZizhanghuOneActivity.this)
                        .title("温馨提示")
                        .content("收不到验证码？请尝试语音验证码")
                        .contentColorRes(R.color.black)
                        .positiveText("语音验证")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The dialog closes first, then the phone is read again from the
                                // field, so it may differ from the number the text code went to.
                                dialog.cancel();
                                String phoneNumber = registerPhone.getText().toString().trim();
                                if (TextUtils.isEmpty(phoneNumber)) {
                                    showDialog("请填写手机号");
                                } else if (!Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", phoneNumber)) {
                                    showDialog("手机号格式不正确，请填写正确的手机号");
                                } else {
                                    sendYuyinSms(registerPhone.getText().toString().trim());
                                }
                            }
                        })
                        .negativeText("取消")
                        .show();
            }
        }

        @Override
        public void onFinish() {
            // At zero the label becomes tappable again so a new code can be requested.
            registerYanzhengmatext.setText("重新获取验证码");
            registerYanzhengmatext.setClickable(true);
            registerYanzhengmatext.setEnabled(true);
        }
    }

    /**
     * Sends a text code. It builds an SmsRequest with the Register type, app type 1 and voice off,
     * wraps it in an ApiRequest, and posts it to the send endpoint; the reply string is handled on
     * the main thread.
     */
    public void sendSms(String phone) {
        SmsRequest smsVo = new SmsRequest();
        smsVo.setMobilePhone(phone);
        smsVo.setType(SmsTypeEnum.Register.getCode());
        smsVo.setAppType(1);
        smsVo.setVoice(false);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(smsVo);
        addSubscribe(getRequest(apiRequest, "/api/v1/sms/send")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading indicator appears on subscription; the success and error
                        // callbacks both dismiss it.
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dismissLoading();
                        ApiResponse response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        // A non-empty message means the send was refused, so the message is shown
                        // and the label is made tappable again. An empty message means the code
                        // was sent, so the keyboard opens on the code field and the countdown
                        // starts.
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            showDialog(response.getMessage());
                            registerYanzhengmatext.setClickable(true);
                            registerYanzhengmatext.setEnabled(true);
                        } else {
                            Utils.showSoftInputFromWindow(AddZizhanghuOneActivity.this, registerYanzhengma);
                            time.start();
                            showDialog("注册短信验证码已经发送，请注意查收");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network and parsing failures end up here; the label is re-enabled so the
                        // user can retry.
                        throwable.printStackTrace();
                        dismissLoading();
                        showDialog(throwable);
                        registerYanzhengmatext.setClickable(true);
                        registerYanzhengmatext.setEnabled(true);
                    }
                }));
    }

    /**
     * Builds the same request as sendSms but with voice set to true. It neither starts the
     * countdown nor changes the label state.
     */
    public void sendYuyinSms(String phone) {
        SmsRequest smsVo = new SmsRequest();
        smsVo.setMobilePhone(phone);
        smsVo.setType(SmsTypeEnum.Register.getCode());
        smsVo.setAppType(1);
        smsVo.setVoice(true);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(smsVo);
        addSubscribe(getRequest(apiRequest, "/api/v1/sms/send")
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
                        dismissLoading();
                        ApiResponse response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            showDialog(response.getMessage());
                        } else {
                            Utils.showSoftInputFromWindow(AddZizhanghuOneActivity.this, registerYanzhengma);
                            showDialog("语音验证码将以电话形式通知到您，请注意接听");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        showDialog(throwable);
                    }
                }));
    }

    /**
     * Posts phone, code, Register type and app type 1 to the verify endpoint. On success, only the
     * phone number is carried forward, inside a new UserResponse passed as the Serializable extra
     * "account".
     */
    public void validateRequest(String code, String phoneNumber) {
        ApiRequest apiRequest = new ApiRequest();
        SmsRequest smsRequest = new SmsRequest();
        smsRequest.setMobilePhone(phoneNumber);
        smsRequest.setType(SmsTypeEnum.Register.getCode());
        smsRequest.setAppType(1);
        smsRequest.setCode(code);
        apiRequest.setData(smsRequest);
        addSubscribe(getRequest(apiRequest, "/api/sms/verify")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    String msg = apiResponse.getMessage();
                    // An empty message means the code was accepted; the next screen is opened
                    // without finishing this one.
                    if (TextUtils.isEmpty(msg)) {
                        UserResponse vo = new UserResponse();
                        vo.setMobilePhone(phoneNumber);
                        Intent intent = new Intent(AddZizhanghuOneActivity.this, AddZizhanghuTwoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("account", vo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        showDialog(msg);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        showDialog(throwable);
                    }
                }));
    }
}
