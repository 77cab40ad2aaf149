/*
 * Shows a paged list of lines queried with agent set to true, sending the device coordinates when
 * the app holds a location, with pull-to-refresh, load-more and a loading/empty/error state
 * layout. init wires the views and listeners and makes the first request; every later request
 * comes from a refresh, a load-more or the reload button on the state layout. request posts page
 * PageNo with 20 rows and, on the main thread, either replaces the list (response page 1) or
 * appends to it, advancing PageNo only while the server reports another page. Row taps open a web
 * page, a line detail screen, an order screen or a phone call, and each call is also logged
 * through addCall.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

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
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.NewZhuanxianAdapter;
import com.elmetix.wlb_wls.listenser.LineBaseUpdateListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineQueryResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.fahuo.ZhidinOrderActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.ext.DividerOrientation;
import com.elmetix.wlb_wls.util.ext.RecyclerViewExtKt;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class VipLineActivity extends BaseRxDetailActivity {


    /**
     * The toolbar ids come from the picture library's R class, and the binding class looks them up
     * the same way.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.carditem_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.carditem_recycle)
    SwipeMenuRecyclerView carditemRecycle;
    @BindView(R.id.carditem_loading)
    LoadingLayout carditemLoading;
    /**
     * Created in init. Its listeners index into Data, so Data and what the adapter shows must stay
     * in step.
     */
    NewZhuanxianAdapter adapter;
    /**
     * This is the next page to request, starting at 1. It rises only after a successful reply
     * reports more pages, and refresh and reload reset it to 1.
     */
    public int PageNo = 1;
    /**
     * Holds the rows shown so far; the page-1 list replaces it and later pages are appended. Its
     * size decides between the Error state and a load-more retry when a request fails.
     */
    private ArrayList<LineQueryResponse> Data = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_line);
        // bind must run after setContentView, so the views exist, and before init, which uses
        // them.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("品牌物流");
        // The loading state stays until the first reply switches it to Success, Empty or Error.
        carditemLoading.setStatus(LoadingLayout.Loading);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        carditemRecycle.setLayoutManager(new LinearLayoutManager(this));
        carditemRecycle.setHasFixedSize(true);
        // One view serves as both footer and load-more view, so the load-more indicator sits at
        // the end of the list.
        DefineLoadMoreView loadMoreFooterView = new DefineLoadMoreView(this);
        carditemRecycle.addFooterView(loadMoreFooterView);
        carditemRecycle.setLoadMoreView(loadMoreFooterView);

        RecyclerViewExtKt.divider(carditemRecycle, decoration -> {
            decoration.setIncludeVisible(true);//是否包含Header和Footer
            decoration.setDivider(8, true);//同时设置分割线高度和是否启用绘制
            decoration.setColorRes(R.color.background_huise);//分割线颜色
            decoration.setOrientation(DividerOrientation.VERTICAL);
            // Returning null satisfies the Kotlin lambda's Unit result when called from Java.
            return null;
        });
        // Refresh restarts from page 1; the page-1 reply then replaces Data instead of appending
        // to it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more sends PageNo as it stands. After a success it already points to the next page;
        // after a failure it repeats the same page.
        carditemRecycle.setLoadMoreListener(() -> {
            request();
        });
        // Reloading from the state layout shows loading again and restarts at page 1.
        carditemLoading.setOnReloadListener(reloadView -> {
            carditemLoading.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });

        carditemRecycle.setAdapter(adapter = new NewZhuanxianAdapter());
        adapter.setListener(new LineBaseUpdateListenser<LineQueryResponse>() {
            @Override
            public void itemClick(LineQueryResponse lineQueryResponse) {
                // Rows with an ad image open the ad URL in a web view with show set false; other
                // rows open the line detail screen for the row's userId.
                if (!TextUtils.isEmpty(lineQueryResponse.getAdFullImage())) {
                    Intent intent = new Intent(VipLineActivity.this, WebViewActivity.class);
                    intent.putExtra("url", lineQueryResponse.getAdUrl());
                    intent.putExtra("show", false);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(VipLineActivity.this, LineInfoActivity.class);
                    intent.putExtra("uuid", lineQueryResponse.getUserId());
                    intent.putExtra("zhidin", true);
                    intent.putExtra("type", 0);
                    intent.putExtra("findLine", true);
                    intent.putExtra("memo", "");
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
            }

            // Builds the same order-screen extras as the price and call child clicks below. city
            // joins the start and end display names with a dash, e.g. "A" and "B" give "A-B".
            @Override
            public void xunjia(LineQueryResponse myZhuanxianResponse) {
                Intent intent = new Intent(VipLineActivity.this, ZhidinOrderActivity.class);
                intent.putExtra("id", myZhuanxianResponse.getUserId());
                intent.putExtra("vipLine", true);
                intent.putExtra("bulletin", myZhuanxianResponse.getBulletinInfo());
                intent.putExtra("startCity", myZhuanxianResponse.getDefaultStartCity());
                intent.putExtra("name", myZhuanxianResponse.getName());
                intent.putExtra("agingText", myZhuanxianResponse.getAgingText());
                intent.putExtra("city", myZhuanxianResponse.getDisplayStartCity() + "-" + myZhuanxianResponse.getDisplayEndCity());
                startActivity(intent);
            }

            @Override
            public void callphone(LineQueryResponse myZhuanxianResponse) {
                // Dials first, then logs the call with category "2", the row's id as target and
                // the row's mobile number.
                callPhone(myZhuanxianResponse.getMobilePhone());
                PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                phoneCallRequest.setCallPhone(myZhuanxianResponse.getMobilePhone());
                phoneCallRequest.setTargetId(myZhuanxianResponse.getId());
                phoneCallRequest.setCategory("2");
                phoneCallRequest.setSource("专线列表");
                phoneCallRequest.setMemo("");
                addCall(phoneCallRequest);
            }
        });
        // position is used directly as an index into Data.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The item-call and price ids fall through to one branch that opens the order
                // screen.
                case R.id.findzhuanxina_item_call:
                case R.id.tv_line_price:
                case R.id.iv_line_price: {
                    LineQueryResponse response = Data.get(position);
                    Intent intent = new Intent(VipLineActivity.this, ZhidinOrderActivity.class);
                    intent.putExtra("id", response.getUserId());
                    intent.putExtra("vipLine", true);
                    intent.putExtra("bulletin", response.getBulletinInfo());
                    intent.putExtra("startCity", response.getDefaultStartCity());
                    intent.putExtra("name", response.getName());
                    intent.putExtra("agingText", response.getAgingText());
                    intent.putExtra("city", response.getDisplayStartCity() + "-" + response.getDisplayEndCity());
                    startActivity(intent);
                    break;
                }
                // The phone, header and head-image ids all dial the row's mobile number and log
                // the call the same way callphone does.
                case R.id.tv_line_phone:
                case R.id.iv_line_phone:
                case R.id.zhuanxian_call_phone:
                case R.id.findzhuanxina_item_header:
                case R.id.iv_line_head: {
                    callPhone(Data.get(position).getMobilePhone());
                    PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                    LineQueryResponse response = Data.get(position);
                    phoneCallRequest.setCallPhone(response.getMobilePhone());
                    phoneCallRequest.setTargetId(response.getId());
                    phoneCallRequest.setCategory("2");
                    phoneCallRequest.setSource("专线列表");
                    phoneCallRequest.setMemo("");
                    addCall(phoneCallRequest);
                    break;
                }
            }
        });

        // This is the first load; the loading state set above stays until it answers.
        request();

    }


    /**
     * Only backView is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.backView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
        }
    }


    /**
     * Each call fetches the page in PageNo, whether it comes from the first load, a refresh, a
     * reload or a load-more.
     */
    public void request() {
        LineQueryRequest lineQueryRequest = new LineQueryRequest();
        // Coordinates are set only when the app holds a location; otherwise the request goes
        // without them.
        if (App.getIntence().getBdLocation() != null) {
            lineQueryRequest.setLongitude(App.getIntence().getBdLocation().getLongitude());
            lineQueryRequest.setLatitude(App.getIntence().getBdLocation().getLatitude());
        }
        lineQueryRequest.setAgent(true);
        ApiPageRequest<LineQueryRequest> request = new ApiPageRequest<>();
        request.setPageNum(PageNo);
        request.setPageSize(20);
        request.setData(lineQueryRequest);
        // The subscription is registered through addSubscribe, and results are delivered on the
        // main thread because both callbacks touch views.
        addSubscribe(getRequest(request, "/api/v1/line/query").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                Log.i("hgj", s + "成功返回的数据");
                // The refresh spinner stops on success here, and in the failure callback below.
                swipeRefreshLayout.setRefreshing(false);
                ApiPageResponse<LineQueryListResponse> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<LineQueryListResponse>>() {
                });
                // An empty message means success. Any other message is shown as a toast, and
                // load-more stays enabled so the same page can be tried again.
                if (TextUtils.isEmpty(response.getMessage())) {
                    // The branch follows the page number echoed in the reply, not PageNo: a page-3
                    // reply appends, while a page-1 reply after a refresh replaces the list.
                    if (response.getPage().getPageNum() == 1) {
                        Data = response.getData().getLineQueryList();
                    } else {
                        Data.addAll(response.getData().getLineQueryList());
                    }

                    // Example: with PageNo at 1 and hasNextPage true, PageNo becomes 2 and
                    // load-more stays on; a last page leaves PageNo alone and turns load-more off.
                    if (!response.getPage().isHasNextPage()) {
                        carditemRecycle.loadMoreFinish(false, false);
                    } else {
                        PageNo = PageNo + 1;
                        carditemRecycle.loadMoreFinish(false, true);
                    }
                    // The adapter receives the whole Data list in both the replace case and the
                    // append case.
                    adapter.setData(Data);
                    // Empty or Success is chosen from the total row count, so an empty later page
                    // still shows Success when earlier rows exist.
                    if (Data.size() == 0) {
                        carditemLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        carditemLoading.setStatus(LoadingLayout.Success);
                    }
                } else {
                    carditemRecycle.loadMoreFinish(false, true);
                    MyToast.toastShow(response.getMessage(), VipLineActivity.this);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // If a failure arrives with nothing loaded, the Error state offers reload. With
                // rows already shown, load-more stays enabled and PageNo is unchanged, so the next
                // scroll retries the same page.
                if (Data.size() == 0) {
                    carditemLoading.setStatus(LoadingLayout.Error);
                } else {
                    carditemRecycle.loadMoreFinish(false, true);
                }
                throwable.printStackTrace();
                swipeRefreshLayout.setRefreshing(false);
                MyToast.toastShow("请求失败,请检查网络后重试", VipLineActivity.this);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unSubscribe runs after super.onDestroy and pairs with the addSubscribe in request.
        unSubscribe();
    }
}
