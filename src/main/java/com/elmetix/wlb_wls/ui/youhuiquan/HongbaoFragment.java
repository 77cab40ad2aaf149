/*
 * Shows a paged list of cash coupons loaded from the account cash-coupon list endpoint, with
 * pull-to-refresh, load-more and an empty state, and lets the user pick one to hand back to the
 * host activity. init wires the list, footers and listeners, then request loads page pageNo. Its
 * success callback either replaces or extends Data, and advances pageNo while the server reports
 * another page. Refresh and reload reset pageNo to 1 before calling request. A coupon can be
 * picked only when the money argument is positive and at least the coupon's spend amount; it is
 * then returned as the activity's RESULT_OK extra and the activity finishes.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HongbaoAdapter;
import com.elmetix.wlb_wls.moudle.hongbao.AccountCashCouponBO;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CashCouponListRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.hongbao.HongbaoHistoryActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HongbaoFragment extends BaseRxDetailFragment {

    @BindView(R.id.toolbar_linear)
    LinearLayout toolbarLinear;
    @BindView(R.id.hongbao_recycle)
    SwipeMenuRecyclerView hongbaoRecycle;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.hongbao_emptylinear)
    LinearLayout hongbaoEmptylinear;
    @BindView(R.id.hongbao_swipe)
    SwipeRefreshLayout hongbaoSwipe;
    @BindView(R.id.hongbao_loadinglayout)
    LoadingLayout hongbaoLoadinglayout;
    Unbinder unbinder;

    /**
     * Next page to request: it starts at 1, goes back to 1 on refresh or reload, and moves forward
     * only after a response that reports a following page.
     */
    private int pageNo = 1;
    /**
     * Backing list for the adapter. The first page's list replaces it and later pages are
     * appended, so item click positions index into whatever list the last response left here.
     */
    private List<AccountCashCouponBO> Data = new ArrayList<>();

    HongbaoAdapter adapter;
    /**
     * Order amount read from the arguments in init; zero or less turns coupon selection off.
     */
    private double money;

    public HongbaoFragment() {
    }

    /**
     * Stores money in the arguments bundle so it survives fragment re-creation; putDouble unboxes
     * the Double, so a null argument throws here.
     */
    public static HongbaoFragment newInstance(Double money) {
        HongbaoFragment fragment = new HongbaoFragment();
        Bundle args = new Bundle();
        args.putDouble("money", money);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout params are not applied from
        // container.
        View rootView = LayoutInflater.from(_mActivity).inflate(R.layout.activity_hongbao, null);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Views are set up before the first request so the callbacks find a configured list and
        // adapter; the refresh spinner is started by hand because this first load does not come
        // from a swipe.
        super.onLazyInitView(savedInstanceState);
        init();
        hongbaoSwipe.setRefreshing(true);
        request();
    }

    public void init() {
        // Requires the arguments bundle set by newInstance.
        money = getArguments().getDouble("money");

        // The layout's own toolbar is hidden because the host activity shows its own toolbar.
        toolbarLinear.setVisibility(View.GONE);
        hongbaoLoadinglayout.setStatus(LoadingLayout.Success);
        hongbaoSwipe.setColorSchemeResources(R.color.colorPrimary);

        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        hongbaoRecycle.setLayoutManager(layoutManager);
        hongbaoRecycle.setHasFixedSize(true);//保证recyclerview大小固定
        // Added as a footer and also registered as the load-more view, so reaching it fires the
        // load-more listener below.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        hongbaoRecycle.addFooterView(loadMoreView);
        hongbaoRecycle.setLoadMoreView(loadMoreView);
        // A second footer after the load-more view holds the history and rules links at the end of
        // the list. It is inflated against the recycler only for layout params and is added
        // separately.
        View hongbaoFooter = LayoutInflater.from(_mActivity).inflate(R.layout.hongbao_footer, hongbaoRecycle, false);
        hongbaoRecycle.addFooterView(hongbaoFooter);
        adapter = new HongbaoAdapter(_mActivity, Data);
        hongbaoRecycle.setAdapter(adapter);
        // Load-more requests the current pageNo, which the last successful response already
        // advanced.
        hongbaoRecycle.setLoadMoreListener(() -> {
            request();
        });
        hongbaoSwipe.setOnRefreshListener(() -> {
            pageNo = 1;
            request();
        });
        //        滑动到底部的提示
        TextView history1 = hongbaoFooter.findViewById(R.id.hongbao_history1);
        TextView guize1 = hongbaoFooter.findViewById(R.id.hongbao_guize1);
        history1.setOnClickListener(view -> {
            startActivity(new Intent(_mActivity, HongbaoHistoryActivity.class));
        });
        guize1.setOnClickListener(view -> {
            Intent itWeb = new Intent(_mActivity, WebViewActivity.class);
            itWeb.putExtra("show", false);
            itWeb.putExtra("url", "https://www.app.example/rule/rule_hongbao.html");
            startActivity(itWeb);
        });
        // The error state's reload button restarts from page 1 and shows the loading state until
        // the response arrives.
        hongbaoLoadinglayout.setOnReloadListener(view -> {
            hongbaoLoadinglayout.setStatus(LoadingLayout.Loading);
            pageNo = 1;
            request();
        });
        // A click on a row's status view and a click on the row itself run the same selection
        // check; other view ids are ignored.
        adapter.setItemClickListenser((int position, int viewId) -> {
            switch (viewId) {
                case R.id.hongbao_status:
                    if (money > 0.0) {//大于0才可以点击事件
                        AccountCashCouponBO hongbaoInfo = Data.get(position);
                        // For example, with money 50 a coupon with spend amount 30 is returned,
                        // while with money 20 a toast is shown instead.
                        if (money >= hongbaoInfo.getSpendAmount()) {
                            Intent it = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("hongbao", hongbaoInfo);
                            it.putExtras(bundle);
                            // The chosen coupon goes back as a Serializable under the key hongbao
                            // and the host activity closes, so its caller receives it in
                            // onActivityResult.
                            _mActivity.setResult(Activity.RESULT_OK, it);
                            _mActivity.finish();
                        } else {
                            MyToast.toastShow("订单金额不满足条件", _mActivity);
                        }
                    }
                    break;
            }
        });
        adapter.setOnItemClickListenser((int position) -> { //设置item 点击事件
            if (money > 0.0) {//大于0才可以点击事件
                AccountCashCouponBO hongbaoInfo = Data.get(position);
                if (money >= hongbaoInfo.getSpendAmount()) {

                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hongbao", hongbaoInfo);
                    it.putExtras(bundle);
                    _mActivity.setResult(Activity.RESULT_OK, it);
                    _mActivity.finish();
                } else {
                    MyToast.toastShow("订单金额不满足条件", _mActivity);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; calling unbind a second time throws.
        unbinder.unbind();
    }

    /**
     * Builds a request for page pageNo with 20 items and only non-history coupons, and registers
     * the subscription through addSubscribe; both callbacks run on the main thread.
     */
    public void request() {
        ApiPageRequest request = new ApiPageRequest();
        CashCouponListRequest request1 = new CashCouponListRequest();
        request.setPageNum(pageNo);
        request.setPageSize(20);
        request1.setHistory(false);//不是历史纪录，显示所有优惠券
        request.setData(request1);

        addSubscribe(getRequest(request, "/api/v1/accountCashCoupon/list")
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String msg) {
                        hongbaoSwipe.setRefreshing(false);
                        Log.i("hongbao", msg + "成功返回的数据");
                        // Parses the raw string into a page response whose data is a coupon list;
                        // an empty message marks success.
                        ApiPageResponse response = JSON.parseObject(msg, new TypeReference<ApiPageResponse<List<AccountCashCouponBO>>>() {
                        });
                        //                     解析成功
                        if (TextUtils.isEmpty(response.getMessage())) {
                            hongbaoLoadinglayout.setStatus(LoadingLayout.Success);
                            List<AccountCashCouponBO> hongbaoInfos = (List<AccountCashCouponBO>) response.getData();//请求成功的数据
                            // The page number comes from the response, not from pageNo, so page 1
                            // returned after a refresh replaces the list rather than adding to it.
                            if (response.getPage().getPageNum() == 1) {//如果是第一页，直接赋值
                                Data = hongbaoInfos;
                            } else {//如果不是第一页，就是添加
                                Data.addAll(hongbaoInfos);
                            }
                            // The second loadMoreFinish argument tells whether more pages exist.
                            // pageNo advances only in the has-more branch, so a response for page
                            // 2 with more pages sets pageNo to 3.
                            if (!response.getPage().isHasNextPage()) { //没有下一页  加载完成
                                hongbaoRecycle.loadMoreFinish(false, false);
                            } else
                            {
                                hongbaoRecycle.loadMoreFinish(false, true);
                                pageNo = response.getPage().getPageNum() + 1;
                            }
                            if (adapter != null)
                                adapter.setData(Data);
                            // With no items the list is hidden and the empty layout is shown.
                            if (Data.size() == 0) {//如果数据为0，就是提示为空，并调用提示语
                                hongbaoRecycle.setVisibility(View.GONE);
                                hongbaoEmptylinear.setVisibility(View.VISIBLE);
                            } else {
                                hongbaoRecycle.setVisibility(View.VISIBLE);
                                hongbaoEmptylinear.setVisibility(View.GONE);
                            }
                        }
                        //解析不成功
                        else {
                            // A non-empty message means the server rejected the request. The error
                            // state is shown and the message is toasted, even when earlier pages
                            // are already on screen.
                            hongbaoLoadinglayout.setStatus(LoadingLayout.Error);
                            MyToast.toastShow(response.getMessage(), _mActivity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        hongbaoSwipe.setRefreshing(false);
                        // When a later page fails, the shown list stays and load-more remains
                        // enabled for a retry. When page 1 fails, the error layout is shown, and
                        // its reload listener starts again from page 1.
                        if (pageNo > 1) {
                            hongbaoRecycle.loadMoreFinish(false, true);
                        } else {
                            hongbaoLoadinglayout.setStatus(LoadingLayout.Error);
                        }
                        MyToast.toastShow(throwable, _mActivity);
                    }
                }));
    }

    /**
     * Handles the second pair of history and rules links, bound through ButterKnife; they open the
     * same screens as the footer links.
     */
    @OnClick({R.id.hongbao_history2, R.id.hongbao_guize2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hongbao_guize2:
                Intent itWeb = new Intent(_mActivity, WebViewActivity.class);
                itWeb.putExtra("show", false);
                itWeb.putExtra("url", "https://www.app.example/rule/rule_hongbao.html");
                startActivity(itWeb);
                break;

            case R.id.hongbao_history2://历史记录
                startActivity(new Intent(_mActivity, HongbaoHistoryActivity.class));

                break;
        }
    }

}
