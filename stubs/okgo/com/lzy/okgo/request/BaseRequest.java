// Stand-in for OkGo 2.x (com.lzy.okgo), which no registry serves: the part every request shares
// (url, tag, headers, text params), sent through OkGo's OkHttpClient.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okrx.RxAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected Object tag;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, List<String>> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.set(key, value);
        return (R) this;
    }

    /** Adds a text param; it replaces earlier values of the key unless isReplace is given as false. */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this;
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    /** The OkHttp request this builder describes. */
    protected abstract Request buildRequest();

    public Call newCall() {
        Request.Builder builder = buildRequest().newBuilder().headers(headers.build());
        if (tag != null) builder.tag(tag);
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }

    /** Converts an answered call; a non-2xx answer is an error. Closes the response. */
    public static <T> T convert(Response response, Converter<T> converter) throws Exception {
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message()
                        + " for " + response.request().url());
            }
            return converter.convertSuccess(response);
        } finally {
            response.close();
        }
    }

    /** Rx form: the adapter runs the call when subscribed and emits the converted body. */
    public <T> Observable<T> getCall(Converter<T> converter, RxAdapter<T> adapter) {
        return adapter.adapt(this, converter);
    }

    /** Runs the call in the background; the callback hears the outcome on the main thread. Cancelled calls report nothing. */
    public <T> void execute(final AbsCallback<T> callback) {
        final Call call = newCall();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) deliverError(callback, c, null, e);
            }

            @Override
            public void onResponse(final Call c, final Response response) {
                try {
                    final T body = convert(response, callback);
                    if (c.isCanceled()) return;
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body, c, response);
                        }
                    });
                } catch (Exception e) {
                    if (!c.isCanceled()) deliverError(callback, c, response, e);
                }
            }
        });
    }

    private static void deliverError(final AbsCallback<?> callback, final Call call, final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }
}
