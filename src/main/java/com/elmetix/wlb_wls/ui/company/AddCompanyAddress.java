/*
 * Screen for creating or editing a company address made of a name, an address line and up to five
 * typed phone entries. The "address" intent extra picks the mode: without it an empty
 * CompanyLocationResponse with one blank phone row is built, and with it the fields are prefilled
 * and the delete menu item is shown. Text watchers and adapter callbacks write every edit straight
 * into locationResponse, which is the only model that submit, validation and the requests read.
 * Submit validates, asks for confirmation, then sends the data to the create or save endpoint
 * depending on whether the record has an id. A response with an empty message posts ZhandianEvent
 * and closes the screen.
 */
package com.elmetix.wlb_wls.ui.company;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.AddressItemAdapter;
import com.elmetix.wlb_wls.event.ZhandianEvent;
import com.elmetix.wlb_wls.moudle.AddressInfo;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CompanyLocationRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CompanyLocationResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.PhoneTypeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AddCompanyAddress extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jieshao_address_addrtype)
    EditText jieshaoAddressAddrtype;
    @BindView(R.id.jieshao_address_addr)
    EditText jieshaoAddressAddr;
    @BindView(R.id.jieshao_address_recycler)
    RecyclerView jieshaoAddressRecycler;
    @BindView(R.id.jieshao_address_submit)
    TextView jieshaoAddressSubmit;

    /**
     * Built anew each time the phone-type area of a row is tapped, so it always writes to the row
     * that was clicked.
     */
    PhoneTypeDialog phoneTypeDialog;


    /**
     * Shared model for the whole screen; its phone list is handed to the adapter again through
     * setData after every change to it.
     */
    private CompanyLocationResponse locationResponse;
    private AddressItemAdapter adapter;
    /**
     * True only in edit mode; onPrepareOptionsMenu reads it to decide whether the delete item is
     * visible.
     */
    private boolean isMenuShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jieshao_address);

        // Binding must come before init, because init reads the bound views immediately.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);

        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        locationResponse = (CompanyLocationResponse) getIntent().getSerializableExtra("address");

        // No extra means add mode; any non-null extra is treated as an existing record to edit.
        if (locationResponse == null) {
            toolbarTitle.setText("添加公司地址");
            isMenuShow = false;
            locationResponse = new CompanyLocationResponse();
            List<AddressInfo> list = new ArrayList<>();
            // One blank row so the list opens with a phone entry to fill in.
            list.add(new AddressInfo("", ""));
            locationResponse.setPhoneList(list);
        } else {
            toolbarTitle.setText("修改公司地址");
            isMenuShow = true;
            jieshaoAddressAddrtype.setText(locationResponse.getAddressName());
            // Places the cursor after the prefilled name rather than at the start.
            jieshaoAddressAddrtype.setSelection(locationResponse.getAddressName().length());
            jieshaoAddressAddr.setText(locationResponse.getAddress());
        }

        // The listeners are attached after the prefill, so setting the initial text does not fire
        // them; from here on every keystroke updates the model.
        jieshaoAddressAddrtype.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                locationResponse.setAddressName(s.toString());
            }
        });

        jieshaoAddressAddr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                locationResponse.setAddress(s.toString());
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        jieshaoAddressRecycler.setLayoutManager(manager);
        jieshaoAddressRecycler.setHasFixedSize(true);
        jieshaoAddressRecycler.setNestedScrollingEnabled(false);

        // The adapter reports clicks by view id and typed text by position, and both are resolved
        // against locationResponse's phone list.
        adapter = new AddressItemAdapter(this, locationResponse.getPhoneList());
        jieshaoAddressRecycler.setAdapter(adapter);
        adapter.setOnItemViewClickListenser((position, viewID) -> {
            switch (viewID) {
                case R.id.jieshao_addressitem_phonelinear:
                    phoneTypeDialog = new PhoneTypeDialog(this);
                    phoneTypeDialog.setGoodsSelectInterFace(name -> {
                        // The position captured at click time is used when a type is chosen later,
                        // and the list is then redrawn to show the new name.
                        locationResponse.getPhoneList().get(position).setName(name);
                        adapter.setData(locationResponse.getPhoneList());
                    });
                    phoneTypeDialog.show();
                    break;
                case R.id.jieshao_addressitem_dellinear:
                    // Deleting can leave the list empty, and validatePhone then returns true
                    // because its loop has nothing to reject.
                    locationResponse.getPhoneList().remove(position);
                    adapter.setData(locationResponse.getPhoneList());
                    break;
            }
        });

        // Copies each edited phone number into the entry at that position, so validation and
        // submit see the typed value.
        adapter.setSaveEditListener((content, position) -> locationResponse.getPhoneList().get(position).setValue(content));

        // Forces the menu to be rebuilt so onPrepareOptionsMenu sees the isMenuShow value just
        // set.
        getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        invalidateOptionsMenu();
    }

    @OnClick({R.id.activity_toolbar_finish, R.id.jieshao_address_submit, R.id.jieshao_address_addlinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_toolbar_finish:
                finish();
                break;
            case R.id.jieshao_address_addlinear:
                // Caps the list at five rows: with five already present, a tap only shows a toast
                // and the list is left unchanged.
                if (locationResponse.getPhoneList().size() >= 5) {
                    MyToast.toastShow("最多添加5个电话", this);
                    return;
                }
                locationResponse.getPhoneList().add(new AddressInfo("", ""));
                adapter.setData(locationResponse.getPhoneList());
                break;

            case R.id.jieshao_address_submit:
                // Checks run in a fixed order (name, address, phones), and the first failure shows
                // its toast and stops the submit.
                if (TextUtils.isEmpty(locationResponse.getAddressName())) {
                    MyToast.toastShow("请填写地址名称", this);
                    return;
                }
                if (TextUtils.isEmpty(locationResponse.getAddress())) {
                    MyToast.toastShow("请填写地址", this);
                    return;
                }
                if (!validatePhone()) {
                    MyToast.toastShow("请填写完整电话信息", this);
                    return;
                }
                String Tit = "";
                // An empty id means the record is new, which selects the create wording here and
                // the create endpoint in addRequest.
                if (TextUtils.isEmpty(locationResponse.getId())) {
                    Tit = "确定提交公司地址吗？";
                } else {
                    Tit = "确定修改公司地址吗？";
                }
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content(Tit)
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();

                            CompanyLocationRequest reuqest = new CompanyLocationRequest();
                            reuqest.setAddress(locationResponse.getAddress());
                            reuqest.setAddressName(locationResponse.getAddressName());
                            // The whole phone list goes to the server as a single JSON string
                            // produced by fastjson.
                            reuqest.setPhone(JSON.toJSONString(locationResponse.getPhoneList()));
                            // The id is copied only when it is present, and addRequest uses its
                            // presence to choose between the create and save endpoints.
                            if (!TextUtils.isEmpty(locationResponse.getId())) {
                                reuqest.setId(locationResponse.getId());
                            }
                            addRequest(reuqest);
                        })
                        .negativeText("取消")
                        .show();
                break;
        }
    }

    // Marks each phone entry as valid or not and refreshes the list; true only if all entries are valid
    public boolean validatePhone() {
        // An entry is valid only when its value passes Utils.isPhoneOrServerPhone and its name is
        // non-empty. Every entry is flagged, even after the first failure, so all bad rows can be
        // shown together.
        boolean isOK = true;
        for (int i = 0; i < locationResponse.getPhoneList().size(); i++) {
            String value = locationResponse.getPhoneList().get(i).getValue();
            if (Utils.isPhoneOrServerPhone(value) && !TextUtils.isEmpty(locationResponse.getPhoneList().get(i).getName())) {
                locationResponse.getPhoneList().get(i).setYes(true);
            } else {
                locationResponse.getPhoneList().get(i).setYes(false);
                isOK = false;
            }
        }
        // Redraws the list so the per-row flags just set become visible.
        adapter.setData(locationResponse.getPhoneList());
        return isOK;
    }

    /**
     * Handles only action_del, which asks for confirmation before deleting, and returns true for
     * every item.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = item -> {
        switch (item.getItemId()) {
            case R.id.action_del:

                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定删除该公司地址吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive(((dialog, which) -> {
                            dialog.cancel();
                            // Deletes the record identified by locationResponse's id.
                            delRequest(locationResponse.getId());
                        }))
                        .negativeText("取消")
                        .show();
                break;
        }
        return true;
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_address, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The delete item is shown in edit mode and hidden in add mode.
        if (isMenuShow) {
            menu.findItem(R.id.action_del).setVisible(true);
        } else {
            menu.findItem(R.id.action_del).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public void addRequest(CompanyLocationRequest request) {
        // For example, a request without an id goes to the create endpoint, and one carrying an id
        // goes to save.
        String url = TextUtils.isEmpty(request.getId()) ? "/api/v1/companyLocation/create" : "/api/v1/companyLocation/save";
        ApiRequest<CompanyLocationRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(request);
        // Results are observed on the main thread and the loading view is shown at subscribe time;
        // the body arrives as a raw string and is parsed below.
        Subscription s = getRequest(apiRequest, url)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(str -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(str, new TypeReference<ApiResponse<Object>>() {
                    });
                    // An empty message counts as success, and any other message is shown to the
                    // user as the error.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        MyToast.toastShow("操作成功", this);
                        // Posts ZhandianEvent on the default bus before closing, so any registered
                        // subscribers are notified of the change.
                        EventBus.getDefault().post(new ZhandianEvent());
                        finish();
                    } else {
                        MyToast.toastShow(response.getMessage(), this);
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                    MyToast.toastShow(throwable, this);
                });
        // Hands the subscription to the base activity, which keeps track of it.
        addSubscribe(s);
    }

    public void delRequest(String id) {
        ApiRequest<String> apiRequest = new ApiRequest<>();
        // The request data is just the record id string taken from locationResponse.
        apiRequest.setData(locationResponse.getId());
        // Follows the same loading, parsing and success rules as addRequest, but uses the delete
        // endpoint.
        Subscription s = getRequest(apiRequest, "/api/v1/companyLocation/delete")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(str -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(str, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        MyToast.toastShow("删除成功", this);
                        EventBus.getDefault().post(new ZhandianEvent());
                        finish();
                    } else {
                        MyToast.toastShow(response.getMessage(), this);
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                    MyToast.toastShow(throwable, this);
                });
        addSubscribe(s);
    }

}
