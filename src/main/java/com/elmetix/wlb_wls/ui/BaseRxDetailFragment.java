package com.elmetix.wlb_wls.ui;

import com.alibaba.fastjson.JSON;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.lzy.okgo.request.PostRequest;

import me.yokeyword.fragmentation.SupportFragment;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments: the same signed requests, subscriptions, loading and message
 * dialogs and phone calls as BaseRxDetailActivity, shown on the hosting activity.
 */
public class BaseRxDetailFragment extends SupportFragment {

    private CompositeSubscription compositeSubscription;

    private MaterialDialog loadingDialog;

    @Override
    public void onDestroy() {
        dismissLoading();
        unSubscribe();
        super.onDestroy();
    }

    /** A signed JSON POST of params to the API path, sent with the login token. */
    public PostRequest getRequest(Object params, String url) {
        return UrlUtil.post(getActivity(), params, url, true);
    }

    /** The same call for callers that name the answer type (Kotlin: getRequest<X>(...)). */
    @SafeVarargs
    public final <T> PostRequest getRequest(Object params, String url, T... answerType) {
        return getRequest(params, url);
    }

    /** A signed multipart POST to the API path; the caller adds the "data" text and the files. */
    public PostRequest getImageRequest(Object params, String url) {
        return UrlUtil.postMultipart(getActivity(), params, url);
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
            loadingDialog = BaseRxDetailActivity.loadingDialog(getActivity());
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
        BaseRxDetailActivity.messageDialog(getActivity(), message);
    }

    /** The message for a failed request. */
    public void showDialog(Throwable throwable) {
        showDialog(HttpUtils.getErrorText(throwable));
    }

    /** Opens the dialer with the number, after the call tip until the user turns it off. */
    public void callPhone(String phone) {
        BaseRxDetailActivity.dial(getActivity(), phone);
    }

    /** Records at the server that the user called someone; the answer is not used. */
    public void addCall(PhoneCallRequest request) {
        addSubscribe(BaseRxDetailActivity.callRequest(getActivity(), request));
    }
}
