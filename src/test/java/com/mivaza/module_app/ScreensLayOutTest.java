/*
 * Opens each screen where the program opens it, usually by ARouter navigation followed by building
 * the activity from the intent Robolectric recorded, and checks its layout once the looper has
 * run. The field app is set before each test and used by every helper. openMain must register the
 * WiiAuth binding before MainActivity is built, and signed-in tests call logIn before openMain.
 * Screens passed to TestSession.keep are ended after each test. waitFor retries a condition and
 * fails the test if it never becomes true. pagesShown counts a banner's laid-out pages.
 */
package com.mivaza.module_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.weijing.sdk.wiiauth.WiiAuthService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_app.mvp.model.entity.CertifyListBean;
import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.mivaza.module_app.mvp.ui.activity.SwitchVersionActivity;
import com.mivaza.module_app.mvp.ui.fragment.MineFragment;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.module.LicenseCountBean;
import com.sy.commonsdk.util.FragmentUtils;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.commonsdk.util.SizeUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.module_mine.mvp.ui.activity.PosterActivity;
import com.sy.moudule_live.mvp.ui.activity.LiveMoreServiceActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * Screens whose layouts disagreed with their code: each opens from where the program opens it and lays out, its
 * carousel pages filling the pager, its helpers referencing views and its views in the parents that the code casts.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensLayOutTest {
    /**
     * Set in routerOfThisApp before each test; the helpers navigate with it and look up its
     * shadow, so none of them may run earlier.
     */
    private Application app;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestRouter.bindTo(app);
    }

    /**
     * Runs whether the test passed or failed, so screens kept by one test don't carry over into
     * the next.
     */
    @After
    public void endTheScreens() {
        TestSession.endScreens();
    }

    @Test
    public void mineTabSignedOutHidesTheExpiryTipsAndSwitchesTabs() throws Exception {
        // No logIn here, so the tab is built for a guest and the licence label carries no count.
        View mine = openMineTab(openMain()).requireView();
        TextView licences = mine.findViewById(R.id.rbtn_app_license_view);
        assertEquals("我的证照", licences.getText().toString());
        // the group hides the layer and its tips together
        assertEquals(View.GONE, mine.findViewById(R.id.tv_mine_license_tips).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.layer_app_license_tips).getVisibility());

        // the affairs and appointments tabs: one radio group, each tab showing its own group of entries
        mine.findViewById(R.id.rbtn_mine_right).performClick();
        mine.findViewById(R.id.rbtn_mine_left).performClick();
        idle();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_mine_work_all).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_mine_reserve_all).getVisibility());
    }

    @Test
    public void mineTabSignedInShowsProofsLicencesAndTheirExpiry() throws Exception {
        // Signs in before the main screen exists, so the Mine tab loads the user's data when it is
        // first shown.
        logIn();
        MainActivity main = openMain();
        MineFragment mine = openMineTab(main);
        // the tab's own proofs and licence count from the server first, so that they don't land over those shown below
        waitFor(() -> ((Banner<?, ?>) mine.requireView().findViewById(R.id.banner_app_certify_view)).getRealCount() > 0
                && ((TextView) mine.requireView().findViewById(R.id.rbtn_app_license_view)).getText().toString().startsWith("我的证照（"));
        // About half a second of sleeps with the looper drained after each, before the test
        // replaces the tab's data.
        for (int i = 0; i < 20; i++) idle(); // and the answers of a second load that the tab may have asked for
        Gson gson = new Gson();
        List<CertifyListBean> proofs = new ArrayList<>();
        // Twelve proofs, more than the proof banner pages, so its cap and the extra "more" page
        // can be seen.
        for (int i = 0; i < 12; i++) {
            proofs.add(gson.fromJson("{\"proveName\":\"证明" + i + "\",\"status\":\"1\"}", CertifyListBean.class));
        }
        // Calls the fragment's view methods directly, so what is shown below comes from these
        // values and not from the server's answers.
        mine.showCertifyList(proofs);
        mine.showDataLicenseList(gson.fromJson("[{\"name\":\"居民身份证\"},{\"name\":\"驾驶证\"}]",
                new TypeToken<List<LicenseBean>>() {}.getType()));
        mine.showLicenseCount(gson.fromJson("{\"licenseCount\":2,\"expiredCount\":1,\"soonExpireCount\":2}",
                LicenseCountBean.class));
        idle();

        View root = mine.requireView();
        assertTrue(pagesShown(root.findViewById(R.id.banner_mine)) > 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_mine_license_tips).getVisibility());
        // The tips text is built from expiredCount 1 and soonExpireCount 2, joined by two tab
        // characters.
        assertEquals("已过期 1\t\t即将过期 2",
                ((TextView) root.findViewById(R.id.tv_mine_license_tips)).getText().toString());
        root.findViewById(R.id.rbtn_app_certify_view).performClick(); // the proofs show under their own tab
        idle();
        Banner<?, ?> proofPages = root.findViewById(R.id.banner_app_certify_view);
        assertEquals(11, proofPages.getRealCount()); // ten proofs and the "more" page
        assertTrue(pagesShown(proofPages) > 0);
    }

    @Test
    public void switchVersionOpensFromTheMineTab() throws Exception {
        logIn(); // the entry asks for a signed-in, verified user
        openMineTab(openMain()).requireView().findViewById(R.id.ll_app_switch_version).performClick();
        SwitchVersionActivity versions = Robolectric.buildActivity(SwitchVersionActivity.class,
                nextStarted(SwitchVersionActivity.class)).setup().get();
        idle();
        Banner<?, ?> pages = versions.findViewById(R.id.banner_mine);
        assertEquals(2, pages.getRealCount());
        assertTrue(pagesShown(pages) > 0);
        // the user swipes to 企业版 and reads a while: the chooser stays there, and 确定 keeps it
        pages.setCurrentItem(pages.getCurrentItem() + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("企业版", ((TextView) versions.findViewById(R.id.tv_app_name)).getText().toString());
        versions.findViewById(R.id.tv_mine_download).performClick();
        // Pressing 确定 on the second page leaves GlobalHelper's current version at 2.
        assertEquals(2, GlobalHelper.INSTANCE.getCurrentVersion());
    }

    @Test
    public void postersOpenWithTheirPages() throws Exception {
        ARouter.getInstance().build("/mine/PosterActivity").navigation(app);
        PosterActivity posters = Robolectric.buildActivity(PosterActivity.class, nextStarted(PosterActivity.class))
                .setup().get();
        idle();
        Banner<?, ?> pages = posters.findViewById(com.sy.module_mine.R.id.banner_mine);
        // The poster banner has eight pages, and at least one of them must be laid out.
        assertEquals(8, pages.getRealCount());
        assertTrue(pagesShown(pages) > 0);
    }

    @Test
    public void enterpriseMineFragmentPlacesTheAvatarBelowItsHeader() throws Exception {
        // The fragment comes from ARouter and is hosted in a bare AppCompatActivity; commitNow
        // attaches it at once, so requireView works on the next lines.
        Fragment mine = (Fragment) ARouter.getInstance().build(RouterHub.ENTERPRISE_MINE_FRAGMENT).navigation(app);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View root = mine.requireView();
        ImageView avatar = root.findViewById(com.example.module_enterprise.R.id.iv_enterprise_avatar);
        // each layout of the header sets the avatar's margin again, which lays it out again: one task at a time
        for (int i = 0; i < 500 && ((ConstraintLayout.LayoutParams) avatar.getLayoutParams()).topMargin == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        int header = root.findViewById(com.example.module_enterprise.R.id.cl_enterprise).getHeight();
        // Expected margin = the header's laid-out height + 14 dp converted to pixels.
        assertEquals(header + SizeUtils.dp2px(14f), ((ConstraintLayout.LayoutParams) avatar.getLayoutParams()).topMargin);
    }

    @Test
    public void lifeMoreServicesListsEachGroupsServices() throws Exception {
        // Two groups holding two and one services give five rows: each group's heading followed by
        // its services. Row 1 is therefore 公交, just below the 出行 heading.
        ARouter.getInstance().build(RouterHub.LIVE_LIVEMORESERVICEACTIVITY)
                .withString("data", "[{\"mainName\":\"出行\",\"list\":[{\"mainName\":\"公交\"},{\"mainName\":\"地铁\"}]},"
                        + "{\"mainName\":\"医疗\",\"list\":[{\"mainName\":\"挂号\"}]}]")
                .navigation(app);
        LiveMoreServiceActivity services = Robolectric.buildActivity(LiveMoreServiceActivity.class,
                nextStarted(LiveMoreServiceActivity.class)).setup().get();
        idle();
        RecyclerView list = services.findViewById(com.sy.moudule_live.R.id.rv_live);
        assertEquals(5, list.getAdapter().getItemCount());
        View bus = list.getChildAt(1);
        assertEquals("公交", ((TextView) bus.findViewById(com.sy.moudule_live.R.id.tv_home_content_item)).getText().toString());
        View icon = bus.findViewById(com.sy.moudule_live.R.id.iv_home_content_item);
        // The service icon's top margin must be 10 dp in pixels.
        assertEquals(SizeUtils.dp2px(10f), ((ConstraintLayout.LayoutParams) icon.getLayoutParams()).topMargin);
    }

    @Test
    public void lifeFragmentSetsUpItsMapWhenItsTabIsShown() throws Exception {
        // held as the main screen holds its tabs: added hidden behind the first, shown when its tab is tapped
        List<Fragment> tabs = Arrays.asList(new Fragment(),
                (Fragment) ARouter.getInstance().build(RouterHub.LIVE_LIVEFRAGMENT).navigation(app));
        AppCompatActivity host = TestSession.keep(Robolectric.buildActivity(AppCompatActivity.class).setup());
        FragmentUtils.add(host.getSupportFragmentManager(), tabs, android.R.id.content, 0);
        idle();
        // the location comes after the start, stored as the main screen stores it
        AddressBean here = new AddressBean();
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        here.setStreet("中山五路");
        // Stored only after the fragment has started, so the address and map must come from the
        // later showHide call.
        DataHelper.saveDeviceData(app, "AMapLocation", here);
        FragmentUtils.showHide(1, tabs);
        idle();
        View life = tabs.get(1).requireView();
        assertEquals("中山五路", ((TextView) life.findViewById(com.sy.moudule_live.R.id.tv_live_address)).getText().toString());
        // Once its tab is shown, the map has its my-location layer enabled.
        assertTrue(((MapView) life.findViewById(com.sy.moudule_live.R.id.mv_live)).getMap().isMyLocationEnabled());
    }

    /**
     * The binding must be registered before MainActivity is built, because the screen binds while
     * it is set up. Building from the recorded intent gives the activity whatever the router put
     * in it.
     */
    private MainActivity openMain() throws Exception {
        // Robolectric binds services to a null binder: the WiiAuth service (its stand-in) answers MainActivity's bind
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        ARouter.getInstance().build(RouterHub.APP_MAINACTIVITY).navigation(app);
        return TestSession.keep(Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup());
    }

    /**
     * Polls until some MineFragment has a view laid out with non-zero height; the last such
     * fragment found is returned, and if none appears within waitFor's 200 tries the test fails.
     */
    private static MineFragment openMineTab(MainActivity main) throws Exception {
        main.findViewById(R.id.rbtn_app_mine).performClick();
        MineFragment[] mine = new MineFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null && f.getView().getHeight() > 0) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null;
        });
        return mine[0];
    }

    /** Signs in on the login screen, as a user does, against the replacement server's user. */
    private void logIn() throws Exception {
        // Fills the mobile and code fields, ticks the protocol box and submits. The wait ends only
        // when UserHelper reports a login and holds user info.
        ARouter.getInstance().build("/login/LoginActivity").navigation(app);
        LoginActivity login = TestSession.keep(Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class))
                .setup());
        login.findViewById(com.sy.module_login.R.id.tv_login_switch).performClick();
        ((EditText) login.findViewById(com.sy.module_login.R.id.et_login_mobile)).setText("13800138000");
        ((EditText) login.findViewById(com.sy.module_login.R.id.et_login_code)).setText("abc12345");
        ((CheckBox) login.findViewById(com.sy.module_login.R.id.cb_login_protocol)).setChecked(true);
        login.findViewById(com.sy.module_login.R.id.tv_login_submit).performClick();
        waitFor(() -> UserHelper.isLogin() && UserHelper.getUserInfo() != null);
    }

    /**
     * Each poll takes one recorded start off the queue, so starts of other screens read while
     * waiting are dropped. Once the matching intent is found, it is kept and returned.
     */
    private Intent nextStarted(Class<? extends Activity> screen) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && screen.getName().equals(intent.getComponent().getClassName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The pages that the banner's pager has laid out. */
    private static int pagesShown(Banner<?, ?> banner) {
        // The first child of a ViewPager2 is its internal RecyclerView, whose child count is the
        // number of page views laid out; zero means the pages were given no size.
        return ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildCount();
    }

    /**
     * At most 200 rounds of idle(), at least 5 s of sleeping. The condition is checked once more
     * at the end, and a false result fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The sleep gives background threads time to post their answers; idle() then runs the tasks
     * queued on the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
