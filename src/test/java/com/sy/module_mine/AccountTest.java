/*
 * Exercises the user-account screens against the test backend. Each test logs in through
 * TestSession.logIn where the job needs a user, builds the account screen under Robolectric, types
 * into its fields and taps its buttons. It then waits for a toast, for the screen to finish, or
 * for UserHelper's state to change. Server state persists across screens, so later logins show the
 * effect of a change (old credentials refused, new ones accepted). Dialogs are answered with
 * tapInDialog by the fragment tag they are shown with.
 */
package com.sy.module_mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.logIn;
import static server.TestSession.smsCode;
import static server.TestSession.tapInDialog;
import static server.TestSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.weijing.sdk.wiiauth.activities.ga_auth.AuthEntryGaAuthActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.mivaza.module_wii.mvp.ui.activity.WiiAuthActivity;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.module_mine.mvp.ui.activity.AvatarActivity;
import com.sy.module_mine.mvp.ui.activity.FaceRecognitionActivity;
import com.sy.module_mine.mvp.ui.activity.FeedbackActivity;
import com.sy.module_mine.mvp.ui.activity.MineInfoActivity;
import com.sy.module_mine.mvp.ui.activity.NicknameActivity;
import com.sy.module_mine.mvp.ui.activity.ResetPasswordActivity;
import com.sy.module_mine.mvp.ui.activity.SetActivity;
import com.sy.module_mine.mvp.ui.activity.UnbindAuthActivity;
import com.sy.module_mine.mvp.ui.activity.UpdateMoblieActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The account jobs against the replacement server: a new password set with the SMS code logs in and the old one
 * no longer does; so does a new phone, not one of another account; a deleted account can't log in; a picked avatar is uploaded and becomes the user's photo; the
 * nickname and feedback are kept, blank ones refused; the real name is unbound after its face check and a confirmation, and a check left unfinished asks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before the class's tests; the returned URL is unused and the call only makes
        // the backend ready.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Binds the router to the fresh application that Robolectric creates for each test.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheScreens() {
        // Ends the screens kept during the test so none of them carries into the next one.
        TestSession.endScreens();
    }

    @Test
    public void aNewPasswordLogsInInPlaceOfTheOldOneAndAWeakOneIsRefused() throws Exception {
        // Resetting the password needs no login; the phone number and its SMS code identify the
        // account.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.et_mine_mobile)).setText("13700137000");
        reset.findViewById(R.id.tv_mine_code).performClick();
        // Waits until the server has recorded a code for this phone, so the code typed next is the
        // one just sent.
        waitFor(() -> smsCode("13700137000") != null);
        ((EditText) reset.findViewById(R.id.et_mine_code)).setText(smsCode("13700137000"));
        // Eight digits with no letters break the letters-and-digits rule, so the screen stays open
        // and shows the rule's toast.
        setPassword(reset, "12345678");
        waitFor(() -> "密码须为8-20位字母和数字组合".equals(ShadowToast.getTextOfLatestToast()));

        // A mix of letters and digits passes, and the screen finishes once the server accepts the
        // reset.
        setPassword(reset, "wang2026x");
        waitFor(reset::isFinishing);
        // The account's former password is now refused with the wrong-credentials toast.
        logIn("13700137000", "wang2021");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity login = logIn("13700137000", "wang2026x");
        waitFor(login::isFinishing);
        assertEquals("王五", UserHelper.getUserInfo().getRealName());
    }

    @Test
    public void theAccountMovesToAFreeNewPhoneAndNotToATakenOne() throws Exception {
        // Logging in first gives the change-phone request a session to act on.
        LoginActivity login = logIn("13500135000", "sun20230");
        waitFor(login::isFinishing);
        UpdateMoblieActivity change = Robolectric.buildActivity(UpdateMoblieActivity.class).setup().get();
        // 13800138000 already belongs to the account used in other tests, so the change is
        // refused.
        changePhone(change, "13800138000");
        waitFor(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));

        Thread.sleep(1100); // the screen drops a second tap on the same button within a second
        changePhone(change, "13500135001");
        // A successful phone change logs the user out, so the test waits on UserHelper instead of
        // on a toast.
        waitFor(() -> !UserHelper.isLogin());
        logIn("13500135000", "sun20230");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The same password now works with the new phone, which shows the account moved and not a
        // copy.
        login = logIn("13500135001", "sun20230");
        waitFor(login::isFinishing);
        assertEquals("孙七", UserHelper.getUserInfo().getRealName());
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() throws Exception {
        LoginActivity login = logIn("13600136000", "zhao2022");
        waitFor(login::isFinishing);
        // The settings screen holds the delete-account button.
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.tv_mine_logout_user).performClick();
        // Here the view with the negative-button id confirms the deletion; the success toast that
        // follows shows the request went through.
        tapInDialog(settings, SetActivity.class.getName(), com.sy.commonres.R.id.tv_negative_basedialog);
        waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.isLogin());

        // Once deleted, the account's own credentials give the wrong-credentials toast and no
        // login.
        logIn("13600136000", "zhao2022");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.isLogin());
    }

    @Test
    public void aPickedAvatarIsKeptAndServedBackAsTheUsersPhoto() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        // A four-byte temp file stands for the cropped picture; those bytes are compared with what
        // the server serves back.
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        // The cut path is set because that is the path the avatar screen uploads from a cropped
        // pick.
        media.setCutPath(picture.getPath());
        media.setFileName("avatar.jpg");
        // The list goes under the picture library's result key, the extra the avatar screen reads
        // its picks from.
        Intent picked = new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", new ArrayList<>(List.of(media)));
        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        // onActivityResult is protected on Activity, so reflection calls it; invoke still
        // dispatches to AvatarActivity's override.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(avatar, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked); // the gallery's answer
        waitFor(() -> "更换头像成功！".equals(ShadowToast.getTextOfLatestToast()));

        // Opening the info screen reloads the user info, which brings the new photo URL into
        // UserHelper.
        Robolectric.buildActivity(MineInfoActivity.class).setup();
        waitFor(() -> UserHelper.getUserInfo().getPhotoUrl().contains("/files/upload-"));
        // The photo URL points to the uploaded file, and the bytes served there match the ones
        // written above.
        try (InputStream served = new URL(UserHelper.getUserInfo().getPhotoUrl()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, served.readAllBytes());
        }
    }

    @Test
    public void aNicknameIsSavedAndABlankOneRefused() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        NicknameActivity nickname = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        ((EditText) nickname.findViewById(R.id.et_mine_nickname)).setText("   ");
        nickname.findViewById(R.id.tv_mine_nickname_save).performClick();
        waitFor(() -> "昵称不能为空！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) nickname.findViewById(R.id.et_mine_nickname)).setText("小张");
        Thread.sleep(1100); // the screen drops a second tap on save within a second
        nickname.findViewById(R.id.tv_mine_nickname_save).performClick();
        waitFor(nickname::isFinishing);
        // The info screen reloads the user, which is where the saved nickname shows up.
        Robolectric.buildActivity(MineInfoActivity.class).setup();
        waitFor(() -> "小张".equals(UserHelper.getUserInfo().getName()));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting with the field untouched gives the enter-feedback toast before any request is
        // sent.
        feedback.findViewById(R.id.tv_mine_feedback_submit).performClick();
        waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) feedback.findViewById(R.id.et_mine_feedback)).setText("办事指南写得很清楚");
        feedback.findViewById(R.id.tv_mine_feedback_submit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theRealNameIsUnboundAfterTheFaceCheck() throws Exception {
        // This account is the one whose real name gets unbound here, and the last assertions read
        // it back emptied.
        LoginActivity login = logIn("13100131000", "zheng2026");
        waitFor(login::isFinishing);
        MineInfoActivity info = TestSession.keep(Robolectric.buildActivity(MineInfoActivity.class).setup());
        // The auth row opens the unbind screen; TestSession.started returns that intent so the
        // next line builds it.
        info.findViewById(R.id.ll_mine_auth).performClick();
        UnbindAuthActivity unbind = TestSession.keep(Robolectric.buildActivity(UnbindAuthActivity.class, TestSession.started(UnbindAuthActivity.class)).setup());
        unbind.findViewById(R.id.tv_mine_submit).performClick();
        FaceRecognitionActivity face = TestSession.keep(Robolectric.buildActivity(FaceRecognitionActivity.class, TestSession.started(FaceRecognitionActivity.class)).setup());
        // passFaceCheck is given the submit tap as the action that starts the face check, and
        // takes the check through to a pass.
        TestSession.passFaceCheck(face, face.findViewById(R.id.tv_mine_submit)::performClick);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the screen asks to confirm half a second later
        tapInDialog(face, FaceRecognitionActivity.class.getName() + "$1", com.sy.commonres.R.id.tv_positive_basedialog); // tagged by its Runnable
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // refresh reloads the user from the server; an unbound real name comes back as the empty
        // string.
        assertEquals("", TestSession.refresh().getRealName());
        assertFalse(UserHelper.isAuth());
    }

    @Test
    public void aFaceCheckLeftOnItsStatementPageAsksNoUnbinding() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        // Prepares the face check so the submit tap below opens WiiAuthActivity.
        TestSession.faceCheckReady();
        FaceRecognitionActivity face = TestSession.keep(Robolectric.buildActivity(FaceRecognitionActivity.class).setup());
        face.findViewById(R.id.tv_mine_submit).performClick();
        Intent check = TestSession.started(WiiAuthActivity.class);
        WiiAuthActivity wii = TestSession.keep(Robolectric.buildActivity(WiiAuthActivity.class, check).setup());
        // Pressing back on the statement page leaves the check unfinished, which finishes the
        // WiiAuth screen with whatever result it set.
        TestSession.keep(Robolectric.buildActivity(AuthEntryGaAuthActivity.class, TestSession.started(AuthEntryGaAuthActivity.class)).setup())
                .onBackPressed();
        waitFor(wii::isFinishing);
        // WiiAuth's result code and intent are passed back to the face screen as it would receive
        // them on return.
        shadowOf(face).receiveResult(check, shadowOf(wii).getResultCode(), shadowOf(wii).getResultIntent());
        // The screen asks for confirmation half a second after a pass, so idling that long would
        // have shown a dialog if one were coming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(face.getSupportFragmentManager().findFragmentByTag(FaceRecognitionActivity.class.getName() + "$1")); // tagged by its Runnable
    }

    /**
     * Types the new phone, asks for a code for it, waits until the server holds one, types that
     * code and submits.
     */
    private static void changePhone(UpdateMoblieActivity change, String phone) throws InterruptedException {
        ((EditText) change.findViewById(R.id.et_mine_new_moblie)).setText(phone);
        change.findViewById(R.id.tv_mine_code).performClick();
        waitFor(() -> smsCode(phone) != null);
        ((EditText) change.findViewById(R.id.et_mine_code)).setText(smsCode(phone));
        change.findViewById(R.id.tv_mine_submit).performClick();
    }

    /**
     * Both password fields get the same text, so only the strength rule can refuse it.
     */
    private static void setPassword(ResetPasswordActivity reset, String password) {
        ((EditText) reset.findViewById(R.id.et_mine_password)).setText(password);
        ((EditText) reset.findViewById(R.id.et_mine_again_password)).setText(password);
        reset.findViewById(R.id.tv_mine_submit).performClick();
    }
}
