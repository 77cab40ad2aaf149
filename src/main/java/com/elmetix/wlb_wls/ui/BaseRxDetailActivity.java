package com.elmetix.wlb_wls.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.elmetix.wlb_wls.util.view.CallPhoneTipDialog;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;

import me.yokeyword.fragmentation.SupportActivity;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: signed requests to the server, the subscriptions they run under, the
 * loading and message dialogs, the toolbar, the status bar colour (setLightMode), swiping back from
 * the left edge (initSlidable) and phone calls. Each screen enters ActivityController's stack when
 * created and leaves it when destroyed.
 */
public class BaseRxDetailActivity extends SupportActivity {

    private CompositeSubscription compositeSubscription;

    private MaterialDialog loadingDialog;

    private boolean slidable;

    private float slideStartX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityController.addActivity(this);
        initSlidable();
    }

    /**
     * The status bar is coloured once the screen has set its content and bound its views.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setLightMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityController.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        unSubscribe();
        dismissLoading();
        ActivityController.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Lets the user leave the screen by swiping right from its left edge. Screens that must not be
     * left this way override it with an empty body.
     */
    protected void initSlidable() {
        slidable = true;
    }

    /**
     * Default status bar: white with dark icons. Screens with a coloured top override it.
     */
    protected void setLightMode() {
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (slidable) {
            int edge = (int) (20 * getResources().getDisplayMetrics().density);
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                slideStartX = ev.getX() <= edge ? ev.getX() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && slideStartX >= 0) {
                float distance = ev.getX() - slideStartX;
                slideStartX = -1;
                if (distance > getWindow().getDecorView().getWidth() / 3f) {
                    onBackPressed();
                }
            }
        }
        return handled;
    }

    /**
     * The toolbar becomes the action bar, without title or up arrow: screens put their own title
     * and back button in it.
     */
    public void initToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * A signed JSON POST of params to the API path, sent with the login token. The call always
     * yields the reply text.
     */
    public PostRequest getRequest(Object params, String url) {
        return UrlUtil.post(this, params, url, true);
    }

    /** The same call for callers that name the answer type (Kotlin: getRequest<X>(...)). */
    @SafeVarargs
    public final <T> PostRequest getRequest(Object params, String url, T... answerType) {
        return getRequest(params, url);
    }

    /** As getRequest, but without a token: used before the user has logged in. */
    public PostRequest getRequestByLogin(Object params, String url) {
        return UrlUtil.post(this, params, url, false);
    }

    /**
     * A signed multipart POST to the API path; the caller adds the "data" text and the files.
     */
    public PostRequest getImageRequest(Object params, String url) {
        return UrlUtil.postMultipart(this, params, url);
    }

    /** JSON body of the legacy .do endpoints. */
    public String getRequestJson(Object params) {
        return JSON.toJSONString(params);
    }

    public void addSubscribe(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    /** Cancels every request added with addSubscribe. */
    public void unSubscribe() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = loadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showDialog(String message) {
        messageDialog(this, message);
    }

    /** The message for a failed request. */
    public void showDialog(Throwable throwable) {
        showDialog(HttpUtils.getErrorText(throwable));
    }

    /** Asks to confirm; "确定" runs the callback. */
    public void showDialog(String message, MaterialDialog.SingleButtonCallback onConfirm) {
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content(message)
                .contentColorRes(R.color.black)
                .positiveText("确定")
                .onPositive(onConfirm)
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.cancel())
                .show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The message for a failed request, as a toast. */
    public void showToast(Throwable throwable) {
        showToast(HttpUtils.getErrorText(throwable));
    }

    /**
     * Opens the dialer with the number. Until the user has ticked "don't remind me" in the call
     * tip, the tip is shown first and dialing waits for its button.
     */
    public void callPhone(String phone) {
        dial(this, phone);
    }

    /** Records at the server that the user called someone (phoneCall/create); the answer is not used. */
    public void addCall(PhoneCallRequest request) {
        addSubscribe(callRequest(this, request));
    }

    static MaterialDialog loadingDialog(Context context) {
        return new MaterialDialog.Builder(context)
                .content("加载中...")
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .build();
    }

    static void messageDialog(Context context, String message) {
        new MaterialDialog.Builder(context)
                .title("温馨提示")
                .content(message)
                .contentColorRes(R.color.black)
                .positiveText("我知道了")
                .onPositive((dialog, which) -> dialog.cancel())
                .show();
    }

    static void dial(Activity activity, String phone) {
        if (SharedPrefsUtil.isAgreeCall(activity)) {
            Utils.callPhone(activity, phone);
        } else {
            CallPhoneTipDialog dialog = new CallPhoneTipDialog(activity);
            dialog.setOnDialogClickListener(() -> Utils.callPhone(activity, phone));
            dialog.show();
        }
    }

    static Subscription callRequest(Context context, PhoneCallRequest request) {
        ApiRequest<PhoneCallRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(request);
        return UrlUtil.post(context, apiRequest, "/api/v1/phoneCall/create", true)
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .subscribe(s -> {
                }, Throwable::printStackTrace);
    }
}
