/*
 * Shows one paged list of gifts that can be exchanged for points, and lets the user redeem a gift.
 * The list shown depends on the integer type given to newInstance. onLazyInitView calls init,
 * which picks the list endpoint and wires up the list, refresh, load-more, reload and item-click
 * handlers, and then calls request. request loads 20 items per page into the shared Data list and
 * moves PageNo forward. The adapter shows whatever Data holds after each response. Clicking an
 * item checks the host activity's point balance against the gift's point cost, confirms through a
 * dialog (collecting a delivery address for non-zero gift types), and then calls duihuan to post
 * the exchange.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.jifen.DuihuanAdapter;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.JifenEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.jifen.ExchangeGiftBO;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AccountPointExchangeRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.ui.zhanghu.jifen.DuihuanActivity;
import com.elmetix.wlb_wls.ui.zhanghu.jifen.GetJifenActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.DuihuanDialog;
import com.elmetix.wlb_wls.util.view.DuihuanShopDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class DuihuanAllFragment extends BaseRxDetailFragment {
    /**
     * Request code used when opening SelectAddressActivity; onActivityResult only handles results
     * that carry this code.
     */
    public static final int CODE = 10000;
    /**
     * Read from the arguments in init: 0, 1 and 2 each pick their own endpoint, and any other
     * value picks the fourth.
     */
    private int type;
    Unbinder unbinder;
    @BindView(R.id.swipeMenuRecyclerView)
    SwipeMenuRecyclerView recycle;
    private DuihuanAdapter adapter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Set by a cast in init, so the host must be a DuihuanActivity. Its jifen field is the balance
     * that item clicks compare with a gift's point cost.
     */
    DuihuanActivity duihuanActivity;

    /**
     * Set once in init and used by every call to request.
     */
    private String selectUrl;

    DuihuanDialog duihuanDialog;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;

    /**
     * The type is stored in the fragment arguments rather than a field, so the platform restores
     * it if it recreates the fragment.
     */
    public static DuihuanAllFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        DuihuanAllFragment fragment = new DuihuanAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_recycleview, null);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        // A missing "type" argument defaults to 0, which selects the first endpoint.
        type = getArguments().getInt("type", 0);
        if (type == 0) {
            selectUrl = "/api/v1/exchangeGift/list";
        } else if (type == 1) {
            selectUrl = "/api/v1/exchangeGift/real";
        } else if (type == 2) {
            selectUrl = "/api/v1/exchangeGift/virtual";
        } else {
            selectUrl = "/api/v1/exchangeGift/affordable";
        }
        duihuanActivity = (DuihuanActivity) _mActivity;
        loadinglayout.setStatus(LoadingLayout.Success);
        swipe.setColorSchemeResources(R.color.colorPrimary);
        recycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);
        // One footer view serves as the load-more indicator, which loadMoreFinish updates at the
        // end of each page.
        DefineLoadMoreView view = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(view);
        recycle.setLoadMoreView(view);
        // The adapter starts with the current Data list. Because a page-1 response replaces Data
        // with a new list, request passes the list again through adapter.setData.
        recycle.setAdapter(adapter = new DuihuanAdapter(_mActivity, Data));
        swipe.setOnRefreshListener(() -> {
            // Resetting to 1 makes the next response replace Data instead of appending to it.
            PageNo = 1;
            request();
        });
        recycle.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the PageNo set by the last successful response, so a failed page is
                // requested again.
                request();
            }
        });

        loadinglayout.setOnReloadListener(
                new LoadingLayout.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // The reload listener shows the loading state and starts again from page
                        // 1.
                        loadinglayout.setStatus(LoadingLayout.Loading);
                        PageNo = 1;
                        request();
                    }
                });
        adapter.setItemClickListenser(new ItemClickListenser() {
            @Override
            public void onClick(final int position, int count) {
                // position indexes Data. For example, a balance of 50 against a gift costing 80
                // opens the insufficient-points dialog, whose positive button opens
                // GetJifenActivity.
                if (duihuanActivity.jifen < Data.get(position).getPoint()) {
                    new MaterialDialog.Builder(_mActivity)
                            .title("您的积分不足")
                            .content("快去赚积分吧")
                            .contentColorRes(R.color.black)
                            .positiveText("赚积分")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.cancel();
                                    Intent intent = new Intent(_mActivity, GetJifenActivity.class);
                                    _mActivity.startActivity(intent);
                                }
                            })
                            .negativeText("我知道了")
                            .show();
                } else {
                    // Gifts of type 0 need only a confirmation and send null delivery data. Any
                    // other type opens the shop dialog, which collects a name, phone, city and
                    // address.
                    if (Data.get(position).getType() == 0) {
                        duihuanDialog = new DuihuanDialog(_mActivity, Data.get(position).getPoint() + "", Data.get(position).getName());
                        duihuanDialog.setOnDialogClickListener(new DuihuanDialog.OnDialogCallBack() {
                            @Override
                            public void onDialogCallBack() {
                                // Data.get(position) runs when the dialog is confirmed, so it
                                // reads whatever Data holds at that moment.
                                duihuan(Data.get(position).getId() + "", null);
                            }
                        });
                        duihuanDialog.show();
                    } else {
                        // Kept in a field because onActivityResult writes the chosen city into
                        // this dialog.
                        duihuanShopDialog = new DuihuanShopDialog(_mActivity);
                        duihuanShopDialog.setOnDialogClickListener(new DuihuanShopDialog.OnDialogCallBack() {
                            @Override
                            public void onDialogCallBack(final String name, final String phone, final String city, final String address) {
                                new MaterialDialog.Builder(_mActivity)
                                        .title("温馨提示")
                                        .content("请确定填写的收货地址是否正确")
                                        .contentColorRes(R.color.black)
                                        .positiveText("确定兑换")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                dialog.cancel();
                                                // The order here (name, phone, city, address) must
                                                // match the indices 0 to 3 that duihuan reads.
                                                String[] datas = new String[]{name, phone, city, address};
                                                duihuan(Data.get(position).getId() + "", datas);
                                                duihuanShopDialog.cancel();
                                            }
                                        })
                                        .negativeText("再看看")
                                        .show();
                            }

                            @Override
                            public void onSelectCity() {
                                Intent intent = new Intent(_mActivity, SelectAddressActivity.class);
                                intent.putExtra("buxian", false);
                                intent.putExtra("title", "选择收货地址");
                                // The fragment's own startActivityForResult is used, so the result
                                // comes back to this fragment's onActivityResult.
                                startActivityForResult(intent, CODE);
                            }
                        });
                        duihuanShopDialog.show();
                    }

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views through the generated binding; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    DuihuanShopDialog duihuanShopDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address extra is used. It fills the city field of the shop dialog that opened
        // the picker.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE) {
            duihuanShopDialog.setCity(data.getStringExtra("address"));
        }
    }

    /**
     * PageNo is the next page to request. Data is the single list shown by the adapter, replaced
     * on page 1 and appended to on later pages.
     */
    private int PageNo = 1;
    List<ExchangeGiftBO> Data = new ArrayList<>();

    public void request() {
        ApiPageRequest request = new ApiPageRequest();
        request.setPageNum(PageNo);
        // Each page holds 20 items.
        request.setPageSize(20);
        Observable<String> observable = getRequest(request, selectUrl).getCall(StringConvertVo.create(), RxAdapter.<String>create());
        addSubscribe(
                observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                swipe.setRefreshing(false);
                                Log.i("hgj", s + "成功返回的数据");
                                ApiPageResponse<List<ExchangeGiftBO>> page = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<ExchangeGiftBO>>>() {
                                });
                                // An empty message means success; a non-empty message is treated
                                // as an error and shown as a toast.
                                if (TextUtils.isEmpty(page.getMessage())) {
                                    List<ExchangeGiftBO> data = page.getData();
                                    // The server's pageNum decides between replacing and
                                    // appending. For example, page 2 with 20 items added to the
                                    // first 20 gives 40.
                                    if (page.getPage().getPageNum() == 1) {
                                        Data = data;
                                    } else {
                                        Data.addAll(data);
                                    }

                                    // With no next page, loading more is turned off. Otherwise
                                    // PageNo becomes pageNum + 1, so a page-2 response makes the
                                    // next request ask for page 3.
                                    if (!page.getPage().isHasNextPage()) {
                                        recycle.loadMoreFinish(false, false);
                                    } else {
                                        recycle.loadMoreFinish(false, true);
                                        PageNo = page.getPage().getPageNum() + 1;
                                    }
                                } else {
                                    // On an error message more loading stays possible and PageNo
                                    // does not change, so the same page is retried.
                                    recycle.loadMoreFinish(false, true);
                                    MyToast.toastShow(page.getMessage(), _mActivity);
                                }

                                if (adapter != null)
                                    adapter.setData(Data);

                                // An empty Data list switches the layout to the Empty state.
                                if (Data.size() == 0) {
                                    loadinglayout.setStatus(LoadingLayout.Empty);
                                } else {
                                    loadinglayout.setStatus(LoadingLayout.Success);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                swipe.setRefreshing(false);
                                //从网络上获取数据失败,显示网络错误的布局
                                if (PageNo > 1) {
                                    recycle.loadMoreFinish(false, true);
                                } else {
                                    recycle.loadMoreFinish(true, false);
                                    loadinglayout.setStatus(LoadingLayout.Error);
                                }
                                MyToast.toastShow(throwable, _mActivity);
                            }
                        })
        );
    }


    public void duihuan(String giftId, String[] deliveryInfos) {
        ApiRequest<AccountPointExchangeRequest> request = new ApiRequest<>();
        AccountPointExchangeRequest exchangeRequest = new AccountPointExchangeRequest();
        exchangeRequest.setGiftId(giftId);
        // A null deliveryInfos, sent for type-0 gifts, leaves all four delivery fields unset.
        if (deliveryInfos != null) {
            exchangeRequest.setDeliveryUserName(deliveryInfos[0]);
            exchangeRequest.setDeliveryUserPhone(deliveryInfos[1]);
            exchangeRequest.setDeliveryCity(deliveryInfos[2]);
            exchangeRequest.setDeliveryAddress(deliveryInfos[3]);
        }
        request.setData(exchangeRequest);
        Observable<String> observable = getRequest(request, "/api/v1/accountPointExchange/create").getCall(StringConvertVo.create(), RxAdapter.<String>create());
        addSubscribe(
                observable.observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                showLoading();

                            }
                        })
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                dismissLoading();
                                Log.i("hgj", s + "成功返回的数据");
                                ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                                });
                                // Uses the same empty-message rule for success. On success it
                                // posts a JifenEvent and a GerenEvent on the default EventBus;
                                // this fragment does not reload its own list here.
                                if (TextUtils.isEmpty(response.getMessage())) {
                                    MyToast.toastShow("兑换成功", _mActivity);
                                    EventBus.getDefault().post(new JifenEvent());
                                    EventBus.getDefault().post(new GerenEvent());

                                } else {
                                    // A failure reported by the server is shown in a dialog, while
                                    // a network failure is shown as a toast.
                                    showDialog(response.getMessage());
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismissLoading();
                                throwable.printStackTrace();

                                MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
                            }
                        })
        );
    }
}
