/*
 * Sends a license banner tap to the license screen through ARouterUtils.navigationAndBuriedPoint,
 * but only after both the login check and the authentication check pass.
 */
package com.example.module_enterprise.mvp.ui.fragment

import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.UserHelper
import com.youth.banner.listener.OnBannerListener

internal object LicenseBannerClickListener : OnBannerListener<Any> {
    override fun OnBannerClick(
        data: Any,
        position: Int,
    ) {
        // Because && short-circuits, the auth check is not called when the login check fails.
        if (UserHelper.isLoginAndNavigation() && UserHelper.isAuthAndNavigation()) {
            ARouterUtils.navigationAndBuriedPoint("/mine/LicenseActivity")
        }
    }
}
