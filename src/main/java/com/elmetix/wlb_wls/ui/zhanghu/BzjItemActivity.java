package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.adapter.BzjtemAdapter;
import com.elmetix.wlb_wls.moudle.XiaofeiBean;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金-->保证金支付记录
 *
 */
public class BzjItemActivity extends BaseRxDetailActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(com.elmetix.wlb_wls.R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(com.elmetix.wlb_wls.R.id.swipe)
    SwipeRefreshLayout swipe;

    private BzjtemAdapter adapter;
    /**
     * Number of the next page to fetch. Pull-to-refresh and reload reset it to 1 so the list
     * starts over.
     */
    private int PageNo=1;
    private List<XiaofeiBean> Data=new ArrayList<>();
    private String memberId;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_jiaoyiitem);
        // Must follow setContentView, because binding looks up the views in the layout that was
        // just set.
        ButterKnife.bind(this);
        init();
        // The refresh spinner is shown before the first request so the initial load looks like a
        // pull-to-refresh.
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("保证金支付记录");
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");



        //加载页设置
        loadinglayout.setLoadingPage(com.elmetix.wlb_wls.R.layout.define_loading_page);
        loadinglayout.setStatus(0);

        recycle.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        recycle.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        // The same footer view is both added to the list and set as the load-more view, so
        // load-more progress appears at the list's end.
        DefineLoadMoreView footview = new DefineLoadMoreView(this);
        recycle.addFooterView(footview);// 添加底部View。
        recycle.setLoadMoreView(footview);// 设置底部加载更多时显示的View。


        adapter = new BzjtemAdapter(this,Data);
        recycle.setAdapter(adapter);
        swipe.setColorSchemeResources(com.elmetix.wlb_wls.R.color.colorPrimary);
        swipe.setOnRefreshListener(() -> {
            PageNo=1;
            request();
        });


        //页面重新加载
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(4);
            PageNo = 1;
            request();
        });
        //加载更多
        recycle.setLoadMoreListener(() -> request());
    }

    @OnClick(com.elmetix.wlb_wls.R.id.back)
    public void onViewClicked() {
        finish();
    }

    public void request() {

    }

}
