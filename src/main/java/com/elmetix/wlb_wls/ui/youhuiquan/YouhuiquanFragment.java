/*
 * Shows a paged list of the user's coupons, either for browsing or for picking one to apply to an
 * order. newInstance stores an order amount and a company id as arguments. onLazyInitView reads
 * them in init, wires the list, footer links and listeners, then calls request for the first page.
 * request posts a page request, and its result handler replaces or extends the shared Data list
 * and advances pageNo; pull-to-refresh and the reload button reset pageNo to 1. When the amount is
 * positive, tapping a coupon that meets its spend threshold returns it to the host activity as the
 * result and finishes that activity.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.elmetix.wlb_wls.adapter.GetYouhuiquanAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CouponQueryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountCouponResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.hongbao.HongbaoHistoryActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.LineInfoActivity;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class YouhuiquanFragment extends BaseRxDetailFragment {
    Unbinder unbinder;
    GetYouhuiquanAdapter adapter;
    /**
     * Order amount read from the arguments. Zero means browsing mode: every coupon is listed, and
     * the status button opens a line page instead of selecting the coupon.
     */
    private double money;
    /**
     * Next page to fetch. It starts at 1 and is reset to 1 by refresh and reload. It becomes the
     * server's page number plus one only while the server reports more pages.
     */
    private int pageNo = 1;
    @BindView(R.id.toolbar_linear)
    LinearLayout toolbarLinear;
    @BindView(R.id.hongbao_recycle)
    SwipeMenuRecyclerView hongbaoRecycle;
    @BindView(R.id.hongbao_history2)
    TextView hongbaoHistory2;
    @BindView(R.id.hongbao_guize2)
    TextView hongbaoGuize2;
    @BindView(R.id.hongbao_emptylinear)
    LinearLayout hongbaoEmptylinear;
    @BindView(R.id.hongbao_swipe)
    SwipeRefreshLayout hongbaoSwipe;
    @BindView(R.id.hongbao_loadinglayout)
    LoadingLayout hongbaoLoadinglayout;
    @BindView(R.id.empty_text)
    TextView emptyText;
    /**
     * Backing list shared with the adapter. A first-page response replaces this reference with the
     * parsed server list, and later pages append to it.
     */
    private List<AccountCouponResponse> Data = new ArrayList<>();
    private String companyId;

    /**
     * money is a boxed Double passed to putDouble, so a null amount fails with a
     * NullPointerException while unboxing.
     */
    public static YouhuiquanFragment newInstance(Double money, String companyId) {
        YouhuiquanFragment fragment = new YouhuiquanFragment();
        Bundle args = new Bundle();
        args.putDouble("money", money);
        args.putString("companyId", companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View v = LayoutInflater.from(_mActivity).inflate(R.layout.activity_hongbao, null);
        // Ties the annotated fields to this view; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
        // Shows the spinner before the first request; both the success and the error handlers turn
        // it off.
        hongbaoSwipe.setRefreshing(true);
        request();
    }

    public void init() {
        // Arguments are read directly, so the fragment must have been created through newInstance.
        money = getArguments().getDouble("money");
        companyId = getArguments().getString("companyId");
        toolbarLinear.setVisibility(View.GONE);
        hongbaoLoadinglayout.setStatus(LoadingLayout.Success);
        //设置刷新控件的颜色
        hongbaoSwipe.setColorSchemeResources(R.color.colorPrimary);
        //recyclerview设置
        hongbaoRecycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        hongbaoRecycle.setHasFixedSize(true);
        //自定义释放以加载
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        // Registered both as a footer and as the load-more view, so the list can show load state
        // and trigger the load-more listener below.
        hongbaoRecycle.addFooterView(loadMoreView);
        hongbaoRecycle.setLoadMoreView(loadMoreView);
        //自定义Footerview
        View footerView = LayoutInflater.from(_mActivity).inflate(R.layout.hongbao_footer, hongbaoRecycle, false);
        hongbaoRecycle.addFooterView(footerView);
        hongbaoRecycle.setAdapter(adapter = new GetYouhuiquanAdapter(_mActivity, Data));
        //上拉加载
        hongbaoRecycle.setLoadMoreListener(() -> {
            request();
        });
        //下拉加载
        hongbaoSwipe.setOnRefreshListener(() -> {
            // Pull-to-refresh restarts from the first page, so the response replaces Data instead
            // of appending to it.
            pageNo = 1;
            request();
        });
        // The footer carries its own copies of the history and rules links, wired here by hand.
        // The bound hongbaoHistory2 and hongbaoGuize2 are handled through onViewClicked instead.
        TextView hongbaoHistory = footerView.findViewById(R.id.hongbao_history1);
        TextView hongbaoGuize = footerView.findViewById(R.id.hongbao_guize1);
        //设置标题
        hongbaoHistory.setText("历史优惠券");
        hongbaoHistory2.setText("历史优惠券");
        hongbaoGuize.setText("优惠券规则");
        emptyText.setText("暂无可用优惠券");
        hongbaoGuize2.setText("优惠券规则");
        //监听事件
        hongbaoHistory.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, HongbaoHistoryActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        hongbaoGuize.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, WebViewActivity.class);
            intent.putExtra("show", false);
            intent.putExtra("url", "https://www.logistics-app.example/rule/rule_hongbao.html");
            startActivity(intent);
        });
        // The error state's reload button shows the loading state and restarts from page 1.
        hongbaoLoadinglayout.setOnReloadListener((v) -> {
            hongbaoLoadinglayout.setStatus(LoadingLayout.Loading);
            pageNo = 1;
            request();
        });
        adapter.setOnItemClickListenser(position -> {
            // Only a positive amount enables selection, and in browsing mode a plain tap does
            // nothing. Example: an amount of 150.5 with a spend threshold of 150 returns the
            // coupon, while a threshold of 200 shows a toast.
            if (money > 0) {
                AccountCouponResponse vo = Data.get(position);
                // The order amount must reach the full spend threshold, fraction included.
                if (money >= vo.getSpendAmount().doubleValue()) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The chosen coupon is passed back as a Serializable under the key youhui.
                    bundle.putSerializable("youhui", vo);
                    intent.putExtras(bundle);
                    _mActivity.setResult(Activity.RESULT_OK, intent);
                    _mActivity.finish();
                } else {
                    MyToast.toastShow("订单金额不满足条件", _mActivity);
                }
            }
        });
        adapter.setItemClickListenser((position, viewId) -> {
            switch (viewId) {
                case R.id.hongbao_share:
                    // Shares a mini-program page whose path carries the coupon's couponUserId and
                    // the current user's id, with the user's display name in the message.
                    ShareUtil.INSTANCE.shareApplet(_mActivity, "",
                            SharedPrefsUtil.getUser(_mActivity).getDisplayName() + "送给您一张优惠券，快来领吧！",
                            "",
                            String.format("/pages/line/line-article/line-article?source=androidApp&showClaim=1&userId=%s&sourceUserId=%s",
                                    Data.get(position).getCouponUserId(), SharedPrefsUtil.getUser(_mActivity).getId()));
                    break;
                case R.id.hongbao_status:
                    // In browsing mode the status button opens LineInfoActivity with the
                    // couponUserId as uuid and closes the host activity.
                    if (money == 0) {
                        Intent intent = new Intent(_mActivity, LineInfoActivity.class);
                        intent.putExtra("uuid", Data.get(position).getCouponUserId());
                        intent.putExtra("zhidin", true);
                        _mActivity.startActivity(intent);
                        _mActivity.finish();
                    } else {
                        // With an amount set, the status button applies the same threshold check
                        // as a plain tap.
                        AccountCouponResponse vo = Data.get(position);
                        if (money >= vo.getSpendAmount().doubleValue()) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("youhui", vo);
                            intent.putExtras(bundle);
                            _mActivity.setResult(Activity.RESULT_OK, intent);
                            _mActivity.finish();
                        } else {
                            MyToast.toastShow("订单金额不满足条件", _mActivity);
                        }
                    }
                    break;
            }
        });
    }

    /**
     * Builds a request for 20 items of page pageNo and picks the endpoint. Without an amount or a
     * company id it lists all coupons; otherwise it asks for payable coupons filtered by the
     * company id and the amount. Results are handled on the main thread, and the subscription is
     * registered through addSubscribe.
     */
    public void request() {
        ApiPageRequest<Object> pageRequest = new ApiPageRequest<>();
        pageRequest.setPageNum(pageNo);
        pageRequest.setPageSize(20);
        String detailUrl = null;
        if (money == 0 || TextUtils.isEmpty(companyId)) {
            detailUrl = "/api/v1/accountCoupon/list";
        } else {
            detailUrl = "/api/v1/accountCoupon/listPayable";
            CouponQueryRequest request = new CouponQueryRequest();
            request.setCouponUserId(companyId);
            // intValue truncates toward zero, so an amount of 99.9 is sent as 99.
            request.setSpendAmount(new Double(money).intValue());
            pageRequest.setData(request);
        }
        addSubscribe(getRequest(pageRequest, detailUrl).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (data) -> {
                            hongbaoSwipe.setRefreshing(false);
                            hongbaoLoadinglayout.setStatus(LoadingLayout.Success);
                            ApiPageResponse<List<AccountCouponResponse>> response = JSON.parseObject(data, new TypeReference<ApiPageResponse<List<AccountCouponResponse>>>() {
                            });
                            // An empty message marks success. A non-empty message is shown as a
                            // toast, and load-more stays enabled so the user can retry.
                            if (TextUtils.isEmpty(response.getMessage())) {
                                List<AccountCouponResponse> result = response.getData();
                                // Branches on the page number echoed by the server, not on pageNo.
                                // Page 1 replaces the list reference, so Data then is the parsed
                                // list itself.
                                if (response.getPage().getPageNum() == 1) {
                                    Data = result;
                                } else {
                                    Data.addAll(result);
                                }
                                if (!response.getPage().isHasNextPage()) {
                                    hongbaoRecycle.loadMoreFinish(false, false);
                                } else {
                                    hongbaoRecycle.loadMoreFinish(false, true);
                                    // Example: the server returns page 2 with hasNextPage true, so
                                    // pageNo becomes 3 for the next load-more.
                                    pageNo = response.getPage().getPageNum() + 1;
                                }
                                if (adapter != null) {
                                    adapter.setData(Data);
                                }
                            } else {
                                MyToast.toastShow(response.getMessage(), _mActivity);
                                hongbaoRecycle.loadMoreFinish(false, true);
                            }
                            // Runs after both branches, so an error message on an empty list still
                            // switches to the empty state.
                            if (Data.size() == 0) {
                                hongbaoRecycle.setVisibility(View.GONE);
                                hongbaoEmptylinear.setVisibility(View.VISIBLE);
                            } else {
                                hongbaoRecycle.setVisibility(View.VISIBLE);
                                hongbaoEmptylinear.setVisibility(View.GONE);
                            }
                        }
                        , (throwable -> {
                            throwable.printStackTrace();
                            hongbaoSwipe.setRefreshing(false);
                            // A pageNo above 1 means at least one page loaded with more to come,
                            // so only the load-more footer is reset and the list stays. A failure
                            // on the first page switches the whole layout to its error state,
                            // whose reload listener restarts at page 1.
                            if (pageNo > 1) {
                                hongbaoRecycle.loadMoreFinish(false, true);
                            } else {
                                hongbaoLoadinglayout.setStatus(LoadingLayout.Error);
                            }
                            MyToast.toastShow(throwable, _mActivity);
                        })
                ));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so nothing should touch them after this point.
        unbinder.unbind();
    }

    public void initData() {
        // Fills Data with ten blank coupon entries, shows them and stops the refresh spinner.
        for (int i = 0; i < 10; i++) {
            Data.add(new AccountCouponResponse());
        }
        adapter.setData(Data);
        hongbaoSwipe.setRefreshing(false);
    }

    @OnClick({R.id.empty_img, R.id.empty_text, R.id.hongbao_history2, R.id.hongbao_guize2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.hongbao_guize2) {
            Intent intent = new Intent(_mActivity, WebViewActivity.class);
            intent.putExtra("show", false);
            intent.putExtra("url", "https://www.logistics-app.example/rule/rule_hongbao.html");
            startActivity(intent);
        } else if (id == R.id.hongbao_history2) {
            Intent intent = new Intent(_mActivity, HongbaoHistoryActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    public void share(String couponId, String userId) {
        UserResponse user = SharedPrefsUtil.getUser(_mActivity);
        String name;
        // Falls back to the mobile number when the name is empty or equals the anonymous-user
        // placeholder.
        if (TextUtils.isEmpty(user.getName()) || user.getName().equals("匿名用户")) {
            name = user.getMobilePhone();
        } else {
            name = user.getName();
        }
        // Builds a web share for the given coupon and user ids, titled with the chosen name, then
        // opens a share panel limited to four targets.
        StringBuffer url = new StringBuffer("https://a.logistics-app.example/api/web/coupon/" + couponId + "/" + userId);
        UMWeb web = new UMWeb(url.toString());
        web.setTitle(name + "送给你一张优惠券，尽快来领吧！");
        web.setDescription("万千企业物流发货平台，你还在等什么？赶快来吧！");
        web.setThumb(new UMImage(_mActivity, "https://img.logistics-app.example/upload/shareImg/share_icon@2x.png"));
        new ShareAction(_mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withText(name + "送给你一张优惠券，尽快来领吧！")
                .withMedia(web)
                .open();
    }
}
