/*
 * Robolectric tests that log a test account in with TestSession.logIn, wait for the login screen
 * to finish, and then build the record screens directly with Robolectric. Lists fill
 * asynchronously, so each test polls with waitFor on the adapter's data rather than on drawn rows.
 * A tap's result is read back as the started intent through TestSession.started. Where a test
 * needs the next screen, it builds that screen from the intent itself. Screens passed to
 * TestSession.keep are ended by endScreens after each test, while screens built without keep are
 * not.
 */
package com.sy.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.logIn;
import static server.TestSession.tapInDialog;
import static server.TestSession.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetia.pscp.ui.CtidWebActivity;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.commonsdk.utils.WiiHelper;
import com.sy.module_fille_display.mvp.ui.activity.FileDisplayActivity;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;
import com.sy.module_mine.mvp.ui.activity.LicenseActivity;
import com.sy.module_mine.mvp.ui.activity.LicenseDetailActivity;
import com.sy.module_mine.mvp.ui.activity.MineWorkActivity;
import com.sy.module_mine.mvp.ui.activity.MineWorkDetailActivity;
import com.sy.module_mine.mvp.ui.adapter.LicenseAdapter;
import com.sy.module_mine.mvp.ui.adapter.MineWorkAdapter;
import com.sy.module_web.mvp.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.weijing.sdk.wiiauth.WiiAuthService;
import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The records the server keeps for the user, on their screens: the licence screen lists the personal licences bound
 * to the user, its tips bar counting the expired one, and opens a licence tapped right after the face check; the
 * social-security and fund licences open their pages, the test driving licence the identity check, which reaches the
 * licence's detail from a second licence list too; a licence updated from its preview opens with its file; "my
 * applications" lists the user's applications and opens one with its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test of the class. Its return value is ignored here, but the tests
        // below build their expected URLs from the same call.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Robolectric gives each test a new application, so the router is bound again before every
        // test.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheScreens() {
        // Ends the screens kept through TestSession.keep, so no activity of one test lives on into
        // the next.
        TestSession.endScreens();
    }

    @Test
    public void theBoundLicencesAreListedWithTheExpiredOneCounted() throws Exception {
        // The phone number and password pick the account whose three licences are asserted below.
        // A different account further down has a different set.
        LoginActivity login = logIn("13800138000", "abc12345");
        // Building the licence screen only after the login screen finishes keeps its first request
        // behind the completed login.
        waitFor(login::isFinishing);
        LicenseActivity screen = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        // The adapter is read instead of the drawn rows, so the check does not depend on layout.
        LicenseAdapter rows = (LicenseAdapter) ((RecyclerView) screen.findViewById(R.id.rv_home_license)).getAdapter();
        waitFor(() -> rows.getData().size() == 3);
        List<String> names = new ArrayList<>();
        // Each licence becomes "name:warnStatus", for example "广东省居住证:9", in the order the adapter
        // holds them.
        for (LicenseBean licence : rows.getData()) names.add(licence.getName() + ":" + licence.getLicenseWarnStatus());
        assertEquals(List.of("居民身份证:0", "机动车驾驶证:0", "广东省居住证:9"), names);
        TextView expired = screen.findViewById(R.id.tv_mine_license_expired);
        // Of the three warn statuses 0, 0 and 9, only the 9 counts as expired, which gives "已过期
        // 1".
        waitFor(() -> expired.getVisibility() == View.VISIBLE && expired.getText().length() > 0);
        assertEquals("已过期 1", expired.getText().toString());
    }

    @Test
    public void aLicenceOpensRightAfterTheFaceCheck() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        WiiHelper.INSTANCE.removeWiiToken(); // no face check in the last 30 minutes
        // Kept so that the screen, which the face check runs against, is ended after the test.
        LicenseActivity screen = TestSession.keep(Robolectric.buildActivity(LicenseActivity.class).setup());
        RecyclerView list = screen.findViewById(R.id.rv_home_license);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // passFaceCheck runs the given tap and answers the face check it starts. Row 0 is 居民身份证,
        // as the first test lists.
        TestSession.passFaceCheck(screen, () -> CodeScreensTest.laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick());
        Intent detail = TestSession.started(LicenseDetailActivity.class);
        // The tapped licence reaches the detail screen whole, as the serializable extra "bean".
        assertEquals("居民身份证", ((LicenseBean) detail.getSerializableExtra("bean")).getName());
    }

    @Test
    public void theSocialSecurityAndFundLicencesOpenTheirPagesAndTheTestDrivingLicenceItsCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This account's three rows are 社保卡, 公积金 and 驾驶证测试 at positions 0, 1 and 2, as the
        // comments on the taps below name them.
        LoginActivity login = logIn("13300133000", "zhou2024");
        waitFor(login::isFinishing);
        LicenseActivity screen = TestSession.keep(Robolectric.buildActivity(LicenseActivity.class).setup());
        RecyclerView list = screen.findViewById(R.id.rv_home_license);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        CodeScreensTest.laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick(); // 社保卡
        // The social-security page URL is the test backend's base followed by the insuredInfo path
        // and a token query.
        assertTrue(TestSession.started(WebViewActivity.class).getStringExtra("url").startsWith(TestBackend.url() + "/html/socialSecurity/insuredInfo?token="));
        CodeScreensTest.laidOut(list).findViewHolderForAdapterPosition(1).itemView.performClick(); // 公积金
        assertTrue(TestSession.started(WebViewActivity.class).getStringExtra("url").contains("/html/fund/#/myFundCard/index?token="));

        // 驾驶证测试: the network identity app, then the liveness check, then CTID's login with the identity app's data
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Makes a bindService to WiiAuthService receive the binder of an in-process service
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        TestSession.validateNetwork(app);
        CodeScreensTest.laidOut(list).findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the screen asks for the camera 100 ms later
        // Reaching CtidWebActivity shows that the identity app and the liveness check both let the
        // flow through.
        assertNotNull(TestSession.started(CtidWebActivity.class));
    }

    @Test
    public void theTestDrivingLicencesCheckReachesItsDetailFromASecondLicenceList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = logIn("13300133000", "zhou2024");
        waitFor(login::isFinishing);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        TestSession.validateNetwork(app);
        for (int opened = 1; opened <= 2; opened++) { // 我的证照 opened, back, opened again
            ActivityController<LicenseActivity> screen = Robolectric.buildActivity(LicenseActivity.class).setup();
            RecyclerView list = screen.get().findViewById(R.id.rv_home_license);
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            CodeScreensTest.laidOut(list).findViewHolderForAdapterPosition(2).itemView.performClick(); // 驾驶证测试
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the screen asks for the camera 100 ms later
            // the identity app and the liveness check pass; CTID's login page completes with its code
            TestSession.completeCtidLogin(TestSession.started(CtidWebActivity.class));
            Intent detail = TestSession.started(LicenseDetailActivity.class);
            // Both passes must end on the same licence, 驾驶证测试, so a second list still reaches its
            // detail.
            assertEquals("驾驶证测试", ((LicenseBean) detail.getSerializableExtra("bean")).getName());
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aLicenceUpdatedFromItsPreviewOpensWithItsFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        // Storage permissions let the preview save and read the downloaded licence file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSession.answerDownloaderBind(app);
        LicenseActivity screen = TestSession.keep(Robolectric.buildActivity(LicenseActivity.class).setup());
        LicenseAdapter rows = (LicenseAdapter) ((RecyclerView) screen.findViewById(R.id.rv_home_license)).getAdapter();
        waitFor(() -> !rows.getData().isEmpty());
        // Row 0 of this account is 居民身份证.
        LicenseBean licence = rows.getItem(0);
        // The detail screen is built straight from the licence, so no face check is needed.
        LicenseDetailActivity detail = TestSession.keep(Robolectric.buildActivity(LicenseDetailActivity.class,
                new Intent(app, LicenseDetailActivity.class).putExtra("bean", licence)).setup());
        detail.findViewById(R.id.tv_mine_license_detail_examine).performClick();
        // The examine tap only records a start. The preview is built from that started intent.
        FileDisplayActivity preview = TestSession.keep(Robolectric.buildActivity(FileDisplayActivity.class, TestSession.started(FileDisplayActivity.class)).setup());
        View picture = preview.findViewById(com.sy.module_fille_display.R.id.pv_file);
        // Up to 400 rounds of 25 ms, about 10 seconds. The sleep gives the download's background
        // work real time, and idleFor then runs what it posted to the main looper.
        for (int i = 0; i < 400 && picture.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // the licence's file, once downloaded
        }
        // Fails here if all 400 rounds passed without the picture showing.
        assertEquals(View.VISIBLE, picture.getVisibility());
        preview.findViewById(com.sy.module_fille_display.R.id.tv_file_update).performClick();
        // Taps the positive button of the confirm dialog that the update tap opens on the preview.
        tapInDialog(preview, FileDisplayActivity.class.getName(), com.sy.commonres.R.id.tv_positive_basedialog);
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        // the licence's file, as the server answers it, opens in a new preview
        Intent updated = TestSession.started(FileDisplayActivity.class);
        assertEquals("证照预览", updated.getStringExtra("title"));
        // The expected URL is the backend base plus "/files/licence-", the licence code and
        // ".png". A code C gives base + "/files/licence-C.png".
        assertEquals(TestBackend.url() + "/files/licence-" + licence.getLicenseCode() + ".png", updated.getStringExtra("url"));
    }

    @Test
    public void theUsersApplicationsAreListedNewestFirstWithTheirDetail() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        MineWorkActivity screen = Robolectric.buildActivity(MineWorkActivity.class).setup().get();
        MineWorkAdapter rows = (MineWorkAdapter) ((RecyclerView) screen.findViewById(R.id.rv_mine_work)).getAdapter();
        waitFor(() -> rows.getData().size() == 3);
        List<String> applications = new ArrayList<>();
        // Each application becomes "matter:status", for example "居住证签注:0". The expected order is
        // the newest first.
        for (MineWorkListBean.ListBean row : rows.getData()) applications.add(row.getMatter() + ":" + row.getStatus());
        assertEquals(List.of("居住证签注:0", "个人社保参保证明:19", "食品经营许可:1"), applications);

        // the refused one: its rows, its result among them
        MineWorkDetailActivity detail = Robolectric.buildActivity(MineWorkDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineWorkDetailActivity.class).putExtra("id", rows.getItem(2).getRowKey())).setup().get();
        RecyclerView columns = detail.findViewById(R.id.rv_mine_work_detail);
        waitFor(() -> columns.getAdapter().getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        // The detail adapter is read as a raw BaseQuickAdapter, and each item is cast to
        // ItemColumnsBean to build "key:value".
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) columns.getAdapter()).getData()) {
            shown.add(((WorkDetailBean.ItemColumnsBean) row).getKey() + ":" + ((WorkDetailBean.ItemColumnsBean) row).getValue());
        }
        // containsAll ignores the order and any other rows. On failure the message prints every
        // row shown.
        assertTrue(shown.toString(), shown.containsAll(List.of("办理结果:材料不全", "申请人:示例科技有限公司")));
    }
}
