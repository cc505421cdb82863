/*
 * Bridge action "startFaceAuth": finds a FragmentActivity for the bridge's context and runs a
 * liveness check through LivenessAuthHandler, then passes that handler's result straight to the
 * bridge callback.
 */
package com.bratetia.auth.core;

import androidx.fragment.app.FragmentActivity;

import com.bratetia.auth.utils.DGActivityManager;

import org.json.JSONObject;

/**
 * @description: 人脸校验
 */
public class StartFaceAuthHandler extends BaseBridgeAction<JSONObject> {

    @Override
    public String getActionName() {
        return "startFaceAuth";
    }

    @Override
    public void handle(BridgeSource bridgeSource, JSONObject param, ResultCallback callback) {
        FragmentActivity activity = DGActivityManager.getFragmentActivity(bridgeSource.context());
        // Without a FragmentActivity the check cannot start, so the action reports error 10005 and
        // returns.
        if (activity == null) {
            callback.onError(10005,
                    "FragmentActivity不存在");
            return;
        }
        LivenessAuthHandler governHandler = new LivenessAuthHandler(activity);
        governHandler.startAuth(param, governRespCallback -> callback.onResult(governRespCallback));
    }
}
