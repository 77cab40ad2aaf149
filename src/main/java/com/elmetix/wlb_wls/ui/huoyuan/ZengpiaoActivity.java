/*
 * Lets the user view and submit the company details of an invoice qualification. On create it
 * binds the views, shows the loading state and fetches the stored record. On success the record
 * fills six text fields, and its status decides whether they are locked behind the edit button or
 * left open with the submit button shown. Submitting validates the fields and returns the company
 * name at once when nothing differs from the loaded record. Otherwise it asks for confirmation,
 * sends a create or update request, and on success finishes with RESULT_OK and the name.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.ApplyEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.InvoiceQualificationRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.InvoiceQualificationResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 增票 ：添加增票资质
 */
public class ZengpiaoActivity extends BaseRxDetailActivity {
    @BindView(R.id.zengpiao_companyname)
    EditText zengpiaoCompanyname;
    @BindView(R.id.zengpiao_shuino)
    EditText zengpiaoShuino;
    @BindView(R.id.zengpiao_address)
    EditText zengpiaoAddress;
    @BindView(R.id.zengpiao_phone)
    EditText zengpiaoPhone;
    @BindView(R.id.zengpiao_bank)
    EditText zengpiaoBank;
    @BindView(R.id.zengpiao_bankno)
    EditText zengpiaoBankno;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.zengpiao_submit)
    TextView zengpiaoSubmit;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * The last record loaded, which set() replaces with an empty instance when null. Submit
     * compares the fields against it, and its id selects update over create.
     */
    private InvoiceQualificationResponse invoiceQualificationResponse;
    /**
     * Built fresh in the confirm callback on each confirmation.
     */
    private InvoiceQualificationRequest qualificationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fapiao);

        // The views must be bound before init and request touch them.
        ButterKnife.bind(this);
        init();
        request();


    }

    public void init() {
        // Starts in the loading state; request's callbacks move it to Success or Error.
        loadinglayout.setStatus(LoadingLayout.Loading);
        toolbarTitle.setText("添加增票资质");
        toolbarBianji.setText("修改");
        // The reload callback returns to the loading state and fetches again.
        loadinglayout.setOnReloadListener(view -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            request();
        });
    }

    /**
     * Clicks on back, edit and submit all arrive here and are told apart by id.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_bianji, R.id.zengpiao_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.zengpiao_submit:
                String companyName = zengpiaoCompanyname.getText().toString();
                String taxNumber = zengpiaoShuino.getText().toString();
                String address = zengpiaoAddress.getText().toString();
                String phone = zengpiaoPhone.getText().toString();
                String bankName = zengpiaoBank.getText().toString();
                String bankAccount = zengpiaoBankno.getText().toString();
                // check shows a toast for the first failing field, and the submit stops there.
                if (check()) {
                    // All six values must equal the loaded record. A null getter makes equals
                    // false, so an empty record always leads to the dialog. Example: reopening a
                    // saved record and pressing submit without edits skips the network and returns
                    // the stored name.
                    if (companyName.equals(invoiceQualificationResponse.getCompanyName()) &&
                            taxNumber.equals(invoiceQualificationResponse.getTaxNumber()) &&
                            address.equals(invoiceQualificationResponse.getAddress()) &&
                            phone.equals(invoiceQualificationResponse.getPhone()) &&
                            bankName.equals(invoiceQualificationResponse.getBankName()) &&
                            bankAccount.equals(invoiceQualificationResponse.getBankAccount())) {
                        // Returns the same result shape as a successful save, so the caller reads
                        // companyName either way.
                        Intent intent = new Intent();
                        intent.putExtra("companyName", companyName);
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {
                        new MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("确定提交增票资质吗？")
                                .contentColorRes(R.color.black)
                                .positiveText("确定")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();

                                    qualificationRequest = new InvoiceQualificationRequest();
                                    // Only an existing record with a non-empty id carries that id
                                    // forward, and requestAdd then uses the update URL instead of
                                    // create.
                                    if (invoiceQualificationResponse != null && !TextUtils.isEmpty(invoiceQualificationResponse.getId())) {
                                        qualificationRequest.setId(invoiceQualificationResponse.getId());
                                    }
                                    qualificationRequest.setCompanyName(companyName);
                                    qualificationRequest.setTaxNumber(taxNumber);
                                    qualificationRequest.setAddress(address);
                                    qualificationRequest.setPhone(phone);
                                    qualificationRequest.setBankName(bankName);
                                    qualificationRequest.setBankAccount(bankAccount);

                                    // Sends the values read when submit was pressed; they are not
                                    // read again after the dialog.
                                    requestAdd(qualificationRequest);
                                })
                                .negativeText("取消")
                                .show();
                    }

                }

                break;
            case R.id.toolbar_bianji:
                // Unlocks the fields and leaves the submit button's visibility as setValue set it.
                setFocusable(true);


                break;
        }
    }

    public void request() {

        // The fetch sends an empty ApiRequest. The body arrives as a string and is parsed by hand
        // with fastjson.
        addSubscribe(getRequest(new ApiRequest<InvoiceQualificationRequest>(), "/api/v1/invoiceQualification/qualification/get")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe((body) -> {
                    Log.i("hgj", body + "成功返回的数据");
                    ApiResponse<InvoiceQualificationResponse> moudle = JSON.parseObject(body, new TypeReference<ApiResponse<InvoiceQualificationResponse>>() {
                    });
                    // Success is signalled by an empty message, not by a code, and ApplyEvent is
                    // posted on every successful load.
                    if (TextUtils.isEmpty(moudle.getMessage())) {
                        EventBus.getDefault().post(new ApplyEvent());
                        loadinglayout.setStatus(LoadingLayout.Success);
                        // Stored before setValue, which reads it. A null data field falls through
                        // to the editable branch.
                        invoiceQualificationResponse = moudle.getData();
                        setValue();

                    } else {
                        // A non-empty message is not shown; the layout only switches to its error
                        // view, from which the reload callback can fetch again.
                        loadinglayout.setStatus(LoadingLayout.Error);

                    }
                }, (e) -> {
                    e.printStackTrace();
                    loadinglayout.setStatus(LoadingLayout.Error);

                }));
    }

    public void requestAdd(InvoiceQualificationRequest request) {
        // An empty or null id means a new record and the create URL; any other id uses update.
        // Example: an id taken from a loaded record takes the update path.
        String url = TextUtils.isEmpty(request.getId()) ? "/api/v1/invoiceQualification/qualification/create" : "/api/v1/invoiceQualification/qualification/update";
        ApiRequest<InvoiceQualificationRequest> apiRequest = new ApiRequest<InvoiceQualificationRequest>();
        apiRequest.setData(request);
        addSubscribe(getRequest(apiRequest, url)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe((body) -> {
                    dismissLoading();
                    Log.i("hgj", body + "成功返回的数据");
                    ApiResponse<Object> moudle = JSON.parseObject(body, new TypeReference<ApiResponse<Object>>() {
                    });
                    // Follows the same empty-message rule as request. The name comes from the
                    // request object that was sent.
                    if (TextUtils.isEmpty(moudle.getMessage())) {
                        Intent intent = new Intent();
                        intent.putExtra("companyName", request.getCompanyName());
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {
                        // The server message is shown and the screen stays open for another try.
                        showDialog(moudle.getMessage());

                    }
                }, (e) -> {
                    dismissLoading();
                    e.printStackTrace();
                    // Network and parse failures go to the throwable overload of showDialog.
                    showDialog(e);
                }));
    }

    public void setValue() {
        // Status 1 and 2 are treated the same: the fields are filled and locked, and edit is
        // shown. Status 3 leaves the fields open and changes no visibility. Any other status, or
        // no record, opens the fields and shows submit. Example: status 2 shows the values
        // disabled until edit is tapped.
        if (invoiceQualificationResponse != null && invoiceQualificationResponse.getStatus() == 1) {
            set();
            setFocusable(false);
            toolbarBianji.setVisibility(View.VISIBLE);

        } else if (invoiceQualificationResponse != null && invoiceQualificationResponse.getStatus() == 2) {
            set();
            setFocusable(false);
            toolbarBianji.setVisibility(View.VISIBLE);

        } else if (invoiceQualificationResponse != null && invoiceQualificationResponse.getStatus() == 3) {
            set();
            setFocusable(true);
        } else {
            set();
            setFocusable(true);
            zengpiaoSubmit.setVisibility(View.VISIBLE);
        }
    }

    public void setFocusable(boolean focus) {
        zengpiaoCompanyname.setEnabled(focus);
        if (focus) {
            // Moves the cursor to the end of the company name so that typing appends.
            zengpiaoCompanyname.setSelection(zengpiaoCompanyname.getText().length());
        }
        zengpiaoShuino.setEnabled(focus);
        zengpiaoAddress.setEnabled(focus);
        zengpiaoPhone.setEnabled(focus);
        zengpiaoBank.setEnabled(focus);
        zengpiaoBankno.setEnabled(focus);
    }

    /**
     * Checks run in field order and return at the first failure, so only one toast shows. The
     * phone must be non-empty and then pass isPhoneOrServerPhone. Example: a phone of abc passes
     * the emptiness check and fails the format check.
     */
    public boolean check() {

        String companyName = zengpiaoCompanyname.getText().toString();
        String shuji = zengpiaoShuino.getText().toString();
        String address = zengpiaoAddress.getText().toString();
        String phone = zengpiaoPhone.getText().toString();
        String bank = zengpiaoBank.getText().toString();
        String bankno = zengpiaoBankno.getText().toString();

        if (TextUtils.isEmpty(companyName)) {
            MyToast.toastShow("请填写单位名称", this);
            return false;
        }

        if (TextUtils.isEmpty(shuji)) {
            MyToast.toastShow("请填写税号", this);
            return false;
        }


        if (TextUtils.isEmpty(address)) {
            MyToast.toastShow("请填写注册地址", this);
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            MyToast.toastShow("请填写注册电话", this);
            return false;
        }
        if (!com.elmetix.wlb_wls.util.Utils.isPhoneOrServerPhone(phone)) {
            MyToast.toastShow("注册电话格式不正确", this);
            return false;
        }
        if (TextUtils.isEmpty(bank)) {
            MyToast.toastShow("请填写开户银行", this);
            return false;
        }
        if (TextUtils.isEmpty(bankno)) {
            MyToast.toastShow("请填写银行账号", this);
            return false;
        }
        return true;

    }

    public void set() {
        // Makes the record non-null for the later submit comparison. A null value from its getters
        // shows as empty text.
        if (invoiceQualificationResponse == null) {
            invoiceQualificationResponse = new InvoiceQualificationResponse();
        }
        zengpiaoCompanyname.setText(invoiceQualificationResponse.getCompanyName());
        zengpiaoShuino.setText(invoiceQualificationResponse.getTaxNumber());
        zengpiaoAddress.setText(invoiceQualificationResponse.getAddress());
        zengpiaoPhone.setText(invoiceQualificationResponse.getPhone());
        zengpiaoBank.setText(invoiceQualificationResponse.getBankName());
        zengpiaoBankno.setText(invoiceQualificationResponse.getBankAccount());

    }
}
