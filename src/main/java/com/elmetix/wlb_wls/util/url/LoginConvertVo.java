package com.elmetix.wlb_wls.util.url;

import android.text.TextUtils;

import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.lzy.okgo.convert.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Converter of the login reply: keeps the token the server returns in the X-Authorization header
 * (stored as sent, e.g. "Bearer ...") as the login token, then hands the body on as text.
 */
public class LoginConvertVo implements Converter<String> {

    public static LoginConvertVo create() {
        return new LoginConvertVo();
    }

    @Override
    public String convertSuccess(Response response) throws Exception {
        String token = response.header("X-Authorization");
        if (!TextUtils.isEmpty(token)) {
            SharedPrefsUtil.setToken(App.getIntence(), token);
        }
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
