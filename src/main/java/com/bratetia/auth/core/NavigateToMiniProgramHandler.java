/*
 * Bridge action navigateToMiniProgram: validates the JSON param, then hands the jump to the
 * registered DGAuthShareService together with a MiniProgramJumpCallback. The stored last jump
 * response is cleared at the start of every call, so each attempt begins with no stored response.
 */
package com.bratetia.auth.core;

import androidx.annotation.NonNull;

import com.bratetia.auth.DGAuthCode;
import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.service.DGAuthShareService;

import org.json.JSONObject;

/**
 * 跳转到小程序
 */
public class NavigateToMiniProgramHandler extends BaseBridgeAction {

    @Override
    public void invoke(@NonNull BridgeSource source, @NonNull Object param, @NonNull ResultCallback callback) {
        JSONObject jsonParam = (JSONObject) param;
        DGAuthManager.getInstance().setLastJumpRspData(null);
        DGAuthShareService dgAuthLaunchInterface = DGAuthCore.getInstance().getService(DGAuthShareService.class);
        if (null == dgAuthLaunchInterface) {
            DGAuthCode notImplemented = DGAuthCode.NOT_YET_IMPLEMENTED;
            callback.onError(notImplemented.code, notImplemented.msg);
            return;
        }
        JSONObject data = jsonParam.optJSONObject("data");
        // A missing data object makes every field null or type 0, and the xcx_id check then fails;
        // when data exists, absent keys come back as empty strings, not null.
        String xcxId = data == null ? null : data.optString("xcx_id");
        String path = data == null ? null : data.optString("path");
        String extraData = data == null ? null : data.optString("extraData");
        int type = data == null ? 0 : data.optInt("type", 0);

        if (xcxId == null || xcxId.isEmpty()) {
            callback.onError(DGAuthCode.NON_EMPTY_PARAMETER.code, "xcx_id 不可为空");
            return;
        }
        boolean needRsp = jsonParam.optBoolean("needRsp");
        // The method name is recorded on the page config only when a response is requested and the
        // source is a BridgeHost.
        if (source instanceof BridgeHost && needRsp) {
            ((BridgeHost) source).pageConfig().setLastJsMethodName("navigateToMiniProgram");
        }
        dgAuthLaunchInterface.navigateToMiniProgram(source.context(), needRsp, xcxId, path, extraData,
                type, new MiniProgramJumpCallback(this, callback, callback));
    }

    @NonNull
    @Override
    public String getName() {
        return "navigateToMiniProgram";
    }
}
