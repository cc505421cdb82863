package com.sy.commonres.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sy.commonres.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OhCountTimerTest {

    /** While counting, the code button and the number field are locked; at the end both are free again. */
    @Test
    public void countdownLocksTheButtonAndNumberUntilItEnds() {
        Context context = RuntimeEnvironment.getApplication();
        TextView button = new TextView(context);
        EditText mobile = new EditText(context);

        new OhCountTimer(60000, 1000, button, R.string.public_txt_getMsgCode_validate, mobile).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
        assertFalse(mobile.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("29s后重新获取", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(context.getString(R.string.public_txt_getMsgCode_validate), button.getText().toString());
        assertTrue(button.isEnabled());
        assertTrue(mobile.isEnabled());
    }

    /** A new green segment of the menu progress bar is drawn, though the bar keeps its size. */
    @Test
    public void menuProgressRedrawsItsNewSegment() {
        MenuProgressView progress = new MenuProgressView(RuntimeEnvironment.getApplication());
        shadowOf(progress).clearWasInvalidated();
        progress.setMoveDistance(20f, 60f);
        assertTrue(shadowOf(progress).wasInvalidated());
    }
}
