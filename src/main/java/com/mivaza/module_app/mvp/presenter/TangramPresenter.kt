package com.mivaza.module_app.mvp.presenter

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.amap.GDMapLocation
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.event.PolicyRouteBean
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean
import com.sy.module_tangram.mvp.model.entity.PosterBean
import com.sy.module_tangram.mvp.model.entity.TangramBean
import com.sy.module_tangram.utils.TangramHelper
import com.mivaza.module_app.mvp.contract.TangramContract

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.json.JSONArray

import javax.inject.Inject

/**
 * Presenter of one configured tab (TangramFragment): it turns the tab's menu entries and their modules into Tangram
 * cards, and serves the cells' requests (unread count, poster, matter lookup, policy route) and their local changes
 * (area, work tab).
 */
@FragmentScope
class TangramPresenter @Inject constructor(model: TangramContract.Model, rootView: TangramContract.View) :
    BasePresenter<TangramContract.Model, TangramContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /**
     * The district of the current location, without its "区" suffix; null while no location is known.
     */
    val adName: String?
        get() = GDMapLocation.getAddress()?.district?.removeSuffix("区")

    /**
     * Loads the modules of the tab's entries in one request and shows the page: for each entry with modules, a header
     * card (its name, "更多" when it has more modules than it shows) and a card of its cells, whose cell type is the
     * entry's styleValue; then the footer. pos is the chosen tab of a work tab cell.
     */
    fun getHomeAd(id: Int, list: List<ConfigurationBean>, pos: Int = 0) {
        val entries = list + list.filter { it.styleValue in GROUP_CELLS }.flatMap { it.children ?: emptyList() }
        val ids = entries.map { mapOf("id" to it.id, "type" to 0) }
        mModel.getModuleListV2(GsonUtils.toJson(ids))
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<ModuleListCacheBean>(mErrorHandler) {
                override fun onNext(t: ModuleListCacheBean) {
                    if (t.isSuccess) {
                        val modules = t.data ?: emptyList()
                        val tangrams = getTangrams(id, list, entries.indices.associate { entries[it].id to modules.getOrNull(it) }, pos)
                        mRootView.showData(tangrams, toJsonArray(tangrams))
                    } else {
                        mRootView.showMessage(t.msg)
                        mRootView.showData(emptyList(), null)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showData(emptyList(), null)
                }
            })
    }

    private fun getTangrams(id: Int, list: List<ConfigurationBean>, modules: Map<Int, List<ModuleBean>?>, pos: Int): List<TangramBean> {
        val tangrams = mutableListOf<TangramBean>()
        list.forEach { entry ->
            val moduleBeans = modules[entry.id]
            if (moduleBeans.isNullOrEmpty()) return@forEach
            if (entry.styleValue in GROUP_CELLS) {
                tangrams.add(TangramHelper.getSingleItem(tangramItemBean = groupItem(entry, moduleBeans, modules)))
                return@forEach
            }
            tangrams.add(TangramHelper.getTangramHeader2Config(itemType = "CommonMatterHeaderCell", layoutBean = entry, moduleBeans = moduleBeans))
            // the overload that gives each cell its module's ratio, which the ratio image cells read
            val items = TangramHelper.getTangramItems2Modules(entry.styleValue, moduleBeans, entry.maxItemCount.toString(), fromIndex = 0)
            items.forEach { it.position = pos }
            tangrams.add(TangramBean(containerType(entry.styleValue, items.size)).apply {
                // the hot cells ("14") draw their words white: their card is coloured
                style = TangramBean.StyleBean().apply { margin = listOf(0, 15, 12, 15); if (entry.styleValue == "14") bgColor = "#2F6FD8" }
                this.items = items
            })
        }
        val enterprise = id == 225 || id == 230 || id == 238
        tangrams.add(TangramHelper.getSingleItem(tangramItemBean = TangramItemBean(if (enterprise) "EnterpriseFooterView" else "FooterCell")))
        return tangrams
    }

    /**
     * The one cell of an entry whose cell shows a list and children (the header cards, the enterprise home's header
     * card, the map card, the district selector): its modules are the list, its menu children the children, each with
     * its own modules as list.
     */
    private fun groupItem(entry: ConfigurationBean, moduleBeans: List<ModuleBean>, modules: Map<Int, List<ModuleBean>?>) =
        TangramHelper.getTangramItem2ConfigurationBean(entry.styleValue, entry).apply {
            list = TangramHelper.getTangramItems2Modules(entry.styleValue, moduleBeans)
            children = entry.children?.map { child ->
                TangramHelper.getTangramItem2ConfigurationBean(entry.styleValue, child).apply {
                    list = TangramHelper.getTangramItems2Modules(entry.styleValue, modules[child.id])
                }
            }
        }

    /**
     * Icon cells stand four to a row (fewer when there are fewer), everything else one to a row.
     */
    private fun containerType(styleValue: String?, count: Int): String {
        return when (styleValue) {
            "14", "24", "05", "18", "34" -> TangramHelper.numberToTangramType(minOf(count, 4))
            else -> "container-oneColumn"
        }
    }

    private companion object {
        /** The cells that read their list and children from one item. */
        val GROUP_CELLS = setOf("HomeTopMatter", "LiveTopMatter", "06", "WorkAreaViewCell", "26")
    }

    private fun toJsonArray(tangrams: List<TangramBean>): JSONArray = JSONArray(Gson().toJson(tangrams))

    fun getMessageUnreadNum() {
        mModel.getMessageUnreadNum()
            .compose(RxUtil.applySchedulers(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<String>) {
                    if (t.isSuccess) {
                        mRootView.showDataMessageUnreadNum(t.data)
                    }
                }
            })
    }

    /**
     * Asks for the poster of a module: 0 the home tabs, 1 the life tab.
     */
    fun getPoster(module: Int) {
        val map = mapOf<String, Any?>("module" to module, "versionType" to GlobalHelper.getCurrentVersion())
        mModel.getPoster(map)
            .compose(RxUtil.applySchedulers(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<PosterBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<PosterBean>) {
                    if (t.isSuccess) {
                        mRootView.showPoster(t.data)
                    }
                }
            })
    }

    /**
     * Looks the matter up by its id and jump type and opens it, counted under serviceId.
     */
    fun findMatterById(id: String?, type: String?, serviceId: String?) {
        mModel.findMatterById(mapOf("encId" to id, "type" to type))
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ModuleBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ModuleBean>) {
                    if (t.isSuccess && t.data != null) {
                        val item = ARouterHelper.getTangramIten2Module(t.data)
                        item.serviceId = serviceId
                        ARouterUtils.navigationMatter(Utils.getApp(), item)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    /**
     * Opens the online application page of a policy matter.
     */
    fun getPolicyRoute(matterCode: String?) {
        mModel.getPolicyRoute(matterCode ?: return)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<PolicyRouteBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<PolicyRouteBean>) {
                    if (t.isSuccess) {
                        t.data?.url?.let {
                            t.data?.id?.let { id -> BuriedPointHelper.buriedPointMatterId(id) }
                            ARouterUtils.navigationWeb(Utils.getApp(), it)
                        } ?: mRootView.showMessage("该事项暂未开放办理！敬请期待")
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    /**
     * Shows the page again after the services of the card at position were changed elsewhere.
     */
    fun changeCommonMatterData(position: Int, data: List<TangramBean>) {
        if (position in data.indices) {
            mRootView.showData(data, toJsonArray(data))
        }
    }

    /**
     * Shows in the cells of the given type the services of the chosen area (one of their children, by title).
     */
    fun changeAreaMatterData(type: String?, data: List<TangramBean>?, title: String?) {
        if (data == null) return
        data.flatMap { it.items ?: emptyList() }.filter { it.type == type }.forEach { item ->
            item.children?.find { it.mainName == title }?.let { area ->
                item.mainName = title
                item.list = area.list
            }
        }
        mRootView.showData(data, toJsonArray(data))
    }

    /**
     * Selects the tab at position in the enterprise work tab cell.
     */
    fun changeWorkTabData(data: List<TangramBean>, position: Int) {
        data.flatMap { it.items ?: emptyList() }.filter { it.type == "EnterpriseWorkTabMatterView" }.forEach {
            it.position = position
        }
        mRootView.showData(data, toJsonArray(data))
    }
}
