/*
 * Bridge action "saveAuthSDKData": passes the "data" object from the incoming JSON to
 * AuthStorage.saveData and reports success with no payload. A missing or non-object "data" is
 * passed on as null.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.utils.AuthStorage;

import org.json.JSONObject;

public class SaveAuthDataHandler extends BaseBridgeAction {

    @Override
    public ApiResult handle(BridgeSource bridgeSource, Object o) {
        JSONObject params = (JSONObject) o;
        JSONObject data = params.optJSONObject("data");
        AuthStorage.saveData(data);
        return ApiResult.success(null);
    }

    @Override
    public String getActionName() {
        return "saveAuthSDKData";
    }
}
