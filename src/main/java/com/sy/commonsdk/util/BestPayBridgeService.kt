package com.sy.commonsdk.util

import com.galtaria.scan.web.BestInternationalBridgeService
import com.galtaria.scan.web.user.LoginCallback
import com.galtaria.scan.web.user.RefreshSessionKeyCallback
import org.json.JSONObject
import java.util.Locale

/**
 * The app's side of the cashier page's "bestuni" bridge (found through META-INF/services): the device, the signed-in
 * user with the wallet's auth code (the encrypted user info, as BestPayHelper gives it), and the language. A page that
 * asks for a login while signed out gets the login screen and a failure.
 */
class BestPayBridgeService : BestInternationalBridgeService {

    override fun getDeviceAttribute(): String = DeviceUtils.getUniqueDeviceId()

    override fun refreshSessionKey(callback: RefreshSessionKeyCallback) {
        if (UserHelper.isLogin()) {
            callback.onSuccess(JSONObject().put("authCode", UserHelper.getEncryptUserInfo()))
        } else {
            callback.onFailed("-1", "未登录")
        }
    }

    override fun getUserInfo(): JSONObject {
        val token = UserHelper.getUserToken() ?: return JSONObject()
        return JSONObject().put("authCode", UserHelper.getEncryptUserInfo()).put("phone", token.phone).put("realName", token.realName)
    }

    override fun login(callback: LoginCallback) {
        if (UserHelper.isLoginAndNavigation()) {
            callback.onSuccess()
        } else {
            callback.onFailed("-1", "未登录")
        }
    }

    /** The app keeps no offline UnionPay code. */
    override fun getOfflineQRCode(): String = ""

    override fun getCurrentLanguage(): String = Locale.getDefault().toString()
}
