/*
 * Collects a sub-account's name, identity number and images, then submits them as either a new
 * sub-account or a change to an existing one. The "account" extra pre-fills the form, and the user
 * either types the name and number or picks an identity photo that the server reads back as a name
 * and number. Every field edit, mode switch and image pick reruns Valida, which enables the submit
 * button. Submitting confirms first, then addImage uploads the avatar and, in photo mode, the
 * second image, before getRequestBody fills userRequest and registerZizhanghu sends it. One
 * changeId tags every upload and the final request, and it survives instance-state save and
 * restore.
 */
package com.elmetix.wlb_wls.ui.zizhanghu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dilusense.customkeyboard.KeyboardIdentity;
import com.dilusense.customkeyboard.KeyboardUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddZhanghuEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.ZhanghuItemEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.UploadImageRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.UserChangeRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.IdCardResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.PictureSelectUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.ShowTips;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class AddZizhanghuTwoActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.registertwo_inputradio)
    RadioButton registertwoInputradio;
    @BindView(R.id.registertwo_inputlinear)
    LinearLayout registertwoInputlinear;
    @BindView(R.id.registertwo_takeradio)
    RadioButton registertwoTakeradio;
    @BindView(R.id.registertwo_takerlinear)
    LinearLayout registertwoTakerlinear;
    @BindView(R.id.registertwo_inputname)
    EditText registertwoInputname;
    @BindView(R.id.registertwo_inputcard)
    EditText registertwoInputcard;
    @BindView(R.id.registertwo_headimg)
    ImageView registertwoHeadimg;
    @BindView(R.id.registertwo_sfzname)
    TextView registertwoSfzname;
    @BindView(R.id.registertwo_sfzno)
    TextView registertwoSfzno;
    @BindView(R.id.registertwo_sfzimg)
    ImageView registertwoSfzimg;
    @BindView(R.id.registertwo_sfzshouchi)
    ImageView registertwoSfzshouchi;
    @BindView(R.id.registertwo_sfzlinear)
    LinearLayout registertwoSfzlinear;
    @BindView(R.id.registertwo_sub)
    Button registertwoSub;
    /**
     * Picker request codes passed to initImagePicker. SFZ_1 is the photo sent for text reading,
     * SFZ_2 is the second image (uploaded as category 4) and SFZ_3 is the avatar (uploaded as
     * category 1). The values only tell the cases apart.
     */
    private static final int SFZ_1 = 0x111;
    private static final int SFZ_2 = 0x222;
    private static final int SFZ_3 = 0x333;
    /**
     * Built up in stages: init sets the mobile phone and, when editing, the user id, and
     * getRequestBody adds name, number and changeId. An empty user id picks the create endpoint in
     * registerZizhanghu.
     */
    private UserChangeRequest userRequest = new UserChangeRequest();
    private UserResponse user;
    /**
     * Each image path holds either a remote URL copied from the existing account or a local file
     * path from the picker. addImage uses a "http" substring test to decide whether the file still
     * needs uploading.
     */
    private String imagePath1;
    private String imagePath2;
    private String imagePath3;
    /**
     * Millisecond timestamp string generated once per screen. Uploads and the final request send
     * the same value.
     */
    private String changeId;
    /**
     * True once a recognized photo's name and number are shown, or when the existing account
     * already has that image. Photo mode cannot submit without it.
     */
    private boolean SfzFlag;
    /**
     * Must be supplied through the "account" extra. init dereferences it without a null check.
     */
    private UserResponse userResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_two);
        ButterKnife.bind(this);
        init();
    }


    public void init() {
        initToolBar(toolbar);
        // Assigned only here and in onRestoreInstanceState, so uploads made before and after a
        // configuration change still share one id.
        changeId = System.currentTimeMillis() + "";
        toolbarTitle.setText("个人信息和头像");
        user = SharedPrefsUtil.getUser(this);
        userResponse = (UserResponse) getIntent().getSerializableExtra("account");
        userRequest.setMobilePhone(userResponse.getMobilePhone());
        // A non-empty id means an existing account is being changed. Each prefill below also
        // requires a status other than 0, so an account with status 0 opens with empty fields even
        // when editing.
        if (!TextUtils.isEmpty(userResponse.getId())) {
            userRequest.setUserId(userResponse.getId());
            if (!TextUtils.isEmpty(userResponse.getName())&&userResponse.getStatus()!=0) {
                registertwoSfzname.setText(userResponse.getName());
                registertwoInputname.setText(userResponse.getName());
            }
            if (!TextUtils.isEmpty(userResponse.getIdCardNumber())&&userResponse.getStatus()!=0) {
                registertwoSfzno.setText(userResponse.getIdCardNumber());
                registertwoInputcard.setText(userResponse.getIdCardNumber());
            }
            // Treats the account's stored image as already recognized, so photo mode can validate
            // without a new pick. Because the path starts as a URL, addImage will not re-upload
            // it.
            if (!TextUtils.isEmpty(userResponse.getIdCardImage())&&userResponse.getStatus()!=0) {
                registertwoSfzlinear.setVisibility(View.VISIBLE);
                imagePath1=userResponse.getIdCardImage();
                GlideImageLoader.displayHttpImage(this, imagePath1, registertwoSfzimg);
                SfzFlag=true;
            }
            if (!TextUtils.isEmpty(userResponse.getIdCardBackImage())&&userResponse.getStatus()!=0) {
                imagePath2=userResponse.getIdCardBackImage();
                GlideImageLoader.displayHttpImage(this, imagePath2, registertwoSfzshouchi);
            }
            if (!TextUtils.isEmpty(userResponse.getAvatar())&&userResponse.getStatus()!=0) {
                imagePath3=userResponse.getAvatar();
                GlideImageLoader.displayHttpImage(this, imagePath3, registertwoHeadimg);
            }
            // Only the button label differs here; the endpoint choice happens later from
            // userRequest's user id.
            registertwoSub.setText("修改子账户");
        } else {
            registertwoSub.setText("添加子账户");
        }
        // Both watchers rerun Valida after every edit, so the button's enabled state follows the
        // typed name and number character by character.
        registertwoInputname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Valida();
            }
        });
        registertwoInputcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Valida();
            }
        });
        // First pass sets the button state from the prefilled values before any user input.
        Valida();
        // The lambda reads keyboardIdentity only when focus actually arrives, by which point the
        // assignment below has run. It hides the custom keyboard that is bound to the number
        // field.
        registertwoInputname.setOnFocusChangeListener((view, b) -> {
            if (b) {
                keyboardIdentity.hideKeyboard();
            }
        });
        Valida();
        keyboardIdentity = new KeyboardIdentity(this);
        KeyboardUtils.bindEditTextEvent(keyboardIdentity, registertwoInputcard);
    }

    KeyboardIdentity keyboardIdentity;

    /**
     * Asks the picker for one image and handles the result by request code. For each pick, the
     * compressed path is stored when one exists, otherwise the original path. SFZ_1 uploads at
     * once for text reading. SFZ_2 and SFZ_3 only store and preview the image, and are uploaded at
     * submit time. Previews always load the original path even when the compressed one is stored.
     */
    public void initImagePicker(int position) {
        PictureSelectUtil.INSTANCE.selectPicture(AddZizhanghuTwoActivity.this, 1, true, true, true, null, new Function1<List<LocalMedia>, Unit>() {
            @Override
            public Unit invoke(List<LocalMedia> list) {
                switch (position) {
                    case SFZ_1:
                        // An empty list, such as a cancelled pick, leaves the stored path
                        // unchanged. For this case Valida runs later, in addImageListrequest's
                        // success handler.
                        if (list.size() > 0) {
                            // The loading indicator covers the recognition upload.
                            // addImageListrequest's handlers dismiss it.
                            showLoading();
                            if (list.get(0).isCompressed()) {
                                imagePath1 = list.get(0).getCompressPath();
                            } else {
                                imagePath1 = list.get(0).getPath();
                            }
                            addImageListrequest(imagePath1);
                        }
                        break;
                    case SFZ_2:
                        if (list.size() > 0) {
                            if (list.get(0).isCompressed()) {
                                imagePath2 = list.get(0).getCompressPath();
                            } else {
                                imagePath2 = list.get(0).getPath();
                            }
                            GlideImageLoader.displayHttpImage(AddZizhanghuTwoActivity.this, list.get(0).getPath(), registertwoSfzshouchi);
                        }
                        Valida();
                        break;
                    case SFZ_3:
                        if (list.size() > 0) {
                            if (list.get(0).isCompressed()) {
                                imagePath3 = list.get(0).getCompressPath();
                            } else {
                                imagePath3 = list.get(0).getPath();
                            }
                            GlideImageLoader.displayHttpImage(AddZizhanghuTwoActivity.this, list.get(0).getPath(), registertwoHeadimg);
                        }
                        Valida();
                        break;

                }
                return null;
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.registertwo_inputradiolinear, R.id.registertwo_sfzimg, R.id.registertwo_sfzshouchi, R.id.registertwo_sub, R.id.registertwo_headimg, R.id.registertwo_takerradiolinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // The two radio rows are exclusive. Input mode shows the typed fields and photo mode
            // shows the image panel. Valida reruns because each mode has different rules.
            case R.id.registertwo_inputradiolinear:
                registertwoInputradio.setChecked(true);
                registertwoTakeradio.setChecked(false);
                registertwoInputlinear.setVisibility(View.VISIBLE);
                registertwoTakerlinear.setVisibility(View.GONE);
                Valida();
                break;
            case R.id.registertwo_takerradiolinear:
                // Hides the number field's custom keyboard so it does not stay over the image
                // panel.
                keyboardIdentity.hideKeyboard();
                registertwoInputradio.setChecked(false);
                registertwoTakeradio.setChecked(true);
                registertwoInputlinear.setVisibility(View.GONE);
                registertwoTakerlinear.setVisibility(View.VISIBLE);
                Valida();
                break;
            // All three image slots go through a storage/camera permission request first; the
            // picker opens only from its callback.
            case R.id.registertwo_headimg:
                keyboardIdentity.hideKeyboard();
                PermissionUtil.INSTANCE.requestStorageCameraPermission(this, () -> {
                    initImagePicker(SFZ_3);
                    return null;
                });
                break;
            case R.id.registertwo_sfzimg:
                PermissionUtil.INSTANCE.requestStorageCameraPermission(this, () -> {
                    initImagePicker(SFZ_1);
                    return null;
                });
                break;
            case R.id.registertwo_sfzshouchi:
                PermissionUtil.INSTANCE.requestStorageCameraPermission(this, () -> {
                    initImagePicker(SFZ_2);
                    return null;
                });
                break;
            case R.id.registertwo_sub:
                // After confirmation the upload chain always starts from the avatar (type 3). The
                // button is enabled only when Valida has seen a non-empty avatar path.
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定提交信息吗")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            addImage(imagePath3, 3);
                        }).negativeText("取消").show();

                break;

        }
    }

    /**
     * One step of the submit chain. A URL path skips upload, a local path uploads first, and on
     * success the same branch continues. After type 3, photo mode moves on to the second image
     * (type 2) and input mode goes straight to getRequestBody. Example: editing in photo mode with
     * an avatar URL and a newly picked local second image gives skip, then upload as category 4,
     * then getRequestBody.
     */
    public void addImage(String imagePath, int type) {
        if (imagePath.contains("http")) {
            if (type == 3 && registertwoTakeradio.isChecked()) {
                addImage(imagePath2, 2);
            } else {
                getRequestBody();
            }
        } else {
            ApiRequest<UploadImageRequest> apiRequest = new ApiRequest<>();
            UploadImageRequest image = new UploadImageRequest();
            image.setChangeId(changeId);
            // Maps step type to upload category: 3 becomes 1 and 2 becomes 4. Other types leave
            // the category unset, and only 3 and 2 are passed here.
            if (type == 3) {
                image.setCategory(1);
            } else if (type == 2) {
                image.setCategory(4);
            }
            apiRequest.setData(image);
            addSubscribe(getImageRequest(apiRequest, "/api/v1/uploadImage/upload")
                    .params("data", JSON.toJSONString(image), new boolean[0])
                    .params("file", new File(imagePath))
                    .getCall(StringConvertVo.create(), RxAdapter.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(AddZizhanghuTwoActivity.this::showLoading)
                    .subscribe(s -> {
                        ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        // An empty message means success, as in every response handled here.
                        // Loading stays visible on success because the chain continues. It is
                        // dismissed only on an error or in registerZizhanghu.
                        if (TextUtils.isEmpty(apiResponse.getMessage())) {
                            if (type == 3 && registertwoTakeradio.isChecked()) {
                                addImage(imagePath2, 2);
                            } else {
                                getRequestBody();
                            }
                        } else {
                            dismissLoading();
                            showDialog(apiResponse.getMessage());
                        }
                    }, throwable -> {
                        dismissLoading();
                        throwable.printStackTrace();
                        showDialog("请求失败,请检查网络后重试");
                    }));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the picks, changeId, recognized name and number, and the flag. The radio and typed
        // fields are restored by the framework's own view-state handling.
        super.onSaveInstanceState(outState);
        outState.putString("imagePath1", imagePath1);
        outState.putString("changeId", changeId);
        outState.putString("imagePath2", imagePath2);
        outState.putString("imagePath3", imagePath3);
        outState.putString("name", registertwoSfzname.getText().toString());
        outState.putString("sfz", registertwoSfzno.getText().toString());
        outState.putBoolean("SfzFlag", SfzFlag);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The super call restores the views' state first, so the radio check below reflects the
        // restored mode.
        super.onRestoreInstanceState(savedInstanceState);
        imagePath1 = savedInstanceState.getString("imagePath1");
        changeId = savedInstanceState.getString("changeId");
        imagePath2 = savedInstanceState.getString("imagePath2");
        imagePath3 = savedInstanceState.getString("imagePath3");
        registertwoSfzname.setText(savedInstanceState.getString("name"));
        registertwoSfzno.setText(savedInstanceState.getString("sfz"));
        SfzFlag = savedInstanceState.getBoolean("SfzFlag", false);
        // Visibility is not part of view state, so the panel for photo mode is shown again by
        // hand.
        if (registertwoTakeradio.isChecked()) {
            registertwoInputlinear.setVisibility(View.GONE);
            registertwoTakerlinear.setVisibility(View.VISIBLE);
        }
        if (SfzFlag) {
            registertwoSfzlinear.setVisibility(View.VISIBLE);
        }
        GlideImageLoader.displayHttpImage(this, imagePath1, registertwoSfzimg);
        GlideImageLoader.displayHttpImage(this, imagePath2, registertwoSfzshouchi);
        GlideImageLoader.displayHttpImage(this, imagePath3, registertwoHeadimg);
        Valida();
    }

    /**
     * Uploads the picked photo as category 2 to the text-reading endpoint, tagged with changeId. A
     * reply with no message carries a name and number.
     */
    public void addImageListrequest(String imagepath) {
        ApiRequest<UploadImageRequest> apiRequest = new ApiRequest<>();
        UploadImageRequest image = new UploadImageRequest();
        image.setCategory(2);
        image.setChangeId(changeId);
        apiRequest.setData(image);
        addSubscribe(getImageRequest(apiRequest, "/api/v1/uploadImage/getIdImgTxt")
                .params("data", JSON.toJSONString(image), new boolean[0])
                .params("file", new File(imagepath))
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(AddZizhanghuTwoActivity.this::showLoading)
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<IdCardResponse> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<IdCardResponse>>() {
                    });
                    if (TextUtils.isEmpty(apiResponse.getMessage())) {
                        // The result fills both the read-only labels and the editable fields, so
                        // either mode carries the recognized values. Setting the editable fields
                        // also fires their watchers.
                        registertwoSfzlinear.setVisibility(View.VISIBLE);
                        SfzFlag = true;
                        registertwoSfzname.setText(apiResponse.getData().getUserName());
                        registertwoInputname.setText(apiResponse.getData().getUserName());
                        registertwoSfzno.setText(apiResponse.getData().getUserIdNumber());
                        registertwoInputcard.setText(apiResponse.getData().getUserIdNumber());
                        GlideImageLoader.displayHttpImage(this, imagePath1, registertwoSfzimg);
                        Valida();
                    } else {
                        // On an error message the local path is already stored but the flag is
                        // unchanged. Photo mode stays disabled unless an earlier image set the
                        // flag.
                        showDialog(apiResponse.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                    showDialog("请求失败,请检查网络后重试");
                }));
    }

    /**
     * Photo mode needs the recognized labels filled, all three image paths and the flag. Input
     * mode needs a non-empty name, a number that passes Utils.isValidateIdcard, and an avatar.
     * Example: in input mode, with a name and avatar but a number failing that check, the button
     * stays disabled.
     */
    public void Valida() {
        if (registertwoTakeradio.isChecked()) {
            String name = registertwoSfzname.getText().toString();
            String sfz = registertwoSfzno.getText().toString();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sfz) || TextUtils.isEmpty(imagePath1) || TextUtils.isEmpty(imagePath2) || TextUtils.isEmpty(imagePath3)||!SfzFlag) {
                registertwoSub.setEnabled(false);
            } else {
                registertwoSub.setEnabled(true);
            }
        } else {
            String name = registertwoInputname.getText().toString();
            String sfz = registertwoInputcard.getText().toString();
            if (TextUtils.isEmpty(name) || !Utils.isValidateIdcard(sfz) || TextUtils.isEmpty(imagePath3)) {
                registertwoSub.setEnabled(false);
            } else {
                registertwoSub.setEnabled(true);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions registered through addSubscribe so pending upload or submit
        // callbacks do not reach the finished screen's views.
        unSubscribe();
    }

    /**
     * The last step of the submit chain. If no user id was set in init, it posts to createSubUser.
     * Otherwise it posts to createUserChange.
     */
    public void registerZizhanghu() {
        ApiRequest<UserChangeRequest> userApiRequest = new ApiRequest<>();
        String Http = "";
        if (TextUtils.isEmpty(userRequest.getUserId())) {
            Http = "/api/v1/account/createSubUser";
        } else {
            Http = "/api/v1/account/createUserChange";
        }
        userApiRequest.setData(userRequest);
        addSubscribe(getRequest(userApiRequest, Http)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(apiResponse.getMessage())) {
                        // On success it posts three events for other screens, then closes this
                        // one.
                        ShowTips.showTips(R.mipmap.tips_smile, "成功", this);
                        EventBus.getDefault().post(new ZhanghuItemEvent());
                        EventBus.getDefault().post(new AddZhanghuEvent());
                        EventBus.getDefault().post(new GerenEvent());
                        finish();
                    } else {
                        showDialog(apiResponse.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                    showDialog("请求失败,请检查网络后重试");
                }));


    }

    /**
     * Photo mode takes name and number from the recognized labels, and input mode takes them from
     * the editable fields. The changeId attached here matches the one sent with each image upload.
     */
    public void getRequestBody() {
        if (registertwoTakeradio.isChecked()) {
            String name = registertwoSfzname.getText().toString();
            String sfz = registertwoSfzno.getText().toString();
            userRequest.setName(name);
            userRequest.setIdCardNumber(sfz);
        } else {
            String name = registertwoInputname.getText().toString();
            String sfz = registertwoInputcard.getText().toString();
            userRequest.setName(name);
            userRequest.setIdCardNumber(sfz);
        }
        userRequest.setChangeId(changeId);
        registerZizhanghu();
    }
}
