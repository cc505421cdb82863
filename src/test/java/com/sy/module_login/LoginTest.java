/*
 * Signs in on LoginActivity, opened through ARouter and switched to password mode, against the
 * test backend, and checks both the stored session and the error path. open() waits for the
 * navigation callback to report arrival, builds the screen from the intent ARouter started and
 * passes its controller to TestSession.keep; endTheScreens calls TestSession.endScreens after each
 * test. waitFor polls a condition while idling the looper for up to about 10 seconds, and fails
 * the test if the condition never holds.
 */
package com.sy.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_login.mvp.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The login screen as ARouter opens it, signing in against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Calls TestBackend.url() once before any test and discards the result.
        TestBackend.url();
    }

    /** ARouter keeps the first application that the JVM starts; each test starts the app anew. */
    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheScreens() {
        TestSession.endScreens();
    }

    @Test
    public void aPasswordLoginStoresTheTokenAndTheUser() throws Exception {
        LoginActivity login = open();
        // The switch has to come first so the screen is in password mode before the fields are
        // filled.
        login.findViewById(R.id.tv_login_switch).performClick();
        fill(login, "13800138000", "abc12345");
        ((CheckBox) login.findViewById(R.id.cb_login_protocol)).setChecked(true);
        login.findViewById(R.id.tv_login_submit).performClick();

        // The screen finishing marks a successful login; the assertions then read what UserHelper
        // and DataHelper stored.
        waitFor(login::isFinishing);
        assertTrue(UserHelper.isLogin());
        assertEquals("13800138000", UserHelper.getUserToken().getPhone());
        assertEquals("张三", UserHelper.getUserInfo().getRealName());
        assertTrue(UserHelper.isAuth());
        // The mobile number is also expected as a plain string preference under "mobile".
        assertEquals("13800138000", DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "mobile"));
        assertNotNull(UserHelper.getEncryptUserInfo());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndLogsNobodyIn() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.tv_login_switch).performClick();
        fill(login, "13800138000", "wrong");
        login.findViewById(R.id.tv_login_submit).performClick();
        // With the protocol box still unchecked, submit is expected to be refused at once with a
        // toast.
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_login_protocol)).setChecked(true);
        Thread.sleep(1100); // the screen drops a second tap on submit within a second
        login.findViewById(R.id.tv_login_submit).performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.isLogin());
        // A failed login is expected to leave the screen open.
        assertFalse(login.isFinishing());
    }

    private static LoginActivity open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> end = new AtomicReference<>();
        // The callback records how navigation ended; a lost route or an interceptor interruption
        // fails at the assertion below.
        ARouter.getInstance().build("/login/LoginActivity").navigation(app, new NavigationCallback() {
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
        assertEquals("arrival", end.get());
        // Robolectric records the start without creating the activity, so the test builds it from
        // the started intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return TestSession.keep(Robolectric.buildActivity(LoginActivity.class, next).setup());
    }

    private static void fill(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.et_login_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(password);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of idling plus a 25 ms sleep, about 10 seconds; the final idle and
        // check run even when the loop ran out, so a timeout shows up as an assertion failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
