/*
 * Change-of-phone screen. The new number goes through the same local checks before both the code
 * request and the submit. sendSms asks for a code and starts a 120-second countdown on the
 * get-code button. Submit runs validateRequest, which on success chains straight into
 * changeRequest. The loading view stays up across both calls. Success posts two EventBus events
 * and closes the screen. Every request is registered with addSubscribe and released in onDestroy.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AccountInfoEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.SmsRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.UserChangeRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.SmsTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.lzy.okrx.RxAdapter;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 更换手机号: a code is sent to the new number (sms/send, type Change_Mobile_Phone); once the code
 * checks out (sms/verify) the new number goes to the server as a user change (createUserChange)
 * with the user's current name and ID number.
 */
public class PhoneActivity extends BaseRxDetailActivity {

    TextView phoneOld;
    EditText phoneNew;
    EditText phoneCode;
    TextView phoneGetcode;
    private TimeCount time;
    /**
     * Saved user profile read at creation; supplies the current number, id, name and ID number for
     * the checks and the change request.
     */
    private UserResponse userResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        Toolbar toolbar = findViewById(R.id.toolbar);
        initToolBar(toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("更换手机号");
        phoneOld = findViewById(R.id.phone_old);
        phoneNew = findViewById(R.id.phone_new);
        phoneCode = findViewById(R.id.phone_code);
        phoneGetcode = findViewById(R.id.phone_getcode);
        userResponse = SharedPrefsUtil.getUser(this);
        String mobilePhone = userResponse.getMobilePhone();
        // Numbers of 11 or more characters are masked with Utils.getHidePhone. Shorter ones are
        // shown as they are, and a null or empty number shows nothing after the label.
        phoneOld.setText("当前手机号：" + (mobilePhone != null && mobilePhone.length() >= 11 ? Utils.getHidePhone(mobilePhone) : TextUtils.isEmpty(mobilePhone) ? "" : mobilePhone));
        // Runs 120000 ms in 1000 ms ticks; started only after the server accepts a send.
        time = new TimeCount(120000, 1000);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Checks the number before any request, so an invalid or unchanged number never triggers a
        // send.
        phoneGetcode.setOnClickListener(v -> {
            String phone = checkedPhone();
            if (phone != null) {
                sendSms(phone);
            }
        });
        // The number is checked again because it may have been edited after the code was sent.
        findViewById(R.id.phone_submit).setOnClickListener(v -> {
            String phone = checkedPhone();
            if (phone == null) {
                return;
            }
            // Only emptiness is checked locally; whether the code is correct is left to the
            // server.
            String code = phoneCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showDialog("请输入短信验证码");
            } else {
                validateRequest(code, phone);
            }
        });
    }

    /** The new number when it is a valid phone number other than the current one, else null. */
    private String checkedPhone() {
        // Checks run in order, and only the first failure is shown as a dialog.
        String phone = phoneNew.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showDialog("请输入新手机号码");
        } else if (!Utils.isPhone(phone)) {
            showDialog("手机号格式不正确，请输入正确的手机号码");
        } else if (phone.equals(userResponse.getMobilePhone())) {
            showDialog("新手机号码不能与当前手机号码相同");
        } else {
            return phone;
        }
        return null;
    }

    /**
     * Shared by sending and verifying, so both calls carry the same number and type.
     */
    private SmsRequest smsRequest(String phone) {
        SmsRequest smsRequest = new SmsRequest();
        smsRequest.setMobilePhone(phone);
        smsRequest.setType(SmsTypeEnum.Change_Mobile_Phone.getCode());
        smsRequest.setAppType(1);
        return smsRequest;
    }

    public void sendSms(String phone) {
        SmsRequest smsVo = smsRequest(phone);
        smsVo.setVoice(false);
        ApiRequest<SmsRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(smsVo);
        // Disabled before the request so repeated taps can't send twice. It is re-enabled on an
        // error or server message; on success the countdown keeps it disabled.
        phoneGetcode.setEnabled(false);
        addSubscribe(getRequest(apiRequest, "/api/v1/sms/send")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        showDialog(response.getMessage());
                        phoneGetcode.setEnabled(true);
                    } else {
                        // On success focus moves to the code field and the countdown starts, so
                        // the button stays off for 120 seconds.
                        Utils.showSoftInputFromWindow(this, phoneCode);
                        time.start();
                        showDialog("短信验证码已经发送，请注意查收");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                    phoneGetcode.setEnabled(true);
                }));
    }

    public void validateRequest(String code, String phone) {
        SmsRequest smsRequest = smsRequest(phone);
        smsRequest.setCode(code);
        ApiRequest<SmsRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(smsRequest);
        addSubscribe(getRequest(apiRequest, "/api/sms/verify")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    // Loading is not dismissed on success because changeRequest continues with the
                    // same loading view still shown.
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        changeRequest(phone);
                    } else {
                        dismissLoading();
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    public void changeRequest(String phone) {
        UserChangeRequest request = new UserChangeRequest();
        request.setUserId(userResponse.getId());
        // The current time in milliseconds serves as the change id, so two submits a millisecond
        // or more apart get different ids.
        request.setChangeId(System.currentTimeMillis() + "");
        request.setName(userResponse.getName());
        request.setIdCardNumber(userResponse.getIdCardNumber());
        request.setMobilePhone(phone);
        ApiRequest<UserChangeRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(request);
        // This chain has no doOnSubscribe; it relies on the loading view shown by validateRequest
        // and dismisses it itself.
        addSubscribe(getRequest(apiRequest, "/api/v1/account/createUserChange")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        MyToast.toastShow("更换手机号已提交", this);
                        // Both events go to the default EventBus, for any subscribers elsewhere
                        // that hold account or profile data.
                        EventBus.getDefault().post(new AccountInfoEvent());
                        EventBus.getDefault().post(new GerenEvent());
                        finish();
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        // Cancels the countdown so no tick updates the button after the screen is gone.
        time.cancel();
    }

    /**
     * Drives the get-code button: disabled during the count and re-enabled with a retry label when
     * it ends.
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            phoneGetcode.setEnabled(false);
            // Integer division drops the fraction: 57400 ms left shows "57秒后重新发送".
            phoneGetcode.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            phoneGetcode.setText("重新获取验证码");
            phoneGetcode.setEnabled(true);
        }
    }
}
