// Stand-in for OkGo 2.x (com.lzy.okgo), which no registry serves: turns an HTTP response into a value.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    /** Called off the main thread with a 2xx response; the caller closes the response afterwards. */
    T convertSuccess(Response response) throws Exception;
}
