/*
 * Second step of adding a bank card. It shows the card number and bank name passed in from the
 * previous step, lets the user type or pick the bank-reserved phone number, and passes the card on
 * to AddCardThreeActivity. An ExpandLayout offering the stored account phone stays open while the
 * phone field is empty and closes once more than three characters are typed; the icon and the line
 * below it are switched to match. The activity registers with EventBus in init and unregisters in
 * onDestroy, and any posted AddCardEvent closes it.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddCardEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.BankCardRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.view.ExpandLayout;
import com.elmetix.wlb_wls.util.view.MyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddCardTwo_Activity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addcardtwo_cardtype)
    TextView addcardtwoCardtype;
    @BindView(R.id.addcardtwo_card)
    TextView addcardtwoCard;
    @BindView(R.id.addcardtwo_phone)
    EditText addcardtwoPhone;
    @BindView(R.id.addcardtwo_cha)
    ImageView addcardtwoCha;
    @BindView(R.id.addcardtwo_line)
    LinearLayout addcardtwoLine;
    @BindView(R.id.addcardtwo_yuliuphone)
    TextView addcardtwoYuliuphone;
    @BindView(R.id.addcardtwo_expand)
    ExpandLayout addcardtwoExpand;
    @BindView(R.id.add_cardtwo_next)
    Button addCardtwoNext;
    /**
     * 用户账户信息
     */
    UserResponse userResponse;
    /**
     * Card data received under the extra key "bank"; the phone is added to it before it is passed
     * on under the key "bankd".
     */
    BankCardRequest bankCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcard_two);

        // Binding must come before init, which dereferences the bound views.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Runs once from onCreate. It expects a stored user and a non-null "bank" extra, since both
     * are dereferenced right away.
     */
    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        EventBus.getDefault().register(this);
        toolbarTitle.setText("添加银行卡（2/3）");
        bankCard = (BankCardRequest) this.getIntent().getSerializableExtra("bank");
        // The card number is shown through Utils.getCardCode rather than as stored.
        addcardtwoCard.setText(Utils.getCardCode(bankCard.getCardNumber()));
        addcardtwoCardtype.setText(bankCard.getBankName());
        addcardtwoYuliuphone.setText(userResponse.getMobilePhone());
        // Starts with the stored-phone suggestion open, matching the empty phone field.
        addcardtwoExpand.initExpand(true);
        addcardtwoPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text reopens the suggestion and shows the tip icon; only lengths above
                // three close it. Lengths one to three change nothing, so typing "138" leaves the
                // layout as it was and the fourth digit collapses it.
                if (TextUtils.isEmpty(s)) {
                    // isExpand is checked before toggling because toggleExpand flips the state
                    // rather than setting it.
                    if (!addcardtwoExpand.isExpand()) {
                        addcardtwoExpand.toggleExpand();
                    }
                    addcardtwoCha.setImageResource(R.mipmap.card_tip);
                    addcardtwoLine.setVisibility(View.VISIBLE);
                } else {
                    if (s.toString().length() > 3) {
                        if (addcardtwoExpand.isExpand()) {
                            addcardtwoExpand.toggleExpand();
                        }
                        addcardtwoCha.setImageResource(R.mipmap.card_cha);
                        addcardtwoLine.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.add_cardtwo_next, R.id.addcardtwo_cha, R.id.addcardtwo_expand, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_cardtwo_next:
                // The reserved phone must be non-empty and pass Utils.isPhone; either failure
                // shows a toast and keeps the user on this step.
                String str = addcardtwoPhone.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    MyToast.toastShow("请填写银行预留手机号", this);
                    return;
                }
                if (!Utils.isPhone(str)) {
                    MyToast.toastShow("银行预留手机号不正确", this);
                    return;
                }
                bankCard.setUserPhone(str);
                // This activity is not finished here; it stays on the back stack until the back
                // button or an AddCardEvent closes it.
                Intent intent = new Intent(this, AddCardThreeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bankd", bankCard);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.addcardtwo_cha:
                // The same icon acts as help while the field is empty and as clear otherwise,
                // matching the image the watcher set.
                if (TextUtils.isEmpty(addcardtwoPhone.getText().toString())) {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("银行预留手机号是在银行办卡时填写的手机号，若遗忘、换号可联系银行客服电话处理")
                            .contentColorRes(R.color.black)
                            .negativeText("知道了")
                            .show();
                } else {
                    addcardtwoExpand.toggleExpand();
                    // Setting empty text also fires the watcher's empty branch, which repeats the
                    // icon and line changes below.
                    addcardtwoPhone.setText("");
                    addcardtwoCha.setImageResource(R.mipmap.card_tip);
                    addcardtwoLine.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.addcardtwo_expand:
                addcardtwoExpand.toggleExpand();
                // setText fires the watcher with the stored number, and the cursor is then placed
                // after its last character.
                addcardtwoPhone.setText(userResponse.getMobilePhone());
                addcardtwoPhone.setSelection(userResponse.getMobilePhone().length());
                addcardtwoCha.setImageResource(R.mipmap.card_cha);
                addcardtwoLine.setVisibility(View.GONE);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in init so the bus stops holding this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets a later step close this screen by posting an AddCardEvent; the event's contents are
     * unused.
     */
    @Subscribe
    public void finish(AddCardEvent event) {
        finish();
    }
}
