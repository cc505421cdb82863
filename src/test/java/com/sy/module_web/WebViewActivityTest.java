/*
 * Drives the web container screen under Robolectric by routing to it through ARouter, building the
 * activity from the intent the router started, and reading the shadow of the WebView it hosts. The
 * route helper waits for the router to hand over an intent, and open builds the screen and returns
 * the shadow whose last loaded URL and headers each test checks. Bridge methods are called
 * straight on the object registered as "android", and the main looper is idled after each so the
 * screen's posted work, including the script it loads back into the page, has run before the
 * assertion.
 */
package com.sy.module_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.event.WebViewEvent;
import com.sy.module_web.location.WebViewLocationService;
import com.sy.module_web.mvp.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWebView;
import org.simple.eventbus.EventBus;

import java.util.Map;

import server.TestBackend;
import server.TestRouter;

/**
 * The H5 container as ARouterUtils.navigationWeb opens it: the page's URL, with the Referer that the site needs.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the shared server, or finds it already running, before any test of this class
        // builds a screen.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Binds the router to the current test's application, so the route helper's navigation
        // starts an activity of this app.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void opensThePageWithTheRefererItsSiteNeeds() throws Exception {
        // With no referer given, this host's pages are expected to load unchanged with a Referer
        // cut down to scheme and host: ".../pay?order=1" gives the bare origin.
        ShadowWebView gas = open("https://weixin.gzgas.com/pay?order=1", null);
        assertEquals("https://weixin.gzgas.com/pay?order=1", gas.getLastLoadedUrl());
        assertEquals("https://weixin.gzgas.com", gas.getLastAdditionalHttpHeaders().get("Referer"));

        // A referer passed in the route wins over one derived from the page's URL.
        ShadowWebView given = open("https://service.example/form", "https://caller.example");
        assertEquals("https://caller.example", given.getLastAdditionalHttpHeaders().get("Referer"));

        // A host with no rule and no referer given.
        ShadowWebView plain = open("https://service.example/form", null);
        assertEquals("https://service.example/form", plain.getLastLoadedUrl());
        Map<String, String> headers = plain.getLastAdditionalHttpHeaders();
        // Passes whether the screen sent no header map at all or one without a Referer.
        assertFalse(headers != null && headers.containsKey("Referer"));
    }

    @Test
    public void aRouteWithoutAUrlClosesTheScreen() throws Exception {
        Intent intent = route(null, null);
        // setup() runs create, start and resume; a null url extra must make the screen finish
        // within them.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(screen.isFinishing());
    }

    /** The page's android.ttsSpeak(text): the speech engine reads each piece of the text, then the page hears ttsSpeak(0). */
    @Test
    public void readsTheTextAloudThenTellsThePage() throws Exception {
        ShadowWebView page = open("https://service.example/news", null);
        // The bridge object as the page sees it, taken from the shadow so its methods can be
        // called as the page would call them.
        WebViewActivity.Android4JsInterface android = (WebViewActivity.Android4JsInterface) page.getJavascriptInterface("android");
        // Twenty copies of one sentence give a text with many sentence ends.
        android.ttsSpeak("第一段新闻。".repeat(20));
        // Runs the callbacks posted to the main thread, among them the one that loads the
        // completion script.
        shadowOf(Looper.getMainLooper()).idle();
        // The completion call must be the last script the page received.
        assertEquals("javascript:ttsSpeak(0);", page.getLastLoadedUrl());
    }

    /** The page's android.scanCode(): the scanner hands the code's text back (type 1 on "webwebview") and the page gets it as one string. */
    @Test
    public void aScannedCodeReachesThePageAsItsText() throws Exception {
        ShadowWebView page = open("https://service.example/sign-in", null);
        // The text holds an apostrophe and a space, to check that it is quoted into the script
        // without breaking it.
        EventBus.getDefault().post(new WebViewEvent(1, "O'Neil 0042"), "webwebview");
        shadowOf(Looper.getMainLooper()).idle();
        String script = page.getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:scanCodeResult(") && script.endsWith(");"));
        // Strips the call around the argument and parses that as JSON, so any quoting the screen
        // uses passes as long as it yields a valid JSON string.
        assertEquals("O'Neil 0042", new Gson().fromJson(script.substring("javascript:scanCodeResult(".length(), script.length() - 2), String.class));
    }

    @Test
    public void aPageThatStartsLocationGetsUpdatesAndTheStop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every location permission the start may check, background included.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ShadowWebView web = open("https://service.example/trip", null);
        WebViewActivity.Android4JsInterface page = (WebViewActivity.Android4JsInterface) web.getJavascriptInterface("android");

        // the started services hold the application's bind of the WiiAuth service in a run's first test (DGAuthManager inits once a process)
        shadowOf(app).clearStartedServices();
        // The page first hears that the start was taken, before any position arrives.
        page.startBackgroundLocation("{\"interval\":10000,\"needAddress\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        // This callback comes before the service runs, since the service is only created by hand
        // below.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onBackgroundLocationStart("));
        // the foreground service that the page asked for, run as Android runs it
        ServiceController<WebViewLocationService> service =
                Robolectric.buildService(WebViewLocationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the service runs, an update carrying a latitude field reaches the page.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onBackgroundLocationUpdate({"));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("\"latitude\""));

        // The stop from the page starts the service again with another intent, which is delivered
        // to the same service instance below.
        page.stopBackgroundLocation();
        shadowOf(Looper.getMainLooper()).idle();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onBackgroundLocationStop({"));
        // The stop callback names the user as its reason.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("\"reason\":\"user\""));
    }

    /**
     * Builds the screen through its full lifecycle and unwraps the view inside the layout's web
     * view holder; the assertion fails fast if that is not the platform WebView whose shadow the
     * tests need.
     */
    private static ShadowWebView open(String url, String referer) throws Exception {
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, route(url, referer)).setup().get();
        android.view.View inner = screen.mViewbinding.webview.getView();
        assertTrue(inner instanceof android.webkit.WebView);
        return shadowOf((android.webkit.WebView) inner);
    }

    /** The intent that ARouter starts for the route, as navigationWeb builds it. */
    private static Intent route(String url, String referer) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null url and referer are put into the route as they are, which is how the no-URL case is
        // produced.
        ARouter.getInstance().build(RouterHub.WEB_WEBVIEW).withString("url", url).withString("referer", referer).navigation(app);
        Intent intent = null;
        // Navigation may finish off the main thread, so the loop idles the looper and sleeps 20 ms
        // up to 100 times, about two seconds, until a started activity is recorded.
        for (int i = 0; i < 100 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        // Fails if the route resolved to another screen.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
