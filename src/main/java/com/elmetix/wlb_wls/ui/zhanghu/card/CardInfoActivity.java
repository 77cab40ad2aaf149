/*
 * Shows the details of one bank card handed in as the "bank" intent extra and lets the user unbind
 * it. init fills in the header: bank name, masked number, card type, and an icon whose Palette
 * colour becomes the card background. It also fills the three limit rows, which show amounts only
 * for use type 0 with a non-empty limit string. Tapping unbind checks the cached user's
 * pay-password flag. If it is set, a PayDialog collects the PIN, request posts the card to the
 * delete endpoint, and the dialog's success callback broadcasts AddCardEvent and GerenEvent and
 * closes the screen. If it is not set, a dialog offers SetPassActivity.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddCardEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.ZhanghuCenterEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity;
import com.elmetix.wlb_wls.util.BankColor;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.MD5Encoder;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.pay.PayDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CardInfoActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cardinfo_icon)
    ImageView cardinfoIcon;//银行图标
    @BindView(R.id.cardinfo_bankname)
    TextView cardinfoBankname;//银行卡名称
    @BindView(R.id.cardinfo_name)
    TextView cardinfoName;//卡类型
    @BindView(R.id.cardinfo_bankno)
    TextView cardinfoBankno;//银行卡号 单独显示后四位数
    @BindView(R.id.cardinfo_card)
    CardView cardinfoCard;
    @BindView(R.id.cardinfo_danbi)
    TextView cardinfoDanbi;//单笔限额
    @BindView(R.id.cardinfo_danbirela)
    RelativeLayout cardinfoDanbirela;
    @BindView(R.id.cardinfo_everyday)
    TextView cardinfoEveryday;//每日限额
    @BindView(R.id.cardinfo_dayrela)
    RelativeLayout cardinfoDayrela;
    @BindView(R.id.cardinfo_month)
    TextView cardinfoMonth;//每月限额
    @BindView(R.id.cardinfo_monthrela)
    RelativeLayout cardinfoMonthrela;
    /**
     * Cached user from SharedPrefsUtil; read again on every unbind tap and updated by change when
     * a ZhanghuCenterEvent arrives.
     */
    private UserResponse userResponse;
    /**
     * Created fresh on each unbind tap when a password exists; request's callbacks write into it,
     * and request is only reached from this dialog's Payfinish, so it is always set by then.
     */
    PayDialog payPassPopupWindow;
    /**
     * The card from the intent, which is also the payload of the delete request once the hashed
     * PIN is stored on it.
     */
    BankCardResponse bankCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardinfo);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so the bus drops its reference to this activity
        // when it is destroyed.
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        toolbarTitle.setText("银行卡详情");
        // Callers must supply this extra, as every line below dereferences bankCard without a
        // check; CardItemActivity puts the tapped list item here.
        bankCard = (BankCardResponse) getIntent().getSerializableExtra("bank");
        // Use type 2 gets a withdrawal-only marker appended to the bank name.
        if (bankCard.getUseType() == 2) {
            cardinfoBankname.setText(bankCard.getBankName() + "（仅提现）");
        } else {
            cardinfoBankname.setText(bankCard.getBankName());
        }

        if (!TextUtils.isEmpty(bankCard.getCardNumber())) {
            // Shows only the last four digits, e.g. "6222021234567890" becomes "**** **** ****
            // 7890"; the number must have at least four characters.
            cardinfoBankno.setText("**** **** **** " + bankCard.getCardNumber().subSequence(bankCard.getCardNumber().length() - 4, bankCard.getCardNumber().length()));
        }
        if (bankCard.getCardType() == 1) {
            cardinfoName.setText("信用卡");
        } else {
            cardinfoName.setText("储蓄卡");
        }
        // BankColor maps the bank type to an icon resource; R.mipmap.bank_headimg is the fallback
        // icon tested below.
        int cardid = BankColor.getBankIcon(this, bankCard.getBankType());
        cardinfoIcon.setImageResource(cardid);

        //通过palette从银行图标取色作为卡片背景
        if (cardid != R.mipmap.bank_headimg) {
            // Palette generates its swatches asynchronously, so the card keeps its layout colour
            // until onGenerated runs.
            Palette.from(BitmapFactory.decodeResource(getResources(), cardid)).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    // If the icon yields no vibrant swatch, colorPrimary is used instead.
                    int vibrant = palette.getVibrantColor(getResources().getColor(R.color.colorPrimary));
                    cardinfoCard.setCardBackgroundColor(vibrant);
                }
            });
        } else {
            // The generic icon skips the Palette work and uses colorPrimary directly.
            cardinfoCard.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        // Only use type 0 can show limits, in the form "single/daily/monthly"; e.g.
        // "5000/20000/100000" gives 5000元, 20000元 and 100000元. The string must split into at least
        // three parts.
        if (bankCard.getUseType() == 0) {
            if (!TextUtils.isEmpty(bankCard.getLimit())) {
                String[] limit = bankCard.getLimit().split("/");
                cardinfoDanbi.setText(limit[0] + "元");
                cardinfoEveryday.setText(limit[1] + "元");
                cardinfoMonth.setText(limit[2] + "元");
            } else {
                //不支持
                cardinfoDanbi.setText("暂不支持该银行支付");
                // The daily and monthly rows get a dash-like placeholder when no limits apply.
                cardinfoEveryday.setText("一");
                cardinfoMonth.setText("一");
            }

        } else {
            //不支持
            cardinfoDanbi.setText("暂不支持该银行支付");
            cardinfoEveryday.setText("一");
            cardinfoMonth.setText("一");

        }
    }


    @OnClick({R.id.toolbar_back, R.id.cardinfo_unbind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.cardinfo_unbind:
                // The user is read again here because change may have updated the password flag
                // since init.
                userResponse = SharedPrefsUtil.getUser(this);
                if (userResponse.getPayPassword()) {
                    //设置过密码
                    payPassPopupWindow = new PayDialog(this, "", new PayDialog.PayInterface() {
                        @Override
                        public void Payfinish(String string) {
                            // The entered PIN is passed through MD5Encoder.MD5 and stored on
                            // bankCard before the card is sent as the delete payload.
                            bankCard.setPayPwd(MD5Encoder.MD5(string));
                            request(bankCard);
                        }

                        @Override
                        public void onSucc() {
                            payPassPopupWindow.dismiss();
                            EventBus.getDefault().post(new AddCardEvent());
                            EventBus.getDefault().post(new GerenEvent());
                            finish();
                        }
                    });
                    payPassPopupWindow.show();
                } else {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("您未设置支付密码，请先设置密码")
                            .contentColorRes(R.color.black)
                            .positiveText("现在就去")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Only the prompt closes; this screen stays open underneath
                                    // SetPassActivity.
                                    dialog.cancel();
                                    Intent intent = new Intent(CardInfoActivity.this, SetPassActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .negativeText("取消")
                            .show();
                }
                break;
        }
    }

    /**
     * Marks the cached user as having a pay password and saves it, so the next unbind tap goes to
     * the PIN dialog.
     */
    @Subscribe
    public void change(ZhanghuCenterEvent zhanghuCenterEvent) {
        userResponse.setPayPassword(true);
        SharedPrefsUtil.setUser(this, userResponse);
    }

    /**
     * Sends the card to the delete endpoint and receives the raw response as a String. Results are
     * handled on the main thread, and the subscription is registered through addSubscribe so that
     * unSubscribe in onDestroy can release it.
     */
    public void request(BankCardResponse bankCard) {
        ApiRequest<BankCardResponse> request = new ApiRequest<>();
        request.setData(bankCard);
        addSubscribe(getRequest(request, "/api/v1/bankCard/delete")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dismissLoading();
                        ApiResponse apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        // An empty message means success and the dialog is told via setSucc; any
                        // other message is shown as the dialog's error text.
                        if (TextUtils.isEmpty(apiResponse.getMessage())) {
                            payPassPopupWindow.setSucc();
                        } else {
                            payPassPopupWindow.setErrorText(apiResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        // Request failures are reported inside the PIN dialog rather than as a
                        // toast.
                        payPassPopupWindow.setErrorText("请求失败,请检查网络后重试");
                    }
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions added in request before the bus registration is removed.
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }
}
