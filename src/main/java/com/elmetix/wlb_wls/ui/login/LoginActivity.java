/*
 * Runs an SMS-code login screen: edits to the phone or code field re-check both fields to enable
 * submit, the code links post a text or voice SMS request, and submit posts the login only when
 * the agreement box is ticked. A successful login stores the user and the login flag in shared
 * preferences, then chains into Imagerequest, which opens MainActivity and finishes in each of its
 * branches. The TimeCount field is shared: init creates it, sendSms starts it once a text SMS is
 * accepted, and onDestroy cancels and clears it. Every request goes through addSubscribe, and
 * onDestroy calls unSubscribe.
 */
package com.elmetix.wlb_wls.ui.login;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AppSplashRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LoginRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.SmsRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AppStartResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.register.RegisterOneActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.SmsTypeEnum;
import com.elmetix.wlb_wls.util.url.LoginConvertVo;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;

/*
 * 这是用于 登陆的界面
 * */
public class LoginActivity extends BaseRxDetailActivity {
    @BindView(R.id.login_version)
    TextView loginVersion;
    @BindView(R.id.yzmlogin_phone)
    EditText yzmloginPhone;
    /**
     * Code entry field; it and the phone field each carry a watcher that calls Valida.
     */
    @BindView(R.id.yzmlogin_yanzhengma)
    EditText yzmloginYanzhengma;
    /**
     * Tappable text that requests a text SMS; TimeCount rewrites it with the countdown and
     * disables it while counting.
     */
    @BindView(R.id.yzmlogin_yanzhengmatext)
    TextView yzmloginYanzhengmatext;
    @BindView(R.id.login_yungyingyzm)
    TextView loginYungyingyzm;
    /**
     * Row made visible by TimeCount when 75 whole seconds remain.
     */
    @BindView(R.id.yzmlogin_phone_linear)
    LinearLayout yzmloginPhoneLinear;
    /**
     * Submit button whose enabled state is set only by Valida.
     */
    @BindView(R.id.yzmlogin_sub)
    Button yzmloginSub;
    @BindView(R.id.applogin_gozhuce)
    TextView apploginGozhuce;
    /**
     * Agreement checkbox; the submit branch refuses to log in unless it is ticked.
     */
    @BindView(R.id.login_xieyi)
    CheckBox xieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to run before init, which reads the bound fields; without it those fields
        // would still be null.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initSlidable() {
    }

    public void init() {
        Intent loginfailtype = getIntent();
        int type = loginfailtype.getIntExtra("loginfailtype", 0);
        String loginfailtoast = getIntent().getStringExtra("loginfailtoast");
        // A non-zero loginfailtype means the session was ended: shared preferences are wiped, but
        // the saved phone name and register id are read first and written back after the clean,
        // and setFirst and setisLogin are set to false.
        if (type != 0) {
            String name = SharedPrefsUtil.getValue(this, "login", "name", "");
            String registerId = SharedPrefsUtil.getRegisterId(this);
            SharedPrefsUtil.cleanSharedPreference(this);
            SharedPrefsUtil.setFirst(this, false);
            SharedPrefsUtil.setisLogin(this, false);
            SharedPrefsUtil.putValue(this, "login", "name", name);
            SharedPrefsUtil.setRegisterId(this, registerId);
            // Falls back to a fixed message when no toast text was passed.
            if (TextUtils.isEmpty(loginfailtoast)) {
                showDialog("您的账户已在其他手机上登录，请重新登录");
            } else {
                showDialog(loginfailtoast);
            }
        }
        // 120000 ms total with 1000 ms ticks gives a 120-second resend countdown; it is created
        // here so onDestroy can cancel it even when no SMS was sent.
        time = new TimeCount(120000, 1000);
        // Pre-fills the phone with the last saved login name, which request stores on success and
        // the forced-logout branch keeps.
        String name = SharedPrefsUtil.getValue(this, "login", "name", "");
        if (!TextUtils.isEmpty(name)) {
            yzmloginPhone.setText(name);
        }
        // Both watchers re-run Valida after every edit, so the submit button tracks the current
        // contents of the two fields.
        yzmloginYanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Valida();
            }
        });
        yzmloginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Valida();
            }
        });
        loginVersion.setText("专线版" + getVersion());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to this screen's views.
        time.cancel();
        time = null;
        // Hides the soft keyboard that sendSms or sendYuyinSms may have opened on the code field.
        if (yzmloginYanzhengma != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(yzmloginYanzhengma.getWindowToken(), 0);
        }

    }

    /**
     * Enables submit only when the phone has exactly 11 characters and the code at least 4; for
     * example an 11-digit phone with a 3-character code leaves it disabled, and a 4-character code
     * enables it.
     */
    public void Valida() {
        String phone = yzmloginPhone.getText().toString();
        String yanzheng = yzmloginYanzhengma.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(yanzheng) && phone.length() == 11 && yanzheng.length() >= 4) {
            yzmloginSub.setEnabled(true);
        } else {
            yzmloginSub.setEnabled(false);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing this activity; returning
        // true stops the default back handling, and other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.applogin_gozhuce, R.id.login_botton_bangzhu, R.id.login_botton_lianxi, R.id.yzmlogin_sub, R.id.login_yungyingyzm, R.id.yzmlogin_yanzhengmatext, R.id.login_zhucetips})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the registration agreement page in WebViewActivity, passing the page address
            // and title as extras.
            case R.id.login_zhucetips:
                //协议方
                Intent sdf = new Intent(this, WebViewActivity.class);
                sdf.putExtra("url", "http://www.company.example/zhucheInfo_line.html");
                sdf.putExtra("title", "注册协议");
                startActivity(sdf);


                break;
            case R.id.login_botton_bangzhu:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "使用帮助");
                intent.putExtra("url", "http://www.company.example/help.html");

                startActivity(intent);
                break;
            case R.id.applogin_gozhuce:
                //这里注册
                startActivity(new Intent(this, RegisterOneActivity.class));
                break;
            case R.id.login_botton_lianxi:
                // Dials the number held in the comp_phone string resource.
                callPhone(getResources().getString(R.string.comp_phone));
                break;
            case R.id.login_yungyingyzm:
                // The voice request sends the trimmed phone without the format check that the
                // text-SMS path applies.
                sendYuyinSms(yzmloginPhone.getText().toString().trim());
                break;
            case R.id.yzmlogin_yanzhengmatext:
                String phone = yzmloginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showDialog("请填写手机号");
                } else {
                    // Accepts an optional leading 0, a two-digit prefix from 13 to 19, then nine
                    // digits: an 11-digit number starting 13 passes, one starting 12 fails, and a
                    // leading 0 allows 12 characters here even though Valida needs exactly 11 to
                    // enable submit.
                    boolean b = Pattern.matches("0?(13|14|15|17|18|19|16)[0-9]{9}", phone);
                    if (b) {
                        sendSms(phone);
                    } else {
                        showDialog("手机号格式不正确，请填写正确的手机号");
                    }

                }
                break;
            case R.id.yzmlogin_sub:
                //这是登陆与数据验证

                if (xieyi.isChecked()) {
                    request(yzmloginPhone.getText().toString().trim(), yzmloginYanzhengma.getText().toString().trim());
                } else {
                    MyToast.toastShow("您需要勾选协议后登录", this);
                }


                break;
        }
    }

    //发送短信接口
    public void sendSms(String phone) {
        SmsRequest smsRequest = new SmsRequest();
        smsRequest.setMobilePhone(phone);
        smsRequest.setType(SmsTypeEnum.Login.getCode());
        smsRequest.setAppType(1);
        smsRequest.setVoice(false);
        ApiRequest<SmsRequest> request = new ApiRequest<>();
        request.setData(smsRequest);
        // doOnSubscribe shows the loading view when the call starts; the success and error
        // callbacks each dismiss it.
        addSubscribe(getRequestByLogin(request, "/api/sms/send").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> showLoading()).subscribe(s -> {
            dismissLoading();
            ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
            });
            // A non-empty message is taken as the server's error text: it is shown and the send
            // link re-enabled. An empty one means success: the keyboard opens on the code field
            // and the countdown starts, which disables the link through onTick.
            if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                showDialog(apiResponse.getMessage());
                yzmloginYanzhengmatext.setClickable(true);
                yzmloginYanzhengmatext.setEnabled(true);
            } else {
                Utils.showSoftInputFromWindow(this, yzmloginYanzhengma);
                time.start();
                showDialog("登录短信验证码已经发送，请注意查收");
            }
        }, throwable -> {
            throwable.printStackTrace();
            dismissLoading();
            showDialog(throwable);
            yzmloginYanzhengmatext.setClickable(true);
            yzmloginYanzhengmatext.setEnabled(true);
        }));
    }

    /**
     * Same request as sendSms but with voice true; success neither starts the countdown nor
     * changes the send link.
     */
    public void sendYuyinSms(String phone) {
        SmsRequest smsRequest = new SmsRequest();
        smsRequest.setMobilePhone(phone);
        smsRequest.setType(SmsTypeEnum.Login.getCode());
        smsRequest.setAppType(1);
        smsRequest.setVoice(true);
        ApiRequest<SmsRequest> request = new ApiRequest<>();
        request.setData(smsRequest);
        addSubscribe(getRequestByLogin(request, "/api/sms/send").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> showLoading()).subscribe(s -> {
            dismissLoading();
            ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
            });
            if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                showDialog(apiResponse.getMessage());
            } else {
                Utils.showSoftInputFromWindow(this, yzmloginYanzhengma);
                showDialog("语音验证码将以电话形式通知到您，请注意接听");
            }
        }, throwable -> {
            throwable.printStackTrace();
            dismissLoading();
            showDialog(throwable);
        }));
    }


    /**
     * Posts the username and password with type "1" to /api/login, using LoginConvertVo instead of
     * the StringConvertVo used by the other calls.
     */
    public void request(String name, String password) {

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setUsername(name);
        loginRequest.setPassword(password);
        loginRequest.setType("1");
        // On success the loading view stays up; Imagerequest's callbacks dismiss it.
        addSubscribe(getRequestByLogin(loginRequest, "/api/login").getCall(LoginConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> showLoading()).subscribe(s -> {
            ApiResponse<UserResponse> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<UserResponse>>() {
            });
            // Success needs both code 200 and an empty message; anything else dismisses loading
            // and shows the message.
            if (apiResponse.getCode() == 200 && TextUtils.isEmpty(apiResponse.getMessage())) {
                // The name saved here prefills the phone field the next time init runs.
                SharedPrefsUtil.putValue(this, "login", "name", name);
                UserResponse data = apiResponse.getData();
                // Imagerequest's success branch later overwrites this user with the one from the
                // start-up response.
                SharedPrefsUtil.setUser(this, data);
                SharedPrefsUtil.setisLogin(this, true);
                Imagerequest();
            } else {
                dismissLoading();
                showDialog(apiResponse.getMessage());
            }
        }, throwable -> {
            dismissLoading();
            throwable.printStackTrace();
            showDialog(throwable);
        }));
    }


    /**
     * Created in init, started in sendSms, cancelled and set to null in onDestroy.
     */
    private TimeCount time;

    /**
     * Countdown that locks the SMS link and, partway through, offers a voice code.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            yzmloginYanzhengmatext.setText("重新获取验证码");
            yzmloginYanzhengmatext.setClickable(true);
            yzmloginYanzhengmatext.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick disables the link again and shows the whole seconds left.
            yzmloginYanzhengmatext.setClickable(false);
            yzmloginYanzhengmatext.setEnabled(false);
            yzmloginYanzhengmatext.setText(millisUntilFinished / 1000 + "秒后重新发送");
            // Integer division makes this true on the tick whose whole-second count is 75, about
            // 45 seconds after start; it shows the voice row and a dialog whose positive button
            // calls sendYuyinSms with the current phone.
            if (millisUntilFinished / 1000 == 75) {
                yzmloginPhoneLinear.setVisibility(View.VISIBLE);
                new MaterialDialog.Builder(LoginActivity.this).title("温馨提示").content("收不到验证码？请尝试语音验证码").positiveText("发送语音验证码").onPositive((dialog, which) -> {
                    dialog.cancel();
                    sendYuyinSms(yzmloginPhone.getText().toString().trim());
                }).negativeText("取消").onNegative((dialog, which) -> dialog.cancel())
                        .show();
            }
        }
    }

    /**
     * Returns the versionName of this package, or a fixed unknown-version text if the lookup
     * throws.
     */
    private String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "版本号未知";
        }
    }


    /**
     * Posts start-up parameters (app type 1, current version, stored area, image size 750_1334) to
     * /api/v1/appStart/getParameter through getRequest, where the other calls here use
     * getRequestByLogin.
     */
    public void Imagerequest() {
        ApiRequest<AppSplashRequest> request = new ApiRequest<>();
        AppSplashRequest appSplashRequest = new AppSplashRequest();
        appSplashRequest.setAppType("1");
        appSplashRequest.setAppVersion(Utils.getVersion(this));
        appSplashRequest.setArea(SharedPrefsUtil.getArea(this));
        appSplashRequest.setImgSize("750" + "_" + "1334");
        request.setData(appSplashRequest);
        addSubscribe(getRequest(request, "/api/v1/appStart/getParameter").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            dismissLoading();
            Log.i("hgj", s + "成功返回的数据");
            ApiResponse<AppStartResponse> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<AppStartResponse>>() {
            });
            // An empty message means success: the user and system parameters from the response are
            // stored, and the whole response goes to MainActivity under the key "start"; otherwise
            // MainActivity opens with no extras.
            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                AppStartResponse startResponse = apiResponse.getData();
                SharedPrefsUtil.setUser(this, startResponse.getUserResponse());
                SharedPrefsUtil.setSystemPar(this, startResponse.getSystemPropertyResponse());
                // Notifications are cleared before leaving on every branch, the error branch
                // included.
                clearNotifaction();
                Intent intent = new Intent(this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("start", startResponse);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                clearNotifaction();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }, throwable -> {
            dismissLoading();
            throwable.printStackTrace();
            clearNotifaction();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }));


    }

    /**
     * cancelAll removes every notification this app has posted.
     */
    public void clearNotifaction() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //清空所有
        manager.cancelAll();
    }
}
