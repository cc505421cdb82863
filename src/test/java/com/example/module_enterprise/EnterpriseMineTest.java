/*
 * Checks the enterprise space fragment of the main screen in version 2 for three users: a visitor,
 * a signed-in user whose listed enterprises are each posted to operateEnterprise, and a signed-in
 * user whose work and appointments load. openEnterpriseSpace stores the version, supplies a binder
 * for WiiAuthService, routes to the main activity, clicks the mine tab and polls until the
 * fragment's view exists. Each test then reads views from that fragment. The helpers here poll for
 * a fixed 100 rounds, each a 50 ms sleep followed by a main-looper idle.
 */
package com.example.module_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.weijing.sdk.wiiauth.WiiAuthService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_enterprise.mvp.ui.fragment.EnterpriseMineFragment;
import com.google.gson.JsonElement;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.commonsdk.entity.module.MultiItemBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;
import com.sy.module_mine.mvp.ui.activity.MineWorkDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The enterprise version of the main screen (main_current_version 2): its fourth tab is the enterprise space, which
 * for a visitor who is not logged in shows the unbound enterprise's greeting, bind button and five placeholder entries,
 * and so it does for a signed-in user before any binding; a signed-in user's space previews its work and appointments
 * from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseMineTest {

    /**
     * JUnit runs this once before any test of the class; the value the call returns is not used.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    /**
     * Runs after each test, whether the test passed or failed.
     */
    @After
    public void endTheScreens() {
        TestSession.endScreens();
    }

    @Test
    public void enterpriseTabShowsUnboundSpaceToVisitor() throws Exception {
        EnterpriseMineFragment mine = openEnterpriseSpace();
        RecyclerView matters = mine.requireView().findViewById(R.id.rv_enterprise_matter);
        // The loop stops after 100 rounds without asserting anything; the assertEquals below then
        // fails if the count never reached five.
        for (int i = 0; i < 100 && matters.getAdapter().getItemCount() != 5; i++) idle();
        // isHidden being false means the enterprise space is the tab being shown.
        assertEquals(false, mine.isHidden());
        View root = mine.requireView();
        assertEquals("Hi~欢迎来到企业数字空间", ((TextView) root.findViewById(R.id.tv_enterprise_name)).getText().toString());
        assertEquals("企业空间", ((TextView) root.findViewById(R.id.tv_mine_title)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_enterprise_bind).getVisibility());
        // For a visitor, the data block is gone and the bind button shows in its place.
        assertEquals(View.GONE, root.findViewById(R.id.cl_enterprise_have_data).getVisibility());
        // the unbound list: 我的办事, 我的预约, 我的诉求, 我的政策兑现, 企业证照
        assertEquals(5, matters.getAdapter().getItemCount());
        // The fifth and last entry is identified by its key, not its value.
        MultiItemBean last = (MultiItemBean) ((BaseQuickAdapter<?, ?>) matters.getAdapter()).getItem(4);
        assertEquals("企业证照", last.getKey());
    }

    @Test
    public void enterpriseSpacePreviewsTheUsersWorkAndAppointments() throws Exception {
        // The user signs in before the main screen opens, so the space loads that user's data when
        // it is created.
        TestSession.signIn("13800138000", "abc12345");
        EnterpriseMineFragment mine = openEnterpriseSpace();
        RecyclerView work = mine.requireView().findViewById(R.id.rv_enterprise_work);
        RecyclerView reserve = mine.requireView().findViewById(R.id.rv_enterprise_reserve);
        // Both lists must have rows. rows() reads the matter text of each item, and an empty list
        // counts as not yet loaded.
        TestSession.waitFor(() -> !rows(work).isEmpty() && !rows(reserve).isEmpty());
        // u1001's enterprise applications (isfr 1) and its appointments, newest first
        assertEquals(Arrays.asList("食品经营许可"), rows(work));
        // Lists compare element by element, so the order of the appointments is checked too.
        assertEquals(Arrays.asList("出入境证件预约", "不动产登记预约"), rows(reserve));
        // a tap on a row opens its detail (through ARouter's own application): the application's, then the appointment's
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
        // contains matches whole "key:value" strings only, not parts of a row.
        assertTrue(detailOfFirstRow(work).contains("申请人:示例科技有限公司"));
        assertTrue(detailOfFirstRow(reserve).contains("办理地点:出入境管理大厅"));
    }

    @Test
    public void aSignedInUserBeforeAnyBindingSeesTheUnboundSpace() throws Exception {
        TestSession.signIn("13800138000", "abc12345");
        // The access token of the signed-in user authorizes the direct server calls below.
        String token = UserHelper.getUserToken().getAccessToken();
        // Each enterprise the server lists for this user is posted with type 1 and its id. An
        // empty list posts nothing.
        for (JsonElement bound : TestSession.get("/user/enterprise/getEnterpriseList", token).getAsJsonArray("data")) {
            String id = bound.getAsJsonObject().get("id").getAsString();
            TestSession.post("/user/enterprise/operateEnterprise", token, "{\"id\":\"" + id + "\",\"type\":1}");
        }
        // Called after the server calls and before the space is opened, so the screen sees the
        // user's state as it is after them.
        TestSession.refresh();
        EnterpriseMineFragment mine = openEnterpriseSpace();
        RecyclerView matters = mine.requireView().findViewById(R.id.rv_enterprise_matter);
        // Polls the same way as the visitor test; nothing is asserted inside the loop.
        for (int i = 0; i < 100 && matters.getAdapter().getItemCount() != 5; i++) idle();
        View root = mine.requireView();
        assertEquals("Hi~欢迎来到企业数字空间", ((TextView) root.findViewById(R.id.tv_enterprise_name)).getText().toString());
        assertEquals("绑定后，可查询企业基本信息、办事、预约、诉求、政策兑现、证照等信息，立即绑定吧！",
                ((TextView) root.findViewById(R.id.tv_enterprise_mobile)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_enterprise_bind).getVisibility());
    }

    /** The main screen of the enterprise version, on its fourth tab: the enterprise space. */
    private static EnterpriseMineFragment openEnterpriseSpace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before routing, so MainActivity reads version 2 when it is created.
        DataHelper.setIntergerSF(app, "main_current_version", 2);
        // Without this, Robolectric binds services to a null binder; here the bind gets the binder
        // of a real WiiAuthService instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        ARouter.getInstance().build(RouterHub.APP_MAINACTIVITY).navigation(app);
        Intent intent = null;
        // getNextStartedActivity removes the intent it returns, so the first non-null one is used,
        // and that one is opened.
        for (int i = 0; i < 100 && intent == null; i++) {
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        MainActivity activity = TestSession.keep(Robolectric.buildActivity(MainActivity.class, intent).setup());
        // rbtn_app_mine is the fourth tab's button, and the enterprise space fragment is looked
        // for after clicking it.
        activity.findViewById(com.mivaza.module_app.R.id.rbtn_app_mine).performClick();
        EnterpriseMineFragment mine = null;
        for (int i = 0; i < 100 && mine == null; i++) {
            idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view exists is taken, so the tests' requireView calls do
                // not throw.
                if (f instanceof EnterpriseMineFragment && f.getView() != null) mine = (EnterpriseMineFragment) f;
            }
        }
        assertNotNull(mine);
        return mine;
    }

    /** Taps the list's first row; answers what the detail screen it opens shows. */
    private static List<String> detailOfFirstRow(RecyclerView list) throws Exception {
        // A RecyclerView creates no view holders until it is measured and laid out. A 1080 by 800
        // pixel frame gives row 0 a holder; without it, findViewHolderForAdapterPosition returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MineWorkDetailActivity detail = TestSession.keep(Robolectric.buildActivity(MineWorkDetailActivity.class,
                TestSession.started(MineWorkDetailActivity.class)).setup());
        RecyclerView columns = detail.findViewById(com.sy.module_mine.R.id.rv_mine_work_detail);
        // Waits for at least one column. Each row is then read as a WorkDetailBean.ItemColumnsBean
        // and turned into "key:value".
        TestSession.waitFor(() -> columns.getAdapter().getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) columns.getAdapter()).getData()) {
            shown.add(((WorkDetailBean.ItemColumnsBean) row).getKey() + ":" + ((WorkDetailBean.ItemColumnsBean) row).getValue());
        }
        return shown;
    }

    /**
     * Maps each row to its matter name in adapter order, casting every item to
     * MineWorkListBean.ListBean.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> matters = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) matters.add(((MineWorkListBean.ListBean) row).getMatter());
        return matters;
    }

    /**
     * Sleeps first so work off the main thread can post its result, then runs the tasks queued on
     * the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
