package com.sy.module_mine;

import static org.junit.Assert.assertEquals;
import static server.TestSession.logIn;
import static server.TestSession.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy.commonsdk.entity.LicenseBean;
import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.module_mine.mvp.ui.activity.LicenseActivity;
import com.sy.module_mine.mvp.ui.adapter.LicenseAdapter;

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

/**
 * The licence screen lists the personal licences bound to the user on the server, and its tips bar counts the
 * expired one.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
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
}
