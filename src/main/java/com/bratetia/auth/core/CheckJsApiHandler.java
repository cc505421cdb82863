/*
 * Answers the bridge call checkJsApi by reporting, for each requested API name, whether the page's
 * host has it registered.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.utils.JsonObjectBuilder;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckJsApiHandler extends BaseBridgeAction {

    @Override
    public String apiName() {
        return "checkJsApi";
    }

    @Override
    public ApiResult handle(BridgeSource source, Object params) {
        JSONObject paramsData = (JSONObject) params;
        JSONObject renameApis = paramsData.optJSONObject("renameAPIKeys");
        JSONArray jsApis = paramsData.optJSONArray("jsApiList");
        ApiResult apiResult;
        if (jsApis == null || jsApis.length() == 0) {
            apiResult = ApiResult.failure(10001, "jsApiList 不可为空");
        } else {

            if (renameApis == null) {
                renameApis = new JSONObject();
            }
            String host = source.sourceHost();
            BridgeHostManager.getInstance();
            ServiceRegistry serviceRegistry = ServiceRegistry.findByHost(host);
            Set<String> permitApis;
            if (serviceRegistry == null) {
                permitApis = new HashSet<>();
            } else {
                permitApis = serviceRegistry.getFunctionNames(null);
            }

            JsonObjectBuilder resultJson = new JsonObjectBuilder();
            for (int i = 0; i < jsApis.length(); i++) {
                String jsApiName = jsApis.optString(i);
                String alias = renameApis.optString(jsApiName, jsApiName);
                resultJson.put(alias, permitApis.contains(alias));
            }
            apiResult = ApiResult.success(resultJson.build());
        }
        return apiResult;
    }

}
