/*
 * Bridge action that opens the settings page through AuthStorage and returns success, or failure
 * code 10005 when that call reports false.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.utils.AuthStorage;

import org.json.JSONObject;

public class OpenSettingsAction extends BaseBridgeAction {
    @Override
    public ApiResult handle(BridgeSource bridgeSource, Object postData) {
        JSONObject vo = (JSONObject) postData;
        boolean openSettingPage = AuthStorage.openSettingsPage(bridgeSource.context());
        if (openSettingPage) {
            return ApiResult.success(null);
        } else {
            return ApiResult.failure(10005, "打开设置失败");
        }
    }

    @Override
    public String getActionName() {
        return "openSettingsPage";
    }
}
