/*
 * Returns the response saved for the last JS method run on a BridgeHost page, paired with that
 * method's name, then clears both, so a repeat call fails with DATA_DOES_NOT_EXIST until new data
 * is stored.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;

import com.bratetia.auth.DGAuthCode;
import com.bratetia.auth.DGAuthManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LastResponseHandler extends BaseBridgeAction {

    @Override
    public String getName() {
        return "getLastRspData";
    }

    @Override
    public ApiResult handle(BridgeSource pageHost, Object ignore) {
        String lastApiName = null;
        // Only BridgeHost pages carry a last method name, so any other host takes the failure
        // branch; this also guarantees the BridgeHost cast further down.
        if (pageHost instanceof BridgeHost) {
            lastApiName = ((BridgeHost) pageHost).pageConfig().getLastJsMethodName();
        }
        ApiResult apiResult = null;
        if (TextUtils.isEmpty(lastApiName)) {
            apiResult = ApiResult.failure(DGAuthCode.DATA_DOES_NOT_EXIST.code,"未找上次执行的方法");
        } else {
            Object lastResponse = DGAuthManager.getInstance().getLastJumpRspData();
            Object jsonObject = null;
            // JSON values are nested in a JSONObject; if put throws, success is returned with null
            // data and the caches are still cleared. Any other value, null included, goes into a
            // plain map.
            if (lastResponse instanceof JSONObject || lastResponse instanceof JSONArray) {
                JSONObject object = new JSONObject();
                try {
                    object.put("apiName", lastApiName);
                    object.put("data", lastResponse);
                    jsonObject = object;
                } catch (Exception e) {
                }
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("apiName", lastApiName);
                map.put("data", lastResponse);
                jsonObject = map;
            }
            apiResult = ApiResult.success(jsonObject);
            //读取后清除缓存数据
            DGAuthManager.getInstance().setLastJumpRspData(null);
            ((BridgeHost) pageHost).pageConfig().setLastJsMethodName(null);
        }
        return apiResult;
    }
}
