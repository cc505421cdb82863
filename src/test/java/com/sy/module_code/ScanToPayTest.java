/*
 * Drives ScanerCodeActivity's album path end to end. The test renders a string as a 300x300 QR
 * code with ZXing, writes it as a PNG to the cache directory, and hands it back as the picture
 * selector's result. The scanner is expected to finish after decoding; scanPicture then skips
 * started intents until it finds the UnionPayActivity one, so a null result means no cashier
 * opened. Each test runs with the router bound, camera permission granted and a user saved through
 * DataHelper, and signOut clears that user afterwards. The payable-code test also opens the
 * cashier, finds its WebView and calls the JavaScript interface registered as "bestuni" to check
 * that the page gets the user's data back.
 */
package com.sy.module_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.Gson;
import com.galtaria.scan.UnionPayActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.module_code.mvp.ui.activity.ScanerCodeActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.TestBackend;
import server.TestRouter;

/**
 * The scanner's album (type 1, the home page's scan): a picture of a merchant code that the wallet can pay opens its
 * cashier, whose page gets the signed-in user from the app; any other code is refused and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanToPayTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Calls TestBackend.url() once before any test and discards the result, so only the call's
        // own effects matter here.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRouter.bindTo(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Saving a UserTokenBean parsed from JSON under its class name signs a user in; the phone
        // number in it is what the cashier's callback is later expected to contain.
        DataHelper.saveDeviceData(app, UserTokenBean.class.getName(),
                new Gson().fromJson("{\"accessToken\":\"t-1\",\"phone\":\"13800138000\",\"realName\":\"张三\"}", UserTokenBean.class));
    }

    /** DataHelper keeps its preferences across the tests of the JVM: the next test starts signed out. */
    @After
    public void signOut() {
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), UserTokenBean.class.getName(), null);
    }

    @Test
    public void aPayableCodeOpensTheCashierWithTheUser() throws Exception {
        Intent cashier = scanPicture("https://qr.95516.com/00010000/01234567");
        assertNotNull(cashier);
        String url = cashier.getStringExtra("url");
        // The scanned text is expected URL-encoded as the barCodeInfo parameter of the cashier
        // page on the test backend.
        assertTrue(url, url.startsWith(TestBackend.url() + "/subapps/payment-scan-h5/h5/index.html#/pages/scanCode/scanMerchantCode?barCodeInfo="
                + "https%3A%2F%2Fqr.95516.com%2F00010000%2F01234567"));

        UnionPayActivity pay = Robolectric.buildActivity(UnionPayActivity.class, cashier).setup().get();
        WebView web = findWebView(pay.getWindow().getDecorView());
        ShadowWebView page = shadowOf(web);
        // Before any bridge call, the WebView is expected to have loaded a page under the same
        // backend path.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith(TestBackend.url() + "/subapps/payment-scan-h5/"));
        ((com.galtaria.scan.web.JsBridge2) page.getJavascriptInterface("bestuni")).getUserInfo("cb1");
        // getUserInfo answers by loading a javascript: URL; idling lets that load run, so
        // getLastLoadedUrl returns the callback instead of the page.
        shadowOf(Looper.getMainLooper()).idle();
        String answer = page.getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:window.BestUniBridge.callback(") && answer.contains("13800138000"));
    }

    @Test
    public void anyOtherCodeIsRefused() throws Exception {
        assertNull(scanPicture("a plain note"));
    }

    @Test
    public void aCodeInBracesThatIsNoJsonIsRefused() throws Exception {
        // Text that starts with a brace but does not parse as JSON is expected to be refused as
        // well.
        assertNull(scanPicture("{id 42}"));
    }

    /** Picks a picture of the code from the album; answers the cashier screen's intent, or null when none opens. */
    private static Intent scanPicture(String code) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Type 1 selects the home page's scan mode, the only mode these tests cover.
        Intent start = new Intent(app, ScanerCodeActivity.class).putExtra("type", 1);
        ScanerCodeActivity scanner = Robolectric.buildActivity(ScanerCodeActivity.class, start).setup().get();
        scanner.findViewById(R.id.tv_scaner_album).performClick();
        ShadowActivity shadow = shadowOf(scanner);
        // The album button starts the picker for a result; the recorded intent is needed so the
        // result is handed back to that same request.
        Intent album = shadow.getNextStartedActivityForResult().intent;

        // Each BitMatrix cell becomes one pixel, set cells fully opaque black and others fully
        // opaque white, so the picture holds exactly the encoded code.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
        }
        File file = new File(app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picked media travel as a parcelable list under the picture selector library's result
        // extra key.
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", picked));

        // Polls up to 200 times with a 25 ms sleep, about 5 seconds, for decoding to finish the
        // scanner.
        for (int i = 0; i < 200 && !scanner.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(scanner.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        // Other screens may start before or instead of the cashier, and intents without a
        // component are skipped; the loop drains the queue until it reaches the cashier or null.
        while (next != null && (next.getComponent() == null || !UnionPayActivity.class.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private static WebView findWebView(android.view.View view) {
        // Depth-first search of the view tree that returns the first WebView it reaches, or null
        // when there is none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
