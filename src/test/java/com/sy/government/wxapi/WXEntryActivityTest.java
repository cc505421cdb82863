/*
 * Drives WXEntryActivity under Robolectric by calling its onResp directly with hand-built WeChat
 * SDK responses, then checks what the activity does next. An auth response is expected to reach a
 * LoginListener registered on the shared EventBus under the "loginlogin" tag. A mini-program
 * response carries a token in its extMsg JSON, and what becomes of that token depends on the
 * "isWorkProduction" preference set before the activity is built. The mini-program tests bind the
 * test router to the application first, then poll for the next started activity, because that
 * navigation finishes asynchronously.
 */
package com.sy.government.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.event.LoginEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import server.TestBackend;
import server.TestRouter;

import java.util.List;
import java.util.Map;

/**
 * The WeChat callback entry as the WeChat SDK hands it a response.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Holds the last LoginEvent posted on the "loginlogin" tag; it stays null until one arrives,
     * which the first assertion relies on.
     */
    public static class LoginListener {
        LoginEvent event;

        @Subscriber(tag = "loginlogin")
        public void onEvent(LoginEvent event) {
            this.event = event;
        }
    }

    @Test
    public void loginResponsePostsItsCodeOnTheLoginTag() {
        LoginListener listener = new LoginListener();
        // Registering before the activity is built means no event posted during onResp can be
        // missed.
        EventBus.getDefault().register(listener);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        activity.onResp(resp);
        // Drains queued main-looper work so an event posted asynchronously is delivered before the
        // assertions read the listener.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(listener.event);
        // A successful auth is expected to arrive as type 1 with the response's code as its data.
        assertEquals(1, listener.event.getType());
        assertEquals("wx-code-1", listener.event.getData());
        assertTrue(activity.isFinishing());
        // The default bus is process-wide, so the listener is removed to keep it from collecting
        // events from later tests.
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void miniProgramReturnOpensWorkProductionWhenItAskedForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRouter.bindTo(app);
        // Flag 1 selects the branch expected to open the work-production screen with the token as
        // its "data" extra and reset the flag to 0, as the last assertion checks.
        DataHelper.setIntergerSF(app, "isWorkProduction", 1);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"token\":\"token-1\"}";
        activity.onResp(resp);

        Intent next = nextStartedActivity(app);
        assertNotNull(next);
        assertEquals("com.sy.module_home.mvp.ui.activity.WorkProductionActivity", next.getComponent().getClassName());
        assertEquals("token-1", next.getStringExtra("data"));
        assertEquals(0, DataHelper.getIntergerSF(app, "isWorkProduction"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void miniProgramReturnExchangesItsTokenForTheSessionCookie() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRouter.bindTo(app);
        // Flag 2 together with a stored current route selects the branch expected to trade the
        // token for a session cookie and reopen that route; the route points at the test backend
        // so the exchange has a server to answer it.
        DataHelper.setIntergerSF(app, "isWorkProduction", 2);
        DataHelper.setStringSF(app, "app_current_route", TestBackend.url() + "/work");
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"token\":\"token-2\"}";
        activity.onResp(resp);

        Intent next = nextStartedActivity(app);
        assertNotNull(next);
        assertEquals(TestBackend.url() + "/work", next.getStringExtra("url"));
        // The stored device data is read back as a header map; the test only checks that its first
        // Set-Cookie value starts with SESSION=.
        Map<String, List<String>> headers = (Map<String, List<String>>) DataHelper.getDeviceData(app, "work_production_cookie");
        assertTrue(headers.get("Set-Cookie").get(0).startsWith("SESSION="));
    }

    /** ARouter runs its interceptors off the main thread (after their first init), then starts the screen on it. */
    private static Intent nextStartedActivity(Application app) throws InterruptedException {
        Intent next = null;
        // Polls up to 400 times with a 50 ms sleep, about 20 seconds at most, and returns null if
        // nothing started. The sleep lets the off-main-thread interceptors run, and idling then
        // runs the start they post back to the main looper.
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }
}
