/*
 * Signs a user in against the test backend, adds an authorisation for that user with a raw HTTP
 * POST, and walks from the code synopsis through the sign-in event to the personal code screen.
 * What the server pushes to that screen is checked by what it causes: the queue screen is started
 * and shows the ticket, and the materials popup, read by reflection, stays open until its button
 * is clicked. A second code screen built from the same intent starts the queue screen again, and
 * its popup field is still null right after setup. The helpers `next` and `waitFor` poll the main
 * looper, so every step waits for the server rather than assuming an order of delivery.
 */
package com.sy.module_mine;

import static com.sy.module_mine.CodeScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static server.TestSession.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.module_mine.mvp.ui.activity.CodeActivity;
import com.sy.module_mine.mvp.ui.activity.CodeSynopsisActivity;
import com.sy.module_mine.mvp.ui.activity.ExcludeCallInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import razerdp.basepopup.BasePopupWindow;
import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The personal code screen's socket: the server pushes the window's request for the materials of an authorised code
 * (until they are handed) and the user's queue ticket, which opens the queue page.
 */
@RunWith(RobolectricTestRunner.class)
public class CodePushTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Only the side effects of this call matter: the returned address is discarded, and each
        // request later asks TestBackend.url() again.
        TestBackend.url();
    }

    @Test
    public void theCodeScreenShowsTheWindowsRequestUntilAnsweredAndTheQueueTicket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The router is bound before any screen starts, because the screens below navigate by
        // route and next(app) reads the intents that the application starts.
        TestRouter.bindTo(app);
        TestSession.signIn("13300133000", "zhou2024");
        // The access token that the sign-in stored is read back so that the raw POST below is made
        // as the same user.
        UserTokenBean token = (UserTokenBean) DataHelper.getDeviceData(app, UserTokenBean.class.getName());
        // Gives the signed-in user an authorisation of type 1 with term 1, so the server has an
        // authorised code whose materials it can ask for.
        post("/user/apAuth/addUserAuth", token.getAccessToken(), "{\"userType\":\"1\",\"authType\":\"1\",\"authTerm\":\"1\"}");
        ActivityController<CodeSynopsisActivity> synopsis = Robolectric.buildActivity(CodeSynopsisActivity.class).setup();
        Robolectric.buildActivity(Activity.class).setup(); // the sign-in page over it
        // Stands in for the sign-in page's result: the synopsis, subscribed under the tag
        // "loginverified", answers by starting the code screen, which next(app) takes on the
        // following line.
        EventBus.getDefault().post(new VerifiedEvent(VerifiedEvent.TYPE_SIGN, "sign-token", null), "loginverified");
        Intent code = next(app);
        synopsis.destroy(); // it and the code screens hear every later test's sign-in

        ActivityController<CodeActivity> first = Robolectric.buildActivity(CodeActivity.class, code).setup();
        CodeActivity screen = first.get();
        // The code screen starts the queue screen itself once the server has pushed the ticket, so
        // no click comes before this.
        Intent queue = next(app);
        assertEquals(ExcludeCallInfoActivity.class.getName(), queue.getComponent().getClassName());
        TextView ticket = Robolectric.buildActivity(ExcludeCallInfoActivity.class, queue).setup().get().findViewById(R.id.tv_mine_info);
        // The ticket text is filled in asynchronously, so it is polled rather than read right
        // after setup.
        waitFor(() -> ticket.getText().toString().contains("排队号为：A023"));
        // The field is null until the screen has created the popup, so both conditions are needed
        // for the wait to end.
        waitFor(() -> materials(screen) != null && materials(screen).isShowing());
        // Clicking this view answers the window's request; the wait below shows that the answer
        // closes the popup.
        materials(screen).findViewById(R.id.tv_mine_auth_dialog).performClick();
        waitFor(() -> !materials(screen).isShowing());

        first.destroy();
        // A fresh screen for the same intent must start the queue screen again, but since the
        // materials were already handed over, its popup field is still null.
        ActivityController<CodeActivity> again = Robolectric.buildActivity(CodeActivity.class, code).setup();
        assertEquals(ExcludeCallInfoActivity.class.getName(), next(app).getComponent().getClassName());
        assertNull(materials(again.get()));
        again.destroy();
    }

    /**
     * Reads the screen's private popup field by reflection. A renamed or missing field becomes an
     * AssertionError, so the test fails instead of passing on a null.
     */
    private static BasePopupWindow materials(CodeActivity screen) {
        try {
            Field field = CodeActivity.class.getDeclaredField("mElectronicMaterialsDialog");
            field.setAccessible(true);
            return (BasePopupWindow) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends the accessToken header only when a token is given; the body is always written as
     * UTF-8.
     */
    private static void post(String path, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(TestBackend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        if (token != null) connection.setRequestProperty("accessToken", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream makes the connection read the response and throws IOException on an error
        // status, so a rejected POST fails the test; the response body is discarded.
        connection.getInputStream().close();
    }
}
