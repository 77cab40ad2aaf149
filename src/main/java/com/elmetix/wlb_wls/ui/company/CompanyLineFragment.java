/*
 * Shows a paged, pull-to-refresh list of lines loaded from "/api/v1/line/change/list". Each row
 * can be deleted after a confirmation dialog, edited in FabuZhuanxianActivity, or given a
 * promotion through a TuihuiDialog. Views are bound in onCreateView, but setup, EventBus
 * registration and the first load wait for onLazyInitView. onDestroyView unregisters and unbinds,
 * and onDestroy drops the subscriptions. PageNo and Data are shared state: request reads PageNo to
 * decide whether to replace or append, so each reload path sets PageNo to 1 before calling it. A
 * successful delete, a successful promotion or a FabuZhuanxianItemEvent each reload from page 1.
 */
package com.elmetix.wlb_wls.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.LineAdapter;
import com.elmetix.wlb_wls.event.FabuZhuanxianItemEvent;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineChangeRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineChangeResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.zhuanxian.FabuZhuanxianActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.TuihuiDialog;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class CompanyLineFragment extends BaseRxDetailFragment implements ItemClickListenser {

    Unbinder unbinder;
    @BindView(R.id.recycle)
    SwipeMenuRecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    UserResponse userResponse;//用户信息
    private LineAdapter adapter;
    /**
     * One-based page index sent with each list request; refresh, reload and events set it to 1,
     * and load-more raises it.
     */
    private int PageNo = 1;
    /**
     * Rows the adapter shows; onClick positions index into this list, so it must match what is on
     * screen.
     */
    private List<LineChangeResponse> Data = new ArrayList<>();
    /**
     * Kept as a field so tejiaRequest can close the dialog once the promotion succeeds.
     */
    TuihuiDialog tuihuiDialog;

    public static CompanyLineFragment newInstance() {
        Bundle args = new Bundle();
        CompanyLineFragment fragment = new CompanyLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_zhuanxianitem_fragment, null);
        // The Unbinder is stored for onDestroyView, which clears these bindings.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Registered here rather than in onCreateView, and paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        init();
        // The spinner is shown before the first load; both request callbacks turn it off.
        swipe.setRefreshing(true);
        request();
    }

    public void init(){
        userResponse = SharedPrefsUtil.getUser(_mActivity);
        loadinglayout.setStatus(LoadingLayout.Success);
        recycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycle.setHasFixedSize(true);
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(_mActivity);
        // The same footer view is both added to the list and used as its load-more indicator.
        recycle.addFooterView(defineLoadMoreView);
        recycle.setLoadMoreView(defineLoadMoreView);
        adapter = new LineAdapter(_mActivity, Data,this);
        recycle.setAdapter(adapter);
        swipe.setColorSchemeResources(R.color.colorPrimary);
        swipe.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });
        // Load-more advances PageNo, unlike refresh and reload, which reset it to 1.
        recycle.setLoadMoreListener(() -> {
            PageNo++;
            request();
        });
        // Reload from the error view shows the Loading status and starts again from page 1.
        loadinglayout.setOnReloadListener(view -> {
            PageNo = 1;
            loadinglayout.setStatus(LoadingLayout.Loading);
            request();
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * position indexes Data, and id is the view id of the clicked control inside the row.
     */
    @Override
    public void onClick(int position, int id) {
        switch (id){
            case R.id.xianluitem_delete:
                // Deletion runs only from the dialog's positive button; cancelling does nothing.
                new MaterialDialog.Builder(_mActivity)
                        .title("温馨提示")
                        .content("确认删除该线路吗？")
                        .contentColorRes(R.color.black)
                        .negativeText("取消")
                        .positiveText("删除")
                        .onPositive((dialog, which) -> delRequest(Data.get(position)))
                        .show();
                break;
            case R.id.xianluitem_update:
                Intent intent = new Intent(_mActivity, FabuZhuanxianActivity.class);
                Bundle bundle =new Bundle();
                // The whole row object is passed under "line" for the edit screen.
                bundle.putSerializable("line",Data.get(position));
                intent.putExtras(bundle);
                _mActivity.startActivity(intent);
                break;
            case R.id.xianluitem_fabutejia:
                tuihuiDialog = new TuihuiDialog(_mActivity,Data.get(position));
                // The dialog builds the LineChangeRequest and hands it back here to be sent.
                tuihuiDialog.setTejiaInterface(line -> tejiaRequest(line));
                tuihuiDialog.show();
                break;
        }
    }

    /**
     * Page size is fixed at 20, so PageNo 3 asks for the third block of 20.
     */
    public void request(){
        ApiPageRequest<String> apiPageRequest = new ApiPageRequest<>();
        apiPageRequest.setPageNum(PageNo);
        apiPageRequest.setPageSize(20);
        addSubscribe(  getRequest(apiPageRequest,"/api/v1/line/change/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->{
                    // The response can arrive after the view is gone; returning here avoids
                    // touching bindings that unbind has cleared.
                    if (getView() == null) return;
                    swipe.setRefreshing(false);
                    ApiResponse<List<LineChangeResponse>> apiResponse = JSON.parseObject(response, new TypeReference<ApiResponse<List<LineChangeResponse>>>() {
                    });
                    // An empty message counts as success; a non-empty one is shown as a toast and
                    // Data is left as it was.
                    if (TextUtils.isEmpty(apiResponse.getMessage())){
                        if(PageNo ==1){
                            // Page 1 replaces the list with the server's list; later pages append.
                            // A refresh returning 20 rows gives 20, and one load-more of 20 more
                            // gives 40.
                            Data = apiResponse.getData();
                        }else Data.addAll(apiResponse.getData());
                    }else {
                        MyToast.toastShow(apiResponse.getMessage(),_mActivity);
                    }
                    adapter.setData(Data);
                    // The Empty status depends only on the total row count, including rows kept
                    // after a failed page.
                    if (Data.size()==0)loadinglayout.setStatus(LoadingLayout.Empty);
                    else loadinglayout.setStatus(LoadingLayout.Success);
                },throwable->{
                    throwable.printStackTrace();
                    if (getView() == null) return;
                    swipe.setRefreshing(false);
                    loadinglayout.setStatus(LoadingLayout.Error);
                    dismissLoading();
                    // The status is set to Error whatever page failed, even when rows are already
                    // shown.
                    MyToast.toastShow(throwable,_mActivity);
                }));
    }

    @Subscribe
    public void change(FabuZhuanxianItemEvent event){
        // Another screen signals a change, so the list reloads from page 1.
        PageNo = 1;
        swipe.setRefreshing(true);
        request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }

    @OnClick(R.id.addline)
    public void onViewClicked() {
        startActivity(new Intent(_mActivity,FabuZhuanxianActivity.class));
    }

    public void delRequest(LineChangeResponse line){
        ApiRequest<LineChangeResponse> apiRequest = new ApiRequest<>();
        apiRequest.setData(line);
        // The loading indicator appears on subscribe and is dismissed in both callbacks.
        addSubscribe(  getRequest(apiRequest,"/api/v1/line/delete")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .subscribe(response ->{
                    dismissLoading();
                    ApiResponse<Object> apiResponse = JSON.parseObject(response, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(apiResponse.getMessage())){
                        // The success toast comes before the view check, so it still shows if the
                        // view is gone.
                        MyToast.toastShow("删除成功",_mActivity);
                        if (getView() == null) return;
                        swipe.setRefreshing(true);
                        PageNo = 1;
                        request();
                    }else {
                        // Server rejections appear in a dialog, unlike the list request, which
                        // uses a toast.
                        showDialog(apiResponse.getMessage());
                    }
                },throwable->{
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    public void tejiaRequest(LineChangeRequest lineChangeRequest){
        ApiRequest<LineChangeRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(lineChangeRequest);
        addSubscribe(  getRequest(apiRequest,"/api/v1/line/change/promotion")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> { showLoading(); })
                .subscribe(response ->{
                    dismissLoading();
                    // A blank response only dismisses the loading indicator; no message is shown.
                    if (!TextUtils.isEmpty(response)) {
                        ApiResponse<Object> apiResponse = JSON.parseObject(response, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(apiResponse.getMessage())) {
                            // The dialog is closed before the view check, so it closes even if the
                            // view is gone.
                            tuihuiDialog.cancel();
                            if (getView() == null) return;
                            PageNo = 1;
                            swipe.setRefreshing(true);
                            request();
                        } else MyToast.toastShow(apiResponse.getMessage(), _mActivity);
                    }
                },throwable->{
                    dismissLoading();
                    throwable.printStackTrace();
                    MyToast.toastShow(throwable,_mActivity);
                }));
    }

}
