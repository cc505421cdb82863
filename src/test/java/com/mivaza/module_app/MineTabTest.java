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
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.module_login.mvp.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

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

    /** The user's token, and the enterprise this test bound for the user (none when the user had it bound already). */
    private String token;
    private String enterpriseBound;

    @After
    public void unbindTheEnterpriseAndEndTheScreens() throws Exception {
        TestSession.endScreens();
        if (enterpriseBound != null) TestSession.post("/user/enterprise/operateEnterprise", token, "{\"id\":\"" + enterpriseBound + "\",\"type\":1}");
    }

    @Test
    public void countsTheUsersLicencesProofsAndApplications() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        Application app = RuntimeEnvironment.getApplication();
        // the user's enterprise, bound by its legal person's sign-in: its business licence counts among the user's
        token = ((UserTokenBean) DataHelper.getDeviceData(app, UserTokenBean.class.getName())).getAccessToken();
        JsonObject bind = TestSession.post("/user/enterprise/enterpriseAuth", token, "{\"authCredentials\":\"wx-legal-token-1\"}");
        if ("0".equals(bind.get("code").getAsString())) enterpriseBound = bind.getAsJsonObject("data").get("id").getAsString();
        // Robolectric binds services to a null binder: the WiiAuth service (its stand-in) answers MainActivity's bind
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        MainActivity main = TestSession.keep(Robolectric.buildActivity(MainActivity.class).setup());
        main.findViewById(R.id.rbtn_app_mine).performClick();
        waitFor(() -> main.findViewById(R.id.rbtn_app_license_view) != null
                && "我的证照（4）".equals(((TextView) main.findViewById(R.id.rbtn_app_license_view)).getText().toString()));
        assertEquals("我的证明（2）", ((TextView) main.findViewById(R.id.rbtn_app_certify_view)).getText().toString());
        waitFor(() -> "3".equals(((TextView) main.findViewById(R.id.tv_mine_work_all_count)).getText().toString()));
    }
}
