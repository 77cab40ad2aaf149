// Stand-in for the LianLian bank-card payment SDK (MobileSecurePayer), which no registry serves: every payment answers unpaid.
package com.elmetix.wlb_wls.util.url;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the LianLian bank-card payment SDK (its MobileSecurePayer), which no registry
 * serves. No payment service is reachable, so every payment answers unpaid: the handler gets
 * message `what` with the reply JSON {"ret_code":"1006","ret_msg":"用户中途取消支付操作"}.
 */
public class MobileSecurePayer {

    public static final String RET_CODE_UNPAID = "1006";

    public boolean payAuth(String payInfo, Handler handler, int what, Activity activity, boolean isTestServer) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("ret_code", RET_CODE_UNPAID);
            reply.put("ret_msg", "用户中途取消支付操作");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.obtainMessage(what, reply.toString()).sendToTarget();
        return true;
    }
}
