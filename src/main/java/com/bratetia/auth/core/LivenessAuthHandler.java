/*
 * Starts face liveness authentication from a bridge request. It validates the request body, merges
 * SDK settings, fills a WiiAuthConfigBean and an AuthRequestContent, and hands both with the
 * listener to AuthHandleFragment.start. Validation failures are reported straight to the listener
 * with code -2, and then nothing is started.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean;

import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.utils.Logger;

import java.util.Iterator;

import org.json.JSONObject;

public class LivenessAuthHandler extends ActivityHolder {
    public LivenessAuthHandler(FragmentActivity activity) {
        super(activity);
    }

    public void startAuth(JSONObject appendData, final AuthListener listener) {
        FragmentActivity activity = getActivity();
        // If the activity has been collected or no listener is given, the call does nothing and
        // reports nothing; appendData itself must not be null.
        if (activity == null || listener == null) return;
        JSONObject requestBody = appendData.optJSONObject("requestBody");
        if (requestBody == null) {
            listener.onResult(false, -2, "requestBody不可为空", null);
            return;
        }
        String certToken = requestBody.optString("certToken");
        String certTokenSignature = requestBody.optString("certTokenSignature");
        // An operationType given as an empty string is also replaced by OPERATION_INPUT_LIVENESS
        // when the content is filled.
        String operationType = requestBody.optString("operationType", "OPERATION_INPUT_LIVENESS");
        if (TextUtils.isEmpty(certToken) || TextUtils.isEmpty(certTokenSignature)) {
            listener.onResult(false, -2, "certToken 或 certTokenSignature不可为空", null);
            return;
        }

        // Defaults used when no SDK config exists; isNotSafetyCheck is replaced below by the
        // global auth config before any override.
        boolean isBackCamera = true;
        boolean isPlaySound = false;
        int actionCount = 2;
        int actionTime = 8;
        boolean isNotSafetyCheck = false;

        JSONObject sdkConfig = appendData.optJSONObject("sdkConfig");
        // The session's sdkConfig, when present, is the base, and the request's sdkConfig only
        // overrides it.
        JSONObject authSdkConfig = ((AuthSession) DGAuthCore.getInstance().getNavigationController()).getAuthContent() == null ? null : ((AuthSession) DGAuthCore.getInstance().getNavigationController()).getAuthContent().optJSONObject("sdkConfig");
        if (authSdkConfig != null) {
            if (sdkConfig != null) {
                // Only keys already in the session config are taken from the request; keys found
                // only in the request are dropped.
                Iterator<String> keys = authSdkConfig.keys();
                try {
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (sdkConfig.has(key)) {
                            authSdkConfig.put(key, sdkConfig.opt(key));
                        }
                    }
                } catch (Exception e) {
                    Logger.logFormat("sdkConfig: 配置数据出错");
                }
            }
            sdkConfig = authSdkConfig;
        }
        isNotSafetyCheck = DGAuthManager.getInstance().getAuthConfig().isNotSafetyCheck();
        if (sdkConfig != null) {
            // isBackCamera is true unless useBackCamera is set, and it is the value passed to
            // setCameraFront.
            isBackCamera = !sdkConfig.optBoolean("useBackCamera", false);
            isPlaySound = sdkConfig.optBoolean("audioSwitch", false);
            actionCount = sdkConfig.optInt("liveDetectActionCount", 2);
            actionTime = sdkConfig.optInt("liveDetectTime", 8);
            // A request-level isNotSafetyCheck wins over the global setting, which serves only as
            // the fallback.
            isNotSafetyCheck = sdkConfig.optBoolean("isNotSafetyCheck", isNotSafetyCheck);
        }
        // Clamps the action count into 2..4: 1 becomes 2, 3 stays 3, 7 becomes 4. The timeout is
        // passed on without bounds.
        int lvdtCount = Math.min(Math.max(2, actionCount), 4);// 动作数量范围 2-4

        WiiAuthConfigBean config = new WiiAuthConfigBean();
        config.setIsDebugMode(DGAuthManager.getInstance().getAuthConfig().isDebugMode());//是否调试模式
        config.setIsNotSafetyCheck(isNotSafetyCheck);//是否不检测
        config.setCameraFront(isBackCamera);//是否前置摄像头
        config.setPlaySound(isPlaySound);//是否播放语音
        config.setLvdtTimeout(actionTime);//活体的超时时间
        config.setLvdtCount(lvdtCount);//活体动作数量

        //需要鉴权的数据bean
        AuthRequestContent authRequestContent = new AuthRequestContent();
        // Each identity field is set only when the request has it; otherwise the content keeps its
        // own value.
        if (requestBody.has("mode")) {
            authRequestContent.setMode(requestBody.optInt("mode"));
        }
        //姓名
        if (requestBody.has("name")) {
            authRequestContent.setFullName(requestBody.optString("name"));
        }
        //身份证号
        if (requestBody.has("idNumber")) {
            authRequestContent.setIdNum(requestBody.optString("idNumber"));
        }
        if (requestBody.has("startDate")) {
            authRequestContent.setIdStartDate(requestBody.optString("startDate"));
        }
        if (requestBody.has("expiryDate")) {
            authRequestContent.setIdEndDate(requestBody.optString("expiryDate"));
        }
        //操作类型
        authRequestContent.setOperationType(!TextUtils.isEmpty(operationType) ? operationType : "OPERATION_INPUT_LIVENESS");
        //令牌
        authRequestContent.setCertToken(certToken);
        //签名
        authRequestContent.setCertTokenSignature(certTokenSignature);
        // 启动人脸认证
        AuthHandleFragment.start(activity, config, authRequestContent, listener);
    }
}
