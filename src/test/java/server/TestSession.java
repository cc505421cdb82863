package server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.bridge.JsBridgeInterface;
import cn.lansatec.libproject.LiveActivity;
import cn.lansatec.libproject.LiveStartActivity;
import cn.weijing.sdk.wiiauth.WiiAuthService;
import cn.weijing.sdk.wiiauth.activities.ga_auth.AuthEntryGaAuthActivity;

import com.bratetia.pscp.bridge.ui.BridgeWebview;
import com.bratetia.pscp.ui.CtidWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_wii.mvp.ui.activity.WiiAuthActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.module_login.R;
import com.sy.module_login.mvp.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A user's session for the tests of the screens behind login: logs in on the login screen with the password, as a
 * person does, or leaves the token and user info where the app reads them, as that screen does (LoginTest goes
 * through it); reads the SMS code that the replacement server sent (a phone would receive it).
 */
public final class TestSession {
    private TestSession() {
    }

    /** The screens that a test opened through here, until it ends them. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Logs in on the login screen; answers the screen, so a test can log in again on it. */
    public static LoginActivity logIn(String phone, String password) throws InterruptedException {
        LoginActivity login = keep(Robolectric.buildActivity(LoginActivity.class).setup());
        login.findViewById(R.id.tv_login_switch).performClick();
        ((EditText) login.findViewById(R.id.et_login_mobile)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login_protocol)).setChecked(true);
        login.findViewById(R.id.tv_login_submit).performClick();
        return login;
    }

    /** Keeps the screen that a test opened (logIn's among them) until endScreens; answers it. */
    public static <T extends Activity> T keep(ActivityController<T> screen) {
        screens.add(screen);
        return screen.get();
    }

    /**
     * Ends the screens kept, as Android destroys a screen once it has finished or its task ends, so that their event
     * subscriptions and requests don't reach the next test.
     */
    public static void endScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
    }

    public static UserInfoBean signIn(String phone, String password) throws IOException {
        JsonObject token = post("/user/login/app", null, "{\"type\":2,\"phone\":\"" + phone + "\",\"voucher\":\"" + password + "\"}");
        UserTokenBean tokenBean = new Gson().fromJson(token.get("data"), UserTokenBean.class);
        DataHelper.saveDeviceData(Utils.getApp(), UserTokenBean.class.getName(), tokenBean);
        return refresh();
    }

    /** Reads the user info again, as the app does after a change to the account. */
    public static UserInfoBean refresh() throws IOException {
        UserTokenBean token = (UserTokenBean) DataHelper.getDeviceData(Utils.getApp(), UserTokenBean.class.getName());
        UserInfoBean info = new Gson().fromJson(post("/user/info/query", token.getAccessToken(), "{}").get("data"), UserInfoBean.class);
        DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean.class.getName(), info);
        return info;
    }

    /** The SMS code the server sent to the phone (the server runs in the test run's own class loader: TestBackend). */
    public static String smsCode(String phone) {
        try {
            Field instance = TestBackend.server().getDeclaredField("instance");
            instance.setAccessible(true);
            Object server = instance.get(null);
            Field smsCodes = server.getClass().getDeclaredField("smsCodes");
            smsCodes.setAccessible(true);
            return (String) ((Map<?, ?>) smsCodes.get(server)).get(phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static IBinder downloader;

    /**
     * Robolectric binds services to a null binder: the file downloader's service answers its bind, as on a device. One
     * service serves the test run, as one serves the app's process (a new one would take over the downloader's messages).
     */
    public static void answerDownloaderBind(Application app) {
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        if (downloader == null) downloader = Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloader);
    }

    /** The phone's network is validated, as CTID's login asks before it starts. */
    public static void validateNetwork(Application app) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
    }

    /**
     * CTID's login page (the screen that the intent starts) loads, and its script does as on the real page: it asks
     * for the login info, then completes with the code the page holds.
     */
    public static void completeCtidLogin(Intent started) throws IOException {
        CtidWebActivity page = keep(Robolectric.buildActivity(CtidWebActivity.class, started).setup());
        android.webkit.WebView view = (android.webkit.WebView) ((BridgeWebview) page.findViewById(com.bratetia.pscp.ctidauth.R.id.ctid_web)).getView();
        ShadowWebView web = shadowOf(view);
        String url = web.getLastLoadedUrl();
        web.getWebViewClient().onPageFinished(view, url);
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String code = html.replaceFirst("(?s).*oauth2: \\{code: '([^']+)'.*", "$1");
        JsBridgeInterface bridge = (JsBridgeInterface) web.getJavascriptInterface("android");
        bridge.tbsBridgeCall("{\"action\":\"getLoginInfo\",\"param\":{},\"callbackKey\":\"info\"}");
        bridge.tbsBridgeCall("{\"action\":\"completedAuth\",\"param\":{\"data\":{\"oauth2\":{\"code\":\"" + code + "\"}}},\"callbackKey\":\"done\"}");
    }

    /** A person's touch (a finger down and up) at the centre of the view, where the window shows it. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue("in the window: " + y, y >= 0 && y < view.getRootView().getHeight());
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper until done holds (at most ten seconds), and asserts it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the latest toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /**
     * The user (camera and storage granted) starts a face check on the screen with the tap, and passes it: the check's
     * screen (/wii/WiiAuth), when the tap opens one, asks the server for a cert token, else the screen does; the user
     * agrees to the SDK's statement page, taps the liveness start page's button, then the liveness screen's, each page
     * ending as Android ends a finished screen once the next is up. The check reports while the liveness screen is on
     * top, and the app closes it; the screen gets its result if it asked for one before the check's last screen ends.
     */
    public static void passFaceCheck(Activity screen, Runnable tap) throws InterruptedException {
        passFaceCheck(screen, tap, null);
    }

    /** The same, the screen stopped while the check's screens are over it and back (restarted, resumed) after them. */
    public static void passFaceCheck(ActivityController<?> screen, Runnable tap) throws InterruptedException {
        passFaceCheck(screen.get(), tap, screen);
    }

    /** The face check's permissions granted, its service's stand-in bound as a device would, no earlier binding. */
    public static void faceCheckReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        WaUtils.release();
    }

    private static void passFaceCheck(Activity screen, Runnable tap, ActivityController<?> covered) throws InterruptedException {
        faceCheckReady();
        tap.run();
        Intent check = started(WiiAuthActivity.class, AuthEntryGaAuthActivity.class);
        if (covered != null) covered.pause().stop();
        ActivityController<WiiAuthActivity> wii = null;
        if (WiiAuthActivity.class.getName().equals(check.getComponent().getClassName())) {
            wii = Robolectric.buildActivity(WiiAuthActivity.class, check).setup();
        }
        ActivityController<AuthEntryGaAuthActivity> entry = Robolectric.buildActivity(AuthEntryGaAuthActivity.class,
                wii == null ? check : started(AuthEntryGaAuthActivity.class)).setup();
        ((LinearLayout) entry.get().findViewById(cn.weijing.sdk.wiiauth.R.id.body).getParent()).getChildAt(1).performClick();
        ActivityController<LiveStartActivity> start = Robolectric.buildActivity(LiveStartActivity.class, started(LiveStartActivity.class)).setup();
        entry.pause().stop().destroy();
        start.get().findViewById(cn.weijing.sdk.wiiauth.R.id.cw_start_live_button).performClick();
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class, started(LiveActivity.class)).setup();
        start.pause().stop().destroy();
        live.get().findViewById(android.R.id.button1).performClick();
        waitFor(live.get()::isFinishing);
        ActivityController<?> last = live;
        if (wii != null) {
            live.pause().stop().destroy();
            waitFor(wii.get()::isFinishing);
            last = wii;
        }
        last.pause(); // the screen gets its result and comes back before the check's last screen ends, as on a device
        if (wii != null && shadowOf(screen).getNextStartedActivityForResult() != null) {
            shadowOf(screen).receiveResult(check, shadowOf(wii.get()).getResultCode(), shadowOf(wii.get()).getResultIntent());
        }
        if (covered != null) covered.restart().resume();
        last.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen of one of those classes that the app starts (the ones started before it are passed over). */
    @SafeVarargs
    public static Intent started(Class<? extends Activity>... screens) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (Class<? extends Activity> screen : screens) {
                if (intent != null && intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) next[0] = intent;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Taps a button of the dialog fragment that the screen shows under the tag. */
    public static void tapInDialog(FragmentActivity screen, String tag, int button) throws InterruptedException {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(button).performClick();
    }

    /** Gets the server's path, as the user of the token; answers the envelope. */
    public static JsonObject get(String path, String token) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(TestBackend.url() + path).openConnection();
        http.setRequestProperty("accessToken", token);
        return new Gson().fromJson(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Posts the body to the server's path, as the user of the token when one is given; answers the envelope. */
    public static JsonObject post(String path, String token, String body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(TestBackend.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        if (token != null) http.setRequestProperty("accessToken", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
