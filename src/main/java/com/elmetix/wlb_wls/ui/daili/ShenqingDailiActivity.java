/*
 * Lets the user fill in and submit an agent application form, either new or prefilled from an
 * AgentApplicationResponse passed in the intent. init fills the fields and wires up the character
 * counter and the Enter-key handling. The city field opens SelectAddressActivity, and
 * onActivityResult writes the chosen address back. The upload button checks each field in turn,
 * builds an AgentApplicationRequest and, after a confirmation dialog, passes it to addRequest.
 * addRequest posts to the create endpoint when the request has no id and to the save endpoint
 * otherwise; on success it notifies listeners, closes the intent screen and opens the application
 * info screen.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AgentApplicationRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentApplicationResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 申请代理
 */
public class ShenqingDailiActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_backimg)
    ImageView toolbarBackimg;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.daili_companyname)
    EditText dailiCompanyname;
    @BindView(R.id.daili_yewu)
    EditText dailiYewu;
    @BindView(R.id.daili_phone)
    EditText dailiPhone;
    @BindView(R.id.daili_people)
    EditText dailiPeople;
    @BindView(R.id.daili_city)
    TextView dailiCity;
    @BindView(R.id.daili_address)
    EditText dailiAddress;
    @BindView(R.id.daili_companyinfo)
    EditText dailiCompanyinfo;
    @BindView(R.id.daili_infotext)
    TextView dailiInfotext;
    @BindView(R.id.daili_upload)
    TextView dailiUpload;

    /**
     * Request code used when starting the address picker.
     */
    public static final int ADDRESSCODE = 999;
    /**
     * Earlier application passed under the extra "applicationResponse"; when the extra is absent
     * it is null, the form starts empty and no id is sent.
     */
    AgentApplicationResponse applicationResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenqingdaili);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("申请会员");
        initToolBar(toolbar);
        applicationResponse = (AgentApplicationResponse) getIntent().getSerializableExtra("applicationResponse");
        toolbarBackimg.setImageResource(R.drawable.back_1icon);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.dailiColor));
        dailiCompanyinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500, e.g. 12 characters give "12/500"; the
                // limit itself is not applied here.
                dailiInfotext.setText(s.length() + "/500");
            }
        });
        dailiCompanyinfo.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only Enter events that carry a KeyEvent are blocked: a toast is shown and returning
            // true consumes them. Editor actions with no KeyEvent return false and get default
            // handling.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                MyToast.toastShow("不能手动换行哦~~", this);
                return true;
            }
            return false;
        });


        if (applicationResponse != null) {
            dailiCompanyname.setText(applicationResponse.getCompanyName());
            dailiYewu.setText(applicationResponse.getMainBusiness());
            dailiPhone.setText(applicationResponse.getPhone());
            dailiPeople.setText(applicationResponse.getStaffCount());
            dailiCity.setText(applicationResponse.getCity());
            dailiAddress.setText(applicationResponse.getAddress());
            dailiCompanyinfo.setText(applicationResponse.getContent());
        }

    }

    @Override
    protected void setLightMode() {
        // Tints the status bar with the same color that init gives the toolbar background.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.dailiColor), 0);
    }

    @OnClick({R.id.back, R.id.daili_city, R.id.daili_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.daili_city:
                Intent address = new Intent(ShenqingDailiActivity.this, SelectAddressActivity.class);
                // The address picker is started with "buxian" false, and its result comes back
                // through onActivityResult.
                address.putExtra("buxian", false);
                startActivityForResult(address, ADDRESSCODE);
                break;
            case R.id.daili_upload:
                AgentApplicationRequest applicationRequest = new AgentApplicationRequest();
                String companyname = dailiCompanyname.getText().toString();
                String yewu = dailiYewu.getText().toString();
                String phone = dailiPhone.getText().toString();
                String people = dailiPeople.getText().toString();
                String city = dailiCity.getText().toString();
                String dadress = dailiAddress.getText().toString();
                String companyinfo = dailiCompanyinfo.getText().toString();
                // The checks run in order and only the first failing one is shown in a dialog;
                // nothing is sent until all pass. E.g. a filled name with an empty business field
                // shows only the business prompt.
                if (TextUtils.isEmpty(companyname)) {
                    showDialog("请填写公司名称");
                } else if (TextUtils.isEmpty(yewu)) {
                    showDialog("请填写主营业务");
                } else if (TextUtils.isEmpty(phone)) {
                    showDialog("请填写联系电话");
                } else if (!Utils.isPhoneOrServerPhone(phone)) {
                    showDialog("联系电话格式不正确");
                } else if (TextUtils.isEmpty(people)) {
                    showDialog("请填写公司人数");
                } else if (TextUtils.isEmpty(city)) {
                    showDialog("请选择公司地址");
                } else if (TextUtils.isEmpty(dadress)) {
                    showDialog("请输入详细地址");
                } else if (TextUtils.isEmpty(companyinfo)) {
                    showDialog("请填写公司介绍");
                } else {
                    applicationRequest.setCompanyName(companyname);
                    applicationRequest.setMainBusiness(yewu);
                    applicationRequest.setPhone(phone);
                    applicationRequest.setStaffCount(people);
                    // The city text goes through Utils.removeOtherCity again before it is sent.
                    applicationRequest.setCity(Utils.removeOtherCity(city));
                    applicationRequest.setAddress(dadress);
                    applicationRequest.setContent(companyinfo);
                    // Carrying over the id of an earlier application makes addRequest use the save
                    // endpoint instead of create.
                    if (applicationResponse != null && !TextUtils.isEmpty(applicationResponse.getId()))
                        applicationRequest.setId(applicationResponse.getId());
                    // The request is sent only when the user confirms with the positive button.
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("确定提交吗？")
                            .contentColorRes(R.color.black)
                            .positiveText("提交")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                addRequest(applicationRequest);
                            })
                            .show();
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whenever the result is RESULT_OK, the city text is taken from the result's "address"
        // extra after Utils.removeOtherCity.
        if (resultCode == RESULT_OK) {
            dailiCity.setText(Utils.removeOtherCity(data.getStringExtra("address")));
        }
    }

    public void addRequest(AgentApplicationRequest applicationRequest) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(applicationRequest);
        // An empty id selects create and a present id selects save. The loading indicator starts
        // on subscribe, and each callback dismisses it.
        addSubscribe(getRequest(apiRequest, TextUtils.isEmpty(applicationRequest.getId()) ? "/api/v1/agentApplication/create" : "/api/v1/agentApplication/save")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(e -> {
                    //成功请求数据后
                    dismissLoading();
                    ApiResponse<Object> apiResponse = JSON.parseObject(e, new TypeReference<ApiResponse<Object>>() {
                    });
                    // An empty message marks success.
                    if (TextUtils.isEmpty(apiResponse.getMessage())) {
                        showToast("申请成功~");
                        //发送GerenEvent，关闭DailIntentActivity，并跳转到申请信息页面
                        EventBus.getDefault().post(new GerenEvent());
                        ActivityController.finishActivity("DailIntentActivity");
                        // Finishing this form after starting the info screen keeps it off the back
                        // stack.
                        startActivity(new Intent(this, ShenqingDailiInfoActivity.class));
                        finish();
                    } else {
                        showDialog(apiResponse.getMessage());
                    }
                }, e -> {
                    //加载失败后
                    e.printStackTrace();
                    dismissLoading();
                    showDialog(e);
                }));
    }

}
