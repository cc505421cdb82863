package com.sy.module_mine;

import static org.junit.Assert.assertEquals;
import static server.TestSession.logIn;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.commonsdk.utils.WiiHelper;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.module_mine.mvp.ui.activity.LicenseActivity;
import com.sy.module_mine.mvp.ui.activity.LicenseDetailActivity;
import com.sy.module_mine.mvp.ui.activity.MineWorkActivity;
import com.sy.module_mine.mvp.ui.activity.MineWorkDetailActivity;
import com.sy.module_mine.mvp.ui.adapter.LicenseAdapter;
import com.sy.module_mine.mvp.ui.adapter.MineWorkAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The records the server keeps for the user, on their screens: the licence screen lists the personal licences bound
 * to the user, its tips bar counting the expired one, and opens a licence tapped right after the face check; "my
 * applications" lists the user's applications and opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest {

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
    public void theBoundLicencesAreListedWithTheExpiredOneCounted() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        LicenseActivity screen = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        LicenseAdapter rows = (LicenseAdapter) ((RecyclerView) screen.findViewById(R.id.rv_home_license)).getAdapter();
        waitFor(() -> rows.getData().size() == 3);
        List<String> names = new ArrayList<>();
        for (LicenseBean licence : rows.getData()) names.add(licence.getName() + ":" + licence.getLicenseWarnStatus());
        assertEquals(List.of("居民身份证:0", "机动车驾驶证:0", "广东省居住证:9"), names);
        TextView expired = screen.findViewById(R.id.tv_mine_license_expired);
        waitFor(() -> expired.getVisibility() == View.VISIBLE);
        assertEquals("已过期 1", expired.getText().toString());
    }

    @Test
    public void aLicenceOpensRightAfterTheFaceCheck() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        WiiHelper.INSTANCE.removeWiiToken(); // no face check in the last 30 minutes
        LicenseActivity screen = TestSession.keep(Robolectric.buildActivity(LicenseActivity.class).setup());
        RecyclerView list = screen.findViewById(R.id.rv_home_license);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        TestSession.passFaceCheck(screen, () -> CodeScreensTest.laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick());
        Intent detail = TestSession.started(LicenseDetailActivity.class);
        assertEquals("居民身份证", ((LicenseBean) detail.getSerializableExtra("bean")).getName());
    }

    @Test
    public void theUsersApplicationsAreListedNewestFirstWithTheirDetail() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        MineWorkActivity screen = Robolectric.buildActivity(MineWorkActivity.class).setup().get();
        MineWorkAdapter rows = (MineWorkAdapter) ((RecyclerView) screen.findViewById(R.id.rv_mine_work)).getAdapter();
        waitFor(() -> rows.getData().size() == 3);
        List<String> applications = new ArrayList<>();
        for (MineWorkListBean.ListBean row : rows.getData()) applications.add(row.getMatter() + ":" + row.getStatus());
        assertEquals(List.of("居住证签注:0", "个人社保参保证明:19", "食品经营许可:1"), applications);

        MineWorkDetailActivity detail = Robolectric.buildActivity(MineWorkDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineWorkDetailActivity.class).putExtra("id", rows.getItem(1).getRowKey())).setup().get();
        RecyclerView columns = detail.findViewById(R.id.rv_mine_work_detail);
        waitFor(() -> columns.getAdapter().getItemCount() > 0);
    }
}
