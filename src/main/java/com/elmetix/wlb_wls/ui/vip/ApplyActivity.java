/*
 * Lets the user request an invoice for the recharge ids passed in the "uid" extra, either as an
 * electronic invoice or as a VAT special invoice. On creation it binds views, registers on
 * EventBus, sets up the toolbar and fetches the user's invoice qualification. The VAT tab can be
 * chosen only while that qualification's status equals 1, and its company and bank details are
 * shown in text views and copied into the request. Submitting validates the active form, asks for
 * confirmation, and sends an InvoiceResponse to the create endpoint; on success it posts
 * XiaofeiEvent and closes. An ApplyEvent reloads the qualification, and the address picker's
 * result fills the delivery region.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.ApplyEvent;
import com.elmetix.wlb_wls.event.XiaofeiEvent;
import com.elmetix.wlb_wls.moudle.jifen.ApiResult;
import com.elmetix.wlb_wls.moudle.newmoudle.response.InvoiceQualificationResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.InvoiceResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class ApplyActivity extends BaseRxDetailActivity {


	/**
	 * Container for the VAT form; it and the electronic form's container are switched together
	 * with the selected state of the two tab text views, so only one shows after a tab tap.
	 */
	@BindView(R.id.apply_zengzhilinear)
	LinearLayout applyZengzhilinear;
	@BindView(R.id.apply_dianzilinear)
	LinearLayout applyDianzilinear;

	@BindView(R.id.toolbar_bianji)
	TextView toolbarBianji;
	@BindView(com.luck.picture.lib.R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.apply_dianzi)
	TextView applyDianzi;
	@BindView(R.id.apply_zengzhi)
	TextView applyZengzhi;
	@BindView(R.id.apply_submit)
	TextView applySubmit;

	@BindView(R.id.apply_zengzhi_companyname)
	TextView applyZengzhiCompanyname;
	@BindView(R.id.apply_zengzhi_phone)
	TextView applyZengzhiPhone;
	@BindView(R.id.apply_zengzhi_bankno)
	TextView applyZengzhiBankno;
	@BindView(R.id.apply_zengzhi_shuino)
	TextView applyZengzhiShuino;

	/**
	 * Rebuilt from scratch on each confirmed submit, so no value from an earlier attempt carries
	 * over.
	 */
	private InvoiceResponse invoiceResponse;
	@BindView(R.id.apply_dianzi_taitou)
	EditText applyDianziTaitou;
	@BindView(R.id.apply_dianzi_emil)
	EditText applyDianziEmil;
	@BindView(R.id.apply_dianzi_shuino)
	EditText applyDianziShuino;
	@BindView(R.id.apply_zengzhi_getname)
	EditText applyZengzhiGetname;
	@BindView(R.id.apply_zengzhi_getphone)
	EditText applyZengzhiGetphone;
	@BindView(R.id.apply_zengzhi_getcity)
	TextView applyZengzhiGetcity;
	@BindView(R.id.apply_zengzhi_getaddress)
	EditText applyZengzhiGetaddress;
	/**
	 * The latest qualification from request(); null until a successful response, and set()
	 * replaces a missing one with an empty object.
	 */
	private InvoiceQualificationResponse qualificationBO;
	@BindView(R.id.apply_zengzhi_bankname)
	TextView applyZengzhiBankname;
	@BindView(R.id.apply_zengzhi_address)
	TextView applyZengzhiAddress;
	/**
	 * Sent as the recharge ids for both invoice types.
	 */
	private String uid;
	/**
	 * Request code for the address picker, matched in onActivityResult.
	 */
	private static final int AddressCode = 200;


	@Override
	protected void onCreate(Bundle savedInMe) {
		super.onCreate(savedInMe);
		setContentView(R.layout.activity_apply);
		ButterKnife.bind(this);
		// Registered here and unregistered in onDestroy, so apply() receives ApplyEvent for the
		// activity's whole life.
		EventBus.getDefault().register(this);
		// init runs before request so the tab selection exists when the response handler checks
		// applyZengzhi.isSelected().
		init();
		request();
	}

	public void init() {
		uid = getIntent().getStringExtra("uid");
		toolbarTitle.setText("申请开发票");
		toolbarBianji.setVisibility(View.VISIBLE);
		toolbarBianji.setText("增票资质");
		// The electronic tab starts selected; the containers' visibility is not changed here, so
		// it follows the layout until a tab is tapped.
		applyDianzi.setSelected(true);
		applyZengzhi.setSelected(false);
	}

	@OnClick({R.id.activity_image_close, R.id.apply_dianzi, R.id.apply_zengzhi, R.id.apply_submit, R.id.toolbar_bianji
			, R.id.apply_zengzhi_getcity})
	public void onViewClicked(View v) {
		switch (v.getId()) {
			case R.id.activity_image_close:
				finish();
				break;
			case R.id.apply_dianzi:
				applyDianzi.setSelected(true);
				applyZengzhi.setSelected(false);
				applyDianzilinear.setVisibility(View.VISIBLE);
				applyZengzhilinear.setVisibility(View.GONE);
				break;
			case R.id.toolbar_bianji:
				startActivity(new Intent(ApplyActivity.this, AddZengpiaoActivity.class));
				break;
			case R.id.apply_zengzhi:
				// The status is checked for null before it is compared with 1, so the Integer is
				// never unboxed while null. For example, a status of 0 or no qualification at all
				// leaves the tabs as they are and shows a toast pointing to the qualification
				// screen.
				if (qualificationBO != null && qualificationBO.getStatus() != null && qualificationBO.getStatus() == 1) {
					applyDianzi.setSelected(false);
					applyZengzhi.setSelected(true);
					applyDianzilinear.setVisibility(View.GONE);
					applyZengzhilinear.setVisibility(View.VISIBLE);
				} else {
					MyToast.toastShow("如需增值税专用发票，请在增票资质中填写发票信息，审核通过后可开具增票", this);
				}
				break;
			case R.id.apply_zengzhi_getcity:
				// The chosen region comes back in onActivityResult under the "address" extra.
				startActivityForResult(new Intent(ApplyActivity.this, SelectAddressActivity.class), AddressCode);
				break;
			case R.id.apply_submit:
				// The form to validate is chosen by the tab's selected state, which always changes
				// together with the visible container.
				if (applyDianzi.isSelected()) {
					// Values are read into final locals before the dialog, so the callback sends
					// exactly what was validated even if the fields change while the dialog is
					// open.
					final String applyDianziTaitouStr = applyDianziTaitou.getText().toString();
					final String applyDianziShuinoStr = applyDianziShuino.getText().toString();
					final String applyDianziEmilStr = applyDianziEmil.getText().toString();
					// Checks stop at the first failure with one toast: title, then tax number,
					// then a present and well-formed email.
					if (TextUtils.isEmpty(applyDianziTaitouStr)) {
						MyToast.toastShow("请填写发票抬头", this);
						return;
					}
					if (TextUtils.isEmpty(applyDianziShuinoStr)) {
						MyToast.toastShow("请填写税号", this);
						return;
					}
					if (TextUtils.isEmpty(applyDianziEmilStr)) {
						MyToast.toastShow("请填写电子邮箱", this);
						return;
					} else if (!Utils.isEmail(applyDianziEmilStr)) {
						MyToast.toastShow("电子邮箱格式不正确", this);
						return;
					}
					new MaterialDialog.Builder(this).title("温馨提示").content("确定申请发票吗？").contentColorRes(R.color.black).positiveText("确定")
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									dialog.cancel();
									invoiceResponse = new InvoiceResponse();
									// Type 0 marks the electronic invoice; only the title, tax
									// number, email and recharge ids are set.
									invoiceResponse.setType(0);
									invoiceResponse.setTaxNumber(applyDianziShuinoStr);
									invoiceResponse.setDeliveryEmail(applyDianziEmilStr);
									invoiceResponse.setCompanyName(applyDianziTaitouStr);
									invoiceResponse.setRechargeIds(uid);
									requestAdd(invoiceResponse);
								}
							}).negativeText("取消").show();
				} else {
					final String applyZengzhiGetnameStr = applyZengzhiGetname.getText().toString();
					final String applyZengzhiGetphoneStr = applyZengzhiGetphone.getText().toString();
					final String applyZengzhiGetcityStr = applyZengzhiGetcity.getText().toString();
					final String applyZengzhiGetaddressStr = applyZengzhiGetaddress.getText().toString();
					if (TextUtils.isEmpty(applyZengzhiGetnameStr)) {
						MyToast.toastShow("请填写姓名", this);
						return;
					}
					if (TextUtils.isEmpty(applyZengzhiGetphoneStr)) {
						MyToast.toastShow("请填写联系电话", this);
						return;
					} else if (!Utils.isPhoneOrServerPhone(applyZengzhiGetphoneStr)) {
						MyToast.toastShow("联系电话格式不正确", this);
						return;
					}
					// The region view is filled only by the address picker, so an empty value
					// means no region has been chosen yet.
					if (TextUtils.isEmpty(applyZengzhiGetcityStr)) {
						MyToast.toastShow("请选择所在地区", this);
						return;
					}
					if (TextUtils.isEmpty(applyZengzhiGetaddressStr)) {
						MyToast.toastShow("请填写详细地址", this);
						return;
					}
					new MaterialDialog.Builder(this).title("温馨提示").content("确定申请发票吗？").contentColorRes(R.color.black).positiveText("确定")
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									dialog.cancel();
									invoiceResponse = new InvoiceResponse();
									// Company, tax and bank details come from the stored
									// qualification rather than the text views, and they are
									// combined with type 1, the typed delivery contact and
									// delivery status 0.
									invoiceResponse.setCompanyName(qualificationBO.getCompanyName());
									invoiceResponse.setTaxNumber(qualificationBO.getTaxNumber());
									invoiceResponse.setAddress(qualificationBO.getAddress());
									invoiceResponse.setPhone(qualificationBO.getPhone());
									invoiceResponse.setBankName(qualificationBO.getBankName());
									invoiceResponse.setBankAccount(qualificationBO.getBankAccount());
									invoiceResponse.setType(1);
									invoiceResponse.setDeliveryUserName(applyZengzhiGetnameStr);
									invoiceResponse.setDeliveryUserPhone(applyZengzhiGetphoneStr);
									invoiceResponse.setDeliveryCity(applyZengzhiGetcityStr);
									invoiceResponse.setDeliveryAddress(applyZengzhiGetaddressStr);
									invoiceResponse.setDeliveryStatus(0);
									invoiceResponse.setRechargeIds(uid);
									requestAdd(invoiceResponse);
								}
							}).negativeText("取消").show();
				}
				break;
		}
	}

	public void request() {
		// Fetches the qualification; the body is parsed as ApiResponse, an empty message counts as
		// success, and a non-empty message leaves the screen unchanged.
		addSubscribe(getRequest(new ApiRequest(), "/api/v1/invoiceQualification/qualification/get").getCall(StringConvertVo.create(), RxAdapter.<String>create()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<String>() {
					@Override
					public void call(String str) {
						Log.i("hgj", str + "成功返回的数据");
						ApiResponse<InvoiceQualificationResponse> apiResponse = JSON.parseObject(str, new TypeReference<ApiResponse<InvoiceQualificationResponse>>() {
						});
						if (TextUtils.isEmpty(apiResponse.getMessage())) {
							qualificationBO = apiResponse.getData();
							// If the VAT tab is selected but the qualification is now missing or
							// has a status other than 1, performClick on the electronic tab runs
							// the same branch as a user tap and switches back. A qualification
							// whose status is null does not trigger this.
							if ((applyZengzhi.isSelected() && qualificationBO == null) || (applyZengzhi.isSelected() && qualificationBO != null && qualificationBO.getStatus() != null &&
									qualificationBO.getStatus() != 1)) {
								applyDianzi.performClick();
							}
							set();
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						throwable.printStackTrace();
						// On failure qualificationBO keeps its previous value.
						showDialog("网络连接失败，请稍后再试");
					}
				}));

	}

	public void set() {
		// Replacing null with an empty object lets the getters below run, and the text views then
		// show whatever that object returns.
		if (qualificationBO == null) {
			qualificationBO = new InvoiceQualificationResponse();
		}
		applyZengzhiCompanyname.setText(qualificationBO.getCompanyName());
		applyZengzhiShuino.setText(qualificationBO.getTaxNumber());
		applyZengzhiAddress.setText(qualificationBO.getAddress());
		applyZengzhiPhone.setText(qualificationBO.getPhone());
		applyZengzhiBankname.setText(qualificationBO.getBankName());
		applyZengzhiBankno.setText(qualificationBO.getBankAccount());

	}

	public void requestAdd(InvoiceResponse invoiceResponse) {
		ApiRequest<InvoiceResponse> requestObj = new ApiRequest<>();
		requestObj.setData(invoiceResponse);
		// The create call shows loading when subscribed, and both the success and the error path
		// dismiss it.
		addSubscribe(getRequest(requestObj, "/api/v1/invoice/create").getCall(StringConvertVo.create(), RxAdapter.<String>create())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						showLoading();
					}
				})
				.subscribe(new Action1<String>() {
					@Override
					public void call(String str) {
						dismissLoading();
						Log.i("hgj", str + "成功返回的数据");
						ApiResult apiResult = JSON.parseObject(str, ApiResult.class);
						// An empty message means success, so XiaofeiEvent is posted for other
						// screens before closing; otherwise the server's message is shown in both
						// a dialog and a toast.
						if (TextUtils.isEmpty(apiResult.getMessage())) {
							EventBus.getDefault().post(new XiaofeiEvent());
							finish();
						} else {
							showDialog(apiResult.getMessage());
							MyToast.toastShow(apiResult.getMessage(), ApplyActivity.this);
						}

					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						dismissLoading();
						throwable.printStackTrace();
						showDialog("网络连接失败，请稍后再试");
					}
				}));

	}

	@Subscribe
	public void apply(ApplyEvent event) {
		// Any ApplyEvent refetches the qualification, and a VAT tab that no longer qualifies is
		// switched back.
		request();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate so a destroyed activity no longer receives
		// events.
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results are used, so a cancelled picker leaves the region text as it was.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case AddressCode:
					// The returned address fills the region view, which the VAT submit requires to
					// be non-empty.
					applyZengzhiGetcity.setText(data.getStringExtra("address"));
					break;
			}
		}
	}
}
