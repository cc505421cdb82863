/*
 * Opens the topic and special-area screens the way a user does. The main screen is opened, its
 * home list is laid out until the wanted card views appear, and one is clicked; the intent that
 * click started builds the screen under test. Before each test the user is signed in, and after it
 * every kept screen is ended. Rows are laid out at a fixed size before findViewByPosition is used,
 * because it only finds views that are laid out.
 */
package com.sy.module_topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaza.module_app.MainScreenTest;
import com.mivaza.module_app.mvp.ui.activity.MainActivity;
import com.mivaza.module_app.mvp.ui.view.ImageMatterView;
import com.sy.commonres.view.tangram.RatioImageMatterView;
import com.sy.module_search.mvp.ui.activity.SearchActivity;
import com.sy.module_topic.mvp.ui.activity.SpecialAreaActivity;
import com.sy.module_topic.mvp.ui.activity.TopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.TestBackend;
import server.TestRouter;
import server.TestSession;

/**
 * The topic and the special area, opened from the home tab's 主题服务 and 服务专区 cards with a node of the server's
 * matter tree: the node's sections and their matters.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    /**
     * The favourite box needs a signed-in user, so each test signs in after binding the router.
     */
    @Before
    public void signedIn() throws Exception {
        TestRouter.bindTo(RuntimeEnvironment.getApplication());
        TestSession.signIn("13800138000", "abc12345");
    }

    /**
     * Ends the screens kept through TestSession, so none of them outlives its test.
     */
    @After
    public void endTheScreens() {
        TestSession.endScreens();
    }

    @Test
    public void topicShowsSectionsInTheirLayoutsAndTogglesItsFavourite() throws Exception {
        // 生活服务: its first section (出行) fills the top slots, the next (医疗) is a header row and its matter rows
        TopicActivity topic = fromHomeCard(TopicActivity.class, RatioImageMatterView.class, 1); // 主题服务二
        RecyclerView rows = topic.findViewById(R.id.rv_topic);
        // Two rows: the 医疗 header and its single matter; the first section is not part of the
        // list.
        TestSession.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // findViewByPosition returns null until the list has been measured and laid out.
        laidOut(rows);
        assertEquals("出行一", ((TextView) topic.findViewById(R.id.tv_topic_top_left)).getText().toString());
        View header = rows.getLayoutManager().findViewByPosition(0);
        View matter = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("医疗", ((TextView) header.findViewById(R.id.tv_topic_item)).getText().toString());
        // Only a header row has the more link; a matter row has none.
        assertNotNull(header.findViewById(R.id.tv_topic_more_item));
        assertEquals("医疗一", ((TextView) matter.findViewById(R.id.tv_topic_item)).getText().toString());
        assertNull(matter.findViewById(R.id.tv_topic_more_item));

        CheckBox favourite = topic.findViewById(R.id.cb_topic_toolbar_right);
        // The first tap keeps the topic, and the box turns checked once that is handled.
        favourite.performClick();
        TestSession.waitFor(favourite::isChecked);
        pastDoubleTap();
        // The second tap asks for confirmation, and the box clears only after the dialog's
        // positive button.
        favourite.performClick();
        TestSession.tapInDialog(topic, TopicActivity.class.getName(), R.id.tv_positive_basedialog);
        TestSession.waitFor(() -> !favourite.isChecked());
    }

    @Test
    public void specialAreaShowsItsSectionsAndOpensAMatter() throws Exception {
        // 个人办事: sections 户籍办理 (two matters) and 社保办理 (one)
        SpecialAreaActivity area = fromHomeCard(SpecialAreaActivity.class, ImageMatterView.class, 0); // 服务专区
        RecyclerView rows = area.findViewById(R.id.rv_topic);
        // Five rows: header 户籍办理 with two matters, then header 社保办理 with one.
        TestSession.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        laidOut(rows);
        assertEquals("个人办事", ((TextView) area.findViewById(R.id.tv_topic_toolbar)).getText().toString());
        assertEquals("户籍办理", text(rows, 0, R.id.tv_topic_head_item));
        assertEquals("户籍业务一", text(rows, 1, R.id.tv_topic_content_item));
        assertEquals("社保办理", text(rows, 3, R.id.tv_topic_head_item));
        // Headers sit at 0 and 3, matters at 1, 2 and 4.
        assertEquals("社保业务一", text(rows, 4, R.id.tv_topic_content_item));

        Application app = RuntimeEnvironment.getApplication();
        // Clears earlier started activities, so the next lookup finds only what the row tap
        // started.
        shadowOf(app).clearNextStartedActivities();
        rows.getLayoutManager().findViewByPosition(1).performClick();
        TestSession.started(SearchActivity.class);
    }

    @Test
    public void aFavouriteTapBeforeTheTopicArrivesLeavesTheBoxAsItWas() throws Exception {
        // the screen is up, its topic (主题服务二, 生活服务) not answered yet, and the user taps the favourite box
        Intent opened = startedFromHomeCard(TopicActivity.class, RatioImageMatterView.class, 1);
        // Builds the screen with create, start and resume only, not setup.
        TopicActivity topic = TestSession.keep(Robolectric.buildActivity(TopicActivity.class, opened).create().start().resume());
        CheckBox favourite = topic.findViewById(R.id.cb_topic_toolbar_right);
        favourite.performClick();
        // A tap before the topic has arrived leaves the box unchecked.
        assertFalse(favourite.isChecked());
        TextView title = topic.findViewById(R.id.tv_topic_toolbar);
        // The topic still loads after the ignored tap.
        TestSession.waitFor(() -> "生活服务".contentEquals(title.getText()));
    }

    /** The screen that a tap on the home tab's card item opens: the item at index among the views of its cell. */
    private static <T extends Activity> T fromHomeCard(Class<T> screen, Class<? extends View> cell, int index) throws Exception {
        return TestSession.keep(Robolectric.buildActivity(screen, startedFromHomeCard(screen, cell, index)).setup());
    }

    /** The intent of the screen that a tap on the home tab's card item starts. */
    private static Intent startedFromHomeCard(Class<? extends Activity> screen, Class<? extends View> cell, int index) throws Exception {
        MainActivity main = MainScreenTest.open();
        List<View> items = new ArrayList<>();
        // Polls up to 200 rounds of 25 ms until more than index views of the cell class are
        // present.
        for (int i = 0; i < 200 && items.size() <= index; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            View home = main.getSupportFragmentManager().getFragments().get(0).getView();
            // The home fragment may not have a view yet in the first rounds.
            if (home == null) continue;
            RecyclerView cards = home.findViewById(com.mivaza.module_app.R.id.rv_app);
            // A tall 6000 px height lets the list create many card views at once, so later cards
            // exist as children too.
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 6000);
            // Recounts from scratch each round, since the list's children change as data arrives.
            items.clear();
            for (int child = 0; child < cards.getChildCount(); child++) {
                if (cell.isInstance(cards.getChildAt(child))) items.add(cards.getChildAt(child));
            }
        }
        // If too few cells ever appeared, this throws IndexOutOfBoundsException.
        items.get(index).performClick();
        return TestSession.started(screen);
    }

    private static String text(RecyclerView rows, int position, int id) {
        // The position must already be laid out, or findViewByPosition returns null.
        return ((TextView) rows.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    private static void laidOut(RecyclerView rows) {
        // A phone-sized 1080 by 1920 box, large enough to show every row the tests check.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
    }

    /** The screens ignore a second tap on the same view within a second. */
    private static void pastDoubleTap() throws InterruptedException {
        Thread.sleep(1100);
        // Advances both the real clock and the main looper's clock by 1100 ms, so a one-second
        // check based on either one has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
