/*
 * A row view for a policy card whose look depends on where it sits among the card's cells.
 * cellInited wires the click and exposure tracing. postBindView sets the title and subtitle, gives
 * the next button a left-to-right green gradient, and picks a background drawable and the
 * visibility of view_app_view from the cell's pos and the parent card's cell count.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.sy.commonsdk.util.DrawableUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.tangram_view_enterprise_home_policy.view.*

class EnterpriseHomePolicyMatterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_enterprise_home_policy, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        this.setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport =
                cell.serviceManager!!.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(this@EnterpriseHomePolicyMatterView, cell, cell.type)
        }
    }

    override fun postBindView(cell: BaseCell<*>?) {
        tv_app_view?.text = cell!!.optStringParam("mainName")
        tv_app_subtitle_view?.text = cell!!.optStringParam("subName")

        // This getRoundRectDrawable overload takes an orientation, two colors and a single number,
        // unlike the radius array the header views pass.
        tv_app_next_view?.background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#81D58B"), Color.parseColor("#5EC583")),
            45
        )
        // Because the value is assigned to a non-null Card, a null parent throws here.
        val parent: Card = cell!!.parent
        // The branches are tested in order, so the two-cell case takes priority over the checks on
        // pos. Example with 4 cells: pos 1 gets the top-rounded background with view_app_view
        // shown, pos 3 gets the bottom-rounded background with it hidden, and pos 2 falls to plain
        // white with it shown.
        when {
            // With exactly two cells the row gets a background rounded on all corners and hides
            // view_app_view, whatever its pos.
            parent.cells.size == 2 -> {
                cl_app_view.setBackgroundResource(R.drawable.public_sp6_white_white)
                view_app_view.visibility = View.GONE
            }
            cell.pos == 1 -> {
                //第一个item就是第一个上角弧度
                cl_app_view.setBackgroundResource(R.drawable.public_sp6_white_white_top)
                view_app_view.visibility = View.VISIBLE
            }

            parent.cells.size - 1 == cell.pos -> {
                //最大的item就是底部弧度
                cl_app_view.setBackgroundResource(R.drawable.public_sp6_white_white_bottom)
                view_app_view.visibility = View.GONE
            }
            else -> {
                // Middle rows use the plain white color resource as their background and keep
                // view_app_view visible.
                cl_app_view.setBackgroundResource(R.color.public_white)
                view_app_view.visibility = View.VISIBLE
            }
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) = Unit
}
