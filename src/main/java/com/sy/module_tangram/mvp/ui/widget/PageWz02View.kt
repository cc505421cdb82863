/*
 * Shows a Tangram cell as two radio-button tabs above a two-column grid, and swaps the grid's
 * items when the checked tab changes. postBindView parses the cell's extras into a
 * TangramItemBean. It names the tabs from the first two entries of that bean's list and passes the
 * selected entry's nested list to the inner BaseQuickAdapter. Taps on grid items are handed to the
 * cell. cellInited reports exposure through the cell's ExposureSupport service when one is
 * available.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.Utils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import kotlinx.android.synthetic.main.tangram_view_wz_02.view.*

class PageWz02View(context: Context) : LinearLayout(context), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_02, this, true)
    }

    override fun postBindView(cell: BaseCell<*>) {

        // The whole extras object is turned back into JSON and parsed again, so its fields must
        // match TangramItemBean. Its list holds the tabs, and each tab carries a mainName and a
        // nested list of grid items.
        val tangramItemBean = GsonUtils.fromJson(cell.extras.toString(), TangramItemBean::class.java)
        val tabs = tangramItemBean.list

        // A new layout manager and adapter are installed on every bind, so the previous cell's
        // items are dropped even when the early return below is taken.
        rv_tangram_view.layoutManager = GridLayoutManager(context, 2)
        val adapter = MyAdapter()
        rv_tangram_view.adapter = adapter

        LogUtils.debugLongInfo(GsonUtils.toJson(tabs))

        // With fewer than two tabs the grid stays empty and the tab buttons keep whatever text and
        // listeners they had before. Entries after the second are never shown.
        if (tabs == null || tabs.size <= 1) {
            return
        }

        rbtn_app_left_view.text = tabs[0].mainName
        rbtn_app_right_view.text = tabs[1].mainName

        // Checked tab gets a tinted underline drawable and accent text color
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val select = ContextCompat.getDrawable(Utils.getApp(), R.drawable.public_ic_wz_02_tab)

                select?.let {
                    DrawableCompat.setTint(it, Color.parseColor("#507B4E"))
                    buttonView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, it)
                }
                buttonView.setTextColor(Color.parseColor("#507B4E"))
            } else {
                // Unchecking removes the underline and sets the text back to the public_black87
                // color resource.
                buttonView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                buttonView.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.public_black87))
            }
        }

        // Both buttons share one listener, which styles whichever button changed, so on a switch
        // the newly checked tab and the unchecked one are both restyled.
        rbtn_app_left_view.setOnCheckedChangeListener(onCheckedChangeListener)
        rbtn_app_right_view.setOnCheckedChangeListener(onCheckedChangeListener)

        // Any checked id other than the left button's loads the second tab's items, including -1
        // when the group is cleared.
        rg_app_view.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == rbtn_app_left_view.id) {
                adapter.setNewData(tabs[0].list)
            } else {
                adapter.setNewData(tabs[1].list)
            }
        }

        // The listeners are attached before this line, so checking the left tab styles it and,
        // through the group listener, loads its items.
        rbtn_app_left_view.isChecked = true
        // Setting isChecked to the value it already has fires no listener. On a rebind with the
        // left tab still checked, the items are therefore loaded here directly.
        adapter.setNewData(tabs[0].list)
        // The cell receives the tapped item view, not its data or position.
        adapter.setOnItemClickListener { _, view, _ ->
            cell.onClick(view)
        }

    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }

    // Exposure is traced for the whole view, not for each grid item. Unlike the other views here,
    // no click listener is set on the view itself.
    override fun cellInited(cell: BaseCell<*>) {
        if (cell.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!
                    .getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, cell, cell.type)
            }
        }
    }

    // Grid adapter for one tab's nested items. Each item is inflated from tangram_view_wz_15 and
    // labelled with its mainName.
    inner class MyAdapter : BaseQuickAdapter<TangramItemBean, BaseViewHolder>(R.layout.tangram_view_wz_15) {
        override fun convert(baseViewHolder: BaseViewHolder, tangramItemBean: TangramItemBean) {
            baseViewHolder.setText(R.id.tv_app_view, tangramItemBean.mainName)

            val params = baseViewHolder.itemView.findViewById<View>(R.id.view_app_view).layoutParams as ConstraintLayout.LayoutParams
            // In the two-column grid, positions 0 and 1 form the first row, so view_app_view is
            // hidden there and shown from position 2 onward. Both branches set the visibility
            // because view holders are recycled.
            if (baseViewHolder.layoutPosition < 2) {
                baseViewHolder.itemView.findViewById<View>(R.id.view_app_view).visibility = View.GONE
            } else {
                baseViewHolder.itemView.findViewById<View>(R.id.view_app_view).visibility = View.VISIBLE
            }
        }
    }
}
