/*
 * Exercises the address picker and the enterprise map screen under Robolectric, granting location
 * permission through the shadow application. The picker is expected to publish the chosen
 * AddressBean on the EventBus tag "amapsearch", which a registered Receiver records. The map
 * screen fills its search adapter from the test backend, either after a location fix or after a
 * failed fix fed in through LocationChangedListener. Expected coordinates come from the
 * amap.latitude and amap.longitude system properties, with fixed defaults. Each wait is a bounded
 * loop of idle() calls that stops as soon as the adapter's data has the awaited state.
 */
package com.sy.module_amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.module_amap.mvp.ui.activity.AddressSearchActivity;
import com.sy.module_amap.mvp.ui.activity.LocationChangedListener;
import com.sy.module_amap.mvp.ui.activity.LocationPermissionCallback;
import com.sy.module_amap.mvp.model.entity.MapServicePointBean;
import com.sy.module_amap.mvp.ui.activity.MapActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Field;

import server.TestBackend;

/**
 * The address picker: confirming hands the chosen place on (tag "amapsearch") and closes; with no place yet it stays.
 * The enterprise map lists its first category's points even when locating fails, and with a fix their distances in metres;
 * a category with no points lists none.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchTest {

    /**
     * Keeps the latest address posted on "amapsearch"; null means nothing has been posted yet.
     */
    public static class Receiver {
        AddressBean address;

        @Subscriber(tag = "amapsearch")
        public void onAddress(AddressBean bean) {
            address = bean;
        }
    }

    @BeforeClass
    public static void backend() throws Exception {
        // Calls TestBackend.url() once before any test and discards the result, so only the call's
        // own effects matter here.
        TestBackend.url();
    }

    @Test
    public void confirmHandsOnTheLocatedPlaceAndNothingBeforeIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        try {
            AddressSearchActivity screen = Robolectric.buildActivity(AddressSearchActivity.class).setup().get();
            // Confirming before any place is located is expected to post nothing, so the receiver
            // must still be empty afterwards.
            screen.findViewById(R.id.tv_amap_toolbar_right).performClick();
            idle();
            assertNull(receiver.address);

            // Tapping the locate button gives the screen a place; the second confirm is then
            // expected to post it and close the screen.
            screen.findViewById(R.id.iv_amap_location).performClick();
            idle();
            screen.findViewById(R.id.tv_amap_toolbar_right).performClick();
            idle();
            assertNotNull(receiver.address);
            assertEquals(Double.parseDouble(System.getProperty("amap.latitude", "23.129163")), receiver.address.getLatitude(), 1e-6);
            assertEquals(Double.parseDouble(System.getProperty("amap.longitude", "113.264435")), receiver.address.getLongitude(), 1e-6);
            assertTrue(screen.isFinishing());
        } finally {
            // Unregistering in finally runs even when an assertion fails, so the shared default
            // bus never keeps this receiver for later tests.
            EventBus.getDefault().unregister(receiver);
        }
    }

    @Test
    public void theEnterpriseMapListsItsPointsWhenLocatingFails() throws Exception {
        // The boolean "type" extra set to true opens the map in its enterprise mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra("type", true);
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        AMapLocation failed = new AMapLocation(LocationManager.NETWORK_PROVIDER);
        // Reflection writes the private errorCode field so this location reports an error, since
        // no public setter for it is used here.
        Field errorCode = AMapLocation.class.getDeclaredField("errorCode");
        errorCode.setAccessible(true);
        errorCode.setInt(failed, 12);
        // Feeds the failed fix straight into the screen's listener chain instead of waiting for a
        // real locating attempt.
        new LocationChangedListener(new LocationPermissionCallback(screen)).onLocationChanged(failed);
        // Up to 40 rounds of idle(), about 200 ms each, ending early once the adapter has any
        // data.
        for (int i = 0; i < 40 && screen.getMSearchAdapter().getData().isEmpty(); i++) {
            idle();
        }
        assertEquals("企业综合服务网点", screen.getMSearchAdapter().getData().get(0).getName());
    }

    @Test
    public void theEnterpriseMapListsEachCategoryWithDistancesInMetres() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra("type", true);
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        for (int i = 0; i < 40 && screen.getMSearchAdapter().getData().isEmpty(); i++) {
            idle();
        }
        MapServicePointBean point = screen.getMSearchAdapter().getData().get(0);
        LatLng here = new LatLng(Double.parseDouble(System.getProperty("amap.latitude", "23.129163")),
                Double.parseDouble(System.getProperty("amap.longitude", "113.264435")));
        // Recomputes the straight-line distance from the first point to the expected location;
        // both values are truncated to int before comparing, so only whole metres have to agree.
        float metres = AMapUtils.calculateLineDistance(new LatLng(point.getLatitude(), point.getLongitude()), here);
        assertEquals((int) metres, (int) point.getDistance());

        screen.switchAddress("3"); // 人力资源机构: the server has none
        // After switching category the loop waits for the list to empty rather than fill, because
        // the expected result is no points at all.
        for (int i = 0; i < 40 && !screen.getMSearchAdapter().getData().isEmpty(); i++) {
            idle();
        }
        assertTrue(screen.getMSearchAdapter().getData().isEmpty());
    }

    private static void idle() throws InterruptedException {
        // Eight rounds of draining the main looper and sleeping 25 ms, about 200 ms, so background
        // work has time to post results between drains.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
