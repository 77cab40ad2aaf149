package com.elmetix.wlb_wls.util.url;

import com.lzy.okgo.convert.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the reply body on as text; the screens parse it themselves.
 */
public class StringConvertVo implements Converter<String> {

    public static StringConvertVo create() {
        return new StringConvertVo();
    }

    /** The same converter for callers that name a type (Kotlin: StringConvertVo.create<String>()). */
    @SafeVarargs
    public static <T> StringConvertVo create(T... type) {
        return new StringConvertVo();
    }

    @Override
    public String convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
