/*
 * Shows a Tangram cell as two tabs above a two-column icon grid, where each tab selects one group
 * of entries. postBindView parses the cell's extras into a TangramItemBean, labels the tabs from
 * the first two groups, and switches the grid's data when the checked tab changes. Tab looks are
 * set in two places, the shared checked-change listener and setStyle, and both must stay alike.
 * Taps on grid items are forwarded to the cell.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import kotlinx.android.synthetic.main.tangram_view_wz_06.view.*

class PageWz06View(context: Context) : LinearLayout(context), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_06, this, true)
    }

    override fun cellInited(cell: BaseCell<*>) {
        if (cell.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!.getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, cell, cell.type)
            }
        }
    }

    override fun postBindView(cell: BaseCell<*>) {
        // The parsed bean must hold a list of groups, each with its own mainName and a nested list
        // of items.
        val tangramBean = GsonUtils.fromJson<TangramItemBean>(cell.extras.toString(), TangramItemBean::class.java)
        val list = tangramBean.list
        // A new layout manager and adapter are made on each bind, so no items or click listeners
        // carry over from a cell bound to this view earlier.
        rv_tangram_view.layoutManager = GridLayoutManager(context, 2)
        val myAdapter = MyAdapter()
        rv_tangram_view.adapter = myAdapter
        LogUtils.debugLongInfo(GsonUtils.toJson(list))
        // With fewer than two groups, the tabs are left untouched and the grid stays empty, since
        // only the first two groups are ever read.
        if (list != null && list.size > 1) {
            rbtn_app_left_view.text = list[0].mainName
            rbtn_app_right_view.text = list[1].mainName
            // Within the radio group, a tab switch changes both buttons, so this runs twice: once
            // for the newly checked button and once for the one losing its check.
            val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                val btnParams = buttonView.layoutParams as LinearLayout.LayoutParams
                if (isChecked) {
                    buttonView.setElevation(1F)
                    buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17F)
                    btnParams.height = SizeUtils.dp2px(45F)
                    btnParams.bottomMargin = 0
                    buttonView.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    buttonView.setElevation(0F)
                    buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                    btnParams.height = SizeUtils.dp2px(40F)
                    btnParams.bottomMargin = -SizeUtils.dp2px(2F)
                    buttonView.setTypeface(Typeface.DEFAULT)
                }
                buttonView.layoutParams = btnParams
                if (isChecked)
                    // findViewById on the button itself is non-null only when the button carries
                    // the left id, so the left tab gets the left-hand drawable and any other
                    // button gets the right-hand one.
                    if (buttonView.findViewById<RadioButton>(R.id.rbtn_app_left_view) != null && buttonView.findViewById<RadioButton>(R.id.rbtn_app_left_view).id == buttonView.id)
                        buttonView.background = ContextCompat.getDrawable(buttonView.context, R.drawable.ic_mine_left_checked)
                    else
                        buttonView.background = ContextCompat.getDrawable(buttonView.context, R.drawable.ic_mine_right_checked)
                else
                    if (buttonView.findViewById<RadioButton>(R.id.rbtn_app_left_view) != null && buttonView.findViewById<RadioButton>(R.id.rbtn_app_left_view).id == buttonView.id)
                        buttonView.background = DrawableUtils.ChangeDrawableColor(R.drawable.ic_mine_left_normal, Color.parseColor("#E0EBF9"))
                    else
                        buttonView.background = DrawableUtils.ChangeDrawableColor(R.drawable.ic_mine_right_normal, Color.parseColor("#E0EBF9"))
                if (isChecked)
                    buttonView.setTypeface(Typeface.DEFAULT_BOLD)
                else
                    buttonView.setTypeface(Typeface.DEFAULT)
            }
            rbtn_app_left_view.setOnCheckedChangeListener(listener)
            rbtn_app_right_view.setOnCheckedChangeListener(listener)
            // Any checkedId other than the left button's shows the second group.
            rg_app_view.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == rbtn_app_left_view.id)
                    myAdapter.setNewData(list[0].list)
                else
                    myAdapter.setNewData(list[1].list)
            }
            // Checking fires the listeners only if the state actually changes, so the two setStyle
            // calls below make both tabs look right even when the left tab was already checked.
            rbtn_app_left_view.isChecked = true
            setStyle(rbtn_app_left_view, true)
            setStyle(rbtn_app_right_view, false)
            // Loads the first group directly, which covers the same already-checked case where the
            // group listener does not fire.
            myAdapter.setNewData(list[0].list)
            // The tapped item view, not this card, is passed to the cell's click handler.
            myAdapter.setOnItemClickListener { adapter, view, position -> cell.onClick(view) }
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }

    // Gives the same look as the listener without needing a check change. Checked means 45dp tall,
    // no bottom margin, 17dp bold text and elevation 1. Unchecked means 40dp, a -2dp bottom
    // margin, 16dp regular text, and a normal drawable recolored to #E0EBF9.
    private fun setStyle(buttonView: RadioButton, isChecked: Boolean) {
        val btnParams = buttonView.layoutParams as LinearLayout.LayoutParams
        if (isChecked) {
            buttonView.setElevation(1F)
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17F)
            btnParams.height = SizeUtils.dp2px(45F)
            btnParams.bottomMargin = 0
            buttonView.setTypeface(Typeface.DEFAULT_BOLD)
            if (findViewById<RadioButton>(R.id.rbtn_app_left_view) != null && findViewById<RadioButton>(R.id.rbtn_app_left_view).id == buttonView.id)
                buttonView.background = ContextCompat.getDrawable(context, R.drawable.ic_mine_left_checked)
            else
                buttonView.background = ContextCompat.getDrawable(context, R.drawable.ic_mine_right_checked)
        } else {
            buttonView.setElevation(0F)
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            btnParams.height = SizeUtils.dp2px(40F)
            btnParams.bottomMargin = -SizeUtils.dp2px(2F)
            buttonView.setTypeface(Typeface.DEFAULT)
            if (findViewById<RadioButton>(R.id.rbtn_app_left_view) != null && findViewById<RadioButton>(R.id.rbtn_app_left_view).id == buttonView.id)
                buttonView.background = DrawableUtils.ChangeDrawableColor(R.drawable.ic_mine_left_normal, Color.parseColor("#E0EBF9"))
            else
                buttonView.background = DrawableUtils.ChangeDrawableColor(R.drawable.ic_mine_right_normal, Color.parseColor("#E0EBF9"))
        }
        buttonView.layoutParams = btnParams
    }

    inner class MyAdapter : BaseQuickAdapter<TangramItemBean, BaseViewHolder>(R.layout.tangram_view_wz_06_item) {
        override fun convert(helper: BaseViewHolder, item: TangramItemBean) {
            helper.setText(R.id.tv_app_view, item.mainName)
            GlideUtils.loadImage(context, item.moduleIconUrl, helper.itemView.findViewById<ImageView>(R.id.iv_app_view))
            var color = "#E8F2FE"
            // Position modulo 4 picks the tint: for example, position 5 gives 1, so #F7E3E3, and
            // position 8 gives 0, so #E8F2FE.
            when (helper.layoutPosition % 4) {
                0 -> color = "#E8F2FE"
                1 -> color = "#F7E3E3"
                2 -> color = "#F6EDE8"
                3 -> color = "#ECF5EA"
            }
            // The gradient colors run tint, tint, white along the TL_BR orientation, with a white
            // outline color taken from resources.
            helper.itemView.findViewById<ConstraintLayout>(R.id.cl_app_view).background = DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(Color.parseColor(color), Color.parseColor(color), Color.parseColor("#FFFFFF")), floatArrayOf(6F, 6F, 6F, 6F), 1, ContextCompat.getColor(context, R.color.public_white))
        }
    }
}
