/*
 * Tests that host the "mine" fragment obtained from its route in a bare AppCompatActivity, and
 * that walk workbench, work query and work info. Each step navigates or taps, reads the started
 * intent with CodeScreensTest.next, and builds the next activity from that intent by hand. Lists
 * load asynchronously and the pager's pages exist only once laid out, so the tests repeat
 * CodeScreensTest.idle until the expected counts appear. The list helper reaches a tab's
 * RecyclerView through the pager's adapter.
 */
package com.sy.module_mine;

import static com.sy.module_mine.CodeScreensTest.idle;
import static com.sy.module_mine.CodeScreensTest.laidOut;
import static com.sy.module_mine.CodeScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;
import com.sy.module_mine.mvp.ui.activity.WorkInfoActivity;
import com.sy.module_mine.mvp.ui.activity.WorkQueryActivity;
import com.sy.module_mine.mvp.ui.activity.WorkbenchActivity;
import com.sy.module_mine.mvp.ui.fragment.WorkQueryChildFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.TestBackend;
import server.TestRouter;

/**
 * module_mine's "mine" tab as the shell's route hands it out, and the work query that the code's workbench opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class before any test.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Each test has its own application, so the router is bound again each time.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mineTabLaysOutItsServices() throws Exception {
        // A plain host activity shows the fragment without the app's own main screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment mine = (Fragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        // commitNow attaches the fragment at once, so its view exists before idle and the lookup
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        idle();
        RecyclerView services = laidOut(mine.requireView().findViewById(R.id.rv_mine_other));
        // Counts the laid-out child views: six service rows, the first of which is 我的办事.
        assertEquals(6, services.getChildCount());
        assertEquals("我的办事", ((TextView) services.getChildAt(0).findViewById(R.id.tv_mine_other_item)).getText().toString());
    }

    @Test
    public void workQueryListsTheUsersWorkByStateAndOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CodeScreensTest.signIn("");
        // Routed navigation only records the start, with type 1 as an int extra. next(app) reads
        // the resulting intent.
        ARouter.getInstance().build("/mine/WorkbenchActivity").withInt("type", 1).navigation(app);
        WorkbenchActivity workbench = Robolectric.buildActivity(WorkbenchActivity.class, next(app)).setup().get();
        // Row 2 of the workbench opens the work query.
        laidOut(workbench.findViewById(R.id.rv_mine)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent query = next(app);
        assertEquals(WorkQueryActivity.class.getName(), query.getComponent().getClassName());
        WorkQueryActivity screen = Robolectric.buildActivity(WorkQueryActivity.class, query).setup().get();
        ViewPager pages = screen.findViewById(R.id.vp_mine);
        RecyclerView all = null;
        // Pages have no view until the pager creates them, so list() can return null. The loop
        // runs up to 100 idles until the first tab holds 3 items.
        for (int i = 0; i < 100 && (all == null || all.getAdapter().getItemCount() != 3); i++) {
            idle();
            all = list(pages, 0);
        }
        assertEquals(3, all.getAdapter().getItemCount());
        // Tab 1 holds 2 items and tab 2, the issued tab, holds 1, each filtered by state from the
        // same user's work.
        assertEquals(2, list(pages, 1).getAdapter().getItemCount());
        List<?> issued = ((BaseQuickAdapter<?, ?>) list(pages, 2).getAdapter()).getData();
        assertEquals(1, issued.size());
        assertEquals("已出件", ((WorkDetailToCodeBean) issued.get(0)).getStatusText());

        laidOut(list(pages, 2)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = next(app);
        assertEquals(WorkInfoActivity.class.getName(), info.getComponent().getClassName());
        // The issued item's id, R20240102002, travels as the "id" extra to the info screen.
        assertEquals("R20240102002", info.getStringExtra("id"));
        WorkInfoActivity detail = Robolectric.buildActivity(WorkInfoActivity.class, info).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rv_mine);
        // Up to 100 idles wait for the server's rows of that item.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() == 0; i++) idle();
        assertTrue(rows.getAdapter().getItemCount() > 0);
    }

    private static RecyclerView list(ViewPager pages, int tab) {
        // Asks the pager's FragmentPagerAdapter for the fragment at the tab index and checks that
        // it is a WorkQueryChildFragment.
        Fragment page = (Fragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(tab);
        assertTrue(page instanceof WorkQueryChildFragment);
        // Returns null while the page has no view yet. The polling loop above relies on that null.
        return page.getView() == null ? null : page.requireView().findViewById(R.id.rv_mine);
    }
}
