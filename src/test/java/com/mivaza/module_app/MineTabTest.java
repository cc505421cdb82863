package com.mivaza.module_app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.logIn;
import static server.TestSession.waitFor;

import android.app.Application;
import android.content.ComponentName;
import android.widget.TextView;

import cn.weijing.sdk.wiiauth.WiiAuthService;

import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.sy.module_login.mvp.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestBackend;
import server.TestRouter;

/**
 * The 个人 tab of the main screen, for a user logged in: it counts the user's licences, proofs and applications as
 * the server keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void countsTheUsersLicencesProofsAndApplications() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric binds services to a null binder: the WiiAuth service (its stand-in) answers MainActivity's bind
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbtn_app_mine).performClick();
        waitFor(() -> main.findViewById(R.id.rbtn_app_license_view) != null
                && "我的证照（4）".equals(((TextView) main.findViewById(R.id.rbtn_app_license_view)).getText().toString()));
        assertEquals("我的证明（2）", ((TextView) main.findViewById(R.id.rbtn_app_certify_view)).getText().toString());
        waitFor(() -> "3".equals(((TextView) main.findViewById(R.id.tv_mine_work_all_count)).getText().toString()));
    }
}
