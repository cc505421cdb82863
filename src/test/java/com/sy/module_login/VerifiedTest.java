package com.sy.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSession.logIn;
import static server.TestSession.waitFor;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.module_login.mvp.ui.activity.VerifiedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * Real-name verification on its screen: the sign-in service's token comes back as the WeChat entry posts it; a wrong
 * ID number is refused, a right one raises the user's level, which the user info then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifiedTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheScreens() {
        TestSession.endScreens();
    }

    @Test
    public void aRightIdNumberRaisesTheLevelAndAWrongOneIsRefused() throws Exception {
        LoginActivity login = logIn("13900139000", "pass2020");
        waitFor(login::isFinishing);
        TestSession.endScreens(); // the login screen's own answer to the sign-in token doesn't come in here
        assertEquals("L1", UserHelper.getUserInfo().getLevel());
        VerifiedActivity verified = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        RecyclerView rows = verified.findViewById(R.id.rv_login);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920); // the form's rows, laid out as the screen shows them
        type(rows.getChildAt(1).findViewById(R.id.tv_login_value_item), "李四");
        EditText idNumber = rows.getChildAt(2).findViewById(R.id.tv_login_value_item);
        type(idNumber, "440106199203152561");
        EventBus.getDefault().post(new VerifiedEvent(2, "sign-token", ""), "loginverified");
        waitFor(() -> "证件号码不正确".equals(ShadowToast.getTextOfLatestToast()));

        type(idNumber, "440106199203152562");
        EventBus.getDefault().post(new VerifiedEvent(2, "sign-token", ""), "loginverified");
        waitFor(verified::isFinishing);
        assertEquals("L2", UserHelper.getUserInfo().getLevel());
        assertTrue(UserHelper.isAuth());
        assertEquals("2", UserHelper.getUserInfo().getGender());
    }

    /** The form copies what is typed only while the field has the focus. */
    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }
}
