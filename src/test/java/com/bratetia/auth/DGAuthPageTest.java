package com.bratetia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.bratetia.auth.core.JsBridgeInterface;
import com.bratetia.auth.ui.DGAuthEntranceActivity;
import com.sy.commonsdk.sdk.dgauth.DGAuthHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

/**
 * A DGAuth page, as the main screen's login opens it (DGAuthManager.loginWithMode, the SDK set up by MainApplication):
 * the scripts injected when it loads define the bridge's JS object, and a call gets its reply through that object; a
 * synchronous call (the object's invokeSync, a prompt of its call name and the action) gets its action's answer; a page
 * that subscribes to the device's shake gets the event when the device is shaken.
 */
@RunWith(RobolectricTestRunner.class)
public class DGAuthPageTest {

    /** DGAuthManager keeps the application of its first init, in a test run an earlier test's: set up again for this test's. */
    @Before
    public void sdkOfThisApp() throws Exception {
        Field initialized = DGAuthManager.class.getDeclaredField("isInit");
        initialized.setAccessible(true);
        initialized.set(DGAuthManager.getInstance(), false);
        DGAuthHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aCallGetsAReplyThroughTheInjectedBridgeObject() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DGAuthManager.getInstance().loginWithMode("auth_code", new JSONObject(), (code, desc, result) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        DGAuthEntranceActivity page = Robolectric.buildActivity(DGAuthEntranceActivity.class, intent).setup().get();
        WebView webView = webViewIn(page.getWindow().getDecorView());
        ShadowWebView web = shadowOf(webView);

        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        // the last injected script starts the bridge object that the others define
        assertEquals("if(window.tbsx5Bridge) {window.tbsx5Bridge.init();}", web.getLastEvaluatedJavascript());

        ((JsBridgeInterface) web.getJavascriptInterface("android"))
                .bridgeInvoke("{\"action\":\"setClipboardData\",\"callbackKey\":\"7\",\"param\":{\"data\":\"abc\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("if(window.tbsx5Bridge) {window.tbsx5Bridge.__callback(\"7\", {\"res\":\"1\",\"data\":{}});}",
                web.getLastEvaluatedJavascript());

        // invokeSync('getClipboardData', {}) as the injected object prompts it: its call name and the action
        JsPromptResult answer = new JsPromptResult(result -> { });
        assertTrue(web.getWebChromeClient().onJsPrompt(webView, null, "tbsx5BridgeCallgetClipboardData", "{\"param\":{}}", answer));
        assertEquals("{\"res\":\"1\",\"data\":{\"data\":\"abc\"}}", answer.getStringResult());
    }

    @Test
    public void aShakeReachesThePageThatSubscribedToIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        DGAuthManager.getInstance().loginWithMode("auth_code", new JSONObject(), (code, desc, result) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        DGAuthEntranceActivity page = Robolectric.buildActivity(DGAuthEntranceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf(webViewIn(page.getWindow().getDecorView()));

        // the page's nativeEvent.on('onDeviceShake', ...) as the injected object sends it
        ((JsBridgeInterface) web.getJavascriptInterface("android")).nativeEvent("{\"action\":\"on\",\"id\":\"shake1\",\"name\":\"onDeviceShake\"}");
        // a hard shake for 300 ms, a reading every 50 ms
        for (int i = 0; i <= 6; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{20, 0, 0}).setTimestamp(i * 50_000_000L).build());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("if(window.tbsx5Bridge) {window.tbsx5Bridge.__fire('shake1', {});}", web.getLastEvaluatedJavascript());
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
