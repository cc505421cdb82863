package com.sy.commonsdk.sdk.dgauth;

import android.content.Context;

import com.bratetia.auth.param.MiniProgramResp;
import com.bratetia.auth.service.DGAuthShareService;
import com.bratetia.auth.service.IDGAuthServiceCallback;
import com.sy.commonsdk.core.Constants;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's side of DGAuth's navigateToMiniProgram: opens the WeChat mini program through the WeChat SDK. Without
 * WeChat the request fails; the result of an opened one comes back to WeChat's entry activity, so the page gets a
 * plain success.
 */
public class DGAuthShareServiceImpl implements DGAuthShareService {

    @Override
    public void navigateToMiniProgram(Context context, boolean needRsp, String appId, String path, String extData,
                                      int envVersion, IDGAuthServiceCallback<MiniProgramResp> callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            callback.fail(-1, "请先安装微信APP或升级到最新版本！");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appId;
        req.path = path;
        req.extData = extData;
        req.miniprogramType = envVersion;
        if (api.sendReq(req)) {
            callback.success();
        } else {
            callback.fail(-2, "拉起小程序失败");
        }
    }
}
