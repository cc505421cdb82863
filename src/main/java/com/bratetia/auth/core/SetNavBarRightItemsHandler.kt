/*
 * Replaces the right menu items of the calling page. The "items" string is converted into
 * DGAuthNavigationBar.MenuItem objects with the caller host's converter. Each icon width and
 * height is turned from dp into pixels. The list is then put on the page config, and refresh is
 * called with it.
 */
package com.bratetia.auth.core

import com.bratetia.auth.DGAuthCode
import com.bratetia.auth.uikit.view.DGAuthNavigationBar
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

/**
 * 设置保留的导航栏菜单（右）
 */
internal class SetNavBarRightItemsHandler : BaseHandler<JSONObject>() {

    override fun invoke(source: BridgeSource, param: JSONObject): ApiResult {
        if (source !is IBridgePageModel) {
            return ApiResult.failure(DGAuthCode.INNER_ERROR.code, "source need impl IBridgePageModel")
        }
        val pageConfig = source.pageConfig()
        // A missing "items" key gives an empty string, which still goes to the converter.
        val jsonString = param.optString("items")
        // The parameterized list type tells the converter to build MenuItem elements rather than
        // generic maps.
        val type = TypeToken.getParameterized(
            MutableList::class.java,
            DGAuthNavigationBar.MenuItem::class.java
        ).type
        val host = source.sourceHost()
        val container = BridgeHostManager.getInstance().getHostConfigByHost(host)
        val models = container.getConverter(type).convert(jsonString) as MutableList<DGAuthNavigationBar.MenuItem>?
        models?.forEach {
            // Sizes are converted in place after toInt. Items without a size keep null.
            it.iconHeight?.let { height ->
                it.iconHeight = AuthHelper.dpToPx(source.context(), height.toInt())
            }
            it.iconWidth?.let { width ->
                it.iconWidth = AuthHelper.dpToPx(source.context(), width.toInt())
            }
        }
        // The converted list, or null if conversion gave null, replaces the previous right items.
        pageConfig.rightMenuItems = models
        // Called after the assignment so the refresh sees the new items.
        source.refresh(pageConfig)
        return ApiResult.success(null)
    }

    override fun getName(): String {
        return "setNavBarRightItems"
    }
}
