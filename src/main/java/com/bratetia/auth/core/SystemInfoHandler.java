/*
 * Answers getSystemInfo with device, app and auth details in one JSON object. Screen and window
 * sizes are reported in density-independent units: the constructor converts the screen size once,
 * and handle converts the page view's current size on each call. Auth host, client id and redirect
 * URI come from the navigation session's auth content, falling back to the manager's auth config
 * when a value is empty.
 */
package com.bratetia.auth.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import cn.weijing.sdk.wiiauth.util.WaUtils;

import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.utils.AuthStorage;
import com.bratetia.auth.utils.HeaderProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SystemInfoHandler extends BaseBridgeAction {
    /**
     * Screen size in pixels divided by density, fixed at construction; stays 0 when density is 0.
     */
    private int screenHeight;
    private int screenWidth;
    private final float deviceScale;

    @Override
    public String getName() {
        return "getSystemInfo";
    }

    @Override
    public ApiResult handle(BridgeSource pageHost, Object object) {
        // The parameter must be a non-null JSONObject; only its optional jsVersion is read and
        // echoed back.
        JSONObject jsonObject = (JSONObject) object;
        JSONObject authContent = ((AuthSession) DGAuthCore.getInstance().getNavigationController()).getAuthContent();

        String authHost = null, clientId = null,redirectUri = null;
        // optString returns an empty string for a missing key, so the isEmpty checks below fall
        // back to the config for missing keys as well as for a null authContent.
        if(authContent != null) {
            authHost = authContent.optString("authHost");
            clientId = authContent.optString("clientId");
            redirectUri = authContent.optString("redirectURI");
        }

        if(TextUtils.isEmpty(authHost)) authHost = DGAuthManager.getInstance().getAuthConfig().getServiceHost();
        if(TextUtils.isEmpty(clientId)) clientId = DGAuthManager.getInstance().getAuthConfig().getClientId();
        if(TextUtils.isEmpty(redirectUri)) redirectUri = DGAuthManager.getInstance().getAuthConfig().getRedirectUrl();

        Map<String, Object> map = new HashMap<>();
        if (jsonObject.has("jsVersion")) {
            map.put("jsVersion", jsonObject.optString("jsVersion"));
        }
        map.put("brand", Build.BRAND);
        map.put("system", HeaderProvider.getSystemVersion());
        map.put("model", Build.MODEL);
        map.put("language", AuthStorage.getLanguage());
        map.put("pixelRatio", this.deviceScale);
        map.put("screenHeight", this.screenHeight);
        map.put("screenWidth", this.screenWidth);

        View view = pageHost.uiController().sourceView();
        int screenWidth = view == null ? 0 : view.getWidth();
        // The view may be resized after construction, so its size is read on each call; a 1080 px
        // wide view at density 3.0 reports 360. With no view the value is 0, and with density 0
        // the pixel size is kept.
        if (this.deviceScale != 0.0f && screenWidth != 0) {
            screenWidth = (int) (((float) screenWidth) / this.deviceScale);
        }
        map.put("windowWidth", screenWidth);

        view = pageHost.uiController().sourceView();
        int screenHeight = view == null ? 0 : view.getHeight();
        if (this.deviceScale != 0.0f && screenHeight != 0) {
            screenHeight = (int) (((float) screenHeight) / this.deviceScale);
        }
        map.put("windowHeight", screenHeight);

        Context context = DGAuthManager.getInstance().getContext();
        // Falls back to an empty appId when the manager has no context.
        map.put("appId", context == null ? "" : context.getApplicationContext().getPackageName());
        map.put("appVersion", AuthStorage.getAppVersionName());
        map.put("sdkVersion", "2.5.6");
        map.put("zaltalorVersion",WaUtils.getWaSdkVersion());
        map.put("authHost",authHost);
        map.put("clientId",clientId);
        map.put("redirectURI",redirectUri);
        map.put("deviceId", HeaderProvider.getDeviceId());
        return ApiResult.success(new JSONObject(map));
    }

    /**
     * Density is read once here, so the pixelRatio and screen sizes reported later keep the values
     * from construction time.
     */
    public SystemInfoHandler() {
        float deviceScale = AuthStorage.getScreenDensity();
        this.deviceScale = deviceScale;
        if (deviceScale != 0.0f) {
            this.screenWidth = (int) (((float) AuthStorage.getScreenWidth()) / deviceScale);
            this.screenHeight = (int) (((float) AuthStorage.getScreenHeight()) / deviceScale);
        }
    }
}
