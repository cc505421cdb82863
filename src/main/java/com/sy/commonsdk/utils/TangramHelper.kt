/*
 * Converts content, layout, module and configuration beans into TangramItemBean lists for
 * rendering. Each list converter walks its input, skipping nothing and returning an empty list on
 * null, and hands every element to a single-item mapper that copies fields across. The module and
 * configuration mappers also derive routing fields (isPage, routeType, url, pageId) from the
 * jumpPageTypeValue code. Count limits arrive as strings and go through String2Int, where an
 * unparseable value becomes 0 and 0 means no limit. isUpdateMatter separately reads a stored
 * integer flag.
 */
package com.sy.commonsdk.utils

import android.text.TextUtils
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.module.ConfigurationContentBean
import com.sy.commonsdk.util.Utils

object TangramHelper {
    /**
     * Passes a null type, so every item takes its type from its own content's typeValue.
     */
    fun getTangramItems2Contents(contents: List<ConfigurationContentBean.ContentBean>?): List<TangramItemBean> {
        return getTangramItems2Contents(null, contents)
    }

    /**
     * 将内容列表转换为Item集合，type为空时使用内容自身的类型
     */
    @JvmStatic
    fun getTangramItems2Contents(type: String?, contents: List<ConfigurationContentBean.ContentBean>?): List<TangramItemBean> {
        val itemResult: MutableList<TangramItemBean> = ArrayList()
        if (contents != null) {
            var itemBean: TangramItemBean
            for (content in contents) {
                // An empty type counts the same as null here: each item falls back to the
                // content's typeValue.
                itemBean = if (TextUtils.isEmpty(type)) {
                    getTangramIten2Content(content.typeValue, content)
                } else {
                    getTangramIten2Content(type, content)
                }
                itemResult.add(itemBean)
            }
        }
        return itemResult
    }

    @JvmStatic
    fun getTangramIten2Content(type: String?, contentBean: ConfigurationContentBean.ContentBean) = TangramItemBean(type).apply {
        mainName = contentBean.matterName
        picUrl = contentBean.iconUrlX
        subName = contentBean.subTitle
        routeType = contentBean.jumpPageTypeValue
        url = contentBean.jumpUrl
    }

    /**
     * 将布局转换为Item
     */
    @JvmStatic
    fun getTangramIten2Layout(type: String?, layoutBean: ConfigurationContentBean.NormalLayoutListBean) = TangramItemBean(type).also {
        val contents = layoutBean.content
        // The title comes from the first module, and moduleIconUrl is set only when there is at
        // least one module, while picUrl is always set.
        if (contents?.isNotEmpty() == true) {
            val firstBean = layoutBean.content[0]
            it.mainName = firstBean.moduleName
            it.moduleIconUrl = layoutBean.iconUrl
        }
        it.picUrl = layoutBean.iconUrl
        // A nonzero showTitleId turns the subtitle into a link to TangramActivity for that page
        // and skips any inline child list.
        if (layoutBean.showTitleId != 0) {
            it.routeType = "1"
            it.url = "/tangram/TangramActivity"
            it.pageId = layoutBean.showTitleId
            it.subName = "更多"
        } else if (layoutBean.content != null) {
            // Without a page id, the label and child list appear only when content overflows
            // maxItemCount; the child list then holds all modules, not just the overflow. For
            // example, maxItemCount "3" with 5 modules gives 5 children, and an unparseable
            // maxItemCount parses to 0, so any nonempty content overflows.
            if (layoutBean.content.size > String2Int(layoutBean.maxItemCount)) {
                it.subName = "更多"
                it.list = getTangramItems2Modules(
                    type,
                    layoutBean.content
                )
            }
        }
    }

    @JvmStatic
    fun getTangramItems2Modules(type: String?, moduleBeans: List<ModuleBean>?): List<TangramItemBean> {
        // With maxCount "0" every module is converted.
        return getTangramItems2Modules(type, moduleBeans, "0")
    }

    /**
     * 第一个模块作为主项，其余模块作为它的子列表
     */
    @JvmStatic
    fun getTangramOnePlusNItems2Modules(type: String?, moduleBeans: List<ModuleBean>?, maxCount: String): List<TangramItemBean> {
        val itemResult: MutableList<TangramItemBean> = ArrayList()
        if (moduleBeans?.isNotEmpty() == true) {
            val firstItemBean = getTangramIten2Module(type, moduleBeans[0])
            // maxCount bounds the index, not the number of children. With 6 modules and maxCount
            // "4", the first module gets children from indexes 1 to 3; with "0", it gets indexes 1
            // to 5.
            firstItemBean.list = getTangramItems2Modules(type, moduleBeans, maxCount, 1, null)
            itemResult.add(firstItemBean)
        }
        return itemResult
    }

    @JvmStatic
    fun getTangramItems2Modules(type: String?, moduleBeans: List<ModuleBean>?, maxCount: String): List<TangramItemBean> {
        val itemResult: MutableList<TangramItemBean> = ArrayList()
        if (moduleBeans != null) {
            // Example: 5 modules with maxCount "3" gives the first 3 items, while "0", a negative
            // value or non-numeric text gives all 5.
            if (String2Int(maxCount) > 0) {
                var i = 0
                while (i < moduleBeans.size && i < String2Int(maxCount)) {
                    itemResult.add(getTangramIten2Module(type, moduleBeans[i]))
                    i++
                }
            } else {
                for (moduleBean in moduleBeans) {
                    itemResult.add(getTangramIten2Module(type, moduleBean))
                }
            }
        }
        return itemResult
    }

    /**
     * 获取Item集合，ratio不为空时为每个Item设置宽高比
     */
    @JvmStatic
    fun getTangramItems2Modules(type: String?, moduleBeans: List<ModuleBean>?, maxCount: String = "0", fromIndex: Int = 0, ratio: String? = null): List<TangramItemBean> {
        val itemResult: MutableList<TangramItemBean> = ArrayList()
        if (moduleBeans != null) {
            // A limit of zero or less is replaced by the list size, so every module from fromIndex
            // onward is taken.
            val maxCnt = if (String2Int(maxCount) > 0) String2Int(maxCount) else moduleBeans.size
            run {
                var i = fromIndex
                // Both bounds are absolute indexes, so at most maxCnt minus fromIndex items are
                // produced.
                while (i < moduleBeans.size && i < maxCnt) {
                    val mModuleBean = getTangramIten2Module(type, moduleBeans[i])
                    if (ratio != null) {
                        // Each item gets its own StyleBean, so changing one item's style does not
                        // affect the others.
                        mModuleBean.style = TangramItemBean.StyleBean().also {
                            it.ratio = ratio
                        }
                    }
                    itemResult.add(mModuleBean)
                    i++
                }
            }
        }
        return itemResult
    }

    @JvmStatic
    fun getTangramIten2Module(type: String?, moduleBean: ModuleBean) = TangramItemBean(type).apply {
        id = moduleBean.matterId
        remark = moduleBean.remark
        title = moduleBean.title
        status = moduleBean.status
        moduleIconUrl = moduleBean.iconUrl
        headerName = moduleBean.moduleName
        mainName = moduleBean.mainName
        subName = moduleBean.subName
        weatherJump = moduleBean.weatherJump
        backgroundUrl = moduleBean.backgroundUrl
        matterName = moduleBean.matterName
        needLogin = moduleBean.needLogin
        tempConfigureType = moduleBean.tempConfigureType
        moduleId = moduleBean.moduleId
        pageId = moduleBean.pageId
        // Codes "1", "3", "4" and null are link jumps that copy url and params: "3" keeps route
        // type 3, "4" is forced to the news detail route, and "1" or null use the module's
        // routeTypeValue. Code "2" marks a page, "0" sets route type 0, and any other code sets no
        // route fields.
        if ("1" == moduleBean.jumpPageTypeValue || "3" == moduleBean.jumpPageTypeValue || "4" == moduleBean.jumpPageTypeValue || moduleBean.jumpPageTypeValue == null) {
            isPage = false
            id = moduleBean.matterId
            url = moduleBean.url
            params = moduleBean.params
            when (moduleBean.jumpPageTypeValue) {
                "3" -> {
                    routeType = "3"
                }
                "4" -> {
                    routeType = "1"
                    url = "/news/NewsDetail"
                }
                else -> {
                    routeType = moduleBean.routeTypeValue
                }
            }
        } else if ("2" == moduleBean.jumpPageTypeValue) {
            isPage = true
            pageId = moduleBean.pageId
        } else if ("0" == moduleBean.jumpPageTypeValue) {
            routeType = "0"
        }
    }

    @JvmStatic
    fun getTangramItems2ConfigurationBeans(type: String?, moduleBeans: List<ConfigurationBean>?): MutableList<TangramItemBean> {
        val itemResult: MutableList<TangramItemBean> = ArrayList()
        if (moduleBeans != null) {
            for (moduleBean in moduleBeans) {
                itemResult.add(getTangramItem2ConfigurationBean(type, moduleBean))
            }
        }
        return itemResult
    }

    @JvmStatic
    fun getTangramItem2ConfigurationBean(type: String?, configurationBean: ConfigurationBean): TangramItemBean {
        return getTangramItem2ConfigurationBean(type, configurationBean, null)
    }

    @JvmStatic
    fun getTangramItem2ConfigurationBean(type: String?, configurationBean: ConfigurationBean, subName: String?) = TangramItemBean(type).apply {
        status = configurationBean.status
        title = configurationBean.title
        remark = configurationBean.remark
        mainName = configurationBean.moduleName
        moduleIconUrl = configurationBean.moduleIconUrl
        // An empty subName is ignored, so only a non-empty caller value is applied.
        if (!TextUtils.isEmpty(subName)) {
            this.subName = subName
        }
        // Only codes "1" and "3" set url, params and routeType, and "2" marks a page; any other
        // code leaves routing unset, unlike the module mapper, which also handles "0" and "4".
        if ("1" == configurationBean.jumpPageTypeValue || "3" == configurationBean.jumpPageTypeValue) {
            isPage = false
            // jumpUrl wins when non-empty; otherwise matterJumpUrl is used, even if it is empty
            // too.
            url = if (!TextUtils.isEmpty(configurationBean.jumpUrl)) configurationBean.jumpUrl else configurationBean.matterJumpUrl
            params = configurationBean.params
            if ("3" == configurationBean.jumpPageTypeValue) {
                routeType = "3"
            } else {
                routeType = configurationBean.matterRouteTypeValue
            }
        } else if ("2" == configurationBean.jumpPageTypeValue) {
            isPage = true
            pageId = configurationBean.pageId
        }
    }

    @JvmStatic
    fun isUpdateMatter(): Boolean {
        // True only when the value stored under app_matter_is_update equals -1.
        return DataHelper.getIntergerSF(Utils.getApp(), "app_matter_is_update") == -1
    }

    /**
     * Non-numeric or empty text yields 0 instead of throwing, which callers read as no limit.
     */
    private fun String2Int(str: String): Int {
        var num = 0
        try {
            num = Integer.valueOf(str)
        } catch (e: Exception) {
        }
        return num
    }
}
