/*
 * Shows a titled entry read from the cell's mainName parameter, with a separator view whose
 * visibility and side margins depend on the cell's position. The layout is inflated once in init.
 * postBindView sets the text and places the separator, and cellInited wires clicks to the cell and
 * reports exposure when an ExposureSupport service exists.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sy.commonsdk.util.SizeUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * 专区位
 *
 */
class PageWz15View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(this.context).inflate(R.layout.tangram_view_wz_15, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        findViewById<TextView>(R.id.tv_app_view)?.text =
                cell!!.optStringParam("mainName")

        findViewById<View>(R.id.view_app_view).apply {
            // The cast needs the separator's parent in the layout to be a ConstraintLayout, or it
            // throws ClassCastException.
            val mParams = layoutParams as ConstraintLayout.LayoutParams
            // Positions 0 and 1 hide the separator, and from position 2 on it shows; for example,
            // pos 1 hides it and pos 3 shows it.
            if (cell!!.pos < 2) {
                visibility=View.GONE
            }else{
                visibility=View.VISIBLE
            }
            // Even positions get a 15dp start margin and odd ones a 15dp end margin, so pos 4
            // gives start 15dp and end 0, and pos 5 gives start 0 and end 15dp.
            if (cell!!.pos%2==0){
                mParams.marginStart=SizeUtils.dp2px(15f);
                mParams.marginEnd=SizeUtils.dp2px(0f);
            }else{
                mParams.marginStart=SizeUtils.dp2px(0f);
                mParams.marginEnd=SizeUtils.dp2px(15f);
            }
        }

    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            cell.serviceManager!!
                .getService(ExposureSupport::class.java)?.onTrace(
                    this,
                    cell,
                    cell.type
                )
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }
}
