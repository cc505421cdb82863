package com.sy.government;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.core.SPConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import server.TestBackend;

/**
 * The program's start: the manifest's application and its launcher screen, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Test
    public void agreementShowsOnFirstRunOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        launch();

        PopupWindow agreement = shadowApp.getLatestPopupWindow();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
        agreement.getContentView().findViewById(R.id.tv_app_positive).performClick();
        assertFalse(agreement.isShowing());

        launch();
        assertSame(agreement, shadowApp.getLatestPopupWindow());
        assertFalse(agreement.isShowing());
    }

    @Test
    public void currentAdShowsAdvertScreenFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setStringSF(app, SPConstants.APP_IS_AGREE_AGREEMENT, "1");
        launch();

        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("com.sy.government.mvp.ui.activity.AdvertiseActivity", next.getComponent().getClassName());
        assertEquals(TestBackend.url() + "/files/welcome.png", next.getStringExtra("url"));
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    @SuppressWarnings("unchecked")
    private static void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Robolectric.buildActivity(launcher, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
