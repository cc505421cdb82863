package com.sy.module_web_kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.module_web_kt.mvp.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.TestBackend;
import server.TestRouter;

/**
 * The page's AppInterface.nontaxPay(json): for the redirect platforms it gets back the payment page's URL on the line
 * that isTest picks, at the pay host's setting; a request with a missing parameter gets no URL. On WeChat (platform
 * "0") the SDK fetches the order's pay data from the pay host, which answers it unpaid. AppInterface.wiiAuth(json) asks
 * the server for the WiiAuth parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class NontaxPayTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePageGetsThePayUrlOfItsLine() throws Exception {
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, route("https://service.example/pay")).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) screen.mViewbinding.webview.getView());
        WebViewActivity.Android4JsInterface app = (WebViewActivity.Android4JsInterface) web.getJavascriptInterface("AppInterface");

        app.nontaxPay("{\"token\":\"t1\",\"ddbh\":\"D001\",\"sign\":\"s1\",\"platform\":\"1\",\"isTest\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:nontaxPay({\"payUrl\":\"" + TestBackend.url() + "/NonTaxPayMent_test/thirdaccess/apptopay.do?"
                + "token=t1&ddbh=D001&sign=s1&platform=1\"});", web.getLastLoadedUrl());

        app.nontaxPay("{\"token\":\"t2\",\"ddbh\":\"D002\",\"sign\":\"s2\",\"platform\":\"2\",\"isTest\":\"0\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:nontaxPay({\"payUrl\":\"" + TestBackend.url() + "/NonTaxPayMent/thirdaccess/apptopay.do?"
                + "token=t2&ddbh=D002&sign=s2&platform=2\"});", web.getLastLoadedUrl());

        app.nontaxPay("{\"token\":\"t3\",\"ddbh\":\"D003\",\"platform\":\"1\",\"isTest\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:nontaxPay({\"payUrl\":\"null\"});", web.getLastLoadedUrl());

        app.nontaxPay("{\"token\":\"t4\",\"ddbh\":\"D002\",\"sign\":\"s4\",\"platform\":\"0\",\"isTest\":\"1\"}");
        String payData = null;
        for (int i = 0; i < 200 && payData == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("paydev")) {
                if (item.msg.startsWith("data")) payData = item.msg;
            }
        }
        assertNotNull(payData);
        assertTrue(payData, payData.contains("\"ret_code\":\"0\"") && payData.contains("ORDERID=D002") && payData.contains("UNPAID"));
    }

    @Test
    public void wiiAuthAsksTheServer() throws Exception {
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, route("https://service.example/auth")).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) screen.mViewbinding.webview.getView());
        WebViewActivity.Android4JsInterface app = (WebViewActivity.Android4JsInterface) web.getJavascriptInterface("AppInterface");

        app.wiiAuth("{\"realName\":\"张三\",\"idCard\":\"440101199001011233\"}");
        for (int i = 0; i < 100 && !answered(screen); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the server's answer: the parameters kept for the auth, or a refusal's message or the HTTP status's
        assertTrue(answered(screen));
    }

    private static boolean answered(WebViewActivity screen) {
        return ShadowToast.getTextOfLatestToast() != null || DataHelper.getDeviceData(screen, WiiUserInfoBean.class.getName()) != null;
    }

    /** The intent that ARouter starts for the route. */
    private static Intent route(String url) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(RouterHub.WEBKT_WEBVIEW).withString("url", url).navigation(app);
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
