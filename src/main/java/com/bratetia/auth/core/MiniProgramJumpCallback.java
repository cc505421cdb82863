/*
 * Receives the result of a mini program jump, reports it to the result callback and records the
 * response data in DGAuthManager as the last jump response.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.param.MiniProgramResp;

import java.util.HashMap;

import org.json.JSONObject;

class MiniProgramJumpCallback extends BridgeCallback {
    final ResultCallback successCallback;

    MiniProgramJumpCallback(NavigateToMiniProgramHandler navigateToMiniProgramHandler, ResultCallback resultCallback, ResultCallback successCallback) {
        super(resultCallback);
        this.successCallback = successCallback;
    }

    @Override
    public void success(Object data) {
        MiniProgramResp resp = (MiniProgramResp) data;
        // A null or empty response completes without data and clears the stored response;
        // otherwise errCode, errMsg and extMsg go to the callback as JSON, and the same map is
        // stored after the callback runs.
        if (resp == null || resp.isEmpty()) {
            DGAuthManager.getInstance().setLastJumpRspData(null);
            successCallback.onComplete();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("errCode", resp.getErrCode());
            params.put("errMsg", resp.getErrMsg());
            params.put("extMsg", resp.getExtMsg());
            successCallback.onSuccess(new JSONObject(params));
            DGAuthManager.getInstance().setLastJumpRspData(params);
        }
    }

    @Override
    public void fail(int code, String message, Object data) {
        super.fail(code, message, data);
        DGAuthManager.getInstance().setLastJumpRspData(data);
    }
}
