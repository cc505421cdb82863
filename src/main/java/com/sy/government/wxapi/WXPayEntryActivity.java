/*
 * Receives WeChat payment results and forwards each result code to web content as a JSON event
 * before closing. Responses of any other type are ignored, and the activity stays open for them.
 */
package com.sy.government.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jess.arms.utils.LogUtils;
import com.sy.commonsdk.event.WebViewEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtils.debugInfo("baseResp.errCode" + baseResp.errCode);
            // For example, errCode -2 gives {"code":-2}, posted as a type 2 WebViewEvent under the
            // webwebview tag, which business web view results also use with type 4.
            WebViewEvent weChatPayEntryActivityEvent = new WebViewEvent(2, "{" + "\"code\":" + baseResp.errCode + "}");
            EventBus.getDefault().post(weChatPayEntryActivityEvent, "webwebview");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = "YOUR_WECHAT_APP_ID";
        // The API is created without an app id and registered with one afterward, then dispatches
        // the launching intent back to onResp.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(appId);
        api.handleIntent(getIntent(), this);
    }
}
