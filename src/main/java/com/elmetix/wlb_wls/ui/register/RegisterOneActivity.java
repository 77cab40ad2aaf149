/*
 * First registration screen: the user enters a phone number, asks for an SMS or voice verification
 * code, accepts the agreement checkbox and submits the code for server validation. If validation
 * succeeds, RegisterTwoActivity starts with an AccountInfo that carries the phone and code.
 * onCreate binds the views, registers on EventBus so that a RegisterEvent closes this screen, and
 * then calls init, which builds the 90-second countdown. All three requests are posted as JSON
 * through OkGo with an Rx adapter, handed to addSubscribe, and observed on the main thread, with a
 * loading indicator shown on subscribe. The countdown starts only after an SMS send succeeds; it
 * locks the resend label and offers a voice code when 45 seconds remain.
 */
package com.elmetix.wlb_wls.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.RegisterEvent;
import com.elmetix.wlb_wls.moudle.AccountInfo;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.guide.Guide;
import com.elmetix.wlb_wls.util.guide.GuideBuilder;
import com.elmetix.wlb_wls.util.url.ResponseVo;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.url.UrlUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 第一步注册
 */

public class RegisterOneActivity extends BaseRxDetailActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.registerone_xieyi)
    CheckBox registeroneXieyi;
    @BindView(R.id.registerone_sub)
    Button registeroneSub;
    @BindView(R.id.register_yanzhengmatext)
    TextView registerYanzhengmatext;
    @BindView(R.id.register_yanzhengma)
    EditText registerYanzhengma;
    @BindView(R.id.registerone_yuyinglinear)
    LinearLayout registerYuyingLinear;
    @BindView(R.id.zhucexieyi)
    TextView zhucexieyi;

    /**
     * Created in init, started only after a successful SMS request, and cancelled and nulled in
     * onDestroy.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_one);
        // Binding must come before init, because init reads toolbar, toolbarTitle and the
        // agreement checkbox.
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy; change receives RegisterEvent
        // while the activity is registered.
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        // 90000 ms in total with a tick every 1000 ms, so the label counts down about 90 seconds
        // before onFinish re-enables it.
        time = new TimeCount(90000, 1000);
        initToolBar(toolbar);
        toolbarTitle.setText("注册专线");
        // Each toggle of the agreement box calls Valida, so the submit button's enabled state
        // follows the checkbox from the first toggle onward.
        registeroneXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Valida();
            }
        });

    }

    /**
     * One handler serves all nine ids listed; the switch below picks the action by the clicked
     * view's id.
     */
    @OnClick({R.id.toolbar_back, R.id.register_yanzhengmatext, R.id.register_uploadhuozhu, R.id.register_uploadcar, R.id.registerone_sub, R.id.zhucexieyi,
            R.id.registerone_yuyingyzm, R.id.register_botton_lianxi, R.id.register_botton_bangzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.register_botton_bangzhu:
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("title", "使用帮助");
                intent2.putExtra("url", "http://www.freight.example/help.html");
                startActivity(intent2);
                break;
            case R.id.register_botton_lianxi:
                callPhone(getResources().getString(R.string.comp_phone));
                break;
            // SMS request path: an empty phone is rejected first, then the format check, and the
            // request is sent only if both pass.
            case R.id.register_yanzhengmatext:
                String phone2 = registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone2)) {
                    showDialog("请输入手机号码");
                } else {
                    // The pattern needs an optional leading 0, a listed two-digit prefix and nine
                    // more digits; for example 13812345678 and 013812345678 match, while
                    // 12812345678 fails because 12 is not a listed prefix.
                    if (!Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", phone2)) {
                        showDialog("手机号格式不正确，请输入正确的手机号码");
                    } else {
                        sendSms(phone2);
                    }
                }
                break;
            // Voice-code path: it runs the same two checks as the SMS path, but calls
            // sendYuyinSms, which does not start the countdown.
            case R.id.registerone_yuyingyzm:
                String phone3 = registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone3)) {
                    showDialog("请输入手机号码");
                } else {
                    if (!Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", phone3)) {
                        showDialog("手机号格式不正确，请输入正确的手机号码");
                    } else {
                        sendYuyinSms(phone3);
                    }
                }
                break;
            // Submit runs its checks in this order: phone empty, phone format through
            // Utils.isPhone rather than the regex above, code empty, and only then the network
            // validation.
            case R.id.registerone_sub:
                String code = registerYanzhengma.getText().toString().trim();
                String phone = registerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showDialog("请输入手机号码");
                } else {
                    if (!Utils.isPhone(phone)) {
                        showDialog("手机号格式不正确，请输入正确的手机号码");
                    } else {
                        if (TextUtils.isEmpty(code)) {
                            showDialog("请输入短信验证码");
                        } else {
                            validateRequest(code, phone);
                        }
                    }
                }
                break;
            case R.id.register_uploadhuozhu:
            // The two upload ids fall through to the same case and open the same download page.
            case R.id.register_uploadcar:
                //下载
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title", "下载");
                intent1.putExtra("url", "https://www.freight.example/dl.html");
                startActivity(intent1);
                break;
            case R.id.zhucexieyi:
                Intent intent3 = new Intent(this, WebViewActivity.class);
                intent3.putExtra("url", "http://www.freight.example/zhucheInfo_line.html");
                intent3.putExtra("title", "注册协议");
                startActivity(intent3);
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
     * Any RegisterEvent posted on the default bus finishes this screen, so another screen can
     * close it once registration moves on.
     */
    @Subscribe
    public void change(RegisterEvent bus) {
        finish();

    }

    /**
     * The timer is cancelled before it is nulled so that no later tick or onFinish touches views
     * of the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        time.cancel();
        time = null;
        EventBus.getDefault().unregister(this);
    }

    //短信验证码
    public void sendSms(String phone) {
        // The type value is 0 here and 3 in sendYuyinSms; that value alone tells the same endpoint
        // which kind of code to send. accType is "1" in all three requests.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", 0);
        map.put("accType", "1");

        // The body comes from getRequestJson(map), and the response is converted to a String.
        // observeOn moves the callbacks to the main thread, and doOnSubscribe shows the loading
        // indicator before the call starts.
        addSubscribe(OkGo.<String>post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/sms.do?action=sendSms")
                .upJson(getRequestJson(map))
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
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
                                   ResponseVo result = JSON.parseObject(s, ResponseVo.class);
                                   // A non-empty error message means the server refused. The code
                                   // label is re-enabled so the user can retry, because no
                                   // countdown was started.
                                   if (!TextUtils.isEmpty(result.getErrorMessage())) {
                                       showDialog(result.getErrorMessage());
                                       registerYanzhengmatext.setClickable(true);
                                       registerYanzhengmatext.setEnabled(true);
                                   } else {
                                       //启动软键盘获取焦点
                                       Utils.showSoftInputFromWindow(RegisterOneActivity.this, registerYanzhengma);
                                       // The countdown starts only on success; from its first tick
                                       // it disables the label until onFinish.
                                       time.start();
                                       showDialog("注册短信验证码已经发送，请注意查收");
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   throwable.printStackTrace();
                                   dismissLoading();
                                   showDialog("请求失败,请检查网络后重试");
                                   // After a network error, the label is also re-enabled so that
                                   // another request can be made at once.
                                   registerYanzhengmatext.setClickable(true);
                                   registerYanzhengmatext.setEnabled(true);
                               }
                           }

                ));
    }

    //语音验证码
    public void sendYuyinSms(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", 3);
        map.put("accType", "1");

        // This uses the same endpoint as sendSms with a different type. On success no countdown
        // starts, so the resend label is left as it was.
        addSubscribe(OkGo.<String>post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/sms.do?action=sendSms")
                .upJson(getRequestJson(map))
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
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
                                   ResponseVo result = JSON.parseObject(s, ResponseVo.class);
                                   if (!TextUtils.isEmpty(result.getErrorMessage())) {
                                       showDialog(result.getErrorMessage());
                                   } else {
                                       Utils.showSoftInputFromWindow(RegisterOneActivity.this, registerYanzhengma);
                                       showDialog("语音验证码将以电话形式通知到您，请注意接听");
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   throwable.printStackTrace();
                                   dismissLoading();
                                   showDialog("请求失败,请检查网络后重试");
                               }
                           }

                ));
    }

    /**
     * Both parameters are final because the success callback copies them into the AccountInfo
     * passed to the next step.
     */
    public void validateRequest(final String code, final String phone) {
        //提交
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("authCode", code);
        map.put("accType", "1");

        addSubscribe(OkGo.<String>post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/sms.do?action=validateSendCode")
                .upJson(getRequestJson(map))
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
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
                                   // Parsing through a TypeReference yields the same ResponseVo as
                                   // the class-based parse used in the other two requests.
                                   ResponseVo vo = JSON.parseObject(s, new TypeReference<ResponseVo>() {
                                   });
                                   // An empty error message counts as success. The account goes
                                   // into the intent's extras under the key "account", and this
                                   // activity is not finished here.
                                   if (TextUtils.isEmpty(vo.getErrorMessage())) {
                                       Intent intent = new Intent(RegisterOneActivity.this, RegisterTwoActivity.class);
                                       AccountInfo info = new AccountInfo();
                                       info.setMobilePhone(phone);
                                       info.setAuthCode(code);
                                       Bundle bundle = new Bundle();
                                       bundle.putSerializable("account", info);
                                       intent.putExtras(bundle);
                                       startActivity(intent);
                                   } else {
                                       showDialog(vo.getErrorMessage());
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   throwable.printStackTrace();
                                   dismissLoading();
                                   showDialog("请求失败,请检查网络后重试");
                               }
                           }

                ));
    }

    //计时器提示
    class TimeCount extends CountDownTimer {
        /**
         * The total length and the interval are passed straight to CountDownTimer; init uses 90000
         * and 1000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // On finish the label shows the retry text and is re-enabled, which undoes what each
            // tick set.
            registerYanzhengmatext.setText("重新获取验证码");
            registerYanzhengmatext.setClickable(true);
            registerYanzhengmatext.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The label is disabled again on every tick, so it stays locked for the whole
            // countdown.
            registerYanzhengmatext.setClickable(false);
            registerYanzhengmatext.setEnabled(false);

            // Integer division drops the milliseconds, so for example 44999 ms remaining shows as
            // 44.
            registerYanzhengmatext.setText(millisUntilFinished / 1000 + "秒后重新发送");
            // True while 45000 to 45999 ms remain, for example 45990 / 1000 = 45, and this is
            // where the voice-code option is offered.
            if ((millisUntilFinished / 1000) == 45) {
                // The isFinishing check stops the dialog from being built on an activity that is
                // closing.
                if (!isFinishing()) {
                    registerYuyingLinear.setVisibility(View.VISIBLE);
                    // The dialog's positive action checks the phone field again, because the user
                    // may have edited it after the SMS was sent, and then requests a voice code;
                    // the negative action only closes it.
                    new MaterialDialog.Builder(RegisterOneActivity.this)
                            .title("温馨提示")
                            .content("收不到验证码？请尝试语音验证码")
                            .contentColorRes(R.color.black)
                            .positiveText("语音验证")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.cancel();
                                    String phone2 = registerPhone.getText().toString().trim();
                                    if (TextUtils.isEmpty(phone2)) {
                                        showDialog("请填写手机号");
                                    } else {
                                        if (!Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", phone2)) {
                                            showDialog("手机号格式不正确，请填写正确的手机号");
                                        } else {
                                            // The field is read and trimmed again rather than
                                            // reusing phone2; both give the same value here.
                                            sendYuyinSms(registerPhone.getText().toString().trim());
                                        }
                                    }
                                }
                            })
                            .negativeText("取消").show();
                }

            }
        }
    }


    /**
     * Builds a guide overlay that highlights the submit button with alpha 150, corner radius 20
     * and padding 10, and blocks touches outside it. Its visibility callbacks do nothing, and the
     * string passed to show goes to Guide along with the activity.
     */
    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(registeroneSub)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {

            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(this,"registeroneSub");
    }
}
