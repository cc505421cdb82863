/*
 * Exercises the second web screen's page bridge, registered as "AppInterface", by calling its
 * methods directly and reading what the screen loads back into its WebView or starts. Each test
 * routes to the screen through ARouter with the route helper, builds it under Robolectric and
 * idles the main looper so posted work runs. Calls that go over the network are followed by
 * polling with short sleeps until a log line or a started activity appears. Screens kept through
 * TestSession are ended after each test, and the shared server and router binding are set up
 * before tests as for the other web screen.
 */
package com.sy.module_web_kt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.module_web_kt.mvp.ui.activity.WebViewActivity;
import com.sy.module_web_kt.mvp.ui.dialog.SelectMapDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import cn.weijing.sdk.wiiauth.WiiAuthService;
import cn.weijing.sdk.wiiauth.activities.ga_auth.AuthEntryGaAuthActivity;
import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The page's AppInterface.nontaxPay(json): for the redirect platforms it gets back the payment page's URL on the line
 * that isTest picks, at the pay host's setting; a request with a missing parameter gets no URL. On WeChat (platform
 * "0") the SDK fetches the order's pay data from the pay host, which answers it unpaid. AppInterface.wiiAuth(json) asks
 * the server for the WiiAuth parameters and starts the face check with its cert token. getUserInformation() answers the
 * signed-in user's data, DES-encrypted as hex, and a logged-out page an empty string, on the UI thread. selectedMap(json)
 * offers the installed map apps; one that can't take the route link opens its store page. A picture picked for the page's
 * file input reaches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class NontaxPayTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the shared server, or finds it running, before any screen here sends a request.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Binds the router to the current test's application so the route helper starts this app's
        // screen.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheScreens() {
        // Ends the screens the session helper kept, so one test's screen does not stay alive into
        // the next.
        TestSession.endScreens();
    }

    @Test
    public void thePageGetsThePayUrlOfItsLine() throws Exception {
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, route("https://service.example/pay")).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) screen.mViewbinding.webview.getView());
        // The bridge object the page calls as AppInterface.
        WebViewActivity.Android4JsInterface app = (WebViewActivity.Android4JsInterface) web.getJavascriptInterface("AppInterface");

        // Platform "1" with isTest "1": the URL uses the test path under the server's address, and
        // its query carries token, ddbh, sign and platform but not isTest.
        app.nontaxPay("{\"token\":\"t1\",\"ddbh\":\"D001\",\"sign\":\"s1\",\"platform\":\"1\",\"isTest\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:nontaxPay({\"payUrl\":\"" + TestBackend.url() + "/NonTaxPayMent_test/thirdaccess/apptopay.do?"
                + "token=t1&ddbh=D001&sign=s1&platform=1\"});", web.getLastLoadedUrl());

        // isTest "0" picks the path without the test suffix; the query is built the same way.
        app.nontaxPay("{\"token\":\"t2\",\"ddbh\":\"D002\",\"sign\":\"s2\",\"platform\":\"2\",\"isTest\":\"0\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:nontaxPay({\"payUrl\":\"" + TestBackend.url() + "/NonTaxPayMent/thirdaccess/apptopay.do?"
                + "token=t2&ddbh=D002&sign=s2&platform=2\"});", web.getLastLoadedUrl());

        // Without sign, payUrl is the text null in quotes rather than a URL.
        app.nontaxPay("{\"token\":\"t3\",\"ddbh\":\"D003\",\"platform\":\"1\",\"isTest\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:nontaxPay({\"payUrl\":\"null\"});", web.getLastLoadedUrl());

        // Platform "0" is checked through the log under the tag paydev rather than through the
        // page.
        app.nontaxPay("{\"token\":\"t4\",\"ddbh\":\"D002\",\"sign\":\"s4\",\"platform\":\"0\",\"isTest\":\"1\"}");
        String payData = null;
        // Up to 200 polls 25 ms apart, about five seconds, re-reading the whole log each time and
        // keeping the last entry that begins with data.
        for (int i = 0; i < 200 && payData == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("paydev")) {
                if (item.msg.startsWith("data")) payData = item.msg;
            }
        }
        assertNotNull(payData);
        // The server's answer for order D002: a success code, the order id and an unpaid state.
        assertTrue(payData, payData.contains("\"ret_code\":\"0\"") && payData.contains("ORDERID=D002") && payData.contains("UNPAID"));
    }

    @Test
    public void wiiAuthStartsTheFaceCheckWithTheServersCertToken() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric binds services to a null binder: the WiiAuth service (its stand-in) answers the bind
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        WaUtils.release();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, route("https://service.example/auth")).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) screen.mViewbinding.webview.getView());
        WebViewActivity.Android4JsInterface app = (WebViewActivity.Android4JsInterface) web.getJavascriptInterface("AppInterface");

        // The request to the server runs off the main thread, hence the polling below.
        app.wiiAuth("{\"realName\":\"张三\",\"idCard\":\"440101199001011233\"}");
        Intent entry = null;
        // Skips any other activity started along the way and keeps the face-check entry screen,
        // polling up to 200 times 20 ms apart.
        for (int i = 0; i < 200 && entry == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null && AuthEntryGaAuthActivity.class.getName().equals(next.getComponent().getClassName())) entry = next;
        }
        assertNotNull(entry);
        // The screen keeps the server's answer in device data under the bean's class name; the
        // token handed to the face check must equal the stored one.
        WiiUserInfoBean kept = (WiiUserInfoBean) DataHelper.getDeviceData(screen, WiiUserInfoBean.class.getName());
        assertEquals(kept.getCertToken(), entry.getStringExtra("cert_token"));
    }

    @Test
    public void getUserInformationAnswersTheUserEncryptedAsHex() throws Exception {
        // Signs in a known account, whose profile on the server gives the values asserted below.
        TestSession.signIn("13800138000", "abc12345");
        WebViewActivity screen = TestSession.keep(Robolectric.buildActivity(WebViewActivity.class, route("https://service.example/user")).setup());
        ShadowWebView web = shadowOf((android.webkit.WebView) screen.mViewbinding.webview.getView());
        WebViewActivity.Android4JsInterface app = (WebViewActivity.Android4JsInterface) web.getJavascriptInterface("AppInterface");

        app.getUserInformation();
        shadowOf(Looper.getMainLooper()).idle();
        String url = web.getLastLoadedUrl();
        // The argument must be uppercase hex in whole bytes, inside single quotes, and not empty.
        assertTrue(url, url.matches("javascript:getUserInformation\\('([0-9A-F]{2})+'\\);"));
        // DES/ECB with PKCS#7 (PKCS#5 for DES's 8-byte block) padding, the key's first 8 bytes; then Base64 of the JSON
        byte[] encrypted = HexFormat.of().parseHex(url.substring(url.indexOf('\'') + 1, url.lastIndexOf('\'')));
        Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DES takes eight key bytes, so the key string is cut to eight, or padded with zeros if
        // shorter.
        des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf("YOUR_DES_KEY_HERE".getBytes(StandardCharsets.UTF_8), 8), "DES"));
        String base64 = new String(des.doFinal(encrypted), StandardCharsets.UTF_8);
        // The decrypted text is Base64, and its decoding is the user's JSON.
        JSONObject user = new JSONObject(new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals("张三", user.getString("name"));
        assertEquals("440101199001011233", user.getString("cid"));
        assertEquals("13800138000", user.getString("mobile"));
        // gender is checked as the string "1", so a numeric field would fail getString's match.
        assertEquals("1", user.getString("gender"));
    }

    @Test
    public void aLoggedOutPageAskingForTheUserHearsAnEmptyAnswerOnTheUiThread() throws Exception {
        // No sign-in here.
        WebViewActivity screen = TestSession.keep(Robolectric.buildActivity(WebViewActivity.class, route("https://service.example/user")).setup());
        ShadowWebView web = shadowOf((android.webkit.WebView) screen.mViewbinding.webview.getView());
        WebViewActivity.Android4JsInterface app = (WebViewActivity.Android4JsInterface) web.getJavascriptInterface("AppInterface");
        // Remembers the page's last load so the check after the join shows that nothing was loaded
        // from the bridge thread.
        String page = web.getLastLoadedUrl();

        // the page's calls run on the WebView's bridge thread, where no WebView method may be called
        Thread bridge = new Thread(app::getUserInformation, "JavaBridge");
        // Joining makes sure the call has returned; had it loaded the script straight from this
        // thread, the last URL would already differ.
        bridge.start();
        bridge.join();
        assertEquals(page, web.getLastLoadedUrl());
        // Only running the main looper delivers the posted load, with an empty string as the
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:getUserInformation('');", web.getLastLoadedUrl());
    }

    @Test
    public void anAMapThatCantTakeTheRouteOpensItsStorePage() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(application.getPackageManager());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap"; // an old version: none of its screens takes the route link
        packages.installPackage(amap);
        // A store app that takes market links, so the fallback link resolves to an installed
        // activity.
        ComponentName store = new ComponentName("com.example.store", "com.example.store.DetailsActivity");
        packages.addActivityIfNotPresent(store);
        IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("market");
        packages.addIntentFilterForActivity(store, details);
        WebViewActivity screen = TestSession.keep(Robolectric.buildActivity(WebViewActivity.class, route("https://service.example/map")).setup());
        ShadowWebView web = shadowOf((android.webkit.WebView) screen.mViewbinding.webview.getView());
        WebViewActivity.Android4JsInterface app = (WebViewActivity.Android4JsInterface) web.getJavascriptInterface("AppInterface");
        // From here an intent that no installed activity resolves makes startActivity throw, as on
        // a device, so whatever the screen starts must resolve.
        shadowOf(application).checkActivities(true);

        // Coordinates and an address for the route; the dialog lists the installed map apps, here
        // only the one installed above.
        app.selectedMap("{\"latitude\":23.1378,\"longitude\":113.3215,\"addressDetail\":\"天河区体育西路191号\"}");
        shadowOf(Looper.getMainLooper()).idle();
        SelectMapDialog maps = null;
        // Finds the dialog among the screen's fragments, as it is shown through the support
        // fragment manager.
        for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
            if (shown instanceof SelectMapDialog) maps = (SelectMapDialog) shown;
        }
        assertNotNull(maps);
        RecyclerView list = maps.requireView().findViewById(R.id.rv_web_dialog);
        // The first row must carry the label of the package installed above.
        assertEquals("高德地图", ((TextView) list.getChildAt(0).findViewById(R.id.tv_web_item)).getText().toString());
        // Clicking the row sends the route link, which no activity of that package takes, so the
        // store page is opened instead.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(application).getNextStartedActivity();
        // The store link is built from the package name of the app that could not take the route.
        assertEquals("market://details?id=com.autonavi.minimap", opened.getDataString());
    }

    @Test
    public void aPicturePickedForThePagesFileInputReachesThePage() throws Exception {
        WebViewActivity screen = TestSession.keep(Robolectric.buildActivity(WebViewActivity.class, route("https://service.example/upload")).setup());
        android.webkit.WebView webView = (android.webkit.WebView) screen.mViewbinding.webview.getView();
        // A one-element array lets the lambda keep the URIs the page would receive.
        Uri[][] answer = new Uri[1][];
        // Calls the chrome client as the WebView would for a file input, with no params; the
        // screen must start a picker for a result.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> answer[0] = uris, null);
        ShadowActivity shadow = shadowOf(screen);
        Intent picker = shadow.getNextStartedActivityForResult().intent;

        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/photo.jpg");
        // Returns the picker's result under the extra key the picture library uses, with one media
        // item holding only a path.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", new ArrayList<>(List.of(media))));
        // The page's callback gets exactly one file URI made from that path.
        assertArrayEquals(new Uri[]{Uri.fromFile(new File("/sdcard/DCIM/photo.jpg"))}, answer[0]);
    }

    /** The intent that ARouter starts for the route. */
    private static Intent route(String url) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(RouterHub.WEBKT_WEBVIEW).withString("url", url).navigation(app);
        Intent intent = null;
        // Navigation may finish off the main thread, so the loop idles and sleeps 20 ms up to 100
        // times until a started activity is recorded.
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
