package server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.util.Utils;
import com.sy.module_login.R;
import com.sy.module_login.mvp.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    /** Logs in on the login screen; answers the screen, so a test can log in again on it. */
    public static LoginActivity logIn(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_switch).performClick();
        ((EditText) login.findViewById(R.id.et_login_mobile)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login_protocol)).setChecked(true);
        login.findViewById(R.id.tv_login_submit).performClick();
        return login;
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

    /** The server runs in the class loader of the test that started it: a Robolectric sandbox's, or the JVM's for a plain test. */
    public static String smsCode(String phone) {
        try {
            for (ClassLoader loader : new ClassLoader[]{ReplacementServer.class.getClassLoader(), ClassLoader.getSystemClassLoader()}) {
                Field instance = loader.loadClass(ReplacementServer.class.getName()).getDeclaredField("instance");
                instance.setAccessible(true);
                Object server = instance.get(null);
                if (server == null) continue;
                Field codes = server.getClass().getDeclaredField("smsCodes");
                codes.setAccessible(true);
                return (String) ((Map<?, ?>) codes.get(server)).get(phone);
            }
            throw new IllegalStateException("no replacement server running");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** Taps a button of the dialog fragment that the screen shows under the tag. */
    public static void tapInDialog(FragmentActivity screen, String tag, int button) throws InterruptedException {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(button).performClick();
    }

    private static JsonObject post(String path, String token, String body) throws IOException {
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
