/*
 * Robolectric test that routes to the news detail with the announcement as a JSON string extra,
 * waits for the started intent, and builds the screen from it. It then checks the shortened screen
 * title, the title and time labels, and the HTML the screen loads into its WebView.
 */
package com.sy.module_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sy.commonsdk.core.RouterHub;
import com.sy.module_news.mvp.ui.activity.NewsDetailActivity;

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
 * An announcement that the home screen hands over as JSON: shown with its own time, a shortened title, and its body
 * in the page with the pictures fitted to the width.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {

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
    public void showsAnAnnouncementHandedOverAsJson() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The detail's img tag has no style, so the test can see the style the screen adds.
        String json = "{\"id\":7,\"name\":\"关于调整办事大厅开放时间的通知\",\"updateTime\":\"2024-01-02 10:00:00\","
                + "\"detail\":\"<p>自下周起</p><img src=\\\"a.png\\\">\"}";
        ARouter.getInstance().build(RouterHub.NEWS_NEWSDETAILACTIVITY).withString("json", json).navigation(app);
        Intent intent = null;
        // Up to 100 rounds of idle and a 20 ms sleep wait for the routed start to be recorded.
        for (int i = 0; i < 100 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        NewsDetailActivity screen = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();

        // The 15-character name is cut to its first 8 characters, 关于调整办事大厅, followed by "...".
        assertEquals("关于调整办事大厅...", screen.getTitle().toString());
        assertEquals("关于调整办事大厅开放时间的通知", ((TextView) screen.findViewById(R.id.tv_news_detail_title)).getText().toString());
        assertEquals("时间：2024-01-02 10:00:00", ((TextView) screen.findViewById(R.id.tv_news_detail_time)).getText().toString());
        // The shadow returns the HTML last handed to loadDataWithBaseURL.
        String page = shadowOf((WebView) screen.findViewById(R.id.webview_news)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("时间：2024-01-02 10:00:00"));
        assertTrue(page, page.contains("<p>自下周起</p>"));
        // The screen inserts a max-width style before src, so the picture fits the page width.
        assertTrue(page, page.contains("<img style=\"max-width:100%;height:auto\" src=\"a.png\">"));
    }
}
