/*
 * The final add-bank-card step, which checks the bank's reserved phone number with an SMS code and
 * then creates the card. The card data arrives as a Serializable intent extra. init shows its
 * phone number masked and requests a code at once; a successful send starts a 60-second TimeCount
 * that keeps the resend label disabled. Submitting stores the entered code on the same card object
 * and posts it to the create endpoint. On success the screen hides the keyboard, posts
 * AddCardEvent, GerenEvent and JifenEvent on EventBus, and closes.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.elmetix.wlb_wls.event.AddCardEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.JifenEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.SmsRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.SmsTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class AddCardThreeActivity extends BaseRxDetailActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addcard_phone_text)
    TextView addcardPhoneText;

    @BindView(R.id.addcardthree_yanzhengma)
    EditText addcardthreeYanzhengma;

    @BindView(R.id.addcardthree_cha)
    ImageView addcardthreeCha;
    @BindView(R.id.addcardthree_yanzhengmatext)
    TextView addcardthreeYanzhengmatext;
    @BindView(R.id.addcardthree_next)
    Button addcardthreeNext;

    /**
     * Read from the intent in init and shared by sendSms, the tip dialog and addCard, which also
     * writes the auth code into it.
     */
    private BankCardRequest bankCard;
    /**
     * Created in init and started only after a successful SMS send; onDestroy cancels it and sets
     * it to null.
     */
    private TimeCount time;

    UserResponse userResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcard_three);
        ButterKnife.bind(this);

        init();
    }

    public void init() {
        userResponse = SharedPrefsUtil.getUser(this)  ;
        // 60000 ms in total, with a tick every 1000 ms.
        time  = new  TimeCount(1000*60,1000);
        toolbarTitle.setText("添加银行卡（3/3）");
        // Read under the key "bankd"; if that extra is absent this is null, and the next line
        // throws.
        bankCard = (BankCardRequest) getIntent().getSerializableExtra("bankd");
        // Replaces the middle four of eleven digits, e.g. "12345678901" becomes "123****8901"; a
        // number with no run of eleven digits is shown unchanged.
        addcardPhoneText.setText(bankCard.getUserPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        addcardthreeYanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // INVISIBLE keeps the clear icon's space in the layout, unlike GONE in the first step.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    addcardthreeCha.setVisibility(View.INVISIBLE);
                }else {
                    addcardthreeCha.setVisibility(View.VISIBLE);
                }
            }
        });



        // Must come last in init, because sendSms reads bankCard and its success callback starts
        // time.
        sendSms();
    }


    @OnClick({R.id.addcardthree_cha, R.id.top_back, R.id.addcardthree_next,R.id.addcardthree_tip,R.id.addcardthree_yanzhengmatext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addcardthree_cha:
                addcardthreeYanzhengma.setText("");
                addcardthreeCha.setVisibility(View.INVISIBLE);
                break;
            case R.id.top_back:
                this.finish();
                break;

            case R.id.addcardthree_next:

                String authcode = addcardthreeYanzhengma.getText().toString();
                // Rejects an empty code or one shorter than 4 characters; there is no upper length
                // limit.
                if (TextUtils.isEmpty(authcode)) {
                    MyToast.toastShow("请填写验证码", this);
                } else if (authcode.length() < 4) {
                    MyToast.toastShow("验证码长度不正确", this);
                } else {
                    // The code is written onto bankCard itself, so the create request carries the
                    // card data and the code together.
                    bankCard.setAuthCode(authcode);
                    addCard();
                }
                break;


            case R.id.addcardthree_tip:
                new MaterialDialog.Builder(this)
                        .title("收不到验证码？")
                        .content("1.请确认" + addcardPhoneText.getText().toString() + "是否是" + bankCard.getBankName() + "**" +
                                bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4, bankCard.getCardNumber().length()) + "尾号银行卡的预留手机号码\n" +
                                "2.请检查短信是否被手机安全软件拦截" + "\n" +
                                "3.若手机号已停用，建议换一张卡绑定，或联系" + bankCard.getBankName() + "客服处理\n" +
                                "4.由于运营商网络原因，可能存在延迟，请耐心等待或重新获取\n" +
                                "5.获取更多帮助，请联系物流宝客服")
                        .contentColorRes(R.color.black)
                        .negativeText("知道了")
                        .show();
                break;
            // Only reachable while the label is enabled: onTick disables it, and onFinish or a
            // failed send enables it again.
            case R.id.addcardthree_yanzhengmatext://重新获取验证码

                sendSms();

                break;

        }
    }

    /**
     * Sends the whole bankCard, including the code set by the next-button handler; an empty
     * response message counts as success.
     */
    public void addCard() {

        ApiRequest apiRequest =  new ApiRequest();
        apiRequest.setData(bankCard);

        addSubscribe(getRequest(apiRequest, "/api/v1/bankCard/create")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        dismissLoading();
                        Log.i("hgj",result);
                        ApiResponse<Object> response = JSON.parseObject(result, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(response.getMessage())) {
                            // Hides the keyboard before finish(), so it does not stay open over
                            // the previous screen.
                            InputMethodManager imm = (InputMethodManager) addcardthreeYanzhengma.getContext().getSystemService(INPUT_METHOD_SERVICE);
                            if (imm.isActive()) {
                                imm.hideSoftInputFromWindow(addcardthreeYanzhengma.getApplicationWindowToken(), 0);
                            }
                            MyToast.toastShow("添加成功", AddCardThreeActivity.this);
                            // AddCardOne_Activity listens for AddCardEvent and closes itself; the
                            // other two events are for their own subscribers.
                            EventBus.getDefault().post(new AddCardEvent());
                            EventBus.getDefault().post(new GerenEvent());
                            EventBus.getDefault().post(new JifenEvent());
                            finish();
                        } else {
                            showDialog(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {

                        e.printStackTrace();
                        dismissLoading();
                        showDialog("请求失败,请检查网络后重试");
                    }
                }));
    }



    /**
     * Requests a bind-bank-card SMS for the phone number stored on bankCard, with app type 1 and
     * voice off. On success it focuses the code field with the keyboard and starts the countdown.
     * On a message or an error it enables the resend label so the user can retry without waiting.
     */
    public void sendSms() {

        SmsRequest request =  new SmsRequest();
        request.setMobilePhone(bankCard.getUserPhone());
        request.setType(SmsTypeEnum.Bind_Bank_Card.getCode());
        request.setAppType(1);
        request.setVoice(false);

        ApiRequest apiRequest =  new ApiRequest();
        apiRequest.setData(request);

        addSubscribe(getRequest(apiRequest, "/api/v1/sms/send")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        dismissLoading();
                        ApiResponse<Object> response = JSON.parseObject(result, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(response.getMessage())) {
                            Utils.showSoftInputFromWindow(AddCardThreeActivity.this, addcardthreeYanzhengma);
                            time.start();
                        } else {
                            showDialog(response.getMessage());
                            // No countdown runs after a failed send, so the label must be enabled
                            // here or the user could not request a new code.
                            addcardthreeYanzhengmatext.setClickable(true);
                            addcardthreeYanzhengmatext.setEnabled(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();
                        dismissLoading();
                        showDialog("请求失败,请检查网络后重试");
                        addcardthreeYanzhengmatext.setClickable(true);
                        addcardthreeYanzhengmatext.setEnabled(true);
                    }
                }));
    }


    /**
     * An inner, non-static class, so its callbacks can update the activity's resend label
     * directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔

        }

        @Override
        public void onFinish() {// 计时完毕时触发

            // When the countdown ends, the label goes back to plain resend text and becomes
            // tappable.
            addcardthreeYanzhengmatext.setText("重新获取");

            addcardthreeYanzhengmatext.setClickable(true);
            addcardthreeYanzhengmatext.setEnabled(true);


        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示


            addcardthreeYanzhengmatext.setClickable(false);
            addcardthreeYanzhengmatext.setEnabled(false);
            // Integer division truncates the remaining time, so 59999 ms shows as "(59S)重新获取".
            addcardthreeYanzhengmatext.setText("(" + millisUntilFinished / 1000 + "S)重新获取");


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views of a destroyed activity; the null
        // check avoids a second cancel.
        if (time != null) {
            time.cancel();
            time = null;
        }
        // Pairs with the addSubscribe calls made by the three request methods.
        unSubscribe();
    }

}
