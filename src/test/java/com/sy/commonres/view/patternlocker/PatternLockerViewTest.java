/*
 * Checks the pattern lock view at a fixed 300 × 300 px size through synthetic touch events. A
 * listener records each callback's name into `events`, and `onComplete` also keeps the list of hit
 * cells. The first test draws four cells and checks their order, the callback sequence, and the
 * clear after a status update. The second touches between points and checks that only the start is
 * reported.
 */
package com.sy.commonres.view.patternlocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatternLockerViewTest {
    private PatternLockerView view;
    /**
     * Callback names in the order received; change entries carry the size of the hit list at that
     * moment.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Null until `onComplete` runs, so it stays null when no pattern completes.
     */
    private List<Integer> completed;

    @Before
    public void setUp() {
        view = new PatternLockerView(RuntimeEnvironment.getApplication());
        // Exact specs make the view exactly 300 px square, so the touch coordinates below land
        // where the assertions expect.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        view.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView v) {
                events.add("start");
            }

            @Override
            public void onChange(PatternLockerView v, List<Integer> hitIndexList) {
                // The list size is recorded, not its contents, so the sequence shows the hit list
                // growing one cell per change.
                events.add("change" + hitIndexList.size());
            }

            @Override
            public void onComplete(PatternLockerView v, List<Integer> hitIndexList) {
                events.add("complete");
                completed = hitIndexList;
            }

            @Override
            public void onClear(PatternLockerView v) {
                events.add("clear");
            }
        });
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same instant and the meta state is 0. The event
        // goes through `dispatchTouchEvent`, just as a real touch does.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A stroke over the top row and down the right column reports the cells in the order hit, then clears. */
    @Test
    public void drawnPatternIsReportedInOrderThenCleared() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 150, 50);
        touch(MotionEvent.ACTION_MOVE, 250, 50);
        touch(MotionEvent.ACTION_MOVE, 250, 150);
        touch(MotionEvent.ACTION_UP, 250, 150);

        // With cells numbered row by row, (50,50), (150,50) and (250,50) are 0, 1 and 2, and
        // (250,150) is row 1, column 2, which gives 1 × 3 + 2 = 5.
        assertEquals(Arrays.asList(0, 1, 2, 5), completed);
        // Each newly hit cell produces one change, and no clear has happened before the status
        // update.
        assertEquals(Arrays.asList("start", "change1", "change2", "change3", "change4", "complete"), events);

        view.updateStatus(true);
        // The clear runs after a delay, so the looper is advanced by one second before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("clear", events.get(events.size() - 1));
        assertTrue(view.getHitIndexList().isEmpty());
    }

    /** A touch between the points hits nothing, so no pattern is reported. */
    @Test
    public void strokeThatHitsNoPointCompletesNothing() {
        // (100,100) lies between the four nearest points, so the stroke hits no cell.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);

        // The down still reports a start, but with no hit there is no change and no completion.
        assertEquals(Arrays.asList("start"), events);
    }
}
