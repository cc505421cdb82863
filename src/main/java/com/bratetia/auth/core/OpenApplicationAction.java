/*
 * Bridge action that opens another app through DGAuthLaunchService and reports the jump result to
 * the page. It clears the last jump response and fails with NOT_YET_IMPLEMENTED when no launch
 * service is registered. It records the method name on the host page config when the request asks
 * for a response, and may swap the target URL for the configured IAM URL before calling the
 * service.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.DGAuthCode;
import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.service.DGAuthLaunchService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开指定的App
 */
public class OpenApplicationAction extends BaseHandler {

    @Override
    public void invoke(BridgeSource bridgeSource, Object postData, ResultCallback callback) {
        JSONObject voData = (JSONObject) postData;
        DGAuthManager.getInstance().setLastJumpRspData(null);
        // 判断支持
        DGAuthLaunchService service = DGAuthCore.getInstance().getService(DGAuthLaunchService.class);
        if (service == null) {
            DGAuthCode code = DGAuthCode.NOT_YET_IMPLEMENTED;
            callback.onError(code.code, code.msg);
            return;
        } else {
            // "openApplication" is stored as the last JS method name only when needRsp is true and
            // the source is a BridgeHost.
            if (bridgeSource instanceof BridgeHost && voData.optBoolean("needRsp")) {
                BridgeHost bridgeHost = (BridgeHost) bridgeSource;
                bridgeHost.pageConfig().setLastJsMethodName("openApplication");
            }
        }

        if (DGAuthManager.getInstance().getAuthConfig() != null &&
                DGAuthManager.getInstance().getAuthConfig().getIamUrl() != null &&
                !DGAuthManager.getInstance().getAuthConfig().getIamUrl().isEmpty()) {
            JSONObject data = voData.optJSONObject("data");
            String url = data != null ? data.optString("url", null) : null;
            // The swap happens only when the config has a non-empty IAM URL and data.url starts
            // with "hk.gov.iamsmart". A JSONException while writing leaves the original URL in
            // place.
            if (url != null && url.startsWith("hk.gov.iamsmart")) {
                try {
                    data.put("url", DGAuthManager.getInstance().getAuthConfig().getIamUrl());
                } catch (JSONException ignored) {
                }
            }
        }

        // voData already carries any URL change made above, because data is the same object held
        // inside it.
        service.openApplication(bridgeSource.context(), voData, new JumpResultCallback(this, callback, callback));
    }

    @Override
    public String getName() {
        return "openApplication";
    }

}
