/*
 * Drives the code screens of a signed-in user against the test backend, asserting on the screens
 * started, the code stored under "mine_code" and what the server reports afterwards. signIn stores
 * the token and user the screens read and keeps the token in a static field that every later call,
 * get and next-driven request sends. next, idle and laidOut are shared with the other test
 * classes: next and idle advance the main looper while waiting, and laidOut gives a RecyclerView a
 * size so its rows exist. Each test must sign in before it opens any screen or queries the server.
 * After each test, the version flag and the stored code are reset and the screens kept by
 * TestSession are ended, so one test's state does not carry into the next.
 */
package com.sy.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.module_mine.mvp.ui.activity.AuthContentActivity;
import com.sy.module_mine.mvp.ui.activity.AuthManageActivity;
import com.sy.module_mine.mvp.ui.activity.CodeActivity;
import com.sy.module_mine.mvp.ui.activity.CodeSelectorActivity;
import com.sy.module_mine.mvp.ui.activity.CodeSynopsisActivity;
import com.sy.module_mine.mvp.ui.activity.CodeTypeActivity;
import com.sy.module_mine.mvp.ui.activity.EnterpriseCodeActivity;
import com.sy.module_mine.mvp.ui.activity.EnterpriseSynopsisActivity;
import com.sy.module_mine.mvp.ui.activity.WorkbenchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import cn.weijing.sdk.wiiauth.WiiAuthService;
import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The authorisation code screens of a signed-in user against the replacement server: the enterprise version's
 * centre button (EnterpriseCodeInterceptor sends a user without a code to the synopsis, whose sign-in gets one), and
 * the personal code from the main screen's 个人 tab (我的码) after the face check, a lapsed one renewed through it, and
 * its workbench's authorisation, all or part of the licences.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeScreensTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Called only for its side effects; the address it returns is not kept.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Bound before each test, since every test navigates by route and reads started intents
        // through next(app).
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @After
    public void personalVersion() {
        // The enterprise tests set this flag to 2; removing it puts the next test back on the
        // personal version.
        DataHelper.removeSF(RuntimeEnvironment.getApplication(), "main_current_version");
        // The stored code decides which screen the code entries open, so a code left here would
        // send a later test down a different path.
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "mine_code", null);
        // Ends the controllers kept with TestSession.keep, so their screens stop listening before
        // the next test signs in.
        TestSession.endScreens();
    }

    @Test
    public void enterpriseCentreButtonGetsTheEnterpriseCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("示例科技有限公司");
        // Version flag 2 selects the enterprise version that the main screen's centre button
        // reads.
        DataHelper.setIntergerSF(app, "main_current_version", 2);
        // Answers the main screen's bind to WiiAuthService with the real service's binder; without
        // it, the bind is left unanswered.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        ARouter.getInstance().build(RouterHub.APP_MAINACTIVITY).navigation(app);
        // The intent is taken from the route just navigated to, and the controller is kept so that
        // personalVersion can end it.
        MainActivity main = TestSession.keep(Robolectric.buildActivity(MainActivity.class, next(app)).setup());
        // With no code stored, the interceptor sends this tap to the synopsis instead of the code
        // screen.
        main.findViewById(com.mivaza.module_app.R.id.iv_main_car).performClick();

        Intent synopsis = next(app);
        assertEquals(EnterpriseSynopsisActivity.class.getName(), synopsis.getComponent().getClassName());
        Robolectric.buildActivity(EnterpriseSynopsisActivity.class, synopsis).setup();
        Robolectric.buildActivity(Activity.class).setup(); // the sign-in page over it
        // Stands in for the sign-in page's result; the synopsis answers by getting a code from the
        // server and starting the enterprise code screen.
        EventBus.getDefault().post(new VerifiedEvent(VerifiedEvent.TYPE_SIGN, "sign-token", null), "loginverified");

        Intent code = next(app);
        assertEquals(EnterpriseCodeActivity.class.getName(), code.getComponent().getClassName());
        CodeBean stored = (CodeBean) DataHelper.getDeviceData(app, "mine_code");
        assertTrue(stored.getEnterpriseCode().startsWith("AC2"));
        EnterpriseCodeActivity screen = Robolectric.buildActivity(EnterpriseCodeActivity.class, code).setup().get();
        // Runs the tasks posted during setup so that the welcome text has been set before it is
        // read.
        idle();
        // The name in the welcome text is the one that signIn wrote into the stored user.
        assertEquals("您好，示例科技有限公司", ((TextView) screen.findViewById(R.id.tv_mine_welcome)).getText().toString());

        Thread.sleep(1100); // a second tap at once counts as a double tap
        main.findViewById(com.mivaza.module_app.R.id.iv_main_car).performClick();
        // The code is now stored, so the same button opens the code screen directly.
        assertEquals(EnterpriseCodeActivity.class.getName(), next(app).getComponent().getClassName());
    }

    @Test
    public void personalCodeAfterTheFaceCheckAndItsAuthorisation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An empty name means no enterprise is bound and the stored user's enterprise name is
        // empty.
        signIn("");
        workCodeFromTheMineTab(app);
        CodeSelectorActivity selector = TestSession.keep(Robolectric.buildActivity(CodeSelectorActivity.class, next(app)).setup());
        ((CheckBox) selector.findViewById(R.id.cb_mine)).setChecked(true);
        selector.findViewById(R.id.ll_personal_mine).performClick();
        Intent synopsis = next(app);
        assertEquals(CodeSynopsisActivity.class.getName(), synopsis.getComponent().getClassName());
        CodeSynopsisActivity personal = TestSession.keep(Robolectric.buildActivity(CodeSynopsisActivity.class, synopsis).setup());
        // passFaceCheck is given the submit click as its trigger, and the face check it passes is
        // what leads to the code screen.
        TestSession.passFaceCheck(personal, personal.findViewById(R.id.tv_mine_submit)::performClick);

        // Unlike next, TestSession.started waits for a start of this particular class, so intents
        // started on the way are skipped.
        Intent code = TestSession.started(CodeActivity.class);
        CodeBean stored = (CodeBean) DataHelper.getDeviceData(app, "mine_code");
        assertTrue(stored.getCode().startsWith("AC1"));
        assertTrue(stored.isChecked()); // the agreement ticked: the personal code is the default
        CodeActivity screen = Robolectric.buildActivity(CodeActivity.class, code).setup().get();
        idle();
        assertEquals("我的人才码", ((TextView) screen.findViewById(R.id.tv_mine_subtitle)).getText().toString());
        assertEquals("0", get("/user/apAuth/isAuth?userType=1").get("data"));

        screen.findViewById(R.id.tv_mine_workbench).performClick();
        WorkbenchActivity workbench = Robolectric.buildActivity(WorkbenchActivity.class, next(app)).setup().get();
        // The first workbench row opens the authorisation screen, which next(app) picks up.
        laidOut(workbench.findViewById(R.id.rv_mine)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AuthManageActivity manage = Robolectric.buildActivity(AuthManageActivity.class, next(app)).setup().get();
        idle();
        laidOut(manage.findViewById(R.id.rv_mine)).findViewHolderForAdapterPosition(0).itemView.performClick();
        manage.findViewById(R.id.rbtn_mine_six).performClick();
        manage.findViewById(R.id.tv_mine_submit).performClick();
        // At most 100 rounds of about 50 ms each, stopping as soon as the screen finishes after
        // the server's reply.
        for (int i = 0; i < 100 && !manage.isFinishing(); i++) idle();
        assertTrue(manage.isFinishing());
        assertEquals("1", get("/user/apAuth/isAuth?userType=1").get("data"));
        Map<?, ?> info = (Map<?, ?>) get("/user/apAuth/getUserAuthInfo?userType=1").get("data");
        assertEquals("1", info.get("authType"));
        assertEquals("2", info.get("authTerm"));
    }

    @Test
    public void aLapsedCodeRenewedAfterTheFaceCheckShowsTheNewCodeWithNoPromptOverIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("");
        CodeBean lapsed = new CodeBean("AC1LAPSED", System.currentTimeMillis() - 31 * 60 * 1000); // issued 31 minutes ago
        // Type, default type and the checked flag are all set so that the work-code entry goes
        // straight to CodeActivity rather than to the selector.
        lapsed.setType(1);
        lapsed.setDefaultType(1);
        lapsed.setChecked(true);
        DataHelper.saveDeviceData(app, "mine_code", lapsed);
        workCodeFromTheMineTab(app);
        ActivityController<CodeActivity> code = Robolectric.buildActivity(CodeActivity.class, TestSession.started(CodeActivity.class)).setup();
        TestSession.keep(code);
        String tag = CodeActivity.class.getName();
        // The lapse prompt is a DialogFragment tagged with the activity's class name, shown only
        // after the screen has checked the code's age.
        TestSession.waitFor(() -> code.get().getSupportFragmentManager().findFragmentByTag(tag) != null);
        Dialog prompt = ((DialogFragment) code.get().getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        assertTrue(((TextView) prompt.findViewById(com.sy.commonres.R.id.tv_title_basedialog)).getText().toString().contains("已超时"));

        TestSession.passFaceCheck(code, prompt.findViewById(com.sy.commonres.R.id.tv_positive_basedialog)::performClick); // 重新认证
        // The time text starts with this prefix only once a renewed code is shown.
        TestSession.waitFor(() -> ((TextView) code.get().findViewById(R.id.tv_mine_time)).getText().toString().startsWith("有效期至"));
        String renewed = ((CodeBean) DataHelper.getDeviceData(app, "mine_code")).getCode();
        // The message of the assertion is the renewed code itself, so a failure shows what was
        // stored.
        assertTrue(renewed, renewed.startsWith("AC1") && !renewed.equals("AC1LAPSED"));
        idle();
        // After one more idle, the prompt's fragment is gone, so nothing covers the new code.
        assertNull(code.get().getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void partAuthorisationKeepsOnlyTheLicencesPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("示例科技有限公司");
        // type 2 opens the authorisation screen for the enterprise user signed in above.
        ARouter.getInstance().build("/mine/AuthManageActivity").withInt("type", 2).navigation(app);
        AuthManageActivity manage = Robolectric.buildActivity(AuthManageActivity.class, next(app)).setup().get();
        // Ten idles of about 50 ms give the authorisation list time to load from the server before
        // its rows are used.
        for (int i = 0; i < 10; i++) idle();
        // The second row opens that authorisation's content screen.
        laidOut(manage.findViewById(R.id.rv_mine)).findViewHolderForAdapterPosition(1).itemView.performClick();
        AuthContentActivity content = Robolectric.buildActivity(AuthContentActivity.class, next(app)).setup().get();
        // Clicking the third content row changes the selection, so the submit text turns into the
        // part-authorisation wording checked next.
        laidOut(content.findViewById(R.id.rv_mine)).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("提交部分授权内容", ((TextView) content.findViewById(R.id.tv_mine_submit)).getText().toString());
        content.findViewById(R.id.tv_mine_submit).performClick();
        manage.findViewById(R.id.tv_mine_submit).performClick();
        for (int i = 0; i < 100 && !manage.isFinishing(); i++) idle();
        assertTrue(manage.isFinishing());
        Map<?, ?> info = (Map<?, ?>) get("/user/apAuth/getUserAuthInfo?userType=2").get("data");
        assertEquals("2", info.get("authType"));
        List<?> licences = (List<?>) info.get("elecLicense");
        // The stored licences keep the choice made on the content screen: index 1 is unchecked and
        // index 2, the row clicked, is checked.
        assertEquals(false, ((Map<?, ?>) licences.get(1)).get("checked"));
        assertEquals(true, ((Map<?, ?>) licences.get(2)).get("checked"));
    }

    /** From the main screen (its bind to the WiiAuth service answered): 个人 -> 我的码 -> 工作码. */
    private static void workCodeFromTheMineTab(Application app) throws InterruptedException {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        MainActivity main = TestSession.keep(Robolectric.buildActivity(MainActivity.class).setup());
        main.findViewById(com.mivaza.module_app.R.id.rbtn_app_mine).performClick();
        RecyclerView entries = main.findViewById(com.mivaza.module_app.R.id.rv_mine_top);
        // The entries load asynchronously, so the wait is for all four to be present before the
        // last one, at index 3, is clicked.
        TestSession.waitFor(() -> entries.getAdapter().getItemCount() == 4); // the last one: 我的码
        laidOut(entries).findViewHolderForAdapterPosition(3).itemView.performClick();
        CodeTypeActivity type = TestSession.keep(Robolectric.buildActivity(CodeTypeActivity.class,
                TestSession.started(CodeTypeActivity.class)).setup());
        // The work-code entry starts either the selector or the code screen, depending on the code
        // already stored; the caller takes the next started intent.
        type.findViewById(R.id.cl_mine_code_work).performClick();
    }

    static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView creates no row views until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition would return null; 1080 by 1920 is large enough for the
        // rows the tests click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Null until the first signIn; once set, it is sent by every later call, including in the
     * other test classes, since the field is static.
     */
    private static String token;

    /** Signs u1001 in with its password as the login screen does, and stores what it stores (with the enterprise it joined). */
    static void signIn(String enterpriseName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs in with type 2; the token in the response's data is what every later request
        // sends.
        Map<?, ?> login = call("POST", "/user/login/app", "{\"type\":2,\"phone\":\"13800138000\",\"voucher\":\"abc12345\"}");
        Gson gson = new Gson();
        // The data map is serialised back to JSON so that Gson can bind it to UserTokenBean.
        UserTokenBean tokenBean = gson.fromJson(gson.toJson(login.get("data")), UserTokenBean.class);
        // The token is set before the requests below, which need it in their accessToken header.
        token = tokenBean.getAccessToken();
        if (!enterpriseName.isEmpty()) call("POST", "/user/enterprise/enterpriseAuth", "{\"authType\":\"2\",\"authCredentials\":\"wx-legal-token-1\"}"); // bound at most once
        DataHelper.saveDeviceData(app, UserTokenBean.class.getName(), tokenBean);
        UserInfoBean user = gson.fromJson(gson.toJson(call("POST", "/user/info/query", "").get("data")), UserInfoBean.class);
        // The name from the server is replaced by the argument, so screens such as the enterprise
        // welcome show exactly what the test passed.
        user.setEnterpriseName(enterpriseName);
        DataHelper.saveDeviceData(app, UserInfoBean.class.getName(), user);
    }

    static Map<?, ?> get(String path) throws Exception {
        // A null body makes call skip the output stream, so nothing is sent with the GET.
        return call("GET", path, null);
    }

    static Map<?, ?> call(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(TestBackend.url() + path).openConnection();
        connection.setRequestMethod(method);
        // Without a token, the request is sent without the header; signIn's login call is the case
        // that needs this.
        if (token != null) connection.setRequestProperty("accessToken", token);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            // Gson reads a JSON object into a Map whose numbers are Doubles, so callers compare
            // numbers through Number and compare the server's string fields as strings.
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }
    }

    /** The next activity that the app starts, waiting for the interceptors' thread and the server. */
    static Intent next(Application app) throws InterruptedException {
        Intent intent = null;
        // Up to 100 rounds, each about 50 ms plus looper work, so the wait ends after about five
        // seconds.
        for (int i = 0; i < 100 && intent == null; i++) {
            idle();
            // getNextStartedActivity takes the intent off Robolectric's list, so each intent is
            // returned by next only once.
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        return intent;
    }

    static void idle() throws InterruptedException {
        // The sleep lets background threads and the server move on before the main looper runs
        // what they posted.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
