/*
 * Loads the appeal record for the order passed as the "cargOrder" extra and shows it, with the
 * LoadingLayout going through Loading, then Success or Error. init must run before request,
 * because request reads cargOrder and init installs the reload listener that calls request again.
 * A reply whose message is empty counts as success: it is stored in cargoOrderAppealResponse, and
 * setValue then fills the text, the image grid and the views that depend on status. The edit
 * button opens ShensuActivity with the stored appeal. A back press goes to the image viewer first.
 */
package com.elmetix.wlb_wls.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderAppealResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AppealStatusEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.SimpleLoader;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import rx.android.schedulers.AndroidSchedulers;

public class ShensuInfoActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shensuinfo_content)
    TextView shensuinfoContent;
    @BindView(R.id.shensudinfo_recyclerview)
    RecyclerView shensudinfoRecyclerview;
    @BindView(R.id.shensuinfo_date)
    TextView shensuinfoDate;
    @BindView(R.id.shensuinfo_tips)
    TextView shensuinfoTips;
    @BindView(R.id.shensuinfo_wlbcontent)
    TextView shensuinfoWlbcontent;
    @BindView(R.id.shensuinfo_wlbdate)
    TextView shensuinfoWlbdate;
    @BindView(R.id.shensuinfo_wlblinear)
    LinearLayout shensuinfoWlblinear;
    @BindView(R.id.shensuinfo_loading)
    LoadingLayout shensuinfoLoading;

    /**
     * Read from the intent in init. request dereferences its id, so the extra has to be present
     * before the first request.
     */
    CargoOrder cargOrder;
    /**
     * The logged-in user, read from shared preferences. setValue compares its id with the order's
     * user id to decide whether the edit button shows.
     */
    UserResponse userResponse;
    /**
     * Stays null until the first successful reply. While it is null, the edit click does nothing.
     */
    CargoOrderAppealResponse cargoOrderAppealResponse;
    /**
     * Full-screen image viewer that thumbnail clicks open. onBackPressedSupport also asks it
     * first.
     */
    ImageWatcherHelper iwHelper;
    ShensuInfoAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shensuinfo);
        // Binding has to follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        init();
        request();
    }

    public void init(){
        toolbarBianji.setText("修改");
        toolbarTitle.setText("申诉中");
        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(this));
        cargOrder = (CargoOrder) getIntent().getSerializableExtra("cargOrder");
        userResponse = SharedPrefsUtil.getUser(this);
        // The screen starts in Loading, because request runs right after init returns.
        shensuinfoLoading.setStatus(LoadingLayout.Loading);
        // Retry from the error view puts the layout back into Loading and sends the same request
        // again.
        shensuinfoLoading.setOnReloadListener(view -> {
            shensuinfoLoading.setStatus(LoadingLayout.Loading);
            request();
        });

    }

    /**
     * R.id.toolbar_back and R.id.toolbar_bianji are the two clicks routed here.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                this.finish();
                break;
            case R.id.toolbar_bianji:
                // Before the appeal has loaded there is nothing to edit, so the click is dropped.
                if (cargoOrderAppealResponse == null) {
                    break;
                }
                Intent intent = new Intent(this, ShensuActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cargoId", cargoOrderAppealResponse.getSourceId());
                // "update" is set to true and the current appeal and order are attached, so
                // ShensuActivity receives the existing record rather than only the cargo id.
                bundle.putBoolean("update", true);
                bundle.putSerializable("cargOrder", cargOrder);
                bundle.putSerializable("cargoOrderAppealResponse",cargoOrderAppealResponse);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    public void request(){
        ApiRequest apiRequest = new ApiRequest();
        // The request body is just the order id. The matching appeal comes back under "data".
        apiRequest.setData(cargOrder.getId());
        // Replies are observed on the main thread, because both callbacks change views.
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoOrderAppeal/get").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(e -> {
                    Log.i("dev",e+"成功返回的数据");
                    ApiResponse<CargoOrderAppealResponse> response = JSON.parseObject(e, new TypeReference<ApiResponse<CargoOrderAppealResponse>>() {
                    });
                    // Success is judged only by an empty message. Any non-empty message becomes
                    // the error text and the data is ignored.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        shensuinfoLoading.setStatus(LoadingLayout.Success);
                        this.cargoOrderAppealResponse=response.getData();
                        setValue();
                    } else {
                        shensuinfoLoading.setStatus(LoadingLayout.Error);
                        shensuinfoLoading.setErrorText(response.getMessage());
                    }
                }, error -> {
                    error.printStackTrace();
                    // A transport or subscription error also ends in Error, with the text
                    // HttpUtils.getErrorText builds from the throwable.
                    shensuinfoLoading.setStatus(LoadingLayout.Error);
                    shensuinfoLoading.setErrorText(HttpUtils.getErrorText(error));
                }));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // cargOrder is not re-read here, so the refresh is for the order taken from the first
        // intent.
        super.onNewIntent(intent);
        shensuinfoLoading.setStatus(LoadingLayout.Loading);
        request();
    }

    public void setValue(){
        shensudinfoRecyclerview.setNestedScrollingEnabled(false);
        // Thumbnails go four to a row, so six files fill two rows, with 4 and then 2.
        shensudinfoRecyclerview.setLayoutManager(new GridLayoutManager(ShensuInfoActivity.this,4));
        // An adapter is created only for a non-empty file list. With a null or empty list any
        // previous adapter is removed.
        if (cargoOrderAppealResponse.getAppealFiles()!=null&&cargoOrderAppealResponse.getAppealFiles().size()!=0){
            adapter = new ShensuInfoAdapter(ShensuInfoActivity.this, cargoOrderAppealResponse.getAppealFiles());
            adapter.setmCallback((v, visibleImages, tag) -> {
                iwHelper.show(v, visibleImages, tag);
            });
            shensudinfoRecyclerview.setAdapter(adapter);
        } else {
            adapter = null;
            shensudinfoRecyclerview.setAdapter(null);
        }
        shensuinfoContent.setText(cargoOrderAppealResponse.getContent());
        // In the Wait status the owner of the order cannot edit: the button shows only when the
        // user id differs from the order's user id. The tips show and the result block stays
        // hidden.
        if (cargoOrderAppealResponse.getStatus()== AppealStatusEnum.Wait.getCode()){
            toolbarTitle.setText("申诉中");
            if (userResponse.getId().equals(cargOrder.getUserId())){
                toolbarBianji.setVisibility(View.GONE);
            }else {
                toolbarBianji.setVisibility(View.VISIBLE);
            }
            shensuinfoTips.setVisibility(View.VISIBLE);
            shensuinfoWlblinear.setVisibility(View.GONE);
        }else {
            // Any other status counts as finished. The edit button is hidden and the deal memo
            // shows in the result block instead of the tips.
            toolbarTitle.setText("申诉完成");
            toolbarBianji.setVisibility(View.GONE);
            shensuinfoWlbcontent.setText(cargoOrderAppealResponse.getDealMemo());
            shensuinfoTips.setVisibility(View.GONE);
            shensuinfoWlblinear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // While the image viewer is open it takes the back press. Only when it does not handle it
        // does the activity go back.
        boolean handle = iwHelper.handleBackPressed();
        if (!handle) {
            super.onBackPressedSupport();
        }
    }

}
