/*
 * Shows a read-only view of a cargo order's receipts: it fetches the same receipt list as the edit
 * screen, converts each server image into a LocalMedia entry and gives the list to an adapter
 * whose image taps open a full-screen image viewer. The toolbar action is hidden and clicks handle
 * back only. Back presses reach the viewer first, so an open viewer closes before the activity
 * does.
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

import com.alibaba.fastjson.JSON;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HuidanMuiltInfoAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderReceiptResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DecorationLayout;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.MyRecyclerViewDivider;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.SimpleLoader;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.weight.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class HuidanMuiltInfoActivity extends BaseRxDetailActivity {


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

    private HuidanMuiltInfoAdapter adapter;
    private List<CargoOrderReceiptResponse> receiptResponseList = new ArrayList<>();
    /**
     * Image viewer built in initWidget; the adapter callback and back handling both use it, so
     * initWidget must run before data arrives or back is pressed.
     */
    ImageWatcherHelper iwHelper;
    /**
     * Overlay shown over the viewer that also listens to its page changes.
     */
    DecorationLayout layDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huidanmuilt);
        ButterKnife.bind(this);
        cargoOrderId = getIntent().getStringExtra("cargoOrderId");
        initWidget();
        request();
    }

    /**
     * Same conversion as the edit screen: each server image becomes a checked entry with the URL
     * as path and compress path and the image id as cut path, skipping records whose receipt list
     * is null.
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
        adapter.setData(receiptResponseList);
        // Taps in the adapter pass the tapped view, its index and the URL list to the viewer.
        adapter.setmCallback(((view, index, urls) -> iwHelper.show(view, index, urls)));
    }

    private void initWidget() {
        initToolBar(toolbar);
        toolbarTitle.setText("回单详情");
        // Hidden because this screen has no submit; onViewClicked gives this id no case.
        toolbarBianji.setVisibility(View.GONE);
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        loadingLayout.setStatus(LoadingLayout.Loading);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadingLayout.setStatus(LoadingLayout.Loading);
                request();
            }
        });


        // The adapter starts on the empty list and receives the server list through setData.
        adapter = new HuidanMuiltInfoAdapter(HuidanMuiltInfoActivity.this, receiptResponseList);
        huidanmuiltRecycler.setLayoutManager(new LinearLayoutManager(this));
        huidanmuiltRecycler.setAdapter(adapter);
        huidanmuiltRecycler.addItemDecoration(new MyRecyclerViewDivider(HuidanMuiltInfoActivity.this, LinearLayoutManager.VERTICAL, DensityUtils.dip2px(this, 8), R.color.background_huise));

        layDecoration = new DecorationLayout(this);
        // 图片查看器，偏移状态栏高度
        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(this))
                .setOtherView(layDecoration)
                .addOnPageChangeListener(layDecoration);
        // Attached only after the helper exists, since the overlay needs the built helper.
        layDecoration.attachImageWatcher(iwHelper);
    }

    @OnClick({R.id.back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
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
                                // Replaces the list, then initData converts it and pushes it to
                                // the adapter.
                                receiptResponseList = (List<CargoOrderReceiptResponse>) apiResponse.getData();
                                initData();
                            } else {
                                // A non-empty message shows the error state with that text; reload
                                // fetches again.
                                loadingLayout.setStatus(LoadingLayout.Error);
                                loadingLayout.setErrorText(apiResponse.getMessage());
                            }
                        }, error -> {
                            error.printStackTrace();
                            // Transport errors use the text HttpUtils derives from the throwable.
                            loadingLayout.setStatus(LoadingLayout.Error);
                            loadingLayout.setErrorText(HttpUtils.getErrorText(error));
                        }));
    }

    @Override
    public void onBackPressedSupport() {
        // When the viewer handles the back press the activity stays open; otherwise normal back
        // handling runs.
        if (iwHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressedSupport();
    }
}
