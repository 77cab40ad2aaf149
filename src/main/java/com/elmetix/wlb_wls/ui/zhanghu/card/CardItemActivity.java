/*
 * Lists the user's bank cards in a pull-to-refresh list. Tapping a row opens CardInfoActivity with
 * that card, and the add button opens AddCardOne_Activity. init wires the list, its load-more
 * footer, pull-to-refresh and the loading layout's reload action. Each of these paths calls
 * request, which fetches the whole card list and replaces Data. The LoadingLayout goes from
 * Loading to Empty, Success or Error depending on the reply. An AddCardEvent, such as the one
 * CardInfoActivity posts after unbinding, triggers a refresh while the activity is registered
 * between onCreate and onDestroy.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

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
import com.elmetix.wlb_wls.adapter.CardAdapter;
import com.elmetix.wlb_wls.event.AddCardEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CardItemActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.carditem_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.carditem_recycle)
    SwipeMenuRecyclerView carditemRecycle;
    @BindView(R.id.carditem_loading)
    LoadingLayout carditemLoading;
    CardAdapter cardAdapter;
    public int PageNo = 1;
    /**
     * Backing list for both the adapter and the row click handler; request replaces it and passes
     * it to the adapter so positions keep matching.
     */
    private List<BankCardResponse> Data = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carditem);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("我的银行卡");
        // The layout stays in Loading until the first reply or error arrives.
        carditemLoading.setStatus(LoadingLayout.Loading);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        carditemRecycle.setLayoutManager(new LinearLayoutManager(this));
        carditemRecycle.setHasFixedSize(true);
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        // The same footer is both added to the list and registered as its load-more view, so it
        // displays the load-more state.
        carditemRecycle.addFooterView(defineLoadMoreView);
        carditemRecycle.setLoadMoreView(defineLoadMoreView);
        carditemRecycle.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent(CardItemActivity.this, CardInfoActivity.class);
            Bundle bundle = new Bundle();
            // BankCardResponse travels as a Serializable under the "bank" key that
            // CardInfoActivity reads.
            bundle.putSerializable("bank", Data.get(i));
            intent.putExtras(bundle);
            startActivity(intent);
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more runs the same full request, so it reloads the list rather than appending a
        // page.
        carditemRecycle.setLoadMoreListener(() -> request());
        carditemLoading.setOnReloadListener(v -> {
            carditemLoading.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        // The adapter starts with the initially empty list; the first request fills it.
        cardAdapter = new CardAdapter(this, Data);
        carditemRecycle.setAdapter(cardAdapter);
        request();
    }

    @OnClick({R.id.toolbar_back, R.id.carditem_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.carditem_add:
                startActivity(new Intent(CardItemActivity.this, AddCardOne_Activity.class));
                break;
        }
    }

    public void request() {
        ApiRequest<List<BankCardResponse>> request = new ApiRequest<>();
        // The list request carries an empty ApiRequest and no page number.
        addSubscribe(getRequest(request, "/api/v1/bankCard/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        Log.i("hgj", "成功返回的数据");
                        // The refresh spinner stops on every successful reply, whatever its
                        // content.
                        swipeRefreshLayout.setRefreshing(false);
                        ApiResponse<List<BankCardResponse>> apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<List<BankCardResponse>>>() {
                        });
                        // An empty message means success; otherwise the message is toasted and the
                        // previous Data is kept and shown again.
                        if (TextUtils.isEmpty(apiResponse.getMessage())) {
                            Data = apiResponse.getData();
                        } else {
                            MyToast.toastShow(apiResponse.getMessage(), CardItemActivity.this);
                        }
                        cardAdapter.setData(Data);
                        // The second argument false tells the list there is nothing more to load,
                        // e.g. 3 cards gives (false, false), so the footer stops asking for more.
                        carditemRecycle.loadMoreFinish(Data.size() == 0, false);
                        if (Data.size() == 0) {
                            // Zero cards switch to the empty view, which replaces the list.
                            carditemLoading.setStatus(LoadingLayout.Empty);
                        } else {
                            carditemLoading.setStatus(LoadingLayout.Success);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error view offers the reload listener from init, which resets to
                        // Loading and requests again.
                        carditemLoading.setStatus(LoadingLayout.Error);
                        throwable.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        MyToast.toastShow("请求失败,请检查网络后重试", CardItemActivity.this);
                    }
                }));

    }


    @Subscribe
    public void change(AddCardEvent addCardEvent) {
        // Shows the spinner so the event-driven reload looks like a pull-to-refresh.
        swipeRefreshLayout.setRefreshing(true);
        request();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases request subscriptions, then stops receiving AddCardEvent.
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }
}
