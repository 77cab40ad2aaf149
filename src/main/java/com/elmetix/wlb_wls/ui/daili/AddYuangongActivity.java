/*
 * Screen that reuses the registration layout to submit a phone number and an SMS code to
 * /api/v1/agentMember/create. onCreate binds the views, registers on EventBus and runs init(),
 * which sets the texts and makes the submit button follow the checkbox. Clicks all go through
 * onViewClicked(), which validates the phone before calling sendSms, sendYuyinSms or
 * validateRequest. The first two hit the same SMS endpoint and differ only in the voice flag.
 * TimeCount runs the resend cooldown and offers a voice code part way through. A successful
 * create, or any AddZhanghuEvent, closes the screen, and onDestroy cancels requests, timer and bus
 * registration.
 */
package com.elmetix.wlb_wls.ui.daili;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddZhanghuEvent;
import com.elmetix.wlb_wls.event.DailiEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AgentMemberRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.SmsRequest;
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

public class AddYuangongActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.registerone_xieyi)
    CheckBox registeroneXieyi;
    @BindView(R.id.zhucexieyi)
    TextView zhucexieyi;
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
     * Cooldown timer for the resend control. It is created in init(), started only after a
     * successful text-code request, and cancelled and nulled in onDestroy().
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_one);
        // The fields must be bound before init() touches them. The EventBus registration here is
        // paired with the unregister in onDestroy().
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        // 120000 ms total with a 1000 ms tick gives a two-minute cooldown that is updated once per
        // second.
        time = new TimeCount(120000, 1000);
        // INVISIBLE hides these rows of the shared registration layout but keeps the space they
        // take up.
        registerLinear1.setVisibility(View.INVISIBLE);
        registerLinear2.setVisibility(View.INVISIBLE);
        registerPhone.setHint("请输入员工手机号码");
        //初始化toolbar
        this.initToolBar(toolbar);
        toolbarTitle.setText("添加员工");
        registeroneSub.setText("立即提交");
        // Each toggle of the checkbox re-evaluates whether the submit button is enabled.
        registeroneXieyi.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            Valida();
        }));
    }

    /**
     * One handler serves all nine ids. The binding class attaches a listener to each of them and
     * passes in the clicked view, whose id picks the branch.
     */
    @OnClick({R.id.finish, R.id.registerone_sub, R.id.zhucexieyi, R.id.register_yanzhengmatext, R.id.registerone_yuyingyzm, R.id.register_uploadhuozhu, R.id.register_uploadcar, R.id.register_botton_bangzhu, R.id.register_botton_lianxi})
    public void onViewClicked(View view) {
        String phone = null, yanzhengma = null;
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.registerone_sub:
                // Submit checks run in order: empty phone, then phone format via Utils.isPhone,
                // then empty code. The first failure shows a dialog, and nothing is sent.
                yanzhengma = registerYanzhengma.getText().toString().trim();
                phone = registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showDialog("请输入手机号码");
                    return;
                }
                if (!Utils.isPhone(phone)) {
                    showDialog("手机号格式不正确，请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(yanzhengma)) {
                    showDialog("请输入短信验证码");
                    return;
                }
                validateRequest(yanzhengma, phone);
                break;
            case R.id.zhucexieyi:
                Intent intent = new Intent(this,WebViewActivity.class);
                intent.putExtra("url","http://www.freight-app.example/zhucheInfo_line.html");
                intent.putExtra("title","注册协议");
                startActivity(intent);
                break;
            case R.id.register_yanzhengmatext:
                phone = registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showDialog("请输入手机号码");
                    return;
                }
                // Pattern.matches needs the whole string to match: an optional leading 0, then one
                // of the listed two-digit prefixes, then nine digits. A plain number therefore has
                // 11 digits, and one starting with 12 or containing inner spaces is rejected.
                if (!Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", phone)) {
                    showDialog("手机号格式不正确，请输入正确的手机号码");
                    return;
                }
                //发送短信验证码
                sendSms(phone);
                break;
            case R.id.registerone_yuyingyzm:
                phone = registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showDialog("请输入手机号码");
                    return;
                }
                if (!Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", phone)) {
                    showDialog("手机号格式不正确，请输入正确的手机号码");
                    return;
                }

                //发送语音验证码
                sendYuyinSms(phone);

                break;
            case R.id.register_uploadcar:
            // Both download ids fall through to the same page.
            case R.id.register_uploadhuozhu:
                Intent intent3 = new Intent(AddYuangongActivity.this, WebViewActivity.class);
                intent3.putExtra("title", "下载");
                intent3.putExtra("url", "https://www.freight-app.example/dl.html");
                startActivity(intent3);
                break;
            case R.id.register_botton_bangzhu:
                Intent intent1 = new Intent(AddYuangongActivity.this, WebViewActivity.class);
                intent1.putExtra("title", "使用帮助");
                intent1.putExtra("url", "http://www.freight-app.example/help.html");
                startActivity(intent1);
                break;
            case R.id.register_botton_lianxi:
                // The number dialled comes from the comp_phone string resource.
                callPhone(getResources().getString(R.string.comp_phone));
                break;
        }
    }

    /**
     * Mirrors the checkbox state onto the submit button: unchecked disables it, checked enables
     * it.
     */
    public void Valida() {
        if (!registeroneXieyi.isChecked()) {
            registeroneSub.setEnabled(false);
        } else {
            registeroneSub.setEnabled(true);
        }
    }

    /**
     * Any AddZhanghuEvent posted on the default bus closes this screen. It is received only
     * between the register in onCreate() and the unregister in onDestroy().
     */
    @Subscribe
    public void change(AddZhanghuEvent event){
        finish();
    }

    /**
     * Drives the resend control. During the countdown the control is disabled and shows the
     * seconds left, and when the countdown finishes it is re-enabled with a retry label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            registerYanzhengmatext.setText("重新获取验证码");
            registerYanzhengmatext.setClickable(true);
            registerYanzhengmatext.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            registerYanzhengmatext.setClickable(false);
            registerYanzhengmatext.setEnabled(false);
            // Integer division floors the remaining time, so 74600 ms shows 74.
            registerYanzhengmatext.setText(millisUntilFinished / 1000 + "秒后重新发送");
            // When 75 s remain, about 45 s after the text code was sent, the voice-code row is
            // revealed and a dialog offers a voice code.
            if (millisUntilFinished / 1000 == 75) {
                // Skips the dialog when the activity is already closing, since it would be shown
                // over a window that is going away.
                if (isFinishing()) {
                    return;
                }
                registeroneYuyinglinear.setVisibility(View.VISIBLE);

                new MaterialDialog.Builder(AddYuangongActivity.this)
                        .title("温馨提示")
                        .content("收不到验证码？请尝试语音验证码")
                        .contentColorRes(R.color.black)
                        .positiveText("语音验证")
                        .onPositive(((dialog, which) -> {
                            dialog.cancel();
                            // The phone is read and validated again because the field may have
                            // been edited since the text code was requested.
                            String phone = registerPhone.getText().toString().trim();
                            if (TextUtils.isEmpty(phone)) {
                                showDialog("请填写手机号");
                                return;
                            }
                            if (!Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", phone)) {
                                showDialog("手机号格式不正确，请填写正确的手机号");
                                return;
                            }
                            sendYuyinSms(registerPhone.getText().toString().trim());
                        }))
                        .negativeText("取消")
                        .show();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unSubscribe() pairs with the addSubscribe() calls below. Cancelling the timer stops
        // ticks from touching the views of a destroyed screen.
        unSubscribe();
        time.cancel();
        time = null;
        EventBus.getDefault().unregister(this);
    }

    public void sendSms(String phone) {
        SmsRequest smsRequest = new SmsRequest();
        smsRequest.setMobilePhone(phone);
        // Type Agent_Member with voice=false asks the SMS endpoint for a text code. sendYuyinSms
        // builds the same request except that voice is true.
        smsRequest.setType(SmsTypeEnum.Agent_Member.getCode());
        smsRequest.setAppType(1);
        smsRequest.setVoice(false);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(smsRequest);
        // Results are observed on the main thread because the subscriber updates views.
        // showLoading runs on subscription, and both the success and the error path dismiss it.
        addSubscribe(getRequest(apiRequest, "/api/v1/sms/send").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    // A non-empty message counts as failure: it is shown, the resend control is
                    // re-enabled, and the countdown is not started.
                    if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                        showDialog(apiResponse.getMessage());
                        registerYanzhengmatext.setClickable(true);
                        registerYanzhengmatext.setEnabled(true);
                        return;
                    }
                    // The countdown starts only after the server reports no message, so a failed
                    // send leaves the resend control usable.
                    time.start();
                    showDialog("注册短信验证码已经发送，请注意查收");
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    showDialog(e);
                    registerYanzhengmatext.setClickable(true);
                    registerYanzhengmatext.setEnabled(true);
                }));
    }

    public void sendYuyinSms(String phone) {
        SmsRequest smsRequest = new SmsRequest();
        smsRequest.setMobilePhone(phone);
        smsRequest.setType(SmsTypeEnum.Agent_Member.getCode());
        smsRequest.setAppType(1);
        smsRequest.setVoice(true);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(smsRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/sms/send").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    // The voice path never starts or resets the countdown; it only reports the
                    // outcome in a dialog.
                    if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                        showDialog(apiResponse.getMessage());
                        return;
                    }
                    showDialog("语音验证码将以电话形式通知到您，请注意接听");
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    showDialog(e);
                }));
    }

    public void validateRequest(String yanzhengma, String phone) {
        ApiRequest apiRequest = new ApiRequest();
        AgentMemberRequest agentMemberRequest = new AgentMemberRequest();
        agentMemberRequest.setMemberMobilePhone(phone);
        agentMemberRequest.setCode(yanzhengma);
        apiRequest.setData(agentMemberRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/agentMember/create").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    // Here an empty message means the member was created. DailiEvent is then
                    // posted so that subscribers elsewhere can react, and this screen closes.
                    if (TextUtils.isEmpty(apiResponse.getMessage())) {
                        Utils.showOrHide(this,this);
                        EventBus.getDefault().post(new DailiEvent());
                        finish();
                    } else {
                        showDialog(apiResponse.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    showDialog(e);
                }));
    }
}
