package com.elmetix.wlb_wls.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elmetix.wlb_wls.event.DemandPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands the result of a PayReq sent by the pay screens to this screen (the name WeChat Pay looks for).
 * It passes the result on to the open pay screen as a DemandPayEvent with the code those screens read
 * ("9000" paid, otherwise WeChat's error code) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new DemandPayEvent(1, resp.errCode == BaseResp.ErrCode.ERR_OK ? "9000" : String.valueOf(resp.errCode)));
        }
        finish();
    }
}
