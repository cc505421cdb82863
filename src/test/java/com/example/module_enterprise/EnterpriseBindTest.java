/*
 * Checks enterprise binding across the app's real screens under Robolectric. A signed-in user
 * opens the affiliated-enterprise list, and a hand-built WeChat mini-program response carrying a
 * token is fed to the entry activity. The test waits until one enterprise is listed and the user's
 * cid is set, then opens the main screen in version 2 and finds the enterprise space on the mine
 * tab. Three of the space's four entries are tapped, and each must start the expected activity,
 * which then loads two rows. Every wait uses one polling helper that runs the main looper between
 * tries and fails the test when time runs out.
 */
package com.example.module_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.weijing.sdk.wiiauth.WiiAuthService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean;
import com.example.module_enterprise.mvp.ui.activity.AffiliatedEnterpriseActivity;
import com.example.module_enterprise.mvp.ui.activity.AppealDetailActivity;
import com.example.module_enterprise.mvp.ui.activity.AppealListActivity;
import com.example.module_enterprise.mvp.ui.activity.ReserveActivity;
import com.example.module_enterprise.mvp.ui.activity.WorkActivity;
import com.example.module_enterprise.mvp.ui.fragment.EnterpriseMineFragment;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.module.EnterpriseInfoBean;
import com.sy.commonsdk.entity.module.MultiItemBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.government.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * "My enterprises": the legal person's sign-in binds an enterprise, which the enterprise space then shows with the
 * server's work, appointments and appeals, each opening its own screen; an appeal of the 12345 system opens its detail
 * from that system.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseBindTest {

    /**
     * JUnit runs this once before any test of the class; the value the call returns is not used
     * here.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    /**
     * Runs before each test with the current application, because Robolectric builds a new
     * Application object for every test.
     */
    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void endTheScreens() {
        TestSession.endScreens();
    }

    @Test
    public void anEnterpriseBoundInMyEnterprisesShowsInTheEnterpriseSpaceAndItsScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.signIn("13800138000", "abc12345");
        // The list screen is set up before the WeChat answer arrives, so the adapter check below
        // watches the list that this screen fills in response.
        AffiliatedEnterpriseActivity mine = Robolectric.buildActivity(AffiliatedEnterpriseActivity.class).setup().get();
        RecyclerView bound = mine.findViewById(R.id.rv_enterprise);

        // the sign-in mini program answers through WeChat's entry screen, over "my enterprises"
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The response is built by hand, and its extMsg is a JSON object whose only field is the
        // token.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"token\":\"wx-legal-token-1\"}";
        entry.onResp(resp);
        // All three must hold together: the adapter exists, it has exactly one enterprise, and
        // UserHelper reports an affiliation. getAdapter() is checked for null first because the
        // list may not have an adapter yet.
        waitFor(() -> bound.getAdapter() != null && bound.getAdapter().getItemCount() == 1 && UserHelper.isAffiliatedEnterprise());
        assertEquals("91440101MA5EXAMPLE1", UserHelper.getUserInfo().getCid());
        assertEquals("示例科技有限公司", TestSession.refresh().getEnterpriseName());

        // Version 2 is stored before routing, so MainActivity reads it when it is created.
        DataHelper.setIntergerSF(app, "main_current_version", 2);
        // Robolectric would otherwise bind to a null binder; this gives MainActivity's bind of
        // WiiAuthService the binder of a real service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        ARouter.getInstance().build(RouterHub.APP_MAINACTIVITY).navigation(app);
        Intent main = next();
        MainActivity activity = TestSession.keep(Robolectric.buildActivity(MainActivity.class, main).setup());
        activity.findViewById(com.mivaza.module_app.R.id.rbtn_app_mine).performClick();
        // A one-element array lets the lambda store the fragment it finds, because a lambda can
        // only capture effectively final locals.
        EnterpriseMineFragment[] space = new EnterpriseMineFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view has been created is taken, so requireView below does
                // not throw.
                if (f instanceof EnterpriseMineFragment && f.getView() != null) space[0] = (EnterpriseMineFragment) f;
            }
            return space[0] != null && "示例科技有限公司".equals(text(space[0], R.id.tv_enterprise_name));
        });
        RecyclerView matters = space[0].requireView().findViewById(R.id.rv_enterprise_matter);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) matters.getAdapter();
        // The value check makes the wait end only once item 1 holds the server's text, not merely
        // when four items exist.
        waitFor(() -> adapter.getItemCount() == 4 && "已预约的服务2".equals(((com.sy.commonsdk.entity.module.MultiItemBean) adapter.getItem(1)).getValue()));

        // 我的办事, 我的预约 and 我的诉求 open their screens with the server's rows
        assertEquals(2, opened(adapter, 0, WorkActivity.class));
        // Each call consumes one started intent, so the entries are tapped strictly one after
        // another.
        assertEquals(2, opened(adapter, 1, ReserveActivity.class));
        assertEquals(2, opened(adapter, 2, AppealListActivity.class));
    }

    @Test
    public void anAppealOfThe12345SystemOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the bound enterprise as the enterprise space keeps it
        DataHelper.saveDeviceData(app, EnterpriseInfoBean.class.getName(), new Gson().fromJson("{\"id\":\"b1\"}", EnterpriseInfoBean.class));
        // The appeal list loads for the enterprise saved above, and the wait requires exactly two
        // appeals.
        AppealListActivity list = TestSession.keep(Robolectric.buildActivity(AppealListActivity.class).setup());
        waitFor(() -> rows(list) != null && rows(list).getData().size() == 2);
        BaseQuickAdapter<?, ?> appeals = rows(list);
        // The server's order is not assumed. If row 0's push system is "12345", position 0 is
        // chosen; otherwise row 1 is. For rows [A(12345), B] this gives 0, and for [B, A(12345)]
        // it gives 1.
        int position = "12345".equals(((AppealDetailBean) appeals.getItem(0)).getPushSystem()) ? 0 : 1;
        // Calls the listener directly, passing null for the view, instead of tapping a laid-out
        // row.
        appeals.getOnItemClickListener().onItemClick(appeals, null, position);
        AppealDetailActivity detail = TestSession.keep(Robolectric.buildActivity(AppealDetailActivity.class, next()).setup());
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.rv_enterprise)).getAdapter();
        waitFor(() -> !shown.getData().isEmpty());
        List<String> rows = new ArrayList<>();
        // Each row becomes "key:value". A null value prints as "null", which is what the photo
        // attachment row below expects.
        for (Object row : shown.getData()) rows.add(((MultiItemBean) row).getKey() + ":" + ((MultiItemBean) row).getValue());
        // containsAll ignores both order and extra rows, and the rows' text is used as the failure
        // message.
        assertTrue(rows.toString(), rows.containsAll(List.of("工单编号:GD20261201001", "事由名称:园区道路照明不足", "工单类型:投诉", "现场照片.png:null")));
    }

    /** Taps the space's entry at position and answers the number of rows that the screen it opens shows. */
    private static int opened(BaseQuickAdapter<?, ?> adapter, int position, Class<? extends Activity> screen) throws Exception {
        // The started intent must name the expected screen before that screen is built from it.
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> rows(opened) != null && !rows(opened).getData().isEmpty());
        return rows(opened).getData().size();
    }

    /**
     * Returns null when the screen has no rv_enterprise view, so callers can poll before layout;
     * otherwise it returns the list's adapter, cast without a check.
     */
    private static BaseQuickAdapter<?, ?> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_enterprise);
        return list == null ? null : (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /**
     * peekNextStartedActivity waits without removing the intent, and getNextStartedActivity then
     * removes it, so each call returns the next start in the queue.
     */
    private static Intent next() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Polls up to 400 times, 25 ms apart, which is about 10 seconds plus looper time. Each round
     * runs the main looper's queued tasks so that posted results arrive. A final idle and assert
     * make a timeout fail the test instead of returning quietly.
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
