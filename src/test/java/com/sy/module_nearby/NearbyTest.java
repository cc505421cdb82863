/*
 * Robolectric tests of the nearby-services screen, built directly with no route. The detail panel
 * is opened by posting a NearbyEvent on EventBus with the tag "nearbynearby", in place of a row
 * tap, and the main looper is idled so the screen handles it. The back view closes the panel first
 * and then the screen. The toilet tab's distances are measured from an AddressBean saved in
 * DataHelper under "AMapLocation".
 */
package com.sy.module_nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.DataHelper;
import com.sy.commonres.view.adapter.ViewPagerAdapter;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.module_nearby.event.NearbyEvent;
import com.sy.module_nearby.mvp.model.entity.ToiletDetailBean;
import com.sy.module_nearby.mvp.ui.NearbyCommonAdapter;
import com.sy.module_nearby.mvp.ui.activity.NearbyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import server.TestBackend;

/**
 * 身边服务: a tap on a row of the list switches the sheet to the detail panel; back returns to the list, and only
 * from the list does back leave the screen. The first tab lists the server's toilets nearest first.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class before any test.
        TestBackend.url();
    }

    @Test
    public void backLeavesTheDetailPanelFirstAndThenTheScreen() {
        NearbyActivity screen = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        View detail = screen.findViewById(R.id.ll_nearby_detail);
        View list = screen.findViewById(R.id.vp_nearby);
        // The screen opens on the list, with the detail panel hidden.
        assertEquals(View.GONE, detail.getVisibility());

        // The event stands for a tap on a row. Idling delivers it to the screen.
        EventBus.getDefault().post(new NearbyEvent(1), "nearbynearby");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // With the panel open, back swaps the panel for the list and leaves the screen running.
        screen.findViewById(R.id.tv_nearby_back).performClick();
        assertEquals(View.GONE, detail.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(screen.isFinishing());

        // From the list, the same back finishes the screen.
        screen.findViewById(R.id.tv_nearby_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSheetKeepsItsHeightEachTimeTheDetailPanelOpens() {
        ActivityController<NearbyActivity> controller = Robolectric.buildActivity(NearbyActivity.class).setup();
        View sheet = controller.get().findViewById(R.id.ll_nearby_bottom_sheet);
        // Gaining window focus and idling lets the sheet take its height before that height is
        // recorded.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        int height = sheet.getLayoutParams().height;
        for (int i = 0; i < 2; i++) {
            EventBus.getDefault().post(new NearbyEvent(1), "nearbynearby");
            // Losing and regaining focus with the panel open runs any focus-time sizing again.
            // After two rounds the height must equal the one recorded.
            controller.windowFocusChanged(false).windowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
            controller.get().findViewById(R.id.tv_nearby_back).performClick();
        }
        assertEquals(height, sheet.getLayoutParams().height);
    }

    @Test
    public void theToiletTabListsTheServersToiletsNearestFirst() throws Exception {
        AddressBean here = new AddressBean();
        // The saved point is the location that nearest-first ordering starts from. The test
        // expects 北京路公厕 at distance 0 from it.
        here.setLatitude(23.1262);
        here.setLongitude(113.2688);
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "AMapLocation", here);
        NearbyActivity screen = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        NearbyCommonAdapter toilets = null;
        // Up to 200 rounds of 25 ms, about 5 seconds, until the first tab has a view and at least
        // two toilets.
        for (int i = 0; i < 200 && (toilets == null || toilets.getData().size() < 2); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // The first page's fragment may not have its view yet. The adapter is taken only once
            // it does.
            Fragment first = ((ViewPagerAdapter) ((ViewPager) screen.findViewById(R.id.vp_nearby)).getAdapter()).getItem(0);
            if (first.getView() != null) toilets = (NearbyCommonAdapter) ((RecyclerView) first.requireView().findViewById(R.id.rv_nearby)).getAdapter();
        }
        ToiletDetailBean nearest = toilets.getData().get(0);
        assertEquals("北京路公厕", nearest.getToiletName());
        assertEquals(0, nearest.getDistance());
        // The next toilet is more than 600 away, so the order is nearest first.
        assertTrue(toilets.getData().get(1).getDistance() > 600);
    }
}
