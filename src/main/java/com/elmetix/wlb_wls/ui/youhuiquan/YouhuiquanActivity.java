/*
 * Shows the coupon list as pages fetched from "/api/v1/coupon/list". Pull-to-refresh, load-more,
 * the loading layout's reload button and an AddCouPonEvent all call request(), which reads and
 * advances the shared PageNo and replaces or extends Data. Item buttons open the edit screen with
 * the chosen coupon, share it once storage permission is granted, or delete it after a
 * confirmation dialog, and a successful delete reloads from page 1. Views must be bound before
 * init() runs. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.YouhuiquanAdapter;
import com.elmetix.wlb_wls.event.AddCouPonEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CouponResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.TipsDialog;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class YouhuiquanActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.youhuiquan_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.youhuiquan_recycle)

    SwipeMenuRecyclerView youhuiquanRecycle;
    @BindView(R.id.youhuiquan_loading)
    LoadingLayout youhuiquanLoading;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    YouhuiquanAdapter youhuiquanAdapter;
    /**
     * Page number the next request() asks for. The refresh, reload, event and delete paths reset
     * it to 1, and only a successful response with more pages moves it forward.
     */
    public int PageNo = 1;
    /**
     * Rows behind the adapter, looked up by position in the item click handlers. A page-1 response
     * replaces this reference and later pages append to it, so the adapter is handed the list
     * again after every load.
     */
    private List<CouponResponse> Data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youhuiquan);
        // Binding must come before init(), which reads the bound views straight away.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("优惠券列表");
        toolbarBianji.setText("使用记录");
        toolbarBianji.setVisibility(View.VISIBLE);
        // The first load is shown by the swipe-refresh spinner started at the end of init(), so
        // the layout begins in Success rather than Loading.
        youhuiquanLoading.setStatus(LoadingLayout.Success);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        youhuiquanRecycle.setLayoutManager(new LinearLayoutManager(this));
        youhuiquanRecycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The same footer view is added to the list and registered as the load-more view, so the
        // recycler can update it when loadMoreFinish is called.
        youhuiquanRecycle.addFooterView(loadMoreView);
        // 为SwipeRecyclerView设置加载更多的View。
        youhuiquanRecycle.setLoadMoreView(loadMoreView);
        // 设置刷新监听。
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // 设置加载更多监听。
        youhuiquanRecycle.setLoadMoreListener(() -> {
            // PageNo is left unchanged here because the previous successful response already set
            // it to the next page.
            request();
        });
        youhuiquanLoading.setOnReloadListener(mView -> {
            youhuiquanLoading.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        // The adapter starts with the current Data list, but request() may replace that reference,
        // so setData keeps the adapter in step.
        youhuiquanRecycle.setAdapter(youhuiquanAdapter = new YouhuiquanAdapter(this, Data));
        youhuiquanAdapter.setItemClickListenser(((position, id) -> {
            Intent intent;
            switch (id) {
                case R.id.coupon_update:
                    intent = new Intent(this, AddYouhuiquanActivity.class);
                    Bundle bundle = new Bundle();
                    // The selected coupon travels to the edit screen as a Serializable extra under
                    // "couponResponse".
                    bundle.putSerializable("couponResponse", Data.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.coupon_share:
                    requestShare(Data.get(position).getCode());
                    break;
                case R.id.coupon_delete:
                    new TipsDialog.DialogBuilder(this).title("温馨提示")
                            .content("确定删除该优惠券吗？").positiveText("删除").negativeText("取消").onPositiveCallback(dialog -> {
                                dialog.cancel();
                                // The row id is looked up when the user confirms the dialog, not
                                // when the button was pressed.
                                deleteRequest(Data.get(position).getId());
                            }).show();
                    break;
            }

        }));
        // Shows the spinner and loads page 1 as soon as the screen is set up.
        swipeRefreshLayout.setRefreshing(true);
        request();
    }

    /**
     * The generated binding calls this method for these three view ids.
     */
    @OnClick({R.id.back, R.id.toolbar_bianji, R.id.youhuiquan_add})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.toolbar_bianji:
                intent = new Intent(this, YouhuiquanHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.youhuiquan_add:
                intent = new Intent(this, AddYouhuiquanActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void request() {
        ApiPageRequest apiRequest = new ApiPageRequest();
        apiRequest.setPageNum(PageNo);
        // Page size is fixed at 20, and the list request carries no filter data.
        apiRequest.setPageSize(20);
        apiRequest.setData(null);
        addSubscribe(getRequest(apiRequest, "/api/v1/coupon/list").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                s -> {
                    Log.i("hgj", s + "成功返回的数据");
                    swipeRefreshLayout.setRefreshing(false);
                    ApiPageResponse<List<CouponResponse>> apiPageResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<CouponResponse>>>() {
                    });
                    // The branch uses the page number echoed in the response, not PageNo. For
                    // example, a refresh gets pageNum 1 and replaces Data. If hasNextPage is true,
                    // PageNo becomes 2, and the next load-more appends page 2.
                    if (apiPageResponse.getPage().getPageNum() == 1) {
                        Data = apiPageResponse.getData();
                    } else {
                        Data.addAll(apiPageResponse.getData());
                    }
                    // The first argument to loadMoreFinish is always false here. The second
                    // argument tells the footer whether more pages remain.
                    if (!apiPageResponse.getPage().isHasNextPage()) {
                        youhuiquanRecycle.loadMoreFinish(false, false);
                    } else {
                        PageNo = apiPageResponse.getPage().getPageNum() + 1;
                        youhuiquanRecycle.loadMoreFinish(false, true);
                    }
                    youhuiquanAdapter.setData(Data);
                    // Switches the layout to Empty when the merged list has no rows and back to
                    // Success otherwise.
                    if (Data.size() == 0) {
                        youhuiquanLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        youhuiquanLoading.setStatus(LoadingLayout.Success);
                    }
                }, throwable -> {
                    // In the Error state the reload listener restarts from page 1. A later page's
                    // failure keeps the loaded rows and lets load-more retry.
                    if (PageNo > 1) {
                        youhuiquanRecycle.loadMoreFinish(false, true);
                    } else {
                        youhuiquanLoading.setStatus(LoadingLayout.Error);
                    }
                    throwable.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    MyToast.toastShow(throwable, this);
                }));
    }

    /**
     * Any AddCouPonEvent posted on the default EventBus reloads the list from page 1, with the
     * spinner showing.
     */
    @Subscribe
    public void change(AddCouPonEvent addCouPonEvent) {
        swipeRefreshLayout.setRefreshing(true);
        PageNo = 1;
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the subscriptions registered through addSubscribe before unregistering from
        // EventBus.
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 删除优惠券
     */
    public void deleteRequest(String couId) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(couId);
        addSubscribe(getRequest(apiRequest, "/api/v1/coupon/delete").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showLoading).subscribe(s -> {
                    dismissLoading();
                    ApiResponse apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                        showDialog(apiResponse.getMessage());
                    } else {
                        MyToast.toastShow("删除成功", this);
                        PageNo = 1;
                        swipeRefreshLayout.setRefreshing(true);
                        request();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                })
        );
    }

    public void shareYouhui(final String couponCode) {
        UserResponse user = SharedPrefsUtil.getUser(this);
        String userName;
        // Uses the stored user's name unless it is empty or the placeholder "匿名用户"; in that case
        // the mobile number is used instead.
        if (!TextUtils.isEmpty(user.getName()) && !user.getName().equals("匿名用户")) {
            userName = user.getName();
        } else {
            userName = user.getMobilePhone();
        }
        // The coupon code is appended to the share URL path.
        StringBuffer httpUrl = new StringBuffer( "https://a.shipping.example/api/web/coupon/" + couponCode);
        UMWeb web = new UMWeb(httpUrl.toString());
        web.setTitle(userName + "送给你一张优惠券，尽快来领吧！");
        web.setDescription("万千企业物流发货平台，你还在等什么？赶快来吧！");
        web.setThumb(new UMImage(this, "https://img.shipping.example/upload/shareImg/share_icon@2x.png"));
        // The share panel offers four targets: WeChat, WeChat Moments, QQ and Qzone. The same
        // greeting text is used as both the share text and the web page title.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withText(userName + "送给你一张优惠券，尽快来领吧！")
                .withMedia(web)
                .open();

    }

    private void requestShare(String code) {
        // Sharing runs only in the callback passed to requestStoragePermission. The callback
        // returns null to satisfy its return type.
        PermissionUtil.INSTANCE.requestStoragePermission(this, () -> {
            shareYouhui(code);
            return null;
        });
    }
}
