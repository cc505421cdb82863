package com.sy.module_tangram.mvp.presenter

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.mvp.contract.HomeContract
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean
import com.sy.module_tangram.mvp.model.entity.TangramBean
import com.sy.module_tangram.utils.TangramHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONArray
import javax.inject.Inject

@FragmentScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View)
    : BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Loads the modules of every child of the menu entry (one request for all their ids) and shows
     * them as Tangram cards.
     */
    fun getModuleList(bean: ConfigurationBean) {
        val children = bean.children ?: emptyList()
        if (children.isEmpty()) {
            mRootView.showData(emptyList(), JSONArray())
            return
        }
        mModel.getModuleList(children.joinToString(",") { it.id.toString() })
            .compose<ModuleListCacheBean>(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<ModuleListCacheBean>(mErrorHandler) {
                override fun onNext(t: ModuleListCacheBean) {
                    if (t.isSuccess) {
                        val tangrams = getTangrams(children, t.data ?: emptyList())
                        mRootView.showData(tangrams, JSONArray(Gson().toJson(tangrams)))
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    fun getMessageUnreadNum() {
        mModel.getMessageUnreadNum()
            .compose<HttpResponse<String>>(RxUtil.applySchedulers(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<String>) {
                    if (t.isSuccess) {
                        mRootView.showDataMessageUnreadNum(t.data)
                    }
                }
            })
    }

    companion object {
        /** Styles whose one cell shows all the block's modules from its "list". */
        private val LIST_STYLES = setOf("06", "08", "13")

        /**
         * One card per child that has modules: a title card ("HomeHeaderCell", none for the
         * floating "13") and the modules as cells of the child's style, four to a row for the
         * icon styles.
         */
        @JvmStatic
        fun getTangrams(children: List<ConfigurationBean>, modules: List<List<ModuleBean>>): List<TangramBean> {
            val tangrams = mutableListOf<TangramBean>()
            children.forEachIndexed { index, child ->
                val moduleBeans = modules.getOrNull(index)
                if (moduleBeans.isNullOrEmpty()) return@forEachIndexed
                val style = child.styleValue
                val items = TangramHelper.getTangramItems2Modules(style, moduleBeans, child.maxItemCount.toString())
                if (style in LIST_STYLES) {
                    tangrams.add(TangramBean(if ("13" == style) "container-fix" else "container-oneColumn").apply {
                        this.style = TangramBean.StyleBean().apply { if ("13" == style) align = "bottom_right" }
                        this.items = listOf(TangramItemBean(style).apply { list = items })
                    })
                    return@forEachIndexed
                }
                tangrams.add(TangramHelper.getTangramHeader2Config(itemType = "HomeHeaderCell", layoutBean = child, moduleBeans = moduleBeans))
                tangrams.add(TangramBean(if (style in setOf("05", "07", "14")) TangramHelper.numberToTangramType(minOf(items.size, 4)) else "container-oneColumn").apply {
                    this.style = TangramBean.StyleBean().apply { margin = listOf(0, 15, 12, 15) }
                    this.items = items
                })
            }
            return tangrams
        }
    }
}
