package com.mivaza.module_app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.logIn;
import static server.TestSession.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.weijing.sdk.wiiauth.WiiAuthService;

import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.module_mine.mvp.ui.activity.AuthManageActivity;
import com.sy.module_mine.mvp.ui.activity.CodeActivity;
import com.sy.module_mine.mvp.ui.activity.CodeTypeActivity;
import com.sy.module_mine.mvp.ui.activity.LicenseActivity;
import com.sy.module_mine.mvp.ui.activity.MineCollectActivity;
import com.sy.module_mine.mvp.ui.activity.SetActivity;
import com.sy.module_mine.mvp.ui.activity.WorkInfoActivity;
import com.sy.module_mine.mvp.ui.activity.WorkQueryActivity;
import com.sy.module_mine.mvp.ui.activity.WorkbenchActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "mine_code", null);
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

    /**
     * On a 360x640 phone a person sees the tab's sections one under another and touches them: 我的码, the first
     * licence card and 我的收藏 each open their own screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void touchesOnTheTabOpenTheirOwnScreens() throws Exception {
        MainActivity main = mineTabSignedIn();
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> withText(main.findViewById(R.id.rv_mine_top), "我的码") != null
                && withText(main.findViewById(R.id.banner_mine), "居民身份证") != null);
        while (shadowOf(app).getNextStartedActivity() != null) ; // the screens started before the touches

        assertEquals(CodeTypeActivity.class.getName(), touch(main, R.id.rv_mine_top, "我的码"));
        assertEquals(LicenseActivity.class.getName(), touch(main, R.id.banner_mine, "居民身份证"));
        assertEquals(MineCollectActivity.class.getName(), touch(main, R.id.rv_mine_top, "我的收藏"));
    }

    /**
     * On a 360x640 phone, 个人 -> 我的码 -> 工作码 (a personal code the user holds) -> 工作台: its three rows, each touched
     * at its centre, open 授权管理, 常用办事信息 and 办事查询.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theWorkbenchRowsTouchedOpenTheirScreens() throws Exception {
        MainActivity main = mineTabSignedIn();
        CodeBean held = new CodeBean("AC1HELD", System.currentTimeMillis());
        held.setType(1);
        held.setDefaultType(1);
        held.setChecked(true);
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "mine_code", held);
        waitFor(() -> withText(main.findViewById(R.id.rv_mine_top), "我的码") != null);
        withText(main.findViewById(R.id.rv_mine_top), "我的码").performClick();
        CodeTypeActivity type = TestSession.keep(Robolectric.buildActivity(CodeTypeActivity.class, TestSession.started(CodeTypeActivity.class)).setup());
        type.findViewById(R.id.cl_mine_code_work).performClick();
        CodeActivity code = TestSession.keep(Robolectric.buildActivity(CodeActivity.class, TestSession.started(CodeActivity.class)).setup());
        code.findViewById(R.id.tv_mine_workbench).performClick();
        WorkbenchActivity bench = TestSession.keep(Robolectric.buildActivity(WorkbenchActivity.class, TestSession.started(WorkbenchActivity.class)).setup());

        assertEquals(AuthManageActivity.class.getName(), touch(bench, R.id.rv_mine, "授权管理"));
        assertEquals(WorkInfoActivity.class.getName(), touch(bench, R.id.rv_mine, "常用办事信息"));
        assertEquals(WorkQueryActivity.class.getName(), touch(bench, R.id.rv_mine, "办事查询"));
    }

    /** 个人 -> 设置 -> 退出登录: back on the 个人 tab, a guest is shown no licence of the user who left. */
    @Test
    public void signedOutTheTabShowsNoLicences() throws Exception {
        MainActivity main = mineTabSignedIn();
        waitFor(() -> withText(main.findViewById(R.id.banner_mine), "居民身份证") != null);
        main.findViewById(R.id.iv_app_set).performClick();
        SetActivity settings = TestSession.keep(Robolectric.buildActivity(SetActivity.class, TestSession.started(SetActivity.class)).setup());
        settings.findViewById(R.id.tv_mine_logout).performClick();
        waitFor(settings::isFinishing);
        assertEquals(View.GONE, main.findViewById(R.id.banner_mine).getVisibility());
    }

    /** Signed in as a person does, the main screen on its 个人 tab (WiiAuth's stand-in answering the screen's bind). */
    private static MainActivity mineTabSignedIn() throws InterruptedException {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        MainActivity main = TestSession.keep(Robolectric.buildActivity(MainActivity.class).setup());
        main.findViewById(R.id.rbtn_app_mine).performClick();
        return main;
    }

    /** The row or card (the clicked view) that holds the text, within the view. */
    private static View withText(View in, String text) {
        View found = MainScreenTest.withText(in, text);
        while (found != null && found != in && !found.hasOnClickListeners()) found = (View) found.getParent();
        return found;
    }

    /**
     * A finger down and up at the centre of the row or card with the text in the section, on the window, nsv_mine (else
     * the section) scrolled first when the centre lies outside it; answers the class of the screen the touch starts.
     */
    private static String touch(Activity screen, int section, String text) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the frames drawn since the last change
        View view = withText(screen.findViewById(section), text);
        View scroll = screen.findViewById(R.id.nsv_mine);
        if (scroll == null) scroll = screen.findViewById(section); // a screen with no nsv_mine scrolls the section
        int[] at = new int[2];
        int[] window = new int[2];
        view.getLocationInWindow(at);
        scroll.getLocationInWindow(window);
        int centre = at[1] + view.getHeight() / 2;
        if (centre < window[1] || centre >= window[1] + scroll.getHeight()) {
            scroll.scrollBy(0, centre - window[1] - scroll.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        TestSession.touch(view);
        Intent[] started = new Intent[1];
        waitFor(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }
}
