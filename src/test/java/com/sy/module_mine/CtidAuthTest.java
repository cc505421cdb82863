package com.sy.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.bratetia.pscp.ui.CtidWebActivity;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_mine.mvp.ui.activity.MineInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import cn.weijing.sdk.wiiauth.WiiAuthService;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.AuthResult;
import cn.wh.auth.bean.WParams;

import com.bratetia.pscp.ctidauth.params.UParams;
import com.bratetia.pscp.http.ServiceCreator;
import com.bratetia.pscp.http.server.PscpServer;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The account upgrade of the personal info screen (升级): the identity app answers the request, then, after the app's
 * own backend steps, CTID opens its login for an account without a gid (appcheck at the CTID host); for one with a gid
 * the host raises the level when the auth data is the identity app's for that serial; an L1 account, signed in, goes
 * through every step from the upgrade row and comes back at L2.
 */
@RunWith(RobolectricTestRunner.class)
public class CtidAuthTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void signedInOnAValidatedNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRouter.bindTo(app);
        DataHelper.saveDeviceData(app, UserTokenBean.class.getName(), new Gson().fromJson("{\"accessToken\":\"t-1\",\"phone\":\"13900139000\"}", UserTokenBean.class));
        TestSession.validateNetwork(app);
    }

    /** DataHelper keeps its preferences across the tests of the JVM: the next test starts signed out. */
    @After
    public void signOut() {
        TestSession.endScreens();
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), UserTokenBean.class.getName(), null);
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), UserInfoBean.class.getName(), null);
    }

    @Test
    public void loginOpensTheCtidPageAndTheHostRaisesTheLevel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        user("{\"realName\":\"李四\",\"idCard\":\"440101199202021234\",\"level\":\"L1\"}");
        MineInfoActivity screen = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        screen.findViewById(R.id.ll_mine_update).performClick();
        idle();
        // the identity app has answered; the app's backend steps (face check, JWT) end in reqCtidAuth
        screen.reqCtidAuth("李四", "440101199202021234");
        Intent page = null;
        for (int i = 0; i < 200 && page == null; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && CtidWebActivity.class.getName().equals(next.getComponent().getClassName())) page = next;
        }
        assertNotNull(page);

        // CtidAuth.upgradeLevel's loading dialog needs the CTID layouts' ids: its request, as it sends it
        String bizSeq = "510000SHB0020702" + System.currentTimeMillis() + "upd";
        AtomicReference<AuthResult> identity = new AtomicReference<>();
        new WAuthService(screen, new WParams("YOUR_ORG_ID", "YOUR_APP_ID", bizSeq, 1)).getAuthResult(identity::set);
        idle();
        UParams params = new UParams("440101199202021234", "gid-1002", "李四", identity.get().getResultData().getIdCardAuthData(), bizSeq);
        PscpServer ctid = ServiceCreator.INSTANCE.create(PscpServer.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.getJson().toString());
        assertEquals("0", ctid.upgradelevel(params.getJwToken(), body).execute().body().getErrcode());
        UParams other = new UParams("440101199202021234", "gid-1002", "李四", "another serial", bizSeq);
        body = RequestBody.create(MediaType.parse("application/json"), other.getJson().toString());
        assertEquals("10", ctid.upgradelevel(other.getJwToken(), body).execute().body().getErrcode());
    }

    @Test
    public void anL1AccountIsUpgradedAndComesBackAtTheNextLevel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.signIn("13200132000", "wu202501");
        assertEquals("L1", UserHelper.getUserInfo().getLevel());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        MineInfoActivity screen = TestSession.keep(Robolectric.buildActivity(MineInfoActivity.class).setup());
        screen.findViewById(R.id.ll_mine_update).performClick();
        TestSession.waitFor(() -> "实名账号等级提升成功！".equals(ShadowToast.getTextOfLatestToast()));
        // the screen opened again reads the user at the next level
        TestSession.keep(Robolectric.buildActivity(MineInfoActivity.class).setup());
        TestSession.waitFor(() -> "L2".equals(UserHelper.getUserInfo().getLevel()));
    }

    private static void user(String json) {
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), UserInfoBean.class.getName(), new Gson().fromJson(json, UserInfoBean.class));
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
