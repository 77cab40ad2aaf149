/*
 * Third step of an account-creation flow: it takes the AccountInfo passed under the "account"
 * extra, lets the user choose a head image from the gallery or camera, and submits it. The shared
 * field fileName holds either a server URL (an account that already has an image) or a local file
 * path (a fresh pick). addImage uses that difference to decide whether to upload the file before
 * calling request. request posts the account JSON to an add or update endpoint, chosen by whether
 * the account has a uuid. Loading is shown on submit and dismissed on every reply or error path of
 * both calls.
 */
package com.elmetix.wlb_wls.ui.zizhanghu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddZhanghuEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.ZhanghuItemEvent;
import com.elmetix.wlb_wls.moudle.AccountInfo;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.GlideEngine;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.PictureSelectUtil;
import com.elmetix.wlb_wls.util.url.ResponseVo;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.elmetix.wlb_wls.util.view.PhotoSelectTips;
import com.elmetix.wlb_wls.util.view.ShowTips;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AddZizhanghuThreeActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addzizhanghuthree_header)
    ImageView addzizhanghuthreeHeader;
    @BindView(R.id.addzizhanghuthree_sub)
    Button addzizhanghuthreeSub;

    /**
     * Read from the intent in init, filled in by addImage, then passed to getRequestJson to form
     * the request body.
     */
    private AccountInfo accountInfo;
    /**
     * Holds a full server URL when init prefills an existing image, or a local path after a pick;
     * addImage tells the two apart by looking for "http".
     */
    private String fileName;
    private static final int HeadCode = 110;
    /**
     * Relative image name as the server knows it, taken either from the existing account or from
     * the upload reply.
     */
    private String PathName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addzizhanghu_three);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("选择头像(3/3)");
        // The caller must supply an AccountInfo under "account"; the next line uses it without a
        // null check.
        accountInfo = (AccountInfo) getIntent().getSerializableExtra("account");
        // With an existing image, the URL is the server base plus "/FileUpload/" plus the name, so
        // "a.jpg" becomes ".../FileUpload/a.jpg". Submit is enabled so the user can resubmit
        // without choosing a new picture.
        if (!TextUtils.isEmpty(accountInfo.getHeadImg())) {
            fileName = UrlUtil.server("http://203.0.113.1:11982") + "/FileUpload/" + accountInfo.getHeadImg();
            PathName = accountInfo.getHeadImg();
            GlideImageLoader.displayCirlImage(this, fileName, addzizhanghuthreeHeader);
            addzizhanghuthreeSub.setEnabled(true);
        }
    }

    @OnClick({R.id.bt_left, R.id.addzizhanghuthree_header, R.id.addzizhanghuthree_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                finish();
                break;
            case R.id.addzizhanghuthree_header:
                // The gallery choice opens the picker only inside the storage-permission callback;
                // the camera choice opens at once.
                PhotoSelectTips photoSelectTips = new PhotoSelectTips(this,2);
                photoSelectTips.setOnimageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.INSTANCE.requestStoragePermission(AddZizhanghuThreeActivity.this, () -> {
                            initImagePicker(HeadCode);
                            return null;
                        });
                    }
                });
                photoSelectTips.setOntakeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initTakePictureImagePicker(HeadCode);
                    }
                });
                photoSelectTips.show();
                break;
            case R.id.addzizhanghuthree_sub:
                // Each outcome inside addImage or request dismisses this loading state.
                showLoading();
                addImage(fileName);

                break;
        }
    }

    /**
     * Only the first returned item is used. Its compressed path is preferred when present, so the
     * smaller file is the one uploaded. An empty result leaves fileName and the submit button
     * unchanged.
     */
    public void initImagePicker(int code) {
        PictureSelectUtil.INSTANCE.selectPicture(this, 1, true, true, true, null, localMedia -> {
            if (localMedia.size() > 0) {
                if (localMedia.get(0).isCompressed()) {
                    fileName = localMedia.get(0).getCompressPath();
                } else {
                    fileName = localMedia.get(0).getPath();
                }
                GlideImageLoader.displayyuanImage(this, fileName, addzizhanghuthreeHeader, R.mipmap.left_logo);
                addzizhanghuthreeSub.setEnabled(true);
            }
            return null;
        });
    }

    /**
     * Camera variant of the picker with the same first-item and compressed-path rules. A cancel
     * keeps whatever image was chosen before.
     */
    public void initTakePictureImagePicker(int code) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            if (result.get(0).isCompressed()) {
                                fileName = result.get(0).getCompressPath();
                            } else {
                                fileName = result.get(0).getPath();
                            }
                            GlideImageLoader.displayyuanImage(AddZizhanghuThreeActivity.this, fileName, addzizhanghuthreeHeader, R.mipmap.left_logo);
                            addzizhanghuthreeSub.setEnabled(true);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void addImage(String fileName) {
        // a local path is uploaded first; an existing server image is reused as is
        if (!fileName.contains("http")) {
            // Multipart upload that sends the image file with imgType "head".
            PostRequest request = OkGo.<String>post(UrlUtil.server("http://203.0.113.1:11982") + "/FileUpload/fileUpload.do?signKey=YOUR_SIGN_KEY")
                    .params("file", new File(fileName))
                    .params("imgType", "head");
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JSONObject jsonObject = (JSONObject) JSONObject.parse(s);
                    // isError is read as text, so the check below compares it with the string "1",
                    // not the number.
                    String isError = jsonObject.get("isError").toString();
                    // the upload server reports success with isError == "1"
                    if (!TextUtils.isEmpty(isError)) {
                        if ("1".equals(isError)) {
                            // The server-assigned name becomes the account's head image, so the
                            // record points to the uploaded copy and not to the phone's path.
                            PathName = jsonObject.get("fileName").toString();
                            accountInfo.setCreateBy("android");
                            accountInfo.setHeadImg(PathName);
                            accountInfo.setStatus("1");
                            accountInfo.setType(UrlUtil.zizhanghutype);
                            // An empty uuid means a new account (addEmployeeAcc); any uuid means
                            // editing an existing one (updateAccount).
                            if (TextUtils.isEmpty(accountInfo.getUuid())) {
                                request(UrlUtil.server("http://203.0.113.1:11982") + "/WlbCar/car/api/account.do?action=addEmployeeAcc");
                            } else {
                                request(UrlUtil.server("http://203.0.113.1:11982") + "/WlbCar/car/api/account.do?action=updateAccount");
                            }
                        }
                    }
                    // Any value other than "1", including an empty one, ends the flow here with a
                    // failure dialog. On "1", loading stays up until request finishes.
                    if (!"1".equals(isError)) {
                        dismissLoading();
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddZizhanghuThreeActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setMessage("图片上传失败,请重试");
                        builder.setNegativeButton("确定", null);
                        builder.create().show();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    dismissLoading();
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddZizhanghuThreeActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("请求失败,请检查网络后重试");
                    builder.setNegativeButton("确定", null);
                    builder.create().show();
                }
            });
        } else {
            // The image is already on the server, so no upload is needed, and headImg keeps the
            // name init loaded.
            accountInfo.setCreateBy("android");
            accountInfo.setStatus("1");
            accountInfo.setType(UrlUtil.zizhanghutype);
            if (TextUtils.isEmpty(accountInfo.getUuid())) {
                request(UrlUtil.server("http://203.0.113.1:11982") + "/WlbCar/car/api/account.do?action=addEmployeeAcc");
            } else {
                request(UrlUtil.server("http://203.0.113.1:11982") + "/WlbCar/car/api/account.do?action=updateAccount");
            }
        }
    }


    /**
     * Posts accountInfo as JSON and delivers the converted string on the main thread so the
     * dialogs and finish can touch the UI. Success needs both an empty errorMessage and resultCode
     * 1; for example, code 1 with a message still shows the error dialog. An empty response string
     * only dismisses loading.
     */
    public void request(String url) {
        Subscription subscription = OkGo.<String>post(url)
                .upJson(getRequestJson(accountInfo))
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dismissLoading();
                        if (!TextUtils.isEmpty(s)) {
                            ResponseVo vo = JSON.parseObject(s, ResponseVo.class);
                            if (TextUtils.isEmpty(vo.getErrorMessage()) && vo.getResultCode() == 1) {
                                ShowTips.showTips(R.mipmap.tips_smile, "添加成功", AddZizhanghuThreeActivity.this);
                                // Subscribers to these three events are told that account data
                                // changed before this screen closes.
                                EventBus.getDefault().post(new ZhanghuItemEvent());
                                EventBus.getDefault().post(new AddZhanghuEvent());
                                EventBus.getDefault().post(new GerenEvent());
                                finish();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(AddZizhanghuThreeActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage(vo.getErrorMessage());
                                builder.setNegativeButton("确定", null);
                                AlertDialog alertNormalDialog = builder.create();
                                // The error dialog cannot be cancelled or closed by an outside
                                // tap, so the user must press the button.
                                alertNormalDialog.setCancelable(false);
                                alertNormalDialog.setCanceledOnTouchOutside(false);
                                alertNormalDialog.show();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                        throwable.printStackTrace();
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddZizhanghuThreeActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setMessage("请求失败,请检查网络后重试");
                        builder.setNegativeButton("确定", null);
                        builder.create().show();
                    }
                });
        // Passed to the base class through addSubscribe so it is tracked with the activity's other
        // subscriptions.
        addSubscribe(subscription);
    }


}
