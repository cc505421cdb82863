/*
 * Answers the bridge call getInstallState with whether a package is installed and, if so, its
 * version name and code.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;

import com.bratetia.auth.utils.AuthStorage;
import com.bratetia.auth.utils.JsonObjectBuilder;

import org.json.JSONObject;

public class InstallStateHandler extends BaseBridgeAction {

    @Override
    public String apiName() {
        return "getInstallState";
    }

    @Override
    public ApiResult handle(BridgeSource source, Object params) {
        JSONObject data = (JSONObject) params;
        ApiResult apiResult;
        String packageName = data.optString("packageName");
        if (TextUtils.isEmpty(packageName)) {
            apiResult = ApiResult.failure(10001, "packageName不可为空");
        } else {
            AuthStorage.AppInfo appInfo = AuthStorage.getAppInfo(source.context(), packageName);
            JsonObjectBuilder jsonBuilder = new JsonObjectBuilder()
                .put("isInstalled", appInfo != null);
            if (appInfo != null) {
                jsonBuilder.put("versionName", appInfo.getVersionName())
                    .put("versionCode", appInfo.getVersionCode());
            }
            apiResult = ApiResult.success(jsonBuilder.build());
        }
        return apiResult;
    }

}
