/*
 * Runs the DGAuth SDK's screens against TestBackend. Before each test the router is bound and
 * DGAuthManager is initialised again for this application; after each, TestSession ends the
 * screens it kept. The entrance helper idles until the SDK starts DGAuthEntranceActivity, builds
 * it and waits until its WebView has loaded a URL. The tests then act as the page, calling the
 * "android" JavaScript interface and reading replies from the shadow's last evaluated script.
 */
package com.bratetia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import cn.weijing.sdk.wiiauth.WiiAuthService;

import com.bratetia.auth.ui.DGAuthEntranceActivity;
import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.sy.commonsdk.sdk.dgauth.DGAuthHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The DGAuth unified sign-in against its host's setting: the app's return from the identity app (MainActivity with
 * code and state) opens the authorize page, whose completed sign-in takes the app to its login with the page's code;
 * a route check opens the page that the route redirects to; logout reaches the host.
 */
@RunWith(RobolectricTestRunner.class)
public class DGAuthTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Called once before the tests; the value is dropped here, and the tests call url() again
        // to build the addresses they expect.
        TestBackend.url();
    }

    /**
     * ARouter and DGAuthManager keep the application of their first init, in a test run an earlier test's: both are
     * set up again for this test's application.
     */
    @Before
    public void sdkOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
        // The field is not public, hence setAccessible; it must be cleared before
        // DGAuthHelper.init runs below.
        Field initialized = DGAuthManager.class.getDeclaredField("isInit");
        initialized.setAccessible(true);
        initialized.set(DGAuthManager.getInstance(), false);
        DGAuthHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheScreens() {
        // Ends the screens handed to TestSession.keep, such as the MainActivity built in the first
        // test.
        TestSession.endScreens();
    }

    @Test
    public void loginVerifyAndLogoutReachTheHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Any bindService to WiiAuthService's component gets the binder of a service set up by
        // Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        Intent back = new Intent(app, MainActivity.class).putExtra("code", "iam-code").putExtra("state", "iam-state");
        // The controller is kept so that endTheScreens can end this screen after the test.
        TestSession.keep(Robolectric.buildActivity(MainActivity.class, back).setup());
        ShadowWebView authorize = entrance(app);
        String page = authorize.getLastLoadedUrl();
        // The URL is the assertion message, so a failure shows what was loaded.
        assertTrue(page, page.startsWith(TestBackend.url() + "/pscp/sso/connect/page/oauth2/authorize?client_id=YOUR_DG_AUTH_CLIENT_ID_TEST"));

        // the page's script: it hands the sign-in to the app's bridge
        String html;
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // 43 is the length of "window.android.bridgeInvoke(JSON.stringify(", so the cut starts at
        // the object literal and ends before the last "));"; parsing below requires it to be valid
        // JSON.
        String call = html.substring(html.indexOf("window.android.bridgeInvoke(JSON.stringify(") + 43, html.lastIndexOf("));"));
        JSONObject message = new JSONObject(call);
        ((com.bratetia.auth.core.JsBridgeInterface) authorize.getJavascriptInterface("android")).bridgeInvoke(message.toString());
        Intent login = null;
        // Up to 100 rounds of idle(); getNextStartedActivity consumes each intent, and any started
        // screen other than LoginActivity is skipped.
        for (int i = 0; i < 100 && login == null; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && "com.sy.module_login.mvp.ui.activity.LoginActivity".equals(next.getComponent().getClassName())) login = next;
        }
        assertNotNull(login);
        // The code must be the one nested at param.data.data.oauth2.code in the page's message.
        assertEquals(message.getJSONObject("param").getJSONObject("data").getJSONObject("data").getJSONObject("oauth2").getString("code"),
                login.getStringExtra("code"));

        DGAuthManager.getInstance().verifyWithRouteType("face", new JSONObject(), null, (code, msg, result) -> { });
        String route = entrance(app).getLastLoadedUrl();
        assertTrue(route, route.startsWith(TestBackend.url() + "/openapi/api/appsdk/page/appsdkroute/verify?client_id=YOUR_DG_AUTH_CLIENT_ID_TEST&route_type=face"));

        AtomicReference<Integer> loggedOut = new AtomicReference<>();
        // The callback stores its code in an AtomicReference so the polling loop below sees it
        // whichever thread runs it.
        DGAuthManager.getInstance().logout((code, msg, result) -> loggedOut.set(code));
        for (int i = 0; i < 100 && loggedOut.get() == null; i++) idle();
        // Integer.valueOf boxes the expected code; a logout that never called back leaves null and
        // fails here.
        assertEquals(Integer.valueOf(DGAuthCode.SUCCESS.code), loggedOut.get());
    }

    @Test
    public void aPagesRequestAnsweredWithAnErrorStatusGetsTheServersBody() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DGAuthManager.getInstance().loginWithMode("auth_code", new JSONObject(), (code, desc, result) -> { });
        ShadowWebView page = entrance(app);
        // the host's token exchange, asked without a token: HTTP 401 with the server's reason
        JSONObject param = new JSONObject().put("url", TestBackend.url() + "/tif/app/sso/token2session").put("method", "POST").put("data", "{}");
        ((com.bratetia.auth.core.JsBridgeInterface) page.getJavascriptInterface("android"))
                .bridgeInvoke(new JSONObject().put("action", "request").put("callbackKey", "8").put("param", param).toString());
        // String.valueOf turns a null script into "null", so the loop keeps polling until the
        // reply for key 8 appears.
        for (int i = 0; i < 100 && !String.valueOf(page.getLastEvaluatedJavascript()).contains("__callback(\"8\""); i++) idle();
        String reply = page.getLastEvaluatedJavascript();
        // A reply looks like __callback("8", {...});} : the cut starts two characters after ", {",
        // at the brace, and stops before ");}".
        JSONObject answer = new JSONObject(reply.substring(reply.indexOf(", {") + 2, reply.lastIndexOf(");}"))).getJSONObject("data");
        assertEquals(401, answer.getInt("statusCode"));
        // optString defaults to null, so a missing data field fails instead of matching an empty
        // string.
        assertEquals("{\"error\":\"token required\"}", answer.optString("data", null));
    }

    /** The sign-in screen that the SDK started, with the page it loaded. */
    private static ShadowWebView entrance(Application app) throws Exception {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && DGAuthEntranceActivity.class.getName().equals(next.getComponent().getClassName())) started = next;
        }
        assertNotNull(started);
        DGAuthEntranceActivity screen = Robolectric.buildActivity(DGAuthEntranceActivity.class, started).setup().get();
        WebView web = null;
        // The page can load after setup, so the search repeats until a WebView exists and has a
        // last loaded URL.
        for (int i = 0; i < 100 && (web == null || shadowOf(web).getLastLoadedUrl() == null); i++) {
            idle();
            web = find(screen.getWindow().getDecorView());
        }
        assertNotNull(web);
        return shadowOf(web);
    }

    /**
     * Depth-first in child order: the first WebView found is returned, or null when the tree has
     * none.
     */
    private static WebView find(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        // The sleep gives background threads time to post their results before the main looper
        // runs its queued tasks.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
