/*
 * A header cell view for a policy card: a title, a subtitle and a "next" button that opens a fixed
 * route. cellInited makes the cell the click handler for the whole header and reports exposure.
 * postBindView fills both texts, styles the button with an orange gradient and gives it its own
 * click listener. So taps on the button navigate on their own, while taps elsewhere go to the
 * cell.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.Utils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.tangram_view_enterprise_home_policy_header.view.*

class EnterpriseHomePolicyHeaderMatterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_enterprise_home_policy_header, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell is the listener for the whole header. The next button overrides this for its
        // own area in postBindView.
        this.setOnClickListener(cell)
        // Exposure is traced only when both the service manager and its ExposureSupport are
        // present.
        if (cell!!.serviceManager != null) {
            val exposureSupport =
                cell.serviceManager!!.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(
                this@EnterpriseHomePolicyHeaderMatterView,
                cell,
                cell.type
            )
        }
    }

    override fun postBindView(cell: BaseCell<*>?) {
        tv_app_view?.text = cell!!.optStringParam("mainName")
        tv_app_subtitle_view?.text = cell!!.optStringParam("subName")

        // The gradient runs top to bottom between two fixed orange tones. The white color is
        // resolved through the application context from Utils.getApp, not this view's context.
        tv_app_next_view.background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#FDA943"), Color.parseColor("#F08021")),
            floatArrayOf(0.0f, 4.0f, 0.0f, 12.0f),
            1, ContextCompat.getColor(Utils.getApp(), R.color.public_white)
        )
        // A new listener is set on every bind and replaces the previous one. It does not depend on
        // the bound cell's data, so every header opens the same route.
        tv_app_next_view.setOnClickListener {
            // A fixed TangramItemBean targeting /enterprise/PolicyActivity is built, its needLogin
            // is set to 0, and it is handed to ARouterUtils.navigationMatter with the application
            // context.
            ARouterUtils.navigationMatter(
                Utils.getApp(),
                TangramItemBean("", "1", "/enterprise/PolicyActivity").apply {
                    needLogin = 0
                })
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) = Unit
}
