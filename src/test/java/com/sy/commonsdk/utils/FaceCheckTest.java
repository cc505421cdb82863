/*
 * Drives a face check through the WiiAuth SDK inside Robolectric and watches for the VerifiedEvent
 * posted on the simple EventBus under the tag "loginverified". The test binds the SDK's service
 * and launches the entry screen through the launch helper, which polls started activities. It
 * checks the statement page URL against TestBackend and backs out, then runs a second check
 * through TestSession.passFaceCheck. The idle helper sleeps before draining the main looper, so
 * work from other threads has time to post there.
 */
package com.sy.commonsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import auth.core.client.main.ui.StatementFragment;
import cn.weijing.sdk.wiiauth.WiiAuthService;
import cn.weijing.sdk.wiiauth.activities.ga_auth.AuthEntryGaAuthActivity;
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.sy.commonsdk.event.VerifiedEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import server.TestBackend;
import server.TestSession;

/**
 * A face check as the app starts it (WaUtils.launchAuth with its server's cert token): the SDK's entry shows its
 * statement page; leaving it reports a cancel to the app, agreeing leads on to the liveness step, which reports the
 * request's cert token when passed.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckTest {

    /**
     * Keeps only the latest event it received; the test resets it to null between the two runs.
     */
    public static class Receiver {
        VerifiedEvent event;

        @Subscriber(tag = "loginverified")
        public void onVerified(VerifiedEvent verified) {
            event = verified;
        }
    }

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Test
    public void theStatementPageDeclinedCancelsAndAgreedReportsTheCertToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric otherwise binds services to a null binder; this maps WiiAuthService to the
        // binder of a real service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        WaUtils.release();
        Receiver receiver = new Receiver();
        // Unregistered in the finally block, so the receiver doesn't stay on the shared default
        // bus after a failure.
        EventBus.getDefault().register(receiver);
        try {
            ActivityController<AuthEntryGaAuthActivity> controller = launch(app);
            AuthEntryGaAuthActivity entry = controller.get();
            StatementFragment statement = (StatementFragment) entry.getSupportFragmentManager().findFragmentByTag(StatementFragment.TAG);
            String page = shadowOf(statement.webView).getLastLoadedUrl();
            assertEquals(TestBackend.url() + "/fcfe/agreement/statement.html", page);
            statement.ivBack.performClick();
            idle();
            assertTrue(entry.isFinishing());
            assertEquals(VerifiedEvent.TYPE_FACE_FAILURE, receiver.event.getType());
            controller.pause().stop().destroy();

            // Cleared so that the next assertions see only an event from the second run.
            receiver.event = null;
            AuthRequestContent request = new AuthRequestContent();
            request.setCertToken("cert-token-1");
            TestSession.passFaceCheck((Activity) null, () -> WaUtils.launchAuth(app, request)); // started from the app, not a screen
            assertEquals(VerifiedEvent.TYPE_WII, receiver.event.getType());
            assertEquals("cert-token-1", receiver.event.getToken());
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
    }

    /** The SDK's entry screen that a face check for the cert token "cert-token-1" starts. */
    private static ActivityController<AuthEntryGaAuthActivity> launch(Application app) throws Exception {
        AuthRequestContent request = new AuthRequestContent();
        request.setCertToken("cert-token-1");
        WaUtils.launchAuth(app, request);
        Intent started = null;
        // Runs up to 100 rounds of idle, about two seconds of sleep in all. Activities of other
        // classes are skipped, and if no entry screen starts, the test fails at assertNotNull.
        for (int i = 0; i < 100 && started == null; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && AuthEntryGaAuthActivity.class.getName().equals(next.getComponent().getClassName())) started = next;
        }
        assertNotNull(started);
        // Built from the started intent, so the screen gets whatever WaUtils put on that intent.
        return Robolectric.buildActivity(AuthEntryGaAuthActivity.class, started).setup();
    }

    private static void idle() throws InterruptedException {
        // The short sleep gives background threads time to post to the main looper before idle
        // runs what is queued.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
