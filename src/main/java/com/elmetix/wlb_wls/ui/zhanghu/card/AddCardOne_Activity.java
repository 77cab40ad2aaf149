/*
 * Collects the card number for the first of three add-bank-card steps and shows the cardholder
 * name from the stored user. A listener on the number field shows a clear icon while it has text.
 * The next button strips spaces from the number and posts it, with the usage type from the
 * launching intent, to a card-BIN query. On success the returned card data goes to
 * AddCardTwo_Activity. The screen registers on EventBus in init, unregisters in onDestroy, and
 * closes itself when an AddCardEvent arrives, which AddCardThreeActivity posts after a card is
 * created.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.elmetix.wlb_wls.event.AddCardEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.BandCardEditText;
import com.elmetix.wlb_wls.util.view.MyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class AddCardOne_Activity extends BaseRxDetailActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addcard_name)
    TextView addcardName;
    @BindView(R.id.addcard_card)
    BandCardEditText addcardCard;

    @BindView(R.id.addcard_cha)
    ImageView addcardCha;

    /**
     * Loaded in init from SharedPrefsUtil; the name label and the tip dialog both read its name,
     * so it must be set before either is used.
     */
    UserResponse userResponse;

    /**
     * Sent as the use type of the BIN query; stays 0 unless the launching intent carries a
     * "usertype" extra, and is also 0 when that extra is missing.
     */
    private Integer usertype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcard_one);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        // EventBus only accepts a subscriber that has at least one @Subscribe method, which
        // finish(AddCardEvent) provides; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        toolbarTitle.setText("添加银行卡（1/3）");
        addcardName.setText(userResponse.getName());



        // GONE removes the clear icon from the layout entirely while the field is empty, and it
        // returns as soon as any text is present.
        addcardCard.setBankCardListener(str->{
            if (TextUtils.isEmpty(str)){
                addcardCha.setVisibility(View.GONE);
            }else{
                addcardCha.setVisibility(View.VISIBLE);
            }
        });

        usertype = getIntent().getIntExtra("usertype", 0);


    }

    @OnClick({R.id.addcard_cha,R.id.top_back,R.id.add_cardone_next,R.id.addcard_tip,R.id.addcard_zhichi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addcard_cha:
                // The icon is hidden here as well as by the listener, so it disappears even if
                // clearing the text does not notify the listener.
                addcardCard.setText("");
                addcardCha.setVisibility(View.GONE);
                break;
            case R.id.top_back:
                this.finish();
                break;
            //下一步
            case R.id.add_cardone_next:

                String cardnum =  addcardCard.getText().toString();
                // The length is measured before spaces are removed, so spaces count toward the
                // 11-character minimum. For example, "6222 0212 3" has 11 characters and passes,
                // and is then sent as "622202123".
                if (cardnum.length()>10){
                    validatBankCard(cardnum.replaceAll(" ", ""));
                }else{
                    MyToast.toastShow("银行卡号格式不正确",this);
                }

                break;
            case R.id.addcard_tip:
                // The positive button closes the dialog and dials the number held in the
                // comp_phone string resource through callPhone.
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("请绑定本人银行卡,如果"+userResponse.getName()+"不是本人,请联系我们更换身份认证信息")
                        .contentColorRes(R.color.black)
                        .positiveText("联系我们")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.cancel();
                                callPhone( getResources().getString(R.string.comp_phone));
                            }
                        })
                        .negativeText("知道了")
                        .show();
                break;

            case R.id.addcard_zhichi:

                // Opens WebViewActivity with the show flag and a title for the page listing
                // supported banks.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("show",true);
                intent.putExtra("title","支持的银行卡");
                intent.putExtra("url","https://www.logistics-app.example/supportBankList.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a BankCardRequest holding only the card number and usertype, and wraps it in an
     * ApiRequest. The loading indicator appears on subscribe and is dismissed in both the result
     * and the error callbacks.
     */
    public void validatBankCard(String cardnum) {

        ApiRequest apiRequest =  new ApiRequest();
        BankCardRequest card  =  new BankCardRequest();
        card.setCardNumber(cardnum);
        card.setUseType(usertype);
        apiRequest.setData(card);

        // observeOn moves the callbacks to the main thread, which they need because they touch
        // views and start activities; addSubscribe hands the subscription to the base class.
        addSubscribe(getRequest(apiRequest, "/api/v1/bankCard/queryBankCardBin")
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
                        Log.i("OkGo", result + "----返回的数据----");
                        ApiResponse<BankCardRequest> response = JSON.parseObject(result, new TypeReference<ApiResponse<BankCardRequest>>() {
                        });
                        // An empty message counts as success. Any non-empty message is shown in a
                        // dialog, and the user stays on this step.
                        if (TextUtils.isEmpty(response.getMessage())) {
                            BankCardRequest bnak = response.getData();

                            Intent intent = new Intent(AddCardOne_Activity.this, AddCardTwo_Activity.class);
                            Bundle b = new Bundle();
                            // Passed under the key "bank"; putSerializable requires
                            // BankCardRequest to be Serializable.
                            b.putSerializable("bank", bnak);
                            intent.putExtras(b);
                            startActivity(intent);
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


    @Subscribe
    public void finish(AddCardEvent addCardEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity and keep
        // delivering AddCardEvent to it.
        EventBus.getDefault().unregister(this);
    }
}
