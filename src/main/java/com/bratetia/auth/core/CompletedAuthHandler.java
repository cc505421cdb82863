/*
 * Handles the "completedAuth" bridge action by finishing authentication with the payload's data
 * object. In "pkce" and "ytoken" login modes it first exchanges the nested code, with the
 * session's code verifier, for an access token through AuthClient. ResultCallbackAdapter then
 * finishes auth on success or forwards the error to the bridge callback.
 */
package com.bratetia.auth.core;

import android.app.Activity;
import android.text.TextUtils;

import com.bratetia.auth.DGAuthCode;
import com.bratetia.auth.utils.DGActivityManager;

import org.json.JSONObject;

/**
 * 完成认证
 */
public class CompletedAuthHandler extends BaseBridgeAction {

    @Override
    public void handle(BridgeSource source, Object rawData, ResultCallback callback) {
        // rawData must be a JSONObject; when the activity or the "data" field is missing, nothing
        // happens and the callback is never invoked.
        JSONObject optJSONObject = (JSONObject) rawData;
        Activity activity = DGActivityManager.getActivity(source.context());
        JSONObject data = optJSONObject.optJSONObject("data");
        if (activity != null && data != null) {
            String loginMode = ((AuthSession) DGAuthCore.getInstance().getNavigationController()).getLoginMode();
            // The login mode comes from the navigation controller, which must be an AuthSession
            // for these casts to succeed.
            if (TextUtils.equals("pkce", loginMode) || TextUtils.equals("ytoken", loginMode)) {
                // Token modes expect a second "data" level holding the code, e.g.
                // {"data":{"data":{"code":"..."}}}.
                JSONObject tokenResult = data.optJSONObject("data");
                if (tokenResult != null && !TextUtils.isEmpty(tokenResult.optString("code"))) {
                    String verifier = ((AuthSession) DGAuthCore.getInstance().getNavigationController()).getCodeVerifier();
                    String code = tokenResult.optString("code");
                    ResultCallbackAdapter adapter = new ResultCallbackAdapter(CompletedAuthHandler.this, callback);
                    AuthClient globalConfig = DGAuthCore.getInstance().getGlobalConfig();
                    // pkce uses fetchAccessToken and ytoken uses fetchYrzAccessToken; both get the
                    // same verifier, code and adapter.
                    if (TextUtils.equals("pkce", loginMode)) {
                        globalConfig.fetchAccessToken(verifier, code, adapter);
                    } else {
                        globalConfig.fetchYrzAccessToken(verifier, code, adapter);
                    }
                } else {
                    // A missing or empty code fails with 10001 instead of attempting an exchange.
                    callback.onError(10001, "参数错误，code不存在");
                }
            } else {
                // Other login modes finish auth straight away with the received data as the
                // success payload.
                DGAuthCore.getInstance().finishAuth(DGAuthCode.SUCCESS.code, "success", data);
            }
        }
    }

    @Override
    public String getName() {
        return "completedAuth";
    }
}
