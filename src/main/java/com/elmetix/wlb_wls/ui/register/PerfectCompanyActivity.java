/*
 * Collects a company's name, region, street address and certificate photos during registration,
 * then uploads the photos and creates the company on the server. The form is filled from a draft
 * kept in the "end" shared preferences when the passed-in CompanyChangeResponse has status 0.
 * Otherwise it is filled from that response's own fields. The merge switch and every photo pick
 * save into the draft, and in the draft case typing in the name and address fields does too.
 * Photos come from a popup that leads to the gallery or the camera, and the Code field routes each
 * result to its slot. Submitting validates the form, builds a CompanyChangeRequest, and runs a
 * chain of addImage calls that ends in perfectLogcusInfo, with every request carrying one
 * changeId.
 */
package com.elmetix.wlb_wls.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AccountInfoEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.JifenEvent;
import com.elmetix.wlb_wls.event.RegisterEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CompanyChangeRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CompanyImageRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CompanyChangeResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.GlideEngine;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.InputMethodUtils;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.PictureSelectUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.PhotoSelectTips;
import com.elmetix.wlb_wls.util.view.SwitchView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description:注册完善公司信息页面
 */
public class PerfectCompanyActivity extends BaseRxDetailActivity {
    /**
     * Company record read from the "logcus" extra. init replaces it with a new instance when the
     * extra is absent, so initData can call its getters without a null check.
     */
    CompanyChangeResponse logcus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.perfectcompany_name)
    EditText perfectcompanyName;
    @BindView(R.id.perfectcompany_city)
    TextView perfectcompanyCity;
    @BindView(R.id.perfectcompany_address)
    EditText perfectcompanyAddress;
    @BindView(R.id.perfectcompany_switchview)
    SwitchView perfectcompanySwitchview;
    @BindView(R.id.perfectcompany_yingye)
    ImageView perfectcompanyYingye;
    @BindView(R.id.perfectcompany_zuzhi)
    ImageView perfectcompanyZuzhi;
    @BindView(R.id.perfectcompany_shuiwu)
    ImageView perfectcompanyShuiwu;
    @BindView(R.id.perfectcompany_tips)
    ImageView perfectcompanyTips;
    @BindView(R.id.perfectcompany_sub)
    Button perfectcompanySub;
    @BindView(R.id.perfectcompany_daolu)
    ImageView perfectcompanyDaolu;
    /**
     * Value handed to PhotoSelectTips for the tapped slot: 8 or 4 for the business licence
     * depending on the switch, and 5, 6 or 7 for the other three slots.
     */
    private int type = 0;
    /**
     * Slot codes that route picker results in getImageData and set the upload order in addImage.
     * No slot 4 exists, and addImage maps each code to a different server category.
     */
    private static final int ImageCode1 = 1;
    private static final int ImageCode2 = 2;
    private static final int ImageCode3 = 3;
    private static final int ImageCode5 = 5;
    /**
     * Request codes for onActivityResult.
     */
    private static final int CityCode = 999;
    private static final int LocalCode = 888;
    /**
     * Slot whose image is being picked. It is set on tap before the popup opens and read when a
     * permission grant starts the picker.
     */
    private int Code = 0;
    /**
     * Each slot holds a local file path or a remote URL. addImage treats any value containing
     * "http" as already uploaded, and after a successful upload it overwrites the slot with "http"
     * so a retried submit skips it.
     */
    private String yingyePath, zuzhiPath, shuiwuPath, YunshuPath;
    /**
     * Made once per screen instance from the current time in milliseconds. It is sent with every
     * image upload and with the create request, which ties the photos to the company on the
     * server.
     */
    private String changeId;
    /**
     * Built in the confirm dialog but sent only by perfectLogcusInfo, after the whole upload chain
     * has finished.
     */
    CompanyChangeRequest changeRequest;
    /**
     * ButterKnife must bind before init and initData because both use the bound views. init must
     * run first because it sets logcus, which initData reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfectcompany);
        ButterKnife.bind(this);
        init();
        initData();
    }

    public void init() {
        changeId = System.currentTimeMillis() + "";
        toolbarTitle.setText("完善公司信息");
        logcus = (CompanyChangeResponse) getIntent().getSerializableExtra("logcus");
        if (logcus==null){
            logcus = new CompanyChangeResponse();
        }
        // Switching on means the business licence stands in for all three certificates: the
        // organization-code and tax slots hide and a tip image shows. Switching off restores them.
        // Each change is stored as "type" in the draft, and initData reads it back with true as
        // the default.
        perfectcompanySwitchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                SharedPrefsUtil.putValue(PerfectCompanyActivity.this, "end", "type", true);
                perfectcompanySwitchview.setOpened(true);
                perfectcompanyTips.setVisibility(View.VISIBLE);
                perfectcompanyShuiwu.setVisibility(View.GONE);
                perfectcompanyZuzhi.setVisibility(View.GONE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                SharedPrefsUtil.putValue(PerfectCompanyActivity.this, "end", "type", false);
                perfectcompanySwitchview.setOpened(false);
                perfectcompanyTips.setVisibility(View.GONE);
                perfectcompanyShuiwu.setVisibility(View.VISIBLE);
                perfectcompanyZuzhi.setVisibility(View.VISIBLE);
            }
        });

    }


    public void initData() {
        // Status 0 is the only case restored from the local draft. Any other status fills the form
        // from the server record, and in that case the text watchers are never added, so name and
        // address edits are not saved to the draft.
        if (logcus.getStatus() == 0) {
            String name = SharedPrefsUtil.getValue(this, "end", "name", "");
            String add = SharedPrefsUtil.getValue(this, "end", "add", "");
            // Defaults to true, so a fresh draft starts with the switch on and the two extra
            // certificate slots hidden.
            boolean type = SharedPrefsUtil.getValue(this, "end", "type", true);
            String yingye = SharedPrefsUtil.getValue(this, "end", "yingye", "");
            String yunshu = SharedPrefsUtil.getValue(this, "end", "yunshu", "");
            String zuzhi = SharedPrefsUtil.getValue(this, "end", "zuzhi", "");
            String shuiwu = SharedPrefsUtil.getValue(this, "end", "shuiwu", "");
            if (!TextUtils.isEmpty(name)) {
                perfectcompanyName.setText(name);
            }
            if (!TextUtils.isEmpty(add)) {
                perfectcompanyAddress.setText(add);
            }
            // Restored values are copied into the path fields as well as shown, so submit
            // validation counts them as already chosen.
            if (!TextUtils.isEmpty(yunshu)) {
                YunshuPath = yunshu;
                GlideImageLoader.displayHttpImage(this, yunshu, perfectcompanyDaolu);
            }
            if (!type) {
                perfectcompanySwitchview.setOpened(false);
                perfectcompanyTips.setVisibility(View.GONE);
                perfectcompanyShuiwu.setVisibility(View.VISIBLE);
                perfectcompanyZuzhi.setVisibility(View.VISIBLE);
            } else {
                perfectcompanySwitchview.setOpened(true);
                perfectcompanyTips.setVisibility(View.VISIBLE);
                perfectcompanyShuiwu.setVisibility(View.GONE);
                perfectcompanyZuzhi.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(yingye)) {
                yingyePath = yingye;
                GlideImageLoader.displayHttpImage(this, yingye, perfectcompanyYingye);
            }
            if (!TextUtils.isEmpty(zuzhi)) {
                zuzhiPath = zuzhi;
                GlideImageLoader.displayHttpImage(this, zuzhi, perfectcompanyZuzhi);
            }
            if (!TextUtils.isEmpty(shuiwu)) {
                shuiwuPath = shuiwu;
                GlideImageLoader.displayHttpImage(this, shuiwu, perfectcompanyShuiwu);
            }
            // The watchers are added only after the restored text is set, so restoring does not
            // trigger a write. Each later edit saves the whole current field text.
            perfectcompanyAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    SharedPrefsUtil.putValue(PerfectCompanyActivity.this, "end", "add", s.toString());
                }
            });
            perfectcompanyName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    SharedPrefsUtil.putValue(PerfectCompanyActivity.this, "end", "name", s.toString());
                }
            });
        } else {
            // Only non-empty server values are copied in, so missing fields leave the inputs blank
            // for the user to fill.
            if (!TextUtils.isEmpty(logcus.getName())) {
                perfectcompanyName.setText(logcus.getName().trim());
            }
            if (!TextUtils.isEmpty(logcus.getAddress())) {
                perfectcompanyAddress.setText(logcus.getAddress());
            }
            if (!TextUtils.isEmpty(logcus.getTransportLicenseImage())) {
                YunshuPath = logcus.getTransportLicenseImage();
                GlideImageLoader.displayHttpImage(this, logcus.getTransportLicenseImage(), perfectcompanyDaolu);
            }
            // The server's merged flag sets up the same layout the switch produces, but unlike a
            // switch toggle it does not write to the draft.
            if (!logcus.getLicenseMerged()) {
                perfectcompanySwitchview.setOpened(false);
                perfectcompanyTips.setVisibility(View.GONE);
                perfectcompanyShuiwu.setVisibility(View.VISIBLE);
                perfectcompanyZuzhi.setVisibility(View.VISIBLE);
            } else {
                perfectcompanySwitchview.setOpened(true);
                perfectcompanyTips.setVisibility(View.VISIBLE);
                perfectcompanyShuiwu.setVisibility(View.GONE);
                perfectcompanyZuzhi.setVisibility(View.GONE);
            }
            // Server image URLs go into the path fields too. If a URL contains "http", addImage
            // skips it instead of uploading it again.
            if (!TextUtils.isEmpty(logcus.getBusinessLicenseImage())) {
                yingyePath = logcus.getBusinessLicenseImage();
                GlideImageLoader.displayHttpImage(this, logcus.getBusinessLicenseImage(), perfectcompanyYingye);
            }
            if (!TextUtils.isEmpty(logcus.getOrganizationCodeImage())) {
                zuzhiPath = logcus.getOrganizationCodeImage();
                GlideImageLoader.displayHttpImage(this, logcus.getOrganizationCodeImage(), perfectcompanyZuzhi);
            }
            if (!TextUtils.isEmpty(logcus.getTaxRegistrationImage())) {
                shuiwuPath = logcus.getTaxRegistrationImage();
                GlideImageLoader.displayHttpImage(this, logcus.getTaxRegistrationImage(), perfectcompanyShuiwu);
            }
        }

    }

    /**
     * One handler for all clickable views; the four image slots share a single case body further
     * down.
     */
    @OnClick({R.id.perfectcompany_back, R.id.perfectcompany_localimg, R.id.perfectcompany_yingye, R.id.perfectcompany_zuzhi, R.id.perfectcompany_shuiwu, R.id.perfectcompany_sub, R.id.perfectcompany_city, R.id.perfectcompany_daolu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.perfectcompany_back:
                // Started with "ismain" true, the back button restarts MainActivity in a cleared
                // task. Otherwise MainActivity is restarted only when ActivityController reports
                // that it is not alive.
                if (getIntent().getBooleanExtra("ismain", false)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    //防止万一activity消失，冲出去
                    if (!ActivityController.isExsitMianActivity()) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                // The keyboard is hidden before finish so it does not remain on screen over the
                // next activity.
                InputMethodUtils.hide(this);
                finish();
                break;
            // The address chosen in CompanyAddressActivity comes back through onActivityResult
            // under LocalCode.
            case R.id.perfectcompany_localimg:
                //本地选择
                startActivityForResult(new Intent(this, CompanyAddressActivity.class), LocalCode);
                break;
            case R.id.perfectcompany_sub:
                // Checks run in a fixed order and only the first failure is shown. For example, a
                // six-character address passes the empty check but stops at the length check.
                String name = perfectcompanyName.getText().toString().trim();
                String add = perfectcompanyAddress.getText().toString().trim();
                String city = perfectcompanyCity.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showDialog("请填写您的公司名称");
                } else if (TextUtils.isEmpty(city)) {
                    showDialog("请选择公司所在地区");
                } else if (TextUtils.isEmpty(add)) {
                    showDialog("请填写公司详细地址");
                } else if (add.length() < 8) {
                    showDialog("公司地址长度必须大于8位");
                } else if (TextUtils.isEmpty(yingyePath)) {
                    showDialog("请上传公司营业执照");
                } else if (!perfectcompanySwitchview.isOpened() && TextUtils.isEmpty(zuzhiPath)) {
                    showDialog("请上传组织机构代码证");
                } else if (!perfectcompanySwitchview.isOpened() && TextUtils.isEmpty(shuiwuPath)) {
                    showDialog("请上传税务登记证");
                } else {
                    // Nothing is sent until the user confirms. The positive action builds the
                    // request from values captured at validation time.
                    new MaterialDialog.Builder(this).title("温馨提示").content("确认提交吗").contentColorRes(R.color.black).positiveText("立即提交")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                showLoading();
                                changeRequest = new CompanyChangeRequest();
                                changeRequest.setName(name);
                                // Dashes in the region text are removed and the street address is
                                // appended with no separator. For example, region "A-B-C" and
                                // address "Road 1" become "ABCRoad 1".
                                changeRequest.setAddress(city.replace("-", "") + add);
                                changeRequest.setChangeId(changeId);
                                changeRequest.setLicenseMerged(perfectcompanySwitchview.isOpened());
                                // The chain always starts at the business licence. Each later step
                                // is triggered from the previous step's callback, so the uploads
                                // run one at a time.
                                addImage(yingyePath, ImageCode1);
                            }).negativeText("取消").show();
                }
                break;
            case R.id.perfectcompany_city:
                // The chosen region text comes back through onActivityResult under CityCode.
                Intent Cityintent = new Intent(this, SelectAddressActivity.class);
                Cityintent.putExtra("title", "公司所在地区");
                Cityintent.putExtra("buxian", false);
                startActivityForResult(Cityintent, CityCode);
                break;
            //营业执照
            case R.id.perfectcompany_yingye:
                //组织机构代码证
            case R.id.perfectcompany_zuzhi:
                //税务登记证
            case R.id.perfectcompany_shuiwu:
            case R.id.perfectcompany_daolu:
                // The tapped view's id selects both the slot code and the popup type before the
                // shared popup code runs.
                if (view.getId() == R.id.perfectcompany_yingye) {
                    Code = ImageCode1;
                    if (perfectcompanySwitchview.isOpened()) {
                        type = 8;
                    } else {
                        type = 4;
                    }
                } else if (view.getId() == R.id.perfectcompany_zuzhi) {
                    Code = 2;
                    type = 5;
                } else if (view.getId() == R.id.perfectcompany_shuiwu) {
                    Code = 3;
                    type = 6;
                } else {
                    Code = 5;
                    type = 7;
                }
                // Both popup buttons request storage and camera permission first. The lambda
                // returns null because the permission callback must return a value.
                PhotoSelectTips popupWindow = new PhotoSelectTips(this, type);
                popupWindow.setOnimageClickListener(view1 -> {
                    PermissionUtil.INSTANCE.requestStorageCameraPermission(PerfectCompanyActivity.this, () -> {
                        initImagePicker(Code);
                        return null;
                    });
                });
                popupWindow.setOntakeClickListener(view12 -> {
                    PermissionUtil.INSTANCE.requestStorageCameraPermission(PerfectCompanyActivity.this, () -> {
                        initTakePictureImagePicker(Code);
                        return null;
                    });
                });
                popupWindow.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. For both request codes the "address" extra is
        // read and trimmed.
        if (resultCode == RESULT_OK) {
            if (requestCode == LocalCode) {
                // The address is saved to the draft explicitly, so it is kept even when the name
                // and address watchers were not added.
                String address = data.getStringExtra("address").trim();
                SharedPrefsUtil.putValue(this, "end", "add", address);
                perfectcompanyAddress.setText(address);
            } else if (requestCode == CityCode) {
                String address = data.getStringExtra("address").trim();
                // The region is never stored in the draft, so it has to be picked again each time
                // the screen opens.
                perfectcompanyCity.setText(address);
            }
        }
    }


    /**
     * Opens the shared gallery picker through PictureSelectUtil and passes the returned list to
     * getImageData along with the slot code.
     */
    public void initImagePicker(int code) {
        PictureSelectUtil.INSTANCE.selectPicture(PerfectCompanyActivity.this, 1, true, true, true, null, list -> {
            getImageData(code, list);
            return null;
        });

    }

    /**
     * 调用相机拍照图片选择器
     */
    public void initTakePictureImagePicker(int code) {
        // Camera shots are saved under the app's external cache directory and compressed. The
        // result is handled by the same getImageData as gallery picks.
        String picturePath = this.getExternalCacheDir().getPath();
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(picturePath)//自定义拍照保存路径
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> resultList) {
                        getImageData(code, resultList);
                    }

                    // Cancelling the camera leaves the slot's current image and path unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Only the first selected item is used. The compressed path is preferred when the picker
     * produced one, and the raw path is used otherwise. Each slot's path is saved to the draft
     * under its own key and shown in its ImageView.
     */
    public void getImageData(int code, List<LocalMedia> resultList) {
        // An empty result list changes nothing.
        if (resultList.size() > 0) {
            switch (code) {
                case ImageCode1:
                    if (resultList.get(0).isCompressed()) {
                        yingyePath = resultList.get(0).getCompressPath();
                    } else {
                        yingyePath = resultList.get(0).getPath();
                    }
                    SharedPrefsUtil.putValue(this, "end", "yingye", yingyePath);
                    GlideImageLoader.displayHttpImage(this, yingyePath, perfectcompanyYingye);
                    break;
                case ImageCode2:
                    if (resultList.get(0).isCompressed()) {
                        zuzhiPath = resultList.get(0).getCompressPath();
                    } else {
                        zuzhiPath = resultList.get(0).getPath();
                    }
                    SharedPrefsUtil.putValue(this, "end", "zuzhi", zuzhiPath);
                    GlideImageLoader.displayHttpImage(this, zuzhiPath, perfectcompanyZuzhi);
                    break;
                case ImageCode3:
                    if (resultList.get(0).isCompressed()) {
                        shuiwuPath = resultList.get(0).getCompressPath();
                    } else {
                        shuiwuPath = resultList.get(0).getPath();
                    }
                    SharedPrefsUtil.putValue(this, "end", "shuiwu", shuiwuPath);
                    GlideImageLoader.displayHttpImage(this, shuiwuPath, perfectcompanyShuiwu);
                    break;
                case ImageCode5:
                    if (resultList.get(0).isCompressed()) {
                        YunshuPath = resultList.get(0).getCompressPath();
                    } else {
                        YunshuPath = resultList.get(0).getPath();
                    }
                    SharedPrefsUtil.putValue(this, "end", "yunshu", YunshuPath);
                    GlideImageLoader.displayHttpImage(this, YunshuPath, perfectcompanyDaolu);
                    break;
            }
        }
    }

    //依次上传公司证件图片，已上传的跳过，全部完成后提交公司信息
    public void addImage(String path, int typeimg) {
        // Local paths are uploaded. Any path containing "http" is treated as already on the server
        // and skipped through the else branch.
        if (!path.contains("http")) {
            ApiRequest<CompanyImageRequest> request = new ApiRequest<>();
            CompanyImageRequest crequest = new CompanyImageRequest();
            crequest.setChangeId(changeId);
            // Slot codes map to server categories: licence 1→1, organization code 2→4, tax 3→5,
            // transport 5→3.
            if (typeimg == 1) {
                crequest.setCategory(1);
            } else if (typeimg == 2) {
                crequest.setCategory(4);
            } else if (typeimg == 3) {
                crequest.setCategory(5);
            } else if (typeimg == 5) {
                crequest.setCategory(3);
            }
            // Sent as a multipart request: a JSON "data" part carrying changeId and category, plus
            // the image under "file". doOnSubscribe shows the loading indicator again for each
            // upload in the chain.
            addSubscribe(getImageRequest(request, "/api/v1/companyImage/upload")
                    .params("data", JSON.toJSONString(crequest))
                    .params("file", new File(path))
                    .getCall(StringConvertVo.create(), RxAdapter.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        //显示进度条
                        showLoading();
                    })
                    .subscribe(result -> {
                        ApiResponse response = JSON.parseObject(result, new TypeReference<ApiResponse<Object>>() {
                        });
                        // An empty message means the upload succeeded. The slot is then marked
                        // "http" and the chain moves on. With the switch on: licence → transport
                        // if present → create. With the switch off: licence → organization code →
                        // tax → transport if present → create.
                        if (TextUtils.isEmpty(response.getMessage())) {
                            if (typeimg == 1) {
                                yingyePath = "http";
                                if (perfectcompanySwitchview.isOpened()) {
                                    if (!TextUtils.isEmpty(YunshuPath)) {
                                        addImage(YunshuPath, 5);
                                    } else {
                                        perfectLogcusInfo();
                                    }
                                } else {
                                    addImage(zuzhiPath, 2);
                                }
                            } else if (typeimg == 2) {
                                zuzhiPath = "http";
                                addImage(shuiwuPath, 3);
                            } else if (typeimg == 3) {
                                shuiwuPath = "http";
                                if (!TextUtils.isEmpty(YunshuPath)) {
                                    addImage(YunshuPath, 5);
                                } else {
                                    perfectLogcusInfo();
                                }
                            } else {
                                YunshuPath = "http";
                                perfectLogcusInfo();
                            }
                        } else {
                            //请求错误
                            dismissLoading();
                            // A server error stops the chain here. Slots uploaded earlier are
                            // already marked "http", so the next submit resumes from the failed
                            // slot.
                            showDialog(response.getMessage());
                        }
                    }, e -> {
                        //隐藏进度条
                        dismissLoading();
                        // Network or parsing failures also stop the chain and keep the earlier
                        // "http" marks.
                        e.printStackTrace();
                        showDialog("请求失败,请检查网络后重试");
                    }));
        } else {
            // The skip branch takes the same next steps as a successful upload, only without a
            // request, so already-uploaded slots cost no network call.
            if (typeimg == 1) {
                if (perfectcompanySwitchview.isOpened()) {
                    if (!TextUtils.isEmpty(YunshuPath)) {
                        addImage(YunshuPath, 5);
                    } else {
                        perfectLogcusInfo();
                    }
                } else {
                    addImage(zuzhiPath, 2);
                }
            } else if (typeimg == 2) {
                addImage(shuiwuPath, 3);
            } else if (typeimg == 3) {
                if (!TextUtils.isEmpty(YunshuPath)) {
                    addImage(YunshuPath, 5);
                } else {
                    perfectLogcusInfo();
                }
            } else {
                perfectLogcusInfo();
            }
        }
    }

    //提交公司信息
    public void perfectLogcusInfo() {
        // Sends changeRequest, which holds the name, combined address, changeId and merged flag,
        // after all images have been handled. The loading indicator from the upload chain is
        // hidden when this call returns.
        ApiRequest<CompanyChangeRequest> request = new ApiRequest<>();
        request.setData(changeRequest);
        addSubscribe(getRequest(request, "/api/v1/company/create")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    //隐藏进度条
                    dismissLoading();
                    // An empty response body hides the loading indicator but shows nothing and
                    // keeps the screen open.
                    if (!TextUtils.isEmpty(result)) {
                        ApiResponse response = JSON.parseObject(result, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(response.getMessage())) {
                            // On success the draft is cleared, so the next visit starts empty.
                            // Four events are posted so other screens can refresh account,
                            // registration, personal and points data, and then this screen closes.
                            SharedPrefsUtil.clearEditor(this, "end");
                            EventBus.getDefault().post(new AccountInfoEvent());
                            EventBus.getDefault().post(new RegisterEvent());
                            EventBus.getDefault().post(new GerenEvent());
                            EventBus.getDefault().post(new JifenEvent());
                            finish();
                        } else {
                            showDialog(response.getMessage());
                        }
                    }
                }, e -> {
                    //隐藏进度条
                    dismissLoading();
                    e.printStackTrace();
                    // Request failures are passed to the base class's showDialog overload as the
                    // exception itself.
                    showDialog(e);
                }));
    }
}
