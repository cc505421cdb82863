/*
 * Reports navigation bar and screen metrics to the page in density-independent units. Every pixel
 * measure is divided by the system display density. For example, a 96 px content bar at density
 * 3.0 is reported as 32. The bar metrics form one map placed under the current orientation's key,
 * and the other orientation's key is set to null. Screen width, screen height, pixel ratio and the
 * orientation name sit beside them.
 */
package com.bratetia.auth.core

import android.content.res.Configuration
import android.content.res.Resources

import com.bratetia.auth.DGAuthCode
import com.bratetia.auth.uikit.view.DGAuthNavigationBar
import com.bratetia.auth.utils.AuthStorage

import org.json.JSONObject

/**
 * 获取导航栏的设计稿尺寸
 */
internal class NavBarDesignSizeHandler : BaseHandler<JSONObject>() {

    override fun invoke(source: BridgeSource, param: JSONObject): ApiResult {
        // The smart cast to CacheClearable is what makes getNavigationBar available below. Other
        // sources get INNER_ERROR.
        if (source !is CacheClearable) {
            return ApiResult.failure(DGAuthCode.INNER_ERROR.code, "source need impl IDGBridgeFragment")
        }
        val navigationBar = source.getNavigationBar()
        // Density comes from the system resources rather than the source's context, so all values
        // here share one scale.
        val density = Resources.getSystem().displayMetrics.density
        val statusHeight = DGAuthNavigationBar.statusBarHeight(source.context())
        val barHeight = navigationBar.contentBarHeight()
        val contentBarHeightPx = barHeight / density
        val contentBarSideOffsetPx = navigationBar.paddingStart / density
        val closeItemSpacingPx = navigationBar.closeItemSpacing() / density
        val customItemSpacingPx = navigationBar.customItemSpacing() / density

        val dataDict = hashMapOf<String, Any>()
        // Status height is divided at insertion, like the other entries, so every number in the
        // map is in dp.
        dataDict["statusHeight"] = statusHeight / density
        dataDict["contentBarHeight"] = contentBarHeightPx
        dataDict["contentBarSideOffset"] = contentBarSideOffsetPx
        dataDict["closeItemSpacing"] = closeItemSpacingPx
        dataDict["customItemSpacing"] = customItemSpacingPx

        val orientation = source.context().resources.configuration.orientation

        // Screen size comes from AuthStorage, not from the navigation bar, and is scaled by the
        // same density.
        val screenWidth: Float = AuthStorage.getScreenWidth() / density
        val screenHeight: Float = AuthStorage.getScreenHeight() / density
        val result = hashMapOf<String, Any?>()
        result["screenWidth"] = screenWidth
        result["screenHeight"] = screenHeight
        result["pixelRatio"] = density
        // Any orientation other than portrait, including undefined, is reported as landscape.
        result["currentOrientation"] =
            if (orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"
        // Only one orientation map is filled. The page reads the key matching currentOrientation
        // and finds null under the other.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            result["portrait"] = dataDict
            result["landscape"] = null;
        } else {
            result["portrait"] = null
            result["landscape"] = dataDict
        }
        return ApiResult.success(result)
    }

    override fun getName(): String {
        return "navBarDesignSize"
    }
}
