/*
 * Sets up the authorization SDK by picking the production or test client ID, redirect URL and
 * service host from ArmsUtils.isProduce(). It then hands the built config, with the launch and
 * share service implementations, to the DGAuthManager singleton.
 */
package com.sy.commonsdk.sdk.dgauth

import android.content.Context
import com.bratetia.auth.DGAuthConfig
import com.bratetia.auth.DGAuthManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils

object DGAuthHelper {

    /**
     * 生产
     */
    const val DG_AUTH_CLIENT_ID_PROD = "YOUR_DG_AUTH_CLIENT_ID_PROD"
    const val DG_AUTH_REDIRECT_URL_PROD = "https://service.example/user/stateOfficeCallback"
    const val DG_AUTH_SERVICE_HOST_PROD = "https://tyrz.gd.gov.cn"

    /**
     * 测试
     */
    const val DG_AUTH_CLIENT_ID_TEST = "YOUR_DG_AUTH_CLIENT_ID_TEST"
    const val DG_AUTH_REDIRECT_URL = "https://service-test.example/user/stateOfficeCallback"
    const val DG_AUTH_SERVICE_HOST_TEST = "https://tyrztest.gd.gov.cn"

    /**
     * 初始化
     */
    fun init(context: Context) {
        val isProd = ArmsUtils.isProduce()
        val config = DGAuthConfig.Builder(context)
            .setDebugMode(!isProd)
            .setClientId(if (isProd) DG_AUTH_CLIENT_ID_PROD else DG_AUTH_CLIENT_ID_TEST)
            .setRedirectUrl(if (isProd) DG_AUTH_REDIRECT_URL_PROD else DG_AUTH_REDIRECT_URL)
            .setServiceHost(System.getProperty("dgauth.url", if (isProd) DG_AUTH_SERVICE_HOST_PROD else DG_AUTH_SERVICE_HOST_TEST))
            .setDGAuthLaunchService(DGAuthLaunchServiceImpl())
            .setDGAuthShareService(DGAuthShareServiceImpl())
            .build()
        DGAuthManager.getInstance().init(context, config, object : DGAuthManager.IAuthInitListener {
            override fun onResult(success: Boolean, loginIdentify: String?) {
                // The init result and login identifier are only written to the debug log, and a
                // failed init is not acted on here.
                LogUtils.debugInfo("init===$success===$loginIdentify")
            }
        })
    }
}
