/*
 * A Tangram cell view that shows up to three matter entries read from the local matter store
 * through DBMatterHelper, and opens a tapped entry after a server lookup. When Tangram initialises
 * the cell, cellInited registers exposure tracing, wires the click listeners, shows or hides the
 * whole block based on the stored matter count, and loads entries into setData. Each row's
 * LinearLayout holds its entry as JSON in its tag. onClick either reloads entries using the saved
 * page value, or parses a row's tag and passes its id and type to findMatterById, which encrypts
 * the id, queries CommonService and navigates to the result.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.jess.arms.base.BaseApplication
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.database.matter.DBMatterBean
import com.sy.commonsdk.entity.database.matter.DBMatterHelper
import com.sy.commonsdk.http.service.CommonService
import com.sy.commonsdk.ktx.gone
import com.sy.commonsdk.ktx.setVisible
import com.sy.commonsdk.ktx.toJson
import com.sy.commonsdk.ktx.visible
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.EncryptUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class TracksView : LinearLayout, ITangramViewLifeCycle, View.OnClickListener {

    /**
     * Page value passed to DBMatterHelper.getMatters. It starts at 0 and is overwritten by each
     * callback's lastPage, so the next getMatters call uses the value the helper last returned.
     */
    private var page = 0

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
     * and every findViewById below resolves against them.
     */
    constructor(context: Context, set: AttributeSet?, def: Int) : super(context, set, def) {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_tracks, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell!! throws if Tangram passes a null cell. Exposure tracing only runs when the
        // cell has a service manager that provides ExposureSupport.
        if (cell!!.serviceManager != null) {
            val exposureSupport =
                cell.serviceManager!!.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(this, cell, cell.type)
        }
        findViewById<TextView>(R.id.tangram_tv_view).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tangram_ll_first).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tangram_ll_second).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tangram_ll_thirdly).setOnClickListener(this)

        // The visibility change is posted to the view's queue. The block shows only when more than
        // two matters are stored: a count of 3 shows it, a count of 2 hides it.
        DBMatterHelper.getMatterCount {
            findViewById<ConstraintLayout>(R.id.cl_tangram_view).post {
                findViewById<ConstraintLayout>(R.id.cl_tangram_view).setVisible(it > 2)
            }
        }
        LogUtils.debugLongInfo("page--$page")
        DBMatterHelper.getMatters(page) { list, isLast, lastPage ->
            this.page = lastPage
            LogUtils.debugLongInfo(list?.toJson() + "isLast===" + isLast)
            setData(list)
        }
    }
    /**
     * A tap on tangram_tv_view reloads entries with the current page value. Any other registered
     * view is one of the three rows.
     */
    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.tangram_tv_view)) {
            DBMatterHelper.getMatters(page) { list, isLast, lastPage ->
                this.page = lastPage
                setData(list)
            }
        } else {
            // 获取对象  点击
            val item = v.tag?.toString() ?: return
            // Rows whose tag was cleared by setData hit the early return above. Otherwise the JSON
            // stored by setData is turned back into a DBMatterBean.
            val data = Gson().fromJson(item, DBMatterBean::class.java)
            findMatterById(data.matterId, data.type)
        }
    }

    override fun postBindView(cell: BaseCell<*>?) {

    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }

    private fun setData(list: List<DBMatterBean>?) {
        // Posted so the view updates run from the view's message queue. Everything is hidden and
        // every tag is cleared first, so entries from an earlier load neither stay visible nor
        // stay clickable.
        post {
            findViewById<TextView>(R.id.tangram_tv_first).gone()
            findViewById<View>(R.id.tangram_view_first).gone()
            findViewById<TextView>(R.id.tangram_tv_second).gone()
            findViewById<View>(R.id.tangram_view_second).gone()
            findViewById<TextView>(R.id.tangram_tv_thirdly).gone()
            findViewById<LinearLayout>(R.id.tangram_ll_first).tag = null
            findViewById<LinearLayout>(R.id.tangram_ll_second).tag = null
            findViewById<LinearLayout>(R.id.tangram_ll_thirdly).tag = null

            list?.let {
                if (it.isNotEmpty()) {
                    // Only indices 0 to 2 are mapped, and further entries are ignored. A divider
                    // appears before the second and third entries: a two-item list shows both
                    // texts and only the first divider.
                    for ((i, data) in it.withIndex()) {
                        when(i) {
                            0 -> {
                                findViewById<TextView>(R.id.tangram_tv_first).visible()
                                findViewById<LinearLayout>(R.id.tangram_ll_first).tag = data.toJson()
                                findViewById<TextView>(R.id.tangram_tv_first).text = data.name
                            }
                            1 -> {
                                findViewById<TextView>(R.id.tangram_tv_second).visible()
                                findViewById<View>(R.id.tangram_view_first).visible()
                                findViewById<LinearLayout>(R.id.tangram_ll_second).tag = data.toJson()
                                findViewById<TextView>(R.id.tangram_tv_second).text = data.name
                            }
                            2 -> {
                                findViewById<TextView>(R.id.tangram_tv_thirdly).visible()
                                findViewById<View>(R.id.tangram_view_second).visible()
                                findViewById<LinearLayout>(R.id.tangram_ll_thirdly).tag = data.toJson()
                                findViewById<TextView>(R.id.tangram_tv_thirdly).text = data.name
                            }
                        }
                    }
                }
            }
        }
    }

    private fun findMatterById(id: String?, type: String?) {
        // Gets the Retrofit service through the app's Arms component, which needs the application
        // context to be a BaseApplication.
        val repositoryManager = (Utils.getApp().applicationContext as BaseApplication).appComponent.repositoryManager()
        val commonService = repositoryManager.obtainRetrofitService(CommonService::class.java)
        val params = mutableMapOf<String, Any?>()
        // The id is DES-encrypted in ECB mode with PKCS5 padding, hex-encoded, and sent as encId.
        params["encId"] = EncryptUtils.encryptDES2HexString(
            id?.toByteArray(),
            "DES_KEY_PLACEHOLDER".toByteArray(),
            "DES/ECB/PKCS5Padding",
            null
        )
        params["type"] = type
        commonService.findMatterById(params)
            .compose(RxUtil.io_main())
            .subscribe(object : CommonSubscriber<HttpResponse<ModuleBean>>() {
                override fun onNext(t: HttpResponse<ModuleBean>) {
                    // A success with data is converted by getTangramIten2Module and navigated to.
                    // A success without data shows a "service does not exist or has expired"
                    // snackbar. A failure shows the server's message.
                    if (t.isSuccess) {
                        if (t.data != null) {
                            val items = ARouterHelper.getTangramIten2Module(t.data)
                            ARouterUtils.navigationMatter(Utils.getApp(), items)
                        } else {
                            ArmsUtils.snackbarText("该服务不存在或已失效！")
                        }
                    } else {
                        ArmsUtils.snackbarText(t.msg)
                    }
                }
            })
    }
}
