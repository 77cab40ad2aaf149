/*
 * Shows one tab of the shipper's cargo-order list, where the tab's status code filters which
 * orders are fetched, and runs the per-row actions: pay, cancel, call, appeal, rate, confirm
 * delivery, view price adjustments, agree freight and share. request() pages through the list
 * endpoint: a first page replaces the list, later pages are appended, and PageNo tracks the next
 * page to ask for. Pull-to-refresh, reload, resume, lazy init and several EventBus events all
 * reset PageNo to 1 and call request(). Write actions post FahuoItemEvent on success, which this
 * fragment also subscribes to, so a successful action reloads page 1 here.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.FahuoItemAdapter;
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.FahuoStatusChangeEvent;
import com.elmetix.wlb_wls.event.ShareEvent;
import com.elmetix.wlb_wls.event.StatusEvent;
import com.elmetix.wlb_wls.event.YunshuCountEvent;
import com.elmetix.wlb_wls.event.YunshuUnReadEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.main.OrderFragment;
import com.elmetix.wlb_wls.ui.order.CancelOrderActivity;
import com.elmetix.wlb_wls.ui.order.FahuoInfoActivity;
import com.elmetix.wlb_wls.ui.order.OrderAlignJiajiaMoneyActivity;
import com.elmetix.wlb_wls.ui.order.OrderAlignMoneyActivity;
import com.elmetix.wlb_wls.ui.order.ShensuInfoActivity;
import com.elmetix.wlb_wls.ui.pingjia.HuozhuPingjiaActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.CargoOrderAdjustmentCategoryEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.layoutManger.FastScrollLinearLayoutManager;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.HongbaoDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.view.pay.ConfirmDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class FahuoYunshuFragment extends BaseRxDetailFragment implements ItemClickListenser {
    /**
     * Status code this tab filters by, read from the "type" argument in init(); the Rejected code
     * is special-cased in request().
     */
    private int type;
    @BindView(R.id.swipeload_recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipeload_swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    /**
     * Rows shown by the adapter; request() replaces this reference on page 1, so the adapter must
     * be handed the new list each time.
     */
    private List<CargoOrderResponse> Data = new ArrayList<>();
    /**
     * Next page number to request: reset to 1 for any full reload, and set to the returned page
     * number plus one while the server reports more pages.
     */
    private int PageNo = 1;
    private FahuoItemAdapter adapter;
    Unbinder unbinder;

    /**
     * The type is passed through the arguments Bundle so it is still there when the fragment is
     * recreated; init() reads it back with a default of 0.
     */
    public static FahuoYunshuFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        FahuoYunshuFragment fragment = new FahuoYunshuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent; the layout must contain the three views bound above,
        // because ButterKnife binds them here before init() uses them.
        View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.activity_yunshu, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        init();
        return inflate;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Registration is guarded because this can run again for the same instance; onDestroy()
        // unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        PageNo = 1;
        swipe.setRefreshing(true);
        request();
    }

    public void init() {
        // Must run after arguments are set, so the fragment should be built through newInstance().
        type = getArguments().getInt("type", 0);
        swipe.setColorSchemeResources(R.color.colorPrimary);
        loadinglayout.setStatus(LoadingLayout.Success);
        loadinglayout.setEmptyText("还没有发货单，您可以主动去发布货源哦~");
        recycle.setLayoutManager(new FastScrollLinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(loadMoreView);
        recycle.setLoadMoreView(loadMoreView);
        // The adapter receives the current Data list; because request() later swaps in a new list,
        // it calls adapter.setData() after every response.
        adapter = new FahuoItemAdapter(_mActivity, Data, this);
        recycle.setAdapter(adapter);
        // Reload from the loading layout shows the loading state and restarts from page 1.
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });
        adapter.setOnItemClickListenser(position -> {
            CargoOrderResponse data = Data.get(position);
            // The unread flag is captured before it is cleared, so the detail screen is told
            // whether the row was unread when tapped.
            Boolean read = data.getRead();
            // Clears the row's unread flag locally and redraws only that row; the server-side
            // state is not touched here.
            if (Data.get(position).getRead()) {
                Data.get(position).setRead(false);
                adapter.notifyItemChanged(position);
            }
            Intent intent = new Intent(_mActivity, FahuoInfoActivity.class);
            intent.putExtra("demandId", data.getId());
            intent.putExtra("read", read);
            startActivity(intent);
        });
        // The same unread-clearing rule applies when the adapter reports interaction with index u.
        adapter.setGooViewInterFace(u -> {
            if (Data.get(u).getRead()) {
                Data.get(u).setRead(false);
                adapter.notifyItemChanged(u);
            }
        });
        swipe.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more sends the current PageNo without resetting it, so it fetches the page after
        // the last one received.
        recycle.setLoadMoreListener(() -> {
            request();
        });
    }

    public void request() {
        // Keyword and search period come from the grandparent fragment, so this fragment must sit
        // two levels below an OrderFragment or the cast fails.
        OrderFragment orderFragment = (OrderFragment) getParentFragment().getParentFragment();
        ApiPageRequest pageRequest = new ApiPageRequest();
        CargoOrderRequest recordRequest = new CargoOrderRequest();
        recordRequest.setType(1);
        // For the Rejected tab no status is set, so the list request carries no status filter;
        // every other tab filters by its own code.
        if (type != CargoOrderStatusEnum.Rejected.getCode())
            recordRequest.setStatus(type);
        recordRequest.setKeyWord(orderFragment.getKeyWord());
        recordRequest.setSearchPeriod(orderFragment.getSearchPeriod());
        pageRequest.setData(recordRequest);
        pageRequest.setPageNum(PageNo);
        // Fixed page size of 20; paging depends on the server's hasNextPage flag, not on counting
        // rows.
        pageRequest.setPageSize(20);
        addSubscribe(getRequest(pageRequest, "/api/v1/cargoOrder/list").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(string -> {
                    dismissLoading();
                    swipe.setRefreshing(false);
                    Log.i("hgj", string + "成功返回的数据");
                    ApiPageResponse<CargoOrderListResponse> response = JSON.parseObject(string, new TypeReference<ApiPageResponse<CargoOrderListResponse>>() {
                    });
                    // An empty message is treated as success; any message is shown as a toast and
                    // the list is left as it was.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        CargoOrderListResponse cargoOrderResponse = response.getData();
                        // Page 1 also posts the count and unread events for the surrounding
                        // screens, and it replaces the list instead of appending.
                        if (response.getPage().getPageNum() == 1) {
                            EventBus.getDefault().post(new YunshuCountEvent(cargoOrderResponse, true));
                            EventBus.getDefault().post(new YunshuUnReadEvent(true));
                            Data = cargoOrderResponse.getCargoOrderResponseList();
                        } else {
                            Data.addAll(cargoOrderResponse.getCargoOrderResponseList());
                        }
                        // With no next page the load-more footer is turned off; otherwise it stays
                        // on and PageNo moves ahead, for example page 1 with more data sets PageNo
                        // to 2.
                        if (!response.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            PageNo = response.getPage().getPageNum() + 1;
                        }
                    } else {
                        // On a server error message, load-more stays enabled so the user can try
                        // the same page again.
                        recycle.loadMoreFinish(false, true);
                        MyToast.toastShow(response.getMessage(), _mActivity);
                    }
                    if (adapter != null) {
                        adapter.setData(Data);
                    }
                    // The error handler applies the same rule to whatever data is already held.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                }, throwable -> {
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);
                    }
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    // After a network failure the footer stays enabled and PageNo is unchanged, so
                    // the next load-more retries the same page.
                    recycle.loadMoreFinish(false, true);
                    MyToast.toastShow(throwable, _mActivity);
                }));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields no longer point at views, which is why change()
        // checks swipe for null.
        unbinder.unbind();
    }

    @Subscribe
    public void change(FahuoItemEvent event) {
        PageNo = 1;
        if (swipe == null) {
            return;
        }
        swipe.setRefreshing(true);
        request();
    }

    @Subscribe
    public void chnage(ShareEvent event) {
        // The share prompt appears only for event type 0, and only in the tab whose type is the
        // Transportation status.
        if (event.type == 0 && type == CargoOrderStatusEnum.Transportation.getCode()) {
            HongbaoDialog dialog = new HongbaoDialog(_mActivity);
            dialog.setOnDialogClickListener(() -> {
                share(event.orderNum);
            });
            dialog.show();
        }
    }

    @Override
    public void onClick(int v, int position) {
        switch (position) {
            case R.id.yunshuitem_pay:
                // An unread row posts YunshuUnReadEvent so other screens can refresh their unread
                // state; the same rule recurs in several cases below.
                if (Data.get(v).getRead()) {
                    EventBus.getDefault().post(new YunshuUnReadEvent(true));
                }
                Intent intent = new Intent(_mActivity, YunfeiPayActivity.class);
                intent.putExtra("money", Data.get(v).getFreight().doubleValue());
                intent.putExtra("uuid", Data.get(v).getCargoId());
                intent.putExtra("reciveAccId", Data.get(v).getShipperId());
                intent.putExtra("orderNumber", Data.get(v).getOrderNumber());
                intent.putExtra("share", Data.get(v).getShare());
                startActivity(intent);
                break;
            case R.id.yunshuitem_cancel:
                if (Data.get(v).getRead()) {
                    EventBus.getDefault().post(new YunshuUnReadEvent(true));
                }
                // A Rejected order is cancelled after a confirm dialog, through the reject
                // endpoint in cancelRequest(..., false).
                if (Data.get(v).getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                    new MaterialDialog.Builder(_mActivity).title("温馨提示").content("是否取消订单？").positiveText("确定").negativeText("取消")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                cancelRequest(Data.get(v).getId(), false);
                            }).show();
                } else {
                    // An online-paid order whose freight status is 1 cannot be cancelled here and
                    // only gets a message; any other order opens the cancel screen with the whole
                    // order serialized along with its id.
                    if (Data.get(v).getPayType() != null && Data.get(v).getPayType() == CargoPayTypeEnum.Online.getCode()) {
                        if (Data.get(v).getFreightStatus() == 1) {
                            showDialog("您是线上支付的运费，请让承运方退还运费后方可取消订单");
                        } else {
                            Intent intent1 = new Intent(_mActivity, CancelOrderActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("itemOrder", Data.get(v));
                            intent1.putExtra("uuid", Data.get(v).getId());
                            intent1.putExtras(bundle1);
                            startActivity(intent1);
                        }
                    } else {
                        Intent intent1 = new Intent(_mActivity, CancelOrderActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("itemOrder", Data.get(v));
                        intent1.putExtra("uuid", Data.get(v).getId());
                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.yunshuitem_call1:
            case R.id.yunshuitem_call:
                // Both call buttons record the call with the server through addCall() and then
                // dial the shipper's phone.
                CargoOrderResponse response = Data.get(v);
                PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                phoneCallRequest.setCallPhone(response.getShipperPhone());
                phoneCallRequest.setTargetId(response.getId());
                phoneCallRequest.setCategory("6");
                phoneCallRequest.setSource("发货单列表");
                addCall(phoneCallRequest);
                callPhone(Data.get(v).getShipperPhone());
                break;
            case R.id.yunshuitem_shensulinear:
                CargoOrderResponse response1 = Data.get(v);
                Intent intent1 = new Intent(_mActivity, ShensuInfoActivity.class);
                Bundle bundle = new Bundle();
                // The appeal screen receives a new CargoOrder that carries only the id and the
                // user fields copied from the row.
                CargoOrder order = new CargoOrder();
                order.setId(response1.getId());
                order.setUserName(response1.getUserName());
                order.setUserAvatar(response1.getUserAvatar());
                order.setUserCompany(response1.getUserCompany());
                order.setUserPhone(response1.getUserPhone());
                order.setUserId(response1.getUserId());
                bundle.putSerializable("cargOrder", order);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.yunshuitem_share:
                HongbaoDialog dialog = new HongbaoDialog(_mActivity);
                dialog.setOnDialogClickListener(() -> {
                    share(Data.get(v).getOrderNumber());
                });
                dialog.show();
                break;
            case R.id.yunshuitem_pingjia:
                if (Data.get(v).getRead()) {
                    EventBus.getDefault().post(new YunshuUnReadEvent(true));
                }
                CargoOrderResponse response1r = Data.get(v);
                Intent pingjiaIntent = new Intent(_mActivity, HuozhuPingjiaActivity.class);
                pingjiaIntent.putExtra("shipperheadImg", response1r.getShipperAvatar());
                pingjiaIntent.putExtra("shippername", response1r.getShipperName());
                pingjiaIntent.putExtra("demandId", response1r.getId());
                pingjiaIntent.putExtra("shipperId", response1r.getShipperId());
                startActivity(pingjiaIntent);
                break;
            case R.id.yunshuitem_shouhuo:
                if (Data.get(v).getRead()) {
                    EventBus.getDefault().post(new YunshuUnReadEvent(true));
                }
                new MaterialDialog.Builder(_mActivity).title("温馨提示").content("确认货物已送达吗？").positiveText("确定").negativeText("取消")
                        .onPositive((dialog1, which) -> {
                            dialog1.cancel();
                            changeRequest(Data.get(v).getId(), CargoOrderStatusEnum.Complete.getCode(), v);
                        }).show();
                break;
            case R.id.yunshuitem_jiajia:
                CargoOrderResponse response2 = Data.get(v);
                // Freight adjustments open the freight screen with its action button hidden; other
                // categories open the add-price screen; both need a non-null adjustId.
                if (response2.getAdjustCategory() == CargoOrderAdjustmentCategoryEnum.Freight.getCode()) {
                    Intent intent2 = new Intent(_mActivity, OrderAlignMoneyActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("cargoOder", response2);
                    bundle2.putBoolean("showButton", false);
                    bundle2.putString("id", response2.getAdjustId().toString());
                    intent2.putExtras(bundle2);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(_mActivity, OrderAlignJiajiaMoneyActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", response2.getAdjustId().toString());
                    bundle2.putSerializable("cargoOder", response2);
                    intent2.putExtras(bundle2);
                    startActivity(intent2);
                }
                break;
            case R.id.yunshuitem_align:
                CargoOrderResponse response2r = Data.get(v);
                if (response2r.getRead()) {
                    EventBus.getDefault().post(new YunshuUnReadEvent(true));
                }
                // For non-Rejected orders, online payment goes straight to changeDemand();
                // otherwise a dialog lets the user choose a pay type, starting from the current
                // one or -1 when none is set.
                if (response2r.getStatus() != CargoOrderStatusEnum.Rejected.getCode()) {
                    if (response2r.getPayType() != null && response2r.getPayType() == CargoPayTypeEnum.Online.getCode()) {
                        changeDemand(response2r.getId(), CargoPayTypeEnum.Online.getCode(), response2r);
                    } else {
                        ConfirmDialog confirmDialog = new ConfirmDialog(_mActivity, response2r.getPayType() == null ? -1 : response2r.getPayType(), "" + response2r.getFreight().doubleValue(), response2r.getGuaranteedType());
                        confirmDialog.setOnDialogClickListener((consignerPayType) -> {
                            changeDemand(response2r.getId(), consignerPayType, response2r);
                        });
                        confirmDialog.show();
                    }

                } else {
                    // A Rejected order is approved after a confirm dialog, through the approve
                    // endpoint in cancelRequest(..., true).
                    new MaterialDialog.Builder(_mActivity).title("温馨提示").content("是否同意运费并派单？").positiveText("确定").negativeText("取消")
                            .onPositive((dialog1, which) -> {
                                dialog1.cancel();
                                cancelRequest(response2r.getId(), true);
                            }).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only if onLazyInitView() registered, then drops pending requests before the
        // base class tears down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unSubscribe();
        super.onDestroy();
    }

    //确认收货
    public void changeRequest(String id, int type, int v) {
        ApiRequest apiRequest = new ApiRequest();
        CargoOrderRequest request = new CargoOrderRequest();
        request.setId(id);
        request.setStatus(CargoOrderStatusEnum.Complete.getCode());
        apiRequest.setData(request);

        // showLoading() runs on subscribe, and each outcome, success or failure, calls
        // dismissLoading().
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoOrder/update").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(string -> {
                            dismissLoading();
                            ApiResponse<Object> response = JSON.parseObject(string, new TypeReference<ApiResponse<Object>>() {
                            });
                            if (TextUtils.isEmpty(response.getMessage())) {
                                if (type != CargoOrderStatusEnum.Cancel.getCode()) {
                                    MyToast.toastShow("确认收货成功", _mActivity);
                                    // Posting FahuoItemEvent reloads this list and any other
                                    // subscriber from page 1.
                                    EventBus.getDefault().post(new FahuoItemEvent());
                                } else {
                                    MyToast.toastShow("取消订单成功", _mActivity);
                                    EventBus.getDefault().post(new FahuoItemEvent());
                                }
                            } else {
                                MyToast.toastShow(response.getMessage(), _mActivity);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            dismissLoading();
                            MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
                        }
                )
        );
    }

    //修改货单
    public void changeDemand(String id, int consignerPayType, CargoOrderResponse response) {
        ApiRequest request = new ApiRequest();
        CargoOrderRequest cargoOrderRequest = new CargoOrderRequest();
        cargoOrderRequest.setId(id);
        cargoOrderRequest.setPayType(consignerPayType);
        cargoOrderRequest.setAgreeFreight(1);
        request.setData(cargoOrderRequest);
        addSubscribe(getRequest(request, "/api/v1/cargoOrder/update").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(string -> {
                            dismissLoading();
                            ApiResponse<Object> response1 = JSON.parseObject(string, new TypeReference<ApiResponse<Object>>() {
                            });
                            if (TextUtils.isEmpty(response1.getMessage())) {
                                // An online pay type opens the freight payment screen with the
                                // order's amount and ids, and the list reloads behind it.
                                if (consignerPayType == CargoPayTypeEnum.Online.getCode()) {
                                    Intent intent = new Intent(_mActivity, YunfeiPayActivity.class);
                                    intent.putExtra("money", response.getFreight().doubleValue());
                                    intent.putExtra("uuid", response.getCargoId());
                                    intent.putExtra("reciveAccId", response.getShipperId());
                                    intent.putExtra("orderNumber", response.getOrderNumber());
                                    startActivity(intent);
                                    swipe.setRefreshing(true);
                                    PageNo = 1;
                                    request();
                                } else {
                                    MyToast.toastShow("同意运费成功", _mActivity);
                                    swipe.setRefreshing(true);
                                    PageNo = 1;
                                    request();
                                    // Shows the red-envelope share prompt only when the order's
                                    // share flag is true; the flag must be non-null because it is
                                    // unboxed here.
                                    if (response.getShare()){
                                        HongbaoDialog dialog = new HongbaoDialog(_mActivity);
                                        dialog.setOnDialogClickListener(() -> {
                                            share(response.getOrderNumber());
                                        });
                                        dialog.show();
                                    }
                                }
                            } else {
                                MyToast.toastShow(response1.getMessage(), _mActivity);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            dismissLoading();
                                MyToast.toastShow(throwable, _mActivity);
                        }
                )
        );
    }

    /**
     * Builds a web link from the base address, the order number and the stored user's code, so a
     * stored user must exist.
     */
    public void share(String orderNumber) {
        UserResponse userResponse = SharedPrefsUtil.getUser(_mActivity);
        StringBuffer stringBuffer = new StringBuffer("https://a.shipping.example/api/web/cargoOrder/");
        stringBuffer.append(orderNumber);
        stringBuffer.append("/" + userResponse.getUserCode());
        UMWeb web = new UMWeb(stringBuffer.toString());
        web.setTitle("【物流宝】" + "给你送大红包啦");//标题
        web.setDescription("物流宝拼手气@你");//描述
        web.setThumb(new UMImage(_mActivity, "https://img.shipping.example/upload/shareImg/hb_icon.png"));
        // Opens a share board with four platforms plus a custom button; the callback decides what
        // is shared from the choice made.
        new ShareAction(_mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).addButton("微信小程序", "微信小程序",
                "umeng_xcx", "umeng_xcx").setShareboardclickCallback(((snsPlatform, share_media) -> {
            // A null platform means the custom button was picked; only the button whose keyword
            // matches is shared as a mini-program, with a path carrying the order number and user
            // code.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("微信小程序")) {
                    UMMin umMin = new UMMin(stringBuffer.toString());
                    umMin.setThumb(new UMImage(_mActivity, "https://img.shipping.example/upload/shareImg/wx/mp/order.png"));
                    umMin.setTitle("【物流宝】" + "给你送大红包啦");
                    umMin.setDescription("物流宝拼手气@你");
                    umMin.setPath("pages/index/index?source=app&type=cargoOrder&uuid=" + orderNumber + "&sourceUser=" + userResponse.getUserCode());
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    new ShareAction(_mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).share();
                }
            } else {
                // Any listed platform receives the web link built above.
                new ShareAction(_mActivity).setPlatform(share_media)
                        .withMedia(web)
                        .share();
            }
        })).open();

    }

    /**
     * Picks the endpoint: confirm true approves the order and sends the bare id, while false
     * rejects it and sends a map with key id; confirm must not be null because it is unboxed.
     */
    public void cancelRequest(String orderId, Boolean confirm) {
        ApiRequest request = new ApiRequest();
        String url = null;
        if (confirm) {
            request.setData(orderId);
            url = "/api/v1/cargoOrder/approveOrder";
        } else {
            Map<String, String> ots = new HashMap<>();
            ots.put("id", orderId);
            request.setData(ots);
            url = "/api/v1/cargoOrder/rejectOrder";
        }
        addSubscribe(getRequest(request, url).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
                    showLoading();
                }).subscribe(string -> {
                            dismissLoading();
                            ApiResponse<Object> apiResponse = JSON.parseObject(string, new TypeReference<ApiResponse<Object>>() {
                            });
                            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                                // Approval also posts StatusEvent; both branches post
                                // FahuoItemEvent so the lists reload.
                                if (confirm) {
                                    MyToast.toastShow("同意运费成功", _mActivity);
                                    EventBus.getDefault().post(new StatusEvent());
                                } else {
                                    MyToast.toastShow("取消订单成功", _mActivity);
                                }
                                EventBus.getDefault().post(new FahuoItemEvent());
                            }else{
                                MyToast.toastShow(apiResponse.getMessage(), _mActivity);
                            }
                        }
                        , throwable -> {
                            throwable.printStackTrace();
                            dismissLoading();
                            MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
                        }));
    }

    /**
     * Only the tab whose type matches the changed status reloads, starting from page 1.
     */
    @Subscribe
    public void statusChange(FahuoStatusChangeEvent event) {
        if (event.status == type) {
            PageNo = 1;
            request();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PageNo = 1;
        request();
    }
}
