/*
 * Binds a mixed search result list, where each ModuleBean's item type picks one of the layouts
 * registered in init. convert gives headers and footers rounded backgrounds, fills matter rows
 * with a name and a flowing list of tags, and forwards taps on that tag list to the row. The
 * empty-view helper clears the data before installing an inflated placeholder.
 */
package com.sy.module_search.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.widget.FlowLayoutManager
import com.sy.module_search.R

/**
 * Starts with no data; rows arrive later through the library's data setters.
 */
class SearchResultsAdapter : BaseMultiItemQuickAdapter<ModuleBean, BaseViewHolder>(null) {

    /**
     * The JvmName annotations fix the Java-visible accessors as getmUserInput and setmUserInput.
     */
    @get:JvmName("getmUserInput")
    @set:JvmName("setmUserInput")
    var mUserInput: String? = null

    init {
        // item types: 8 header, 6 footer, 13 matter, 14 news
        addItemType(8, R.layout.search_item_search_result_header)
        addItemType(6, R.layout.search_item_search_result_footer)
        addItemType(13, R.layout.search_item_search_result_matter)
        addItemType(14, R.layout.search_item_search_result_news)
    }

    override fun convert(holder: BaseViewHolder, item: ModuleBean) {
        when(holder.itemViewType){
            0 -> {
                holder.getView<View>(R.id.tv_search_result_item)
            }
            6 -> {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_search_item).run {
                    // The corner values 0,0,8,8 are the header's 8,8,0,0 reversed, so header and
                    // footer round opposite ends of the same corner order.
                    background = DrawableUtils.getRoundRectDrawable(
                            floatArrayOf(0F, 0F, 8F, 8F),
                            ContextCompat.getColor(mContext,R.color.public_windowBackground),
                            SizeUtils.dp2px(1f)
                    )
                }
            }
            8 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_search_value).setText(item.subName)
                holder.itemView.findViewById<ImageView>(R.id.iv_search_arrow_item).run {
                    // Builds a recolored copy of the next icon with a fixed color on every bind.
                    setImageDrawable(DrawableUtils.ChangeDrawableColor(R.drawable.icon_next, Color.parseColor("#27841E")))
                }
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_search_item).run {
                    // A top-to-bottom gradient between two fixed colors, with corner values
                    // 8,8,0,0.
                    background = DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(Color.parseColor("#E9F5E8"), Color.parseColor("#FFFFFF")),
                            floatArrayOf(8F, 8F, 0F, 0F),
                            1,
                            ContextCompat.getColor(mContext,R.color.public_white))
                }
            }
            13 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_search_key_item).setText(item.mainName)
                // A new layout manager and tag adapter are created on every bind, so a recycled
                // holder never keeps the previous row's tags.
                holder.itemView.findViewById<RecyclerView>(R.id.rv_search_item).layoutManager = FlowLayoutManager()

                val adapter = SearchResultTagAdapter()
                holder.itemView.findViewById<RecyclerView>(R.id.rv_search_item).adapter = adapter
                adapter.setNewData(StringUtils.StringSplit2List(item.tagNames))

                // forward taps on the tag list to the item itself
                holder.itemView.findViewById<RecyclerView>(R.id.rv_search_item).setOnTouchListener(object : View.OnTouchListener{
                    // Any ACTION_UP, including one that ends a scroll of the tags, calls
                    // performClick on the row so a click listener on the row fires. Returning
                    // false leaves the event to the inner RecyclerView as well.
                    override fun onTouch(view: View?, event: MotionEvent): Boolean {
                        if (event.action == MotionEvent.ACTION_UP)
                            holder.itemView.performClick()
                        return false
                    }
                })

            }
        }
    }

    /**
     * 设置自定义空布局
     */
    fun setEmptyView(resId: Int = R.drawable.bg_none, empty: String = "暂无数据") {
        // Clearing first leaves the list empty, which the library requires before it shows the
        // inflated placeholder.
        clear()
        val emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_public_empty).text = empty
        emptyView.findViewById<ImageView>(R.id.iv_public_empty).setImageResource(resId)
        setEmptyView(emptyView)
    }

    private fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

}
