/*
 * Opens the message centre through ARouter, as the app does, and reads its list from the
 * RecyclerView's BaseQuickAdapter once the server's four messages have loaded. The test checks
 * order and read flags, taps the "all read" control and waits for it to become disabled. It then
 * opens a fresh centre to confirm that every message now comes back read from the server.
 */
package com.sy.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy.commonsdk.core.RouterHub;
import com.sy.module_home.mvp.model.entity.MassageListBean;
import com.sy.module_home.mvp.ui.activity.MessageCenterActivity;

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
 * The message centre lists the server's personal messages newest first with their read state; "all read" marks
 * them read on the server, so the centre opened again shows them read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Calls TestBackend.url() once before any test and discards the result.
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsMessagesAndMarksThemAllRead() throws Exception {
        MessageCenterActivity centre = open();
        // Index 0 is the newest message and is unread, while index 1 is read, so the list mixes
        // both states before marking.
        List<MassageListBean.ListBean> messages = messages(centre);
        assertEquals("您的留言已回复", messages.get(0).getTitle());
        assertEquals("服务上线通知", messages.get(3).getTitle());
        assertEquals(0, messages.get(0).getIsRead());
        assertEquals(1, messages.get(1).getIsRead());
        // The control is expected to stay enabled while unread messages remain.
        assertTrue(centre.findViewById(R.id.tv_home_message).isEnabled());

        centre.findViewById(R.id.tv_home_message).performClick();
        // Up to 100 idle() rounds of about 20 ms each, waiting for the server's reply to disable
        // the control.
        for (int i = 0; i < 100 && centre.findViewById(R.id.tv_home_message).isEnabled(); i++) idle();
        assertFalse(centre.findViewById(R.id.tv_home_message).isEnabled());

        // A second open() reloads from the server, so these read flags reflect what the server
        // stored, not the first screen's local state.
        for (MassageListBean.ListBean message : messages(open())) assertEquals(message.getTitle(), 1, message.getIsRead());
    }

    private static MessageCenterActivity open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric the start is only recorded, not performed, so the loop fetches the
        // started intent and the screen is built from it.
        ARouter.getInstance().build(RouterHub.HOME_MESSAGECENTERACTIVITY).navigation(app);
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        return Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<MassageListBean.ListBean> messages(MessageCenterActivity centre) throws InterruptedException {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) centre.findViewById(R.id.rv_home_message)).getAdapter();
        // Waits up to 100 rounds for at least four entries, then requires exactly four; the copy
        // keeps the returned list apart from later adapter changes.
        for (int i = 0; i < 100 && adapter.getData().size() < 4; i++) idle();
        assertEquals(4, adapter.getData().size());
        return new ArrayList<>((List<MassageListBean.ListBean>) adapter.getData());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
