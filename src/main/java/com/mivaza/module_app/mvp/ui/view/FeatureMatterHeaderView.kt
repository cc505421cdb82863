/*
 * Shows a section header whose title comes from the cell's mainName parameter, plus an appeal
 * button that routes to a fixed page. A tap on the header as a whole goes to the cell. The
 * button's own listener is debounced through isFastDoubleClick, which keeps the last accepted
 * click time and button id in fields.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sy.commonsdk.util.ARouterUtils
import com.mivaza.module_app.R
import com.mivaza.module_app.databinding.AppViewFeatureMatterHeaderBinding
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class FeatureMatterHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    private var mViewBinding: AppViewFeatureMatterHeaderBinding? =
        AppViewFeatureMatterHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Zero means no click has been accepted yet, so the first tap is never treated as a repeat.
     */
    private var lastClickTime: Long = 0
    private val DIFF = 1000L
    /**
     * Minus one stands for no button yet, so it matches no real view id on the first check.
     */
    private var lastButtonId = -1

    override fun postBindView(cell: BaseCell<*>?) {
        mViewBinding?.tvAppTitleView?.text = cell!!.optStringParam("mainName")
        // The listener is replaced on each bind, so only one route call is wired to the button at
        // a time.
        findViewById<TextView>(R.id.tv_app_appeal_view).setOnClickListener{
            if (!isFastDoubleClick(findViewById<TextView>(R.id.tv_app_appeal_view).id)) {
                // placeholders in the path are filled in by the router
                ARouterUtils.navigationAndBuriedPoint("/html/others/#/12345?token=\${accessToken}&phone=\${phone}&name=\${realName}&idCard=\${idCard}&appToolbar=false")
            }
        }
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        cell!!.serviceManager?.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}

    /**
     * Returns true for a repeat of the same button within DIFF of the last accepted click, and
     * only accepted clicks update the stored time. For example, after a click accepted at 5000 ms,
     * a tap at 5600 is rejected and one at 6100 is accepted.
     */
    fun isFastDoubleClick(buttonId: Int): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < DIFF) {
            return true
        }
        lastClickTime = time
        lastButtonId = buttonId
        return false
    }

    /**
     * Same rule, but the caller supplies the window instead of DIFF; both overloads share the
     * stored time and id.
     */
    fun isFastDoubleClick(buttonId: Int, diff: Long): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true
        }
        lastClickTime = time
        lastButtonId = buttonId
        return false
    }

}
