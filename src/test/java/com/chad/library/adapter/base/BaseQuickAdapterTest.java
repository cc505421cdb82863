package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The paged list screens ask for the next page when the footer shows, and open the row whose position a click gives. */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    private RecyclerView recyclerView;
    private final Adapter adapter = new Adapter();

    private static class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        Adapter() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item).addOnClickListener(android.R.id.text2);
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        ShadowLooper.idleMainLooper();
    }

    /** One request per shown footer: again only after loadMoreComplete, never after loadMoreEnd. */
    @Test
    public void footerAsksForOnePageAtATimeUntilTheEnd() {
        List<Integer> requests = new ArrayList<>();
        adapter.setOnLoadMoreListener(() -> requests.add(adapter.getData().size()), recyclerView);
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        layout();
        assertEquals(Arrays.asList(2), requests);

        adapter.notifyDataSetChanged();
        layout();
        assertEquals("no second request while the page is loading", Arrays.asList(2), requests);

        adapter.addData(Arrays.asList("c", "d"));
        adapter.loadMoreComplete();
        layout();
        assertEquals(Arrays.asList(2, 4), requests);

        adapter.addData("e");
        adapter.loadMoreEnd();
        adapter.notifyDataSetChanged();
        layout();
        assertEquals(Arrays.asList(2, 4), requests);
        assertEquals(6, adapter.getItemCount());
    }

    /** Row and child clicks give the data index of the row. */
    @Test
    public void clicksGiveTheRowsDataIndex() {
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        layout();
        int[] clicked = {-1, -1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        adapter.setOnItemChildClickListener((a, view, position) -> clicked[1] = position);

        recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, clicked[0]);
        assertSame("c", adapter.getItem(clicked[0]));

        adapter.remove(0);
        layout();
        BaseViewHolder row = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
        row.getView(android.R.id.text2).performClick();
        assertEquals(1, clicked[1]);
        assertSame("c", adapter.getItem(clicked[1]));
    }
}
