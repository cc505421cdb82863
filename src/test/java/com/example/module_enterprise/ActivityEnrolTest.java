/*
 * Walks one enterprise activity through enrolment and cancellation against TestBackend. After
 * signing in, the test fetches the enterprise's info through CommonService and saves it with
 * DataHelper for the enrolment form. Each detail screen is built from a fresh fetch of the
 * activity list, so its button label reflects the backend's current state: the enrol label first,
 * the cancel label after the form is submitted, and the enrol label again after the cancel dialog
 * is submitted. waitFor alternates main-looper idling and short sleeps until the awaited screen
 * finishes.
 */
package com.example.module_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.module_enterprise.mvp.model.api.service.EnterpriseService;
import com.example.module_enterprise.mvp.model.entity.ActivityDetailBean;
import com.example.module_enterprise.mvp.ui.activity.ActivityApplyActivity;
import com.example.module_enterprise.mvp.ui.activity.ActivityDetailActivity;
import com.example.module_enterprise.mvp.ui.dialog.ActivityCancelDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.module.EnterpriseInfoBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.utils.RxMapBuild;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * An activity of the enterprise space: enrolling from its detail, which then offers the cancel, and cancelling.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityEnrolTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Called once before the tests; its value is not used here.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Binds the router to the application of the test that runs next.
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anEnrolmentShowsInTheActivitysDetailUntilItIsCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs in a test account so the fetches and submissions below run as a signed-in user.
        TestSession.signIn("13800138000", "abc12345");
        // the enterprise space keeps the enterprise's info, which the enrolment form sends
        EnterpriseInfoBean info = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(CommonService.class).getEnterpriseInfo("b1").blockingFirst().getData();
        // Stored under the bean's class name as key.
        DataHelper.saveDeviceData(app, EnterpriseInfoBean.class.getName(), info);

        ActivityDetailActivity detail = detail("a1");
        assertEquals("我要报名", button(detail));
        detail.findViewById(R.id.tv_enterprise_submit).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still gets it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityApplyActivity.class.getName(), form.getComponent().getClassName());
        ActivityApplyActivity apply = Robolectric.buildActivity(ActivityApplyActivity.class, form).setup().get();
        apply.findViewById(R.id.tv_enterprise_submit).performClick();
        // The form finishing marks its submission as handled.
        waitFor(apply::isFinishing);

        // A new screen, built from a fresh list fetch, so the label reflects the enrolment.
        ActivityDetailActivity enrolled = detail("a1");
        assertEquals("取消报名", button(enrolled));
        enrolled.findViewById(R.id.tv_enterprise_submit).performClick();
        // The dialog is held in a private field, read through reflection after the click has shown
        // it.
        Field field = ActivityDetailActivity.class.getDeclaredField("mActivityCancelDialog");
        field.setAccessible(true);
        ActivityCancelDialog dialog = (ActivityCancelDialog) field.get(enrolled);
        ((TextView) dialog.findViewById(R.id.tv_enterprise_cause_value_dialog)).setText("行程冲突");
        // The cause text is set before submitting, as the dialog reads it from its field.
        dialog.findViewById(R.id.tv_enterprise_submit_dialog).performClick();
        waitFor(enrolled::isFinishing);
        // A third fresh screen: after the cancel the label is back to the enrol one.
        assertEquals("我要报名", button(detail("a1")));
    }

    /** The detail screen of an activity of the space's list, as its banner opens it. */
    private static ActivityDetailActivity detail(String id) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityDetailBean found = null;
        // Asks for the first page of ten; an id outside that page leaves found null, and the last
        // match wins if an id repeats.
        for (ActivityDetailBean bean : ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(EnterpriseService.class)
                .getActivityList(RxMapBuild.created().put("currentPage", 1).put("pageSize", 10).buildRequestBody())
                .blockingFirst().getData().getList()) {
            if (id.equals(bean.getId())) found = bean;
        }
        // The bean goes in as the "bean" extra, the way the detail screen is opened from its list.
        Intent intent = new Intent(app, ActivityDetailActivity.class).putExtra("bean", found);
        return Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
    }

    private static String button(ActivityDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_enterprise_submit)).getText().toString();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, ten seconds in all, idling before each sleep.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A final idle runs any task left from the last round, and the assert fails a timeout
        // instead of letting the test continue.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
