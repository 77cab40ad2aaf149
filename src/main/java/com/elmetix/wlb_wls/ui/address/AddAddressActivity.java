/*
 * Lets the user create a new contact address or edit one passed in, then submits it to the server.
 * init reads the intent extras: fahuo picks the titles and the category, huoyuan picks how success
 * is reported, and an AddressResponse under justfahuo switches to edit mode and prefills the form.
 * The region field is filled only by returning from SelectAddressActivity, the others by typing.
 * On submit, validate gates request, which posts to save or create, then on success either hands
 * the address back as a result or shows a tip and posts AddAddressEvent, and closes.
 */
package com.elmetix.wlb_wls.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddAddressEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AddressRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 增加地址
 */
public class AddAddressActivity extends BaseRxDetailActivity {
    @BindView(R.id.addaddress_name)
    EditText addaddressName;
    @BindView(R.id.addaddress_phone)
    EditText addaddressPhone;
    @BindView(R.id.addaddress_city)
    TextView addaddressCity;
    @BindView(R.id.addaddress_area)
    EditText addaddressArea;
    @BindView(R.id.addaddress_sub)
    Button addaddressSub;
    /**
     * Rebuilt on every valid submit; request also receives it as a parameter.
     */
    private AddressRequest addressRequest;
    /**
     * Non-null only in edit mode; its id decides between the save and create endpoints.
     */
    private AddressResponse addressResponse;
    /**
     * True by default, matching the intent default; drives the titles, category 0 or 1, and which
     * result key is used.
     */
    private boolean fahuo = true;
    /**
     * When true, a successful submit returns the address to the caller through setResult instead
     * of showing a tip and posting an event.
     */
    private boolean huoyuan;
    /**
     * Request code pairing startActivityForResult in onViewClicked with the check in
     * onActivityResult.
     */
    private static final int SELECTADDRESS_START = 0x111;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addaddress);
        // Binding must come before init, since init writes to the bound views; ButterKnife finds
        // AddAddressActivity_ViewBinding for this class.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarBianji.setVisibility(View.GONE);
        fahuo = getIntent().getBooleanExtra("fahuo", true);
        huoyuan = getIntent().getBooleanExtra("huoyuan", false);
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");
        // A missing extra yields null and the create-mode titles below; a present one prefills all
        // four fields.
        addressResponse = (AddressResponse) getIntent().getSerializableExtra("justfahuo");
        if (addressResponse != null) {
            if (fahuo) {
                toolbarTitle.setText("修改发货人");
            } else {
                toolbarTitle.setText("修改收货人");
            }
            addaddressName.setText(addressResponse.getContactName());
            addaddressPhone.setText(addressResponse.getContactPhone());
            addaddressCity.setText(addressResponse.getCity());
            addaddressArea.setText(addressResponse.getAddress());
        } else {
            if (fahuo) {
                toolbarTitle.setText("新建发货人");
            } else {
                toolbarTitle.setText("新建收货人");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks leave the region text unchanged.
        if (resultCode == RESULT_OK && requestCode == SELECTADDRESS_START) {
            addaddressCity.setText(data.getStringExtra("address"));
        }
    }

    @OnClick({R.id.addaddress_sub, R.id.base_back, R.id.addaddress_addlinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addaddress_addlinear:
                // The picked region comes back as the address extra and lands in addaddressCity
                // through onActivityResult.
                Intent intent = new Intent(this, SelectAddressActivity.class);
                intent.putExtra("title", "选择地址");
                intent.putExtra("showchangfa", false);
                intent.putExtra("buxian", false);
                startActivityForResult(intent, SELECTADDRESS_START);
                break;
            case R.id.addaddress_sub:
                if (validate()) {
                    // A fresh request each time, so a retry after a failure carries the current
                    // form text.
                    addressRequest = new AddressRequest();
                    if (addressResponse != null) {
                        // Carrying the id over is what routes an edit to the save endpoint below.
                        addressRequest.setId(addressResponse.getId());
                    }
                    String name = addaddressName.getText().toString();
                    String phone = addaddressPhone.getText().toString();
                    String area = addaddressArea.getText().toString();
                    String city = addaddressCity.getText().toString();
                    addressRequest.setContactName(name);
                    addressRequest.setContactPhone(phone);
                    addressRequest.setAddress(area);
                    addressRequest.setCity(city);
                    if (fahuo) {
                        addressRequest.setCategory(0);
                    } else {
                        addressRequest.setCategory(1);
                    }
                    // Example: editing an address with a non-null id posts to save; a new address,
                    // or one whose id is null, posts to create.
                    if (addressRequest.getId() != null) {
                        request(addressRequest, "/api/v1/address/save");
                    } else {
                        request(addressRequest, "/api/v1/address/create");
                    }
                }
                break;
            case R.id.base_back:
                finish();
                break;
        }
    }

    public void request(final AddressRequest addressRequest, String url) {
        ApiRequest<AddressRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(addressRequest);
        // The body comes back as a raw String, converted by StringConvertVo and wrapped as an
        // Observable by RxAdapter.
        Observable<String> observable = getRequest(apiRequest, url).getCall(StringConvertVo.create(),
                RxAdapter.create());
        // Results are observed on the main thread because the callbacks touch views and finish the
        // activity; loading shows at subscription and is dismissed in both callbacks, and the
        // subscription is handed to addSubscribe.
        addSubscribe(observable.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    // An empty body only dismisses loading; the screen stays open with no message.
                    if (!TextUtils.isEmpty(s)) {
                        ApiResponse<Object> addressResponseApiResponse = JSON.parseObject(s, new
                                TypeReference<ApiResponse<Object>>() {
                                });
                        // An empty message counts as success; a non-empty one is shown both as a
                        // toast and as a warning tip, and the form stays open.
                        if (TextUtils.isEmpty(addressResponseApiResponse.getMessage())) {
                            if (huoyuan) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // Built from the submitted request rather than the server reply,
                                // so the caller gets exactly what was typed, without an id.
                                AddressResponse backAddress = new AddressResponse();
                                backAddress.setContactName(addressRequest.getContactName());
                                backAddress.setContactPhone(addressRequest.getContactPhone());
                                backAddress.setCity(addressRequest.getCity());
                                backAddress.setDisplayCity(addressRequest.getDisplayCity());
                                backAddress.setAddress(addressRequest.getAddress());
                                // The bundle key differs with fahuo, so the caller can tell which
                                // kind of address came back.
                                if (fahuo) {
                                    bundle.putSerializable("huoyuan_fahuo", backAddress);
                                } else {
                                    bundle.putSerializable("huoyuan_shouhuo", backAddress);
                                }
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                            } else {
                                ShowTips.showTips(R.mipmap.tips_smile, "操作成功", this);
                                // Posted so screens subscribed to AddAddressEvent can react;
                                // nothing is returned to the caller on this path.
                                EventBus.getDefault().post(new AddAddressEvent());
                            }
                            // Both success paths close the screen; setResult has to run before
                            // this for the result to reach the caller.
                            finish();
                        } else {
                            MyToast.toastShow(addressResponseApiResponse.getMessage(), this);
                            ShowTips.showTips(R.mipmap.tips_warning, addressResponseApiResponse.getMessage(),
                                    this);

                        }
                    }
                }, throwable -> {
                    // Network or conversion errors dismiss loading and keep the form open for a
                    // retry.
                    dismissLoading();
                    throwable.printStackTrace();
                    MyToast.toastShow("请求失败,请检查网络后重试", this);
                }));
    }


    /**
     * Checks run in a fixed order and only the first failure is shown through showDialog, then
     * false is returned. Example: name and phone filled but no region picked shows the region
     * prompt even if the detail address is also empty.
     */
    public boolean validate() {
        String str_name = addaddressName.getText().toString();
        String str_phone = addaddressPhone.getText().toString();
        String str_street = addaddressArea.getText().toString();
        String str_city = addaddressCity.getText().toString();
        if (TextUtils.isEmpty(str_name.trim())) {
            showDialog("请填写联系人");
        } else if (TextUtils.isEmpty(str_phone.trim())) {
            showDialog("请填写联系电话");
        } else if (!Utils.isPhoneOrServerPhone(str_phone)) {
            showDialog("联系电话格式不正确");
        } else if (TextUtils.isEmpty(str_city.trim())) {
            showDialog("请选择地区");
        } else if (TextUtils.isEmpty(str_street.trim())) {
            showDialog("请填写详细地址");
        } else {
            return true;
        }
        return false;
    }
}
