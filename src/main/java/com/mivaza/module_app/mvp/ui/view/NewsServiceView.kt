/*
 * Renders an administrative-service card for a Tangram layout. postBindView styles the boxes,
 * fills the month header, title and subtitle from the cell's params, and wires the "more" button
 * to open a matter list for the cell's module. cellInited makes the whole view clickable through
 * the cell and reports it to exposure tracking when that service exists.
 */
package com.mivaza.module_app.mvp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.ktx.setBackground
import com.sy.commonsdk.ktx.toJson
import com.sy.commonsdk.util.ARouterUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * 描述:新版行政服务    行政服务
 */
@SuppressLint("NonConstantResourceId")
class NewsServiceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_news_service, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        findViewById<View>(R.id.view_app_view).setBackground(4, Color.parseColor("#F4F6FF"), true, 1, Color.parseColor("#DAEBFF"))
        findViewById<TextView>(R.id.tv_app_more_view).setBackground(4, Color.WHITE, true, 1, Color.parseColor("#DAEBFF"))
        // The month label appends 月 to headerName, so "5" is shown as "5月"; the cell must be
        // non-null, because !! throws otherwise.
        findViewById<TextView>(R.id.tv_app_month_view).text = "${cell!!.optStringParam("headerName")}月"
        findViewById<TextView>(R.id.tv_app_title_view).text = cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view).text = cell.optStringParam("subName")
        // extras is parsed as JSON into a TangramItemBean only to read its moduleId, which the
        // click handler below captures.
        val tangramBean = Gson().fromJson(cell.extras.toString(), TangramItemBean::class.java)
        findViewById<TextView>(R.id.tv_app_more_view).setOnClickListener(View.OnClickListener {
            // The "more" button routes to /main/NewMatter without login. It passes the module id
            // both on the bean and as a JSON params map keyed "moduleId".
            ARouterUtils.navigationMatter(
                    context,
                    TangramItemBean().apply {
                        needLogin = 0
                        moduleId = tangramBean.moduleId
                        url = "/main/NewMatter"
                        routeType = "1"
                        params = mapOf("moduleId" to tangramBean.moduleId).toJson()
                    })
        })
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)

        // Exposure is traced only when the cell has a service manager and that manager supplies
        // ExposureSupport.
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!.getService(
                    ExposureSupport::class.java
            )
            exposureSupport?.onTrace(
                    this,
                    cell,
                    cell.type
            )
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }


}
