/*
 * Robolectric tests of the news search. The screen is started through its route and fed words by
 * setting the search field's text, and results are read from its BaseQuickAdapter. started()
 * navigates (or only waits, when the route is null) and polls for the next started intent. idle()
 * sleeps before running the main looper, so answers from background work can arrive. The tests
 * cover a match that opens its detail, a later search with no match, and words cleared before the
 * answer returns.
 */
package com.sy.module_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy.commonsdk.core.RouterHub;
import com.sy.module_news.mvp.model.entity.NewsListBean;
import com.sy.module_news.mvp.ui.activity.NewsDetailActivity;
import com.sy.module_news.mvp.ui.activity.NewsSearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestBackend;
import server.TestRouter;

/**
 * The news search lists the server's news whose title holds the words typed; a result opens its detail, read from the
 * server by id.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class before any test.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Each test has its own application, so the router is bound again.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void findsNewsByTitleAndOpensItsDetail() throws Exception {
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class, started(RouterHub.NEWS_NEWSSEARCHACTIVITY)).setup().get();
        ((EditText) search.findViewById(R.id.et_news_search)).setText("社保");
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_news_search_result)).getAdapter();
        // Up to 100 rounds of idle wait for the first results.
        for (int i = 0; i < 100 && results.getData().isEmpty(); i++) idle();
        assertEquals(1, results.getData().size());
        assertEquals("社保业务全面网上办理", ((NewsListBean.ListBean) results.getData().get(0)).getTitle());

        // Calls the item listener directly for position 0, with no view, as a tap would.
        results.getOnItemClickListener().onItemClick(results, null, 0);
        // A null route makes started() only read the intent that the item click launched.
        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, started(null)).setup().get();
        TextView title = detail.findViewById(R.id.tv_news_detail_title);
        // The title is empty until the detail screen's request by id answers.
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) idle();
        assertEquals("社保业务全面网上办理", title.getText().toString());
    }

    @Test
    public void searchWithNoMatchAfterAFullOneShowsTheEmptyView() throws Exception {
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class, started(RouterHub.NEWS_NEWSSEARCHACTIVITY)).setup().get();
        EditText words = search.findViewById(R.id.et_news_search);
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_news_search_result)).getAdapter();
        words.setText("社保");
        for (int i = 0; i < 100 && results.getData().isEmpty(); i++) idle();
        assertEquals(1, results.getData().size());

        // The second search's empty answer must replace the earlier single result and show the
        // empty view once.
        words.setText("无此标题");
        for (int i = 0; i < 100 && results.getEmptyViewCount() == 0; i++) idle();
        assertEquals(0, results.getData().size());
        assertEquals(1, results.getEmptyViewCount());
    }

    @Test
    public void resultsArrivingAfterTheWordsAreClearedStayHidden() throws Exception {
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class, started(RouterHub.NEWS_NEWSSEARCHACTIVITY)).setup().get();
        EditText words = search.findViewById(R.id.et_news_search);
        RecyclerView list = search.findViewById(R.id.rv_news_search_result);
        words.setText("社保");
        // The words are cleared before the 社保 answer arrives.
        words.setText("");
        // Gives the pending answer up to 50 idles to arrive. The list must stay hidden through
        // them.
        for (int i = 0; i < 50 && list.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(View.GONE, list.getVisibility());
    }

    /** The screen that the route (when given) or the last navigation started. */
    private static Intent started(String route) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // With a null route nothing is navigated, and only the next started intent is read.
        if (route != null) ARouter.getInstance().build(route).navigation(app);
        Intent intent = null;
        // Up to 100 rounds of 20 ms each wait for the start to be recorded.
        for (int i = 0; i < 100 && intent == null; i++) {
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        return intent;
    }

    private static void idle() throws InterruptedException {
        // The sleep gives background threads time to post their results, and idle then runs them
        // on the main looper.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
