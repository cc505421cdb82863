/*
 * Sizes the map search RecyclerView once, just before its next draw, after the list has been laid
 * out. When the adapter's empty view is showing, the height is 47% of the app screen height.
 * Otherwise it is the sum of the heights of up to the first three items, plus 38 dp when there are
 * more than three items. The listener removes itself on its first call, so resizing again needs it
 * to be registered again.
 */
package com.sy.module_amap.mvp.ui.activity

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.SizeUtils
import kotlin.math.min

internal class RecyclerPreDrawListener(recyclerView: RecyclerView, activity: MapActivity) : ViewTreeObserver.OnPreDrawListener {
    private val recyclerView: RecyclerView
    private val activity: MapActivity
    override fun onPreDraw(): Boolean {
        // It is removed first, so the height change below, which causes another layout and draw,
        // does not call it again.
        recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
        var totalHeight = 0
        if (activity.mSearchAdapter.emptyViewCount == 1) {
            // Example: a 2000 px screen gives 940 px.
            totalHeight = (ScreenUtils.getAppScreenHeight() * 0.47).toInt()
        } else {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val itemCount = min(layoutManager!!.itemCount, 3)
            var firstItemHeight = 0
            for (i in 0 until itemCount) {
                val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
                val itemView: View? = layoutManager!!.findViewByPosition(i)
                // An item that has not been laid out has no view and counts as 0 before the
                // fallback below.
                var itemHeight = itemView?.height ?: 0
                if (i == 0) {
                    firstItemHeight = itemHeight
                }
                // A zero-height item borrows the first item's height, so heights 120, 0, 0 sum to
                // 360. If the first item is itself 0, every item counts as 0.
                if (itemHeight == 0) {
                    itemHeight = firstItemHeight
                }
                totalHeight += itemHeight
                println("Item $i height: $totalHeight pixels")
            }

            //如果条目大于3个的话
            val manager = recyclerView.layoutManager as LinearLayoutManager?
            if (manager!!.itemCount > 3) {
                // The extra 38 dp is added only when there are more than three items, so three
                // full rows show plus part of the next one.
                totalHeight += SizeUtils.dp2px(38f)
            }
        }
        val params: ViewGroup.LayoutParams? = recyclerView.layoutParams
        params!!.height = totalHeight
        recyclerView.layoutParams = params
        // Returning true lets the current frame proceed with drawing.
        return true
    }

    init {
        this.recyclerView = recyclerView
        this.activity = activity
    }
}
