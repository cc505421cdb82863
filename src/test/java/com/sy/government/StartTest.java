/*
 * Starts the app the way the launcher or a push notification does, then finds which screen it
 * opens next by polling Robolectric's record of started activities. The backend is prepared once,
 * the router is bound to each test's fresh application, and screens kept through TestSession are
 * ended after every test. Whether the agreement popup shows depends on the stored
 * APP_IS_AGREE_AGREEMENT flag. A push is modelled as a "params" extra whose JSON position picks
 * the main screen's tab. One test instead builds SplashPresenter directly with a proxy model and
 * view, to check which thread its ad timeout reports on.
 */
package com.sy.government;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import cn.weijing.sdk.wiiauth.WiiAuthService;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.sy.commonsdk.core.SPConstants;
import com.sy.government.mvp.contract.SplashContract;
import com.sy.government.mvp.presenter.SplashPresenter;
import com.sy.government.mvp.ui.activity.AdvertiseActivity;
import com.sy.government.mvp.ui.activity.GuideActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The program's start: the manifest's application and its launcher screen, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Robolectric makes a new Application for each test, so the router is bound again before
        // each one.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheScreens() {
        TestSession.endScreens();
    }

    @Test
    public void agreementShowsOnFirstRunOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // No agreement flag is stored yet, so this is a first run and the agreement popup should
        // appear.
        launch();

        PopupWindow agreement = shadowApp.getLatestPopupWindow();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
        agreement.getContentView().findViewById(R.id.tv_app_positive).performClick();
        assertFalse(agreement.isShowing());
        // the first run goes on to the guide, whose button leads to the main screen
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // The guide is built from the started intent and its enter button is clicked, which should
        // start MainActivity.
        Robolectric.buildActivity(GuideActivity.class, guide).setup().get().findViewById(R.id.tv_guide_enter).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        launch();
        // The latest popup is still the first one and stays hidden, so the second start showed no
        // new agreement and went to the advert instead.
        assertSame(agreement, shadowApp.getLatestPopupWindow());
        assertFalse(agreement.isShowing());
        assertEquals(AdvertiseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void currentAdShowsAdvertScreenFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the agreement as accepted, so the start skips the popup.
        DataHelper.setStringSF(app, SPConstants.APP_IS_AGREE_AGREEMENT, "1");
        launch();

        Intent next = nextStarted();
        assertEquals("com.sy.government.mvp.ui.activity.AdvertiseActivity", next.getComponent().getClassName());
        // The advert's image URL comes from the test backend, so it is checked against
        // TestBackend.url() plus the file path.
        assertEquals(TestBackend.url() + "/files/welcome.png", next.getStringExtra("url"));
    }

    @Test
    public void pushOpenedDuringAnAdLandsWhereItsParamsSay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        pushToTheLifeTab(app);

        Intent advert = nextStarted();
        assertEquals(AdvertiseActivity.class.getName(), advert.getComponent().getClassName());
        // Setting up the advert lets its wait begin; mainAfterTheAdvert then polls for the main
        // screen it starts.
        Robolectric.buildActivity(AdvertiseActivity.class, advert).setup();
        Intent main = mainAfterTheAdvert(app);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity screen = TestSession.keep(Robolectric.buildActivity(MainActivity.class, main).setup());
        // position 2: the 生活 tab, checked and shown
        assertTrue(((RadioButton) screen.findViewById(com.mivaza.module_app.R.id.rbtn_app_live)).isChecked());
        assertShown(screen, 2);
    }

    @Test
    public void aPushWhoseAdvertWasLeftLeavesNothingForTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        pushToTheLifeTab(app);
        // the advert is left at once, before it opens the main screen
        Robolectric.buildActivity(AdvertiseActivity.class, nextStarted()).setup().pause().stop().destroy();
        // Three seconds of looper time let delayed work run. The empty loop then drains every
        // started intent, so none is mistaken for one from the next start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        while (shadowOf(app).getNextStartedActivity() != null) ;

        launch();
        Robolectric.buildActivity(AdvertiseActivity.class, nextStarted()).setup();
        Intent main = mainAfterTheAdvert(app);
        // the home tab, not the old push's 生活 tab
        assertShown(TestSession.keep(Robolectric.buildActivity(MainActivity.class, main).setup()), 0);
    }

    @Test
    public void pushOpenedOnAFirstRunLandsWhereItsParamsSay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Maps WiiAuthService to a real binder instead of Robolectric's default null one before
        // the main screen is reached.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        Bundle push = new Bundle();
        push.putString("params", "{\"position\":1}");
        launch(push);
        // No flag is stored here, so this push start is also a first run and must pass through the
        // agreement popup and the guide.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_app_positive).performClick();

        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        TestSession.keep(Robolectric.buildActivity(GuideActivity.class, guide).setup()).findViewById(R.id.tv_guide_enter).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity screen = TestSession.keep(Robolectric.buildActivity(MainActivity.class, main).setup());
        // position 1: the 办事 tab, checked and shown
        assertTrue(((RadioButton) screen.findViewById(com.mivaza.module_app.R.id.rbtn_app_work)).isChecked());
        assertShown(screen, 1);
    }

    @Test
    public void anAdListPastItsTimeGoesOnFromTheMainThread() throws Exception {
        AtomicReference<Thread> shownOn = new AtomicReference<>();
        // The model's getAdList returns an Observable that never emits. Every other method returns
        // null, so any method with a primitive return type would throw NullPointerException if
        // called.
        SplashContract.Model slow = (SplashContract.Model) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SplashContract.Model.class},
                (proxy, method, args) -> "getAdList".equals(method.getName()) ? Observable.never() : null);
        // The view records the thread that showAd runs on; like the model, it answers every call
        // with null.
        SplashContract.View splash = (SplashContract.View) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SplashContract.View.class},
                (proxy, method, args) -> {
                    if ("showAd".equals(method.getName())) shownOn.set(Thread.currentThread());
                    return null;
                });
        SplashPresenter presenter = new SplashPresenter(slow, splash);
        // Set by hand, since the presenter is constructed directly rather than injected.
        presenter.setMErrorHandler(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).rxErrorHandler());
        presenter.getAdList();
        // the ad list never answers: after its four seconds the splash goes on without an ad
        for (int i = 0; i < 120 && shownOn.get() == null; i++) {
            // Runs up to 120 rounds of 100 ms of looper time plus a 50 ms sleep: 12 seconds of
            // looper time, well past the four seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // A null here means showAd was never called within the loop.
        assertSame(Looper.getMainLooper().getThread(), shownOn.get());
    }

    /** The main screen shows the tab at the position, and no other. */
    private static void assertShown(MainActivity screen, int position) {
        // Idles first so that pending fragment transactions are applied. The first four fragments
        // must be in tab order, with only the one at the position not hidden. With fewer than four
        // fragments, the check fails with IndexOutOfBoundsException.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++) {
            assertEquals("tab " + i, i != position, screen.getSupportFragmentManager().getFragments().get(i).isHidden());
        }
    }

    /** The next screen that the app starts, once the server has answered. */
    private static Intent nextStarted() throws Exception {
        Intent next = null;
        // Runs up to 200 rounds of a 50 ms sleep and a main-looper idle, about ten seconds, for
        // the server's answer to start a screen.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /** A returning user's start from a push to the 生活 tab (position 2). */
    private static void pushToTheLifeTab(Application app) throws Exception {
        DataHelper.setStringSF(app, SPConstants.APP_IS_AGREE_AGREEMENT, "1");
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        Bundle push = new Bundle();
        push.putString("params", "{\"position\":2}");
        launch(push);
    }

    /** The main screen that the advert starts once its time is up. */
    private static Intent mainAfterTheAdvert(Application app) throws Exception {
        Intent main = null;
        // Advances looper time by 100 ms a round, up to 20 seconds in all, so the advert's delayed
        // start can fire.
        for (int i = 0; i < 200 && main == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            main = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(main);
        return main;
    }

    private static void launch() throws Exception {
        launch(null);
    }

    /** Starts the launcher activity of the manifest, as the home screen does, or as a push opens it with its extras. */
    @SuppressWarnings("unchecked")
    private static void launch(Bundle extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Taken from the package manager as the home screen does; a missing launcher entry would
        // make it null and fail at its next use.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) intent.putExtras(extras);
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the screen from creation to visible, and the idle then runs whatever the
        // screen posted.
        Robolectric.buildActivity(launcher, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
