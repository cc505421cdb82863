/*
 * Drives the login screen under Robolectric against the test backend and feeds in each provider's
 * answer the way the app receives it. WeChat and mini program results go through
 * WXEntryActivity.onResp on a newly built entry screen, CTID codes through the presenter or the
 * identity button, and DGAuth codes as extras of the launching intent. started() finds the screen
 * the app opens next by polling the shadow application's queue, and the test builds that screen
 * from the intent it finds. Results are read from UserHelper and the FaceRecordBean device data
 * after the login screen finishes.
 */
package com.sy.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bratetia.pscp.ui.CtidWebActivity;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.FaceRecordBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.government.wxapi.WXEntryActivity;
import com.sy.module_login.mvp.ui.activity.BindMobileActivity;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import cn.weijing.sdk.wiiauth.WiiAuthService;
import cn.wh.auth.WAuthService;
import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The login screen's third-party logins against the replacement server: WeChat (type 3, its code), CTID (type 4, the
 * access token the server hands out), the sign mini program (its token) and DGAuth (type 10, the code of the authorize
 * page); a voucher bound to no account goes to bind a phone. The network identity button asks the identity app, then
 * the face check, then CTID's login page.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    /**
     * Runs once, before any test in the class; the URL it returns is dropped and the call is made
     * only so the backend is ready.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Rebinds the router to this test's application before each test, since Robolectric gives
        // every test a new application.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheScreens() {
        // Ends the kept screens after each test so an open login screen can't take the next test's
        // answers.
        TestSession.endScreens();
    }

    @Test
    public void anUnboundWechatCodeBindsAPhoneThenLogsItsUserIn() throws Exception {
        // The login screen must exist before WeChat answers, because it is the screen that
        // finishes once the bound code logs in.
        LoginActivity login = TestSession.keep(Robolectric.buildActivity(LoginActivity.class).setup());
        // The code is bound to no account, so the app opens the phone binding screen; started()
        // picks up that intent and the next line builds the screen from it.
        wechatAnswers("wx-code-unbound");
        BindMobileActivity bind = TestSession.keep(Robolectric.buildActivity(BindMobileActivity.class, started(BindMobileActivity.class)).setup());
        ((EditText) bind.findViewById(R.id.et_login_mobile)).setText("13800138000");
        // The server keeps the last code per phone, so the wait below only passes once a new code
        // has been sent for this tap.
        String earlier = TestSession.smsCode("13800138000"); // an earlier test's code, used or not
        bind.findViewById(R.id.tv_login_code).performClick();
        TestSession.waitFor(() -> TestSession.smsCode("13800138000") != null && !TestSession.smsCode("13800138000").equals(earlier));
        ((EditText) bind.findViewById(R.id.et_login_code)).setText(TestSession.smsCode("13800138000"));
        bind.findViewById(R.id.tv_login_submit).performClick();
        // Binding closes the screen but logs no one in; the assertion after it checks that.
        TestSession.waitFor(bind::isFinishing);
        assertFalse(UserHelper.isLogin());

        // The same code is answered again and is now bound to the phone, so this time the login
        // screen finishes with that user.
        wechatAnswers("wx-code-unbound");
        TestSession.waitFor(login::isFinishing);
        assertEquals("13800138000", UserHelper.getUserToken().getPhone());
        assertEquals("张三", UserHelper.getUserInfo().getRealName());
    }

    @Test
    public void aCtidTokenLogsInTheUserItWasHandedOutForAndAnotherAsksToBindAPhone() throws Exception {
        LoginActivity login = TestSession.keep(Robolectric.buildActivity(LoginActivity.class).setup());
        // The presenter is called directly with the code the CTID page would hand over. This token
        // belongs to no account, so the app asks for a phone bind and marks the bind intent with
        // type "4".
        login.mPresenter.getCtidAccessToken("ctid-code-1");
        Intent bind = started(BindMobileActivity.class);
        assertEquals("4", bind.getStringExtra("type"));

        // Signing in first gives the next token request a session, and the server hands the token
        // out for that user.
        TestSession.signIn("13800138000", "abc12345");
        login.mPresenter.getCtidAccessToken("ctid-code-2");
        TestSession.waitFor(login::isFinishing);
        assertEquals("13800138000", UserHelper.getUserToken().getPhone());
        assertEquals("张三", UserHelper.getUserInfo().getRealName());
        // The login path records its type in device data; 4 is the CTID login type named in the
        // class comment.
        FaceRecordBean record = (FaceRecordBean) DataHelper.getDeviceData(RuntimeEnvironment.getApplication(), FaceRecordBean.class.getName());
        assertEquals(4, record.getType());
    }

    @Test
    public void theNetworkIdentityButtonLogsInThroughCtidAndACancelInTheIdentityAppLeavesTheUserOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // CtidAuth logs in on a validated network; Robolectric binds services to a null binder: the WiiAuth service
        // (its stand-in) answers the login screen's bind; the person allows the face check's permissions
        TestSession.validateNetwork(app);
        // Binding to the WiiAuthService component now returns the service's own binder instead of
        // null, so the login screen's bind gets a working connection.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        // Granting both permissions lets the face check run without stopping at a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = TestSession.keep(Robolectric.buildActivity(LoginActivity.class).setup());
        ((CheckBox) login.findViewById(R.id.cb_login_protocol)).setChecked(true);

        // The flag makes the identity app cancel. The finally block resets it so a failed wait
        // can't leave later tests cancelling.
        WAuthService.setUserCancels(true);
        try {
            login.findViewById(R.id.tv_login_online_id_card).performClick();
            TestSession.waitFor(() -> "用户取消了网络身份认证".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            WAuthService.setUserCancels(false);
        }
        assertFalse(UserHelper.isLogin());

        // the server hands the CTID token out to the user of the session its request carries
        TestSession.signIn("13800138000", "abc12345");
        // The earlier access token is kept so the test can show that the CTID login issued a new
        // one.
        String earlier = UserHelper.getUserToken().getAccessToken();
        login.findViewById(R.id.tv_login_online_id_card).performClick();
        // The CtidWebActivity intent found by started() is handed over to finish the page's
        // exchange.
        TestSession.completeCtidLogin(started(CtidWebActivity.class)); // the page asks for the login info, then completes with its code
        TestSession.waitFor(login::isFinishing);
        assertNotEquals(earlier, UserHelper.getUserToken().getAccessToken());
        assertEquals("13800138000", UserHelper.getUserToken().getPhone());
        FaceRecordBean record = (FaceRecordBean) DataHelper.getDeviceData(app, FaceRecordBean.class.getName());
        assertEquals(4, record.getType());
    }

    @Test
    public void theSignMiniProgramsTokenLogsInItsVerifiedUser() throws Exception {
        TestSession.signIn("13800138000", "abc12345");
        LoginActivity login = TestSession.keep(Robolectric.buildActivity(LoginActivity.class).setup());
        // extMsg carries the mini program's JSON, and the app reads the token out of its "token"
        // field.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"token\":\"sign-token-1\"}";
        // A separate WXEntryActivity delivers the mini program result, just as a second WeChat
        // callback would.
        TestSession.keep(Robolectric.buildActivity(WXEntryActivity.class).setup()).onResp(resp);
        TestSession.waitFor(login::isFinishing);
        assertEquals("张三", UserHelper.getUserInfo().getRealName());
        FaceRecordBean record = (FaceRecordBean) DataHelper.getDeviceData(RuntimeEnvironment.getApplication(), FaceRecordBean.class.getName());
        assertEquals(4, record.getType());
    }

    @Test
    public void theDgauthPagesCodeAsksToBindAPhoneAndAnotherIsRefused() throws Exception {
        // The type 10 and code extras make the login screen redeem the code as it starts; a code
        // the server never issued gives the invalid-voucher toast.
        Intent made = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 10).putExtra("code", "dg-made-up");
        TestSession.keep(Robolectric.buildActivity(LoginActivity.class, made).setup());
        TestSession.waitFor(() -> "登录凭证无效".equals(ShadowToast.getTextOfLatestToast()));

        String code = dgauthCode();
        // new Intent(made) copies the type extra, and putExtra replaces only the code with one the
        // authorize page really issued.
        TestSession.keep(Robolectric.buildActivity(LoginActivity.class, new Intent(made).putExtra("code", code)).setup());
        Intent bind = started(BindMobileActivity.class);
        assertEquals("10", bind.getStringExtra("type"));
        // The DGAuth code itself is passed on as the bind screen's voucher.
        assertEquals(code, bind.getStringExtra("voucher"));
        assertFalse(UserHelper.isLogin());
    }

    /** WeChat's answer to the login screen's auth request, as the WeChat SDK hands it to the app. */
    private static void wechatAnswers(String code) {
        // ERR_OK marks the auth as granted, so the entry screen hands the code on to the login
        // flow.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // A new entry screen is built for each answer and kept so the session ends it after the
        // test.
        TestSession.keep(Robolectric.buildActivity(WXEntryActivity.class).setup()).onResp(resp);
    }

    /** The code that the DGAuth authorize page hands to the app's bridge. */
    private static String dgauthCode() throws Exception {
        // Asks the backend's DGAuth authorize page for a response_type=code grant; the page embeds
        // the issued code in its HTML.
        String page = TestBackend.url() + "/pscp/sso/connect/page/oauth2/authorize?client_id=YOUR_DG_AUTH_CLIENT_ID_TEST"
                + "&redirect_uri=https%3A%2F%2Fservice-test.example%2Fuser%2FstateOfficeCallback&response_type=code";
        try (InputStream in = new URL(page).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // (?s) lets .* run across newlines, so the whole page is replaced by the quoted value
            // after "oauth2: {code: '". For example "...oauth2: {code: 'k7'}..." yields "k7". If
            // the pattern is absent, the page comes back unchanged.
            return html.replaceFirst("(?s).*oauth2: \\{code: '([^']+)'.*", "$1");
        }
    }

    /**
     * Polls until an activity of the given class has been started and returns its intent.
     * getNextStartedActivity removes each intent it reads, so intents for other screens seen
     * during the wait are dropped. An intent with no component, such as an implicit one, is
     * skipped.
     */
    private static Intent started(Class<?> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> found = new AtomicReference<>();
        TestSession.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found.set(next);
            return found.get() != null;
        });
        return found.get();
    }
}
