/*
 * Bridge action "loadAuthSDKData": returns whatever AuthStorage.loadData gives back as a success
 * result and ignores the incoming parameters.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.utils.AuthStorage;

import org.json.JSONObject;

public class LoadAuthDataHandler extends BaseBridgeAction {

    @Override
    public ApiResult handle(BridgeSource bridgeSource, Object o) {
        JSONObject params = (JSONObject) o;
        return ApiResult.success(AuthStorage.loadData());
    }

    @Override
    public String getActionName() {
        return "loadAuthSDKData";
    }
}
