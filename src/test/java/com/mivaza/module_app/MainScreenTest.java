package com.mivaza.module_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.weijing.sdk.wiiauth.WiiAuthService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapView;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.mivaza.module_app.mvp.ui.view.EnterpriseMapMatterView;
import com.mivaza.module_app.mvp.ui.view.MapMatterView;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_search.mvp.ui.activity.SearchActivity;
import com.sy.module_tangram.mvp.ui.widget.AreaMatterView;
import com.sy.module_tangram.mvp.ui.widget.LiveNearbyView;
import com.sy.module_tangram.mvp.ui.activity.BusinessAffairsActivity;
import com.sy.module_web.mvp.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The main screen as the program opens it (/app/MainActivity, which MainInterceptor sends to /main/main),
 * against the replacement server: its four tabs, and the home tab's cards filled from the menu tree, the header card
 * with the weather; the enterprise home's guide over its cards; the work tab's card that opens business affairs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @After
    public void endTheScreens() {
        TestSession.endScreens();
    }

    @Test
    public void showsTabsAndHomeCardsFromMenuTree() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = open();

        assertEquals("首页", ((RadioButton) activity.findViewById(R.id.rbtn_app_home)).getText().toString());
        assertEquals("办事", ((RadioButton) activity.findViewById(R.id.rbtn_app_work)).getText().toString());
        assertEquals("生活", ((RadioButton) activity.findViewById(R.id.rbtn_app_live)).getText().toString());
        assertEquals("个人", ((RadioButton) activity.findViewById(R.id.rbtn_app_mine)).getText().toString());

        RecyclerView home = null;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains("热门推荐"); i++) {
            idle();
            home = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_app);
            home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            home.layout(0, 0, 1080, 4000);
            texts.clear();
            collectTexts(home, texts);
        }
        // the first card of menu entry 1 and a module of it (modules.json, id 14)
        assertTrue(texts.toString(), texts.contains("热门推荐"));
        assertTrue(texts.toString(), texts.contains("办事搜索"));
        // the header card: its grid from the menu entry's children, the weather of the nearest station (weather.url)
        assertTrue(texts.toString(), texts.contains("附近服务"));
        for (int i = 0; i < 200 && !texts.contains("26\t|\t"); i++) {
            idle();
            texts.clear();
            collectTexts(home, texts);
        }
        assertTrue(texts.toString(), texts.contains("26\t|\t"));
        // a guest's tap on the header grid's 附近服务 asks for the login, carrying the screen its menu entry names
        shadowOf(app).clearNextStartedActivities();
        View nearby = withText(home, "附近服务");
        while (!(nearby.getParent() instanceof RecyclerView)) nearby = (View) nearby.getParent();
        nearby.performClick();
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            idle();
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(RouterHub.NEARBY_NEARBYACTIVITY, ((TangramItemBean) opened.getSerializableExtra("data")).getUrl());
    }

    @Test
    public void aDoubleTapOnAHeaderTileOpensItsServedPageOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.signIn("13800138000", "abc12345");
        MainActivity activity = open();
        waitFor(activity, "网页服务");
        View tile = withText(activity.getWindow().getDecorView(), "网页服务");
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        shadowOf(app).clearNextStartedActivities();
        tile.performClick();
        tile.performClick();
        // its menu entry's address (webPages of home.json) in the web screen, opened once
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && WebViewActivity.class.getName().equals(next.getComponent().getClassName())) pages.add(next.getStringExtra("url"));
        }
        assertEquals(List.of(TestBackend.url() + "/html/web/index"), pages);
        assertTrue(new String(new URL(pages.get(0)).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h3>网页服务</h3>"));
    }

    @Test
    public void switchingToTheEnterpriseVersionShowsItsGuideOnce() throws Exception {
        MainActivity activity = open();
        assertFalse(waitFor(activity, "附近服务").contains(ENTRANCE_GUIDE));
        // a person switches once the page has shown a while: the page's own task half a second after it loads runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.ll_app_switch_version).performClick();
        waitFor(activity, ENTRANCE_GUIDE);
        // a tap anywhere on it closes it
        ((View) withText(activity.getWindow().getDecorView(), ENTRANCE_GUIDE).getParent()).performClick();

        // the enterprise version the next time the main screen shows: no guide
        MainActivity again = open();
        assertEquals(2, GlobalHelper.INSTANCE.getCurrentVersion());
        assertFalse(waitFor(again, "惠企政策").contains(ENTRANCE_GUIDE));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone on which the home's first eight cards show
    public void theEnterpriseHomeShowsItsGuideOverItsCards() throws Exception {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "main_current_version", 2);
        MainActivity activity = open();
        // its first page points at the header card's enterprise choice; the others at the feature card, 惠企政策 of the
        // header's grid and the last card: 知道了 shows the next page, the last page's closes the guide
        for (String tip : List.of("在这里选择关联企业", "企业特色服务集中在这里", "惠企政策在这里查看", "企业服务在这里办理")) {
            waitFor(activity, tip);
            tapOnGuide(activity, "知道了");
        }
        assertNull(withText(activity.getWindow().getDecorView(), "企业服务在这里办理"));
        // on a new install's first run 跳过 closes it at once
        RuntimeEnvironment.getApplication().getSharedPreferences("NewbieGuide", 0).edit().clear().commit();
        MainActivity again = open();
        waitFor(again, "在这里选择关联企业");
        tapOnGuide(again, "跳过");
        assertNull(withText(again.getWindow().getDecorView(), "在这里选择关联企业"));
    }

    /** A person's tap on the text in the guide shown on top, where the screen shows it. */
    private static void tapOnGuide(MainActivity activity, String text) throws InterruptedException {
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        View button = withText(window.getChildAt(window.getChildCount() - 1), text);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 10; i++) idle();
    }

    @Test
    public void theWorkTabsCardOpensBusinessAffairsWithItsCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.signIn("13800138000", "abc12345");
        MainActivity activity = open();
        activity.findViewById(R.id.rbtn_app_work).performClick();
        View link = null;
        for (int i = 0; i < 200 && link == null; i++) {
            idle();
            for (androidx.fragment.app.Fragment tab : activity.getSupportFragmentManager().getFragments()) {
                RecyclerView cards = tab.getView() == null ? null : tab.requireView().findViewById(R.id.rv_app);
                if (cards == null || tab.isHidden()) continue;
                cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                cards.layout(0, 0, 1080, 4000);
                link = cards.findViewById(R.id.tv_app_enterprise_management);
            }
        }
        assertNotNull(link);
        // the cell's words: its three tabs and the link
        List<String> words = new ArrayList<>();
        collectTexts((View) link.getParent(), words);
        assertEquals(List.of("区级服务", "部门服务", "服务专区", "企业办事"), words);
        shadowOf(app).clearNextStartedActivities();
        link.performClick();
        Intent opened = TestSession.started(BusinessAffairsActivity.class);
        BusinessAffairsActivity affairs = TestSession.keep(Robolectric.buildActivity(BusinessAffairsActivity.class, opened).setup());
        // the restructure menu tree's entry 4: its card and modules, in the list as the screen lays it out
        RecyclerView cards = affairs.findViewById(com.sy.module_tangram.R.id.rv_tangram);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains("企业设立登记"); i++) {
            idle();
            texts.clear();
            collectTexts(cards, texts);
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("企业办事服务", "企业设立登记")));
        // a tap on a service opens it
        View service = withText(cards, "企业设立登记");
        while (service.getParent() != cards) service = (View) service.getParent();
        service.performClick();
        assertEquals("企业设立登记", ((TangramItemBean) TestSession.started(SearchActivity.class)
                .getSerializableExtra("common_tangram")).getMainName());
    }

    /** Business affairs' page given its entry again, with a theme card (08) of one service where it had two. */
    @Test
    public void aThemeCardBoundAgainWithOneServiceNoLongerShowsTheOther() throws Exception {
        BusinessAffairsActivity affairs = TestSession.keep(Robolectric.buildActivity(BusinessAffairsActivity.class).setup());
        RecyclerView cards = affairs.findViewById(com.sy.module_tangram.R.id.rv_tangram);
        TestSession.waitFor(() -> withText(cards, "企业设立登记") != null);
        affairs.getNewInstance().setData(new Gson().fromJson("{\"id\":4,\"children\":[{\"id\":17,\"styleValue\":\"08\"}]}", ConfigurationBean.class));
        TestSession.waitFor(() -> withText(cards, "主题服务二") != null);
        affairs.getNewInstance().setData(new Gson().fromJson("{\"id\":4,\"children\":[{\"id\":16,\"styleValue\":\"08\"}]}", ConfigurationBean.class));
        TestSession.waitFor(() -> withText(cards, "服务专区") != null);
        View old = withText(cards, "主题服务二");
        assertTrue(old == null || !old.isShown());
    }

    @Test
    public void districtCardTapOpensItsMatter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AreaMatterView card = districtCard(open(), "越秀区");
        shadowOf(app).clearNextStartedActivities();
        card.findViewById(R.id.tangram_tv_second).performClick();
        Intent opened = TestSession.started(SearchActivity.class); // after any permission screen the main screen asks
        assertEquals("越秀区社保办理", ((TangramItemBean) opened.getSerializableExtra("common_tangram")).getMainName());
    }

    @Test
    public void districtPickChangesTheCardHeadingAndServices() throws Exception {
        MainActivity activity = open();
        districtCard(activity, "越秀区");
        // the tab cell below the card asks for the page again for its first tab once it shows: pick after that answer
        for (int i = 0; i < 20; i++) idle();
        districtCard(activity, "越秀区").findViewById(R.id.tangram_tv_more).performClick();
        PopupWindow selector = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(selector.isShowing());
        RecyclerView districts = selector.getContentView().findViewById(R.id.rv_app_dialog);
        districts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        districts.layout(0, 0, 1080, 1920);
        View tianhe = withText(districts, "天河区");
        while (tianhe.getParent() != districts) tianhe = (View) tianhe.getParent();
        tianhe.performClick();

        AreaMatterView card = districtCard(activity, "天河区");
        assertEquals("天河区户籍办理", ((TextView) card.findViewById(R.id.tangram_tv_first)).getText().toString());
        // its one service only: the slot that 越秀区 filled is hidden again
        assertEquals(View.GONE, card.findViewById(R.id.tangram_tv_second).getVisibility());
    }

    /** Links that the splash hands on after DGAuth's sign-in, one with its j empty, one with its json no JSON: the main
     *  screen stays open past its delay. */
    @Test
    public void aLinkWithAnEmptyJumpTypeOrNoJsonLeavesTheMainScreenOpen() throws Exception {
        for (String params : new String[]{"i=711&j=", "json=matter-711"}) {
            Bundle link = new Bundle();
            link.putString("code", "code-1");
            link.putString("code_verifier", "verifier-1");
            link.putString("activityParams", params);
            MainActivity activity = open(link);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(params, activity.isFinishing());
        }
    }

    /** The home tab's map card (06), and an enterprise home's map card (37) and module_tangram's nearby card made on
     *  the same screen: their maps, and the location they show, end with the screen. */
    @Test
    public void theMapCardsEndTheirMapsWithTheScreen() throws Exception {
        MainActivity activity = open();
        MapView map = null;
        for (int i = 0; i < 200 && map == null; i++) {
            idle();
            RecyclerView home = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_app);
            home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            home.layout(0, 0, 1080, 20000);
            for (int c = 0; c < home.getChildCount(); c++) {
                if (home.getChildAt(c) instanceof MapMatterView) map = home.getChildAt(c).findViewById(R.id.map_city);
            }
        }
        assertNotNull(map);
        MapView enterpriseMap = new EnterpriseMapMatterView(activity).findViewById(R.id.map_city);
        MapView nearbyMap = new LiveNearbyView(activity).findViewById(com.sy.module_tangram.R.id.mv_tangram_view);
        assertTrue(map.getMap().isMyLocationEnabled() && enterpriseMap.getMap().isMyLocationEnabled()
                && nearbyMap.getMap().isMyLocationEnabled());
        TestSession.endScreens();
        assertFalse(map.getMap().isMyLocationEnabled());
        assertFalse(enterpriseMap.getMap().isMyLocationEnabled());
        assertFalse(nearbyMap.getMap().isMyLocationEnabled());
    }

    /** The 办事 tab's district card once it shows the district's name as its heading. */
    private static AreaMatterView districtCard(MainActivity activity, String district) throws Exception {
        activity.findViewById(R.id.rbtn_app_work).performClick();
        for (int i = 0; i < 200; i++) {
            idle();
            View work = activity.getSupportFragmentManager().getFragments().get(1).getView();
            if (work == null) continue;
            RecyclerView cards = work.findViewById(R.id.rv_app);
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 4000);
            View title = withText(cards, district);
            if (title != null && title.getId() == R.id.tangram_tv_title) return (AreaMatterView) title.getParent().getParent();
        }
        throw new AssertionError("no district card headed " + district);
    }

    private static final String ENTRANCE_GUIDE = "点击这里切换个人版与企业版";

    /** Waits for the screen to show the text; returns the screen's texts. */
    private static List<String> waitFor(MainActivity activity, String text) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains(text); i++) {
            idle();
            texts.clear();
            collectTexts(activity.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains(text));
        return texts;
    }

    public static MainActivity open() throws Exception {
        return open(null);
    }

    /** The main screen opened with the extras that the splash hands on (none: null). */
    private static MainActivity open(Bundle extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRouter.bindTo(app); // the cards navigate through ARouter's own application
        // Robolectric binds services to a null binder: the WiiAuth service (its stand-in) answers MainActivity's bind
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        // a user who answered the notification question before and lets the app locate the phone (the AMap stand-in
        // answers a fix in Guangzhou)
        DataHelper.setIntergerSF(app, "main_open_the_notification", 0);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the path that the splash and advert screens take; MainInterceptor sends it to /main/main
        ARouter.getInstance().build(RouterHub.APP_MAINACTIVITY).with(extras).navigation(app);
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // screens that an earlier main screen started (its permission requests) come before it
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) intent = next;
        }
        assertNotNull(intent);
        return TestSession.keep(Robolectric.buildActivity(MainActivity.class, intent).setup());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
