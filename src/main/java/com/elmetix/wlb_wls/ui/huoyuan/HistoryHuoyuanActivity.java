/*
 * Shows the signed-in user's past cargo listings in a paged list with pull-to-refresh, loading 20
 * items per page from the history endpoint and keeping the next page number in PageNo.
 * Pull-to-refresh, reload, a HuoyuanEvent, bulk delete, re-post and status change each reset
 * PageNo to 1 and call request(). A single delete does the same only when it empties the list.
 * request() replaces Data on page 1 and appends to it on later pages, then hands Data to the
 * adapter and sets the loading layout to empty or success. Row buttons open the re-post screen or
 * a share panel. A toolbar toggle puts the adapter into selection mode and, after confirmation,
 * posts ids for bulk deletion. Network subscriptions go through addSubscribe and are released in
 * onDestroy, together with the event bus registration.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.HistoryHuoyuanItemAdapter;
import com.elmetix.wlb_wls.event.HuoyuanEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.ResponseVo;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the adapter's row-button listener through onClick(int, int). Data is the one list that
 * the adapter, the click handlers and the share builder all index by position, so every position
 * refers to the list the adapter last received.
 */
public class HistoryHuoyuanActivity extends BaseRxDetailActivity implements ItemClickListenser {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.elmetix.wlb_wls.R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Created once in init() around Data and refreshed with setData after each change to Data,
     * because request() can replace Data with a new list object.
     */
    private HistoryHuoyuanItemAdapter adapter;
    /**
     * Page to request next. It starts at 1 and is raised to the returned page number plus one only
     * when the server reports a further page.
     */
    private int PageNo = 1;
    /**
     * Rows currently shown. request() reassigns it on page 1, so any code holding the old
     * reference must be given the new one.
     */
    private List<CargoResponse> Data = new ArrayList<>();
    /**
     * Ids sent by delListRequest for bulk deletion. It is cleared only after a successful bulk
     * delete, and the toolbar button reads its size to choose between leaving selection mode and
     * asking for confirmation.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Login uuid read from shared preferences, with an empty string as the default. Only
     * changeRequest sends it.
     */
    private String memberId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_relshline);
        ButterKnife.bind(this);
        // Registers for HuoyuanEvent so that change() can reload the list. onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * Cached profile used by share() for multi-cargo titles. It is read once in init().
     */
    UserResponse userResponse;

    /**
     * Sets up the toolbar, list, footer load-more view and listeners before starting the first
     * load. The adapter must exist before request() runs, because the success callback calls
     * adapter.setData.
     */
    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");

        initToolBar(toolbar);
        toolbarTitle.setText("历史货源");
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        toolbarBianji.setVisibility(View.GONE);
        loadinglayout.setLoadingPage(com.elmetix.wlb_wls.R.layout.define_loading_page);
        loadinglayout.setStatus(LoadingLayout.Success);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        // Pull-to-refresh restarts from page 1. The response handler then replaces Data instead of
        // appending to it.
        swipe.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more keeps the current PageNo, which the previous response already advanced, so it
        // fetches the following page.
        recycle.setLoadMoreListener(() -> request());
        // Retrying from the loading layout shows the loading state and reloads from page 1.
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        recycle.setAdapter(adapter = new HistoryHuoyuanItemAdapter(Data, this, this, false));
        // A row tap opens the detail screen for that row's id and passes isDelete as true.
        adapter.setOnItemClickListenser(i -> {
            Intent intent = new Intent(this, HuoyuanInfoNewActivity.class);
            intent.putExtra("uuid", Data.get(i).getId());
            intent.putExtra("isDelete", true);
            startActivity(intent);
        });
        // Shows the refresh spinner for the first load. request()'s success and error callbacks
        // both hide it again.
        swipe.setRefreshing(true);
        request();
    }

    /**
     * Handles the two row buttons by view id: fahuoitem_aglin opens UploadCargoActivity with the
     * row's CargoResponse as a serializable "demand" extra, and fahuoitem_del starts the share
     * flow for that row.
     */
    @Override
    public void onClick(int i, int cid) {
        if (cid == com.elmetix.wlb_wls.R.id.fahuoitem_aglin) {
            Intent intent = new Intent(this, UploadCargoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("demand", Data.get(i));
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (cid == com.elmetix.wlb_wls.R.id.fahuoitem_del) {
            requestShare(i);
        }
    }

    /**
     * Fetches page PageNo of the history list with an empty CargoRequest filter and applies the
     * result on the main thread. An empty message in the response means success. Otherwise the
     * message is shown and load-more is marked as failed.
     */
    public void request() {
        ApiPageRequest request = new ApiPageRequest();
        request.setPageNum(PageNo);
        request.setPageSize(20);
        CargoRequest cargoRequest = new CargoRequest();
        request.setData(cargoRequest);
        // addSubscribe keeps the subscription so that onDestroy's unSubscribe can stop it once the
        // screen is gone.
        addSubscribe(getRequest(request, "/api/v1/cargo/listMyHistory")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        //关闭刷新控件
                        Log.i("hgj", result + "成功返回的数据");
                        swipe.setRefreshing(false);
                        // Parses the whole paged response with a TypeReference so that getData()
                        // yields a typed List<CargoResponse>.
                        ApiPageResponse<List<CargoResponse>> responseVo = JSON.parseObject(result, new TypeReference<ApiPageResponse<List<CargoResponse>>>() {
                        });
                        if (TextUtils.isEmpty(responseVo.getMessage())) {
                            // Uses the page number echoed by the server rather than PageNo to
                            // decide between replacing and appending. A refresh answered as page 1
                            // therefore drops the old rows.
                            if (responseVo.getPage().getPageNum() == 1) {
                                Data = responseVo.getData();
                            } else {
                                Data.addAll(responseVo.getData());

                            }
                            // loadMoreFinish takes (dataEmpty, hasMore). For example, if page 2
                            // comes back with a next page, PageNo becomes 3 and the footer stays
                            // enabled. On the last page PageNo is left unchanged and the footer
                            // stops offering more.
                            if (!responseVo.getPage().isHasNextPage()) {
                                recycle.loadMoreFinish(false, false);
                            } else {
                                recycle.loadMoreFinish(false, true);
                                PageNo = responseVo.getPage().getPageNum() + 1;
                            }
                        } else {
                            MyToast.toastShow(responseVo.getMessage(), HistoryHuoyuanActivity.this);
                            recycle.loadMoreFinish(true, true);
                        }
                        // Runs on success and on a server-side error alike, so the adapter always
                        // receives the current Data reference, including a new list object
                        // assigned on page 1.
                        adapter.setData(Data);
                        if (Data.size() == 0) {
                            loadinglayout.setStatus(LoadingLayout.Empty);
                        } else {
                            loadinglayout.setStatus(LoadingLayout.Success);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network failure the rows already loaded stay visible. The empty
                        // state appears only when nothing had been loaded yet.
                        if (Data.size() == 0) {
                            loadinglayout.setStatus(LoadingLayout.Empty);
                        } else {
                            loadinglayout.setStatus(LoadingLayout.Success);
                        }
                        throwable.printStackTrace();
                        swipe.setRefreshing(false);
                        recycle.loadMoreFinish(true, true);
                        MyToast.toastShow("请求失败,请检查网络后重试", HistoryHuoyuanActivity.this);
                    }
                }));
    }

    /**
     * Posts a delete for one uuid, then removes row i locally instead of reloading. When that
     * removal leaves no rows, it reloads from page 1 so that later pages can fill the list. i must
     * still index the same row of Data when the reply arrives.
     */
    public void delRequest(String uid, int i) {
        Map map = new HashMap();
        map.put("uuid", uid);
        addSubscribe(OkGo.post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/demand.do?action=delDemand")
                .upJson(getRequestJson(map))
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        dismissLoading();
                        if (!TextUtils.isEmpty(result)) {
                            ResponseVo responseVo = JSON.parseObject(result, ResponseVo.class);
                            if (TextUtils.isEmpty(responseVo.getErrorMessage())) {
                                ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_smile, "删除成功", HistoryHuoyuanActivity.this);
                                Data.remove(i);
                                adapter.setData(Data);
                                if (Data.size() == 0) {
                                    PageNo = 1;
                                    swipe.setRefreshing(true);
                                    request();
                                }
                            } else {
                                ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_smile, responseVo.getErrorMessage(), HistoryHuoyuanActivity.this);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        MyToast.toastShow("请求失败,请检查网络后重试", HistoryHuoyuanActivity.this);
                    }
                }));
    }

    /**
     * Posts the whole ids list in one request. On success it leaves selection mode, clears ids,
     * restores the toolbar label and reloads from page 1.
     */
    public void delListRequest() {
        Map map = new HashMap();
        map.put("list", ids);
        addSubscribe(OkGo.post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/demand.do?action=updDemandList")
                .upJson(getRequestJson(map))
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        dismissLoading();
                        if (!TextUtils.isEmpty(result)) {
                            ResponseVo responseVo = JSON.parseObject(result, ResponseVo.class);
                            if (TextUtils.isEmpty(responseVo.getErrorMessage())) {
                                ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_smile, "删除成功", HistoryHuoyuanActivity.this);
                                adapter.setType(0);
                                ids.clear();
                                toolbarBianji.setText("编辑");
                                PageNo = 1;
                                swipe.setRefreshing(true);
                                request();

                            } else {
                                ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_smile, responseVo.getErrorMessage(), HistoryHuoyuanActivity.this);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        MyToast.toastShow("请求失败,请检查网络后重试", HistoryHuoyuanActivity.this);
                    }
                }));
    }

    /**
     * Asks the server to post the listing with this uuid again. On success it reloads from page 1
     * so that the list reflects the change.
     */
    public void alignRequest(String uid) {
        Map map = new HashMap();
        map.put("uuid", uid);
        addSubscribe(OkGo.post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/demand.do?action=reAddDemand")
                .upJson(getRequestJson(map))
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        dismissLoading();
                        if (!TextUtils.isEmpty(result)) {
                            ResponseVo responseVo = JSON.parseObject(result, ResponseVo.class);
                            if (TextUtils.isEmpty(responseVo.getErrorMessage())) {
                                PageNo = 1;
                                ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_smile, "重发成功", HistoryHuoyuanActivity.this);
                                swipe.setRefreshing(true);
                                request();
                            } else {
                                ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_warning, responseVo.getErrorMessage(), HistoryHuoyuanActivity.this);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        MyToast.toastShow("请求失败,请检查网络后重试", HistoryHuoyuanActivity.this);
                    }
                }));
    }

    /**
     * Sends the uuid, a status value of 4 and memberId to the status update action. On success it
     * only reloads from page 1, and on a server error it shows the error message.
     */
    public void changeRequest(String uuid) {
        Map map = new HashMap();
        map.put("uuid", uuid);
        map.put("status", 4);
        map.put("memberId", memberId);
        addSubscribe(OkGo.post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/demand.do?action=updDemandStatus")
                .upJson(getRequestJson(map))
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        dismissLoading();
                        if (!TextUtils.isEmpty(result)) {
                            ResponseVo responseVo = JSON.parseObject(result, ResponseVo.class);
                            if (TextUtils.isEmpty(responseVo.getErrorMessage())) {
                                PageNo = 1;
                                swipe.setRefreshing(true);
                                request();
                            } else {
                                ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_warning, responseVo.getErrorMessage(), HistoryHuoyuanActivity.this);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        MyToast.toastShow("请求失败,请检查网络后重试", HistoryHuoyuanActivity.this);
                    }
                }));
    }

    /**
     * Called through the event bus whenever a HuoyuanEvent is posted, for example by another
     * screen. It reloads from page 1.
     */
    @Subscribe
    public void change(HuoyuanEvent e) {
        PageNo = 1;
        swipe.setRefreshing(true);
        request();
    }

    /**
     * Cancels outstanding requests and stops event delivery, so no callback touches views after
     * the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back closes the screen. The toolbar button steps through a small state machine driven by
     * adapter.getType().
     */
    @OnClick({com.elmetix.wlb_wls.R.id.backlinear, com.elmetix.wlb_wls.R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.backlinear:
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.toolbar_bianji:
                // In type 0 (normal) the button switches the adapter to type 1 (selection) and
                // relabels itself.
                if (adapter.getType() == 0) {
                    adapter.setType(1);
                    toolbarBianji.setText("删除");
                } else {
                    // With nothing selected, pressing the button again just leaves selection mode.
                    // With a selection, it asks for confirmation before calling delListRequest.
                    if (ids.size() == 0) {
                        adapter.setType(0);
                        toolbarBianji.setText("编辑");
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("提示");
                        builder.setMessage("确认删除？");
                        builder.setNegativeButton("取消", null);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                delListRequest();
                            }
                        });
                        builder.create().show();
                    }
                }
                break;
        }

    }

    /**
     * Runs share(i) only after PermissionUtil grants storage and camera permissions. The callback
     * returns null because the permission helper expects a function with a return value.
     */
    private void requestShare(int i) {
        PermissionUtil.INSTANCE.requestStorageCameraPermission(this, () -> {
            share(i);
            return null;
        });
    }

    /**
     * Builds a web share card for row i, linking to the share page with the row's uuid and using a
     * fixed logo as the thumbnail, then opens the share panel with four targets.
     */
    public void share(int i) {
        String title = "";
        String content = "";
        // A single cargo row takes its title and text from Utils. A multiple row builds them from
        // the user profile and the child count.
        if (!Data.get(i).getMultiple()) {
            title = Utils.getDemandShareTitle(Data.get(i));
            content = Utils.getDemandShareContent(Data.get(i));
        } else {
            // Without a company name the title is the user's name plus a fixed suffix. With one, a
            // company of A and a name of B give A-B followed by the same suffix.
            if (TextUtils.isEmpty(userResponse.getCompanyName()))
                title = userResponse.getName() + "喊你运货啦";
            else
                title = userResponse.getCompanyName() + "-" + userResponse.getName() + "喊你运货啦";
            // For example, a row with 3 entries in getChildList() produces a description that
            // counts 3 cargo items.
            content = "共计" + Data.get(i).getChildList().size() + "票货，找车、找专线！\n点击查看";
        }
        StringBuffer sb = new StringBuffer("https://a.cargo-share.example/api/web/share/cargo/");
        sb.append(Data.get(i).getUuid());
        UMWeb web = new UMWeb(sb.toString());
        web.setTitle(title);//标题
        web.setDescription(content);//描述
        web.setThumb(new UMImage(this, "http://img.cargo-share.example/upload/120logo.png"));
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withText(title)
                .withMedia(web)
                .open();
    }
}
