/*
 * Tests the ARouter interceptor chain in two ways. `navigate` runs a full navigation and reports
 * which callback ended it. `interceptLater` and `intercept` call the interceptor service directly
 * and record either the postcard the chain continues with or the `INTERRUPTED` sentinel. Each
 * verdict is steered by state the test writes: preferences and device data through `DataHelper`,
 * JVM proxy properties, a Wii token, and Robolectric's permission shadows. Interceptors finish on
 * other threads and post to the main thread, so `waitFor` pumps the main looper until a callback
 * has set its result.
 */
package com.sy.commonsdk.sdk.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_interceptor.mvp.ui.activity.LibraryAuthActivity;
import com.mivaza.module_interceptor.mvp.ui.activity.VersionInterceptorActivity;
import com.mivaza.module_other.R;
import com.mivaza.module_other.mvp.ui.activity.ProxyActivity;
import com.sy.commonsdk.entity.LibraryUserInfoBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.util.UtilsTransActivity;
import com.sy.commonsdk.utils.WiiHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.TestBackend;
import server.TestRouter;

/**
 * The route interceptors, in the chain that ARouter runs for every navigation of the started app. A route whose
 * screen is in the build is navigated as the program does; for one whose screen is not, the chain's verdict is read
 * from the callback of ARouter's interceptor service.
 */
@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {

    /**
     * A private sentinel compared with `assertSame`, so it can never be mistaken for a postcard or
     * an exception.
     */
    private static final Object INTERRUPTED = new Object();

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the whole class, before any `@Before` method.
        TestBackend.url();
    }

    /** ARouter keeps the first application that the JVM starts; each test starts the app anew. */
    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aTestBuildOpensRoutesThroughAProxyAndTheProxyScreenLeavesTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy flag in preferences and the JVM proxy properties are set together; the
        // properties are cleared in `finally` so later tests run without a proxy.
        DataHelper.setStringSF(app, "proxy", "1");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8888");
        try {
            TangramItemBean bean = new TangramItemBean("", "1", "/x");
            // The bean's version type lists two values separated by a comma.
            bean.setVersionType("1,2");
            assertEquals("arrival", navigate(ARouter.getInstance().build("/interceptor/VersionInterceptorActivity").withSerializable("bean", bean)));
            // The route arrives, but the screen started is `VersionInterceptorActivity` itself.
            assertEquals(VersionInterceptorActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }

        assertEquals("arrival", navigate(ARouter.getInstance().build("/other/other_proxy_activity")));
        Intent proxy = nextStarted();
        assertEquals(ProxyActivity.class.getName(), proxy.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ProxyActivity.class, proxy).setup().get();
        // The proxy screen shows its hint string in `other_tv`.
        assertEquals(app.getString(R.string.other_proxy_hint), ((TextView) screen.findViewById(R.id.other_tv)).getText().toString());
        // The negative button of the screen's dialog finishes the screen.
        screen.findViewById(R.id.tv_negative_basedialog).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLibraryPageWithoutAReaderIdAsksForTheLibraryAuthorisation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // `${rdId}` is literal text in a Java string, not interpolated, so the URL reaches the
        // interceptor with the placeholder intact.
        String url = "https://lib.example/opac?rdid=${rdId}";
        // With no reader stored, the chain stops the route and starts the authorisation screen
        // instead.
        assertSame(INTERRUPTED, intercept(ARouter.getInstance().build("/web/WebViewActivity").withString("url", url)));
        Intent auth = nextStarted();
        assertEquals(LibraryAuthActivity.class.getName(), auth.getComponent().getClassName());
        // The auth screen receives the original URL with route type "2" in a `TangramItemBean`.
        TangramItemBean bean = (TangramItemBean) auth.getSerializableExtra("bean");
        assertEquals("2", bean.getRouteType());
        assertEquals(url, bean.getUrl());

        LibraryUserInfoBean reader = new LibraryUserInfoBean();
        reader.setRdid("R7");
        // The reader is saved under the bean's class name, the key that is checked on the next
        // attempt.
        DataHelper.saveDeviceData(app, LibraryUserInfoBean.class.getName(), reader);
        Postcard web = ARouter.getInstance().build("/web/WebViewActivity").withString("url", url);
        // `assertSame` shows that the very postcard passed in is the one the chain continues with.
        assertSame(web, intercept(web));
    }

    @Test
    public void enterprisePagesOfTheEnterpriseVersionStopALoggedOutUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Postcard licence = ARouter.getInstance().build("/mine/LicenseActivity");
        // Before any version is set, the licence page passes even without a login.
        assertSame(licence, intercept(licence));

        // Version 2 makes the same route stop for a logged-out user.
        DataHelper.setIntergerSF(app, "main_current_version", 2);
        assertSame(INTERRUPTED, intercept(ARouter.getInstance().build("/mine/LicenseActivity")));

        // A token and a user info with an enterprise name count as a logged-in member, and the
        // route passes again.
        UserTokenBean token = new Gson().fromJson("{\"accessToken\":\"tok-1\",\"phone\":\"13812345678\"}", UserTokenBean.class);
        DataHelper.saveDeviceData(app, UserTokenBean.class.getName(), token);
        UserInfoBean info = new Gson().fromJson("{\"enterpriseName\":\"示例公司\"}", UserInfoBean.class);
        DataHelper.saveDeviceData(app, UserInfoBean.class.getName(), info);
        Postcard member = ARouter.getInstance().build("/mine/LicenseActivity");
        assertSame(member, intercept(member));
    }

    @Test
    public void aCodePageWithParamsAndNoStoredCodeShowsItsSynopsisFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With params and no code stored under "mine_code", the chain stops the route.
        assertSame(INTERRUPTED, intercept(ARouter.getInstance().build("/mine/CodeActivity").withString("params", "{\"id\":1}")));

        // A code stamped with the current time lets the identical route through.
        DataHelper.saveDeviceData(app, "mine_code", new CodeBean("C-1", System.currentTimeMillis()));
        Postcard code = ARouter.getInstance().build("/mine/CodeActivity").withString("params", "{\"id\":1}");
        assertSame(code, intercept(code));
    }

    @Test
    public void licencesNeedAValidWiiAuthorisation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ProxyActivity.class).setup();
        assertSame(INTERRUPTED, intercept(ARouter.getInstance().build("/mine/AllBindLicenseActivity")));

        // Both the token and a last-authorisation time of now are needed before the licences route
        // passes.
        WiiHelper.setWiiToken("wii-1");
        DataHelper.setStringSF(app, "app_wii_last_time", String.valueOf(System.currentTimeMillis()));
        Postcard licences = ARouter.getInstance().build("/mine/AllBindLicenseActivity");
        assertSame(licences, intercept(licences));
    }

    @Test
    public void scanningWaitsForTheCameraPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ProxyActivity.class).setup();
        // `interceptLater` returns at once, because the chain stays open while the permission flow
        // runs.
        AtomicReference<Object> verdict = interceptLater(ARouter.getInstance().build("/code/ScanerCodeActivity"));
        Intent request = nextStarted();
        assertEquals(UtilsTransActivity.class.getName(), request.getComponent().getClassName());
        Activity host = Robolectric.buildActivity(UtilsTransActivity.class, request).setup().get();
        AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("扫一扫功能需要请求摄像头权限", ((TextView) explain.findViewById(android.R.id.message)).getText().toString());
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        // Still null after the request: the chain waits for the permission result before giving a
        // verdict.
        assertNull(verdict.get());
        // Robolectric does not answer permission requests, so the denial is delivered to the host
        // by hand with the recorded request code.
        host.onRequestPermissionsResult(shadowOf(host).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> verdict.get() != null);
        assertSame(INTERRUPTED, verdict.get());
        assertEquals("无法访问摄像头 请前往设置-应用管理-穗好办-允许权限", ShadowToast.getTextOfLatestToast());

        // Once the camera is granted, the same route passes straight through without any request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Postcard scan = ARouter.getInstance().build("/code/ScanerCodeActivity");
        assertSame(scan, intercept(scan));
    }

    @Test
    public void theMapOpensWhenLocationIsGrantedOnTheRetryItsExplanationOffers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ProxyActivity.class).setup();
        // With the rationale flag true, the request first shows the explanation dialog and then a
        // popup offering a retry.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        Postcard map = ARouter.getInstance().build("/amap/MapActivity");
        AtomicReference<Object> verdict = interceptLater(map);
        Activity host = Robolectric.buildActivity(UtilsTransActivity.class, nextStarted()).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's positive view is the retry that asks for the permissions again.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.sy.commonres.R.id.tv_positive).performClick(); // 去开启
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The result reuses the requested permission array, so both grant codes line up with what
        // was asked for.
        host.onRequestPermissionsResult(shadowOf(host).getLastRequestedPermission().requestCode,
                shadowOf(host).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> verdict.get() != null);
        // After the grant, the chain continues with the same map postcard.
        assertSame(map, verdict.get());
    }

    /** Navigates as the program does, and answers how ARouter's callback ended it. */
    private static String navigate(Postcard postcard) throws InterruptedException {
        AtomicReference<String> end = new AtomicReference<>();
        postcard.navigation(RuntimeEnvironment.getApplication(), new NavigationCallback() {
            @Override
            public void onFound(Postcard found) {
            }

            @Override
            public void onLost(Postcard lost) {
                end.set("lost");
            }

            @Override
            public void onArrival(Postcard arrived) {
                end.set("arrival");
            }

            @Override
            public void onInterrupt(Postcard interrupted) {
                end.set("interrupt");
            }
        });
        waitFor(() -> end.get() != null);
        return end.get();
    }

    /** The interceptor chain's verdict on a route: the postcard it goes on with, or INTERRUPTED. */
    private static Object intercept(Postcard postcard) throws InterruptedException {
        AtomicReference<Object> verdict = interceptLater(postcard);
        waitFor(() -> verdict.get() != null);
        return verdict.get();
    }

    private static AtomicReference<Object> interceptLater(Postcard postcard) {
        // The interceptor service is fetched by its route, the same way ARouter runs the chain
        // during a real navigation.
        InterceptorService chain = (InterceptorService) ARouter.getInstance().build("/arouter/service/interceptor").navigation();
        AtomicReference<Object> verdict = new AtomicReference<>();
        chain.doInterceptions(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard next) {
                verdict.set(next);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                // the service reports an interceptor's onInterrupt(null) as this exception; any other is a fault
                boolean stopped = exception instanceof HandlerException && "No message.".equals(exception.getMessage());
                // Any other throwable is stored as it is, so an `assertSame` against a postcard or
                // `INTERRUPTED` fails and shows it.
                verdict.set(stopped ? INTERRUPTED : exception);
            }
        });
        return verdict;
    }

    /** The next activity started, once the main thread has run what the interceptors' threads posted. */
    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // A null here would mean `waitFor` passed on a peek while the queue was then empty, and
        // that fails at once.
        assertNotNull(next);
        return next;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 polls of 25 ms each, about ten seconds, then a final idle and an assertion
        // that fails the test if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
