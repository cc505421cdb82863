/*
 * Covers the library reader gate. A signed-in user submits a reader id and password on the login
 * screen: the wrong password produces an error toast and the screen stays open, while the right
 * one closes it and stores the reader. Afterwards the stored reader info is emptied and the auth
 * screen is opened, which has to find the same reader again. The waitFor helper idles the main
 * looper until a condition holds.
 */
package com.sy.module_tangram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jess.arms.utils.DataHelper;
import com.mivaza.module_interceptor.mvp.ui.activity.LibraryAuthActivity;
import com.sy.commonsdk.entity.LibraryUserInfoBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_tangram.mvp.ui.activity.LibraryLoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The library's gate: a user whose identity has no reader logs in with a reader id and password, a wrong one refused;
 * afterwards the gate finds the reader by the user's identity.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryGateTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneLinksTheReaderThatTheGateThenFinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every step below needs a signed-in user whose identity the gate can look up.
        TestSession.signIn("13800138000", "abc12345");
        // A library entry whose URL carries an rdid placeholder, passed to both screens as the
        // "bean" extra.
        TangramItemBean book = new TangramItemBean("借阅", "2", "/html/library/index?rdid=${rdId}");
        LibraryLoginActivity login = Robolectric.buildActivity(LibraryLoginActivity.class,
                new Intent(app, LibraryLoginActivity.class).putExtra("bean", book)).setup().get();
        ((EditText) login.findViewById(R.id.et_tangram_mobile)).setText("R2026001");
        ((EditText) login.findViewById(R.id.et_tangram_password)).setText("book0000");
        // The first submit carries the wrong password.
        login.findViewById(R.id.tv_tangram_submit).performClick();
        waitFor(() -> "读者证号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open.
        assertFalse(login.isFinishing());

        Thread.sleep(1100); // the screen drops a second tap within a second
        ((EditText) login.findViewById(R.id.et_tangram_password)).setText("book1234");
        login.findViewById(R.id.tv_tangram_submit).performClick();
        // The right password makes the login screen finish.
        waitFor(login::isFinishing);
        // The id typed on the login screen is now stored as the reader's rdid.
        assertEquals("R2026001", UserHelper.getLibraryUserInfoBean().getRdid());

        // Overwrites the stored reader with an empty bean, so the gate cannot rely on the id saved
        // by the login.
        DataHelper.saveDeviceData(app, LibraryUserInfoBean.class.getName(), new LibraryUserInfoBean());
        LibraryAuthActivity gate = Robolectric.buildActivity(LibraryAuthActivity.class,
                new Intent(app, LibraryAuthActivity.class).putExtra("bean", book)).setup().get();
        // The gate finishes once it has looked up the reader through the user's identity.
        waitFor(gate::isFinishing);
        assertEquals("R2026001", UserHelper.getLibraryUserInfoBean().getRdid());
    }

    /**
     * Waits up to 400 rounds of 25 ms (about ten seconds), idling the main looper each round. A
     * final idle and assertTrue make a timeout fail here, not at a later assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
