/*
 * Shows one Tangram image whose URL comes from TangramHelper.getImageUrl. Inside a
 * "container-onePlusN" parent, postBindView also sets the image's margins by the cell's position
 * and applies an optional height ratio. In any other parent, only the image is loaded. cellInited
 * attaches the cell as the click listener and, when available, exposure tracing.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.module_tangram.R
import com.sy.module_tangram.utils.TangramHelper
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.tangram_view_page_gg_04.view.*

class PageGg04View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    override fun postUnBindView(cell: BaseCell<*>?) {

    }

    override fun postBindView(cell: BaseCell<*>?) {
        val url = TangramHelper.getImageUrl(cell)
        // Margins and ratio are changed only for the onePlusN container; other containers use the
        // layout's defaults.
        if (cell!!.parent.stringType == "container-onePlusN") {
            iv_app_view?.run {
                val parmas = layoutParams as ConstraintLayout.LayoutParams
                // Position 0 gets a 4 dp right margin, 1 gets left and bottom, 2 gets left and
                // top, so 1 and 2 together leave 8 dp between them. Other positions keep whatever
                // margins the params already hold.
                when (cell.pos) {
                    0 -> parmas?.setMargins(0, 0, SizeUtils.dp2px(4f), 0)
                    1 -> parmas?.setMargins(SizeUtils.dp2px(4f), 0, 0, SizeUtils.dp2px(4f))
                    2 -> parmas?.setMargins(SizeUtils.dp2px(4f),SizeUtils.dp2px(4f), 0, 0)
                }
                // Assigning the params back makes the view apply the new margins.
                layoutParams = parmas

                // The ratio, for example "4:3", is set as "h,4:3" on the image so its height
                // follows its width.
                cell.optStringParam("ratio")?.takeIf { it.isNotEmpty() }?.let {
                    val set = ConstraintSet()
                    set.clone(cl_app_view)
                    set.setDimensionRatio(this.id, "h,$it")
                    set.applyTo(cl_app_view)
                }
            }
        }
        // The image loads in every container, after any layout change.
        GlideUtils.loadImage(context, url, iv_app_view)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val service = cell.serviceManager!!.getService(
                ExposureSupport::class.java
            )
            service?.onTrace(this, cell, cell.type)
        }
    }

    // Inflating at construction attaches the layout before Tangram calls cellInited or
    // postBindView.
    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_page_gg_04, this, true)
    }
}
