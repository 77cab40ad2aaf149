/*
 * Loads one record of company billing details (company name, tax number, address, phone, bank
 * name, bank account) from the server into six text fields, and lets the user create, update or
 * delete that record. onCreate binds the views, wires listeners in init and calls request; the
 * fetched record is kept in invoiceQualificationResponse and passed to setValue, which fills the
 * fields and uses the record's status to decide which fields are editable and which buttons show.
 * Create, update and delete each ask for confirmation in a dialog, post through requestAdd,
 * requestUpdate or requestDelete, and on success call request again, so the form is redrawn from
 * the server's copy and its new status.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.elmetix.wlb_wls.moudle.jifen.ApiResult;
import com.elmetix.wlb_wls.moudle.newmoudle.request.InvoiceQualificationRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.InvoiceQualificationResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Relies on inherited getRequest, addSubscribe, showLoading, dismissLoading and showDialog for
 * network calls and progress or error display.
 */
public class AddZengpiaoActivity extends BaseRxDetailActivity {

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
    @BindView(R.id.zengpiao_xieyi)
    CheckBox zengpiaoXieyi;
    @BindView(R.id.zengpiao_xiyilinear)
    LinearLayout zengpiaoXiyilinear;
    @BindView(R.id.zengpiao_submit)
    TextView zengpiaoSubmit;
    @BindView(R.id.zengpiao_status)
    TextView zengpiaoStatus;
    @BindView(R.id.zengpiao_update)
    TextView zengpiaoUpdate;
    @BindView(R.id.zengpiao_delete)
    TextView zengpiaoDelete;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private UserResponse userResponse;
    /**
     * Built fresh inside the create and update dialog callbacks just before being sent.
     */
    private InvoiceQualificationRequest qualificationRequest;
    /**
     * Shared state for the screen. set replaces null with an empty instance, so after any setValue
     * it is non-null until a successful delete clears it. The update branch compares the fields
     * against it, and update and delete send its id.
     */
    private InvoiceQualificationResponse invoiceQualificationResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfapiao);
        // Views must be bound before init and request touch them.
        ButterKnife.bind(this);
        init();
        //读取以前设置的增票资质
        request();
    }

    public void init() {

        userResponse = SharedPrefsUtil.getUser(this);
        // The same loading status is set before every fetch, both here and on reload.
        loadinglayout.setStatus(LoadingLayout.Loading);
        toolbarTitle.setText("添加增票资质");
        // The error view's reload action repeats the same fetch as onCreate.
        loadinglayout.setOnReloadListener(v -> {
            //重新读取以前设置的增票资质
            loadinglayout.setStatus(LoadingLayout.Loading);
            request();
        });
        // The submit button is enabled only while the agreement box is checked. The listener fires
        // only on a change, so its starting look comes from the layout.
        zengpiaoXieyi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                zengpiaoSubmit.setBackgroundResource(R.color.btn_yellow);
                zengpiaoSubmit.setEnabled(true);
            } else {
                zengpiaoSubmit.setBackgroundResource(R.color.text_hint);
                zengpiaoSubmit.setEnabled(false);
            }
        });

    }


    @OnClick({R.id.back_layout, R.id.zengpiao_xieyitext, R.id.zengpiao_update, R.id.zengpiao_submit, R.id.zengpiao_delete})
    public void onViewClicked(View view) {
        // All five bound buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.zengpiao_xieyitext:
                // Opens the agreement page in WebViewActivity, passing the page address as "url"
                // and the "show" extra as false.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("show", false);
                intent.putExtra("url", "https://www.freight-app.example/rule/piao_rule.html");
                startActivity(intent);
                break;
            case R.id.zengpiao_update://修改
                // A two-step action. When the fields are disabled, as after a status-1 load, this
                // check fails and only setFocusable below runs, unlocking the fields. A second
                // click then reaches the comparison and the save.
                if (zengpiaoCompanyname.isEnabled()) {
                    String companyname = zengpiaoCompanyname.getText().toString();
                    String shuino =  zengpiaoShuino.getText().toString();
                    String address =  zengpiaoAddress.getText().toString();
                    String phone =  zengpiaoPhone.getText().toString();
                    String bank =  zengpiaoBank.getText().toString();
                    String bankno =  zengpiaoBankno.getText().toString();
                    // The edited text must differ from the loaded record in at least one field.
                    // For example, if only the bank account changes from "111" to "112", the chain
                    // is false and the save goes ahead. A field whose stored value is null never
                    // equals its text, so it always counts as changed.
                    if (companyname.equals(invoiceQualificationResponse.getCompanyName())
                            && shuino.equals(invoiceQualificationResponse.getTaxNumber())
                            && address.equals(invoiceQualificationResponse.getAddress())
                            && phone.equals(invoiceQualificationResponse.getPhone())
                            && bank.equals(invoiceQualificationResponse.getBankName())
                            && bankno.equals(invoiceQualificationResponse.getBankAccount())) {
                        MyToast.toastShow("您未修改信息", this);
                    } else {
                        // Validation runs before the dialog, so an invalid form never shows a
                        // confirmation.
                        if (check()) {
                            new MaterialDialog.Builder(this)
                                    .title("温馨提示")
                                    .content("确定修改增票资质吗？")
                                    .contentColorRes(R.color.black)
                                    .positiveText("确定")
                                    .onPositive((dialog, which) -> {
                                        dialog.cancel();
                                        // The six strings were read when the button was clicked,
                                        // so edits typed while the dialog is open are not sent.
                                        // The id ties this request to the loaded record.
                                        qualificationRequest = new InvoiceQualificationRequest();
                                        qualificationRequest.setId(invoiceQualificationResponse.getId());
                                        qualificationRequest.setCompanyName(companyname);
                                        qualificationRequest.setTaxNumber(shuino);
                                        qualificationRequest.setAddress(address);
                                        qualificationRequest.setPhone(phone);
                                        qualificationRequest.setBankName(bank);
                                        qualificationRequest.setBankAccount(bankno);
                                        requestUpdate(qualificationRequest);
                                    })
                                    .negativeText("取消")
                                    .show();
                        }
                    }
                }
                // Runs after both branches, leaving the fields editable whether or not a save was
                // started.
                setFocusable(true);
                break;
            case R.id.zengpiao_submit://提交资质
                // The values are read before validation and captured by the dialog callback below.
                String companyname = zengpiaoCompanyname.getText().toString();
                String shuino =  zengpiaoShuino.getText().toString();
                String address =  zengpiaoAddress.getText().toString();
                String phone =  zengpiaoPhone.getText().toString();
                String bank =  zengpiaoBank.getText().toString();
                String bankno =  zengpiaoBankno.getText().toString();
                if (check()) {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("确定提交增票资质吗？")
                            .contentColorRes(R.color.black)
                            .positiveText("确定")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                // Unlike the update request, no id is set here, because this call
                                // creates a new record.
                                qualificationRequest = new InvoiceQualificationRequest();
                                qualificationRequest.setCompanyName(companyname);
                                qualificationRequest.setTaxNumber(shuino);
                                qualificationRequest.setAddress(address);
                                qualificationRequest.setPhone(phone);
                                qualificationRequest.setBankName(bank);
                                qualificationRequest.setBankAccount(bankno);
                                requestAdd(qualificationRequest);
                            })
                            .negativeText("取消")
                            .show();
                }
                break;
            case R.id.zengpiao_delete://删除
                // Deletion needs no validation. requestDelete sends the id of the currently loaded
                // record.
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确认删除该增票资质？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            requestDelete();
                        })
                        .negativeText("取消")
                        .show();
                break;
        }
    }

    /**
     * 请求增票资质
     */
    public void request() {
        // The fetch sends an empty request with no data.
        ApiRequest apiRequest = new ApiRequest();
        Observable<String> stringObservable = getRequest(apiRequest,
                "/api/v1/invoiceQualification/qualification/get").
                getCall(StringConvertVo.create(), RxAdapter.create());
        // Results are delivered on the main thread, so the callbacks can update the loading layout
        // and form views directly.
        addSubscribe(stringObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.i("hgj", s + "成功返回的数据");
                    ApiResponse<InvoiceQualificationResponse> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<InvoiceQualificationResponse>>() {
                    });
                    // Success is judged by an empty message, not by a code. Every successful fetch
                    // posts an ApplyEvent, even when the data is null and no record exists yet.
                    if (TextUtils.isEmpty(apiResponse.getMessage())) {
                        //成功
                        EventBus.getDefault().post(new ApplyEvent());
                        loadinglayout.setStatus(LoadingLayout.Success);
                        // A null result is allowed: setValue falls into its default branch and
                        // shows an empty, editable form.
                        invoiceQualificationResponse = apiResponse.getData();
                        setValue();
                    } else {
                        // A server message or a network error leaves the error view up, and its
                        // reload action retries the fetch.
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                }, e -> {
                    e.printStackTrace();
                    loadinglayout.setStatus(LoadingLayout.Error);
                })
        );
    }

    /**
     * 提交增票资质
     */
    public void requestAdd(InvoiceQualificationRequest qualificationRequest) {
        ApiRequest<InvoiceQualificationRequest> apiRequest = new ApiRequest();
        apiRequest.setData(qualificationRequest);
        Observable<String> stringObservable = getRequest(apiRequest,
                "/api/v1/invoiceQualification/qualification/create").
                getCall(StringConvertVo.create(), RxAdapter.create());
        addSubscribe(stringObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .subscribe(s -> {
                    dismissLoading();
                    Log.i("hgj", s + "成功返回的数据");
                    ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    // Success again means an empty message. The refetch then redraws the form with
                    // the status the server now reports.
                    if (TextUtils.isEmpty(apiResponse.getMessage())) {
                        //成功
                        request();
                    } else {
                        // The server's own message is shown when creation is refused.
                        showDialog(apiResponse.getMessage());
                    }
                }, e -> {
                    dismissLoading();
                    e.printStackTrace();
                    showDialog("网络连接失败，请稍后再试");
                })
        );
    }

    /**
     * 删除增票资质
     */
    public void requestDelete() {
        ApiRequest apiRequest = new ApiRequest();
        // Only the id is sent as the request data, not the whole record.
        apiRequest.setData(invoiceQualificationResponse.getId());
        Observable<String> stringObservable = getRequest(apiRequest,
                "/api/v1/invoiceQualification/qualification/delete").
                getCall(StringConvertVo.create(), RxAdapter.create());
        addSubscribe(stringObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .subscribe(s -> {
                    dismissLoading();
                    Log.i("hgj", s + "成功返回的数据");
                    ApiResult apiResponse = JSON.parseObject(s, ApiResult.class);
                    // Unlike the other three calls, this response is judged by its code being 200
                    // rather than by an empty message.
                    if (apiResponse.getCode() == 200) {
                        //成功
                        invoiceQualificationResponse = null;
                        request();
                    } else {
                        MyToast.toastShow(apiResponse.getMessage(), this);
                    }
                }, e -> {
                    // A network failure here only hides the loading indicator. No message is shown
                    // and the form keeps its current state.
                    dismissLoading();
                    e.printStackTrace();
                })
        );
    }

    /**
     * 修改增票资质
     */
    public void requestUpdate(InvoiceQualificationRequest qualificationRequest) {
        // Same flow as requestAdd, but it posts to the update endpoint with a request that carries
        // the record id.
        ApiRequest<InvoiceQualificationRequest> apiRequest = new ApiRequest();
        apiRequest.setData(qualificationRequest);
        Observable<String> stringObservable = getRequest(apiRequest,
                "/api/v1/invoiceQualification/qualification/update").
                getCall(StringConvertVo.create(), RxAdapter.create());
        addSubscribe(stringObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .subscribe(s -> {
                    dismissLoading();
                    Log.i("hgj", s + "成功返回的数据");
                    ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    // An empty message counts as success, and the refetch redraws the form with
                    // the updated status.
                    if (TextUtils.isEmpty(apiResponse.getMessage())) {
                        //成功
                        request();
                    } else {
                        showDialog(apiResponse.getMessage());
                    }
                }, e -> {
                    dismissLoading();
                    e.printStackTrace();
                    showDialog("网络连接失败，请稍后再试");
                })
        );
    }

    /**
     * 设置是否可编辑和相关控制
     */
    public void setValue() {
        // Status 1: the fields are filled and locked, update and delete are shown, and the
        // agreement row and submit button are hidden.
        if (invoiceQualificationResponse != null && invoiceQualificationResponse.getStatus() == 1) {//已通过审核
            set();
            setFocusable(false);
            zengpiaoStatus.setText("增票已通过审核");
            zengpiaoUpdate.setVisibility(View.VISIBLE);
            zengpiaoDelete.setVisibility(View.VISIBLE);
            zengpiaoStatus.setVisibility(View.VISIBLE);
            zengpiaoXiyilinear.setVisibility(View.GONE);
            zengpiaoSubmit.setVisibility(View.GONE);
        } else if (invoiceQualificationResponse != null && invoiceQualificationResponse.getStatus() == 2) {//提交了,未审核
            set();
            setFocusable(false);
            zengpiaoStatus.setText("增票审核中");
            zengpiaoUpdate.setVisibility(View.GONE);
            zengpiaoDelete.setVisibility(View.GONE);
            zengpiaoStatus.setVisibility(View.VISIBLE);
            zengpiaoXiyilinear.setVisibility(View.GONE);
            zengpiaoSubmit.setVisibility(View.GONE);
        } else if (invoiceQualificationResponse != null && invoiceQualificationResponse.getStatus() == 3) {//提交了,被拒绝
            set();
            setFocusable(true);
            zengpiaoStatus.setText("增票已被拒绝:" + invoiceQualificationResponse.getReason());
            zengpiaoUpdate.setVisibility(View.VISIBLE);
            zengpiaoUpdate.setText("重新申请");
            zengpiaoDelete.setVisibility(View.GONE);
            zengpiaoStatus.setVisibility(View.VISIBLE);
            zengpiaoXiyilinear.setVisibility(View.VISIBLE);
            zengpiaoSubmit.setVisibility(View.GONE);
        } else {//默认
            set();
            setFocusable(true);
            zengpiaoUpdate.setVisibility(View.GONE);
            zengpiaoDelete.setVisibility(View.GONE);
            zengpiaoStatus.setVisibility(View.GONE);
            zengpiaoXiyilinear.setVisibility(View.VISIBLE);
            zengpiaoSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置输入框是否可编辑
     */
    public void setFocusable(boolean able) {
        // All six fields are toggled together, so they are either all editable or all locked.
        zengpiaoCompanyname.setEnabled(able);
        // When unlocking, the cursor moves to the end of the company name so typing adds to the
        // existing text.
        if (able) zengpiaoCompanyname.setSelection(zengpiaoCompanyname.getText().length());
        zengpiaoShuino.setEnabled(able);
        zengpiaoAddress.setEnabled(able);
        zengpiaoPhone.setEnabled(able);
        zengpiaoBank.setEnabled(able);
        zengpiaoBankno.setEnabled(able);


    }


    /**
     * 检查字段
     */
    public boolean check() {
        String companyname = zengpiaoCompanyname.getText().toString();
        String shuino =  zengpiaoShuino.getText().toString();
        String address =  zengpiaoAddress.getText().toString();
        String phone =  zengpiaoPhone.getText().toString();
        String bank =  zengpiaoBank.getText().toString();
        String bankno =  zengpiaoBankno.getText().toString();
        // The checks run in form order and stop at the first failure, showing one toast. For
        // example, a company name "X" with an empty tax number shows the tax-number prompt and
        // returns false without checking later fields. Whitespace-only text counts as filled.
        if (TextUtils.isEmpty(companyname)) {
            MyToast.toastShow("请填写单位名称", this);
            return false;
        } else if (TextUtils.isEmpty(shuino)) {
            MyToast.toastShow("请填写税号", this);
            return false;
        } else if (TextUtils.isEmpty(address)) {
            MyToast.toastShow("请填写注册地址", this);
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            MyToast.toastShow("请填写注册电话", this);
            return false;
        } else if (!Utils.isPhoneOrServerPhone(phone)) {
            MyToast.toastShow("注册电话格式不正确", this);
            return false;
        } else if (TextUtils.isEmpty(bank)) {
            MyToast.toastShow("请填写开户银行", this);
            return false;
        } else if (TextUtils.isEmpty(bankno)) {
            MyToast.toastShow("请填写银行账号", this);
            return false;
        }
        // Reached only when all six fields are non-empty and the phone passes the format check.
        return true;
    }


    /**
     * 申请了就回显
     */
    public void set() {
        // A null record is replaced with an empty instance so the getters below can be called. As
        // a side effect, the field stays non-null afterwards.
        if (invoiceQualificationResponse == null)
            invoiceQualificationResponse = new InvoiceQualificationResponse();
        zengpiaoCompanyname.setText(invoiceQualificationResponse.getCompanyName());
        zengpiaoShuino.setText(invoiceQualificationResponse.getTaxNumber());
        zengpiaoAddress.setText(invoiceQualificationResponse.getAddress());
        zengpiaoPhone.setText(invoiceQualificationResponse.getPhone());
        zengpiaoBank.setText(invoiceQualificationResponse.getBankName());
        zengpiaoBankno.setText(invoiceQualificationResponse.getBankAccount());

    }

}
