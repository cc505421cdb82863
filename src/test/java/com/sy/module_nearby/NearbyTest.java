package com.sy.module_nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sy.module_nearby.event.NearbyEvent;
import com.sy.module_nearby.mvp.ui.activity.NearbyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import server.TestBackend;

/**
 * 身边服务: a tap on a row of the list switches the sheet to the detail panel; back returns to the list, and only
 * from the list does back leave the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Test
    public void backLeavesTheDetailPanelFirstAndThenTheScreen() {
        NearbyActivity screen = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        View detail = screen.findViewById(R.id.ll_nearby_detail);
        View list = screen.findViewById(R.id.vp_nearby);
        assertEquals(View.GONE, detail.getVisibility());

        EventBus.getDefault().post(new NearbyEvent(1), "nearbynearby");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        screen.findViewById(R.id.tv_nearby_back).performClick();
        assertEquals(View.GONE, detail.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.tv_nearby_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
