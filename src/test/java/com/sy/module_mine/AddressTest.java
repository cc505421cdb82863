/*
 * Covers the address screens against the test backend after logging in. AddressDetailActivity is
 * opened with an intent type of 1 to add or 2 to edit, the edit intent also carrying an id. The
 * list screen's MineAddressAdapter rows are read to check what the server keeps. The list screen
 * stays open while an address is deleted, so its adapter shows the change without a rebuild. The
 * account starts with one address, a1, which the second test edits.
 */
package com.sy.module_mine;

import static org.junit.Assert.assertEquals;
import static server.TestSession.logIn;
import static server.TestSession.tapInDialog;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy.module_login.mvp.ui.activity.LoginActivity;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;
import com.sy.module_mine.mvp.ui.activity.AddressActivity;
import com.sy.module_mine.mvp.ui.activity.AddressDetailActivity;
import com.sy.module_mine.mvp.ui.adapter.MineAddressAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * Mailing addresses on their screens: one added with a region picked from the server's tree shows in the list,
 * a wrong phone is refused, and deleting it takes it off the list; one edited keeps the region it had.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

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
    public void anAddedAddressIsListedUntilDeletedAndAWrongPhoneIsRefused() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        AddressDetailActivity add = Robolectric.buildActivity(AddressDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressDetailActivity.class).putExtra("type", 1)).setup().get();
        // Tapping the region field loads the server's region tree and shows the picker.
        add.findViewById(R.id.tv_mine_address_address).performClick();
        ArrayList<View> submit = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText appends every view showing the confirm text; the wait ends once
            // the picker is on screen.
            add.getWindow().getDecorView().findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
            return !submit.isEmpty();
        });
        // Confirming without scrolling takes the picker's first selection, and the field shows the
        // joined province, city and district.
        submit.get(0).performClick();
        assertEquals("广东省广州市越秀区", ((TextView) add.findViewById(R.id.tv_mine_address_address)).getText().toString());
        ((EditText) add.findViewById(R.id.et_mine_address_detail_address)).setText("北京路88号");
        ((EditText) add.findViewById(R.id.et_mine_address_zip_code)).setText("510030");
        ((EditText) add.findViewById(R.id.et_mine_address_mobile)).setText("1380013800");
        add.findViewById(R.id.tv_mine_address_submit).performClick();
        waitFor(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) add.findViewById(R.id.et_mine_address_mobile)).setText("13800138000");
        Thread.sleep(1100); // the screen drops a second tap on submit within a second
        add.findViewById(R.id.tv_mine_address_submit).performClick();
        waitFor(add::isFinishing);
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        MineAddressAdapter rows = (MineAddressAdapter) ((RecyclerView) list.findViewById(R.id.rv_mine_address)).getAdapter();
        // a1 is the first row, so the new address is expected as the second.
        waitFor(() -> rows.getData().size() == 2);
        MineAddressBean added = rows.getData().get(1);
        assertEquals("北京路88号", added.getCompleteAddr());
        // The district picked above is stored as its area code.
        assertEquals("440104", added.getAreaId());

        // Type 2 with the new id loads the added record into the form.
        AddressDetailActivity edit = Robolectric.buildActivity(AddressDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressDetailActivity.class).putExtra("type", 2).putExtra("id", added.getId()))
                .setup().get();
        // Waiting for the zip code means the record has loaded before delete is tapped.
        waitFor(() -> "510030".equals(((EditText) edit.findViewById(R.id.et_mine_address_zip_code)).getText().toString()));
        edit.findViewById(R.id.tv_mine_address_delete).performClick();
        // The view with the positive-button id confirms the delete.
        tapInDialog(edit, AddressDetailActivity.class.getName(), com.sy.commonres.R.id.tv_positive_basedialog);
        waitFor(edit::isFinishing);
        // The list screen opened earlier drops back to one row once the server has deleted the
        // address.
        waitFor(() -> rows.getData().size() == 1);
    }

    @Test
    public void anAddressEditedWithoutThePickerKeepsItsRegion() throws Exception {
        LoginActivity login = logIn("13800138000", "abc12345");
        waitFor(login::isFinishing);
        AddressDetailActivity edit = Robolectric.buildActivity(AddressDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressDetailActivity.class).putExtra("type", 2).putExtra("id", "a1"))
                .setup().get();
        EditText detail = edit.findViewById(R.id.et_mine_address_detail_address);
        // Waits for the form to load a1, so editing the text doesn't race the load.
        waitFor(() -> "体育西路1号".equals(detail.getText().toString()));
        detail.setText("体育西路2号");
        edit.findViewById(R.id.tv_mine_address_submit).performClick();
        waitFor(edit::isFinishing);
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        MineAddressAdapter rows = (MineAddressAdapter) ((RecyclerView) list.findViewById(R.id.rv_mine_address)).getAdapter();
        waitFor(() -> !rows.getData().isEmpty() && "体育西路2号".equals(rows.getData().get(0).getCompleteAddr()));
        // The region is never touched, so the saved address keeps a1's area code.
        assertEquals("440106", rows.getData().get(0).getAreaId());
    }
}
