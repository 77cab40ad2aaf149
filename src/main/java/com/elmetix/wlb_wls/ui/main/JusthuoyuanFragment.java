/*
 * Shows the user's followed freight lines in a refreshable list with an account-wide reminder
 * switch and per-line actions. After lazy init, request fetches page PageNo; its reply replaces or
 * extends Data, sets isreceiver and the switch, and picks the empty or list layout. Delete,
 * per-line sound and the global switch each send their own request and, when the reply's message
 * is empty, patch Data, the adapter and the header instead of reloading. Requests are registered
 * through addSubscribe and dropped by unSubscribe on view or fragment destruction; a
 * JustHuoyuanEvent on the default EventBus reloads page one.
 */
package com.elmetix.wlb_wls.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.JustHuoyuanAdapter;
import com.elmetix.wlb_wls.event.JustHuoyuanEvent;
import com.elmetix.wlb_wls.listenser.JustHuoyuanOnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineFollowNotifyRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineFollowResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineFollowResponseVo;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.xianlu.AddXianluActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.PeihuoActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.SwitchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Also serves as the adapter's row click listener through onClick, which opens the goods-matching
 * screen for the tapped line.
 */
public class JusthuoyuanFragment extends BaseRxDetailFragment implements JustHuoyuanOnItemClickListenser {

    @BindView(R.id.justhuoyuan_counttext)
    TextView counttext;
    @BindView(R.id.justhuoyuan_recycle)
    RecyclerView justhuoyuanRecycle;
    @BindView(R.id.justhuoyuan_swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.justhuoyuan_switchview)
    SwitchView justhuoyuanSwitch;
    @BindView(R.id.justhuoyuan_fabu)
    TextView justhuoyuanFabu;
    @BindView(R.id.justhuoyuan_empyview)
    LinearLayout justhuoyuanEmpyview;
    @BindView(R.id.justhuoyuan_noemptyview)
    LinearLayout justhuoyuanNoEmpyview;
    @BindView(R.id.justhuoyuan_tips)
    ImageView justhuoyuanTip;
    @BindView(R.id.peihuo_switchviewtext)
    TextView peihuoSwitchviewtext;
    @BindView(R.id.justhuoyuan_bianji)
    TextView justhuoyuanBianji;
    @BindView(R.id.justhuoyuan_nosoundsimage)
    ImageView justhuoyuanNoSound;
    /**
     * Created in onLazyInitView and null before that, which is why change checks it before
     * reloading.
     */
    private JustHuoyuanAdapter adapter;
    /**
     * Page number sent by request; a value of 1 makes the reply replace Data instead of appending
     * to it.
     */
    private int PageNo = 1;
    /**
     * Backing list for the adapter; request may swap in the server's own list object, so Data is
     * handed to adapter.setData again after every change.
     */
    private List<LineFollowResponse> Data = new ArrayList<>();
    /**
     * Account-wide reminder flag from the last list reply or successful toggle, passed to the
     * adapter so rows can reflect it.
     */
    private boolean isreceiver;


    /**
     * Passes an empty arguments Bundle; the shown code reads no arguments.
     */
    public static JusthuoyuanFragment newInstance() {
        Bundle args = new Bundle();
        JusthuoyuanFragment fragment = new JusthuoyuanFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against
        // container.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_justhuoyuan_new, null);
        ButterKnife.bind(this, view);
        // The isRegistered check avoids registering twice, which EventBus rejects, when the view
        // is recreated while the registration from an earlier onCreateView is still active until
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Runs when the fragment is first shown; the views bound in onCreateView exist by now, and
        // the adapter must be built here before the first request.
        super.onLazyInitView(savedInstanceState);
        init();
        swiperefresh.setColorSchemeResources(R.color.colorPrimary);
        justhuoyuanRecycle.setLayoutManager(new LinearLayoutManager(_mActivity));
        justhuoyuanRecycle.setHasFixedSize(true);
        justhuoyuanRecycle.setNestedScrollingEnabled(false);
        // The adapter gets Data and this fragment as row listener; item type 0 is the mode
        // onViewClicked treats as not editing.
        adapter = new JustHuoyuanAdapter(Data, _mActivity, 0, this);
        justhuoyuanRecycle.setAdapter(adapter);

        // Pull-to-refresh resets to page one so the reply replaces Data.
        swiperefresh.setOnRefreshListener(() -> {
            PageNo = 1;
            request();
        });

        // In edit mode a row's delete view first clears the line's counter, then deletes it; both
        // use the position as it was when tapped.
        adapter.setOnItemViewClickListerser((position, viewId) -> {
            switch (viewId) {
                case R.id.justhuoyuan_item_del:
                    removeReciver(Data.get(position));
                    delrequest(Data.get(position).getId() + "", position);
                    break;
            }
        });

        // Long press offers three items; the first one's label depends on the row's current notify
        // flag, so it reads as turning the reminder off or on.
        adapter.setOnLongClicker((position) -> {
            String s;
            if (Data.get(position).getNotify()) {
                s = "关闭提醒";
            } else {
                s = "打开提醒";
            }
            new MaterialDialog.Builder(_mActivity).items(s, "编辑", "删除").itemsCallback((dialog, itemView, which, text) -> {
                // which is the chosen item index: 0 flips the row's notify flag, 1 opens the line
                // editor with the row as the serializable "line" extra, and any other index asks
                // for confirmation before deleting.
                if (which == 0) {
                    if (Data.get(position).getNotify()) {
                        updateRequest(Data.get(position).getId(), false, position);
                    } else {
                        updateRequest(Data.get(position).getId(), true, position);
                    }
                } else if (which == 1) {
                    Intent intent = new Intent(_mActivity, AddXianluActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("line", Data.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // On confirm the row is cleared and deleted exactly as the edit-mode delete
                    // view does it.
                    new MaterialDialog.Builder(_mActivity).title("温馨提示").content("确认删除该线路吗？").contentColorRes(R.color.black).positiveText("确认").onPositive(((dialog1, which1) -> {
                        dialog1.show();
                        removeReciver(Data.get(position));
                        delrequest(Data.get(position).getId() + "", position);
                    })).negativeText("取消").show();
                }
            }).show();
        });

        // Shows the spinner before the first load; both of request's handlers turn it off.
        swiperefresh.setRefreshing(true);
        request();
    }

    /**
     * 初始化开关标志位
     */
    public void init() {
        // Each flip of the switch sends the account-wide toggle; updPushSound sets the switch and
        // related views again from the reply.
        justhuoyuanSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                updPushSound(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                updPushSound(false);
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Drops pending subscriptions so no reply touches the destroyed views; the EventBus
        // registration stays until onDestroy.
        super.onDestroyView();
        unSubscribe();
    }

    /**
     * One handler for the edit view and both publish views, attached by the generated ViewBinding.
     */
    @OnClick({R.id.justhuoyuan_bianji, R.id.justhuoyuan_fabu, R.id.justhuoyuan_fabu1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.justhuoyuan_bianji:
                // Item type 0 is normal mode and 1 is edit mode; the button text follows the mode
                // so a second tap switches back.
                if (adapter.getItemType() == 0) {
                    adapter.setItemType(1);
                    justhuoyuanBianji.setText("取消编辑");
                } else {
                    adapter.setItemType(0);
                    justhuoyuanBianji.setText("编辑");
                }
                break;
            case R.id.justhuoyuan_fabu:
                startActivity(new Intent(_mActivity, AddXianluActivity.class));
                break;
            // justhuoyuan_fabu1 opens the same add-line screen as justhuoyuan_fabu.
            case R.id.justhuoyuan_fabu1:
                startActivity(new Intent(_mActivity, AddXianluActivity.class));
                break;
        }
    }

    /**
     * 获取线路列表
     */
    public void request() {
        // Asks for up to 20 lines of page PageNo with no filter data.
        ApiPageRequest params = new ApiPageRequest();
        params.setPageSize(20);
        params.setPageNum(PageNo);
        params.setData(null);
        addSubscribe(getRequest(params, "/api/v1/lineFollow/list").
                getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(s -> {
                    Log.i("hgj", s + "成功返回的数据");
                    swiperefresh.setRefreshing(false);
                    // Parsed with a TypeReference so the nested generic type reaches fastjson
                    // despite erasure.
                    ApiResponse<LineFollowResponseVo> response = JSON.parseObject(s, new TypeReference<ApiResponse<LineFollowResponseVo>>() {
                    });
                    // An empty or null message means success; otherwise only the list contents may
                    // change.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        List<LineFollowResponse> list;
                        // Page 1 replaces Data with the reply's list object itself; later pages
                        // append to the existing list.
                        if (PageNo == 1) {
                            list = response.getData().getLineFollowList();
                            Data = list;
                        } else {
                            list = response.getData().getLineFollowList();
                            Data.addAll(list);
                        }
                        // The account-wide notify flag arrives with the list and drives the
                        // switch, label, sound icon and tip image.
                        isreceiver = response.getData().getNotify();
                        justhuoyuanSwitch.setOpened(isreceiver);
                        if (isreceiver) {
                            peihuoSwitchviewtext.setText("提醒已开启");
                            justhuoyuanNoSound.setImageResource(R.mipmap.voice_icon);
                            // The tip fades only when its visibility does not already match, so
                            // repeated refreshes do not replay the animation: reminder on with the
                            // tip VISIBLE fades it out, with it INVISIBLE nothing runs.
                            if (justhuoyuanTip.getVisibility() == View.VISIBLE) {
                                dissAnimation(justhuoyuanTip);
                            }
                        } else {
                            peihuoSwitchviewtext.setText("提醒已关闭");
                            justhuoyuanNoSound.setImageResource(R.mipmap.novoice_icon);
                            if (justhuoyuanTip.getVisibility() == View.INVISIBLE) {
                                showAnimation(justhuoyuanTip);
                            }
                        }
                    } else {
                        // An error reply for page 1 empties the list, so the empty layout shows
                        // instead of stale rows.
                        if (PageNo == 1) {
                            Data.clear();
                        }
                    }

                    // The header shows the row count over a fixed 10, so 3 rows give 配货线路（3/10）.
                    counttext.setText("配货线路（" + Data.size() + "/10）");
                    // Runs after both success and error replies so the adapter and layouts match
                    // Data either way.
                    adapter.setIsreceiver(isreceiver);
                    adapter.setData(Data);

                    if (Data.size() == 0) {
                        isempty(true);
                    } else {
                        isempty(false);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    swiperefresh.setRefreshing(false);
                    MyToast.toastShow(throwable, _mActivity);
                }));

    }

    /**
     * 删除线路
     */

    public void delrequest(String id, int position) {
        // The row id goes as a string; position indexes Data as it was at the tap.
        ApiRequest params = new ApiRequest();
        params.setData(id);
        addSubscribe(getRequest(params, "/api/v1/lineFollow/delete").
                getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(() -> showLoading()).
                subscribe(s -> {
                    dismissLoading();
                    ApiResponse response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // Removal is by index, so Data must not have been reloaded or reordered
                        // between the tap and this reply.
                        Data.remove(position);
                        adapter.setData(Data);
                        counttext.setText("配货线路（" + Data.size() + "/10）");
                        if (Data.size() > 0) {
                            isempty(false);
                        } else {
                            // With the last row gone, edit mode is left and its button reset,
                            // since the empty layout replaces the list.
                            adapter.setItemType(0);
                            justhuoyuanBianji.setText("编辑");
                            isempty(true);
                        }

                    } else {
                        // An error reply leaves Data untouched and shows the message in a dialog.
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    MyToast.toastShow(throwable, _mActivity);
                }));
    }

    /**
     * 更新线路
     */

    public void updateRequest(String id, boolean notify, int position) {

        ApiRequest params = new ApiRequest();
        // The line id and the wanted flag travel together in one LineFollowNotifyRequest.
        LineFollowNotifyRequest notifyRequest = new LineFollowNotifyRequest();
        notifyRequest.setNotify(notify);
        notifyRequest.setId(id);
        params.setData(notifyRequest);
        addSubscribe(getRequest(params, "/api/v1/lineFollow/toggleSound").
                getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(() -> showLoading()).
                subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Integer> response = JSON.parseObject(s, new TypeReference<ApiResponse<Integer>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // The local row flag changes only after success, so the long-press label
                        // flips on the next press.
                        Data.get(position).setNotify(notify);
                        if (notify) {
                            MyToast.toastShow("该线路声音已开启", _mActivity);
                        } else {
                            MyToast.toastShow("该线路声音已静音", _mActivity);
                        }
                        adapter.setData(Data);
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    MyToast.toastShow(throwable, _mActivity);
                }));
    }

    /**
     * 订单提醒开关接口
     */
    public void updPushSound(boolean notify) {
        ApiRequest params = new ApiRequest();
        // The bare boolean is sent as the request data.
        params.setData(notify);
        addSubscribe(getRequest(params, "/api/v1/account/toggleSound").
                getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // Unlike request, the tip animation runs here without checking visibility,
                        // and the switch is set again to the confirmed state.
                        if (notify) {
                            isreceiver = true;
                            justhuoyuanSwitch.setOpened(true);
                            adapter.setIsreceiver(isreceiver);
                            dissAnimation(justhuoyuanTip);
                            peihuoSwitchviewtext.setText("提醒已开启");
                            justhuoyuanNoSound.setImageResource(R.mipmap.voice_icon);
                            MyToast.toastShow("提醒已开启", _mActivity);
                        } else {
                            isreceiver = false;
                            justhuoyuanSwitch.setOpened(false);
                            adapter.setIsreceiver(isreceiver);
                            showAnimation(justhuoyuanTip);
                            peihuoSwitchviewtext.setText("提醒已关闭");
                            justhuoyuanNoSound.setImageResource(R.mipmap.novoice_icon);
                            MyToast.toastShow("提醒已关闭", _mActivity);
                        }
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    // A failure shows a dialog instead of a toast and does not reset the switch.
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    @Override
    public void onClick(int position, int iteviewid) {
        // Tapping a row clears its counter on the server and zeroes the local number at once,
        // without waiting for that reply.
        LineFollowResponse response = Data.get(position);
        removeReciver(response);
        Data.get(position).setNumber(0);
        adapter.notifyDataSetChanged();
        Intent intent = new Intent(_mActivity, PeihuoActivity.class);
        String startCity = response.getStartCity();
        String endCity = response.getEndCity();
        // Only the text after the last '-' is passed, so "Guangdong-Shenzhen" gives startCityValue
        // "Shenzhen"; a value without '-' is passed whole.
        if (startCity.contains("-")) {
            String[] split = startCity.split("-");
            intent.putExtra("startCityValue", split[split.length - 1]);
        } else {
            intent.putExtra("startCityValue", startCity);
        }

        if (endCity.contains("-")) {
            String[] split1 = endCity.split("-");
            intent.putExtra("endCityValue", split1[split1.length - 1]);
        } else {
            intent.putExtra("endCityValue", endCity);
        }
        Bundle bundle = new Bundle();
        // The whole row also travels as the serializable "offline" extra.
        bundle.putSerializable("offline", response);
        intent.putExtras(bundle);
        _mActivity.startActivity(intent);
    }

    @Subscribe
    public void change(JustHuoyuanEvent event) {
        PageNo = 1;
        if (adapter != null) {
            request();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
        // Unregistered here rather than in onDestroyView, matching the guarded register in
        // onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 清除线路
     */
    public void removeReciver(LineFollowResponse offlineresponse) {
        ApiRequest params = new ApiRequest();
        // Sends only the line id; success is just logged, and a failure is toasted without
        // changing any view.
        params.setData(offlineresponse.getId());
        addSubscribe(getRequest(params, "/api/v1/lineFollow/clear").
                getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        Log.i("hgj", s + "成功返回的数据");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        MyToast.toastShow(throwable, _mActivity);
                    }
                }));
    }

    public void isempty(boolean isempty) {
        // Shows exactly one of the empty layout and the list layout.
        if (isempty) {
            justhuoyuanEmpyview.setVisibility(View.VISIBLE);
            justhuoyuanNoEmpyview.setVisibility(View.GONE);
        } else {
            justhuoyuanEmpyview.setVisibility(View.GONE);
            justhuoyuanNoEmpyview.setVisibility(View.VISIBLE);
        }
    }

    public void showAnimation(final View view) {
        // Fades from transparent to opaque over 300 ms; the view turns VISIBLE when the animation
        // starts so the fade can be seen.
        AlphaAnimation hiddenAction3 = new AlphaAnimation(0.0f, 1.0f);
        hiddenAction3.setDuration(300);
        hiddenAction3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(hiddenAction3);
    }

    public void dissAnimation(final View view) {
        // Fades out over 300 ms and sets INVISIBLE only at the end, so the view keeps its space;
        // request checks that INVISIBLE state before fading it back in.
        AlphaAnimation hiddenAction3 = new AlphaAnimation(1.0f, 0.0f);
        hiddenAction3.setDuration(300);
        hiddenAction3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(hiddenAction3);
    }
}
