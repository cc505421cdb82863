package com.sy.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static server.TestSession.logIn;
import static server.TestSession.smsCode;
import static server.TestSession.tapInDialog;
import static server.TestSession.waitFor;

import android.widget.EditText;


import com.sy.commonsdk.util.UserHelper;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.module_mine.mvp.ui.activity.ResetPasswordActivity;
import com.sy.module_mine.mvp.ui.activity.SetActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.TestBackend;
import server.TestRouter;

/**
 * The account jobs against the replacement server: a new password set with the SMS code logs in and the old one
 * no longer does; a deleted account can't log in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNewPasswordLogsInInPlaceOfTheOldOneAndAWeakOneIsRefused() throws Exception {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.et_mine_mobile)).setText("13700137000");
        reset.findViewById(R.id.tv_mine_code).performClick();
        waitFor(() -> smsCode("13700137000") != null);
        ((EditText) reset.findViewById(R.id.et_mine_code)).setText(smsCode("13700137000"));
        setPassword(reset, "12345678");
        waitFor(() -> "密码须为8-20位字母和数字组合".equals(ShadowToast.getTextOfLatestToast()));

        setPassword(reset, "wang2026x");
        waitFor(reset::isFinishing);
        logIn("13700137000", "wang2021");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity login = logIn("13700137000", "wang2026x");
        waitFor(login::isFinishing);
        assertEquals("王五", UserHelper.getUserInfo().getRealName());
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() throws Exception {
        LoginActivity login = logIn("13600136000", "zhao2022");
        waitFor(login::isFinishing);
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.tv_mine_logout_user).performClick();
        tapInDialog(settings, SetActivity.class.getName(), com.sy.commonres.R.id.tv_negative_basedialog);
        waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.isLogin());

        logIn("13600136000", "zhao2022");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.isLogin());
    }

    private static void setPassword(ResetPasswordActivity reset, String password) {
        ((EditText) reset.findViewById(R.id.et_mine_password)).setText(password);
        ((EditText) reset.findViewById(R.id.et_mine_again_password)).setText(password);
        reset.findViewById(R.id.tv_mine_submit).performClick();
    }
}
