/*
 * Three Robolectric checks on shared view helpers: the SMS code countdown, the menu progress bar,
 * and the location permission explanation. Robolectric's paused main looper lets the countdown's
 * time be advanced in exact steps with `idleFor`, so its ticks are deterministic. The permission
 * check follows the request through `UtilsTransActivity`, its explanation dialog and a popup, down
 * to the value the caller's callback receives.
 */
package com.sy.commonres.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;

import com.sy.commonres.R;
import com.sy.commonres.ktx.ActivityKtxKt;
import com.sy.commonsdk.util.UtilsTransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class OhCountTimerTest {

    /** While counting, the code button and the number field are locked; at the end both are free again. */
    @Test
    public void countdownLocksTheButtonAndNumberUntilItEnds() {
        Context context = RuntimeEnvironment.getApplication();
        TextView button = new TextView(context);
        EditText mobile = new EditText(context);

        // 60000 ms in total with a 1000 ms tick, and the mobile field is passed in so the timer
        // can lock it alongside the button.
        new OhCountTimer(60000, 1000, button, R.string.public_txt_getMsgCode_validate, mobile).start();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after start the first tick shows the full 60 seconds.
        assertEquals("60s后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
        assertFalse(mobile.isEnabled());

        // 31 s later, 60 − 31 = 29 seconds remain, which gives "29s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("29s后重新获取", button.getText().toString());

        // Another 30 s brings the total to 61 s, past the 60 s length, so the finish handler has
        // restored the original text and enabled both views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(context.getString(R.string.public_txt_getMsgCode_validate), button.getText().toString());
        assertTrue(button.isEnabled());
        assertTrue(mobile.isEnabled());
    }

    /** A new green segment of the menu progress bar is drawn, though the bar keeps its size. */
    @Test
    public void menuProgressRedrawsItsNewSegment() {
        MenuProgressView progress = new MenuProgressView(RuntimeEnvironment.getApplication());
        // The flag is cleared first, so the assertion sees only the invalidation caused by
        // `setMoveDistance`.
        shadowOf(progress).clearWasInvalidated();
        progress.setMoveDistance(20f, 60f);
        assertTrue(shadowOf(progress).wasInvalidated());
    }

    /** Cancelling the location explanation ends the request: the caller hears 0. */
    @Test
    public void cancellingTheLocationExplanationReportsNoPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // With the rationale flag true for fine location, the request shows its explanation before
        // asking.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        AtomicReference<Integer> result = new AtomicReference<>();
        ActivityKtxKt.permissionLocation(Robolectric.buildActivity(Activity.class).setup().get(), granted -> {
            result.set(granted);
            return Unit.INSTANCE;
        });
        // The request runs inside `UtilsTransActivity`, which the call starts by intent, so the
        // test builds it from the recorded intent.
        Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel view on the latest popup window ends the request without asking the system.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_negative).performClick(); // 取消
        shadowOf(Looper.getMainLooper()).idle();
        // The callback received the integer 0.
        assertEquals(Integer.valueOf(0), result.get());
    }
}
