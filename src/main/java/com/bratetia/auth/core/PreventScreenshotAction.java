/*
 * Bridge action that sets FLAG_SECURE on the source Activity's window, which keeps its content out
 * of screenshots and off non-secure displays. It succeeds only when the source context is an
 * Activity with a window; otherwise it fails with 10005.
 */
package com.bratetia.auth.core;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import org.json.JSONObject;

/**
 * 禁止截屏
 */
public class PreventScreenshotAction extends BaseBridgeAction {
    @Override
    public ApiResult handle(BridgeSource bridgeSource, Object postData) {
        JSONObject vo = (JSONObject) postData;
        Activity activity = null;
        if (bridgeSource.context() instanceof Activity) {
            activity = (Activity) bridgeSource.context();
        }

        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            return ApiResult.success(null);
        } else {
            return ApiResult.failure(10005, "fail");
        }
    }

    @Override
    public String getActionName() {
        return "preventScreenshot";
    }
}
