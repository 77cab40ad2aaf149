/*
 * Application class that stores itself in a static field when created and holds app-wide state:
 * the last location object, two order tip dialogs and two counters that other code raises. Library
 * setup does not happen in onCreate but in initSdk, which callers invoke later. initSdk reads the
 * static field for the notification channel, so it expects onCreate to have run first. It then
 * starts the map SDK, the HTTP client, crash reporting, the database copy, the notification
 * channel, push services and the crash screen, in that order.
 */
package com.elmetix.wlb_wls;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.crashreport.CrashReport;
import com.elmetix.wlb_wls.ui.ErrorActivity;
import com.elmetix.wlb_wls.ui.start.WelcomeActivity;
import com.elmetix.wlb_wls.util.AppNotificationHelp;
import com.elmetix.wlb_wls.util.PushHelper;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.db.DBInit;
import com.elmetix.wlb_wls.util.view.window.OrderPaidanTipDialog;
import com.elmetix.wlb_wls.util.view.window.OrderTipDialog;

import java.util.logging.Level;

public class App extends MultiDexApplication {
    /**
     * Assigned in onCreate and read by getIntence and by initSdk's notification channel step.
     */
    public static App app;
    private BDLocation bdLocation;

    private OrderTipDialog orderTipDialog;

    private OrderPaidanTipDialog orderPaidanTipDialog;

    /**
     * Both counters only go up, by one per setOrderCountAdd or setCargoCountAdd call; no shown
     * code resets them.
     */
    public int orderCount = 0;
    public int cargoCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    //初始化百度sdk 网络模块 bugly异常捕获  数据库加载 通知渠道创建
    public void initSdk() {
        //百度sdk初始化
        SDKInitializer.initialize(this);
        //OkGo初始化
        initOkGo();
        //Bugly异常捕获初始化
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
        DBInit.copyDbFile(this);
        //通知渠道
        AppNotificationHelp.createNotificationChannel(app);

        //推送预初始化
        PushHelper.INSTANCE.preInit(this);
        //推送初始化
        initPushSDK();

        // apply() installs this crash screen setup for the whole app: crashes open ErrorActivity
        // with no details and no restart button, and a restart goes to WelcomeActivity.
        CaocConfig.Builder.create()
                //背景模式
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                //是否启动全局异常捕获
                .enabled(true)
                //是否显示错误详细信息
                .showErrorDetails(false)
                //是否显示重启按钮
                .showRestartButton(false)
                .logErrorOnRestart(false)
                //是否跟踪Activity
                .trackActivities(true)
                //崩溃的间隔时间(毫秒)
                .minTimeBetweenCrashesMs(2000)
                //重新启动后的活动
                .restartActivity(WelcomeActivity.class)
                //发生错误跳转的页面
                .errorActivity(ErrorActivity.class)
                //应用
                .apply();
    }

    private void initPushSDK() {
        //初始化推送sdk
        if (SharedPrefsUtil.getXieyi(this) && PushHelper.INSTANCE.isMainProcess(this)) {
            // Runs on a plain background thread, so initSdk returns before push init finishes, and
            // nothing here waits for it.
            new Thread(()->{
                PushHelper.INSTANCE.init(getApplicationContext());
            }).start();


        }
    }

    private void initOkGo() {
        OkGo.init(this);
        // Connect, read and write timeouts and cache time are all 15000 ms (15 s); debug logging
        // is on at INFO level under the tag OkGo.
        OkGo.getInstance().debug("OkGo", Level.INFO, true)
                //全局的连接超时时间
                .setConnectTimeout(15000)
                //全局的读取超时时间
                .setReadTimeOut(15000)
                //全局的写入超时时间
                .setWriteTimeOut(15000)
                //缓存时间
                .setCacheTime(15000);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Returns the instance stored by onCreate; until that has run, each call creates a new App
     * object instead.
     */
    public static App getIntence() {
        return app == null ? new App() : app;
    }

    public OrderTipDialog getOrderTipDialog() {
        return orderTipDialog;
    }

    public void setOrderTipDialog(OrderTipDialog orderTipDialog) {
        this.orderTipDialog = orderTipDialog;
    }

    public OrderPaidanTipDialog getOrderPaidanTipDialog() {
        return orderPaidanTipDialog;
    }

    public void setOrderPaidanTipDialog(OrderPaidanTipDialog orderPaidanTipDialog) {
        this.orderPaidanTipDialog = orderPaidanTipDialog;
    }

    public BDLocation getBdLocation() {
        return bdLocation;
    }

    public void setBdLocation(BDLocation bdLocation) {
        this.bdLocation = bdLocation;
    }

    public void setOrderCountAdd() {
        orderCount++;
    }

    public void setCargoCountAdd() {
        cargoCount++;
    }
}
