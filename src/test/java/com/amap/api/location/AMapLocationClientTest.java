package com.amap.api.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fix that the map, nearby and weather paths start from comes from the amap.* settings. */
@RunWith(RobolectricTestRunner.class)
public class AMapLocationClientTest {
    @After
    public void clearSettings() {
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        System.clearProperty("amap.adCode");
    }

    @Test
    public void fixFromSettingsReachesListenerOnce() {
        System.setProperty("amap.latitude", "23.5");
        System.setProperty("amap.longitude", "113.5");
        System.setProperty("amap.adCode", "440106");
        List<AMapLocation> fixes = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(RuntimeEnvironment.getApplication());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(fixes::add);

        client.startLocation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(1, fixes.size());
        AMapLocation fix = fixes.get(0);
        assertEquals(0, fix.getErrorCode());
        assertEquals(23.5, fix.getLatitude(), 0);
        assertEquals(113.5, fix.getLongitude(), 0);
        assertEquals("440106", fix.getAdCode());
    }
}
