/*
 * Applies navigation bar and status bar attributes from a JSON object to the calling page's
 * bridgePageInfo, then refreshes the page with its config. Only keys present in the object are
 * applied, and absent keys keep their current values. Keys are handled in a fixed order, so later
 * ones win where targets overlap. statusColor overrides the status part of backgroundColor,
 * statusBarStyle and navBarTitleColor override parts of frontColor, and navBarButtonColor
 * overrides frontColor's nav tint.
 */
package com.bratetia.auth.core

import android.graphics.Color

import com.bratetia.auth.DGAuthCode

import org.json.JSONObject

/**
 * 设置保留的导航栏属性
 */
internal class SetNavbarAttributesHandler : BaseHandler<JSONObject>() {

    override fun invoke(source: BridgeSource, param: JSONObject): ApiResult {
        // The smart cast gives access to pageConfig and refresh. Other sources receive
        // INNER_ERROR.
        if (source !is IBridgePageModel) {
            return ApiResult.failure(DGAuthCode.INNER_ERROR.code, "source need impl IBridgePageModel")
        }
        val pageConfig = source.pageConfig()
        val info = pageConfig.bridgePageInfo
        // 服务端字段：前景色颜色
        if (param.has("frontColor")) {
            // One parsed color drives the status bar tint, nav bar tint and title color together.
            val color = ColorUtil.parseColor(param.optString("frontColor"), Color.BLACK)
            info.statusBarTintColor = color
            info.navBarTintColor = color
            info.titleTextColor = color
        }
        // 服务端字段：背景色 颜色值
        if (param.has("backgroundColor")) {
            // Passes Int.MIN_VALUE as the second argument to ColorUtil.parseColor, unlike
            // frontColor, which passes black.
            val color = ColorUtil.parseColor(param.optString("backgroundColor"), Int.MIN_VALUE)
            info.navBarBgColor = color
            info.statusBarBgColor = color
        }
        // 服务端字段：是否全屏 true | false
        if (param.has("fullScreen")) {
            // optBoolean yields true only for a boolean true or the string "true". Any other value
            // sets full screen off.
            info.setFullScreen(param.optBoolean("fullScreen"))
        }
        // 服务端字段：状态栏背景色
        if (param.has("statusColor")) {
            val color = ColorUtil.parseColor(param.optString("statusColor"), Int.MIN_VALUE)
            info.statusBarBgColor = color
        }
        // 服务端字段：状态栏前景色
        if (param.has("statusBarStyle")) {
            val color = ColorUtil.parseColor(param.optString("statusBarStyle"), Color.BLACK)
            info.statusBarTintColor = color
        }
        // 服务端字段 状态栏是否隐藏
        if (param.has("statusHidden")) {
            // Hidden flags are inverted into show flags. A non-boolean statusHidden reads as
            // false, so the status bar is shown.
            info.setShowStatusBar(!param.optBoolean("statusHidden"))
        }
        // 服务端字段 navBar 是否隐藏
        if (param.has("navBarHidden")) {
            // Unlike the other hidden flags, this value is passed through without inversion.
            info.setNavBarHidden(param.optBoolean("navBarHidden"))
        }
        // 服务端字段：返回按钮是否隐藏
        if (param.has("navBarBackBtnHidden")) {
            info.setShowBack(!param.optBoolean("navBarBackBtnHidden"))
        }

        // 服务端字段：返回按钮文案
        if (param.has("navBarBackBtnTitle")) {
            // The same key is read again further down with the same call, so both reads store the
            // same title.
            info.backBtnTitle = param.optString("navBarBackBtnTitle")
        }

        // 服务端字段：关闭按钮是否隐藏
        if (param.has("navBarCloseBtnHidden")) {
            info.setShowClose(!param.optBoolean("navBarCloseBtnHidden"))
        }

        // 服务端字段：更多按钮是否隐藏
        if (param.has("navBarMoreBtnHidden")) {
            info.setShowMore(!param.optBoolean("navBarMoreBtnHidden"))
        }

        // 服务端字段：导航栏中间 title 内容
        if (param.has("navBarTitle")) {
            info.titleText = param.optString("navBarTitle")
        }

        // 服务端字段：导航栏中间 title 颜色
        if (param.has("navBarTitleColor")) {
            val color = ColorUtil.parseColor(param.optString("navBarTitleColor"), Int.MIN_VALUE)
            info.titleTextColor = color
        }

        // 服务端字段：导航栏中间 title 字体大小
        if (param.has("navBarTitleFontSize")) {
            // optInt gives 0 for values that are neither numbers nor numeric strings, so a bad
            // size stores 0.
            info.titleTextSize = param.optInt("navBarTitleFontSize")
        }

        // 服务端字段：导航栏按钮颜色
        if (param.has("navBarButtonColor")) {
            val color = ColorUtil.parseColor(param.optString("navBarButtonColor"), Int.MIN_VALUE)
            info.navBarTintColor = color
        }

        // 服务端字段：导航栏按钮文字大小
        if (param.has("navBarButtonFontSize")) {
            info.navBarBtnTextSize = param.optInt("navBarButtonFontSize")
        }

        // Spacing values are stored as given, with no dp conversion here.
        if (param.has("customItemSpacing")) {
            info.customItemSpacing = param.optInt("customItemSpacing")
        }
        if (param.has("closeItemSpacing")) {
            info.closeItemSpacing = param.optInt("closeItemSpacing")
        }
        if (param.has("navBarBackBtnTitle")) {
            info.backBtnTitle = param.optString("navBarBackBtnTitle")
        }
        if (param.has("allowSideslipBackforward")) {
            // The default true applies only when the key holds something other than a boolean or a
            // "true"/"false" string, since presence was checked already.
            info.setAllowBackPressed(param.optBoolean("allowSideslipBackforward", true))
        }

        // Refresh is called once after all edits, so it receives the combined config.
        source.refresh(pageConfig)
        return ApiResult.success(null)
    }

    override fun getName(): String {
        return "setNavbarAttributes"
    }
}
