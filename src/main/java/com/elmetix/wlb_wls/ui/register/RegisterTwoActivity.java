/*
 * Runs the second registration step, where the user supplies a name, an ID card number and an
 * avatar, either by typing them or by photographing an ID card. In photo mode the front image goes
 * to the server for text recognition, which fills both the display views and the input fields. A
 * back image is also picked. The image paths, the recognition flag SfzFlag and the changeId
 * timestamp are shared by every upload and by the final request. This shared state is what ties
 * them together on the server. Valida re-checks the fields after each change and enables the
 * submit button only when the chosen mode has all it needs. Submitting first uploads the avatar,
 * then the back image in photo mode, and then the account-change request, which posts three events
 * and closes the screen on success.
 */
package com.elmetix.wlb_wls.ui.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dilusense.customkeyboard.KeyboardIdentity;
import com.dilusense.customkeyboard.KeyboardUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AccountInfoEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.RegisterEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.UploadImageRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.UserChangeRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.IdCardResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserChangeResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.GlideEngine;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PathUtil;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Network calls go through inherited helpers: getRequest and getImageRequest build the calls, and
 * addSubscribe registers the resulting observables. The loading and error UI also comes from
 * inherited methods, showLoading, dismissLoading and showDialog.
 */
public class RegisterTwoActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * When checked, the user types the name and card number by hand. Valida and getRequestBody
     * only test registertwoTakeradio, so any state where that one is unchecked is treated as
     * manual mode.
     */
    @BindView(R.id.registertwo_inputradio)
    RadioButton registertwoInputradio;
    @BindView(R.id.registertwo_inputname)
    EditText registertwoInputname;
    @BindView(R.id.registertwo_inputcard)
    EditText registertwoInputcard;
    @BindView(R.id.registertwo_inputlinear)
    LinearLayout registertwoInputlinear;
    /**
     * When checked, the user photographs the card. Name and number are then read from the
     * recognition views registertwoSfzname and registertwoSfzno, not from the EditTexts.
     */
    @BindView(R.id.registertwo_takeradio)
    RadioButton registertwoTakeradio;
    @BindView(R.id.registertwo_takerlinear)
    LinearLayout registertwoTakerlinear;
    @BindView(R.id.registertwo_sfzimg)
    ImageView registertwoSfzimg;
    @BindView(R.id.registertwo_sfzshouchi)
    ImageView registertwoSfzshouchi;
    @BindView(R.id.registertwo_headimg)
    ImageView registertwoHeadimg;
    @BindView(R.id.registertwo_sfzname)
    TextView registertwoSfzname;
    @BindView(R.id.registertwo_sfzno)
    TextView registertwoSfzno;
    @BindView(R.id.registertwo_sfzlinear)
    LinearLayout registertwoSfzlinear;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.registertwo_sub)
    Button registertwoSub;

    /**
     * These three codes are not used as activity request codes. initImagePicker captures them and
     * switches on them inside its own callback. SFZ_3 is the only one that turns cropping on.
     */
    private static final int SFZ_1 = 0x111;
    private static final int SFZ_2 = 0x222;
    private static final int SFZ_3 = 0x333;

    /**
     * Each path holds a server URL when it is prefilled from the account, and a local file path
     * after the user picks an image. addImage uploads only values that do not contain "http".
     */
    private String imagePath1;  //身份证正面
    private String imagePath2;//身份证反面
    private String imagePath3;//图像

    private UserChangeResponse userResponse;
    private UserChangeRequest userRequest;
    /**
     * Set to true only when the account already has a front image or when recognition has
     * succeeded. Photo mode cannot submit without it.
     */
    private boolean SfzFlag;
    Uri outputUri;
    /**
     * The current time in milliseconds, written as a decimal string. The recognition upload, the
     * avatar and back uploads, and the final request all send this same value. For that reason it
     * is saved and restored across recreation.
     */
    String changeId;
    /**
     * A custom keyboard bound to the card number field. The name field and the mode and avatar
     * clicks hide it so it does not cover other input.
     */
    KeyboardIdentity keyboardIdentity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_two);
        // Views must be bound before init runs, because init reads and writes them at once.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        changeId = "" + System.currentTimeMillis();
        outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
        initToolBar(toolbar);
        toolbarTitle.setText("个人信息和头像");
        // Expects the launching intent to carry a UserChangeResponse under "account". Every
        // prefill step below reads from it.
        userResponse = (UserChangeResponse) getIntent().getSerializableExtra("account");

        // The name is prefilled only when the account status is nonzero. The same status gate
        // applies to the avatar below.
        if (!TextUtils.isEmpty(userResponse.getName()) && userResponse.getStatus() != 0) {
            registertwoSfzname.setText(userResponse.getName());
            registertwoInputname.setText(userResponse.getName());
        }
        if (!TextUtils.isEmpty(userResponse.getIdCardNumber())) {
            registertwoSfzno.setText(userResponse.getIdCardNumber());
            registertwoInputcard.setText(userResponse.getIdCardNumber());
        }

        // An existing front image counts as already recognised. The recognition block is shown and
        // SfzFlag is set, so photo mode does not require a new upload.
        if (!TextUtils.isEmpty(userResponse.getIdCardImage())) {
            registertwoSfzlinear.setVisibility(View.VISIBLE);
            imagePath1 = userResponse.getIdCardImage();
            GlideImageLoader.displayHttpImage(this, imagePath1, registertwoSfzimg);
            SfzFlag = true;
        }
        if (!TextUtils.isEmpty(userResponse.getIdCardBackImage())) {
            imagePath2 = userResponse.getIdCardBackImage();
            GlideImageLoader.displayHttpImage(this, imagePath2, registertwoSfzshouchi);
        }
        if (userResponse.getStatus() != 0) {
            if (!TextUtils.isEmpty(userResponse.getAvatar())) {
                imagePath3 = userResponse.getAvatar();
                GlideImageLoader.displayHttpImage(this, imagePath3, registertwoHeadimg);
            }
        }
        // Editing the name or the card number re-runs Valida. This includes text set from code,
        // such as the recognition result in addImageListrequest.
        registertwoInputname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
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
            public void afterTextChanged(Editable editable) {
                Valida();
            }
        });

        // Focusing the plain name field hides the custom card keyboard. keyboardIdentity is
        // assigned further down, but this listener only runs after init has finished.
        registertwoInputname.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                keyboardIdentity.hideKeyboard();
            }
        });

        // The setText calls above ran before the watchers were attached, so this explicit call
        // sets the initial button state from the prefilled values.
        Valida();

        keyboardIdentity = new KeyboardIdentity(this);
        KeyboardUtils.bindEditTextEvent(keyboardIdentity, registertwoInputcard);
    }


    /**
     * Opens the gallery with a camera option, for exactly one image. It compresses images of at
     * least 100 (minimumCompressSize) and saves as PNG. Cropping with a 1:1 ratio is enabled only
     * for SFZ_3, the avatar. The result callback then decides what happens from the request code
     * passed in.
     */
    public void initImagePicker(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(1)
                .isCamera(true)
                .isCompress(true)
                .showCropGrid(true)
                .isEnableCrop(requestCode == SFZ_3)
                .freeStyleCropEnabled(true)
                .isGif(false)
                .imageFormat(".png")
                .isZoomAnim(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(true)
                .showCropFrame(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .selectionMode(1)// 单选
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        switch (requestCode) {
                            case SFZ_1:
                                if (result.size() > 0) {
                                    // Loading is shown right away so the screen is busy while the
                                    // recognition upload starts. addImageListrequest dismisses it
                                    // on both success and failure.
                                    showLoading();
                                    if (result.get(0).isCompressed()) {
                                        // The compressed file is preferred when the picker
                                        // produced one. It is also the file that gets uploaded for
                                        // recognition.
                                        imagePath1 = result.get(0).getCompressPath();
                                    } else {
                                        imagePath1 = result.get(0).getPath();
                                    }
                                    // The local path is also persisted in the "registertwo"
                                    // preferences under "idimg". Keys "idimg2" and "idimg3" are
                                    // used the same way for the other two images.
                                    SharedPrefsUtil.putValue(RegisterTwoActivity.this, "registertwo", "idimg", imagePath1);
                                    addImageListrequest(imagePath1);
                                }
                                break;
                            case SFZ_2:
                                if (result.size() > 0) {
                                    if (result.get(0).isCompressed()) {
                                        imagePath2 = result.get(0).getCompressPath();
                                    } else {
                                        imagePath2 = result.get(0).getPath();
                                    }
                                    SharedPrefsUtil.putValue(RegisterTwoActivity.this, "registertwo", "idimg2", imagePath2);
                                    // The stored path may be the compressed copy, while the
                                    // preview always shows the original file.
                                    GlideImageLoader.displayHttpImage(RegisterTwoActivity.this, result.get(0).getPath(), registertwoSfzshouchi);
                                }
                                // Valida runs here even when the result list is empty, so the
                                // button state is refreshed after any SFZ_2 result.
                                Valida();
                                break;
                            case SFZ_3:
                                if (result.size() > 0) {
                                    // Cropping is enabled for this code, so the cut file is
                                    // preferred, then the compressed one, then the original.
                                    if (result.get(0).isCut()) {
                                        imagePath3 = result.get(0).getCutPath();
                                    } else if (result.get(0).isCompressed()) {
                                        imagePath3 = result.get(0).getCompressPath();
                                    } else {
                                        imagePath3 = result.get(0).getPath();
                                    }
                                    SharedPrefsUtil.putValue(RegisterTwoActivity.this, "registertwo", "idimg3", imagePath3);
                                    GlideImageLoader.displayHttpImage(RegisterTwoActivity.this, imagePath3, registertwoHeadimg);
                                    Valida();
                                }
                                break;
                            case UCrop.REQUEST_CROP:
                                if (result.size() > 0) {
                                    if (result.get(0).isCut()) {
                                        imagePath3 = result.get(0).getCutPath();
                                    } else if (result.get(0).isCompressed()) {
                                        imagePath3 = result.get(0).getCompressPath();
                                    } else {
                                        imagePath3 = result.get(0).getPath();
                                    }
                                    SharedPrefsUtil.putValue(RegisterTwoActivity.this, "registertwo", "idimg3", imagePath3);
                                    GlideImageLoader.displayHttpImage(RegisterTwoActivity.this, imagePath3, registertwoHeadimg);
                                    Valida();
                                }
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Dispatches clicks from the back button, the two mode rows, the three image views and the
     * submit button.
     */
    @OnClick({R.id.back, R.id.registertwo_inputradiolinear, R.id.registertwo_sfzimg,
            R.id.registertwo_sfzshouchi, R.id.registertwo_sub, R.id.registertwo_takerradiolinear,
            R.id.registertwo_headimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Switches to manual entry by showing the input fields and hiding the photo section.
            // The button is then re-validated under manual mode's rules.
            case R.id.registertwo_inputradiolinear:
                registertwoInputradio.setChecked(true);
                registertwoTakeradio.setChecked(false);

                registertwoInputlinear.setVisibility(View.VISIBLE);
                registertwoTakerlinear.setVisibility(View.GONE);
                Valida();

                break;
            case R.id.registertwo_takerradiolinear:
                // The custom keyboard is hidden before the card field is hidden, so it does not
                // stay open over the photo section.
                keyboardIdentity.hideKeyboard();
                registertwoInputradio.setChecked(false);
                registertwoTakeradio.setChecked(true);

                registertwoInputlinear.setVisibility(View.GONE);
                registertwoTakerlinear.setVisibility(View.VISIBLE);
                Valida();
                break;
            case R.id.registertwo_sfzimg:
                // The picker opens only after storage and camera permission is granted. The
                // Kotlin-style callback returns null because it must return a value.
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

            case R.id.registertwo_headimg:
                PermissionUtil.INSTANCE.requestStorageCameraPermission(this, () -> {
                    initImagePicker(SFZ_3);
                    return null;
                });

                // This runs immediately on click, without waiting for the permission result.
                keyboardIdentity.hideKeyboard();
                break;
            case R.id.registertwo_sub:
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定提交信息吗")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            // The upload chain always starts with the avatar, as type 3. addImage
                            // then decides whether the back image follows.
                            addImage(imagePath3, 3);
                        })
                        .negativeText("取消")
                        .show();
                break;
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    Uri resultUri = UCrop.getOutput(data);
                    String str = PathUtil.saveImage(resultUri);
                    imagePath3 = str;
                    SharedPrefsUtil.putValue(RegisterTwoActivity.this, "registertwo", "idimg3", imagePath3);
                    GlideImageLoader.displayHttpImage(this, imagePath3, registertwoHeadimg);
                    Valida();
                    break;
            }
        }
    }


    /**
     * Uploads one image as a step in the submit chain, then moves on to the next step. Type 3
     * (avatar) is sent with category 1, and type 2 (back) with category 4. A path containing
     * "http" is treated as already on the server and is skipped. Example: photo mode, a local
     * avatar and a back image URL from the account. The avatar is uploaded, then addImage(back, 2)
     * skips its upload, then getRequestBody sends the form. Valida has already made sure the
     * needed paths are non-empty.
     */
    public void addImage(String imagePath, int type) {
        //上传图片   传面部照和身份证 type 3,是头像 2是反面
        if (!imagePath.contains("http")) {
            ApiRequest<UploadImageRequest> addImgRequest = new ApiRequest<>();
            UploadImageRequest imgmsg = new UploadImageRequest();
            imgmsg.setChangeId(changeId);
            if (type == 3) {
                imgmsg.setCategory(1);
            } else if (type == 2) {
                imgmsg.setCategory(4);
            }
            addImgRequest.setData(imgmsg);
            // This is a multipart post: the request object goes as JSON in "data", and the image
            // goes in "file".
            PostRequest postRequest = getImageRequest(addImgRequest, "/api/v1/uploadImage/upload")
                    .params("data", JSON.toJSONString(imgmsg), new boolean[0])
                    .params("file", new File(imagePath));
            addSubscribe(postRequest.getCall(StringConvertVo.create(), RxAdapter.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        // Loading is not dismissed on success, because the chain carries on. Only
                        // an error, or the final RegisterRequest, dismisses it.
                        showLoading();
                    })
                    .subscribe(result -> {
                        ApiResponse<Object> response = JSON.parseObject(result, new TypeReference<ApiResponse<Object>>() {
                        });
                        // An empty message means success, and the same rule is used for every
                        // response in this screen. A non-empty message stops the chain and is
                        // shown to the user.
                        if (TextUtils.isEmpty(response.getMessage())) {
                            if (type == 3) {
                                // Only photo mode has a back image, so manual mode goes straight
                                // to the form request after the avatar.
                                if (registertwoTakeradio.isChecked()) {
                                    addImage(imagePath2, 2);
                                } else {
                                    getRequestBody();
                                }
                            } else {
                                getRequestBody();
                            }
                        } else {
                            dismissLoading();
                            showDialog(response.getMessage());
                        }

                    }, throwable -> {
                        dismissLoading();
                        throwable.printStackTrace();
                        showDialog("请求失败,请检查网络后重试");

                    }));
        } else {
            // This is the same branching as the success path, applied when the upload was skipped.
            if (type == 3) {
                if (registertwoTakeradio.isChecked()) {
                    addImage(imagePath2, 2);
                } else {
                    getRequestBody();
                }
            } else {
                getRequestBody();
            }
        }
    }

    /**
     * Posts the collected name, card number, changeId and phone number to createUserChange. On
     * success it shows a tip and posts RegisterEvent, AccountInfoEvent and GerenEvent so other
     * screens can refresh, then closes this screen. A non-empty message or a network error is
     * shown in a dialog instead.
     */
    public void RegisterRequest(UserChangeRequest request) {
        //创建新的请求的实例
        ApiRequest<UserChangeRequest> registerRequest = new ApiRequest<>();
        registerRequest.setData(request);
        //getCall把Request对象 转为一个 String类型rx的 Observable
        addSubscribe(getRequest(registerRequest, "/api/v1/account/createUserChange")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Log.i("url", result);
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(result, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        dismissLoading();
                        ShowTips.showTips(R.mipmap.tips_smile,"完善信息成功",getApplicationContext());
                        EventBus.getDefault().post(new RegisterEvent());
                        EventBus.getDefault().post(new AccountInfoEvent());
                        EventBus.getDefault().post(new GerenEvent());
                        // The return ends the callback at once after finish, so nothing else in it
                        // runs.
                        finish();
                        return;
                    } else {
                        showDialog( response.getMessage());
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }


    /**
     * Saves only the state the views cannot rebuild on their own: the three paths, the recognition
     * text, the flag and changeId.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath1", imagePath1);
        outState.putString("imagePath2", imagePath2);
        outState.putString("imagePath3", imagePath3);
        outState.putString("name", registertwoSfzname.getText().toString());
        outState.putString("sfz", registertwoSfzno.getText().toString());
        outState.putBoolean("SfzFlag", SfzFlag);
        outState.putString("changeId", changeId);
    }

    /**
     * This runs after onCreate, and so after init, which means the freshly generated changeId is
     * replaced by the saved one. That keeps the new request linked to uploads made before the
     * screen was recreated.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imagePath1 = savedInstanceState.getString("imagePath1");
        imagePath2 = savedInstanceState.getString("imagePath2");
        imagePath3 = savedInstanceState.getString("imagePath3");
        changeId = savedInstanceState.getString("changeId");
        registertwoSfzname.setText(savedInstanceState.getString("name"));
        registertwoSfzno.setText(savedInstanceState.getString("sfz"));
        SfzFlag = savedInstanceState.getBoolean("SfzFlag", false);
        GlideImageLoader.displayHttpImage(this, imagePath1, registertwoSfzimg);
        GlideImageLoader.displayHttpImage(this, imagePath2, registertwoSfzshouchi);
        GlideImageLoader.displayHttpImage(this, imagePath3, registertwoHeadimg);
        // The button state is recomputed from the restored paths and flag rather than saved
        // directly.
        Valida();
    }


    /**
     * Sends the front image to getIdImgTxt with category 2 and the shared changeId. The front
     * image reaches the server only through this call. On success the recognised name and number
     * fill both the display views and the input fields, SfzFlag is set, and the preview is shown.
     * On failure imagePath1 keeps the local path but SfzFlag stays as it was, so photo mode stays
     * blocked unless a front image was already on record.
     */
    public void addImageListrequest(String imagePath) {
        ApiRequest<UploadImageRequest> loadingRequest = new ApiRequest<>();
        UploadImageRequest file = new UploadImageRequest();
        file.setCategory(2);
        file.setChangeId(changeId);
        loadingRequest.setData(file);
        PostRequest postRequest = getImageRequest(loadingRequest, "/api/v1/uploadImage/getIdImgTxt")
                .params("data", JSON.toJSONString(file), new boolean[0])
                .params("file", new File(imagePath));
        addSubscribe(postRequest.getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(result -> {
                    dismissLoading();
                    ApiResponse<IdCardResponse> response = JSON.parseObject(result, new TypeReference<ApiResponse<IdCardResponse>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        registertwoSfzlinear.setVisibility(View.VISIBLE);
                        SfzFlag = true;
                        registertwoSfzname.setText(response.getData().getUserName());
                        // Setting the EditTexts fires their watchers, so Valida runs again before
                        // the explicit call below.
                        registertwoInputname.setText(response.getData().getUserName());
                        registertwoSfzno.setText(response.getData().getUserIdNumber());
                        registertwoInputcard.setText(response.getData().getUserIdNumber());
                        GlideImageLoader.displayHttpImage(this, imagePath1, registertwoSfzimg);
                        Valida();
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                    showDialog("请求失败,请检查网络后重试");
                }));

    }


    /**
     * Enables submit according to the current mode. Photo mode needs the recognised name and
     * number, all three image paths and SfzFlag. Manual mode needs a non-empty name, a number that
     * passes Utils.isValidateIdcard, and an avatar. Example: in manual mode, with a name and a
     * valid number typed but no avatar picked, the button stays disabled.
     */
    public void Valida() {
        String name, cardNumber;
        if (registertwoTakeradio.isChecked()) {
            name = registertwoSfzname.getText().toString();
            cardNumber = registertwoSfzno.getText().toString();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNumber) ||
                    TextUtils.isEmpty(imagePath1) || TextUtils.isEmpty(imagePath2) ||
                    TextUtils.isEmpty(imagePath3) || !SfzFlag) {
                registertwoSub.setEnabled(false);
            } else {
                registertwoSub.setEnabled(true);
            }
        } else {
            name = registertwoInputname.getText().toString();
            cardNumber = registertwoInputcard.getText().toString();
            if (TextUtils.isEmpty(name) || !Utils.isValidateIdcard(cardNumber) || TextUtils.isEmpty(imagePath3)) {
                registertwoSub.setEnabled(false);
            } else {
                registertwoSub.setEnabled(true);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the inherited unSubscribe, which pairs with the addSubscribe used by each request
        // in this screen.
        unSubscribe();
    }

    /**
     * Launches UCrop on the given image with a fixed cache output file, a resizable 1:1 frame and
     * a result of at most 300 by 300 pixels. The result comes back to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri uri) {
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "myCroppedImage" + ".jpg")));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);//允许所有的操作
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));//设置toolbar颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimary));//设置状态栏颜色
        options.setFreeStyleCropEnabled(true);//剪裁框可以调整大小
        options.withAspectRatio(1, 1);//设置1:1的显示比例
        options.withMaxResultSize(300, 300);//剪裁后图片最大分辨率
        uCrop.withOptions(options);
        uCrop.start(this);
    }


    /**
     * Builds the final request from the fields of the current mode, which is the same choice
     * Valida makes. It adds the shared changeId and the phone number from the account passed in,
     * then sends the request at once through RegisterRequest.
     */
    public void getRequestBody() {
        String name, idcard;
        userRequest = new UserChangeRequest();
        if (registertwoTakeradio.isChecked()) {
            name = registertwoSfzname.getText().toString();
            idcard = registertwoSfzno.getText().toString();
            userRequest.setName(name);
            userRequest.setIdCardNumber(idcard);
        } else {
            name = registertwoInputname.getText().toString();
            idcard = registertwoInputcard.getText().toString();
            userRequest.setName(name);
            userRequest.setIdCardNumber(idcard);
        }

        userRequest.setChangeId(changeId);
        userRequest.setMobilePhone(userResponse.getMobilePhone());
        RegisterRequest(userRequest);
    }
}
