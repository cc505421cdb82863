/*
 * Checks two ways of binding a licence through the test backend: the enterprise version's add
 * screen with legal-person licences, and the personal version's search screen. Each test signs in
 * through CodeScreensTest.signIn, reads the server's licence list through `licenses`, opens the
 * screen by route and clicks the first row, then waits until the screen finishes. The add test may
 * bind an enterprise for the user first and keeps its id in `enterpriseBound`, which the @After
 * step uses to undo that binding along with the version flag. Shared helpers from CodeScreensTest
 * supply the token, the polling and the row layout, so signIn must run before any call.
 */
package com.sy.module_mine;

import static com.sy.module_mine.CodeScreensTest.call;
import static com.sy.module_mine.CodeScreensTest.get;
import static com.sy.module_mine.CodeScreensTest.idle;
import static com.sy.module_mine.CodeScreensTest.laidOut;
import static com.sy.module_mine.CodeScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.sy.module_mine.mvp.ui.activity.LicenseAddActivity;
import com.sy.module_mine.mvp.ui.activity.LicenseSearchActivity;
import com.sy.module_mine.mvp.ui.fragment.LegalLicenseAddFragment;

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
import java.util.Map;

import server.TestBackend;
import server.TestRouter;

/**
 * Adding a licence (the enterprise version's legal-person licences, less those bound) and searching one (the
 * personal version), each bound against the replacement server's licence paths.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseAddTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Called only for its side effects; the address it returns is not kept.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        // Bound before each test, since both open their screens by route and take the intent
        // through next(app).
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    /** The enterprise this test bound for the user (none when the user had it bound already). */
    private Object enterpriseBound;

    @After
    public void personalVersion() throws Exception {
        // The add test sets version 2; removing it puts the next test back on the personal
        // version.
        DataHelper.removeSF(RuntimeEnvironment.getApplication(), "main_current_version");
        // Undoes only a binding that this test made; when the enterprise was already bound, the
        // field stays null and nothing is sent.
        if (enterpriseBound != null) call("POST", "/user/enterprise/operateEnterprise", "{\"id\":\"" + enterpriseBound + "\",\"type\":1}");
    }

    @Test
    public void addsALegalPersonLicenceNotYetBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CodeScreensTest.signIn("示例科技有限公司");
        // the enterprise's licences are issued to it once the legal person's sign-in binds it to the user
        Map<?, ?> bind = call("POST", "/user/enterprise/enterpriseAuth", "{\"authType\":1,\"authCredentials\":\"wx-legal-token-1\"}");
        // The id is kept only when the server answers with code "0", that is, when this call made
        // the binding.
        if ("0".equals(bind.get("code"))) enterpriseBound = ((Map<?, ?>) bind.get("data")).get("id");
        DataHelper.setIntergerSF(app, "main_current_version", 2);
        // Legal-person licences are type "1" with isMechanism 1.
        List<Map<?, ?>> legal = licenses("1", 1);
        String bound = (String) legal.get(0).get("licenseCode");
        // The first licence's code is passed as already bound, with a trailing comma, so the add
        // screen is expected to leave it out of its list.
        ARouter.getInstance().build("/mine/LicenseAddActivity").withString("data", bound + ",").navigation(app);
        LicenseAddActivity add = Robolectric.buildActivity(LicenseAddActivity.class, next(app)).setup().get();
        RecyclerView list = null;
        // The list lives in a fragment whose view exists only after it is created, so the loop
        // looks again on each idle until the list is found and has rows, up to 100 rounds.
        for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
            for (Fragment f : add.getSupportFragmentManager().getFragments()) {
                if (f instanceof LegalLicenseAddFragment && f.getView() != null) list = f.requireView().findViewById(R.id.rv_license_add);
            }
        }
        // One row fewer than the server's legal licences: for three such licences, two rows are
        // shown, since the bound one is left out.
        assertEquals(legal.size() - 1, list.getAdapter().getItemCount());
        // Clicking a row binds that licence; the screen finishes once the server has answered.
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int i = 0; i < 100 && !add.isFinishing(); i++) idle();
        assertTrue(add.isFinishing());
    }

    @Test
    public void searchFindsAPersonalLicenceByNameAndBindsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CodeScreensTest.signIn("");
        // Personal licences are type "0" with isMechanism 0, and the first one's name is used for
        // the search.
        String name = (String) licenses("0", 0).get(0).get("licenseName");
        // An empty data string means no licence is passed in as bound.
        ARouter.getInstance().build("/mine/LicenseSearchActivity").withString("data", "").navigation(app);
        LicenseSearchActivity search = Robolectric.buildActivity(LicenseSearchActivity.class, next(app)).setup().get();
        for (int i = 0; i < 20; i++) idle();
        ((EditText) search.findViewById(R.id.et_license_search)).setText(name.substring(0, 2));
        RecyclerView found = laidOut(search.findViewById(R.id.rv_license_add));
        // The count is read right after setText with no idle in between, so the list must already
        // be filtered by the time the text is set.
        assertTrue(found.getAdapter().getItemCount() > 0);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int i = 0; i < 100 && !search.isFinishing(); i++) idle();
        assertTrue(search.isFinishing());
    }

    /** The server's licences of that type (0 personal, 1 enterprise) whose isMechanism is mechanism. */
    private static List<Map<?, ?>> licenses(String type, int mechanism) throws Exception {
        List<Map<?, ?>> found = new ArrayList<>();
        for (Object license : (List<?>) get("/other/elicense/getAllLicense?type=" + type).get("data")) {
            // isMechanism arrives through Gson as a Double, so it is compared via
            // Number.intValue().
            if (((Number) ((Map<?, ?>) license).get("isMechanism")).intValue() == mechanism) found.add((Map<?, ?>) license);
        }
        return found;
    }
}
