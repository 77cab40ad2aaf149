/*
 * Shows one status tab of a paged cargo order list and runs the actions offered on each row.
 * onCreateView binds the views, registers on EventBus, lets init wire the adapter and the refresh
 * and load-more listeners, then calls request, which posts the page request using the keyword and
 * period held by the enclosing OrderFragment. Each response either replaces or extends Data, the
 * list the adapter draws, and PageNo tracks the next page to fetch. Row buttons arrive in onClick,
 * which opens other screens or dialogs that end in alignYunfei or approveUnsureOrder. On success
 * those post ZhaohuoYunshuEvent, so every subscribed tab reloads from page 1.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ZhaohuoItemAdapter;
import com.elmetix.wlb_wls.event.CloseDialogEvent;
import com.elmetix.wlb_wls.event.ShareEvent;
import com.elmetix.wlb_wls.event.StatusEvent;
import com.elmetix.wlb_wls.event.YunshuCountEvent;
import com.elmetix.wlb_wls.event.YunshuUnReadEvent;
import com.elmetix.wlb_wls.event.ZhaohuoOrderStatusChangeEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderListResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.ChangeStatusEnum;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.main.OrderFragment;
import com.elmetix.wlb_wls.ui.order.OrderAlignJiajiaMoneyActivity;
import com.elmetix.wlb_wls.ui.order.OrderAlignMoneyActivity;
import com.elmetix.wlb_wls.ui.order.OrderInfoActivity;
import com.elmetix.wlb_wls.ui.order.ShensuInfoActivity;
import com.elmetix.wlb_wls.ui.pingjia.ChengyunPingjiaActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.CargoOrderAdjustmentCategoryEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderSourceEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum;
import com.elmetix.wlb_wls.util.layoutManger.FastScrollLinearLayoutManager;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.HongbaoDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.UpdateOrderNumberDialog;
import com.elmetix.wlb_wls.util.view.UpdateWeightDialog;
import com.elmetix.wlb_wls.util.view.UpdateYunfeiDialog;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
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

/**
 * Implements ItemClickListenser so the adapter, which is given this fragment, can send row button
 * taps to onClick with the row position and the tapped view id.
 */
public class ZhaohuoYunshuFragment extends BaseRxDetailFragment implements ItemClickListenser {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.rv_yunshu)
    SwipeMenuRecyclerView recycle;

    /**
     * Rows currently shown; the adapter positions passed to the click handlers index into this
     * list. A first-page response replaces the reference, so the new list is handed to the adapter
     * through setData.
     */
    private List<CargoOrderResponse> Data = new ArrayList<>();
    public ZhaohuoItemAdapter adapter;
    /**
     * Page the next request asks for. Refresh, reload, onResume and the change events set it back
     * to 1, and it only moves forward when the server reports another page.
     */
    private int PageNo = 1;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    Map<String, List<String>> zhaohuoyunshulist;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    /**
     * Status code read from the fragment arguments; request uses it as the status filter, and the
     * event handlers compare against it to decide whether this tab reacts.
     */
    private int type;

    /**
     * Refreshed from SharedPrefsUtil in onClick just before the deposit check reads its status
     * fields.
     */
    private UserResponse userResponse;


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * The type goes into the arguments bundle rather than a field so it survives fragment
     * recreation; init reads it back with getArguments().getInt("type").
     */
    public static ZhaohuoYunshuFragment newInstance(int type) {
        ZhaohuoYunshuFragment fragment = new ZhaohuoYunshuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned view itself.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_yunshu, null, false);
        unbinder = ButterKnife.bind(this, view);
        // The guard avoids registering twice, which EventBus rejects with an exception, for
        // example when the view is created again while the fragment instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // init must run first: it sets type and the adapter and listeners that request and its
        // handlers rely on.
        init();
        // The spinner is cleared by both the success and the error handler of request.
        swipe.setRefreshing(true);
        request();
        return view;
    }

    public void init() {

        SharedPrefsUtil.getUser(_mActivity);

        // Requires arguments set through newInstance; without them getArguments() returns null and
        // this line throws.
        type = getArguments().getInt("type");

        swipe.setColorSchemeResources(R.color.colorPrimary);

        // Starts in the success state; the request handlers switch to the empty state, with the
        // text below, once a reply leaves Data with no rows.
        loadinglayout.setStatus(LoadingLayout.Success);
        loadinglayout.setEmptyText("快去找货大厅看看最新货源吧，还可以在配货功能里添加线路接货");
        recycle.setLayoutManager(new FastScrollLinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(_mActivity);
        recycle.addFooterView(defineLoadMoreView);
        recycle.setLoadMoreView(defineLoadMoreView);
        // The adapter gets the current Data reference and this fragment as its click listener;
        // later list swaps reach it through setData.
        recycle.setAdapter(adapter = new ZhaohuoItemAdapter(_mActivity, Data, 1, this));
        // The reload button on the empty or error layout starts again from page 1.
        loadinglayout.setOnReloadListener(view -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            PageNo = 1;
            request();
        });

        // The read flag is captured before being cleared, so OrderInfoActivity receives the value
        // the row had at the tap. When it was true the local row is set false and only that row is
        // redrawn. The flag is unboxed here, so a row whose getRead() is null would throw.
        adapter.setOnItemClickListenser(position -> {
            CargoOrderResponse entity = Data.get(position);
            Boolean temp = entity.getRead();
            if (Data.get(position).getRead()) {
                Data.get(position).setRead(false);
                adapter.notifyItemChanged(position);
            }
            Intent intent = new Intent(_mActivity, OrderInfoActivity.class);
            intent.putExtra("demandId", entity.getId());
            intent.putExtra("read", temp);
            startActivity(intent);

        });
        // Same flag clearing as a row tap, but without opening anything; the whole list is passed
        // back to the adapter instead of one row being redrawn.
        adapter.setGooViewInterFace(position -> {
            if (Data.get(position).getRead()) {
                Data.get(position).setRead(false);
                adapter.setData(Data);
            }
        });


        // Pull to refresh always restarts at page 1; the first-page reply replaces Data.
        swipe.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load more asks for the current PageNo, which the previous reply already advanced when it
        // reported a next page.
        recycle.setLoadMoreListener(() -> {
            request();

        });
    }

    /**
     * Builds one page request and applies the reply to Data, the adapter, the load-more footer and
     * the loading layout.
     */
    public void request() {

        ApiPageRequest<CargoOrderRequest> apiRequest = new ApiPageRequest<>();
        // Two getParentFragment hops must reach an OrderFragment; any other nesting fails here
        // with a null pointer or class cast exception.
        OrderFragment fragment = (OrderFragment) getParentFragment().getParentFragment();
        CargoOrderRequest cargoOrderRequest = new CargoOrderRequest();
        // The request type is always 2 for this list.
        cargoOrderRequest.setType(2);
        // The Rejected tab sends no status, so the server applies no status filter for it; every
        // other tab filters on its own code.
        if (type != CargoOrderStatusEnum.Rejected.getCode()) {
            cargoOrderRequest.setStatus(type);
        }
        cargoOrderRequest.setKeyWord(fragment.getKeyWord());
        cargoOrderRequest.setSearchPeriod(fragment.getSearchPeriod());
        apiRequest.setData(cargoOrderRequest);
        apiRequest.setPageNum(PageNo);
        // Fixed page size of 20 rows.
        apiRequest.setPageSize(20);
        addSubscribe(
                getRequest(apiRequest, "/api/v1/cargoOrder/list")
                        .getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                    // dismissLoading runs here even though request does not call showLoading, so
                    // any loading shown by another call is closed too.
                    dismissLoading();
                    swipe.setRefreshing(false);
                    Log.i("hgj", s + "成功返回的数据");

                    ApiPageResponse<CargoOrderListResponse> apiResponse = JSON.parseObject(s, new TypeReference<ApiPageResponse<CargoOrderListResponse>>() {
                    });
                    // An empty message means success; a non-empty one is the error text shown in
                    // the toast below.
                    if (TextUtils.isEmpty(apiResponse.getMessage())) {
                        CargoOrderListResponse cargoOrderListResponse = apiResponse.getData();
                        // The branch follows the page number the server returns, not the local
                        // PageNo. Only a first page posts the count and unread events and replaces
                        // Data; later pages append to it.
                        if (apiResponse.getPage().getPageNum() == 1) {
                            EventBus.getDefault().post(new YunshuCountEvent(cargoOrderListResponse, false));
                            EventBus.getDefault().post(new YunshuUnReadEvent(false));
                            Data = cargoOrderListResponse.getCargoOrderResponseList();
                        } else {
                            Data.addAll(cargoOrderListResponse.getCargoOrderResponseList());
                        }
                        // With no next page the footer stops offering load more. Otherwise it
                        // stays enabled and PageNo becomes the returned page plus one, for example
                        // a reply for page 3 with more rows sets PageNo to 4.
                        if (!apiResponse.getPage().isHasNextPage()) {
                            recycle.loadMoreFinish(false, false);
                        } else {
                            recycle.loadMoreFinish(false, true);
                            PageNo = apiResponse.getPage().getPageNum() + 1;
                        }
                    } else {
                        // A server message keeps load more enabled so the user can try again, and
                        // leaves PageNo unchanged.
                        recycle.loadMoreFinish(false, true);
                        MyToast.toastShow(apiResponse.getMessage(), _mActivity);
                    }
                    // Pushes the possibly replaced Data reference to the adapter so it draws the
                    // current rows.
                    if (adapter != null) {
                        adapter.setData(Data);
                    }

                    // Empty versus success is decided by the total row count after merging, so a
                    // later empty page still shows the rows already loaded.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);

                    }

                }, throwable -> {

                    // On a network or parse failure rows already shown stay visible; the empty
                    // state only appears when nothing was loaded before.
                    if (Data.size() == 0) {
                        loadinglayout.setStatus(LoadingLayout.Empty);
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Success);

                    }
                    throwable.printStackTrace();
                    swipe.setRefreshing(false);
                    // Leaves load more enabled so scrolling down again retries the same PageNo.
                    recycle.loadMoreFinish(false, true);
                    MyToast.toastShow(throwable, _mActivity);
                })
        );


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here, but the EventBus registration lasts until onDestroy, so event
        // handlers can still run while swipe is null.
        unbinder.unbind();
    }


    /**
     * Reloads page 1 when any screen posts ZhaohuoYunshuEvent, including this fragment's own
     * alignYunfei and approveUnsureOrder. The null check skips the reload while the view is
     * destroyed, though PageNo is still reset.
     */
    @Subscribe
    public void change(ZhaohuoYunshuEvent zhaohuoYunshuEvent) {
        PageNo = 1;
        if (swipe == null) {
            return;
        }
        swipe.setRefreshing(true);
        request();
    }

    /**
     * Only a ShareEvent with type 2 reaching the Transportation tab acts, so other tabs that
     * receive the same event ignore it; getRedBag then fetches the number to share.
     */
    @Subscribe
    public void chnage(ShareEvent shareEvent) {

        String orderNumber = shareEvent.orderNum;

        if (shareEvent.type == 2 && type == CargoOrderStatusEnum.Transportation.getCode()) {
            getRedBag(orderNumber);
        }


    }

    /**
     * Dispatches on the id of the tapped view inside the row at position; each case reads that row
     * from Data.
     */
    @Override
    public void onClick(int position, int id) {
        CargoOrderResponse demand;

        switch (id) {
            // Copies only the id and the shipper's user fields into a new CargoOrder, which
            // ShensuInfoActivity receives as a serializable extra under the key cargOrder.
            case R.id.yunshuitem_shensulinear:

                demand = Data.get(position);
                Intent intent1 = new Intent(_mActivity, ShensuInfoActivity.class);
                Bundle bundle = new Bundle();
                CargoOrder cargoOrder = new CargoOrder();
                cargoOrder.setId(demand.getId());
                cargoOrder.setUserId(demand.getUserId());
                cargoOrder.setUserName(demand.getUserName());
                cargoOrder.setUserAvatar(demand.getUserAvatar());
                cargoOrder.setUserCompany(demand.getUserCompany());
                cargoOrder.setUserPhone(demand.getUserPhone());
                bundle.putSerializable("cargOrder", cargoOrder);
                intent1.putExtras(bundle);
                startActivity(intent1);

                break;
            // Opens UpdateYunfeiDialog prefilled with the row's freight; confirming sends the new
            // freight and reason through alignYunfei with isReceipt false, which uses the reject
            // endpoint. getFreight() must be non-null because toString is called on it.
            case R.id.yunshuitem_cancelorder:
                UpdateYunfeiDialog updateYunfeiDialog = new UpdateYunfeiDialog(_mActivity, Data.get(position).getFreight().toString());
                updateYunfeiDialog.setOnDialogClickListener((freight, refuseReason) -> {
                    alignYunfei(Data.get(position).getId(), false, freight.toString(), refuseReason);
                });
                updateYunfeiDialog.show();
                break;
            // A Freight adjustment opens OrderAlignMoneyActivity, whose action button is hidden
            // once the adjustment is Rejected or Approved and shown otherwise. Any other category
            // opens OrderAlignJiajiaMoneyActivity with the button hidden. Both paths call toString
            // on getAdjustId(), so the row must have one.
            case R.id.yunshuitem_jiajia:
                demand = Data.get(position);
                if (demand.getAdjustCategory() == CargoOrderAdjustmentCategoryEnum.Freight.getCode()) {
                    Intent intent = new Intent(_mActivity, OrderAlignMoneyActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("cargoOder", demand);
                    bundle2.putString("id", Data.get(position).getAdjustId().toString());
                    bundle2.putBoolean("add", true);
                    if (demand.getAdjustCategory() == CargoOrderAdjustmentCategoryEnum.Freight.getCode()) {
                        if (demand.getAdjustStatus() == ChangeStatusEnum.Rejected.getCode()) {
                            bundle2.putBoolean("showButton", false);
                        } else if (demand.getAdjustStatus() == ChangeStatusEnum.Approved.getCode()) {
                            bundle2.putBoolean("showButton", false);
                        } else {
                            bundle2.putBoolean("showButton", true);
                        }
                    } else {
                        bundle2.putBoolean("showButton", true);
                    }

                    intent.putExtras(bundle2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(_mActivity, OrderAlignJiajiaMoneyActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", demand.getAdjustId().toString());
                    bundle1.putSerializable("cargoOder", demand);
                    bundle1.putBoolean("showButton", false);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
                break;
            // A set read flag first posts an unread event. Complete orders open the rating screen.
            // Dispatch-source orders go through the unsure or confirm flow below, and any other
            // source goes to the deposit flow.
            case R.id.yunshuitem_pingjia:
                demand = Data.get(position);
                if (Data.get(position).getRead()) {
                    EventBus.getDefault().post(new YunshuUnReadEvent(false));
                }
                if (Data.get(position).getStatus() == CargoOrderStatusEnum.Complete.getCode()) {
                    Intent intent = new Intent(_mActivity, ChengyunPingjiaActivity.class);
                    intent.putExtra("shipperheadImg", demand.getUserAvatar());
                    intent.putExtra("shippername", demand.getUserName());
                    intent.putExtra("demandId", demand.getId());
                    intent.putExtra("shipperId", demand.getUserId());
                    startActivity(intent);
                } else {
                    if (Data.get(position).getSource() == CargoOrderSourceEnum.Dispatch.getCode()) {

                        // For unsure orders the first missing value picks the dialog: a weight
                        // that is null or 0 opens the order-number or weight dialog, depending on
                        // getPriceByOrders(), and otherwise a zero freight opens the freight
                        // dialog. Each dialog's result goes to approveUnsureOrder.
                        if (demand.getUnsure()) {

                            if (demand.getPriceByOrders()) {
                                if (demand.getWeight() == null || demand.getWeight() == 0) {
                                    UpdateOrderNumberDialog updateOrderNumberDialog = new UpdateOrderNumberDialog(getActivity());
                                    updateOrderNumberDialog.setOnDialogClickListener((freight, weight, orderNumber) -> {
                                        approveUnsureOrder(demand.getId(), demand.getPriceByOrders(), freight.toString(), weight, 0d, orderNumber, "");
                                    });
                                    updateOrderNumberDialog.show();
                                    // A break inside these ifs leaves the whole switch, so at most
                                    // one dialog opens per tap.
                                    break;

                                }
                                // Reached only when a weight exists, so this dialog passes the
                                // stored weight and an orderNumber of 0, which approveUnsureOrder
                                // then leaves out of the request.
                                if (demand.getFreight().doubleValue() == 0) {
                                    UpdateYunfeiDialog updateYunfeiDialogs = new UpdateYunfeiDialog(getActivity(), demand.getFreight().toString());
                                    updateYunfeiDialogs.setOnDialogClickListener((freight, refuseReason) -> {
                                        approveUnsureOrder(demand.getId(), true, freight.toString(), demand.getWeight(), 0d, 0, "");

                                    });
                                    updateYunfeiDialogs.show();
                                    break;

                                }
                            } else {
                                if (demand.getWeight() == null || demand.getWeight() == 0) {
                                    UpdateWeightDialog updateWeightDialog = new UpdateWeightDialog(getActivity());
                                    updateWeightDialog.setOnDialogClickListener((freight, weight, volume) -> {
                                        approveUnsureOrder(demand.getId(), demand.getPriceByOrders(), freight.toString(), weight, volume, 0, "");
                                    });
                                    updateWeightDialog.show();
                                    break;
                                }
                                // Unlike the per-order branch, this freight dialog passes the
                                // stored volume and the reason typed in the dialog.
                                if (demand.getFreight().doubleValue() == 0) {
                                    UpdateYunfeiDialog updateYunfeiDialogs = new UpdateYunfeiDialog(getActivity(), demand.getFreight().toString());
                                    updateYunfeiDialogs.setOnDialogClickListener((freight, refuseReason) -> {
                                        approveUnsureOrder(demand.getId(), false, freight.toString(), demand.getWeight(), demand.getVolume(), 0, refuseReason);

                                    });
                                    updateYunfeiDialogs.show();
                                    break;
                                }
                            }

                            // An unsure order that already has a weight and a nonzero freight
                            // reaches this break with no dialog shown.
                            break;
                        }

                        // Orders that are not unsure get a confirmation first; accepting calls
                        // alignYunfei with isReceipt true, which sends only the order id to the
                        // approve endpoint.
                        new MaterialDialog.Builder(_mActivity)
                                .title("温馨提示").content("确认同意运费并接单吗")
                                .contentColorRes(R.color.black).positiveText("确定")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    alignYunfei(Data.get(position).getId(), true, "", "");
                                }).negativeText("取消").show();
                    } else {
                        // The cached user is read again on each tap. When both getStatus() and
                        // getCompanyStatus() equal 2 the deposit screen opens at once; otherwise
                        // deatilRequest checks the same two fields against a fresh server reply
                        // before refusing.
                        userResponse = SharedPrefsUtil.getUser(_mActivity);
                        if (userResponse.getStatus() == 2 && userResponse.getCompanyStatus() == 2) {
                            Intent intent2 = new Intent(_mActivity, PayDingjingActivity.class);
                            intent2.putExtra("uuid", Data.get(position).getCargoId());
                            intent2.putExtra("memberid", Data.get(position).getUserId());
                            intent2.putExtra("ordersum", Data.get(position).getDeposit().toString());
                            intent2.putExtra("zhidin", true);
                            intent2.putExtra("lilv", Data.get(position).getCommissionRate());
                            // A Specify_AgentMember source marks the order as the vip variant for
                            // the deposit screen.
                            intent2.putExtra("vipzhidin", Data.get(position).getSource() == CargoOrderSourceEnum.Specify_AgentMember.getCode());
                            // danbao is true for every guaranteed type except Not_Guaranteed.
                            intent2.putExtra("danbao", Data.get(position).getGuaranteedType() != CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode());
                            startActivity(intent2);
                        } else {
                            deatilRequest(position);
                        }
                    }

                }

                break;
            // The call is reported through addCall with category 6 and the list name as source
            // before the dialer is opened with the shipper's number.
            case R.id.yunshuitem_call:
                demand = Data.get(position);
                PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                phoneCallRequest.setCallPhone(demand.getUserPhone());
                phoneCallRequest.setTargetId(demand.getId());
                phoneCallRequest.setCategory("6");
                phoneCallRequest.setSource("运输单列表");

                addCall(phoneCallRequest);
                callPhone(demand.getUserPhone());
                break;
            // Shows HongbaoDialog first; confirming it shares the row's order number.
            case R.id.yunfeiitem_share:
                HongbaoDialog hongbaoDialog = new HongbaoDialog(_mActivity);
                hongbaoDialog.setOnDialogClickListener(() -> {
                    share(Data.get(position).getOrderNumber());

                });
                hongbaoDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering happens here, not in onDestroyView, so the subscriber methods stay active
        // between the two callbacks.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unSubscribe();
        super.onDestroy();
    }

    /**
     * Fetches the account detail from the server and repeats the status 2 and company status 2
     * check. On a match it opens the same deposit screen as onClick. A server message, a mismatch
     * or a failure all show the certification prompt, which can open AccountInfoActivity. position
     * must still index Data when the reply arrives.
     */
    public void deatilRequest(int position) {
        ApiRequest<String> request = new ApiRequest<>();
        // The detail request carries no payload.
        request.setData(null);
        addSubscribe(
                getRequest(request, "/api/v1/account/detail")
                        .getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> showLoading())
                        .subscribe(json -> {
                    dismissLoading();

                    ApiResponse<UserDetailResponse> response = JSON.parseObject(json, new TypeReference<ApiResponse<UserDetailResponse>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {


                        // getData() is dereferenced directly, so a success reply must carry a
                        // detail object.
                        if (response.getData().getStatus() == 2 && response.getData().getCompanyStatus() == 2) {
                            Intent intent2 = new Intent(_mActivity, PayDingjingActivity.class);
                            intent2.putExtra("uuid", Data.get(position).getCargoId());
                            intent2.putExtra("memberid", Data.get(position).getUserId());
                            intent2.putExtra("ordersum", Data.get(position).getDeposit().toString());
                            intent2.putExtra("zhidin", true);
                            intent2.putExtra("lilv", Data.get(position).getCommissionRate());
                            intent2.putExtra("vipzhidin", Data.get(position).getSource() == CargoOrderSourceEnum.Specify_AgentMember.getCode());
                            intent2.putExtra("danbao", Data.get(position).getGuaranteedType() == CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode() ? false : true);
                            startActivity(intent2);
                        } else {
                            new MaterialDialog.Builder(_mActivity)
                                    .title("温馨提示").content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主支付定金")
                                    .contentColorRes(R.color.black).positiveText("查看账户信息")
                                    .onPositive((dialog, which) -> {
                                        dialog.cancel();
                                        startActivity(new Intent(_mActivity, AccountInfoActivity.class));

                                    }).negativeText("我知道了").show();
                        }
                    } else {
                        new MaterialDialog.Builder(_mActivity)
                                .title("温馨提示").content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主支付定金")
                                .contentColorRes(R.color.black).positiveText("查看账户信息")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    startActivity(new Intent(_mActivity, AccountInfoActivity.class));

                                }).negativeText("我知道了").show();
                    }

                }, throwable -> {
                    dismissLoading();
                    new MaterialDialog.Builder(_mActivity)
                            .title("温馨提示").content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主支付定金")
                            .contentColorRes(R.color.black).positiveText("查看账户信息")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                startActivity(new Intent(_mActivity, AccountInfoActivity.class));

                            }).negativeText("我知道了").show();

                    throwable.printStackTrace();
                })
        );
    }

    /**
     * 分享红包订单，微信小程序单独处理
     */
    public void share(String orderNumber) {
        UserResponse userResponse = SharedPrefsUtil.getUser(_mActivity);
        StringBuffer webUrl = new StringBuffer("https://api.example/api/web/cargoOrder/");
        webUrl.append(orderNumber);
        webUrl.append("/" + userResponse.getUserCode());


        UMWeb umWeb = new UMWeb(webUrl.toString());
        umWeb.setTitle("【物流宝】给你送大红包啦");//标题
        umWeb.setDescription("物流宝拼手气@你");//描述
        //缩略图
        umWeb.setThumb(new UMImage(_mActivity, "https://img.example/upload/shareImg/hb_icon.png"));


        new ShareAction(_mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE)
                .addButton("微信小程序", "微信小程序", "umeng_xcx", "umeng_xcx")
                .setShareboardclickCallback((snsPlatform, share_media) -> {
                    // A tap on the custom button arrives with a null share_media, so its keyword
                    // is checked and a UMMin is sent through the WEIXIN platform; any other tap
                    // shares the web link to the chosen platform.
                    if (share_media == null) {
                        if (snsPlatform.mKeyword.equals("微信小程序")) {
                            UMMin min = new UMMin(webUrl.toString());
                            min.setThumb(new UMImage(_mActivity, "https://img.example/upload/shareImg/wx/mp/order.png"));
                            min.setTitle("【物流宝】给你送大红包啦");
                            min.setDescription("物流宝拼手气@你");
                            // The mini program path carries the order number and the sharing
                            // user's code as query values.
                            min.setPath("pages/index/index?source=app&type=cargoOrder&uuid=" + orderNumber + "&sourceUser=" + userResponse.getUserCode());
                            min.setUserName("YOUR_MINI_PROGRAM_ID");
                            new ShareAction(_mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min).share();
                        }
                    } else {
                        new ShareAction(_mActivity).setPlatform(share_media)
                                .withMedia(umWeb)
                                .share();
                    }


                }).open();
    }


    /**
     * Sends the order number to the server and shares the order number returned in the reply, not
     * the one passed in. A reply with a message, or a failure, shows nothing.
     */
    public void getRedBag(String orderNumber) {
        ApiRequest<String> request = new ApiRequest<>();
        request.setData(orderNumber);
        addSubscribe(
                getRequest(request, "/api/v1/cargoOrder/getShareOrderNO")
                        .getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(json -> {
                    ApiResponse<String> response = JSON.parseObject(json, new TypeReference<ApiResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        HongbaoDialog hongbaoDialog = new HongbaoDialog(_mActivity);
                        hongbaoDialog.setOnDialogClickListener(() -> {
                            share(response.getData());

                        });
                        hongbaoDialog.show();
                    }
                }, throwable -> {
                })
        );
    }

    /**
     * With isReceipt true the request data is the bare id sent to the approve endpoint. Otherwise
     * a map of id, offerFreight and refuseReason goes to the reject endpoint. isReceipt is
     * unboxed, so null would throw.
     */
    public void alignYunfei(String id, Boolean isReceipt, String offerFreight, String refuseReason) {

        ApiRequest<Object> request = new ApiRequest<>();
        Object map;
        String url;
        if (isReceipt) {
            map = id;
            request.setData(map);
            url = "/api/v1/cargoOrder/approveOrder";
        } else {
            Map<String, String> objectHashMap = new HashMap();
            objectHashMap.put("id", id);
            objectHashMap.put("offerFreight", offerFreight);
            objectHashMap.put("refuseReason", refuseReason);
            request.setData(objectHashMap);
            url = "/api/v1/cargoOrder/rejectOrder";
        }

        addSubscribe(
                getRequest(request, url)
                        .getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> showLoading())
                        .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<String> response = JSON.parseObject(s, new TypeReference<ApiResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {

                        // On success the reload event reaches every subscribed tab, this one
                        // included, before the toast; StatusEvent is posted afterwards.
                        EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                        if (isReceipt) {
                            MyToast.toastShow("接单成功", _mActivity);
                        } else {
                            MyToast.toastShow("修改成功", _mActivity);
                        }
                        EventBus.getDefault().post(new StatusEvent());
                    } else {
                        // A server message is shown in a dialog and nothing reloads.
                        showDialog(response.getMessage());
                    }

                }, throwable -> {
                    dismissLoading();
                    showDialog(throwable);
                })
        );
    }

    /**
     * Builds the payload key by key. refuseReason is added only when non-empty. Without per-order
     * pricing weight, volume and amount are sent; with it weight and amount are sent, plus
     * orderNumber only when it is nonzero, so a call with orderNumber 0 and volume 0d sends
     * neither key. The freight string travels under the key amount.
     */
    public void approveUnsureOrder(String id, Boolean priceByOrders, String freight, Double weight, Double volume, int orderNumber, String refuseReason) {
        ApiRequest<Object> request = new ApiRequest<>();
        Map map = new HashMap();
        map.put("id", id);
        map.put("priceByOrders", priceByOrders);
        if (!TextUtils.isEmpty(refuseReason)) {
            map.put("refuseReason", refuseReason);
        }
        if (!priceByOrders) {
            map.put("weight", weight);
            map.put("volume", volume);
            map.put("amount", freight);
        } else {
            map.put("weight", weight);
            map.put("amount", freight);
            if (orderNumber != 0) {
                map.put("orderNumber", orderNumber);
            }

        }
        request.setData(map);

        addSubscribe(
                getRequest(request, "/api/v1/cargoOrder/approveUnsureOrder")
                        .getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> showLoading())
                        .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<String> response = JSON.parseObject(s, new TypeReference<ApiResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {

                        // Besides reloading the lists, success posts CloseDialogEvent for any
                        // dialog listening for it and StatusEvent, then shows a toast.
                        EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                        EventBus.getDefault().post(new CloseDialogEvent());
                        EventBus.getDefault().post(new StatusEvent());
                        MyToast.toastShow("操作成功", getActivity());
                    } else {
                        showDialog(response.getMessage());
                    }

                }, throwable -> {
                    dismissLoading();
                    showDialog(throwable);
                })
        );
    }

    /**
     * Reloads page 1 only when the changed status equals this tab's type; unlike change, it shows
     * no refresh spinner.
     */
    @Subscribe
    public void statusChange(ZhaohuoOrderStatusChangeEvent event) {
        if (event.status == type) {
            PageNo = 1;
            request();
        }

    }

    /**
     * Every resume reloads page 1, which includes returning from the screens opened by onClick, so
     * their changes appear in the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        PageNo = 1;
        request();
    }

}
