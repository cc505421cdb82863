/*
 * Drives the code page against the test backend and checks the popups the page creates from its
 * socket data. The test signs in, builds the page, and polls until three private popup fields are
 * set and showing. It then taps allow on the licence popup and waits for the success toast.
 * Finally it builds a second page and checks that only the appointment popup returns. Private
 * fields are read by reflection, and `waitFor` runs the main looper between sleeps so work posted
 * from other threads gets delivered.
 */
package com.mivaza.module_city_code;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivaza.module_city_code.mvp.ui.activity.MineCityCodeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import razerdp.basepopup.BasePopupWindow;
import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The code page's socket: the server pushes the user's pending prompts (a licence authorisation request, a scene
 * authorisation request, an appointment's ticket) when the page connects; an answered request is not pushed again.
 */
@RunWith(RobolectricTestRunner.class)
public class CityCodePushTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the whole class, before any `@Before` method of any test.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Robolectric gives each test a fresh application, so the router is bound again before
        // every test rather than once per class.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theCodePageShowsThePromptsThatTheServerPushesUntilTheyAreAnswered() throws Exception {
        // The sign-in comes before the page is built, so the page starts with a session in place.
        TestSession.signIn("13800138000", "abc12345");
        MineCityCodeActivity page = Robolectric.buildActivity(MineCityCodeActivity.class).setup().get();
        // All three popups must be showing at the same moment; if they are not within `waitFor`'s
        // polling budget, the test fails there.
        waitFor(() -> showing(page, "mLicenseAuthDialog") && showing(page, "mAuthHintDialog") && showing(page, "mReserveInfoDialog"));

        BasePopupWindow licence = (BasePopupWindow) field(page, "mLicenseAuthDialog");
        // A click on the allow view of the licence popup answers the licence request.
        licence.findViewById(R.id.tv_city_allow).performClick();
        // The literal is on the left, so a null latest toast gives false and keeps polling instead
        // of throwing.
        waitFor(() -> "授权成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // A second, separate page instance, built after the answer, sees what the server pushes on
        // a fresh start.
        MineCityCodeActivity again = Robolectric.buildActivity(MineCityCodeActivity.class).setup().get();
        waitFor(() -> showing(again, "mReserveInfoDialog"));
        // The field is null, not merely hidden, so the second page never created a licence popup
        // at all.
        assertNull(field(again, "mLicenseAuthDialog"));
    }

    private static boolean showing(MineCityCodeActivity page, String name) {
        // A null field means the page has not created that popup yet, and that counts as not
        // showing.
        BasePopupWindow dialog = (BasePopupWindow) field(page, name);
        return dialog != null && dialog.isShowing();
    }

    private static Object field(Object owner, String name) {
        try {
            // `getDeclaredField` searches only the page's own class, not its superclasses, so the
            // name must be declared on `MineCityCodeActivity` itself.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes an `AssertionError`, so the test fails
            // without callers declaring reflective exceptions.
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so one that is already true costs nothing.
        // Otherwise it polls for at most 400 rounds of 25 ms, about ten seconds of sleep.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle runs anything posted during the final sleep, and then the assertion fails
        // the test if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
