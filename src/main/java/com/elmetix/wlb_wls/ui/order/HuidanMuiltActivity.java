/*
 * Loads the receipt records of one cargo order and lists each record's images, letting the user
 * add picked pictures or remove existing ones, then sends every record to the server in turn.
 * request fetches the list by the order id from the intent, and initData turns each server image
 * into a LocalMedia entry marked checked, while the submit methods upload only unchecked entries.
 * The toolbar action chooses create or save by whether the first record already holds server
 * images. addImageList and updateImageList each send one index and call themselves for the next
 * only after a success reply, closing the screen after the last record.
 */
package com.elmetix.wlb_wls.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HuidanMuiltAdapter;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderReceiptRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderReceiptResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.MyRecyclerViewDivider;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.PictureSelectUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.weight.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class HuidanMuiltActivity extends BaseRxDetailActivity {

    @BindView(R.id.huidanmuilt_recycler)
    RecyclerView huidanmuiltRecycler;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.huidanmuilt_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;

    private String cargoOrderId;

    private HuidanMuiltAdapter adapter;
    /**
     * Cap on pictures per record; the picker is opened with this minus the record's current count,
     * so a record holding 3 entries may pick 2 more.
     */
    private int maxImgCount = 5;
    /**
     * Child position the adapter reports for the add tile; only this value opens the permission
     * request and picker.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Child id the adapter reports for a delete tap; any other id is ignored by the child click
     * listener.
     */
    public static final int IMAGE_ITEM_DEL = 2457;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Index of the record the picker was opened for, or -1 when none; the picker result is
     * appended to this record and the field is then reset, and it is kept in the saved state so
     * the result still reaches the right record after recreation.
     */
    private int currtmPosition = -1;

    /**
     * One entry per receipt record, replaced by the server list in request; the adapter, picker
     * callback, delete handler and both submit chains all reach records by index into this list.
     */
    private List<CargoOrderReceiptResponse> receiptResponseList = new ArrayList<>();

    /**
     * Index of the first receipt not yet created, so a repeated submit continues from there.
     */
    private int nextAddIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huidanmuilt);
        ButterKnife.bind(this);
        // The order id is the only input of the screen; it becomes the request data of the get
        // call.
        cargoOrderId = getIntent().getStringExtra("cargoOrderId");
        initWidget();
        request();
    }

    /**
     * For each record with a non-null receipt list, appends one checked LocalMedia per server
     * image, with path and compress path set to the URL and cut path holding the server image id;
     * for example a record with two server images gains two checked entries. The checked flag
     * keeps these out of uploads, and the id in cut path is what a delete queues.
     */
    public void initData() {
        /*将服务器图片数据装换成图片选择器图片数据*/
        for (int i=0; i<receiptResponseList.size();i++) {
            if (receiptResponseList.get(i).getReceiptList() == null) {
                continue;
            }
            for (int j=0;j<receiptResponseList.get(i).getReceiptList().size();j++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setChecked(true);
                localMedia.setPath(receiptResponseList.get(i).getReceiptList().get(j).getUrl());
                localMedia.setCompressPath(receiptResponseList.get(i).getReceiptList().get(j).getUrl());
                localMedia.setCutPath(receiptResponseList.get(i).getReceiptList().get(j).getId());
                receiptResponseList.get(i).getFileList().add(localMedia);
            }
        }
        // Pushes the converted list to the adapter; before this the adapter holds the empty
        // initial list.
        adapter.setData(receiptResponseList);
    }

    private void initWidget() {
        initToolBar(toolbar);
        toolbarTitle.setText("回单");
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // The loading state stays until request answers; the reload listener resets it and fetches
        // again.
        loadingLayout.setStatus(LoadingLayout.Loading);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadingLayout.setStatus(LoadingLayout.Loading);
                request();
            }
        });


        adapter = new HuidanMuiltAdapter(HuidanMuiltActivity.this, receiptResponseList);
        huidanmuiltRecycler.setLayoutManager(new LinearLayoutManager(this));
        huidanmuiltRecycler.setAdapter(adapter);
        huidanmuiltRecycler.addItemDecoration(new MyRecyclerViewDivider(HuidanMuiltActivity.this, LinearLayoutManager.VERTICAL, DensityUtils.dip2px(this, 8), R.color.background_huise));
        adapter.setItemClickListenser((listPosition, childPosition) -> {
            if (childPosition == IMAGE_ITEM_ADD) {
                //打开选择,本次允许选择的数量
                currtmPosition = listPosition;
                PermissionUtil.INSTANCE.requestStoragePermission(HuidanMuiltActivity.this, () -> {
                    // Allowed count is maxImgCount minus the entries already present, e.g. 5 - 3 =
                    // 2.
                    initImagePicker(maxImgCount - receiptResponseList.get(listPosition).getFileList().size());
                    return null;
                });

            }
        });

        /*删除图片*/
        adapter.setItemChildClickListenser((fatherPosition, childId, childPosition) -> {
            if (childId == IMAGE_ITEM_DEL) {
                //已上传的图片记录其id，提交时一并删除
                if (receiptResponseList.get(fatherPosition).getFileList().get(childPosition).isChecked()) {
                    receiptResponseList.get(fatherPosition).getDelFileList().add(receiptResponseList.get(fatherPosition).getFileList().get(childPosition).getCutPath());
                }
                // The entry is removed after its id has been read, then the whole list is pushed
                // to the adapter again.
                receiptResponseList.get(fatherPosition).getFileList().remove(childPosition);
                adapter.setData(receiptResponseList);
            }
        });

    }

    public void initImagePicker(int maxSelectNum) {
        // A null result leaves the record list and currtmPosition unchanged.
        PictureSelectUtil.INSTANCE.selectPicture(HuidanMuiltActivity.this, maxSelectNum, false, true, true, null, result -> {
            if(result != null) {
                // Picked entries are appended to the record chosen when the add tile was tapped.
                receiptResponseList.get(currtmPosition).getFileList().addAll(result);
                currtmPosition = -1;
                adapter.setData(receiptResponseList);
            }
            return null;
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //储存当前选择/拍照的位置
        outState.putInt("currtmPosition", currtmPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        //获取存储的选择/拍照的位置
        currtmPosition = savedInstanceState.getInt("currtmPosition");


    }

    @OnClick({R.id.back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.toolbar_bianji:
                boolean isok = true;
                // A record with an empty file list blocks the whole submit and shows a hint
                // dialog.
                for (CargoOrderReceiptResponse re : receiptResponseList) {
                    if (re.getFileList().size() == 0) {
                        isok = false;
                        break;
                    }
                }
                if (!isok) {
                    showDialog("每票货源请至少上传一张回单图片");
                } else {
                    // Same test request uses for the button label: no server images on the first
                    // record means create, otherwise save.
                    if (receiptResponseList.get(0).getReceiptList() == null || receiptResponseList.get(0).getReceiptList().size() == 0) {
                        new MaterialDialog.Builder(HuidanMuiltActivity.this)
                                .title("温馨提示")
                                .content("确定提交回单吗")
                                .contentColorRes(R.color.black)
                                .positiveText("确定提交")
                                .onPositive((dialog, which) -> addImageList(nextAddIndex))
                                .negativeText("取消")
                                .show();
                    } else {
                        new MaterialDialog.Builder(HuidanMuiltActivity.this)
                                .title("温馨提示")
                                .content("确定修改回单吗")
                                .contentColorRes(R.color.black)
                                .positiveText("确定修改")
                                .onPositive((dialog, which) -> updateImageList(0))
                                .negativeText("取消")
                                .show();
                    }
                }
                break;
        }
    }

    /**
     * 上传回单
     */
    public void addImageList(int index) {
        // Sends a single record; the success handler moves to the next index.
        CargoOrderReceiptResponse cargo = receiptResponseList.get(index);
        List<File> fileList = new ArrayList<>();
        // Only unchecked entries are attached as files, read from their compress path.
        for (LocalMedia local : cargo.getFileList()) {
            if (!local.isChecked()) {
                fileList.add(new File(local.getCompressPath()));
            }
        }

        ApiRequest request = new ApiRequest();
        // The payload carries content, the cargo id as source id and the source type; unlike save
        // it has no record id or delete list.
        CargoOrderReceiptRequest cargoData = new CargoOrderReceiptRequest();
        cargoData.setContent(cargo.getContent());
        cargoData.setSourceId(cargo.getCargoId());
        cargoData.setSourceType(cargo.getSourceType());
        request.setData(cargoData);
        // Multipart form: the JSON payload goes in the data field and every file under the shared
        // name file.
        addSubscribe(this.getImageRequest(request, "/api/v1/cargoOrderReceipt/create")
                .isMultipart(true)                               //强制使用 multipart/form-data 表单上传
                .params("data", JSON.toJSONString(cargoData))    //这里可以上传参数
                .addFileParams("file", fileList) //可以添加多个同名的文件
                .getCall(StringConvertVo.create(), RxAdapter.create()).
                        observeOn(AndroidSchedulers.mainThread()).
                        doOnSubscribe(() -> showLoading()).
                        subscribe(response -> {
                            ApiResponse apiResponse = JSON.parseObject(response, new com.alibaba.fastjson.TypeReference<ApiResponse<Object>>() {
                            });
                            // An empty message marks success; any text is shown in a dialog and
                            // stops the chain.
                            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                                // After the last record the screen closes and posts
                                // ZhaohuoYunshuInfoEvent to its subscribers.
                                if (index == receiptResponseList.size() - 1) {
                                    dismissLoading();
                                    MyToast.toastShow("上传回单成功", this);
                                    EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                                    finish();
                                } else {
                                    // The next index is stored before the call, so if record 1 of
                                    // 3 fails after record 0 succeeded, nextAddIndex stays 1 for
                                    // the next confirm.
                                    nextAddIndex = index + 1;
                                    addImageList(index + 1);
                                }
                            } else {
                                dismissLoading();
                                showDialog(apiResponse.getMessage());
                            }
                        }, error -> {
                            // A transport error also stops the chain and keeps the screen open.
                            dismissLoading();
                            error.printStackTrace();
                            showDialog(error);
                        }));
    }

    /**
     * 修改回单
     */
    public void updateImageList(int index) {
        // Same one-record-per-call chain as addImageList, but against the save endpoint.
        CargoOrderReceiptResponse cargo = receiptResponseList.get(index);
        List<File> fileList = new ArrayList<>();
        for (LocalMedia local : cargo.getFileList()) {
            if (!local.isChecked()) {
                fileList.add(new File(local.getCompressPath()));
            }
        }

        ApiRequest request = new ApiRequest();
        CargoOrderReceiptRequest cargoData = new CargoOrderReceiptRequest();
        cargoData.setContent(cargo.getContent());
        cargoData.setSourceId(cargo.getCargoId());
        cargoData.setSourceType(cargo.getSourceType());
        // The queued server image ids and the record id are sent so the request names the existing
        // record and the images removed from it.
        cargoData.setDelList(cargo.getDelFileList());
        cargoData.setId(cargo.getId());
        request.setData(cargoData);
        addSubscribe(this.getImageRequest(request, "/api/v1/cargoOrderReceipt/save")
                .isMultipart(true)                               //强制使用 multipart/form-data 表单上传
                .params("data", JSON.toJSONString(cargoData))    //这里可以上传参数
                .addFileParams("file", fileList) //可以添加多个同名的文件
                .getCall(StringConvertVo.create(), RxAdapter.create()).
                        observeOn(AndroidSchedulers.mainThread()).
                        doOnSubscribe(() -> showLoading()).
                        subscribe(response -> {
                            ApiResponse apiResponse = JSON.parseObject(response, new com.alibaba.fastjson.TypeReference<ApiResponse<Object>>() {
                            });
                            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                                if (index == receiptResponseList.size() - 1) {
                                    dismissLoading();
                                    MyToast.toastShow("修改回单成功", this);
                                    EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                                    finish();
                                } else {
                                    // No resume index is kept, so a failure followed by another
                                    // confirm restarts at record 0.
                                    updateImageList(index + 1);
                                }
                            } else {
                                dismissLoading();
                                showDialog(apiResponse.getMessage());
                            }
                        }, error -> {
                            dismissLoading();
                            error.printStackTrace();
                            showDialog(error);
                        }));
    }

    public void request() {
        ApiRequest request = new ApiRequest<>();
        request.setData(cargoOrderId);
        addSubscribe(getRequest(request, "/api/v1/cargoOrderReceipt/get")
                .getCall(StringConvertVo.create(), RxAdapter.create()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> {
                            ApiResponse apiResponse = JSON.parseObject(response, new com.alibaba.fastjson.TypeReference<ApiResponse<List<CargoOrderReceiptResponse>>>() {
                            });
                            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                                loadingLayout.setStatus(LoadingLayout.Success);
                                // The field is replaced by the server list; initData then hands it
                                // to the adapter.
                                receiptResponseList = (List<CargoOrderReceiptResponse>) apiResponse.getData();
                                // Reads the first record, so the reply is expected to hold at
                                // least one record.
                                if (receiptResponseList.get(0).getReceiptList() == null || receiptResponseList.get(0).getReceiptList().size() == 0) {
                                    toolbarBianji.setText("提交");
                                } else {
                                    toolbarBianji.setText("修改");
                                }
                                initData();
                            } else {
                                // A non-empty message switches to the error state showing that
                                // text; the reload listener retries.
                                loadingLayout.setStatus(LoadingLayout.Error);
                                loadingLayout.setErrorText(apiResponse.getMessage());
                            }
                        }, error -> {
                            error.printStackTrace();
                            loadingLayout.setStatus(LoadingLayout.Error);
                            loadingLayout.setErrorText(HttpUtils.getErrorText(error));
                        }));
    }
}
