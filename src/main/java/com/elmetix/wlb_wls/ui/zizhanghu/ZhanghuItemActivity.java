/*
 * Shows the logged-in user's sub-accounts in a list and lets the user add, edit or enable/disable
 * them. onCreate registers with EventBus, binds views, sets up the toolbar, list, swipe refresh
 * and reload handlers, then fetches the list. Every refresh path sets PageNo to 1 and calls
 * request(), which posts a page request to the list endpoint and hands the parsed accounts to the
 * adapter. Tapping an item's update control either opens AddZizhanghuTwoActivity for that account
 * or, after a confirm dialog, calls updateRequest to flip its valid flag and then reloads. A
 * ZhanghuItemEvent on the bus also reloads the list, and onDestroy calls unSubscribe and leaves
 * the bus.
 */
package com.elmetix.wlb_wls.ui.zizhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.ZiZhanghuAdapter;
import com.elmetix.wlb_wls.event.ZhanghuItemEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.UserStatusChangeRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class ZhanghuItemActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_lefttext)
    TextView toolbarLefttext;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_rightimage)
    ImageView toolbarRightimage;
    /**
     * Replaced as a whole by request(); the adapter starts with this empty list and receives each
     * new list through setData.
     */
    private List<UserResponse> Data = new ArrayList<>();
    /**
     * Only ever set to 1 in this class, and auto load-more is off, so each request asks for the
     * first page.
     */
    private int PageNo = 1;
    /**
     * The logged-in user read from shared prefs in init; its id is sent as "uuid" when adding an
     * account.
     */
    private UserResponse userResponse;
    private ZiZhanghuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_zizhanghu);
        // Paired with unregister in onDestroy; cahgne receives events only while registered.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
        // Shows the refresh spinner for the first load; both handlers in request() turn it off.
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        userResponse= SharedPrefsUtil.getUser(this);
        initToolBar(toolbar);
        toolbarTitle.setText("子账户管理");
        toolbarRightimage.setVisibility(View.VISIBLE);
        toolbarRightimage.setImageResource(com.elmetix.wlb_wls.R.mipmap.add_but);
        // Starts in Success rather than Loading, so the swipe spinner is the first-load indicator.
        loadinglayout.setStatus(LoadingLayout.Success);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setHasFixedSize(true);
        // With auto load-more off, scrolling to the end never requests another page.
        recycle.setAutoLoadMore(false);

        swipe.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Reloading from the error view switches to Loading first, then refetches page 1.
        loadinglayout.setOnReloadListener(view -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        recycle.setAdapter(adapter = new ZiZhanghuAdapter(this, Data));
        // The callback gets the tapped position and the id of the tapped child view; only
        // zizhanghu_item_update is acted on.
        adapter.setItemClickListenser((position1, viewId1) -> {
            if(viewId1==com.elmetix.wlb_wls.R.id.zizhanghu_item_update){
                // This local hides the field of the same name, so the code below works on the
                // tapped account, not the logged-in user.
                UserResponse userResponse = Data.get(position1);
                // Status 3 or 0 opens the edit screen with the account under "account"; any other
                // status toggles instead, e.g. status 1 with getValid() true asks to disable and
                // then sends valid=false.
                if(userResponse.getStatus()==3||userResponse.getStatus()==0){
                    Intent intent = new Intent(this, AddZizhanghuTwoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("account", userResponse);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    String msg= userResponse.getValid()?"确定要停用该账号吗？":"确定要重新启用该账号吗？";
                        new MaterialDialog.Builder(this).
                                title("温馨提示").content(msg).
                                contentColorRes(com.elmetix.wlb_wls.R.color.black).positiveText("确定").
                                onPositive((dialog1, which1) -> {
                                    // The dialog is closed before the toggle request starts.
                                    dialog1.cancel();
                                    updateRequest(userResponse);
                                }).
                                negativeText("取消").show();
                }
            }
        });
    }

    @OnClick({com.elmetix.wlb_wls.R.id.back, com.elmetix.wlb_wls.R.id.toolbar_rightimage, com.elmetix.wlb_wls.R.id.zizhanghu_bottonlinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.back:
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.toolbar_rightimage:
            // Both add controls open AddZizhanghuOneActivity with the logged-in user's id under
            // "uuid".
            case com.elmetix.wlb_wls.R.id.zizhanghu_bottonlinear:
                Intent intent = new Intent(this, AddZizhanghuOneActivity.class);
                intent.putExtra("uuid",userResponse.getId());
                startActivity(intent);
                break;
        }
    }


    /**
     * 请求数据
     */
    public void request() {
        ApiPageRequest apiPageRequest = new ApiPageRequest();
        apiPageRequest.setPageNum(PageNo);
        // Asks for 20 accounts per page, always page 1 as PageNo never advances.
        apiPageRequest.setPageSize(20);

        addSubscribe(
                getRequest(apiPageRequest, "/api/v1/account/listSubUser").
                        getCall(StringConvertVo.create(), RxAdapter.create()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(s -> {
                            // Same callback as the error path's counterpart: the refresh spinner
                            // is stopped whatever the response holds.
                            dismissLoading();
                            swipe.setRefreshing(false);
                            Log.i("hgj", s + "成功返回的数据");
                            ApiPageResponse<List<UserResponse>> apiResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<UserResponse>>>() {
                            });
                            // An empty message means success and the list is replaced; a non-empty
                            // message is toasted and Data keeps its previous contents.
                            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                                Data = apiResponse.getData();
                            } else {
                                MyToast.toastShow(apiResponse.getMessage(), this);
                            }
                            // Runs on both branches, so after a server message the adapter is
                            // handed the old list again.
                            adapter.setData(Data);
                            // Empty versus Success is chosen from the list size, e.g. zero
                            // accounts shows the empty state.
                            if (Data.size() == 0) {
                                loadinglayout.setStatus(LoadingLayout.Empty);
                            } else {
                                loadinglayout.setStatus(LoadingLayout.Success);
                            }
                        }, e -> {
                            e.printStackTrace();
                            swipe.setRefreshing(false);
                            // From the Error state the reload listener set in init can refetch.
                            loadinglayout.setStatus(LoadingLayout.Error);
                        })
        );
    }

    public void updateRequest(UserResponse userResponse1){
        ApiRequest<UserStatusChangeRequest> apiRequest = new ApiRequest<>();
        UserStatusChangeRequest userStatusChangeRequest = new UserStatusChangeRequest();
        userStatusChangeRequest.setId(userResponse1.getId());
        // Sends the inverse of the current flag: an account with valid true is sent valid false.
        userStatusChangeRequest.setValid(!userResponse1.getValid());
        apiRequest.setData(userStatusChangeRequest);

        addSubscribe(
                getRequest(apiRequest, "/api/v1/account/toggleStatus").
                        getCall(StringConvertVo.create(), RxAdapter.create()).
                        observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            showLoading();
                        })
                        .subscribe(s -> {
                            dismissLoading();
                            // An empty response body only dismisses the loading indicator, with no
                            // message and no reload.
                            if(!TextUtils.isEmpty(s)){
                                ApiResponse<Object> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                                });
                                // On success the list is reloaded from page 1 with the spinner
                                // shown, so the changed flag appears.
                                if(TextUtils.isEmpty(apiResponse.getMessage())){
                                    MyToast.toastShow("修改成功",this);
                                    PageNo = 1;
                                    swipe.setRefreshing(true);
                                    request();
                                }else{
                                    showDialog(apiResponse.getMessage());
                                }

                            }
                        }, e -> {
                            dismissLoading();
                            e.printStackTrace();
                            showDialog(e);
                        })
        );
    }


    /**
     * Any ZhanghuItemEvent triggers a page-1 reload; the event's contents are not read, and with
     * EventBus's default mode the handler runs on the posting thread.
     */
    @Subscribe
    public void cahgne(ZhanghuItemEvent zhanghuItemEvent){
        PageNo = 1;
        swipe.setRefreshing(true);
        request();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        // Unregistering keeps the bus from holding and calling the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
