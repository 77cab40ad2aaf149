/*
 * Lists the members under the first-level member whose name and uuid arrive in the intent;
 * rootName is the staff account shown in the title. Paging works as in the first-level screen.
 * onCreate, pull-to-refresh, the loading layout's reload and load-more all call request(), and
 * they share pageNo and Data. Refresh and reload reset pageNo to 1; page 1 replaces Data and later
 * pages append to it. Rows here have no click handling, so no further screen is opened from this
 * list.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.daili.DailiYaoqingAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.response.RecommendCodeListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.RecommendCodeResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class DailiYaoqingChildTwoActivity extends BaseRxDetailActivity {


    @BindView(com.elmetix.wlb_wls.R.id.toolbar_backimg)
    ImageView toolbarBackimg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    /**
     * Next page to fetch; it advances only after a successful response reports another page.
     */
    int pageNo = 1;
    DailiYaoqingAdapter adapter;
    /**
     * Replaced by the server list on page 1 and appended to afterwards, so the adapter is handed
     * it again after each response.
     */
    List<RecommendCodeResponse> Data=new ArrayList<>();

    TextView headNumber,headText;
    View headView;

    String rootName,name,uuid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_dailiyaoqing);
        ButterKnife.bind(this);
        init();
        // Shows the spinner at once for the first page, before the subscription starts.
        swipe.setRefreshing(true);
        request();
    }
    public void init(){
        initToolBar( toolbar);
        // All three extras come from DailiYaoqingChildActivity's row click. uuid is the
        // first-level member's user id and is sent as the request data.
        rootName=getIntent().getStringExtra("rootName");
        name=getIntent().getStringExtra("name");
        uuid=getIntent().getStringExtra("uuid");

        toolbarBackimg.setImageResource(com.elmetix.wlb_wls.R.drawable.back_icon);
        toolbarTitle.setText("员工"+rootName+"的二级会员");
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        recycle.setLoadMoreListener(() -> DailiYaoqingChildTwoActivity.this.request());
        final DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        headView = LayoutInflater.from(this).inflate(com.elmetix.wlb_wls.R.layout.head_yongjingyaoqing, recycle, false);
        headNumber =headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headnumber);
        headText =headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headtext);
        // The header text is set once here; only the amount changes with each response.
        headText.setText("员工"+rootName+"一"+name+"的会员累计贡献返利");

        // Passes 2 and no name to the adapter, unlike the first-level screen.
        recycle.setAdapter(adapter=new DailiYaoqingAdapter(this,Data,2));
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            pageNo = 1;
            request();
        });
        // Page 1 replaces the list, so a refresh never duplicates rows.
        swipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });
        recycle.setLoadMoreListener(() -> DailiYaoqingChildTwoActivity.this.request());

    }

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back, com.elmetix.wlb_wls.R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        // Only toolbar_back does anything, by closing this screen; toolbar_bianji matches no case.
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_back:
                finish();
                break;
        }
    }
    public void request(){
        ApiPageRequest request = new ApiPageRequest();
        request.setPageNum(pageNo);
        request.setPageSize(20);
        request.setData(uuid);
        // Same paging contract as the first-level screen, against the level-2 endpoint with the
        // member's uuid.
        addSubscribe(getRequest(request,"/api/v1/agentCommission/listLevel2Member")
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> swipe.setRefreshing(true))
                .subscribe(s -> {
                    swipe.setRefreshing(false);

                    ApiPageResponse<RecommendCodeListResponse> response=JSON.parseObject(s,new TypeReference<ApiPageResponse<RecommendCodeListResponse>>(){});
                    // A non-empty message means failure; the text is shown and the page counter is
                    // left alone.
                    if (TextUtils.isEmpty(response.getMessage())){
                        //说明成功了
                        headNumber.setText("￥"+response.getData().getAmount());
                        if (response.getPage().getPageNum()==1){
                            // The header is added only after a successful page 1, and the count
                            // check keeps later refreshes from adding it again.
                            if (recycle.getHeaderCount()==0)recycle.addHeaderView(headView);
                            Data=response.getData().getList();
                        }else {
                            Data.addAll(response.getData().getList());
                        }
                        // Example: with 45 members, pages 1 and 2 report a next page and move
                        // pageNo to 2, then to 3. Page 3 returns 5 rows with no next page, so
                        // load-more stops.
                        if (!response.getPage().isHasNextPage()){
                            recycle.loadMoreFinish(false,false);
                        }
                        else {
                            recycle.loadMoreFinish(false,true);
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                    }else {
                        MyToast.toastShow(response.getMessage(),this);
                        // Re-enabling load-more lets the user retry the same page, because pageNo
                        // did not advance.
                        if (pageNo > 1) recycle.loadMoreFinish(false,true);
                    }
                    adapter.setData(Data);
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                },e->{
                    e.printStackTrace();
                    swipe.setRefreshing(false);
                    // With rows already loaded, a failed next page keeps them. A first-page
                    // failure, or one with no rows, switches to the error view, whose reload
                    // restarts at page 1.
                    if (pageNo > 1 && Data.size() > 0) {
                        recycle.loadMoreFinish(false,true);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                    }
                    dismissLoading();
                    MyToast.toastShow(e,this);
                }));
    }
}
