/*
 * Covers the code page's route, its channel switching, the privacy setting, the settings link on a
 * phone-sized screen, and the appointment push. The test and the page share state through
 * preferences written with `DataHelper`. Those are the first-check flag, the validity stored under
 * a key ending in the user's phone, and the last check time as epoch milliseconds. Private page
 * fields such as `currentScene` and the popup fields are read by reflection. The main looper is
 * advanced either a fixed number of rounds by `idle` or until a condition holds by `waitFor`.
 */
package com.mivaza.module_city_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_app.MainScreenTest;
import com.sy.commonsdk.util.UserHelper;
import com.mivaza.module_city_code.mvp.ui.activity.CityCodeSetActivity;
import com.mivaza.module_city_code.mvp.ui.activity.MineCityCodeActivity;
import com.mivaza.module_city_code.mvp.ui.activity.ReserveSocketListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import razerdp.basepopup.BasePopupWindow;
import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * 红棉码: the page that the main screen's code button opens at /city/city_code, its channel switch (政务 only after a
 * face check that is still valid, or right after one), the privacy setting that a face check saves, and the scan
 * prompts that the socket pushes; on a phone's screen, 设置 at the foot of the page, and leaving the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CityCodeTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the whole class, before any `@Before` method.
        TestBackend.url();
    }

    /** ARouter keeps the first application that the JVM starts; each test starts the app anew. */
    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theCodePageOpensAtItsRouteAndSwitchesToGovernmentOnlyWithinTheFaceCheckWindow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // `navigate` returns which callback ended the navigation, and "arrival" means the route
        // was found and its screen was started.
        assertEquals("arrival", navigate(ARouter.getInstance().build("/city/city_code")));
        // Robolectric records the started intent instead of creating the activity, so the test
        // builds the page itself from that intent.
        Intent started = nextStarted();
        assertEquals(MineCityCodeActivity.class.getName(), started.getComponent().getClassName());
        MineCityCodeActivity page = Robolectric.buildActivity(MineCityCodeActivity.class, started).setup().get();
        // The scene names come from the Kotlin companion object, so the test compares against the
        // page's own constants.
        String traffic = MineCityCodeActivity.Companion.getSHB_TRAFFIC();
        String government = MineCityCodeActivity.Companion.getSHB_GOVERNMENT_AFFAIRS();

        // no face check yet: 政务 waits for it
        page.switchChannelInterceptor(government);
        idle();
        // With no check stored, `currentScene` stays on the traffic scene the page started with.
        assertEquals(traffic, scene(page));

        // a check a minute ago, a validity of one day, and the first check done: 政务 opens at once
        DataHelper.setIntergerSF(app, "app_city_code_first", 1);
        // The validity key ends in the signed-in user's phone, so it applies only to that user.
        DataHelper.setIntergerSF(app, "city_city_code_verify_duration" + UserHelper.getUserInfo().getPhone(), 1);
        // Stored as a string of epoch milliseconds; 60_000 ms puts the last check one minute
        // before now.
        DataHelper.setStringSF(app, "app_wii_last_time_city_code", String.valueOf(System.currentTimeMillis() - 60_000));
        page.switchChannelInterceptor(government);
        idle();
        assertEquals(government, scene(page));

        // a check older than the validity: 政务 waits again, 乘车 never does
        DataHelper.setStringSF(app, "app_wii_last_time_city_code", String.valueOf(System.currentTimeMillis() - 2 * 86_400_000L));
        // The page is on government after the previous step. Switching to traffic first shows that
        // traffic needs no check, and it gives the next government switch a real change to refuse.
        page.switchChannelInterceptor(traffic);
        idle();
        page.switchChannelInterceptor(government);
        idle();
        assertEquals(traffic, scene(page));
    }

    @Test
    public void theFaceCheckOpensTheGovernmentChannelAndSavesThePrivacySetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // `signIn` returns the user info, whose phone builds the same per-user validity key that
        // is read back at the end.
        String phone = TestSession.signIn("13800138000", "abc12345").getPhone();
        String government = MineCityCodeActivity.Companion.getSHB_GOVERNMENT_AFFAIRS();
        try {
            MineCityCodeActivity page = Robolectric.buildActivity(MineCityCodeActivity.class).setup().get();
            // The switch itself is the action that `passFaceCheck` runs, because on a first visit
            // the switch is what starts the check.
            TestSession.passFaceCheck(page, () -> page.switchChannelInterceptor(government)); // the first time: a face check
            idle();
            assertEquals(government, scene(page));

            // The privacy page is a separate activity built directly rather than reached by
            // navigation.
            CityCodeSetActivity privacy = TestSession.keep(Robolectric.buildActivity(CityCodeSetActivity.class).setup());
            ((CommonTabLayout) privacy.findViewById(R.id.ctl_mine)).setCurrentTab(2); // 7天
            // The toolbar's right view opens the confirmation popup that the next line reads from
            // `mSimpleDialog`.
            privacy.findViewById(R.id.tv_city_toolbar_right).performClick();
            BasePopupWindow ask = (BasePopupWindow) field(privacy, "mSimpleDialog");
            // The positive button's click is passed as a method reference, so the save happens
            // only once the face check it starts has passed.
            TestSession.passFaceCheck(privacy, ask.findViewById(com.sy.commonres.R.id.tv_positive)::performClick);
            // After a successful save the privacy page finishes itself.
            assertTrue(privacy.isFinishing());
            // The stored value equals the index of the tab chosen two steps before, 2.
            assertEquals(2, DataHelper.getIntergerSF(app, "city_city_code_verify_duration" + phone));
        } finally {
            // Ending the screens in `finally` runs even when an assertion fails, so later tests do
            // not inherit open activities.
            TestSession.endScreens();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void fromTheMainScreenTheCodePageScrollsToItsSettingsThatOpenThePrivacyPageAndIsLeftWithoutAFault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.signIn("13800138000", "abc12345");
        try {
            // The main screen's `iv_main_car` view is the entry point that starts the code page.
            touch(MainScreenTest.open().findViewById(com.mivaza.module_app.R.id.iv_main_car));
            ActivityController<MineCityCodeActivity> page = Robolectric.buildActivity(MineCityCodeActivity.class,
                    TestSession.started(MineCityCodeActivity.class)).setup();
            idle();
            View settings = page.get().findViewById(R.id.tv_city_right);
            // With `immediate` true, scrolling parents bring the whole of the view's bounds on
            // screen without animating.
            settings.requestRectangleOnScreen(new Rect(0, 0, settings.getWidth(), settings.getHeight()), true);
            idle();
            // Drops every intent recorded so far, so the queue holds only what the settings touch
            // starts.
            shadowOf(app).clearNextStartedActivities();
            touch(settings);
            ActivityController<CityCodeSetActivity> privacy = Robolectric.buildActivity(CityCodeSetActivity.class,
                    TestSession.started(CityCodeSetActivity.class));
            // The page is paused and stopped before the privacy page is set up, the same order a
            // real start of a second screen goes through.
            page.pause().stop();
            privacy.setup();
            privacy.get().onBackPressed();
            assertTrue(privacy.get().isFinishing());
            privacy.pause().stop().destroy();
            // The privacy page is destroyed before the page comes back through restart and resume.
            page.restart().resume();

            page.get().onBackPressed();
            assertTrue(page.get().isFinishing());
            page.pause().stop().destroy(); // the code's web view is let go without a fault
        } finally {
            TestSession.endScreens();
        }
    }

    /** A person's touch at the centre of the view, where the screen shows it. */
    private static void touch(View view) throws InterruptedException {
        // The touch is followed by an idle, so click handlers and anything they post run before
        // the caller continues.
        TestSession.touch(view);
        idle();
    }

    @Test
    public void anAppointmentPushShowsTheTicketAndAFailedOneShowsNone() throws Exception {
        MineCityCodeActivity page = Robolectric.buildActivity(MineCityCodeActivity.class).setup().get();
        // The listener is built directly around the page, so pushed JSON can be fed to it without
        // a socket.
        ReserveSocketListener listener = new ReserveSocketListener(page);

        // A response with code "1" and null data must leave the appointment popup uncreated.
        listener.call("{\"code\":\"1\",\"msg\":\"无预约\",\"data\":null}");
        idle();
        assertNull(field(page, "mReserveInfoDialog"));

        // Code "0" with one row in `data.rows` is the case that creates and shows the ticket
        // popup.
        listener.call("{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"message\":\"\",\"page\":1,\"records\":1,\"state\":0,\"total\":1,"
                + "\"rows\":[{\"deptName\":\"政务中心\",\"idNo\":\"1\",\"phone\":\"1\",\"yydate\":\"2026-12-15\",\"yyno\":\"A001\","
                + "\"yypername\":\"王\",\"yytimemax\":\"10:00\",\"yytimemin\":\"09:00\",\"yyyw\":\"户籍\",\"hallName\":\"大厅\",\"hallCode\":\"H1\"}]}}");
        idle();
        BasePopupWindow dialog = (BasePopupWindow) field(page, "mReserveInfoDialog");
        assertTrue(dialog != null && dialog.isShowing());
    }

    private static String scene(MineCityCodeActivity page) throws Exception {
        // `currentScene` holds a string that is compared against the companion constants.
        return (String) field(page, "currentScene");
    }

    private static Object field(Object owner, String name) throws Exception {
        // Unlike the push test's helper, reflective failures here propagate as checked exceptions
        // to the test method.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static String navigate(Postcard postcard) throws InterruptedException {
        AtomicReference<String> end = new AtomicReference<>();
        // Navigation uses the application context, so the started activity is recorded on the
        // application's shadow.
        postcard.navigation(RuntimeEnvironment.getApplication(), new NavigationCallback() {
            @Override
            public void onFound(Postcard found) {
            }

            @Override
            public void onLost(Postcard lost) {
                // Each outcome except `onFound` sets `end`, since found alone does not end a
                // navigation.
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
        // Interceptors may finish on other threads, so the looper is pumped until one of the
        // ending callbacks has fired.
        waitFor(() -> end.get() != null);
        return end.get();
    }

    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // `peekNextStartedActivity` only looks, so the wait does not consume the intent that the
        // next line takes off the queue.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle() throws InterruptedException {
        // Unlike `waitFor`, this does not check any condition: it always runs eight rounds, about
        // 200 ms of sleep, to drain posted work.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Same budget as in the push test: at most 400 polls of 25 ms, then a final idle and an
        // assertion.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
