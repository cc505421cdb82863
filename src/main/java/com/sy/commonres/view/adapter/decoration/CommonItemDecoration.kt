/*
 * Works out per-item spacing for a RecyclerView from dimension resource ids, which the init block
 * converts to pixels once. getItemOffsets then picks the gaps for each child by its adapter
 * position against state.itemCount. Vertical lists set the top gap of the first item and the
 * bottom gap of every item. Any other orientation is laid out horizontally through left and right
 * gaps.
 */
package com.sy.commonres.view.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import com.sy.commonres.R
import com.sy.commonsdk.util.Utils

/**
 * All four sizes are dimension resource ids, not pixels, and getDimensionPixelSize throws
 * Resources.NotFoundException for an id that does not exist.
 */
class CommonItemDecoration @JvmOverloads constructor(space: Int = R.dimen.public_margin_0, spaceTop: Int = R.dimen.public_margin_0, spaceBottom: Int = R.dimen.public_margin_0, orientation: Int = RecyclerView.VERTICAL) : RecyclerView.ItemDecoration() {

    private var mSpace = 0

    @Px
    private var mSpaceBottom = 0

    @Px
    private var mSpaceTop = 0

    private var orientation = RecyclerView.VERTICAL

    /**
     * @param space items之间距离
     * @param spaceTop first的顶部距离
     * @param spaceBottom last的底部距离
     */
    init {
        mSpace = Utils.getApp().resources.getDimensionPixelSize(space)
        mSpaceBottom = Utils.getApp().resources.getDimensionPixelSize(spaceBottom)
        mSpaceTop = Utils.getApp().resources.getDimensionPixelSize(spaceTop)
        this.orientation = orientation

        // In horizontal mode a zero edge gap falls back to the item gap; with space = 10px and
        // spaceTop = 0, the first item still gets a 10px left gap.
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                if (0 == mSpaceBottom) mSpaceBottom = mSpace
                if (0 == mSpaceTop) mSpaceTop = mSpace
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (orientation) {
            RecyclerView.VERTICAL -> {
                // NO_POSITION (-1) lands in the middle-item case, unless itemCount is 0, where -1
                // also matches the last-item check.
                val itemPosition = parent.getChildAdapterPosition(view)
                val totalCount = state.itemCount
                //头部距离
                if (0 == itemPosition) {
                    outRect.top = mSpaceTop
                }
                when {

                    // 中间item距离
                    0 == mSpaceBottom -> {
                        outRect.bottom = mSpace
                    }
                }
                //最后项
                if (itemPosition == totalCount - 1) {
                    outRect.bottom = when {
                        // 最后一个距离
                        0 == mSpaceBottom -> mSpace
                        else -> mSpaceBottom
                    }
                } else {
                    // 中间item距离
                    outRect.bottom = mSpace
                }
            }
            else -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                val totalCount = state.itemCount
                //头部距离
                if (0 == itemPosition) {
                    outRect.left = mSpaceTop
                    outRect.right = if (itemPosition == totalCount - 1) mSpaceBottom else mSpace
                } else if (itemPosition == totalCount - 1) {
                    outRect.right = mSpaceBottom
                } else {
                    // 中间item距离
                    outRect.right = mSpace
                }
            }
        }
    }


}
