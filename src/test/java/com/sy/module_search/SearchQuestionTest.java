/*
 * Drives the search screen the way a user does. Text is typed into the search box, and the test
 * polls the result adapter until it holds the expected number of question titles. It taps a result
 * to follow where it leads, and it opens the voice dialog to see how it looks after the recogniser
 * fails. The typed and idle helpers do the waiting: each round sleeps briefly so backend answers
 * can arrive, then runs the main looper.
 */
package com.sy.module_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivaza.module_app.MainScreenTest;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.module_search.mvp.model.entity.SearchListBean;
import com.sy.module_search.mvp.ui.activity.SearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * Typing in the search box lists the server's questions that hold every word typed (the app sends them URL-encoded
 * twice), of the personal version only; a tapped question opens the matter it names. Its voice input shows what the
 * recogniser reports.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchQuestionTest {

    /**
     * Settles the backend address once for all tests in this class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void routerOfThisApp() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheQuestionsHoldingTheWordsTyped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The router starts the search screen asynchronously, so the loop below polls for the
        // started intent.
        ARouter.getInstance().build(RouterHub.SEARCH_SEARCHACTIVITY).navigation(app);
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        // Keeps the controller rather than only the activity, so the screen can be destroyed at
        // the end of the test.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        SearchActivity screen = controller.get();

        // "社保" matches both questions; adding "补办" keeps only the one title that contains both
        // words.
        assertEquals("[社保卡如何补办, 社保缴费记录查询]", typed(screen, "社保", 2));
        assertEquals("[社保卡如何补办]", typed(screen, "社保 补办", 1));
        controller.destroy(); // leaves the event bus to the next screen
    }

    @Test
    public void aTappedQuestionOpensItsMatter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(RouterHub.SEARCH_SEARCHACTIVITY).navigation(app);
        // Takes the started intent from TestSession.started instead of polling for it here.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, TestSession.started(SearchActivity.class)).setup();
        SearchActivity screen = controller.get();
        assertEquals("[社保卡如何补办]", typed(screen, "社保 补办", 1));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_search_result)).getAdapter();
        // Calls the adapter's click listener directly for position 0, with a null view, since the
        // result rows are never laid out in this test.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        // the question's matter (703 of the matter tree) opens the screen its route names
        Intent matter = TestSession.started(SearchActivity.class);
        // The question's route points back at the search screen, now opened for its matter.
        assertEquals(SearchActivity.class.getName(), matter.getComponent().getClassName());
        // The matter travels as a TangramItemBean in the "common_tangram" extra.
        assertEquals("社保业务一", ((TangramItemBean) matter.getSerializableExtra("common_tangram")).getMainName());
        controller.destroy();
    }

    @Test
    public void theVoiceDialogShowsTheRecognisersError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the microphone permission before the voice button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Reaches the search screen by touching the search field on the main screen's first
        // fragment.
        TestSession.touch(MainScreenTest.open().getSupportFragmentManager().getFragments().get(0).requireView()
                .findViewById(com.mivaza.module_app.R.id.tv_app_search));
        SearchActivity screen = TestSession.keep(Robolectric.buildActivity(SearchActivity.class, TestSession.started(SearchActivity.class)).setup());
        screen.findViewById(R.id.cl_search_audio).performClick(); // 按住说话 (shown over a keyboard, which Robolectric has not)
        // The voice dialog is a PopupWindow, so the most recent one shown is the dialog under
        // test.
        PopupWindow dialog = shadowOf(app).getLatestPopupWindow();
        View animation = dialog.getContentView().findViewById(R.id.av_search_dialog);
        // the recogniser (no engine here) ends with an error: the mic picture is back, the title stays
        TestSession.waitFor(() -> animation.getVisibility() == View.INVISIBLE);
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.getContentView().findViewById(R.id.iv_search_audio_dialog).getVisibility());
        // The title text stays empty after the error.
        assertEquals("", ((TextView) dialog.getContentView().findViewById(R.id.tv_search_title_diaog)).getText().toString());
        // Ends the screens kept through TestSession so they do not reach the next test.
        TestSession.endScreens();
    }

    /**
     * Sets the text, then re-reads the adapter's titles until exactly count of them are present.
     * It gives up after 100 rounds of about 20 ms and returns whatever it last read, so a wrong
     * count shows up in the caller's assertion.
     */
    private static String typed(SearchActivity screen, String text, int count) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.et_search)).setText(text);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_search_result)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 100 && titles.size() != count; i++) {
            idle();
            // Clears the list each round so it shows only the adapter's current data, not the rows
            // of earlier rounds.
            titles.clear();
            for (Object item : adapter.getData()) titles.add(((SearchListBean) item).getXqtitle());
        }
        return titles.toString();
    }

    /**
     * Sleeps first so answers from background threads can land, then runs whatever they queued on
     * the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
