/*
 * A header cell view for a Tangram card: a subtitle over a gradient background with rounded
 * corners. cellInited makes the cell the click target for the whole header and reports exposure
 * when an ExposureSupport service exists. postBindView then sets the subtitle from the subName
 * parameter and rebuilds the background. Unbinding leaves the view untouched, because the next
 * bind overwrites both.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.sy.commonsdk.util.DrawableUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.tangram_enterprise_appeal_header.view.*

class EnterpriseHomeAppealHeaderMatterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        // Inflating with attachToRoot true places the layout's views directly inside this
        // LinearLayout, where the synthetic accessors look them up.
        LayoutInflater.from(context)
            .inflate(R.layout.tangram_enterprise_appeal_header, this, true)
    }

    // The cell must be non-null, or the !! below throws.
    // Taps anywhere on the header are forwarded to the cell.
    override fun cellInited(cell: BaseCell<*>?) {
        this.setOnClickListener(cell)
        // Tracing is skipped in two cases: the cell has no service manager, or the manager returns
        // no ExposureSupport.
        if (cell!!.serviceManager != null) {
            val exposureSupport =
                cell.serviceManager!!.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(
                this@EnterpriseHomeAppealHeaderMatterView,
                cell,
                cell.type
            )
        }
    }

    override fun postBindView(cell: BaseCell<*>?) {
        tv_app_subtitle_view?.text = cell!!.optStringParam("subName")
        // A new drawable is built on every bind. It is a top-to-bottom gradient from a fixed pale
        // tint to the white color resource. The float array sets nonzero values only for its first
        // two entries. ll_app_view is used without a safe call, so the layout must contain it.
        ll_app_view.background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#E8EEFE"),
                ContextCompat.getColor(context, R.color.public_white)
            ),
            floatArrayOf(6.0f, 6.0f, 0.0f, 0.0f),
            1,
            ContextCompat.getColor(context, R.color.public_white)
        )
    }

    // Nothing is reset here. The text and background are replaced on the next postBindView.
    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
