/*
 * Bridge action "setCancelData": stores the incoming "data" object as a JSON string under
 * key_auth_cancel_data, storing null when "data" is absent, then reports success.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.utils.AuthStorage;

import org.json.JSONObject;

public class SetCancelDataHandler extends BaseBridgeAction {
    @Override
    public ApiResult handle(BridgeSource bridgeSource, Object o) {
        JSONObject params = (JSONObject) o;
        JSONObject data = params.optJSONObject("data");
        AuthStorage.putString("key_auth_cancel_data",data==null?null:data.toString());
        return ApiResult.success(null);
    }

    @Override
    public String getActionName() {
        return "setCancelData";
    }
}
