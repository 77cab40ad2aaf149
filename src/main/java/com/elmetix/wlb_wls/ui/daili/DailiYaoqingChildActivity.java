/*
 * Lists the first-level members of the staff account whose name and uuid arrive in the launching
 * intent, loading them 20 at a time from the listLevel1Member endpoint. request() is the only
 * loader. onCreate, pull-to-refresh, the loading layout's reload and the list's load-more all call
 * it, and they share pageNo and Data as paging state. Refresh and reload reset pageNo to 1 first,
 * while load-more keeps the page left by the last success. Tapping a row's daili_otherlinear2 view
 * opens DailiYaoqingChildTwoActivity for that member.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.content.Intent;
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

public class DailiYaoqingChildActivity extends BaseRxDetailActivity {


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
     * Next page to ask for. Only a successful response that reports another page moves it forward,
     * to the returned page plus one.
     */
    int pageNo = 1;
    DailiYaoqingAdapter adapter;
    /**
     * Rows shown by the adapter. The reference is swapped on page 1, so adapter.setData must
     * follow every change.
     */
    List<RecommendCodeResponse> Data=new ArrayList<>();

    TextView headNumber,headText;
    View headView;

    String name,uuid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_dailiyaoqing);
        ButterKnife.bind(this);
        init();
        swipe.setRefreshing(true);
        request();
    }
    public void init(){
        initToolBar( toolbar);
        // uuid is sent as the data of every page request.
        name=getIntent().getStringExtra("name");
        uuid=getIntent().getStringExtra("uuid");

        toolbarBackimg.setImageResource(com.elmetix.wlb_wls.R.drawable.back_icon);
        toolbarTitle.setText("员工"+name+"的一级会员");
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        recycle.setLoadMoreListener(() -> DailiYaoqingChildActivity.this.request());
        final DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        // Inflated against recycle without attaching, so it gets list layout params; it is added
        // as a header only after the first successful page.
        headView = LayoutInflater.from(this).inflate(com.elmetix.wlb_wls.R.layout.head_yongjingyaoqing, recycle, false);
        headNumber =headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headnumber);
        headText =headView.findViewById(com.elmetix.wlb_wls.R.id.yongjin_headtext);
        headText.setText("员工"+name+"的一级会员累计贡献返利");

        // Passes 1 and the staff name to the adapter, where the second-level screen passes 2 and
        // no name.
        recycle.setAdapter(adapter=new DailiYaoqingAdapter(this,Data,1,name));
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            pageNo = 1;
            request();
        });
        // Resets to page 1 so the response replaces the list instead of appending to it.
        swipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });
        recycle.setLoadMoreListener(() -> DailiYaoqingChildActivity.this.request());

        adapter.setItemClickListenser((position, viewid) -> {
            switch (viewid){
                case com.elmetix.wlb_wls.R.id.daili_otherlinear2:{
                    Intent intent=new Intent(DailiYaoqingChildActivity.this,DailiYaoqingChildTwoActivity.class);
                    // The current staff name becomes rootName for the next screen's title, and the
                    // tapped member's user id becomes its uuid.
                    intent.putExtra("rootName",name);
                    intent.putExtra("name",Data.get(position).getUserName());
                    intent.putExtra("uuid",Data.get(position).getUserId());
                    startActivity(intent);
                    break;
                }
            }

        });
    }

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back, com.elmetix.wlb_wls.R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        // Only toolbar_back is handled, by finishing the activity; a toolbar_bianji click matches
        // no case and does nothing.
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
        addSubscribe(getRequest(request,"/api/v1/agentCommission/listLevel1Member")
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> swipe.setRefreshing(true))
                .subscribe(s -> {
                    swipe.setRefreshing(false);

                    ApiPageResponse<RecommendCodeListResponse> response=JSON.parseObject(s,new TypeReference<ApiPageResponse<RecommendCodeListResponse>>(){});
                    // An empty message marks success; any other message is treated as error text
                    // and shown as a toast.
                    if (TextUtils.isEmpty(response.getMessage())){
                        //说明成功了
                        headNumber.setText("￥"+response.getData().getAmount());
                        // Page 1 comes from the first load, a refresh or a reload, so it starts
                        // the list over. The header-count check stops a refresh from adding the
                        // header a second time.
                        if (response.getPage().getPageNum()==1){
                            if (recycle.getHeaderCount()==0)recycle.addHeaderView(headView);
                            Data=response.getData().getList();
                        }else {
                            Data.addAll(response.getData().getList());
                        }
                        // Example: page 1 with hasNextPage true sets pageNo to 2 and keeps
                        // load-more on. If page 2 then reports no next page,
                        // loadMoreFinish(false,false) ends further loading and pageNo stays at 2.
                        if (!response.getPage().isHasNextPage()){
                            recycle.loadMoreFinish(false,false);
                        }
                        else {
                            recycle.loadMoreFinish(false,true);
                            pageNo = response.getPage().getPageNum() + 1;
                        }
                    }else {
                        MyToast.toastShow(response.getMessage(),this);
                        // pageNo is unchanged on failure, so re-enabling load-more lets the next
                        // scroll retry the same page.
                        if (pageNo > 1) recycle.loadMoreFinish(false,true);
                    }
                    adapter.setData(Data);
                    // An empty list after a failed first page shows the empty state, not the error
                    // state.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                },e->{
                    e.printStackTrace();
                    swipe.setRefreshing(false);
                    // A failed load-more with rows on screen keeps those rows and allows a retry.
                    // Otherwise the error layout appears, and its reload starts again at page 1.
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
