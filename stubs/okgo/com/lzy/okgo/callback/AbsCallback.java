// Stand-in for OkGo 2.x (com.lzy.okgo), which no registry serves: a callback for execute(); it
// converts the response off the main thread, then hears the outcome on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.Converter;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> implements Converter<T> {

    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when no answer came. */
    public void onError(Call call, Response response, Exception e) {
        if (e != null && OkGo.getInstance().isPrintException()) e.printStackTrace();
    }
}
