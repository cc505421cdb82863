/*
 * Checks the search history end to end: the search screen is opened through the router, twelve
 * result beans are posted on the "searchadd_history" event tag, and the test then reads back the
 * list stored under the history key and the visibility of the history section. A tap on the delete
 * icon must clear the stored list and hide the section again.
 */
package com.sy.module_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.module_search.mvp.ui.activity.SearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.List;

import server.TestBackend;
import server.TestRouter;

/**
 * The search screen's history as the program keeps it: every opened result is posted on "searchadd_history", the
 * newest comes first, at most ten are kept, and the delete button forgets them.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    /**
     * Runs once for the class, before any screen is built, so the backend address is settled
     * before the first request.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    /**
     * Binds the router to the Robolectric application before each test, so the navigation call
     * below has an application to work with.
     */
    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keepsTheTenNewestOpenedResultsUntilDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(RouterHub.SEARCH_SEARCHACTIVITY).navigation(app);
        Intent intent = null;
        // Polls at most 100 times, idling the main looper and sleeping 20 ms each round, so the
        // router has about two seconds to start the activity.
        for (int i = 0; i < 100 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        // Builds the screen from the intent the router produced, so it gets the same extras a real
        // navigation would.
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        View section = screen.findViewById(R.id.cl_search_history);
        // With nothing stored yet, the history section starts hidden.
        assertEquals(View.GONE, section.getVisibility());

        // Posts twelve beans named 事项1 to 事项12, two more than the history keeps.
        for (int i = 1; i <= 12; i++) {
            ModuleBean bean = new ModuleBean();
            bean.setMainName("事项" + i);
            EventBus.getDefault().post(bean, "searchadd_history");
        }
        // Runs any queued main-thread work the posts scheduled before the stored list is read.
        shadowOf(Looper.getMainLooper()).idle();

        @SuppressWarnings("unchecked")
        List<ModuleBean> kept = (List<ModuleBean>) DataHelper.getDeviceData(app, SearchHelper.INSTANCE.getHistorySPKey());
        assertEquals(10, kept.size());
        assertEquals("事项12", kept.get(0).getMainName());
        // Newest first, so 事项12 sits at index 0 and 事项3 at index 9; 事项1 and 事项2 are the two
        // dropped.
        assertEquals("事项3", kept.get(9).getMainName());
        assertEquals(View.VISIBLE, section.getVisibility());

        screen.findViewById(R.id.iv_search_delete).performClick();
        // After the delete tap, nothing remains stored under the history key.
        assertNull(DataHelper.getDeviceData(app, SearchHelper.INSTANCE.getHistorySPKey()));
        assertEquals(View.GONE, section.getVisibility());
    }
}
