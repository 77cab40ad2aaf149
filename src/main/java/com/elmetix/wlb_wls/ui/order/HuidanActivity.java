/*
 * Lets the user pick up to five receipt images and a note for the cargo order whose id arrives in
 * the intent, then uploads them. Picked images live in selImageList, which the grid adapter
 * displays; the picker, the delete tap and the upload all read or replace that one list. Submit
 * needs at least one image and a confirmation before addImageList sends a multipart POST. A
 * response with an empty message counts as success, posts a ZhaohuoYunshuInfoEvent and closes the
 * screen.
 */
package com.elmetix.wlb_wls.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.elmetix.wlb_wls.moudle.newmoudle.request.FileRequest;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.PictureSelectUtil;
import com.elmetix.wlb_wls.util.constants.FileTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class HuidanActivity extends BaseRxDetailActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * 上传的图片数量
     */
    private int maxImgCount = 5;

    /**
     * Treated in onItemClick as a tap on the add tile rather than on an image; real image
     * positions are 0 or more.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;


    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.huidan_recyclerview)
    RecyclerView huidanRecyclerview;
    @BindView(R.id.huidan_beizhu)
    EditText huidanBeizhu;

    private List<LocalMedia> selImageList; //当前选择的所有图片
    private ImagePickerAdapter adapter;
    /**
     * Set from the "cargOrderId" intent extra and sent as the upload's belongTo; null when the
     * extra is missing.
     */
    private String cargOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huidan);
        // Binding must come before initWidget, which reads the bound views.
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {
        cargOrderId = getIntent().getStringExtra("cargOrderId");
        toolbarTitle.setText("回单");
        selImageList = new ArrayList<>();
        // The adapter gets the same list instance plus the five-image limit; later changes are
        // pushed to it with setImages.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        // Four thumbnails per grid row.
        huidanRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        huidanRecyclerview.setHasFixedSize(true);
        huidanRecyclerview.setAdapter(adapter);

        // An Enter key event is consumed with a toast so the note stays on one line; returning
        // false leaves other editor actions to default handling.
        huidanBeizhu.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                MyToast.toastShow("不能手动换行哦~~", HuidanActivity.this);
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.iv_back, R.id.huidan_submit})
    public void onViewClicked(View view) {
        // Back and submit share one handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.huidan_submit:
                // With no images only a hint dialog appears; with some, the upload starts only
                // after the user confirms in the dialog.
                if (selImageList.size() > 0) {
                    showDialog("确认提交吗？", (dialog, which) -> {
                        dialog.cancel();
                        addImageList();
                    });
                } else {
                    showDialog("请上传回单图片");
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            // The picker opens only from the storage-permission callback, so nothing happens here
            // until that callback runs.
            case IMAGE_ITEM_ADD:
                //申请存储权限后打开图片选择
                PermissionUtil.INSTANCE.requestStoragePermission(HuidanActivity.this, () -> {
                    initImagePicker();
                    return null;
                });
                break;
            default:
                //点击删除按钮，移除该图片
                if (view.getId() == R.id.huidan_imagedel) {
                    // position indexes selImageList directly, so removal shifts later images down;
                    // deleting position 1 of three images moves the old index 2 to index 1 before
                    // setImages redraws.
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                }
                break;
        }
    }

    /**
     * 上传回单
     */
    public void addImageList() {
        // Only images whose isChecked flag is false are sent, each as its compressed file; three
        // picks with one checked send two files.
        List<File> mAllOrderImageList = new ArrayList<>();
        for (LocalMedia localMedia : selImageList) {
            if (!localMedia.isChecked()) {
                mAllOrderImageList.add(new File(localMedia.getCompressPath()));
            }
        }
        if (mAllOrderImageList.size() != 0) {
            ApiRequest request = new ApiRequest();
            FileRequest fileRequest = new FileRequest();
            // The metadata travels twice: inside the ApiRequest given to getImageRequest and again
            // as the JSON "data" form field next to the files.
            fileRequest.setType(FileTypeEnum.Receipt.getCode());
            fileRequest.setMemo(huidanBeizhu.getText().toString());
            fileRequest.setBelongTo(cargOrderId);
            request.setData(fileRequest);

            // 上传回单图片及回单信息
            PostRequest postRequest = getImageRequest(request, "/api/v1/file/fileUpload")
                    .params("data", JSON.toJSONString(fileRequest), new boolean[0]).addFileParams("file", mAllOrderImageList);
            // Results are observed on the main thread because the callbacks touch views and
            // dialogs; the loader shows on subscribe and the subscription is registered through
            // addSubscribe.
            addSubscribe(postRequest.getCall(StringConvertVo.create(), RxAdapter.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoading)
                    .subscribe(s -> {
                        ApiResponse<Object> basicBeanT = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        // An empty message is the success signal; any message text is shown to the
                        // user as the error.
                        if (TextUtils.isEmpty(basicBeanT.getMessage())) {
                            dismissLoading();
                            MyToast.toastShow("上传回单成功", HuidanActivity.this);
                            // 发送消息
                            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                            finish();
                        } else {
                            dismissLoading();
                            showDialog(basicBeanT.getMessage());
                        }
                    }, throwable -> {
                        // Network or parsing failures land here; the loader is dismissed before
                        // the error dialog appears.
                        dismissLoading();
                        throwable.printStackTrace();
                        showDialog(throwable);
                    }));
        } else {
            // When every image was filtered out, no request is made and the screen reports
            // success, posts the event and closes just as after an upload.
            dismissLoading();
            MyToast.toastShow("上传回单成功", HuidanActivity.this);
            // 发送消息
            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
            finish();
        }
    }

    public void initImagePicker() {
        // Passes the current selection so the picker starts from it; the callback replaces
        // selImageList with the returned list and refreshes the adapter only when that list is
        // non-null.
        PictureSelectUtil.INSTANCE.selectPicture(HuidanActivity.this, maxImgCount, false, true, true, selImageList, it -> {
            selImageList = it;
            if (selImageList != null) {
                adapter.setImages(selImageList);
            }
            return null;
        });
    }
}
