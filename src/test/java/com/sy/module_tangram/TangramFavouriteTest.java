/*
 * Checks a configured page opened through the router with id 501. The test waits for the server's
 * title, taps the favourite box until it shows checked, then opens a fresh page instance, whose
 * box must already be checked. That shows the state came back from the server, not from the
 * earlier screen. A second test opens page 503 directly by intent. Sign-in goes straight to the
 * backend over HTTP, and the token it returns is stored where the app reads it.
 */
package com.sy.module_tangram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.module_tangram.mvp.ui.activity.TangramActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import server.TestBackend;
import server.TestRouter;

/**
 * A configured page (/tangram/TangramActivity) shows the server's page; its favourite button keeps the page among
 * the signed-in user's favourites on the server, so the page opened again shows it kept.
 */
@RunWith(RobolectricTestRunner.class)
public class TangramFavouriteTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keepsThePageAmongTheUsersFavourites() throws Exception {
        // The favourite state belongs to a user, so a token must be stored before the page opens.
        signIn();
        TangramActivity page = open();
        TextView title = page.findViewById(R.id.tv_topic_toolbar);
        // The title arrives from the server, so the test idles up to 100 times until it matches.
        for (int i = 0; i < 100 && !"户籍专区".contentEquals(title.getText()); i++) idle();
        assertEquals("户籍专区", title.getText().toString());
        CheckBox favourite = page.findViewById(R.id.cb_topic_toolbar_right);
        // The signed-in user has not kept this page yet.
        assertFalse(favourite.isChecked());

        favourite.performClick();
        // The box turns checked only after the click has been handled, so the test waits for it.
        for (int i = 0; i < 100 && !favourite.isChecked(); i++) idle();
        assertTrue(favourite.isChecked());

        // A new screen instance starts with none of the first one's state, so a checked box here
        // has to come from the server's favourites.
        CheckBox again = open().findViewById(R.id.cb_topic_toolbar_right);
        for (int i = 0; i < 100 && !again.isChecked(); i++) idle();
        assertTrue(again.isChecked());
    }

    /** A page whose card layout (01) has one entry and whose next layout (02) names no maxItemCount is built. */
    @Test
    public void aPageWithAOneEntryCardAndNoMaximumCountIsShown() throws Exception {
        // Opens page 503 directly by intent instead of through the router.
        TangramActivity page = Robolectric.buildActivity(TangramActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TangramActivity.class).putExtra("id", 503)).setup().get();
        TextView title = page.findViewById(R.id.tv_topic_toolbar);
        for (int i = 0; i < 100 && !"便民专区".contentEquals(title.getText()); i++) idle();
        assertEquals("便民专区", title.getText().toString());
    }

    /** Logs u1001 in at the server and keeps its token as the login screen does. */
    private static void signIn() throws Exception {
        // Posts to the backend's app login endpoint with plain HttpURLConnection, outside the
        // app's own network stack.
        HttpURLConnection http = (HttpURLConnection) new URL(TestBackend.url() + "/user/login/app").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            // Login type 2 with phone and voucher, the same credentials the other tests sign in
            // with.
            out.write("{\"type\":2,\"phone\":\"13800138000\",\"voucher\":\"abc12345\"}".getBytes(StandardCharsets.UTF_8));
        }
        // The response is read as a generic map first, so only its "data" member is needed.
        Map<?, ?> answer = new Gson().fromJson(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        // Turns the data member back into JSON and parses that as a UserTokenBean, so Gson fills
        // the bean's typed fields.
        UserTokenBean token = new Gson().fromJson(new Gson().toJson(answer.get("data")), UserTokenBean.class);
        // Stored under the bean's class name, the key the token is saved under here.
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), UserTokenBean.class.getName(), token);
    }

    private static TangramActivity open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Navigation to the page is asynchronous, so the intent is polled for below.
        ARouter.getInstance().build(RouterHub.TANGRAM_TANGRAMACTIVITY).withInt("id", 501).navigation(app);
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        return Robolectric.buildActivity(TangramActivity.class, intent).setup().get();
    }

    /**
     * Sleeps, then runs the main looper, so both background answers and their UI updates get
     * through.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
