/*
 * Opens 上新服务 through ARouter and builds the activity from the intent Robolectric recorded. It then
 * posts a year on the event bus, brings the pager to its third page and reads the list adapter of
 * the fragment for that page. Every wait is a bounded loop over idle(), which sleeps and then runs
 * the main looper's queued tasks, so results arriving from other threads are picked up.
 */
package com.mivaza.module_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivaza.module_app.mvp.model.entity.NewMatterBean;
import com.mivaza.module_app.mvp.ui.activity.NewMatterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import server.TestBackend;
import server.TestRouter;

/**
 * 上新服务 (/main/NewMatter): the year picked and a month's tab list the server's new matters of that month, newest
 * date first, each date over its matters.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMatterTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheMonthsNewMattersByDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/main/NewMatter").navigation(app);
        Intent intent = null;
        // Polls because the started intent may not be recorded on the first pass; after 100 passes
        // intent is still null and assertNotNull fails.
        for (int i = 0; i < 100 && intent == null; i++) {
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        NewMatterActivity screen = Robolectric.buildActivity(NewMatterActivity.class, intent).setup().get();
        idle();

        // the year picker posts the year chosen; then the user opens the tab of March
        EventBus.getDefault().post("2024", "appnew_year");
        ViewPager pager = screen.findViewById(R.id.vp_city);
        // Forces at least one page change that ends on index 2, the March tab: from page 2 the
        // pager goes to 3 and back, and from any other page it goes straight to 2.
        pager.setCurrentItem(pager.getCurrentItem() == 2 ? 3 : 2);
        pager.setCurrentItem(2);
        Fragment march = null;
        // If several fragments carry position 2, the last one wins; if none does, march stays null
        // and requireView throws.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("position") == 2) march = fragment;
        }
        RecyclerView list = march.requireView().findViewById(R.id.rv_app);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        List<String> names = new ArrayList<>();
        // Each pass rebuilds the names from the adapter's current data. Date headers and matters
        // are both NewMatterBean, so a complete March list has four entries, and the loop stops
        // once it has them.
        for (int i = 0; i < 100 && names.size() < 4; i++) {
            idle();
            names.clear();
            for (Object item : adapter.getData()) names.add(((NewMatterBean) item).getMainName());
        }
        assertEquals("[2024-03-18, 新生儿入户, 2024-03-05, 社保卡补办]", names.toString());
    }

    /**
     * The 20 ms sleep gives background threads time to post their results; idle() then runs every
     * task queued on the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
