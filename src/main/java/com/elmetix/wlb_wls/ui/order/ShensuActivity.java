/*
 * Screen for filing or editing an appeal against a cargo order: it shows the order's user,
 * collects appeal text and up to five images, and submits them. Submit calls request to create an
 * appeal, or save to edit one when the "update" extra is set. On success, either path calls
 * addImageList if any images are listed, which uploads only the new ones and then opens
 * ShensuInfoActivity and finishes. selImageList is the one image list shared with ShensuAdapter,
 * and each change to it is followed by setImages because the adapter keeps its own copy.
 */
package com.elmetix.wlb_wls.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.File;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderAppealRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.FileRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderAppealResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.PictureSelectUtil;
import com.elmetix.wlb_wls.util.constants.FileTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ShensuActivity extends BaseRxDetailActivity implements ShensuAdapter.OnRecyclerViewItemClickListener {
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fysinfo_head)
    ImageView fysinfoHead;
    @BindView(R.id.fysinfo_name)
    TextView fysinfoName;
    @BindView(R.id.fysinfo_companyname)
    TextView fysinfoCompanyname;
    @BindView(R.id.fankui_content)
    EditText fankuiContent;
    @BindView(R.id.shensu_recyclerview)
    RecyclerView shensuRecyclerview;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    /**
     * Order passed in under the "cargOrder" extra. When null the header stays blank, but request
     * and save still read its id as the appeal's source id.
     */
    private CargoOrder cargoOrder;

    private ShensuAdapter shensuAdapter;

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * Images in grid order. Entries with isChecked true came from the existing appeal: their path
     * is the server url and cutPath the server file id. All other entries are new and are uploaded
     * by addImageList.
     */
    private List<LocalMedia> selImageList = new ArrayList<>();
    /**
     * Server file ids of existing images the user removed. Only save sends them.
     */
    private List<String> delList = new ArrayList<>();
    /**
     * Image cap. The adapter shows its add tile only while the list is below this, and the picker
     * is limited to the remaining slots.
     */
    private int maxImgCount = 5;
    /**
     * Appeal id, taken from the passed appeal in edit mode or from the create response.
     * addImageList sends it as belongTo so the files attach to this appeal.
     */
    private String shensuId;

    /**
     * 是否是编辑（修改申诉记录）
     */
    boolean update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shensu);
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {
        // The same "cargOrder" key is used when handing the order on to ShensuInfoActivity.
        cargoOrder = (CargoOrder) getIntent().getSerializableExtra("cargOrder");
        update = getIntent().getBooleanExtra("update", false);
        toolbarTitle.setText("申诉");
        if (cargoOrder != null) {
            fysinfoName.setText(cargoOrder.getUserName());
            GlideImageLoader.displayyuanImage(this, cargoOrder.getUserAvatar(), fysinfoHead, R.mipmap.left_logo);
            fysinfoCompanyname.setText(cargoOrder.getUserCompany());
        }
        if (update) {
            // Edit mode expects the existing appeal in the intent. Its files become LocalMedia
            // marked checked, so addImageList skips them and a delete can report their ids.
            CargoOrderAppealResponse cargoOrderAppealResponse = (CargoOrderAppealResponse) getIntent().getSerializableExtra("cargoOrderAppealResponse");
            shensuId = cargoOrderAppealResponse.getId();
            fankuiContent.setText(cargoOrderAppealResponse.getContent());
            List<File> appealFiles = cargoOrderAppealResponse.getAppealFiles();
            if (appealFiles != null && appealFiles.size() != 0) {
                for (File file : appealFiles) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setChecked(true);
                    localMedia.setPath(file.getUrl());
                    localMedia.setCompressPath(file.getUrl());
                    // cutPath carries the server file id here, and onItemClick copies it into
                    // delList when such an image is removed.
                    localMedia.setCutPath(file.getId());
                    selImageList.add(localMedia);
                }
            }
        }

        // The adapter copies selImageList and uses maxImgCount to decide whether to append the add
        // tile.
        shensuAdapter = new ShensuAdapter(this, selImageList, maxImgCount);
        shensuAdapter.setOnItemClickListener(this);
        shensuRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        shensuRecyclerview.setHasFixedSize(true);
        shensuRecyclerview.setAdapter(shensuAdapter);

        // An Enter key event is consumed with a toast so the appeal text gets no manual line
        // break. Returning false leaves other editor actions to default handling.
        fankuiContent.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                MyToast.toastShow("不能手动换行哦~~", this);
                return true;
            }
            return false;
        });
    }


    @OnClick({R.id.backView, R.id.fysinfo_calllinear, R.id.shensu_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.fysinfo_calllinear:
                // 发起呼叫
                if (cargoOrder != null) {
                    callPhone(cargoOrder.getUserPhone());
                }
                break;
            case R.id.shensu_submit:
                String fankuiContentText = fankuiContent.getText().toString();
                // Empty text blocks submission with a dialog. Otherwise both branches ask for
                // confirmation before sending.
                if (TextUtils.isEmpty(fankuiContentText)) {
                    showDialog("请填写申诉内容");
                } else {
                    // update picks save, which reuses shensuId, over request, which creates a new
                    // appeal.
                    if (update) {
                        showDialog("确认提交吗？", (dialog, which) -> {
                            dialog.cancel();
                            save(fankuiContentText);
                        });
                    } else {
                        showDialog("确认提交吗？", (dialog, which) -> {
                            dialog.cancel();
                            request(fankuiContentText);
                        });
                    }
                }
                break;
        }

    }

    @Override
    public void onItemClick(View v, int position) {
        // IMAGE_ITEM_ADD comes from the adapter's add tile. Any other position indexes
        // selImageList directly, because the tile is always the last cell.
        if (position != IMAGE_ITEM_ADD) {
            switch (v.getId()) {
                case R.id.huidan_imagedel:
                    // Only images already on the server need reporting for deletion. New local
                    // ones are simply dropped from the list.
                    if (selImageList.get(position).isChecked()) {
                        delList.add(selImageList.get(position).getCutPath());
                    }
                    selImageList.remove(position);
                    // Re-syncs the adapter's copy. For example, removing one of five images brings
                    // the add tile back.
                    shensuAdapter.setImages(selImageList);
                    break;
            }
        } else {
            // The picker opens only from the callback run once storage permission is granted.
            PermissionUtil.INSTANCE.requestStoragePermission(
                    this,
                    () -> {
                        initImagePicker();
                        return null;
                    }
            );
        }
    }

    /**
     * 选择图片
     */
    public void initImagePicker() {
        // Remaining slots are passed as the pick limit. For example, with 2 images listed and a
        // cap of 5, up to 3 more can be picked.
        PictureSelectUtil.INSTANCE.selectPicture(
                this,
                maxImgCount - selImageList.size(),
                false,
                true,
                true,
                null,
                list -> {
                    // Picked entries are appended after the existing ones, then the grid is
                    // refreshed.
                    selImageList.addAll(list);
                    shensuAdapter.setImages(selImageList);
                    return null;
                }
        );
    }


    /**
     * 调用文件服务上传图片
     */
    public void addImageList() {
        // No showLoading here: this runs while the spinner from request or save is still up, and
        // every branch below dismisses it. Only unchecked, new images are collected, read from
        // their compress path.
        List<java.io.File> files = new ArrayList<>();

        for (LocalMedia localMedia : selImageList) {
            if (!localMedia.isChecked()) {
                files.add(new java.io.File(localMedia.getCompressPath()));
            }
        }


        // Nothing new to upload, such as an edit that only removed images, goes straight to the
        // success steps.
        if (files.size() != 0) {

            ApiRequest apiRequest = new ApiRequest();

            FileRequest fileRequest = new FileRequest();
            // Type Appeal plus belongTo shensuId ties the upload to this appeal, so this must run
            // after shensuId is set.
            fileRequest.setType(FileTypeEnum.Appeal.getCode());
            fileRequest.setBelongTo(shensuId);
            apiRequest.setData(fileRequest);

            // Multipart post: the file request is sent as a JSON string field "data", and the
            // files under "file".
            PostRequest removePostRequest = getImageRequest(apiRequest, "/api/v1/file/fileUpload")
                    .params("data", JSON.toJSONString(fileRequest))
                    .addFileParams("file", files);

            Observable<String> responseObservable = removePostRequest.getCall(StringConvertVo.create(), RxAdapter.create());

            addSubscribe(responseObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        ApiResponse<Object> result = JSON.parseObject(s,
                                new TypeReference<ApiResponse<Object>>() {
                                });
                        // An empty message is treated as success. Otherwise the server's message
                        // is shown and the screen stays open.
                        if (TextUtils.isEmpty(result.getMessage())) {
                            dismissLoading();
                            // The event is posted on success so subscribers can refresh.
                            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                            MyToast.toastShow("申诉成功", this);
                            Intent shensuinfo = new Intent(this, ShensuInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cargOrder", cargoOrder);
                            bundle.putString("shensuId", shensuId);
                            shensuinfo.putExtras(bundle);
                            startActivity(shensuinfo);
                            finish();
                        } else {
                            dismissLoading();
                            showDialog(result.getMessage());
                        }
                    }, throwable -> {
                        // On a failed upload the spinner is cleared and the error is shown in a
                        // dialog.
                        dismissLoading();
                        throwable.printStackTrace();
                        showDialog(throwable);
                    }));
        } else {
            dismissLoading();
            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
            MyToast.toastShow("申诉成功", this);
            Intent shensuinfo = new Intent(this, ShensuInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cargOrder", cargoOrder);
            bundle.putString("shensuId", shensuId);
            shensuinfo.putExtras(bundle);
            startActivity(shensuinfo);
            finish();
        }
    }


    /**
     * 创建订单申诉
     */
    public void request(String content) {
        // The create body holds the text and the order id as source id.
        ApiRequest apiRequest = new ApiRequest();
        CargoOrderAppealRequest cargoOrderAppealRequest = new CargoOrderAppealRequest();
        cargoOrderAppealRequest.setContent(content);
        cargoOrderAppealRequest.setSourceId(cargoOrder.getId());
        apiRequest.setData(cargoOrderAppealRequest);

        Observable<String> observable = getRequest(apiRequest, "/api/v1/cargoOrderAppeal/create").getCall(StringConvertVo.create(), RxAdapter.create());

        // The spinner is shown on subscribe. It is dismissed in each branch here, or later by
        // addImageList.
        addSubscribe(observable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .subscribe(s -> {
                    Log.i("hgj", s + "成功返回的数据");
                    ApiResponse<String> result = JSON.parseObject(s,
                            new TypeReference<ApiResponse<String>>() {
                            });
                    if (TextUtils.isEmpty(result.getMessage())) {
                        // The new appeal id is stored before the upload because addImageList sends
                        // it as belongTo.
                        shensuId = result.getData();
                        // In create mode every listed image is new, so any entry means an upload.
                        if (selImageList != null && selImageList.size() > 0) {
                            addImageList();
                        } else {
                            dismissLoading();
                            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                            MyToast.toastShow("申诉成功", this);
                            Intent shensuinfo = new Intent(this, ShensuInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cargOrder", cargoOrder);
                            shensuinfo.putExtras(bundle);
                            startActivity(shensuinfo);
                            finish();
                        }
                    } else {
                        dismissLoading();
                        showDialog(result.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                    // Network errors from create are shown as a toast.
                    MyToast.toastShow(throwable, this);
                }));
    }

    /**
     * Updates the existing appeal identified by shensuId, sending the new text and any removed
     * file ids.
     */
    public void save(String content) {
        ApiRequest apiRequest = new ApiRequest();
        CargoOrderAppealRequest cargoOrderAppealRequest = new CargoOrderAppealRequest();
        cargoOrderAppealRequest.setId(shensuId);
        cargoOrderAppealRequest.setContent(content);
        cargoOrderAppealRequest.setSourceId(cargoOrder.getId());
        // delList is attached only when something was removed.
        if (delList != null && delList.size() != 0) {
            cargoOrderAppealRequest.setDelList(delList);
        }
        apiRequest.setData(cargoOrderAppealRequest);

        Observable<String> observable = getRequest(apiRequest, "/api/v1/cargoOrderAppeal/save").getCall(StringConvertVo.create(), RxAdapter.create());

        addSubscribe(observable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .subscribe(s -> {
                    Log.i("hgj", s + "成功返回的数据");
                    ApiResponse<String> result = JSON.parseObject(s,
                            new TypeReference<ApiResponse<String>>() {
                            });
                    if (TextUtils.isEmpty(result.getMessage())) {
                        // Even when every listed image already exists on the server, addImageList
                        // is called. It finds no new files and finishes directly.
                        if (selImageList != null && selImageList.size() > 0) {
                            addImageList();
                        } else {
                            dismissLoading();
                            MyToast.toastShow("申诉成功", this);
                            Intent shensuinfo = new Intent(this, ShensuInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cargOrder", cargoOrder);
                            shensuinfo.putExtras(bundle);
                            startActivity(shensuinfo);
                            finish();
                        }
                    } else {
                        dismissLoading();
                        showDialog(result.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                    MyToast.toastShow(throwable, this);
                }));
    }
}
