/*
 * Turns configuration data (content, layout, module, policy and configuration beans) into
 * TangramItemBean items and wraps items into TangramBean cards for a Tangram page. Single-item
 * converters copy display fields and work out the jump target (routeType, url, isPage, pageId) and
 * whether a "更多" label is shown; list converters loop over the input, apply maxCount and fromIndex
 * windows and per-style tweaks, and hand each ModuleBean to the commonsdk helper. Card builders
 * call the item converters and attach a style, by default a one-column container with margins
 * 0,15,0,15. Null input lists give empty lists, and the only outside state read is one stored
 * integer flag.
 */
package com.sy.module_tangram.utils

import android.text.TextUtils
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.module.ConfigurationContentBean
import com.sy.commonsdk.event.PolicyBean
import com.sy.commonsdk.event.PolicyFulfillmentBean
import com.sy.commonsdk.util.Utils
import com.sy.module_tangram.mvp.model.entity.TangramBean
import com.tmall.wireless.tangram.structure.BaseCell
import java.util.UUID

object TangramHelper {
    /**
     * Passing a null type makes each item take its own typeValue instead of one shared type.
     */
    fun getTangramItems2Contents(contents: List<ConfigurationContentBean.ContentBean>?): List<TangramItemBean> {
        return getTangramItems2Contents(null, contents)
    }

    @JvmStatic
    fun getTangramItems2Contents(type: String?, contents: List<ConfigurationContentBean.ContentBean>?): List<TangramItemBean> {
        val tangramIten2ModuleList = ArrayList<TangramItemBean>()
        contents?.let {
            for (matterBean in contents) {
                // An empty or null type lets each content bean pick its item type from typeValue;
                // any other type, such as "X", is applied to every item in the list.
                if (TextUtils.isEmpty(type)) {
                    tangramIten2ModuleList.add(getTangramIten2Content(matterBean.typeValue,matterBean))
                } else{
                    tangramIten2ModuleList.add(getTangramIten2Content(type, matterBean))
                }
            }
        }
        return tangramIten2ModuleList
    }

    @JvmStatic
    fun getTangramIten2Content(type: String?, contentBean: ConfigurationContentBean.ContentBean): TangramItemBean {
        // Copies display and jump fields one to one; the content's iconUrlX becomes the item's
        // picUrl.
        val tangramItemBean = TangramItemBean(type)
        tangramItemBean.mainName = contentBean.matterName
        tangramItemBean.picUrl = contentBean.iconUrlX
        tangramItemBean.subName = contentBean.subTitle
        tangramItemBean.routeType = contentBean.jumpPageTypeValue
        tangramItemBean.url = contentBean.jumpUrl
        return tangramItemBean
    }

    @JvmStatic
    fun getTangramIten2Layout(type: String?, layoutBean: ConfigurationContentBean.NormalLayoutListBean, isNeedChild: Boolean = false): TangramItemBean {
        val tangramItemBean = TangramItemBean(type)
        // The first content module's name wins; cloumName is used when content is null or empty,
        // or when that first moduleName is null.
        tangramItemBean.mainName =
                layoutBean.content?.firstOrNull()?.moduleName ?: layoutBean.cloumName
        tangramItemBean.moduleIconUrl = layoutBean.iconUrl
        tangramItemBean.backgroundUrl = layoutBean.backgroundUrl
        tangramItemBean.status = layoutBean.showTitleStatus
        tangramItemBean.remark = layoutBean.remark
        tangramItemBean.title = layoutBean.title
        // A moduleId of 0 counts as unset, so the layout's own id is used instead.
        tangramItemBean.moduleId = if (layoutBean.moduleId != 0) layoutBean.moduleId else layoutBean.id
        // With isNeedChild the item gets every content module as children; the non-custom "more"
        // branch below may set the same list again.
        if (isNeedChild) {
            tangramItemBean.list = getTangramItems2Modules(type, layoutBean.content)
        }
        // picUrl carries the same icon as moduleIconUrl.
        tangramItemBean.picUrl = layoutBean.iconUrl
        // When showTitleStatus is "0", routing fields and subName stay unset, so the header shows
        // no "more" entry.
        if ("0" == layoutBean.showTitleStatus) {
            //不显示更多
        } else {
            // The custom "more" branch. A nonzero showTitleId takes priority over
            // jumpPageTypeValue and opens a Tangram page.
            if ("1" == layoutBean.isConfigureMore) {
                //自定义更多按钮
                if (layoutBean.showTitleId != 0) {
                    //挂件
                    tangramItemBean.routeType = "1"
                    // The pendant page is reached by route path, with showTitleId passed as the
                    // pageId to load.
                    tangramItemBean.url = "/tangram/TangramActivity"
                    tangramItemBean.pageId = layoutBean.showTitleId
                } else {
                    // Types "1", "3" and "4" all start as non-native jumps using the layout url;
                    // the when block below then sets routeType and, for "4", replaces the url.
                    if ("1" == layoutBean.jumpPageTypeValue || "3" == layoutBean.jumpPageTypeValue || "4" == layoutBean.jumpPageTypeValue) {
                        //跳转网页
                        tangramItemBean.isPage = false
                        tangramItemBean.url = layoutBean.url
                        when(layoutBean.jumpPageTypeValue){
                            "3" -> {
                                //跳转发送引导信
                                tangramItemBean.routeType = "3"
                            }
                            "4" ->{
                                //跳转引导信
                                tangramItemBean.routeType = "1"
                                // Type "4" drops the layout url and routes to the news detail path
                                // instead.
                                tangramItemBean.url = "/news/NewsDetail"
                            }
                            else -> {
                                // Type "1" takes its routeType from routeTypeValue.
                                tangramItemBean.routeType = layoutBean.routeTypeValue
                            }
                        }
                    } else if ("2" == layoutBean.jumpPageTypeValue) {
                        //跳转原生页面
                        tangramItemBean.isPage = true
                        // A native jump only needs the pageId; url is left untouched.
                        tangramItemBean.pageId = layoutBean.pageId
                    } else if ("0" == layoutBean.jumpPageTypeValue) {
                        //编辑页面
                        tangramItemBean.routeType = "0"
                    }
                }
                // This comes after the jump branches, so the custom-more button always shows "更多",
                // even when jumpPageTypeValue matches none of them.
                tangramItemBean.subName = "更多"
            } else {
                // Without a custom button, a nonzero showTitleId still gives a pendant jump with
                // "更多".
                if (layoutBean.showTitleId != 0) {
                    //挂件
                    tangramItemBean.routeType = "1"
                    tangramItemBean.url = "/tangram/TangramActivity"
                    tangramItemBean.pageId = layoutBean.showTitleId
                    tangramItemBean.subName = "更多"
                } else {
                    // In every other case "more" appears only when content outnumbers
                    // maxItemCount. For example, 5 items with maxItemCount "4" gives 5 > 4, so the
                    // label is set and all 5 become children. An unparsable maxItemCount reads as
                    // 0, so any non-empty content shows "more".
                    if (layoutBean.content != null && layoutBean.content!!.size > String2Int(layoutBean.maxItemCount)) {
                        tangramItemBean.subName = "更多"
                        tangramItemBean.list = getTangramItems2Modules(type, layoutBean.content)
                    }
                }
            }
        }
        return tangramItemBean
    }

    @JvmStatic
    fun getTangramItems2Modules(type: String?, moduleBeans: List<ModuleBean>?): List<TangramItemBean> {
        // "0" means no limit. This call resolves to the three-argument overload below, so no style
        // tweaks are applied.
        return getTangramItems2Modules(type, moduleBeans, "0")
    }

    @JvmStatic
    fun getTangramOnePlusNItems2Modules(type: String?, moduleBeans: List<ModuleBean>?, maxCount: String?, fromIndex: Int = 1): List<TangramItemBean> {
        val tangramIten2ModuleList = ArrayList<TangramItemBean>()
        // Produces at most one item: the first module as head, with the rest as its children.
        if (moduleBeans != null && moduleBeans.isNotEmpty()) {
            // The head item takes the first module's ratio as its style, if it has one.
            val tangramIten2Module = getTangramIten2Module(type, moduleBeans[0])
            if (!TextUtils.isEmpty(moduleBeans[0].ratio)) {
                val styleBean = TangramItemBean.StyleBean()
                styleBean.ratio = moduleBeans[0].ratio
                tangramIten2Module.style = styleBean
            }
            // Children come from the windowed overload starting at fromIndex, so the default 1
            // skips the head. maxCount caps by absolute index: 6 modules with maxCount "4" give
            // indices 1 to 3, so 3 children.
            tangramIten2Module.list = getTangramItems2Modules(type, moduleBeans, maxCount, fromIndex)
            tangramIten2ModuleList.add(tangramIten2Module)
        }
        return tangramIten2ModuleList
    }

    @JvmStatic
    fun getTangramItems2Modules(type: String?, moduleBeans: List<ModuleBean>?, maxCount: String?): List<TangramItemBean> {
        val tangramIten2ModuleList = ArrayList<TangramItemBean>()
        if (moduleBeans != null) {
            // A positive maxCount keeps the first maxCount modules, so 5 modules with "3" give 3
            // items. Zero, negative or unparsable values keep them all.
            if (String2Int(maxCount) > 0) {
                var i = 0
                while (i < moduleBeans.size && i < String2Int(maxCount)) {
                    tangramIten2ModuleList.add(getTangramIten2Module(type, moduleBeans[i]))
                    i++
                }
            } else {
                for (matterBean in moduleBeans) {
                    tangramIten2ModuleList.add(getTangramIten2Module(type, matterBean))
                }
            }
        }
        return tangramIten2ModuleList
    }

    @JvmStatic
    fun getTangramItems2Modules(styleCodeValue: String?, layoutBeans: List<ModuleBean>?, maxCount: String? = "0", fromIndex: Int = 0, ratio: String? = null): List<TangramItemBean> {
        val tangramIten2ModuleList = ArrayList<TangramItemBean>()
        if (layoutBeans != null) {
            // size is an index bound, not a count after fromIndex. For example, fromIndex 2 with
            // maxCount "3" keeps only index 2. A maxCount of 0 keeps everything from fromIndex to
            // the end.
            val size = if (String2Int(maxCount) > 0) String2Int(maxCount) else layoutBeans.size
            for (i in fromIndex until layoutBeans.size) {
                // Indices at or past the bound are skipped; the loop still runs to the list end.
                if (i >= size) continue
                val tangramIten2Module = getTangramIten2Module(styleCodeValue, layoutBeans[i])
                // BG-02 and BG-03 items get a fresh random reuseId, so no two items share one,
                // even across calls.
                if (styleCodeValue == "BG-02" || styleCodeValue == "BG-03") {
                    tangramIten2Module.reuseId = UUID.randomUUID().toString()
                }
                // XF-01 and "13" get StyleBean(80), but the ratio branch below replaces that style
                // whenever a module ratio or the ratio argument is present.
                if (styleCodeValue == "XF-01") {
                    tangramIten2Module.style = TangramItemBean.StyleBean(80)
                }
                if (styleCodeValue == "13") {
                    tangramIten2Module.style = TangramItemBean.StyleBean(80)
                }
                // A module's own ratio beats the ratio argument; with neither, any style set above
                // is kept.
                if (!TextUtils.isEmpty(layoutBeans[i].ratio)) {
                    val styleBean = TangramItemBean.StyleBean()
                    styleBean.ratio = layoutBeans[i].ratio
                    tangramIten2Module.style = styleBean
                } else if (ratio != null) {
                    val styleBean = TangramItemBean.StyleBean()
                    styleBean.ratio = ratio
                    tangramIten2Module.style = styleBean
                }
                tangramIten2ModuleList.add(tangramIten2Module)
            }
        }
        return tangramIten2ModuleList
    }

    @JvmStatic
    fun getTangramIten2Module(type: String?, moduleBean: ModuleBean): TangramItemBean {
        // Every module conversion in this object goes through the commonsdk helper of the same
        // name.
        return com.sy.commonsdk.utils.TangramHelper.getTangramIten2Module(type, moduleBean)
    }

    @JvmStatic
    fun getTangramItems2Policy(type: String?, moduleBeans: List<PolicyBean>?): List<TangramItemBean> {
        val tangramIten2ModuleList = ArrayList<TangramItemBean>()
        // Only the interpretation title and news source are mapped; no jump fields are set.
        if (moduleBeans != null && moduleBeans.isNotEmpty()) {
            for (policyBean in moduleBeans) {
                val tangramIten2Module = TangramItemBean(type)
                tangramIten2Module.mainName = policyBean.interpretTitle
                tangramIten2Module.subName = policyBean.newsSource
                tangramIten2ModuleList.add(tangramIten2Module)
            }
        }
        return tangramIten2ModuleList
    }

    @JvmStatic
    fun getTangramItems2PolicyFulfillment(type: String?, moduleBeans: List<PolicyFulfillmentBean>?): List<TangramItemBean> {
        val tangramIten2ModuleList = ArrayList<TangramItemBean>()
        if (moduleBeans != null && moduleBeans.isNotEmpty()) {
            for (policyBean in moduleBeans) {
                val tangramIten2Module = TangramItemBean(type)
                tangramIten2Module.mainName = policyBean.itemName
                tangramIten2Module.subName = policyBean.itemDepartment
                // The item code rides in params; mainName and subName hold the item's name and
                // department.
                tangramIten2Module.params = policyBean.itemCode
                tangramIten2ModuleList.add(tangramIten2Module)
            }
        }
        return tangramIten2ModuleList
    }

    @JvmStatic
    fun getTangramItems2ConfigurationBeans(type: String?, moduleBeans: List<ConfigurationBean>?): List<TangramItemBean> {
        val tangramIten2ModuleList = ArrayList<TangramItemBean>()
        if (moduleBeans != null) {
            for (matterBean in moduleBeans) {
                tangramIten2ModuleList.add(getTangramItem2ConfigurationBean(type, matterBean))
            }
        }
        return tangramIten2ModuleList
    }

    @JvmStatic
    fun getTangramItem2ConfigurationBean(type: String?, configurationBean: ConfigurationBean): TangramItemBean {
       // Passing nulls leaves subName unset and skips the "more" logic, which needs moduleBeans.
       return getTangramItem2ConfigurationBean(type, configurationBean,null,null)
    }

    @JvmStatic
    fun getTangramItem2ConfigurationBean(type: String?, configurationBean: ConfigurationBean,subName: String? = null,moduleBeans: List<ModuleBean>? = null): TangramItemBean {
        val tangramItemBean = TangramItemBean(type)
        tangramItemBean.status = configurationBean.status
        tangramItemBean.title = configurationBean.title
        tangramItemBean.remark = configurationBean.remark
        // cloumName is preferred; moduleName is used only when cloumName is null, not when it is
        // empty.
        tangramItemBean.mainName = configurationBean.cloumName?:configurationBean.moduleName
        tangramItemBean.moduleIconUrl = configurationBean.moduleIconUrl
        // moduleId takes the configuration id, while id takes matterId.
        tangramItemBean.moduleId = configurationBean.id
        tangramItemBean.id = configurationBean.matterId
        if (!TextUtils.isEmpty(subName)){
            tangramItemBean.subName = subName
        }
        // Types "1" and "3" are web jumps using jumpUrl, or matterJumpUrl when jumpUrl is empty.
        // "3" forces routeType "3"; "1" uses matterRouteTypeValue.
        if ("1" == configurationBean.jumpPageTypeValue || "3" == configurationBean.jumpPageTypeValue) {
            //跳转网页
            tangramItemBean.isPage = false
            tangramItemBean.url = if (TextUtils.isEmpty(configurationBean.jumpUrl)) configurationBean.matterJumpUrl else configurationBean.jumpUrl
            tangramItemBean.params = configurationBean.params
            if ("3" == configurationBean.jumpPageTypeValue) {
                //跳转反馈页
                tangramItemBean.routeType = "3"
            } else {
                tangramItemBean.routeType = configurationBean.matterRouteTypeValue
            }
        } else if ("2" == configurationBean.jumpPageTypeValue) {
            //跳转原生页面
            tangramItemBean.isPage = true
            tangramItemBean.pageId = configurationBean.pageId
        }
        // Runs only when moduleBeans is given. In both branches "更多" overwrites any subName
        // argument. isConfigMore is compared as an Int here, unlike the String isConfigureMore of
        // layouts.
        moduleBeans?.apply {
            if (1 == configurationBean.isConfigMore){
                tangramItemBean.subName = "更多"
                // This checks jumpPageType, a different field from the jumpPageTypeValue used
                // above. A native jump set here overrides isPage and pageId.
                if ("2" == configurationBean.jumpPageType){
                    //跳转原生页面
                    tangramItemBean.isPage = true
                    tangramItemBean.pageId = configurationBean.pageId
                }
            } else if (configurationBean.maxItemCount < this.size) {
                //"更多"
                tangramItemBean.subName = "更多"
                // Reached when maxItemCount is below the module count, for example 3 against 4
                // modules. All modules become children, with styleValue as their type.
                tangramItemBean.list = getTangramItems2Modules(configurationBean.styleValue, this)
            }
        }
        return tangramItemBean
    }

    @JvmStatic
    fun getTangramHeader2Layout(tangtramType: String = "container-oneColumn", itemType: String?, layoutBean: ConfigurationContentBean.NormalLayoutListBean,style: TangramBean.StyleBean = TangramBean.StyleBean().apply { margin = listOf(0,15,0,15)}): TangramBean {
        val tangramBean = TangramBean(tangtramType)
        val tangramItemBeans = ArrayList<TangramItemBean>()
        // The header card holds one item built from the layout, without children.
        tangramItemBeans.add(getTangramIten2Layout(itemType,layoutBean,false))
        tangramBean.style = style
        tangramBean.items = tangramItemBeans
        return tangramBean
    }

    @JvmStatic
    fun getTangramHeader2Config(tangtramType: String = "container-oneColumn", itemType: String?, layoutBean: ConfigurationBean
                                ,style: TangramBean.StyleBean = TangramBean.StyleBean().apply { margin = listOf(0,15,0,15)}
                                ,moduleBeans: List<ModuleBean>? = null): TangramBean {
        val tangramBean = TangramBean(tangtramType)
        val tangramItemBeans = ArrayList<TangramItemBean>()
        // Passing moduleBeans through lets the header work out "more" from the module count.
        tangramItemBeans.add(getTangramItem2ConfigurationBean(itemType,layoutBean,null,moduleBeans))
        tangramBean.style = style
        tangramBean.items = tangramItemBeans
        return tangramBean
    }

    /**
     * 嵌套NormalLayout
     */
    @JvmStatic
    fun getTangram2Layout(tangtramType: String = "container-oneColumn", itemType: String?, layoutBean: ConfigurationContentBean.NormalLayoutListBean,
                          fromIndex: Int = 1
                          ,style: TangramBean.StyleBean = TangramBean.StyleBean().apply { margin = listOf(0,15,0,15)}
                          , itemRatio: String? = null): TangramBean {
        // itemRatio applies only to content items that have no ratio of their own, and BG-02,
        // BG-03, XF-01 and "13" tweaks apply as in the windowed converter.
        val tangramBean = TangramBean(tangtramType)
        // Keeps the content items before fromIndex (where the caller's body starts): the default 1
        // keeps only the first content item, and 0 or less keeps them all.
        val items = getTangramItems2Modules(itemType, layoutBean.content,fromIndex.toString(),0,itemRatio)
        tangramBean.style = style
        tangramBean.items = items
        return tangramBean
    }


    @JvmStatic
    fun getTangram(tangtramType: String?, itemType: String?, margin: List<Int>?, name: String?): TangramBean {
        // Builds a card with one item that carries only a name; the style holds only the given
        // margin.
        val tangramBean = TangramBean(tangtramType)
        val styleBean = TangramBean.StyleBean()
        val tangramItemBeans = ArrayList<TangramItemBean>()
        styleBean.margin = margin
        val tangramItemBean = TangramItemBean(itemType)
        tangramItemBean.mainName = name
        tangramItemBeans.add(tangramItemBean)
        tangramBean.style = styleBean
        tangramBean.items = tangramItemBeans
        return tangramBean
    }


    /**
     * app_matter_is_update为-1时需要更新事项
     */
    @JvmStatic
    val isUpdateMatter: Boolean
        get() = -1 == DataHelper.getIntergerSF(Utils.getApp(), "app_matter_is_update")

    /**
     * The item is wrapped in a read-only one-element list; style may be null.
     */
    fun getSingleItem(style: TangramBean.StyleBean? = null, tangramItemBean: TangramItemBean, tangramType: String = "container-oneColumn"): TangramBean {
        val tangramBean = TangramBean(tangramType)
        tangramBean.style = style
        tangramBean.items = listOf(tangramItemBean)
        return tangramBean
    }

    fun getImageUrl(cell: BaseCell<*>?): String? {
        // backgroundUrl wins when non-empty; otherwise moduleIconUrl is used. A null cell gives
        // null.
        return if (!TextUtils.isEmpty(cell?.optStringParam("backgroundUrl"))) {
            cell?.optStringParam("backgroundUrl")
        } else {
            cell?.optStringParam("moduleIconUrl")
        }
    }

    /**
     * A null, blank or non-numeric value becomes 0, which the list converters treat as "no limit".
     */
    private fun String2Int(value: String?): Int {
        var data = 0
        try {
            data = Integer.valueOf(value)
        } catch (e: Exception) {
        }
        return data
    }

    fun numberToTangramType(count: Int?): String {
        // A null count becomes 0; every value other than 1, 2 or 3, including 0, negatives and
        // values above 4, gives the four-column container.
        return when(count ?: 0){
            1 -> {
                "container-oneColumn"
            }
            2 -> {
                "container-twoColumn"
            }
            3 -> {
                "container-threeColumn"
            }
            else ->{
                "container-fourColumn"
            }
        }
    }

    /**
     * 第一个图标为空的位置，没有时返回0
     */
    fun emptyIconIndex(list: List<ModuleBean>): Int{
        // For icons [a, "", b] this returns 1. When every icon is set, or the list is empty, it
        // returns 0, the same as when the first icon is empty.
        val firstEmptyIndex = list.indexOfFirst { cell -> TextUtils.isEmpty(cell.iconUrl) }
        return if (firstEmptyIndex != -1) firstEmptyIndex else 0
    }

}
