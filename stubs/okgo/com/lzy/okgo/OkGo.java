// Stand-in for OkGo 2.x (com.lzy.okgo), which no registry serves. HTTP goes through OkHttp 3
// (okhttp3.OkHttpClient); this class holds the shared client, its settings and tag cancelling.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {

    private static volatile OkGo instance;
    private static Application context;

    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private volatile OkHttpClient client;
    private volatile Handler delivery;
    private boolean printException;
    private long cacheTime = -1;

    private OkGo() {
        client = builder.build();
    }

    public static void init(Application app) {
        context = app;
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) {
                    instance = new OkGo();
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("OkGo.init(app) has not been called");
        }
        return context;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Logs each request and its answer under {@code tag} at {@code level}; with isPrintException errors reaching a callback are printed. */
    public OkGo debug(String tag, Level level, boolean isPrintException) {
        // This stub logs only the method, url, status code and elapsed time of each call; OkGo's
        // own debug goes through its HttpLoggingInterceptor, which also prints headers and bodies.
        final Logger logger = Logger.getLogger(tag);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                logger.log(level, "--> " + request.method() + " " + request.url());
                long start = System.nanoTime();
                Response response;
                try {
                    response = chain.proceed(request);
                } catch (IOException e) {
                    logger.log(level, "<-- HTTP FAILED " + request.url() + ": " + e);
                    throw e;
                }
                long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                logger.log(level, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
                return response;
            }
        });
        printException = isPrintException;
        client = builder.build();
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        client = builder.build();
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        client = builder.build();
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        builder.writeTimeout(millis, TimeUnit.MILLISECONDS);
        client = builder.build();
        return this;
    }

    /** Kept for the callers' configuration; no request here reads from a cache. */
    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime < -1 ? -1 : cacheTime;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Posts to the Android main thread. */
    public Handler getDelivery() {
        if (delivery == null) {
            synchronized (this) {
                if (delivery == null) delivery = new Handler(Looper.getMainLooper());
            }
        }
        return delivery;
    }

    public boolean isPrintException() {
        return printException;
    }

    /** Cancels every queued or running call that was given this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
