/*
 * Robolectric tests of the settings screen reached two ways: through the main screen's mine tab
 * and settings icon, and by building SetActivity directly after confirming that its route resolves
 * to it. Login is simulated by saving a UserTokenBean in DataHelper's device data, which
 * UserHelper.isLogin then reports. The app version is switched by the int preference
 * "main_current_version", which each SetActivity reads when it is created, so a fresh screen is
 * built after each switch. The @After step removes that preference and ends the kept screens.
 */
package com.sy.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_app.MainScreenTest;
import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_mine.mvp.ui.activity.SetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * Settings, opened from the "mine" tab: its title shows in its bar, whose back closes it; each row shows its word,
 * logging out ends the session, and the enterprise version hides the personal-info and delete-account rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class before any test.
        TestBackend.url();
    }

    /** ARouter keeps the first application that the JVM starts; each test starts the app anew. */
    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    /** DataHelper keeps its preferences across the tests of the JVM: the next test starts in the personal version. */
    @After
    public void personalVersion() {
        DataHelper.removeSF(RuntimeEnvironment.getApplication(), "main_current_version");
        // Also ends the screens kept with TestSession.keep.
        TestSession.endScreens();
    }

    @Test
    public void openedFromTheMineTabItShowsItsTitleInItsBarWhoseBackClosesIt() throws Exception {
        MainActivity main = MainScreenTest.open();
        main.findViewById(com.mivaza.module_app.R.id.rbtn_app_mine).performClick();
        // The settings icon exists only once the mine tab's content is shown, so the test waits
        // for it.
        TestSession.waitFor(() -> main.findViewById(com.mivaza.module_app.R.id.iv_app_set) != null);
        main.findViewById(com.mivaza.module_app.R.id.iv_app_set).performClick();
        Intent started = TestSession.started(SetActivity.class);
        // Built from the intent the icon started, and kept so it is ended after the test.
        SetActivity settings = TestSession.keep(Robolectric.buildActivity(SetActivity.class, started).setup());
        assertEquals("设置", ((TextView) settings.findViewById(R.id.toolbar_title)).getText().toString());
        settings.findViewById(R.id.toolbar_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionAndTheEnterpriseVersionHidesTheAccountRows() {
        Application app = RuntimeEnvironment.getApplication();
        Postcard postcard = ARouter.getInstance().build("/mine/SetActivity");
        // Completes the postcard without starting anything, which fills in its destination class
        // for the check below.
        LogisticsCenter.completion(postcard);
        assertEquals(SetActivity.class, postcard.getDestination());

        // A token with only an access token is enough for isLogin to report true, as the next
        // assert checks.
        UserTokenBean token = new Gson().fromJson("{\"accessToken\":\"token-1\"}", UserTokenBean.class);
        DataHelper.saveDeviceData(app, UserTokenBean.class.getName(), token);
        assertTrue(UserHelper.isLogin());
        // No version preference is set yet, so this screen is in the personal version and shows
        // the delete-account row.
        SetActivity personal = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(View.VISIBLE, personal.findViewById(R.id.tv_mine_logout_user).getVisibility());
        TextView logout = personal.findViewById(R.id.tv_mine_logout);
        ViewGroup rows = (ViewGroup) logout.getParent();
        // Every visible TextView beside the logout row must carry some text. Hidden rows are
        // skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof TextView && row.getVisibility() == View.VISIBLE) {
                assertNotEquals("", ((TextView) row).getText().toString());
            }
        }
        assertEquals("退出登录", logout.getText().toString());
        logout.performClick();
        // The logout tap alone clears the login state.
        assertFalse(UserHelper.isLogin());

        // Version value 2 selects the enterprise version. A new screen is built because the value
        // is read when the screen is created.
        DataHelper.setIntergerSF(app, "main_current_version", 2);
        SetActivity enterprise = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(View.GONE, enterprise.findViewById(R.id.tv_mine_logout_user).getVisibility());
        assertEquals(View.GONE, enterprise.findViewById(R.id.tv_mine_login_info).getVisibility());
    }
}
