/*
 * Launch screen. Once the flag stored by SharedPrefsUtil.setXieyi is true, it sets up the SDK and
 * push and reads any push payload. It then sends first-time users to WelcomeActivity, logged-out
 * users to LoginActivity and everyone else to a server call. That call saves user and system
 * settings, may load a splash image, and starts a three-second countdown. The countdown's end, the
 * skip row or a tap on the image opens MainActivity with the start data and jump details. jump,
 * url, objectId, appStartResponse and appSplashResponse carry values from init and the reply to
 * those handlers, and isintent guards against opening MainActivity twice.
 */
package com.elmetix.wlb_wls.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AppSplashRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AppSplashResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AppStartResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.login.LoginActivity;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PushHelper;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.XieyiDialog;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class StartActivity extends BaseRxDetailActivity {

    @BindView(R.id.start_image)
    ImageView image;
    @BindView(R.id.start_count)
    TextView startCount;
    @BindView(R.id.start_countlinear)
    LinearLayout startCountlinear;

    private PageTimeCount pagetime;
    /**
     * Jump type read from a push payload; stays null when the screen was not opened from a
     * notification.
     */
    private String jump;
    private String url;
    private String objectId;
    AppStartResponse appStartResponse;
    /**
     * Set just before MainActivity is opened from the image jump or the timer, so the timer's own
     * finish does not open it again.
     */
    private boolean isintent = false;

    MaterialDialog dialog;
    MaterialDialog.Builder builder;
    private AppSplashResponse appSplashResponse;


    @Override
    protected void initSlidable() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch only brings an existing task to the front, this copy closes at once and
        // skips the setup below. pagetime is then never created, which is why onDestroy checks it
        // for null.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_start);
            ButterKnife.bind(this);
        }
        // 3000 ms in 1000 ms steps. It does not run until start() is called after the server
        // reply.
        pagetime = new PageTimeCount(3000, 1000);

        // Setup waits until SharedPrefsUtil.getXieyi is true: either the flag is already saved, or
        // onYes saves it just before init. onNo closes the screen.
        if (SharedPrefsUtil.getXieyi(StartActivity.this)) {
            init();
        } else {
            new XieyiDialog(StartActivity.this, new XieyiDialog.XieyiInterface() {
                @Override
                public void onYes() {
                    SharedPrefsUtil.setXieyi(StartActivity.this, true);
                    init();
                }

                @Override
                public void onNo() {
                    finish();
                }
            }).show();
        }


    }

    public void init() {
        // SDK and push are set up here, behind the dialog gate, rather than in onCreate.
        App.getIntence().initSdk();
        PushHelper.INSTANCE.init(this);
        //判断是不是自启动
        String jpush = getIntent().getStringExtra("message");
        //如果通知有传递
        if (!TextUtils.isEmpty(jpush)) {
            // The "message" extra holds a push payload as JSON. Its extra map gives the jump type,
            // the url for the "webview" type only, and objectId when present. These values are
            // used only later, when MainActivity is opened.
            UMessage selfDefineMessage = new Gson().fromJson(jpush, UMessage.class);
            Map<String, String> stringMap = selfDefineMessage.extra;
            jump = Utils.getJumpType(stringMap);
            if (jump.equals("webview")) {
                url = stringMap.get("url");
            }
            if (stringMap.containsKey("objectId")) {
                objectId = stringMap.get("objectId");
            }
        }

        // The first-launch check comes first: WelcomeActivity opens and the IsFirst key is written
        // under "login". Otherwise a logged-out user goes to LoginActivity. Only a logged-in user
        // reaches the server call and the countdown.
        if (SharedPrefsUtil.isFirst(this)) {
            //这里判断是否第一次
            Intent intent = new Intent(StartActivity.this, WelcomeActivity.class);
            startActivity(intent);
            SharedPrefsUtil.putValue(StartActivity.this, "login", "IsFirst", true);
            finish();
        } else if (!SharedPrefsUtil.isLogin(StartActivity.this)) {
            Intent intent = new Intent(StartActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            Imagerequest();
        }
    }


    /**
     * 获取启动参数和图片
     */
    public void Imagerequest() {
        ApiRequest<AppSplashRequest> apiRequest = new ApiRequest<>();
        AppSplashRequest request = new AppSplashRequest();
        // App type "1", the current version, the saved area and a fixed image size string are sent
        // as they stand.
        request.setAppType("1");
        request.setAppVersion(Utils.getVersion(this));
        request.setArea(SharedPrefsUtil.getArea(this));
        request.setImgSize("750_1334");
        apiRequest.setData(request);

        addSubscribe(getRequest(apiRequest, "/api/v1/appStart/getParameter").
                getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.i("hgj", s + "成功返回的数据");
                    ApiResponse<AppStartResponse> response = JSON.parseObject(s, new TypeReference<ApiResponse<AppStartResponse>>() {
                    });
                    // An empty message marks success; user and system settings are saved before
                    // the splash image is handled.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        appStartResponse = response.getData();
                        SharedPrefsUtil.setUser(this, appStartResponse.getUserResponse());
                        SharedPrefsUtil.setSystemPar(this, appStartResponse.getSystemPropertyResponse());
                        appSplashResponse = appStartResponse.getAppSplashResponse();

                        // The layout's image stays when there is no splash entry or no image URL;
                        // R.mipmap.start_second is passed to the loader as its fallback.
                        if (!(appSplashResponse == null)) {
                            if (!TextUtils.isEmpty(appSplashResponse.getImageUrl())) {
                                GlideImageLoader.displayCirlImage(this, appSplashResponse.getImageUrl(), image, R.mipmap.start_second);
                            }
                        }
                        // The countdown starts on both branches. A reply with a message still ends
                        // in MainActivity, with appStartResponse left null.
                        start();
                    } else {
                        start();
                    }
                }, e -> {
                    e.printStackTrace();
                    // An error with no message sends the user to login; any other error shows a
                    // retry dialog.
                    if (TextUtils.isEmpty(e.getMessage())) {
                        Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // The dialog is built once and reused, and neither an outside touch nor
                        // back dismisses it. Retry reruns init, including the routing checks;
                        // cancel closes the screen.
                        if (dialog == null) {
                            builder = new MaterialDialog.Builder(StartActivity.this).title("温馨提示").content("网络连接超时，请重新尝试").contentColorRes(R.color.black).positiveText("点击重试").onPositive((materialDialog, which) -> {
                                materialDialog.cancel();
                                init();
                            }).negativeText("取消").onNegative((materialDialog, which) -> {
                                materialDialog.cancel();
                                finish();
                            });
                            dialog = builder.build();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        }
                    }
                })
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        // pagetime is null when onCreate returned early. Cancelling it stops onTick and onFinish
        // from firing after the activity is gone.
        if (pagetime != null) {
            pagetime.cancel();
            pagetime = null;
        }
    }

    /**
     * Shows the skip row and starts the countdown; called only from the server reply.
     */
    public void start() {
        startCountlinear.setVisibility(View.VISIBLE);
        pagetime.start();
    }


    @OnClick({R.id.start_countlinear, R.id.start_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Skip opens MainActivity with the same bundle PageTimeCount.onFinish builds, which
            // holds jump details only when a push jump was read.
            case R.id.start_countlinear: {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(jump)) {
                    bundle.putString("jump", jump);
                    bundle.putString("objectId", objectId);
                    if (jump.equals("webview")) {
                        bundle.putString("url", url);
                    }
                }
                bundle.putSerializable("start", appStartResponse);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.start_image: {
                // The image acts only when the splash entry has a jump target and a jump type
                // other than null or 0. Type 1 is passed as "webview" and 2 as "zhuanxianinfo";
                // any other type sends the url with no jump key.
                if (!(appSplashResponse == null)) {
                    if (!TextUtils.isEmpty(appSplashResponse.getJumpTo()) && !(appSplashResponse.getJumpType() == null) && !(appSplashResponse.getJumpType() == 0)) {
                        // The image is disabled and isintent set before onFinish is called, so
                        // that call and any later timer finish start nothing. Only this branch
                        // opens MainActivity.
                        image.setEnabled(false);
                        isintent = true;
                        pagetime.onFinish();
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("start", appStartResponse);
                        bundle.putString("url", appSplashResponse.getJumpTo());
                        if (appSplashResponse.getJumpType() == 1) {
                            bundle.putString("jump", "webview");
                        } else if (appSplashResponse.getJumpType() == 2) {
                            bundle.putString("jump", "zhuanxianinfo");
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            }
        }
    }

    /**
     * Countdown that updates the skip label each second and opens MainActivity when it ends.
     */
    class PageTimeCount extends CountDownTimer {///总时间  还有  跳过
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public PageTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left, so 3000 ms shows 3.
            startCount.setText("跳过" + millisUntilFinished / 1000);
            // When the whole-second count reaches 1, onFinish is called directly, so MainActivity
            // opens about a second before the timer's own finish. isintent then stops that later
            // call.
            if (millisUntilFinished / 1000 == 1) {
                onFinish();
            }
        }

        @Override
        public void onFinish() {
            // isintent is true once MainActivity has been started, by the splash image jump or here.
            if (!isintent) {
                isintent = true;
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(jump)) {
                    bundle.putString("jump", jump);
                    bundle.putString("objectId", objectId);
                    if (jump.equals("webview")) {
                        bundle.putString("url", url);
                    }
                }
                bundle.putSerializable("start", appStartResponse);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }
    }

}
