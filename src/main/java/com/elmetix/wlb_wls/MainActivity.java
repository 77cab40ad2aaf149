/*
 * Hosts the app's three-tab home screen. A bottom bar switches among a line-search fragment, an
 * order fragment and a personal fragment, and every tab selection posts EventBus refresh events so
 * the fragment being shown reloads its data. On start-up, init registers for events, starts
 * periodic Baidu location updates and sends a login record at most once per calendar day. It then
 * reads the "start" extra of the launching intent to offer an app update or, failing that, a
 * new-user coupon, an account-completion prompt or a pending order dialog, and it follows any
 * notification jump extras. Order actions taken from those dialogs call the approve, reject or
 * unsure-order endpoints, and each success cancels the dispatch dialog and posts list refresh
 * events.
 */
package com.elmetix.wlb_wls;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hjq.permissions.Permission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.event.CloseDialogEvent;
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent;
import com.elmetix.wlb_wls.event.JumpEvent;
import com.elmetix.wlb_wls.event.LocationEvent;
import com.elmetix.wlb_wls.event.MainYunshuEvent;
import com.elmetix.wlb_wls.event.OpenLocationEvent;
import com.elmetix.wlb_wls.event.ShareEvent;
import com.elmetix.wlb_wls.event.XiaoxiEvent;
import com.elmetix.wlb_wls.event.YunshuEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.ZhuanxianEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LoginHistoryRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountCashCouponResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AppStartResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AppVersionResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderPositionResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderUnreadCountResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.fangke.FangkeActivity;
import com.elmetix.wlb_wls.ui.huoyuan.HuoyuanInfoNewActivity;
import com.elmetix.wlb_wls.ui.huozhu.HuoZhuInfoActivity;
import com.elmetix.wlb_wls.ui.main.OrderFragment;
import com.elmetix.wlb_wls.ui.main.WodeFragment;
import com.elmetix.wlb_wls.ui.main.ZhaoZhuanxianFragment;
import com.elmetix.wlb_wls.ui.order.FahuoInfoActivity;
import com.elmetix.wlb_wls.ui.order.OrderInfoActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.ZhaohuoInfoActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.LineInfoActivity;
import com.elmetix.wlb_wls.util.ApkUtils;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.DeviceUtils;
import com.elmetix.wlb_wls.util.NoticationUtil;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoSourceEnum;
import com.elmetix.wlb_wls.util.constants.PushEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.BaoxianDialog;
import com.elmetix.wlb_wls.util.view.GetRedBagDialog;
import com.elmetix.wlb_wls.util.view.HongbaoDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.UpdateOrderNumberDialog;
import com.elmetix.wlb_wls.util.view.UpdateWeightDialog;
import com.elmetix.wlb_wls.util.view.UpdateYunfeiDialog;
import com.elmetix.wlb_wls.util.view.bootomBar.BottomBar;
import com.elmetix.wlb_wls.util.view.bootomBar.BottomBarTab;
import com.elmetix.wlb_wls.util.view.window.OrderNewPaidanTipDialog;
import com.elmetix.wlb_wls.util.view.window.OrderPaidanTipDialog;
import com.elmetix.wlb_wls.util.view.window.OrderTipDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Builds its network calls with getRequest and tracks them with addSubscribe, both inherited from
 * BaseRxDetailActivity, so that unSubscribe in onDestroy drops whatever is still running.
 */
public class MainActivity extends BaseRxDetailActivity {

    /**
     * Tab positions reported by this bar index straight into mFragments, so tabs must be added in
     * the same order as the ZHUANXIAN, ORDER and ME constants.
     */
    @BindView(R.id.main_bottombar)
    public BottomBar mainBottombar;
    @BindView(R.id.main_framelayout)
    FrameLayout mainframelayout;
    @BindView(R.id.framelayout)
    FrameLayout rootlayout;
    @BindView(R.id.main_img)
    ImageView mainimg;
    /**
     * Holds one fragment per tab, indexed by the tab constants below; onCreate fills it either
     * with new instances or with the fragments the manager restored.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];
    //转线
    public static final int ZHUANXIAN = 0;
    //订单
    public static final int ORDER = 1;
    //我的
    public static final int ME = 2;
    /**
     * When a result arrives with this request code, onActivityResult starts the location client.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * When a result arrives with this request code, onActivityResult restarts the download using
     * the stored appurl and iscanable.
     */
    private static final int REQUEST_WRITE_SETTING = 500;
    /**
     * Created in InitLocation and set to null in onDestroy; onActivityResult, requestLocation and
     * the OpenLocationEvent handler call start on it, so they depend on init having run first.
     */
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Coordinate system name passed to LocationClientOption; every coordinate stored from the
     * listener uses this system.
     */
    private String tempcoor = "bd09ll";
    /**
     * These dialog references are kept as fields so that the CloseDialogEvent handler can cancel
     * whichever one is open, and so that successful order requests can cancel the dispatch dialog.
     */
    public OrderTipDialog orderTipDialog;
    public OrderPaidanTipDialog orderPaidanTipDialog;
    public OrderNewPaidanTipDialog orderNewPaidanDialog;
    /**
     * appurl and iscanable are saved by checkVersion so that a return with REQUEST_WRITE_SETTING
     * can restart the download with the same URL and the same cancel rule.
     */
    private String appurl;
    private String odlVerName;
    private boolean iscanable = false;
    /**
     * Kept so that getRedBag can pass the claimed coupon data back to the dialog that started the
     * claim.
     */
    GetRedBagDialog redBagDialog;
    /**
     * Last selected tab, updated in onTabSelected; the JumpEvent handler hides the fragment at
     * this index when it switches tabs.
     */
    private int prePositions = 0;
    /**
     * Stays false until the first onResume, so that first resume, which comes right after init has
     * already triggered requestPush, skips a second call; later resumes call requestPush.
     */
    private boolean isLocation = false;
    /**
     * Time in milliseconds of the last login record sent; 0 means none has been sent yet, and
     * requestPush compares it against today's date.
     */
    private Long locationTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // A non-null result means the activity is being recreated and the fragment manager has
        // already restored the tab fragments, so they are looked up instead of created a second
        // time.
        SupportFragment zhuanxian = findFragment(ZhaoZhuanxianFragment.class);
        if (zhuanxian == null) {
            mFragments[ZHUANXIAN] = ZhaoZhuanxianFragment.newInstance();
            mFragments[ORDER] = OrderFragment.Companion.newInstance();
            mFragments[ME] = WodeFragment.newInstance();
            // Adds all three fragments to the container and shows index 0, so the line-search tab
            // is visible first and the other two start hidden.
            loadMultipleRootFragment(R.id.main_framelayout, 0,
                    mFragments[ZHUANXIAN],
                    mFragments[ORDER],
                    mFragments[ME]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            mFragments[ZHUANXIAN] = findFragment(ZhaoZhuanxianFragment.class);
            mFragments[ORDER] = findFragment(OrderFragment.class);
            mFragments[ME] = findFragment(WodeFragment.class);
        }
        // Tabs are added in the order 0, 1, 2, which matches the constant indices used for
        // mFragments.
        mainBottombar.addItem(new BottomBarTab(this, R.drawable.main_line1, R.drawable.main_line2, R.string.main_name4))
                .addItem(new BottomBarTab(this, R.drawable.main_order1, R.drawable.main_order2, R.string.main_name3))
                .addItem(new BottomBarTab(this, R.drawable.main_me1, R.drawable.main_me2, R.string.main_name5));

        mainBottombar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Posts refresh events aimed at the newly shown tab: position 1 reloads the order
                // lists, position 2 reloads profile, message and transport data, and position 0
                // reloads lines.
                if (position == 1) {
                    EventBus.getDefault().post(new HtYunshuInfoEvent());
                    EventBus.getDefault().post(new FahuoItemEvent());
                    EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                } else if (position == 2) {
                    EventBus.getDefault().post(new GerenEvent());
                    EventBus.getDefault().post(new XiaoxiEvent());
                    EventBus.getDefault().post(new YunshuEvent());
                } else if (position == 0) {
                    EventBus.getDefault().post(new ZhuanxianEvent());
                }
                // Saved before the fragments are swapped so that a later JumpEvent knows which
                // fragment is currently visible.
                prePositions = position;
                // Shows the fragment for the new position and hides the one for prePosition, which
                // the bar supplies.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }


            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                // Tapping the current tab posts the same refresh events as selecting it, but no
                // fragments are swapped, so this works as a manual refresh.
                if (position == 1) {
                    EventBus.getDefault().post(new HtYunshuInfoEvent());
                    EventBus.getDefault().post(new FahuoItemEvent());
                    EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                } else if (position == 2) {
                    EventBus.getDefault().post(new GerenEvent());
                    EventBus.getDefault().post(new XiaoxiEvent());
                    EventBus.getDefault().post(new YunshuEvent());
                } else if (position == 0) {
                    EventBus.getDefault().post(new ZhuanxianEvent());
                }
            }
        });
        // Runs after the tab listener is in place, so any tab change started by init or by a jump
        // is handled.
        init();
    }

    /**
     * The order of calls matters: EventBus registration must come before any subscriber event can
     * arrive, and InitLocation must come before requestLocation. checkVersion and getJump both
     * read extras from the current intent, and requestUnReadCount fills the order tab's badge.
     */
    public void init() {
        requestOrderIndex();
        //注册
        EventBus.getDefault().register(this);
        odlVerName = Utils.getVersion(this);
        //初始化百度地图
        InitLocation();
        // Relies on InitLocation having created mLocationClient, because this method may call
        // start on it.
        requestLocation();
        //查看版本更新
        checkVersion();
        //检查是否有跳转
        getJump();
        requestUnReadCount();

    }

    /**
     * Builds and configures the Baidu LocationClient without starting it; start is called later
     * from requestLocation, from onActivityResult or from OpenLocationEvent.
     */
    private void InitLocation() {
        // 声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        // Uses the application context so the client does not hold on to this activity.
        LocationClientOption option = new LocationClientOption();
        option.setCoorType(tempcoor);//设置坐标系类型
        // 1000 * 60 = 60000 ms, so once started the listener is called about once every minute.
        option.setScanSpan(1000 * 60);// 定位间隔60秒
        // Needed because onReceiveLocation reads the province and city from getAddress().
        option.setIsNeedAddress(true);
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.setLocOption(option);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //友盟分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SETTING) {
            mLocationClient.start();
        } else if (requestCode == REQUEST_WRITE_SETTING) {
            apkUpdate(appurl,iscanable);
        }
    }


    @Override
    public void onBackPressedSupport() {
        // Back does not finish this screen; instead it launches the home screen, so the app goes
        // to the background with this activity still alive.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    //判断是否别人指定
    public void getOrder() {

        // Reads the same "start" extra as checkVersion; this method is only called from
        // checkVersion, once no update, coupon or account prompt is due.
        AppStartResponse response = (AppStartResponse) getIntent().getSerializableExtra("start");

        // Every level from the response down to the cargo must be non-null for an order dialog to
        // appear; otherwise the else branch shows the saved insurance notice.
        if (response != null && response.getCargoOrderResponse() != null && response.getCargoOrderResponse().getCargo() != null) {
            // Dispatched cargo gets the accept or reject dialog; cargo from any other source gets
            // a notice dialog with a call button.
            if (response.getCargoOrderResponse().getCargo().getSource() == CargoSourceEnum.PAiDAN.getCode()) {
                final CargoOrderDetailResponse detailResponse = response.getCargoOrderResponse();
                // type is 2 when the order status is Rejected and 1 otherwise. For example, a
                // Rejected order gives type 2, so the dialog's accept button calls
                // cancelRequest(orderNum, true), which hits approveOrder, and its other button
                // calls cancelRequest(orderNum, false), which hits rejectOrder.
                final int type = detailResponse.getCargoOrder().getStatus() == CargoOrderStatusEnum.Rejected.getCode() ? 2 : 1;
                //拒绝唤醒同意dialog，同意唤醒弹出拒绝dialog
                orderPaidanTipDialog = new OrderPaidanTipDialog(this, detailResponse.getCargoOrder(), detailResponse.getCargo(), type);
                orderPaidanTipDialog.setCallInterFace(new OrderPaidanTipDialog.OrderPaidanInterFace() {
                    @Override
                    public void align(String orderNum) {
                        if (type == 2) {
                            cancelRequest(orderNum, true);
                        } else {
                            // An unsure order still needs figures filled in before it can be
                            // approved. Which dialog appears depends on priceByOrders and on
                            // whether the cargo's weight or amount is missing; if both weight and
                            // amount are non-zero, neither branch shows a dialog.
                            if (detailResponse.getCargoOrder().getUnsure()) {
                                if (detailResponse.getCargoOrder().getPriceByOrders()) {
                                    // A null or zero weight takes priority over the amount check,
                                    // so the driver enters freight, weight and order count
                                    // together.
                                    if (detailResponse.getCargo().getWeight() == null || detailResponse.getCargo().getWeight() == 0) {
                                        UpdateOrderNumberDialog dialog = new UpdateOrderNumberDialog(MainActivity.this);
                                        dialog.setOnDialogClickListener(new UpdateOrderNumberDialog.OnDialogCallBack() {
                                            @Override
                                            public void onDialogCallBack(Double yunfei, Double weight, Integer orderNumber) {
                                                // Uses the order id and its priceByOrders flag;
                                                // volume is sent as 0.0 and the refuse reason as
                                                // empty.
                                                approveUnsureOrder(detailResponse.getCargoOrder().getId(), detailResponse.getCargoOrder().getPriceByOrders(), yunfei.toString(), weight, 0.0, orderNumber, "");
                                            }
                                        });
                                        dialog.show();

                                    } else if (detailResponse.getCargo().getAmount().doubleValue() == 0) {
                                        UpdateYunfeiDialog dialog = new UpdateYunfeiDialog(MainActivity.this, detailResponse.getCargo().getAmount().toString());
                                        dialog.setOnDialogClickListener(new UpdateYunfeiDialog.OnDialogCallBack() {
                                            @Override
                                            public void onDialogCallBack(Double yunfei, String refuseReason) {
                                                // Keeps the cargo's current weight and sends only
                                                // the newly entered freight.
                                                approveUnsureOrder(orderNum, true, yunfei.toString(), detailResponse.getCargo().getWeight(), 0.0, 0, "");

                                            }
                                        });
                                        dialog.show();
                                    }
                                } else {
                                    // For orders not priced per order, a missing weight opens a
                                    // dialog that asks for freight, weight and volume.
                                    if (detailResponse.getCargo().getWeight() == null || detailResponse.getCargo().getWeight() == 0) {
                                        UpdateWeightDialog dialog = new UpdateWeightDialog(MainActivity.this);
                                        dialog.setOnDialogClickListener(new UpdateWeightDialog.OnDialogCallBack() {
                                            @Override
                                            public void onDialogCallBack(Double yunfei, Double weight, Double volume) {
                                                approveUnsureOrder(detailResponse.getCargoOrder().getId(), detailResponse.getCargoOrder().getPriceByOrders(), yunfei.toString(), weight, volume, 0, "");

                                            }
                                        });
                                        dialog.show();

                                    } else if (detailResponse.getCargo().getAmount().doubleValue() == 0) {
                                        UpdateYunfeiDialog dialog = new UpdateYunfeiDialog(MainActivity.this, detailResponse.getCargo().getAmount().toString());
                                        dialog.setOnDialogClickListener(new UpdateYunfeiDialog.OnDialogCallBack() {
                                            @Override
                                            public void onDialogCallBack(Double yunfei, String refuseReason) {
                                                // Only this path forwards the refuse reason entered
                                                // in the freight dialog, together with the cargo's
                                                // existing weight and volume.
                                                approveUnsureOrder(detailResponse.getCargoOrder().getId(), detailResponse.getCargoOrder().getPriceByOrders(), yunfei.toString(), detailResponse.getCargo().getWeight(), detailResponse.getCargo().getVolume(), 0, refuseReason);

                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                            } else {
                                // A regular order only needs confirming; the positive button calls
                                // alignYunfei with iscanable true, which posts the order number to
                                // approveOrder.
                                new MaterialDialog.Builder(MainActivity.this)
                                        .title("温馨提示")
                                        .content("确定接单吗?")
                                        .contentColorRes(R.color.black)
                                        .positiveText("确定")
                                        .negativeText("取消")
                                        .onPositive((dialog, which) -> {
                                            dialog.cancel();
                                            alignYunfei(orderNum, true, "", "");

                                        }).show();
                            }
                        }
                    }

                    @Override
                    public void cancel(String orderNum) {
                        if (type == 2) {
                            cancelRequest(orderNum, false);
                        } else {
                            // For a regular order, the second button lets the driver propose a
                            // freight with a reason, which is sent to rejectOrder; for an unsure
                            // order it calls the shipper's phone instead.
                            if (!detailResponse.getCargoOrder().getUnsure()) {
                                UpdateYunfeiDialog dialog = new UpdateYunfeiDialog(MainActivity.this, detailResponse.getCargo().getAmount().toString());
                                dialog.setOnDialogClickListener(new UpdateYunfeiDialog.OnDialogCallBack() {
                                    @Override
                                    public void onDialogCallBack(Double yunfei, String refuseReason) {
                                        alignYunfei(orderNum, false, yunfei.toString(), refuseReason);

                                    }
                                });
                                dialog.show();

                            } else {
                                callPhone(detailResponse.getCargoOrder().getUserPhone());
                            }
                        }
                    }
                });
                orderPaidanTipDialog.show();
            } else {
                // Cargo that was not dispatched is only shown to the user, with a button that
                // dials the given number.
                orderTipDialog = new OrderTipDialog(this, response.getCargoOrderResponse());
                orderTipDialog.setCallInterFace(new OrderTipDialog.CallInterFace() {
                    @Override
                    public void call(String cellPhone) {
                        callPhone(cellPhone);
                    }
                });
                orderTipDialog.show();
            }

        } else {
            //显示货源保险提示框
            String message = SharedPrefsUtil.getUser(this).getNewInsuranceMessage();
            if (!TextUtils.isEmpty(message)) {
                BaoxianDialog baoxianDialog = new BaoxianDialog(this, message.replaceAll("\\\\n", "\n"));
                baoxianDialog.show();
            }

        }
    }

    //检查是否要跟新版本
    public void checkVersion() {
        // Decision chain: an update dialog when a version is present and the update is forced or
        // suggested; otherwise a new-user coupon, then an account-completion prompt, and finally
        // getOrder. When no version info is present, the same fallback chain is used.
        AppStartResponse response = (AppStartResponse) getIntent().getSerializableExtra("start");
        if (response != null && response.getAppVersionResponse() != null && !TextUtils.isEmpty(response.getAppVersionResponse().getAppVersion())) {
            AppVersionResponse appVersionResponse = response.getAppVersionResponse();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            if (appVersionResponse.getForceUpdate() || appVersionResponse.getSuggestedUpdate()) {
                builder.title("检查到新版本" + appVersionResponse.getAppVersion());
                builder.content(appVersionResponse.getMemo().replaceAll("\\\\n", "\n"));
                MaterialDialog dialog = null;
                // A forced update dialog has only an update button and cannot be cancelled by
                // touch or by back, and the download it starts is not cancellable either
                // (iscanable false).
                if (appVersionResponse.getForceUpdate()) {
                    builder.positiveText("立即更新");
                    builder.onPositive((dialog1, which) -> {
                        dialog1.cancel();
                        appurl = appVersionResponse.getDownloadUrl();
                        iscanable = false;
                        // Storage permission is requested before downloading; apkUpdate runs only
                        // from the permission callback.
                        requestInstall(appurl ,iscanable);

                    });
                    dialog = builder.build();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                } else {
                    // For a suggested update, the URL and cancel rule are stored when the dialog
                    // is built, not when it is clicked, and the dialog offers a "not now" button.
                    appurl = appVersionResponse.getDownloadUrl();
                    iscanable = true;
                    builder.positiveText("立即更新");
                    builder.onPositive((dialog1, which) -> {
                        dialog1.cancel();
                        requestInstall(appurl ,iscanable);
                    }).negativeText("暂不更新");
                    dialog = builder.build();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                }
                dialog.show();
            } else {
                //新人佣金红包
                if (SharedPrefsUtil.getUser(this).getNewUserCoupon()) {
                    // The dialog's claim action calls getRedBag, which later passes the server
                    // result back through redBagDialog.
                    redBagDialog = new GetRedBagDialog(this, () -> getRedBag(), SharedPrefsUtil.getUser(this));
                    redBagDialog.show();
                } else {
                    //获取订单
                    if (SharedPrefsUtil.getUser(this).getAccountRequirementType() != 0) {
                        new MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("您还没有完善信息，请去完善")
                                .contentColorRes(R.color.black)
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .positiveText("去完善")
                                .onPositive((dialog, which) -> {
                                    startActivity(new Intent(MainActivity.this, AccountInfoActivity.class));
                                }).show();
                    } else {
                        getOrder();
                    }
                }

            }

        } else {
            //新人佣金红包
            if (SharedPrefsUtil.getUser(this).getNewUserCoupon()) {
                redBagDialog = new GetRedBagDialog(this, () -> getRedBag(), SharedPrefsUtil.getUser(this));
                redBagDialog.show();
            } else {
                //获取订单
                if (SharedPrefsUtil.getUser(this).getAccountRequirementType() != 0) {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("您还没有完善信息，请去完善")
                            .contentColorRes(R.color.black)
                            .positiveText("去完善")
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .positiveText("去完善")
                            .onPositive((dialog, which) -> {
                                startActivity(new Intent(MainActivity.this, AccountInfoActivity.class));
                            }).show();

                } else {
                    getOrder();
                }

            }
        }
    }

    //下载
    public void apkUpdate(String url, boolean isCanable) {
        // isCanable controls whether back can close the progress dialog; touches outside it never
        // close it.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("正在下载");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanable);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.show();

        // Closing the dialog cancels every OkGo request tagged with this activity, which includes
        // the download below.
        dialog.setOnCancelListener(dialogInterface -> {
            //取消下载
            OkGo.getInstance().cancelTag(MainActivity.this);

        });

        // The download is tagged with this activity so that cancelTag can stop it.
        OkGo.<File>get(url).tag(this).execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                // A download that completes after the dialog was cancelled is not installed.
                if (dialog.isShowing()) {
                    ApkUtils.installApk(MainActivity.this, file);
                    OkGo.getInstance().cancelTag(MainActivity.this);
                    dialog.cancel();
                    // Finishes the activity once the installer has been launched.
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // After a failure, a retry dialog calls apkUpdate again with the same URL and
                // cancel rule, so each retry opens a fresh progress dialog.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    new MaterialDialog.Builder(MainActivity.this)
                            .title("温馨提示")
                            .content("下载失败,请检查网络后重试")
                            .contentColorRes(R.color.black)
                            .positiveText("重试")
                            .onPositive((dialog1, which) -> apkUpdate(url, isCanable))
                            .canceledOnTouchOutside(false)
                            .cancelable(isCanable)
                            .show();
                }
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                // progress is a fraction from 0 to 1; for example 0.425 becomes 42 on the 0–100
                // bar, and any value above 1 is ignored.
                if (progress <= 1) {
                    dialog.setProgress((int) (progress * 100));
                }

            }
        });

    }


    /**
     * Posted when order data changes, and refreshes the unread badge on the order tab.
     */
    @Subscribe
    public void change(MainYunshuEvent event) {
        requestUnReadCount();
    }

    /**
     * Lets other screens start location updates after the client has been created by init.
     */
    @Subscribe
    public void change(OpenLocationEvent event) {
        mLocationClient.start();
    }

    @Subscribe
    public void change(CloseDialogEvent event) {
        // Each of the three dialogs is null-checked, since each one is only set when its own case
        // has been shown.
        if (orderTipDialog != null) {
            orderTipDialog.cancel();
        }
        if (orderPaidanTipDialog != null) {
            orderPaidanTipDialog.cancel();
        }
        if (orderNewPaidanDialog != null) {
            orderNewPaidanDialog.cancel();
        }
    }

    @Subscribe
    public void chnage(ShareEvent event) {
        // Only type 2 share events fetch a share order number and offer the red-packet share;
        // other types are ignored here.
        if (event.type == 2) {
            getOrderRedBag(event.orderNum);
        }
    }

    @Subscribe
    public void changeIndex(JumpEvent event) {
        // Delayed by 200 ms on the bar's handler. The event index must be 0, 1 or 2, since it
        // indexes mFragments directly, and the fragment at prePositions is the one hidden.
        mainBottombar.postDelayed(() -> {
            showHideFragment(mFragments[event.index],
                    mFragments[prePositions]);
            mainBottombar.setCurrentItem(event.index);
        }, 200);
    }

    /**
     * Called about once a minute after the client starts. It stores the fix in App, lets
     * requestPush send the daily login record, and saves a local area string built from the
     * province and city before notifying subscribers with LocationEvent.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            App.getIntence().setBdLocation(bdLocation);
            // The first fix usually arrives after init, so this call sends the record with
            // coordinates unless one was already sent today.
            requestPush();
            // The area key is built as "province-city" from the address, which is present because
            // setIsNeedAddress(true) was set.
            String loacl = Utils.getLocalAddress(MainActivity.this, bdLocation.getAddress().province + "-" + bdLocation.getAddress().city, false);
            SharedPrefsUtil.setArea(MainActivity.this, loacl);
            EventBus.getDefault().post(new LocationEvent());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are dropped first so their callbacks cannot update the screen while it
        // is being torn down.
        unSubscribe();
        // Stops updates and removes the listener before clearing both fields, so no location
        // callback reaches this activity afterwards.
        mLocationClient.stop();
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient = null;
        myListener = null;

        // Matches the register call in init.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Overridden with an empty body, so this screen does nothing in this hook.
     */
    @Override
    protected void initSlidable() {

    }

    @Override
    protected void setLightMode() {

    }

    //检查推送和常驻通知
    public void checkPush() {

        // Checks the system-level switch first; if notifications are off, the user is sent to this
        // app's settings page.
        boolean isOpenNotification = NotificationManagerCompat.from(App.getIntence()).areNotificationsEnabled();
        if (!isOpenNotification) {
            new MaterialDialog.Builder(this)
                    .title("温馨提示")
                    .content("您手机的通知开关未开启，将无法收到货源提示音，请进入【设置】界面开启")
                    .contentColorRes(R.color.black)
                    .positiveText("去设置")
                    .onPositive((dialog, which) -> {
                        dialog.cancel();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", App.getIntence().getPackageName(), null));
                        startActivity(intent);
                    }).negativeText("取消")
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .show();
        } else {

            // agreeOpen turns false once the user declines, so the persistent-notification prompt
            // stops appearing; openNotify records that the user accepted.
            if (SharedPrefsUtil.agreeOpen(this)) {
                if (!SharedPrefsUtil.openNotify(this)) {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("为了防止您错过实时订单、货源等重要消息，建议您允许开启常驻通知栏功能，若要关闭，可在设置中手动关闭该开关")
                            .contentColorRes(R.color.black)
                            .positiveText("开启")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                // Accepting saves the choice before the notification is built, so
                                // on later starts the else branch rebuilds it without asking.
                                SharedPrefsUtil.setOpenNotify(this, true);
                                NoticationUtil.builde(this);
                            }).negativeText("取消")
                            .onNegative((dialog, which) -> {
                                dialog.cancel();
                                SharedPrefsUtil.setAgreeOpen(this, false);
                            })
                            .canceledOnTouchOutside(false)
                            .cancelable(false)
                            .show();
                } else {
                    // The notification was enabled earlier, so it is built again on each call
                    // without asking.
                    NoticationUtil.builde(this);
                }

            }

        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 必须调用此方法更新intent
        setIntent(intent);
        // count selects the bottom tab and defaults to 0. For example, count 1 with index 2 sets
        // the order fragment's inner tab to 2 and then switches to the order tab; any other count
        // just switches tabs.
        int count = intent.getIntExtra("count", 0);
        if (count == 1) {
            int index = intent.getIntExtra("index", 0);
            ((OrderFragment) mFragments[count]).setTabIndex(index);
        }
        mainBottombar.setCurrentItem(count);
    }

    //获取通知跳转
    public void getJump() {
        // type picks the target screen, and objectId carries the id passed to the detail screens.
        String type = getIntent().getStringExtra("jump");
        String jump = getIntent().getStringExtra("objectId");
        //fahuoinfo 发货


        if (!TextUtils.isEmpty(type)) {
            // Detail screens open after a 2000 ms delay behind a loading indicator; the web, line
            // and owner screens open at once.
            if (type.equals("fahuoinfo")) {
                showLoading();
                // The Handler is created on the main thread, so the delayed start runs on the UI
                // thread.
                new Handler().postDelayed(() -> {

                    Intent intent = new Intent(this, FahuoInfoActivity.class);
                    intent.putExtra("demandId", jump);
                    startActivity(intent);
                    dismissLoading();
                }, 2000);
            } else if (type.equals("zhaohuoinfo")) {
                showLoading();

                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(this, OrderInfoActivity.class);
                    intent.putExtra("demandId", jump);
                    startActivity(intent);
                    dismissLoading();
                }, 2000);
            } else if (type.equals("webview")) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", getIntent().getStringExtra("url"));
                intent.putExtra("show", false);
                startActivity(intent);
            } else if (type.equals("zhuanxianinfo")) {
                Intent intent = new Intent(this, LineInfoActivity.class);
                // The line and owner screens take their uuid from the "url" extra, not from
                // objectId.
                intent.putExtra("uuid", getIntent().getStringExtra("url"));
                startActivity(intent);
            } else if (type.equals("huozhuinfo")) {
                Intent intent = new Intent(this, HuoZhuInfoActivity.class);
                intent.putExtra("uuid", getIntent().getStringExtra("url"));
                startActivity(intent);
            } else if (type.equals(PushEnum.Offer.getCode())) {
                //提价报价
                showLoading();

                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(this, HuoyuanInfoNewActivity.class);
                    intent.putExtra("uuid", jump);
                    startActivity(intent);
                    dismissLoading();
                }, 2000);

            } else if (type.equals("cargo")) {
                showLoading();

                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(this, ZhaohuoInfoActivity.class);
                    intent.putExtra("demandId", jump);
                    startActivity(intent);
                    dismissLoading();
                }, 2000);


            } else if (type.equals("fangke")) {
                showLoading();
                new Handler().postDelayed(() -> {

                    Intent intent = new Intent(this, FangkeActivity.class);
                    startActivity(intent);
                    dismissLoading();
                }, 2000);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the daily record on later resumes; requestPush itself skips the call if one was
        // already sent today.
        if (isLocation) {
            requestPush();
        }
        isLocation = true;


    }

    public void requestPush() {
        // Sends only when nothing has been sent yet or the last send was on a different calendar
        // day. For example, a send at 23:50 followed by a check at 00:10 the next day counts as a
        // new day and sends again.
        if (locationTime == 0
                || !DatetimeUtil.isSameDay(new Date(locationTime), new Date(System.currentTimeMillis()))) {
            // The time is stored before the request runs, so a failed request is not retried until
            // the next day.
            locationTime = System.currentTimeMillis();
            ApiRequest apiRequest = new ApiRequest();
            LoginHistoryRequest loginHistoryRequest = new LoginHistoryRequest();
            loginHistoryRequest.setAppName(getResources().getString(com.elmetix.wlb_wls.R.string.app_name));
            loginHistoryRequest.setAppVersion(Utils.getVersion(this));
            // Coordinates are added only once a fix has been stored; before that, the record is
            // sent without latitude and longitude.
            if (App.getIntence().getBdLocation() != null) {
                loginHistoryRequest.setLat(App.getIntence().getBdLocation().getLatitude());
                loginHistoryRequest.setLng(App.getIntence().getBdLocation().getLongitude());
            }
            loginHistoryRequest.setOsVersion(Build.VERSION.RELEASE);
            loginHistoryRequest.setModel(Build.MODEL);
            loginHistoryRequest.setLoginIp(DeviceUtils.getIPAddress(this));
            loginHistoryRequest.setPushId(SharedPrefsUtil.getRegisterId(this));


            apiRequest.setData(loginHistoryRequest);
            // The response body is ignored and errors are only printed.
            addSubscribe(getRequest(apiRequest, "/api/v1/loginHistory/create")
                    .getCall(StringConvertVo.create(), RxAdapter.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(body -> {
                    }, throwable -> {
                        throwable.printStackTrace();

                    }));
        }
    }

    private void requestLocation() {

        // With location permission, starting the client leads to requestPush from the first fix;
        // without it, the record is sent at once with no coordinates. Both paths then run the
        // notification checks.
        if (PermissionUtil.INSTANCE.isGrantedLocation(this)) {
            mLocationClient.start();
            checkPush();
        } else {
            requestPush();
            checkPush();
        }


    }

    private void requestInstall(String appurl, boolean isCanable) {
        // The callback type returns a value, so the lambda ends with return null after starting
        // the download.
        PermissionUtil.INSTANCE.requestPermission(this, Permission.Group.STORAGE, () -> {
            apkUpdate(appurl, isCanable);
            return null;
        });

    }

    public void requestUnReadCount() {
        // The type is left null on purpose before the request is sent.
        final ApiRequest<CargoOrderRequest> apiRequest = new ApiRequest();
        CargoOrderRequest request = new CargoOrderRequest();
        request.setType(null);
        apiRequest.setData(request);
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoOrder/unreadCount")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    ApiResponse<CargoOrderUnreadCountResponse> response = JSON.parseObject(body, new TypeReference<ApiResponse<CargoOrderUnreadCountResponse>>() {
                    });
                    // Across this file, an empty message in the response means success.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // The order tab badge shows the sum of the two counts; for example 3
                        // deliveries and 2 shipments show 5. Errors are ignored and leave the
                        // badge unchanged.
                        mainBottombar.getItem(1).setUnreadCount(response.getData().getDeliveryNumber().intValue() + response.getData().getShipNumber().intValue());

                    }
                }, throwable -> {

                }));
    }

    public void requestOrderIndex() {
        addSubscribe(getRequest(new ApiRequest<>(), "/api/v1/cargoOrder/getGoToParameters")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    ApiResponse<CargoOrderPositionResponse> response = JSON.parseObject(body, new TypeReference<ApiResponse<CargoOrderPositionResponse>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // Category 1 maps to outer order index 0 and any other category to 1; the
                        // inner index is saved as returned, for other code to read back from the
                        // "app" preferences.
                        SharedPrefsUtil.putValue(this, "app", "orderIndex", response.getData().getCategory() == 1 ? 0 : 1);
                        SharedPrefsUtil.putValue(this, "app", "orderChildIndex", response.getData().getIndex());
                    }
                }, throwable -> {

                }));
    }


    public void getRedBag() {
        addSubscribe(getRequest(new ApiRequest<>(), "/api/v1/accountCashCoupon/claimNewUserCoupon")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(body -> {
                    dismissLoading();
                    ApiResponse<AccountCashCouponResponse> response = JSON.parseObject(body, new TypeReference<ApiResponse<AccountCashCouponResponse>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        // Hands the coupon data to the dialog that started the claim; this relies
                        // on redBagDialog having been set in checkVersion.
                        redBagDialog.getCallback(response.getData());
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    public void getOrderRedBag(String orderNo) {
        ApiRequest apiRequest = new ApiRequest();
        // The order number itself is the request data, with no map around it.
        apiRequest.setData(orderNo);
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoOrder/getShareOrderNO")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    ApiResponse<String> response = JSON.parseObject(body, new TypeReference<ApiResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        HongbaoDialog dialog = new HongbaoDialog(this);
                        dialog.setOnDialogClickListener(new HongbaoDialog.OnDialogCallBack() {
                            @Override
                            public void onDialogCallBack() {
                                // The returned data is used as the order id in the share link.
                                share(response.getData());
                            }
                        });
                        dialog.show();
                    }
                }, throwable -> {
                }));
    }


    //同意运费
    public void alignYunfei(String orderNum, Boolean iscanable, String yunfei, String refuseReason) {
        ApiRequest apiRequest = new ApiRequest();
        String url = "";
        if (iscanable) {
            apiRequest.setData(orderNum);
            url = "/api/v1/cargoOrder/approveOrder";

        } else {
            Map<String, String> map = new HashMap<>();
            map.put("id", orderNum);
            map.put("offerFreight", yunfei);
            map.put("refuseReason", refuseReason);
            apiRequest.setData(map);
            url = "/api/v1/cargoOrder/rejectOrder";
        }
        addSubscribe(getRequest(apiRequest, url)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(body -> {
                    dismissLoading();
                    ApiResponse<String> response = JSON.parseObject(body, new TypeReference<ApiResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        if (orderPaidanTipDialog != null) {
                            orderPaidanTipDialog.cancel();
                        }
                        if (iscanable) {
                            MyToast.toastShow("接单成功", this);
                        } else {
                            MyToast.toastShow("修改成功", this);
                        }
                        // The same four events are posted after each successful order action in
                        // this file, so the shipping and transport lists and their detail screens
                        // all reload.
                        EventBus.getDefault().post(new FahuoItemEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                        EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    /**
     * The map sent depends on priceByOrders. When it is false, weight, volume and amount are sent.
     * When it is true, weight and amount are sent, plus orderNumber only if it is non-zero; for
     * example, orderNumber 0 leaves the key out. refuseReason is added only when it is non-empty.
     */
    public void approveUnsureOrder(String orderId, Boolean order, String amount, Double weight, Double volume, int orderNumber, String refuseReason) {
        ApiRequest request = new ApiRequest();
        Map<String, Object> data = new HashMap<>();
        data.put("id", orderId);
        data.put("priceByOrders", order);
        if (!TextUtils.isEmpty(refuseReason)) {
            data.put("refuseReason", refuseReason);
        }
        if (!order) {
            data.put("weight", weight);
            data.put("volume", volume);
            data.put("amount", amount);
        } else {
            data.put("weight", weight);
            data.put("amount", amount);
            if (orderNumber != 0) {
                data.put("orderNumber", orderNumber);

            }

        }
        request.setData(data);
        addSubscribe(getRequest(request, "/api/v1/cargoOrder/approveUnsureOrder")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(body -> {
                    dismissLoading();
                    ApiResponse<String> response = JSON.parseObject(body, new TypeReference<ApiResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        if (orderPaidanTipDialog != null) {
                            orderPaidanTipDialog.cancel();
                        }
                        MyToast.toastShow("操作成功", this);
                        EventBus.getDefault().post(new FahuoItemEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                        EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    showDialog(throwable);
                }));
    }


    //取消订单
    public void cancelRequest(String orderNum, Boolean iscanable) {
        ApiRequest apiRequest = new ApiRequest();
        String url = "";
        if (iscanable) {
            apiRequest.setData(orderNum);
            url = "/api/v1/cargoOrder/approveOrder";

        } else {
            Map<String, String> map = new HashMap<>();
            map.put("id", orderNum);
            apiRequest.setData(map);
            url = "/api/v1/cargoOrder/rejectOrder";
        }
        addSubscribe(getRequest(apiRequest, url)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(body -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(body, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        if (orderPaidanTipDialog != null) {
                            orderPaidanTipDialog.cancel();
                        }
                        if (iscanable) {
                            MyToast.toastShow("同意运费成功", this);
                        } else {
                            MyToast.toastShow("取消订单成功", this);
                        }
                        EventBus.getDefault().post(new FahuoItemEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                        EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                        EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                    } else {
                        MyToast.toastShow(response.getMessage(), this);
                    }
                }, throwable -> {
                    // A network failure shows a fixed retry message rather than the exception.
                    throwable.printStackTrace();
                    dismissLoading();
                    MyToast.toastShow("请求失败,请检查网络后重试", this);

                }));
    }

    //分享
    public void share(String orderid) {
        // The user's code is added to both the web link and the mini-program path, so the share is
        // tied to the user who sent it.
        UserResponse response = SharedPrefsUtil.getUser(this);


        StringBuffer stringBuffer = new StringBuffer("https://share.example/api/web/cargoOrder/");
        stringBuffer.append(orderid);
        stringBuffer.append("/" + response.getUserCode());


        // Used by the four standard platforms; the custom button below builds a separate
        // mini-program message.
        UMWeb web = new UMWeb(stringBuffer.toString());
        web.setTitle("【好运达】给你送大红包啦");//标题
        web.setDescription("好运达拼手气@你");//描述
        UMImage image = new UMImage(this, "https://img.example/upload/shareImg/hb_icon.png");
        //图片
        web.setThumb(image);  //缩略图

        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("微信小程序", "微信小程序", "umeng_xcx", "umeng_xcx")
                .setShareboardclickCallback((snsPlatform, share_media) -> {
                    // Custom board buttons come back with a null SHARE_MEDIA, so the button is
                    // recognised by its keyword and shared to WEIXIN as a mini-program message.
                    if (share_media == null) {
                        if (snsPlatform.mKeyword.equals("微信小程序")) {

                            //小程序
                            UMMin min = new UMMin(stringBuffer.toString());
                            //小程序消息封面图片
                            min.setThumb(new UMImage(this, "https://img.example/upload/shareImg/wx/mp/order.png"));
                            // 小程序消息title
                            min.setTitle("【好运达】给你送大红包啦");
                            // 小程序消息描述
                            min.setDescription("好运达拼手气@你");
                            //小程序页面路径
                            min.setPath("pages/index/index?source=app&type=cargoOrder&uuid=" + orderid + "&sourceUser=" + response.getUserCode());
                            // 小程序原始id,在微信平台查询
                            min.setUserName("YOUR_MINI_PROGRAM_ID");
                            new ShareAction(this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(min)
                                    .share();
                        }

                    } else {
                        // Any standard platform chosen on the board shares the web link built
                        // above.
                        new ShareAction(this).setPlatform(share_media)
                                .withMedia(web)
                                .share();
                    }
                }).open();


    }
}
