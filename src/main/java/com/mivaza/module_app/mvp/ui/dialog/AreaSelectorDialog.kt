/*
 * A bottom popup that shows areas in a three-column grid and lets the user pick one.
 * onCreateContentView inflates the layout into mView, and init builds the grid through mView. Each
 * child is matched to an entry of the shared companion table by title, and the entry named in name
 * starts checked. Each tap is reported to listener with its position and item.
 */
package com.mivaza.module_app.mvp.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonres.view.adapter.decoration.CommonGridItemDecoration
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.module_tangram.R
import com.mivaza.module_app.R as AppR

import razerdp.basepopup.BasePopupWindow

/**
 * Description : 区域切换选择
 */
class AreaSelectorDialog(
    context: Context,
    name: String,
    children: List<TangramItemBean>
) :
    BasePopupWindow(context) {

    /**
     * Holds the inflated content view so init can find the grid in it.
     */
    private var mView: View? = null

    override fun onCreateContentView(): View {
        val popupView =
            createPopupById(AppR.layout.app_dialog_area_selector);
        mView = popupView
        return popupView;
    }


    /**
     * Runs on every tap, whether or not the tapped item was already checked; by default it does
     * nothing.
     */
    var listener: (position: Int, item: CommonItemBean) -> Unit = { position, item -> }

    /**
     * The check mark shows and the border turns orange only when isChecked is true; otherwise the
     * border is blue-grey.
     */
    inner class MyAdapter : BaseQuickAdapter<CommonItemBean, BaseViewHolder>(
        AppR.layout.app_item_area_selector_dialog
    ) {

        override fun convert(holder: BaseViewHolder, item: CommonItemBean) {
            holder.itemView.findViewById<ImageView>(AppR.id.iv_app_dialog_item)
                .setImageResource(item.drawable)
            holder.itemView.findViewById<TextView>(AppR.id.tv_app_dialog).text = item.title
            holder.itemView.findViewById<ImageView>(AppR.id.iv_app_checked_dialog_item).visibility =
                if (item.isChecked) View.VISIBLE else View.GONE
            holder.itemView.findViewById<ConstraintLayout>(AppR.id.cl_app_dialog_item).background =
                DrawableUtils.getRoundRectDrawable(
                    6,
                    Color.parseColor(if (item.isChecked) "#FB922B" else "#97B7D8"),
                    1
                )

        }


    }

    companion object {
        /**
         * The area table sits in the companion object, so every dialog shares these same objects,
         * and init changes their isChecked and title fields.
         */
        private val data: List<CommonItemBean> = listOf(
            CommonItemBean(R.drawable.ic_area_baiyun_selector, "白云", "440111"),
            CommonItemBean(R.drawable.ic_area_hd_selector, "花都", "440114"),
            CommonItemBean(R.drawable.ic_area_lw_selector, "荔湾", "440103"),
            CommonItemBean(R.drawable.ic_area_ys_selector, "越秀", "440104"),
            CommonItemBean(R.drawable.ic_area_hp_selector, "黄埔", "440112"),
            CommonItemBean(R.drawable.ic_area_py_selector, "番禺", "440113"),
            CommonItemBean(R.drawable.ic_area_th_selector, "天河", "440106"),
            CommonItemBean(R.drawable.ic_area_hz_selector, "海珠", "440105"),
            CommonItemBean(R.drawable.ic_area_ns_selector, "南沙", "440115"),
            CommonItemBean(R.drawable.ic_area_ch_selector, "从化", "440117"),
            CommonItemBean(R.drawable.ic_area_zc_selector, "增城", "440118"),
        )

        /**
         * Built once, in the same order as data, so an index found in titles picks the matching
         * entry of data; it keeps the short names even after init renames entries.
         */
        private val titles: List<String?> = data.map { it.title }


    }

    init {
        // The popup sits at the bottom of the screen, and its background is aligned to the bottom
        // too.
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)

        mView?.apply {
            val myAdapter =
                MyAdapter()

            findViewById<RecyclerView>(AppR.id.rv_app_dialog).layoutManager =
                GridLayoutManager(context, 3)
            findViewById<RecyclerView>(AppR.id.rv_app_dialog).adapter = myAdapter
            findViewById<RecyclerView>(AppR.id.rv_app_dialog).addItemDecoration(
                CommonGridItemDecoration(
                    3,
                    SizeUtils.dp2px(12f),
                    SizeUtils.dp2px(19f)
                )
            )


            // Clears checks left on the shared objects by an earlier dialog.
            data.forEach {
                it.isChecked = false
            }
            // Checks the first entry whose title occurs in name; for "天河区" that is index 6. If
            // none matches, indexOfFirst gives -1, getOrNull gives null, and nothing is checked.
            data.getOrNull(titles.indexOfFirst { t -> name.contains(t!!) })?.isChecked = true
            // Each child becomes the table entry whose title occurs in its mainName, renamed to
            // the full mainName; unmatched children become an empty CommonItemBean(). Two children
            // matching one area share one object.
            val list: MutableList<CommonItemBean> = children.map {
                data.getOrNull(titles.indexOfFirst { t ->
                    it?.mainName?.contains(t!!) == true
                })?.apply {
                    title = it.mainName
                } ?: CommonItemBean()
            }.toMutableList()

            myAdapter.setNewData(list)
            myAdapter.setOnItemClickListener { _, view, position ->
                val itemData = myAdapter.getItem(position) ?: return@setOnItemClickListener
                // Keeps a single selection: all checks are cleared, the tapped item is checked,
                // and the grid is redrawn before the listener runs.
                if (!itemData.isChecked) {
                    // 保证只能选中一个
                    myAdapter.data.forEach {
                        it.isChecked = false
                    }
                    itemData.isChecked = true
                    myAdapter.notifyDataSetChanged()
                    listener.invoke(position, itemData)
                } else {
                    // A tap on the already-checked item still reports to the listener, but without
                    // a redraw.
                    listener.invoke(position, itemData)
                }
            }
        }
    }
}
